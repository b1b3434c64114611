/*
 * Lists the administrators of one live room and lets the user add, remove or inspect them, talking
 * to LivePresenter through the LiveContract.View callbacks. lazyLoad builds the list and requests
 * it, getMgrList fills it, and pull-to-refresh clears and requests it again while load-more stays
 * disabled. Removal is a two-step flow whose state lives in removeOne and mPostion: tapping an
 * item stores them and opens a confirm dialog, confirming sends setRoomMgr for that user, and the
 * setRoomMgr reply deletes the stored row. Adding opens a search dialog for the room's anchor id.
 */
package vn.cyveren.live.live.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.interfaces.IRecycleViewListener;
import vn.cyveren.live.live.dialog.LiveManagerSearchDialog;
import vn.cyveren.live.live.ui.adapter.LiveManagerListAdapter;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.LiveManagerInfo;
import vn.cyveren.live.model.entity.LiveMananger;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.streamer.ui.activity.StreamerLevelActivity;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;

public class LiveManagerListFragment extends BaseMvpFragment<LivePresenter> implements LiveContract.View {
    ArrayList<LiveMananger> mList;
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    LiveManagerListAdapter mAdapter;
    /**
     * Nothing here increments it, so it stays 1 and every getMgrList reply replaces the whole
     * list.
     */
    int mPage = 1;
    /**
     * Row index waiting to be removed; -1 means no removal is pending.
     */
    int mPostion = -1;
    LiveInfo mLiveInfo;
    LiveMananger removeOne;
    /**
     * Passed to the user info dialog; it stays 0 when the one-argument constructor is used.
     */
    int userType;

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    @BindView(R.id.tv_add_type)
    TextView tvAddType;

    @BindView(R.id.tv_note)
    TextView tvNote;

    @BindView(R.id.tv_note_2)
    TextView tvNote2;

    public LiveManagerListFragment(LiveInfo liveInfo) {
        mLiveInfo = liveInfo;
    }

    public LiveManagerListFragment(LiveInfo liveInfo, int userType) {
        this.userType = userType;
        mLiveInfo = liveInfo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_list_dialog_fragment;
    }

    @Override
    public void onError(Throwable apiException, Object o) {
        if (apiException != null) {
            ToastUtils.showT(apiException.getMessage());
        }
        // The refresh spinners are stopped only while the activity is not finishing.
        if (!getActivity().isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void lazyLoad() {
        // The list and adapter must exist before the request, because getMgrList writes into them.
        initList();
        mPresenter.getMgrList();
    }

    @Override
    protected void initView(View view) {
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);

        tvAddType.setText(ArmsUtils.getString(getContext(), R.string.String_Add_admin));
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears at once so stale administrators don't stay visible while the list
                // reloads.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(false);
                mPresenter.getMgrList();
            }
        });

        tvNote.setText(getString(R.string.String_live_note_1));
        tvNote2.setVisibility(View.VISIBLE);
        tvNote2.setText(getString(R.string.String_live_note_2));
    }

    @OnClick({R.id.tv_note_2, R.id.ll_add})
    public void onClick(View view) {
        // Returns early when ArmsUtils.canClick refuses the tap.
        if (!ArmsUtils.canClick()) return;
        switch (view.getId()) {
            case R.id.ll_add:
                LiveManagerSearchDialog liveManagerSearchDialog = new LiveManagerSearchDialog(0, mLiveInfo.getAnchorid());
                liveManagerSearchDialog.show(getChildFragmentManager(), "");
                break;
            case R.id.tv_note_2:
                AppManager.getAppManager().startActivity(StreamerLevelActivity.class);
                break;
        }
    }

    @Override
    public void getMgrList(LiveManagerInfo ls) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();

        if (!mAdapter.hasEmptyView()) mAdapter.setEmptyView(R.layout.view_nothing_layout);

        // An empty reply on page 1 empties the list so the empty view shows; the page rollback is
        // only reached if mPage is above 1.
        if (!ArmsUtils.isArrNotEmpty(ls.getList())) {
            if (mPage > 1) {
                mPage--;
                smartRefreshLayout.setEnableLoadMore(false);
            } else if (mPage == 1) {
                mList.clear();
                mAdapter.notifyDataSetChanged();
            }
            return;
        }

        if (mPage == 1) {
            mList.clear();
        }

        mList.addAll(ls.getList());
        mAdapter.notifyDataSetChanged();
    }

    private void initList() {
        mList = new ArrayList<>();
        mAdapter = new LiveManagerListAdapter(mList);
        recyclerView.setLayoutManager(LayoutUtils.getLin(getContext()));
        recyclerView.setAdapter(mAdapter);
        // The adapter takes two listener types through setiDialogListener; this item-click one
        // starts removal by remembering the row and its position.
        mAdapter.setiDialogListener(new IRecycleViewListener() {
            @Override
            public void onItemClickListener(Object s, int postion) {
                removeOne = (LiveMananger) s;
                mPostion = postion;
                initMessageDialog();
            }
        });


        // The confirm listener opens the user info dialog for the row's user, with userType and
        // the room's anchor id.
        mAdapter.setiDialogListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object obj) {
                LiveMananger liveMananger = (LiveMananger) obj;
                ArmsUtils.initUserInfoDialog(liveMananger.getUser(), userType, mLiveInfo.getAnchorid(), getChildFragmentManager(), null);
            }
        });
    }

    private void initMessageDialog() {
        // Builds the prompt from two string resources around the user's nickname, so removeOne
        // must already be set, as the item-click listener does.
        String message = ArmsUtils.getString(getContext(), R.string.String_cancel_administrator_start) + " " + removeOne.getUser().getNickName() + " " + ArmsUtils.getString(getContext(), R.string.String_cancel_administrator_end);

        MessageBlackDialog messageDialog = new MessageBlackDialog(message, 1);

        messageDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // removeOne may already have been cleared by an earlier setRoomMgr reply; in that
                // case the dialog only closes.
                if (removeOne == null) {
                    messageDialog.dismiss();
                    return;
                }
                // Shows loading and sends the request; the row leaves the list only when
                // setRoomMgr is called back.
                showLoading();
                mPresenter.setRoomMgr(removeOne.getUser().getId(), "0");
                messageDialog.dismiss();

            }
        });

        messageDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void setRoomMgr(BaseResponse data) {
        // Example: confirming on the third row stored mPostion 2, so row 2 is removed and both
        // removal fields reset; with -1 nothing changes.
        if (mPostion != -1) {
            mList.remove(mPostion);
            mAdapter.notifyDataSetChanged();
            removeOne = null;
            mPostion = -1;
        }
    }
}
