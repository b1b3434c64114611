/*
 * Lists the BannedUser rows fetched for one anchor's room, paging by row offset with
 * pull-to-refresh and load-more, and lets the user unban a row or open a search dialog to add one.
 * lazyLoad builds the adapter and asks the presenter for the first page. getKickedUserList appends
 * each page and sets the next offset, and kickOut removes the confirmed row. A BanBus event
 * received on the main thread restarts the list from offset 0.
 */
package vn.cyveren.live.live.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import vn.cyveren.live.eventbus.BanBus;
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

public class LiveBanListFragment extends BaseMvpFragment<LivePresenter> implements LiveContract.View {


    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    @BindView(R.id.tv_add_type)
    TextView tvAddType;

    @BindView(R.id.tv_note)
    TextView tvNote;

    ArrayList<BannedUser> mList;
    LiveBanListAdapter mAdapter;
    /**
     * Offset sent with each list request: 0 means the first page, otherwise it is the number of
     * rows held.
     */
    int mSkip = 0;
    /**
     * Index of the row waiting for unban confirmation, or -1 when none; kickOut removes a row only
     * when this is set.
     */
    int mPostion = -1;
    LiveInfo mLiveInfo;
    /**
     * Passed on to the user info dialog; it stays 0 when the one-argument constructor is used.
     */
    int userType;
    /**
     * User picked for unban, read when the dialog is confirmed and cleared after a successful
     * kickOut.
     */
    BannedUser removeOne;

    public LiveBanListFragment(LiveInfo mLiveInfo) {
        this.mLiveInfo = mLiveInfo;
    }

    public LiveBanListFragment(LiveInfo mLiveInfo, int userType) {
        this.mLiveInfo = mLiveInfo;
        this.userType = userType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_list_dialog_fragment;
    }

    /**
     * The list and adapter are built here rather than in initView; the refresh, load-more and
     * event handlers all use them.
     */
    @Override
    protected void lazyLoad() {
        initList();
        mPresenter.getKickedUserList(mLiveInfo.getAnchorid(), mSkip, null);
    }

    @Override
    protected void initView(View view) {
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        tvAddType.setText(ArmsUtils.getString(getContext(), R.string.String_Ban));

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh empties the list and turns load-more back on before requesting offset 0.
                mSkip = 0;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
                mPresenter.getKickedUserList(mLiveInfo.getAnchorid(), mSkip, null);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks from the current offset, which is the number of rows already
                // held.
                mPresenter.getKickedUserList(mLiveInfo.getAnchorid(), mSkip, null);

            }
        });

        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        tvNote.setText(getString(R.string.String_live_note_4));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationCome(BanBus eventBus) {
        // Resets the offset and list and requests offset 0 again; the adapter is redrawn when that
        // page arrives.
        mSkip = 0;
        mList.clear();
        smartRefreshLayout.setEnableLoadMore(true);
        mPresenter.getKickedUserList(mLiveInfo.getAnchorid(), mSkip, null);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onError(Throwable t, Object tag) {
        if (t != null) {
            ToastUtils.showT(t.getMessage());
        }
        // Ends any running refresh or load-more indicator unless the activity is finishing.
        if (!getActivity().isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @OnClick({R.id.ll_add})
    public void onClick(View view) {
        // Clicks rejected by ArmsUtils.canClick are dropped.
        if (!ArmsUtils.canClick()) {
            return;
        }
        if (view.getId() == R.id.ll_add) {
            new LiveManagerSearchDialog(2, mLiveInfo.getAnchorid()).show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void getKickedUserList(@Nullable ArrayList<BannedUser> mData) {
        // Both indicators end whatever the result.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();

        // The empty view is set on the first response only.
        if (!mAdapter.hasEmptyView()) {
            mAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // When ArmsUtils.isArrNotEmpty returns true, the page is appended and the offset becomes the
        // row count: 20 rows held means the next request uses offset 20.
        if (ArmsUtils.isArrNotEmpty(mData)) {
            if (mSkip == 0) {
                mList.clear();
            }
            mList.addAll(mData);
            mSkip = mList.size();
            mAdapter.notifyDataSetChanged();
        } else {
            // An empty page turns load-more off when more than one row is held; an empty page at
            // offset 0 also clears the list. At offset 1 neither branch runs.
            if (mSkip > 1) {
                smartRefreshLayout.setEnableLoadMore(false);
            } else if (mSkip == 0) {
                mList.clear();
                mAdapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    private void initList() {
        mList = new ArrayList<>();
        mAdapter = new LiveBanListAdapter(mList, 2);
        recyclerView.setLayoutManager(LayoutUtils.getLin(getContext()));
        recyclerView.setAdapter(mAdapter);

        // A row click stores the user and its index, then asks for unban confirmation.
        mAdapter.setiDialogListener(new IRecycleViewListener() {
            @Override
            public void onItemClickListener(Object text, int position) {
                removeOne = (BannedUser) text;
                mPostion = position;
                initMessageDialog();
            }
        });
        // This second listener opens the user info dialog for the row's user, passing userType and
        // the anchor id.
        mAdapter.setiDialogListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object id) {
                ArmsUtils.initUserInfoDialog(((BannedUser) id).getUser(), userType, mLiveInfo.getAnchorid(), getChildFragmentManager(), null);
            }
        });
    }

    private void initMessageDialog() {
        String content = ArmsUtils.getString(getContext(), R.string.String_to_unban)
                + " "
                + removeOne
                .getUser().getNickName() + "?";
        MessageBlackDialog d = new MessageBlackDialog(content, 1);
        d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no user selected, the dialog only closes.
                if (removeOne == null) {
                    d.dismiss();
                    return;
                }
                // The row is not removed here; kickOut removes it once the presenter reports back.
                showLoading();
                mPresenter.kickOut(mLiveInfo.getAnchorid(), null, "0", removeOne.getUser().getId());
                d.dismiss();
            }
        });
        d.show(getChildFragmentManager(), "");
    }

    @Override
    public void kickOut(BaseResponse baseResponse) {
        // Removes the stored row, keeps the offset equal to the row count and clears the
        // selection; e.g. with 20 rows, removing index 3 makes the next load-more ask from offset
        // 19.
        if (mPostion != -1) {
            mList.remove(mPostion);
            mSkip = mList.size();
            mAdapter.notifyDataSetChanged();
            removeOne = null;
            mPostion = -1;
        }
    }

}
