/*
 * Shows the paged list of users muted in a live room, lets the viewer unmute one after a
 * confirmation, and opens a search dialog to add more. lazyLoad builds the list and asks the
 * presenter for the first page. The presenter answers through getMutedUserList, which appends the
 * rows and moves mSkip, the offset for the next request, to the list size. Pull-to-refresh and a
 * MuteBus event both reset mSkip to 0 and clear the list before fetching again. An unmute starts
 * at a row click, which stores the row in removeOne and mPostion; after the request, muteUser
 * drops that row locally.
 */
package vn.cyveren.live.live.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.eventbus.MuteBus;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.interfaces.IRecycleViewListener;
import vn.cyveren.live.live.dialog.LiveManagerSearchDialog;
import vn.cyveren.live.live.ui.adapter.LiveBanListAdapter;
import vn.cyveren.live.model.entity.BannedUser;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;

public class LiveMuteListFragment extends BaseMvpFragment<LivePresenter> implements LiveContract.View {

    @BindView(R.id.srf_list) SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_list) RecyclerView recyclerView;
    @BindView(R.id.tv_add_type) TextView tvAddType;
    @BindView(R.id.tv_note) TextView tvNote;

    /**
     * Backing list shared with mAdapter. initList creates it, so it is null until lazyLoad runs;
     * the refresh listener and the MuteBus handler clear it in place.
     */
    ArrayList<BannedUser> mList;
    LiveBanListAdapter mAdapter;
    /**
     * Offset sent with each page request. After a non-empty page it equals the number of rows
     * held, e.g. 20 rows loaded means the next request starts at 20.
     */
    int mSkip = 0;
    /**
     * Adapter index of the row picked for unmuting, or -1 when none is pending; muteUser acts only
     * when it is not -1.
     */
    int mPostion = -1;
    /**
     * User picked for unmuting; initMessageDialog reads it for its prompt and request, and
     * muteUser resets it to null.
     */
    BannedUser removeOne;
    LiveInfo mLiveInfo;
    /**
     * Passed on to the user info dialog; stays 0 when the one-argument constructor is used.
     */
    int userType;
    public LiveMuteListFragment(LiveInfo liveInfo) {
        this.mLiveInfo = liveInfo;
    }

    public LiveMuteListFragment(LiveInfo liveInfo, int userType) {
        this.mLiveInfo = liveInfo;
        this.userType = userType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_list_dialog_fragment;
    }

    @Override
    public void onError(Throwable t, Object msg) {

        if (t != null) {
            ToastUtils.showT(t.getMessage());
        }
        if (!getActivity().isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void lazyLoad() {
        initList();
        mPresenter.getMutedUserList(mLiveInfo.getAnchorid(), mSkip, null);
    }

    @Override
    protected void initView(View view) {
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);

        tvAddType.setText(ArmsUtils.getString(getContext(), R.string.String_Mute));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at offset 0, empties the list, and turns load-more back on,
                // since an empty page may have turned it off.
                mSkip = 0;
                mList.clear();
                smartRefreshLayout.setEnableLoadMore(true);
                mPresenter.getMutedUserList(mLiveInfo.getAnchorid(), mSkip, null);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses the current mSkip, which getMutedUserList advanced after the
                // last page.
                mPresenter.getMutedUserList(mLiveInfo.getAnchorid(), mSkip, null);
            }
        });
        EventBus.getDefault().register(this);
        tvNote.setText(getString(R.string.String_live_note_3));
    }

    /**
     * Runs on the main thread for each posted MuteBus event and reloads the first page the same
     * way a pull-to-refresh does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationCome(MuteBus event) {

        mSkip = 0;
        mList.clear();
        smartRefreshLayout.setEnableLoadMore(true);
        mPresenter.getMutedUserList(mLiveInfo.getAnchorid(), mSkip, null);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void getMutedUserList(ArrayList<BannedUser> bannedUsers) {


        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        if (!mAdapter.hasEmptyView()) {
            mAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // Empty or missing page. With mSkip at 0 the list is cleared and redrawn; with mSkip above
        // 1 only load-more is turned off. The early return skips the final redraw.
        if (!ArmsUtils.isArrNotEmpty(bannedUsers)) {
            if (mSkip > 1) {
                    smartRefreshLayout.setEnableLoadMore(false);
                } else if (mSkip == 0) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    smartRefreshLayout.setEnableLoadMore(false);
                }
            return;
        } else {
            // Non-empty page. At offset 0 the old rows are replaced; otherwise rows are appended.
            // mSkip becomes the new total, e.g. 20 held plus 15 new gives 35.
            if (mSkip == 0) {
                mList.clear();
            }
            mList.addAll(bannedUsers);
            mSkip = mList.size();
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Makes a new list and adapter on each call, replacing any rows already shown. A row click
     * starts the unmute prompt, and a dialog confirm opens that user's info dialog.
     */
    private void initList() {
        mList = new ArrayList<>();
        mAdapter = new LiveBanListAdapter(mList, 1);
        recyclerView.setLayoutManager(LayoutUtils.getLin(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setiDialogListener(new IRecycleViewListener() {
            @Override
            public void onItemClickListener(Object obj, int position) {
                // The row and its index are kept in fields because the confirm click and the
                // muteUser callback run later.
                removeOne = (BannedUser) obj;
                mPostion = position;
                initMessageDialog();
            }
        });
        mAdapter.setiDialogListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object obj) {


                BannedUser ban = (BannedUser) obj;
                ArmsUtils.initUserInfoDialog(ban.getUser(), userType,
                        mLiveInfo.getAnchorid(), getChildFragmentManager(), null);
            }
        });

    }

    private void initMessageDialog() {
        // Asks whether to unmute removeOne, naming the user by nickname. On confirm it shows
        // loading and calls the presenter's muteUser, passing "0" as the third argument and the
        // user's id.
        String message = ArmsUtils.getString(getContext(), R.string.String_to_unban)
                + " " + removeOne.getUser().getNickName() + "?";
        MessageBlackDialog messageDialog = new MessageBlackDialog(message, 1);
        messageDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Covers the case where a muteUser response already cleared the selection before
                // this click.
                if (removeOne == null) {
                    messageDialog.dismiss();
                    return;
                }
                showLoading();
                mPresenter.muteUser(mLiveInfo.getAnchorid(), null, "0", removeOne.getUser().getId());
                messageDialog.dismiss();
            }
        });
        messageDialog.show(getChildFragmentManager(), "");
    }


    @OnClick(R.id.ll_add)
    public void onClick(View view) {

        if (!ArmsUtils.canClick()) return;
        int id = view.getId();
        if (id == R.id.ll_add) {
            LiveManagerSearchDialog managerSearchDialog = new LiveManagerSearchDialog(1, mLiveInfo.getAnchorid());
            managerSearchDialog.show(getChildFragmentManager(), "");
        }
    }


    @Override
    public void muteUser(BaseResponse baseResponse) {
        if (mPostion != -1) {
            mList.remove(mPostion);
            mSkip = mList.size();
            mAdapter.notifyDataSetChanged();
            removeOne = null;
            mPostion = -1;
        }
    }
}
