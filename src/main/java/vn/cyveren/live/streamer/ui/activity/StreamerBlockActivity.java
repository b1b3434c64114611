/*
 * Shows the streamer's blocked users in a paged list with pull to refresh and load more, and lets
 * each entry be unblocked after a confirmation. The presenter answers requests through
 * getBlockList and blockUser. mSkip, mList and the adapter are shared between those callbacks and
 * the listeners. mSkip is the paging offset, and after a non-empty page or a removal it equals the
 * number of loaded rows.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.MessageDialog;
import vn.cyveren.live.interfaces.IRecycleViewListener;
import vn.cyveren.live.live.ui.adapter.BlockListAdapter;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;

public class StreamerBlockActivity extends BaseMvpActivity<LivePresenter> implements LiveContract.View {
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    /**
     * Rows shown by the adapter. Pages are appended to this list and removed rows are taken out of
     * it in place.
     */
    ArrayList<UserInfoModel> mList;
    //偏移量
    int mSkip = 0;
    //适配器
    BlockListAdapter mAdapter;
    /**
     * The entry and row position picked for unblocking, kept between the click and the presenter's
     * reply; an mPostion of -1 means no removal is pending.
     */
    UserInfoModel removeOne;
    int mPostion = -1;

    @Override
    public void onError(Throwable throwable, Object typeRequest) {
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
        // The refresh and load-more indicators are stopped only while the activity is not
        // finishing.
        if (!isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void initData() {
        // initList runs first so that mAdapter exists before getBlockList can be called back.
        initList();
        mPresenter.getBlockList(mSkip);
    }

    @Override
    protected void initView() {
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        setTitle(ArmsUtils.getString(context, R.string.String_Blocked_List));
        setActionBarTextColor2(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mSkip = 0;
                // A refresh restarts from offset 0 and re-enables load more, which an earlier
                // empty page may have turned off.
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
    public void getBlockList(ArrayList<UserInfoModel> mArr) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        // The empty view is set once, on the first reply.
        if (!mAdapter.hasEmptyView()) {
            mAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // An empty page at offset 0 clears the list and shows the empty view. At a later offset it
        // only means the end was reached, so load more is switched off and the loaded rows stay.
        if (!ArmsUtils.isArrNotEmpty(mArr)){
            if (mSkip > 0){
                smartRefreshLayout.setEnableLoadMore(false);
            }else if (mSkip == 0){
                mList.clear();
                mAdapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        if (mSkip == 0){
            mList.clear();
        }
        mList.addAll(mArr);
        // Example: a first page of 20 rows gives mSkip 20, and a next page of 5 rows makes it 25,
        // the offset sent by the following load more.
        mSkip = mList.size();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }

    private void initList() {
        mList = new ArrayList<>();
        mAdapter = new BlockListAdapter(mList, 1);
        recyclerView.setLayoutManager(LayoutUtils.getLin(context));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setiDialogListener(new IRecycleViewListener() {
            @Override
            public void onItemClickListener(Object t, int position) {
                removeOne = (UserInfoModel) t;
                mPostion = position;
                initMessageDialog();
            }
        });
    }

    private void initMessageDialog() {
        String tip1 = ArmsUtils.getString(context, R.string.String_unblock_tip1);
        String nickName = removeOne.getNickName();
        String tip2 = ArmsUtils.getString(context, R.string.String_unblock_tip2);
        MessageDialog messageDialog = new MessageDialog(tip1 + " " + nickName + " " + tip2);
        messageDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (removeOne == null) {
                    messageDialog.dismiss();
                    return;
                }
                showLoading();
                mPresenter.blockUser(removeOne.getId(), 0);
                messageDialog.dismiss();
            }
        });
        messageDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void blockUser(BaseResponse data) {
        ToastUtils.showT(getString(R.string.String_Success));
        if (mPostion != -1) {
            mList.remove(mPostion);
            // Lowering mSkip along with the list keeps the next load-more offset equal to the row
            // count, so the next page starts right after the rows still shown.
            mSkip = mList.size();
            mAdapter.notifyDataSetChanged();
            removeOne = null;
            // Reset so that a later reply cannot remove a row a second time.
            mPostion = -1;
        }
    }

}
