/*
 * Shows a user leaderboard: the fragment asks HomePresenter for the rank list of the type stored
 * in its arguments and renders the reply in a RecyclerView. The first three entries go into a
 * header view with follow buttons and avatar links, and the rest become adapter rows. initView
 * must run first, because it creates the presenter, the two rank lists and the adapter. Then
 * lazyLoad and each pull-to-refresh call getUserRankList on the presenter. The getUserRankList
 * callback clears the lists and the old header and rebuilds both.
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
import vn.cyveren.live.home.ui.adapter.ItemLeaderBoardUserAdapter;
import vn.cyveren.live.interfaces.OnRankClickListener;
import vn.cyveren.live.model.entity.UserRank;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class LeaderBoardUserFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    /**
     * Built over mRanks, so the rows change only when mRanks is changed in place and the adapter
     * is notified.
     */
    ItemLeaderBoardUserAdapter leaderBoardAdapter;

    /**
     * mRanks holds the rows from the fourth entry on and is the list the adapter displays;
     * mTopRanks holds at most three entries for the header.
     */
    ArrayList<UserRank> mRanks,mTopRanks;


    /**
     * Leaderboard type, sent to the presenter as a string; it stays 0 unless set by the
     * constructor or the arguments.
     */
    int mType = 0;

    public LeaderBoardUserFragment() {
    }

    /**
     * Stores the type in the arguments as well as the field. When Android re-creates the fragment
     * through the no-arg constructor, the field resets to 0, but the arguments are restored.
     */
    public LeaderBoardUserFragment(int v) {
        mType = v;
        Bundle args = new Bundle();
        args.putInt("type", v);
        setArguments(args);
    }

    @Override
    public void onError(Throwable throwable, Object o) {
        // Stops both the refresh and the load-more indicators, but only while the host activity is
        // not finishing.
        if (!getActivity().isFinishing()) {
            srfList.finishRefresh();
            srfList.finishLoadMore();
        }
    }

    @Override
    protected void lazyLoad() {
        // Reads the type back from the arguments, so a re-created fragment still requests the same
        // leaderboard.
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
        }
        initData();
    }

    private void initData() {
        // For example, type 0 is sent as "0". The reply arrives through getUserRankList.
        mPresenter.getUserRankList(String.valueOf(mType));
    }


    @Override
    protected void initView(View v) {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        // The whole list comes from one request, so load-more is off and only pull-to-refresh asks
        // again.
        srfList.setEnableLoadMore(false);
        srfList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
        // Creates mRanks, mTopRanks and the adapter. getUserRankList dereferences all three, so
        // this must happen before any reply is handled.
        initList();

    }

    @Override
    public void getUserRankList(ArrayList<UserRank> data) {
        srfList.finishRefresh();
        // Both lists and the header are cleared before rebuilding. Without this, each refresh
        // would duplicate the rows and stack another header.
        mRanks.clear();
        mTopRanks.clear();
        leaderBoardAdapter.removeAllHeaderView();
        leaderBoardAdapter.notifyDataSetChanged();
        // The populated branch runs when isArrNotEmpty returns true. data.size() is then read, so
        // data must be non-null here.
        if (ArmsUtils.isArrNotEmpty(data)) {
            // The split is by count. With 2 entries, both go to the header and there are no rows.
            // With 10 entries, indices 0–2 go to the header and 3–9 (7 entries) become rows. With
            // exactly 3 entries, this branch gives the same result as the else branch.
            if(data.size()<4){
                mTopRanks.addAll(data);
                initHead(mTopRanks);
            }else {
                mTopRanks.add(data.get(0));
                mTopRanks.add(data.get(1));
                mTopRanks.add(data.get(2));
                initHead(mTopRanks);
                for(int i = 3;i<data.size();i++){
                    mRanks.add(data.get(i));
                }
                // Needed only here: in the other branch mRanks stays empty, and the notify above
                // already covered that.
                leaderBoardAdapter.notifyDataSetChanged();
            }
        } else {
            // Shown when isArrNotEmpty returns false. No header is added in this case.
            leaderBoardAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
    }


    /**
     * Inflates one header and fills as many of its three slots as ranks has entries; slots with no
     * entry stay as inflated. The parent is rvList so layout params resolve, but attachToRoot is
     * false because addHeaderView attaches the view.
     */
    private void initHead(ArrayList<UserRank> ranks) {
        View view = getLayoutInflater().inflate(R.layout.item_leader_board_top_layout, rvList, false);
        if(ranks.size()>0){
            CircleImageView avatarIv = view.findViewById(R.id.avatar_iv_1);
            TextView nameTv = view.findViewById(R.id.tv_name_1);
            ImageView vipLevelIv = view.findViewById(R.id.iv_top1_vip_level);
            ImageView levelIv = view.findViewById(R.id.iv_top1_level);
            TextView goldTv = view.findViewById(R.id.tv_gold_1);
            TextView mFollow1 = view.findViewById(R.id.tv_follow_1);
            ImageView authenticIv = view.findViewById(R.id.iv_authentic_1);
            // An authentic flag of exactly 1 shows the badge; any other value hides it.
            if(ranks.get(0).getUser().getAuthentic()==1){
                authenticIv.setVisibility(View.VISIBLE);
            }else {
                authenticIv.setVisibility(View.GONE);
            }

            GlideUtils.setImage(getContext(), ranks.get(0).getUser().getAvatar(), R.mipmap.ic_default_avatar,  avatarIv);
            nameTv.setText(ranks.get(0).getUser().getNickName());
            // The returned value is used directly as an image resource id; 0 means no VIP badge is
            // set.
            int vipValue = ArmsUtils.getVipLevel(ranks.get(0).getUser().getVipLevel(), ranks.get(0).getUser().getVipDate());
            if (vipValue != 0) {
                vipLevelIv.setVisibility(View.VISIBLE);
                vipLevelIv.setImageResource(vipValue);
            }
            levelIv.setImageDrawable(ArmsUtils.getUserLevelByPoint(ranks.get(0).getUser().getUserPoint()));
            goldTv.setText(ranks.get(0).getConsume());
            // Hides the follow button on the signed-in user's own entry, by comparing the user id
            // with the stored uid.
            if(ranks.get(0).getUser().getId().equals(UserInfoUtils.getInstance().getUid())){
                mFollow1.setVisibility(View.GONE);
            }else {
                mFollow1.setVisibility(View.VISIBLE);
            }
            // An isAttented value of 0 means not followed, and any other value shows the followed
            // label.
            if(ranks.get(0).getUser().getIsAttented()==0){
                mFollow1.setText(ArmsUtils.getString(getContext(), R.string.String_Follow));
            }else {
                mFollow1.setText(ArmsUtils.getString(getContext(), R.string.String_Followed));
            }

            // On each click, the label and the entry's isAttented flag flip first, then the new
            // state goes to the presenter (1 to follow, 0 to unfollow). Because the flag lives in
            // the UserRank object, the next click flips it back. ranks is the mTopRanks list, read
            // when the click happens.
            mFollow1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(ranks.get(0).getUser().getIsAttented()==0){
                        mFollow1.setText(ArmsUtils.getString(getContext(), R.string.String_Followed));
                        ranks.get(0).getUser().setIsAttented(1);
                        mPresenter.attentAnchor(ranks.get(0).getUser().getId(), 1, null);
                    }else {
                        mFollow1.setText(ArmsUtils.getString(getContext(), R.string.String_Follow));
                        ranks.get(0).getUser().setIsAttented(0);
                        mPresenter.attentAnchor(ranks.get(0).getUser().getId(), 0, null);
                    }
                }
            });
            avatarIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the user center with the rank's own uid and the user's nickname.
                    ArmsUtils.goUserCenter(getContext(), ranks.get(0).getUid(), ranks.get(0).getUser().getNickName());
                }
            });

        }

        // The second slot uses the same wiring as the first, on the slot-2 view ids.
        if(ranks.size()>1){
            CircleImageView avatarIv = view.findViewById(R.id.avatar_iv_2);
            TextView nameTv = view.findViewById(R.id.tv_name_2);
            ImageView vipLevelIv = view.findViewById(R.id.iv_top2_vip_level);
            ImageView levelIv = view.findViewById(R.id.iv_top2_level);
            TextView goldTv = view.findViewById(R.id.tv_gold_2);
            TextView mFollow2 = view.findViewById(R.id.tv_follow_2);
            ImageView authenticIv = view.findViewById(R.id.iv_authentic_2);
            if(ranks.get(1).getUser().getAuthentic()==1){
                authenticIv.setVisibility(View.VISIBLE);
            }else {
                authenticIv.setVisibility(View.GONE);
            }

            GlideUtils.setImage(getContext(), ranks.get(1).getUser().getAvatar(), avatarIv);
            nameTv.setText(ranks.get(1).getUser().getNickName());
            int vipValue = ArmsUtils.getVipLevel(ranks.get(1).getUser().getVipLevel(), ranks.get(1).getUser().getVipDate());
            if (vipValue != 0) {
                vipLevelIv.setVisibility(View.VISIBLE);
                vipLevelIv.setImageResource(vipValue);
            }
            levelIv.setImageDrawable(ArmsUtils.getUserLevelByPoint(ranks.get(1).getUser().getUserPoint()));
            goldTv.setText(ranks.get(1).getConsume());
            if(ranks.get(1).getUser().getId().equals(UserInfoUtils.getInstance().getUid())){
                mFollow2.setVisibility(View.GONE);
            }else {
                mFollow2.setVisibility(View.VISIBLE);
            }
            if(ranks.get(1).getUser().getIsAttented()==0){
                mFollow2.setText(ArmsUtils.getString(getContext(), R.string.String_Follow));
            }else {
                mFollow2.setText(ArmsUtils.getString(getContext(), R.string.String_Followed));
            }

            mFollow2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(ranks.get(1).getUser().getIsAttented()==0){
                        mFollow2.setText(ArmsUtils.getString(getContext(), R.string.String_Followed));
                        ranks.get(1).getUser().setIsAttented(1);
                        mPresenter.attentAnchor(ranks.get(1).getUser().getId(), 1, null);
                    }else {
                        mFollow2.setText(ArmsUtils.getString(getContext(), R.string.String_Follow));
                        ranks.get(1).getUser().setIsAttented(0);
                        mPresenter.attentAnchor(ranks.get(1).getUser().getId(), 0, null);
                    }
                }
            });
            avatarIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArmsUtils.goUserCenter(getContext(), ranks.get(1).getUid(), ranks.get(1).getUser().getNickName());
                }
            });

        }
        // The third slot uses the same wiring again, on the slot-3 view ids.
        if(ranks.size()>2){
            CircleImageView avatarIv = view.findViewById(R.id.avatar_iv_3);
            TextView nameTv = view.findViewById(R.id.tv_name_3);
            ImageView vipLevelIv = view.findViewById(R.id.iv_top3_vip_level);
            ImageView levelIv = view.findViewById(R.id.iv_top3_level);
            TextView goldTv = view.findViewById(R.id.tv_gold_3);
            TextView mFollow3 = view.findViewById(R.id.tv_follow_3);
            ImageView authenticIv = view.findViewById(R.id.iv_authentic_3);
            if(ranks.get(2).getUser().getAuthentic()==1){
                authenticIv.setVisibility(View.VISIBLE);
            }else {
                authenticIv.setVisibility(View.GONE);
            }

            GlideUtils.setImage(getContext(), ranks.get(2).getUser().getAvatar(), avatarIv);
            nameTv.setText(ranks.get(2).getUser().getNickName());
            int vipValue = ArmsUtils.getVipLevel(ranks.get(2).getUser().getVipLevel(), ranks.get(2).getUser().getVipDate());
            if (vipValue != 0) {
                vipLevelIv.setVisibility(View.VISIBLE);
                vipLevelIv.setImageResource(vipValue);
            }
            levelIv.setImageDrawable(ArmsUtils.getUserLevelByPoint(ranks.get(2).getUser().getUserPoint()));
            goldTv.setText(ranks.get(2).getConsume());
            if(ranks.get(2).getUser().getId().equals(UserInfoUtils.getInstance().getUid())){
                mFollow3.setVisibility(View.GONE);
            }else {
                mFollow3.setVisibility(View.VISIBLE);
            }
            if(ranks.get(2).getUser().getIsAttented()==0){
                mFollow3.setText(ArmsUtils.getString(getContext(), R.string.String_Follow));
            }else {
                mFollow3.setText(ArmsUtils.getString(getContext(), R.string.String_Followed));
            }

            mFollow3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(ranks.get(2).getUser().getIsAttented()==0){
                        mFollow3.setText(ArmsUtils.getString(getContext(), R.string.String_Followed));
                        ranks.get(2).getUser().setIsAttented(1);
                        mPresenter.attentAnchor(ranks.get(2).getUser().getId(), 1, null);
                    }else {
                        mFollow3.setText(ArmsUtils.getString(getContext(), R.string.String_Follow));
                        ranks.get(2).getUser().setIsAttented(0);
                        mPresenter.attentAnchor(ranks.get(2).getUser().getId(), 0, null);
                    }
                }
            });
            avatarIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArmsUtils.goUserCenter(getContext(), ranks.get(2).getUid(), ranks.get(2).getUser().getNickName());
                }
            });

        }

        // Adds one header per call; getUserRankList removes earlier headers before calling this.
        leaderBoardAdapter.addHeaderView(view);
    }

    private void initList() {
        // These lists are created once. The adapter keeps the mRanks reference, so later updates
        // must clear and fill them in place rather than reassign them.
        mRanks = new ArrayList<>();
        mTopRanks = new ArrayList<>();
        leaderBoardAdapter = new ItemLeaderBoardUserAdapter(mRanks);
        rvList.setLayoutManager(LayoutUtils.getLin(getContext()));
        rvList.setAdapter(leaderBoardAdapter);
        // Row taps are routed back to the fragment; avatar taps open the user center the same way
        // the header avatars do.
        leaderBoardAdapter.setOnRankClickListener(new OnRankClickListener() {
            @Override
            public void onAvatarClick(String uid, String nickName) {
                ArmsUtils.goUserCenter(getContext(), uid, nickName);
            }
            @Override
            public void onFollow(Object o) {
                UserRank rank = (UserRank) o;
                // Sends the row's uid together with its isAttented value as it stands when the
                // callback fires. Nothing is toggled here, unlike the header buttons.
                mPresenter.attentAnchor(rank.getUid(), rank.getUser().getIsAttented(), null);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        // The layout must contain rv_list and srf_list, because the binding class looks up both as
        // required views.
        return R.layout.include_list_layout;
    }
}
