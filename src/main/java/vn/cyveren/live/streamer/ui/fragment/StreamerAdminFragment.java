/*
 * Lists the current streamer's room administrators and lets them be removed or added. lazyLoad
 * builds the list and adapter, then asks LivePresenter for the managers. getMgrList replaces the
 * list with the response and shows used slots against the limit. Pull-to-refresh, and every resume
 * after the first load, request the list again. Tapping an item's remove control opens a
 * confirmation dialog that calls setRoomMgr with "0". The success callback then deletes the
 * remembered row.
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.MessageDialog;
import vn.cyveren.live.interfaces.IRecycleViewListener;
import vn.cyveren.live.live.ui.adapter.LiveManagerListAdapter;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.LiveManagerInfo;
import vn.cyveren.live.model.entity.LiveMananger;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.streamer.ui.activity.StreamerLevelActivity;
import vn.cyveren.live.streamer.ui.activity.StreamerManagerSearchActivity;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;

public class StreamerAdminFragment extends BaseMvpFragment<LivePresenter> implements LiveContract.View {
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.tv_admin_slots)
    TextView tvAdminSlots;
    @BindView(R.id.tv_add_type)
    TextView tvAddType;
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    LiveManagerListAdapter mAdapter;
    ArrayList<LiveMananger> mList;
    /**
     * mPage is only read and decremented in getMgrList's empty-result branch; it starts at 1.
     */
    int mPage = 1;
    int mPostion = -1;//要删除的位置
    LiveMananger removeOne;//要删除的管理员
    /**
     * This is set to 1 once lazyLoad has run. Before that, onResume must not request the list,
     * because getMgrList needs the adapter that initList creates.
     */
    int mFirst=0;
    @Override
    public void onError(Throwable throwable, Object o) {
        if(throwable!=null){
            ToastUtils.showT(throwable.getMessage());
        }
        // Both the refresh and load-more spinners are stopped unless the activity is closing.
        if (!getActivity().isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

    }

    @Override
    protected void lazyLoad() {
        initList();
        mPresenter.getMgrList();
        mFirst=1;
    }

    @Override
    protected void initView(View v) {
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        tvAddType.setText(ArmsUtils.getString(getContext(), R.string.String_Add_admin));
        // Load-more starts disabled. A pull-to-refresh enables it, and an empty result disables it
        // again.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before the request, so the screen stays empty until
                // getMgrList fills it.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
                mPresenter.getMgrList();
            }
        });
    }

    @Override
    public void getMgrList(LiveManagerInfo info) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        // The empty view is set only on the first response. Tapping it opens the manager search
        // page with PAGE_TYPE 0, the same as the add button.
        if (!mAdapter.hasEmptyView()) {
            mAdapter.setEmptyView(R.layout.view_nothing_admin_layout);
            mAdapter.getEmptyLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), StreamerManagerSearchActivity.class);
                    intent.putExtra("PAGE_TYPE", 0);
                    startActivity(intent);
                }
            });
        }
        // An empty page beyond the first steps mPage back, while an empty first page clears the
        // list. In both cases the slots text is left unchanged.
        if (!ArmsUtils.isArrNotEmpty(info.getList())) {
            if (mPage > 1) {
                mPage--;
                smartRefreshLayout.setEnableLoadMore(false);
            } else if (mPage == 1) {
                mList.clear();
                mAdapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        // The whole list is replaced on each response rather than appended to.
        mList.clear();
        mList.addAll(info.getList());
        mAdapter.notifyDataSetChanged();
        StringBuilder str = new StringBuilder();
        // Example: 3 managers with a limit of 5 gives "3/5 " followed by the slots label.
        str.append(mList.size()).append("/").append(info.getMgr_limit()).append(" ").append(ArmsUtils.getString(getContext(), R.string.String_Admin_slots));
        tvAdminSlots.setText(str);
    }

    private void initList() {
        mList = new ArrayList<>();
        mAdapter = new LiveManagerListAdapter(mList);
        recyclerView.setLayoutManager(LayoutUtils.getLin(getContext()));
        recyclerView.setAdapter(mAdapter);
        // The remove control passes its item and position. Both are kept until setRoomMgr
        // succeeds, so that exact row can then be removed.
        mAdapter.setiDialogListener(new IRecycleViewListener() {
            @Override
            public void onItemClickListener(Object obj, int postion) {
                removeOne = (LiveMananger) obj;
                mPostion = postion;
                initMessageDialog();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Item clicks open the chosen manager's user centre.
                LiveMananger user = mList.get(position);
                ArmsUtils.goUserCenter(getContext(), user.getUser().getId(), user.getUser().getNickName());
            }
        });
    }

    private void initMessageDialog() {
        StringBuilder str = new StringBuilder();
        str.append(ArmsUtils.getString(getContext(), R.string.String_cancel_administrator)).append(removeOne.getUser().getNickName());
        MessageDialog messageDialog = new MessageDialog(str.toString());
        messageDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // removeOne is null once a removal has succeeded, so in that case the dialog only
                // closes.
                if (removeOne == null) {
                    messageDialog.dismiss();
                    return;
                }
                showLoading();
                // Sends "0" for the chosen user; on success, setRoomMgr removes the row.
                mPresenter.setRoomMgr(removeOne.getUser().getId(), "0");
                messageDialog.dismiss();
            }
        });
        messageDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void setRoomMgr(BaseResponse baseResponse) {
        ToastUtils.showT(ArmsUtils.getString(getContext(), R.string.String_Success));
        // Deletes the row at the remembered position and resets the selection, so any further
        // callback only shows the toast.
        if (mPostion != -1) {
            mList.remove(mPostion);
            mAdapter.notifyDataSetChanged();
            removeOne = null;
            mPostion = -1;
        }
    }

    @OnClick({R.id.tv_see_here, R.id.ll_add})
    public void onClick(View view) {
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_see_here:
                AppManager.getAppManager().startActivity(StreamerLevelActivity.class);
                break;
            case R.id.ll_add:
                Intent intent = new Intent(getContext(), StreamerManagerSearchActivity.class);
                intent.putExtra("PAGE_TYPE", 0);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_list_admin_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list each time the screen returns, but only after lazyLoad has created the
        // adapter.
        if(mFirst==1){
            mPresenter.getMgrList();
        }
    }
}
