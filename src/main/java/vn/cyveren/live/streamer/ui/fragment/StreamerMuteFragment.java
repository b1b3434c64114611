/*
 * Lists the users that the current user has muted, using an offset, mSkip, that equals the number
 * of rows already held. Tapping an item's action opens a confirm dialog, which sends muteUser with
 * "0" for that user. On a response, muteUser removes the stored row and adjusts the offset.
 * Tapping a row opens the user's page, and the add button opens StreamerManagerSearchActivity with
 * PAGE_TYPE 1. After the first lazyLoad, each onResume reloads the list from offset 0.
 */
package vn.cyveren.live.streamer.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.MessageDialog;
import vn.cyveren.live.interfaces.IRecycleViewListener;
import vn.cyveren.live.live.ui.adapter.LiveBanListAdapter;
import vn.cyveren.live.model.entity.BannedUser;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.streamer.ui.activity.StreamerManagerSearchActivity;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class StreamerMuteFragment extends BaseMvpFragment<LivePresenter> implements LiveContract.View {
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.tv_add_type)
    TextView tvAddType;
    LiveBanListAdapter mAdapter;
    ArrayList<BannedUser> mList;
    /**
     * Skip offset sent with each request. It is 0 for a fresh load, and after each non-empty page
     * or removal it equals mList.size().
     */
    int mSkip = 0;
    /**
     * Adapter position of the row waiting to be unmuted, or -1 when there is none. muteUser only
     * changes the list when this is not -1.
     */
    int mPostion=-1;
    BannedUser removeOne;
    /**
     * Stays 0 until lazyLoad has created the list and adapter, so onResume does not request data
     * before getMutedUserList has an adapter to use.
     */
    int isInit=0;

    /**
     * There is no offset to roll back here, because mSkip only changes when a page actually
     * arrives.
     */
    @Override
    public void onError(Throwable t, Object tag) {
        if (t != null) {
            ToastUtils.showT(t.getMessage());
        }
        if (!getActivity().isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_list_fragment;
    }

    @Override
    protected void lazyLoad() {
        initList();
        mPresenter.getMutedUserList(UserInfoUtils.getInstance().getUid(), mSkip, null);
        isInit=1;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        tvAddType.setText(ArmsUtils.getString(getContext(),R.string.String_Mute));
        // Refresh starts again at offset 0 and turns load-more back on after an earlier empty
        // result.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mSkip = 0;
                smartRefreshLayout.setEnableLoadMore(true);
                mPresenter.getMutedUserList(UserInfoUtils.getInstance().getUid(), mSkip, null);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The offset is not raised here, because getMutedUserList already moved mSkip to
                // the row count. For example, with 20 rows held, load-more asks for skip 20.
                mPresenter.getMutedUserList(UserInfoUtils.getInstance().getUid(), mSkip, null);
            }
        });
    }

    /**
     * With an empty result, a non-zero offset means the end was reached: existing rows stay and
     * load-more turns off. An offset of 0 clears the list. With a non-empty result, offset 0
     * replaces the rows and any other offset appends them. For example, 20 rows plus 15 new ones
     * makes mSkip 35.
     */
    @Override
    public void getMutedUserList(ArrayList<BannedUser> list) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        if (!mAdapter.hasEmptyView()) {
            mAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        if (!ArmsUtils.isArrNotEmpty(list)) {
            if (mSkip > 0) {
                smartRefreshLayout.setEnableLoadMore(false);
            } else if (mSkip == 0) {
                mList.clear();
                mAdapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (mSkip == 0) {
                mList.clear();
            }
            mList.addAll(list);
            mSkip=mList.size();
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initList() {
        mList = new ArrayList<BannedUser>();
        mAdapter = new LiveBanListAdapter(mList, 1);
        recyclerView.setLayoutManager(LayoutUtils.getLin(getContext()));
        recyclerView.setAdapter(mAdapter);
        // Keeps the tapped user and position for the dialog and for muteUser, which later removes
        // the row at that same position.
        mAdapter.setiDialogListener(new IRecycleViewListener() {
            @Override
            public void onItemClickListener(Object object, int postion) {
                removeOne = (BannedUser) object;
                mPostion=postion;
                initMessageDialog();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the banned user's page using the nested user's id and nickname.
                BannedUser bannedUser = mList.get(position);
                ArmsUtils.goUserCenter(getContext(), bannedUser.getUser().getId(), bannedUser.getUser().getNickName());
            }
        });
    }

    @OnClick({R.id.ll_add})
    public void onClick(View view) {
        // canClick can reject a quick repeat tap, in which case nothing happens.
        if (!ArmsUtils.canClick()) {
            return;
        }
        if (view.getId() == R.id.ll_add) {
            Intent intent = new Intent(getContext(), StreamerManagerSearchActivity.class);
            intent.putExtra("PAGE_TYPE",1);
            startActivity(intent);
        }
    }
    private void initMessageDialog() {
        // The prompt is the localized unmute text, a space, the user's nickname and a question
        // mark.
        String conText = ArmsUtils.getString(getContext(),R.string.String_to_unmute)+" "+removeOne.getUser().getNickName()+"?";
        MessageDialog messageDialog = new MessageDialog(conText);
        messageDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When no user is selected, the dialog only closes.
                if (removeOne == null) {
                    messageDialog.dismiss();
                    return;
                }
                showLoading();
                // The dialog closes right after the request is sent. The row is removed later, in
                // muteUser, when the presenter answers.
                mPresenter.muteUser(UserInfoUtils.getInstance().getUid(), null, "0", removeOne.getUser().getId());
                messageDialog.dismiss();
            }
        });
        messageDialog.show(getChildFragmentManager(), "");
    }
    @Override
    public void muteUser(BaseResponse baseResponse) {
        if(mPostion != -1){
            mList.remove(mPostion);
            mSkip=mList.size();
            mAdapter.notifyDataSetChanged();
            removeOne=null;
            mPostion=-1;
        }
    }

    /**
     * After the first load, every resume resets the offset, turns load-more back on and asks for
     * the first page. Because mSkip is 0, the result replaces the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(isInit==1){
            mSkip=0;
            smartRefreshLayout.setEnableLoadMore(true);
            mPresenter.getMutedUserList(UserInfoUtils.getInstance().getUid(), mSkip, null);

        }
    }
}
