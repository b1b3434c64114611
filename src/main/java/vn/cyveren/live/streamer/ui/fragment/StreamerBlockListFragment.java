/*
 * Shows the streamer's block list with pull-to-refresh and offset paging, and lets the streamer
 * unblock a row after confirming in a dialog. initView sets up the presenter and the refresh
 * handlers. lazyLoad then creates the list and adapter and requests offset 0. The presenter
 * answers through getBlockList, blockUser or onError. A refresh empties the rows before its
 * request goes out, and getBlockList only clears rows when a first page comes back empty.
 */
package vn.cyveren.live.streamer.ui.fragment;

import android.view.View;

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
import vn.cyveren.live.dialog.MessageDialog;
import vn.cyveren.live.interfaces.IRecycleViewListener;
import vn.cyveren.live.live.ui.adapter.BlockListAdapter;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;

/**
 * 屏蔽列表
 */
public class StreamerBlockListFragment extends BaseMvpFragment<LivePresenter> implements LiveContract.View {

    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;


    BlockListAdapter mAdapter;
    /**
     * Offset for the next request. It equals the rows held after each successful load or removal.
     */
    int mSkip = 0;
    UserInfoModel removeOne;
    int mPostion = -1;
    ArrayList<UserInfoModel> mList;

    @Override
    protected void initView(View view) {
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);

        //刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mSkip = 0;
                // Clearing here keeps a refresh from appending the first page after the old rows,
                // since getBlockList does not clear on a non-empty reply.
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
        if (!mAdapter.hasEmptyView()){
            mAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // An empty reply ends paging. At offset 0 it also clears the list so the empty view shows.
        if (!ArmsUtils.isArrNotEmpty(list)){
            if (mSkip > 0){
                smartRefreshLayout.setEnableLoadMore(false);
            }else if (mSkip == 0){
                mList.clear();
                mAdapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        mList.addAll(list);
        // Example: pages of 20 and then 7 leave mSkip at 27, the offset of the next request.
        mSkip = mList.size();
        mAdapter.notifyDataSetChanged();
    }

    private void initList() {
        mList = new ArrayList<>();
        mAdapter = new BlockListAdapter(mList,1);
        recyclerView.setLayoutManager(LayoutUtils.getLin(getContext()));
        recyclerView.setAdapter(mAdapter);

        mAdapter.setiDialogListener(new IRecycleViewListener() {
            @Override
            public void onItemClickListener(Object obj, int postion) {
                // Stored until the dialog is confirmed and the presenter replies. mPostion is the
                // index that blockUser removes.
                removeOne = (UserInfoModel) obj;
                mPostion = postion;
                initMessageDialog();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        initList();
        mPresenter.getBlockList(mSkip);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_list_fragment;
    }

    @Override
    public void onError(Throwable e, Object data) {
        if (e !=null)
            ToastUtils.showT(e.getMessage());
        // The indicators are stopped only while the host activity is not finishing.
        if (!getActivity().isFinishing()){
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    private void initMessageDialog()
    {
        String message = ArmsUtils.getString(getContext(),R.string.String_remove_blocklist_start)
                + " " +
                removeOne.getNickName() +
                " " + ArmsUtils.getString(getContext(),R.string.String_remove_blocklist_end);

        MessageDialog messageDialog = new MessageDialog(message);
        messageDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (removeOne == null) {
                    messageDialog.dismiss();
                    return;
                }
                showLoading();
                // Requests the unblock for the stored user. The row stays until blockUser
                // confirms.
                mPresenter.blockUser(removeOne.getId(),0);
                messageDialog.dismiss();
            }
        });
        messageDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void blockUser(BaseResponse data) {
        if (mPostion != -1) {
            mList.remove(mPostion);
            // Keeps the offset equal to the rows held, so removing one of 27 rows makes the next
            // request start at 26.
            mSkip = mList.size();
            mAdapter.notifyDataSetChanged();
            removeOne = null;
            mPostion = -1;
        }
    }
}
