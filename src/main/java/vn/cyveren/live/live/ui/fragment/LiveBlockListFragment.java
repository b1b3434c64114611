/*
 * Shows a paged list of blocked users for a live room and lets the viewer remove one after
 * confirming. lazyLoad builds the list and adapter and requests the first page. The presenter
 * answers through getBlockList, which appends rows and sets mSkip to the row count as the next
 * offset. Pull-to-refresh resets the offset and clears the rows; load-more reuses the current
 * offset. Tapping a row stores it in removeOne and mPostion and opens a confirm dialog that calls
 * blockUser(id, 0); the blockUser callback then drops that row.
 */
package vn.cyveren.live.live.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.interfaces.IRecycleViewListener;
import vn.cyveren.live.live.ui.adapter.BlockListAdapter;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;

public class LiveBlockListFragment extends BaseMvpFragment<LivePresenter> implements LiveContract.View {
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.tv_add_type)
    TextView tvAddType;
    /**
     * Offset sent to getBlockList. After each non-empty page it equals the number of rows held, so
     * after 20 rows the next request starts at 20; refresh resets it to 0.
     */
    int mSkip = 0;
    /**
     * Adapter position of the row awaiting removal; -1 means nothing is pending, and blockUser
     * only acts when it is set.
     */
    int mPostion = -1;
    LiveInfo mLiveInfo;
    int userType;
    BlockListAdapter mAdapter;
    ArrayList<UserInfoModel> mList;
    UserInfoModel removeOne;

    /**
     * userType keeps its default of 0 with this constructor.
     */
    public LiveBlockListFragment(LiveInfo info) {
        this.mLiveInfo = info;
    }

    public LiveBlockListFragment(LiveInfo info, int userType) {
        this.mLiveInfo = info;
        this.userType = userType;
    }

    /**
     * Stops both the refresh and load-more spinners so the list is not left spinning after a
     * failed request; skipped while the activity is finishing.
     */
    @Override
    public void onError(Throwable e, Object flag) {
        if (e != null) {
            ToastUtils.showT(e.getMessage());
        }
        if (!getActivity().isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

    }

    @Override
    protected void lazyLoad() {
        initList();
        mPresenter.getBlockList(mSkip);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_list_dialog_fragment;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is re-enabled because an earlier empty page may have turned it off.
                mSkip = 0;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
                mPresenter.getBlockList(mSkip);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.getBlockList(mSkip);
            }
        });
    }

    @Override
    public void getBlockList(ArrayList<UserInfoModel> list) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        // The empty layout is attached only once a response arrives, so it is not shown while the
        // first page is still loading.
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
            return;
        }
        mList.addAll(list);
        mSkip = mList.size();
        mAdapter.notifyDataSetChanged();
    }

    private void initList() {
        mList = new ArrayList<>();
        // The adapter holds mList itself, so in-place changes followed by notifyDataSetChanged
        // update the screen.
        mAdapter = new BlockListAdapter(mList,1);
        recyclerView.setLayoutManager(LayoutUtils.getLin(getContext()));
        recyclerView.setAdapter(mAdapter);
        // A row tap records the user and position that the confirm dialog and blockUser rely on.
        mAdapter.setiDialogListener(new IRecycleViewListener() {
            @Override
            public void onItemClickListener(Object data, int post) {
                removeOne = (UserInfoModel) data;
                mPostion = post;
                initMessageDialog();
            }
        });
        // The dialog-confirm listener opens the user info dialog for the given user, with this
        // fragment's userType and the room's anchor id.
        mAdapter.setiDialogListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object data) {
                ArmsUtils.initUserInfoDialog((UserInfoModel) data, userType, mLiveInfo.getAnchorid(), getChildFragmentManager(), null);
            }
        });

    }

    private void initMessageDialog() {
        // Message is the start string, the nickname and the end string, joined by spaces.
        String msg = ArmsUtils.getString(getContext(), R.string.String_remove_blocklist_start)
                +" "+removeOne.getNickName()+" "+ArmsUtils.getString(getContext(), R.string.String_remove_blocklist_end);
        MessageBlackDialog dialog = new MessageBlackDialog(msg, 1);
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no user is pending, the dialog closes without a request.
                if (removeOne == null) {
                    dialog.dismiss();
                    return;
                }
                showLoading();
               mPresenter.blockUser(removeOne.getId(),0);
                dialog.dismiss();
            }

        });
        dialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void blockUser(BaseResponse response) {
        if (mPostion != -1) {
            mList.remove(mPostion);
            mSkip = mList.size();
            mAdapter.notifyDataSetChanged();
            removeOne = null;
            mPostion = -1;
        }
    }
}
