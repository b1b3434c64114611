/*
 * Shows one period of an anchor leaderboard. It asks HomePresenter for the list matching mType,
 * then puts the first three entries into a header with three podium slots and the rest into the
 * RecyclerView rows. The first lazy load and pull-to-refresh both go through initData, and each
 * response rebuilds the header and the rows from scratch. initView must run before lazyLoad and
 * before any response arrives, because it creates the presenter and, through initList, the two
 * lists and the adapter that getAnchorRankList changes. Follow taps from both the header and the
 * rows reach attentAnchor; the header first toggles its own flag and label.
 */
package vn.cyveren.live.home.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.home.ui.adapter.ItemLeaderBoardAnchorAdapter;
import vn.cyveren.live.interfaces.OnRankClickListener;
import vn.cyveren.live.model.entity.AnchorRank;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.LayoutUtils;

public class LeaderBoardAnchorFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;

    /**
     * Its row data is the mRanks list itself, and later responses change that same list and call
     * notifyDataSetChanged instead of passing in a new list.
     */
    ItemLeaderBoardAnchorAdapter leaderBoardAdapter;

    /**
     * Holds the entries from the fourth rank onward, shown as rows; it stays empty when a response
     * has three or fewer entries.
     */
    ArrayList<AnchorRank> mRanks;

    /**
     * Holds the first three entries or fewer, shown in the header. The header's click listeners
     * index into this list, so it is cleared and refilled only when the header itself is replaced.
     */
    ArrayList<AnchorRank> mTopRanks;

    /**
     * Period code sent to the presenter as a string. LeaderBoardChildFragment creates pages with 0
     * to 3 in the same order as its Day, Week, Month and All tabs, so the page under Week gets 1.
     */
    int mType = 0;

    public LeaderBoardAnchorFragment() {
    }

    /**
     * The type is also stored in the arguments Bundle, so it survives when the framework
     * re-creates the fragment through the no-argument constructor and restores its arguments.
     */
    public LeaderBoardAnchorFragment(int mType) {
        this.mType = mType;
        Bundle args = new Bundle();
        args.putInt("type", mType);
        setArguments(args);
    }

    @Override
    public void onError(Throwable e, Object tag) {
        // Only stops the refresh and load-more animations; the lists and header stay as they were
        // before the failed request.
        if (!getActivity().isFinishing()) {
            srfList.finishRefresh();
            srfList.finishLoadMore();
        }
    }

    @Override
    protected void lazyLoad() {
        // The arguments take precedence over the field, so a re-created page still gets its type.
        // A missing key reads as 0.
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
        }
        initData();
    }

    private void initData() {
        mPresenter.getAnchorRankList(String.valueOf(mType));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }

    @Override
    protected void initView(View view) {
        // The presenter is created here rather than in lazyLoad, so initData, the refresh listener
        // and the follow callbacks all depend on initView having run first.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        // The whole board arrives in one response, so only pull-to-refresh is enabled, and it
        // reruns the same request for the current type.
        srfList.setEnableLoadMore(false);
        srfList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
        initList();
    }

    @Override
    public void getAnchorRankList(ArrayList<AnchorRank> ranks) {
        // Every response resets the board. Both lists are emptied and the old header removed
        // before anything is added, so repeated refreshes never stack headers or duplicate rows.
        srfList.finishRefresh();
        mRanks.clear();
        mTopRanks.clear();
        leaderBoardAdapter.removeAllHeaderView();
        leaderBoardAdapter.notifyDataSetChanged();
        // The board is filled when isArrNotEmpty returns true. Otherwise the empty-view layout is
        // shown.
        if (ArmsUtils.isArrNotEmpty(ranks)) {
            // Worked example: 2 entries fill header slots 1 and 2, slot 3 keeps its inflated
            // layout, and no rows appear; 3 entries also go only to the header. With 10 entries,
            // indices 0 to 2 go to the header and indices 3 to 9, seven rows, go into mRanks.
            if (ranks.size() < 4) {
                mTopRanks.addAll(ranks);
                initHead(mTopRanks);
            } else {
                mTopRanks.add(ranks.get(0));
                mTopRanks.add(ranks.get(1));
                mTopRanks.add(ranks.get(2));
                initHead(mTopRanks);
                for (int i = 3; i < ranks.size(); i++) {
                    mRanks.add(ranks.get(i));
                }
                // This second notify is needed because mRanks changed after the earlier one. In
                // the fewer-than-four branch mRanks stays empty, so no second notify is made.
                leaderBoardAdapter.notifyDataSetChanged();
            }
        } else {
            leaderBoardAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
    }

    /**
     * Builds one header view for up to three entries. Each slot is filled only if its index
     * exists, so a short list leaves the later slots as the layout defines them. The view is
     * inflated against rvList without being attached and is added to the adapter at the end.
     */
    private void initHead(ArrayList<AnchorRank> ranks) {
        View headView = getLayoutInflater().inflate(R.layout.item_leader_board_top_layout, rvList, false);
        if (ranks.size() > 0) {
            CircleImageView avatarIv = headView.findViewById(R.id.avatar_iv_1);
            TextView tvName = headView.findViewById(R.id.tv_name_1);
            ImageView ivVipLevel = headView.findViewById(R.id.iv_top1_vip_level);
            ImageView ivLevel = headView.findViewById(R.id.iv_top1_level);
            TextView tvGold = headView.findViewById(R.id.tv_gold_1);
            TextView mFollow1 = headView.findViewById(R.id.tv_follow_1);
            ImageView ivAuthentic = headView.findViewById(R.id.iv_authentic_1);
            // An authentic value of 1 shows the badge; any other value hides it.
            if (ranks.get(0).getAnchor().getAuthentic() == 1) {
                ivAuthentic.setVisibility(View.VISIBLE);
            } else {
                ivAuthentic.setVisibility(View.GONE);
            }
            // Only the first slot passes a default avatar resource; the other two slots call
            // setImage without one.
            GlideUtils.setImage(getContext(), ranks.get(0).getAnchor().getAvatar(), R.mipmap.ic_default_avatar, avatarIv);
            tvName.setText(ranks.get(0).getAnchor().getNickName());
            // The result of getVipLevel is used as a drawable resource id. A result of 0 means no
            // VIP icon, and the icon's visibility is then left as the layout sets it.
            int vipLevel = ArmsUtils.getVipLevel(ranks.get(0).getAnchor().getVipLevel(), ranks.get(0).getAnchor().getVipDate());
            if (vipLevel != 0) {
                ivVipLevel.setVisibility(View.VISIBLE);
                ivVipLevel.setImageResource(vipLevel);
            }
            ivLevel.setImageDrawable(ArmsUtils.getUserLevelByPoint(ranks.get(0).getAnchor().getUserPoint()));
            tvGold.setText(ranks.get(0).getIncome());
            mFollow1.setVisibility(View.VISIBLE);
            // A flag of 0 means not followed and any other value means followed. The label
            // reflects the flag at the moment the header is built.
            if (ranks.get(0).getAnchor().getIsAttented() == 0) {
                mFollow1.setText(ArmsUtils.getString(getContext(), R.string.String_Follow));
            } else {
                mFollow1.setText(ArmsUtils.getString(getContext(), R.string.String_Followed));
            }
            // Each tap flips the local flag and label first, then sends attentAnchor with the
            // anchor's getId and the new state (1 to follow, 0 to unfollow), with null as the
            // third argument.
            mFollow1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ranks.get(0).getAnchor().getIsAttented() == 0) {
                        mFollow1.setText(ArmsUtils.getString(getContext(), R.string.String_Followed));
                        ranks.get(0).getAnchor().setIsAttented(1);
                        mPresenter.attentAnchor(ranks.get(0).getAnchor().getId(), 1, null);
                    } else {
                        mFollow1.setText(ArmsUtils.getString(getContext(), R.string.String_Follow));
                        ranks.get(0).getAnchor().setIsAttented(0);
                        mPresenter.attentAnchor(ranks.get(0).getAnchor().getId(), 0, null);
                    }
                }
            });
            // Opens the user page using getAnchorid, while following uses the anchor's getId.
            avatarIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArmsUtils.goUserCenter(getContext(), ranks.get(0).getAnchorid(), ranks.get(0).getAnchor().getNickName());
                }
            });
        }
        // Repeats the first slot's steps for index 1, using the slot-2 view ids.
        if (ranks.size() > 1) {
            CircleImageView avatarIv = headView.findViewById(R.id.avatar_iv_2);
            TextView tvName = headView.findViewById(R.id.tv_name_2);
            ImageView ivVipLevel = headView.findViewById(R.id.iv_top2_vip_level);
            ImageView ivLevel = headView.findViewById(R.id.iv_top2_level);
            TextView tvGold = headView.findViewById(R.id.tv_gold_2);
            TextView mFollow2 = headView.findViewById(R.id.tv_follow_2);
            ImageView ivAuthentic = headView.findViewById(R.id.iv_authentic_2);
            if (ranks.get(1).getAnchor().getAuthentic() == 1) {
                ivAuthentic.setVisibility(View.VISIBLE);
            } else {
                ivAuthentic.setVisibility(View.GONE);
            }
            GlideUtils.setImage(getContext(), ranks.get(1).getAnchor().getAvatar(), avatarIv);
            tvName.setText(ranks.get(1).getAnchor().getNickName());
            int vipLevel = ArmsUtils.getVipLevel(ranks.get(1).getAnchor().getVipLevel(), ranks.get(1).getAnchor().getVipDate());
            if (vipLevel != 0) {
                ivVipLevel.setVisibility(View.VISIBLE);
                ivVipLevel.setImageResource(vipLevel);
            }
            ivLevel.setImageDrawable(ArmsUtils.getUserLevelByPoint(ranks.get(1).getAnchor().getUserPoint()));
            tvGold.setText(ranks.get(1).getIncome());
            mFollow2.setVisibility(View.VISIBLE);
            if (ranks.get(1).getAnchor().getIsAttented() == 0) {
                mFollow2.setText(ArmsUtils.getString(getContext(), R.string.String_Follow));
            } else {
                mFollow2.setText(ArmsUtils.getString(getContext(), R.string.String_Followed));
            }
            mFollow2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ranks.get(1).getAnchor().getIsAttented() == 0) {
                        mFollow2.setText(ArmsUtils.getString(getContext(), R.string.String_Followed));
                        ranks.get(1).getAnchor().setIsAttented(1);
                        mPresenter.attentAnchor(ranks.get(1).getAnchor().getId(), 1, null);
                    } else {
                        mFollow2.setText(ArmsUtils.getString(getContext(), R.string.String_Follow));
                        ranks.get(1).getAnchor().setIsAttented(0);
                        mPresenter.attentAnchor(ranks.get(1).getAnchor().getId(), 0, null);
                    }
                }
            });
            avatarIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArmsUtils.goUserCenter(getContext(), ranks.get(1).getAnchorid(), ranks.get(1).getAnchor().getNickName());
                }
            });
        }
        // Repeats the same steps for index 2 with the slot-3 ids; this runs only when the response
        // has at least three entries.
        if (ranks.size() > 2) {
            CircleImageView avatarIv = headView.findViewById(R.id.avatar_iv_3);
            TextView tvName = headView.findViewById(R.id.tv_name_3);
            ImageView ivVipLevel = headView.findViewById(R.id.iv_top3_vip_level);
            ImageView ivLevel = headView.findViewById(R.id.iv_top3_level);
            TextView tvGold = headView.findViewById(R.id.tv_gold_3);
            TextView mFollow3 = headView.findViewById(R.id.tv_follow_3);
            ImageView ivAuthentic = headView.findViewById(R.id.iv_authentic_3);
            if (ranks.get(2).getAnchor().getAuthentic() == 1) {
                ivAuthentic.setVisibility(View.VISIBLE);
            } else {
                ivAuthentic.setVisibility(View.GONE);
            }
            GlideUtils.setImage(getContext(), ranks.get(2).getAnchor().getAvatar(), avatarIv);
            tvName.setText(ranks.get(2).getAnchor().getNickName());
            int vipLevel = ArmsUtils.getVipLevel(ranks.get(2).getAnchor().getVipLevel(), ranks.get(2).getAnchor().getVipDate());
            if (vipLevel != 0) {
                ivVipLevel.setVisibility(View.VISIBLE);
                ivVipLevel.setImageResource(vipLevel);
            }
            ivLevel.setImageDrawable(ArmsUtils.getUserLevelByPoint(ranks.get(2).getAnchor().getUserPoint()));
            tvGold.setText(ranks.get(2).getIncome());
            mFollow3.setVisibility(View.VISIBLE);
            if (ranks.get(2).getAnchor().getIsAttented() == 0) {
                mFollow3.setText(ArmsUtils.getString(getContext(), R.string.String_Follow));
            } else {
                mFollow3.setText(ArmsUtils.getString(getContext(), R.string.String_Followed));
            }
            mFollow3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ranks.get(2).getAnchor().getIsAttented() == 0) {
                        mFollow3.setText(ArmsUtils.getString(getContext(), R.string.String_Followed));
                        ranks.get(2).getAnchor().setIsAttented(1);
                        mPresenter.attentAnchor(ranks.get(2).getAnchor().getId(), 1, null);
                    } else {
                        mFollow3.setText(ArmsUtils.getString(getContext(), R.string.String_Follow));
                        ranks.get(2).getAnchor().setIsAttented(0);
                        mPresenter.attentAnchor(ranks.get(2).getAnchor().getId(), 0, null);
                    }
                }
            });
            avatarIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArmsUtils.goUserCenter(getContext(), ranks.get(2).getAnchorid(), ranks.get(2).getAnchor().getNickName());
                }
            });
        }
        // The header is added after all slots are filled, and getAnchorRankList removes it again
        // before the next header is built.
        leaderBoardAdapter.addHeaderView(headView);
    }

    private void initList() {
        // Both lists are created once, and this same mRanks instance is given to the adapter;
        // getAnchorRankList only clears and refills them.
        mRanks = new ArrayList<>();
        mTopRanks = new ArrayList<>();
        leaderBoardAdapter = new ItemLeaderBoardAnchorAdapter(mRanks);
        rvList.setLayoutManager(LayoutUtils.getLin(getContext()));
        rvList.setAdapter(leaderBoardAdapter);
        leaderBoardAdapter.setOnRankClickListener(new OnRankClickListener() {
            @Override
            public void onAvatarClick(String id, String userName) {
                ArmsUtils.goUserCenter(getContext(), id, userName);
            }

            @Override
            public void onFollow(Object object) {
                AnchorRank rank = (AnchorRank) object;
                mPresenter.attentAnchor(rank.getAnchorid(), rank.getAnchor().getIsAttented(), null);
            }
        });
    }
}
