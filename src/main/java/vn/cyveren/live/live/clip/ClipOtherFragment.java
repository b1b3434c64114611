/*
 * Shows the same paged clip list as ClipMyFragment, but requests it with a third argument of "1"
 * and lets each clip's status be switched. Picking a row action through the adapter's dialog
 * listener stores its index in position and opens ClipConfirmDialog with that clip's status. A
 * ClipOtherChangeTypeBus of type 5 then sends anchorAuditClip with the opposite status for that
 * clip, and the anchorAuditClip callback flips the status locally. Any other bus type resets the
 * filter and reloads from page 1.
 */
package vn.cyveren.live.live.clip;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.ClipInfo;
import vn.cyveren.live.model.entity.ClipList;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;

public class ClipOtherFragment extends BaseMvpFragment<LivePresenter> implements LiveContract.View {
    @BindView(R.id.iv_change)
    ImageView ivChange;

    @BindView(R.id.srf_list)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    private  ClipMyAdapter mAdapter;
    private  ArrayList<ClipInfo> mList;
    private  int mPage = 1;
    /**
     * Index into mList of the clip last picked through the adapter's dialog listener; both the
     * type-5 event and anchorAuditClip read it, so it must still point at the same row when they
     * run.
     */
    private  int position;
    String type = "1";




    @Override
    public void onError(Throwable t, Object msg) {
        // Shows the throwable's message only when one exists; this handler does not touch the
        // refresh indicators.
        if (t!=null) {
            ToastUtils.showT(t.getMessage());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.clip_my_fragment;
    }

    @Override
    protected void lazyLoad() {
        // The "1" here takes the place of the "0" that ClipMyFragment sends with the same call.
        mPresenter.selectClipList(mPage,type,"1");

    }

    @Override
    protected void initView(View view) {
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        EventBus.getDefault().register(this);
        ivChange.setOnClickListener(v->{
            // Mode 2 here, where ClipMyFragment uses 1.
            ClipMyDialog dialog = new ClipMyDialog(2);
            dialog.show(getChildFragmentManager(),"");
        });
        initList();

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                mSmartRefreshLayout.setEnableLoadMore(true);
                lazyLoad();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mPage = mPage + 1;
                lazyLoad();
            }
        });
    }

    private void initList() {
        mList = new ArrayList<>();
        mAdapter = new ClipMyAdapter(mList);
        recyclerView.setLayoutManager(LayoutUtils.getLin(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(getContext(), WatchClipActivity.class);
                intent.putExtra("clip_id",mList.get(i).getId());
                startActivity(intent);
            }
        });
        mAdapter.setiDialogListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object o) {
                // The listener's object is unboxed to an int row index; any value that is not an
                // Integer makes this cast fail.
                position = (int) o;
                // The dialog receives the status as it is before the switch.
                initClipConfirmDialog(mList.get(position).getStatus());
            }
        });
    }

    private void initClipConfirmDialog(int status) {
        ClipConfirmDialog dialog = new ClipConfirmDialog(status);
        dialog.show(getChildFragmentManager(),"");
    }

    @Override
    public void selectClipList(ClipList data) {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        if (!mAdapter.hasEmptyView()) {
            mAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        if (data == null) {
            return;
        }
        if (!ArmsUtils.isArrNotEmpty(data.getList()) ) {
            if (mPage == 1) {
                // Same empty-page handling as ClipMyFragment: page 1 clears the list, and a later
                // page moves mPage back one, with load-more turned off in both cases.
                mSmartRefreshLayout.setEnableLoadMore(false);
                mList.clear();
                mAdapter.notifyDataSetChanged();
            } else {
                mPage = mPage - 1;
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        if (mPage == 1) {
            mList.clear();
        }
        mList.addAll(data.getList());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void anchorAuditClip(BaseResponse bean) {

        ToastUtils.showT(ArmsUtils.getString(getContext(),R.string.String_Success));
        // Local switch that matches the request sent for type 5: a status of 1 becomes 2, and any
        // other value becomes 1, so 2 and 0 both become 1.
        if (mList.get(position).getStatus() == 1) {
            mList.get(position).setStatus(2);
        }else {
            mList.get(position).setStatus(1);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClipOtherChangeTypeBus(ClipOtherChangeTypeBus bus) {
        // Type 5 means a status switch rather than a filter. A clip with status 1 is sent 2 and
        // any other status is sent 1, with the anchor id turned into a String by concatenation.
        if (bus.type == 5) {
            if (mList.get(position).getStatus() == 1) {
                mPresenter.anchorAuditClip(""+mList.get(position).getAnchorid(),mList.get(position).getId(),2);
            }else {
                mPresenter.anchorAuditClip(""+mList.get(position).getAnchorid(),mList.get(position).getId(),1);
            }
        }else {
            // Any other type becomes the new filter and reloads the list from page 1.
            showLoading();
            type = String.valueOf(bus.type);
            mPage = 1;
            mPresenter.selectClipList(mPage,type,"1");
        }

    }

    @Override
    public void onDestroy() {
        // Matches the registration made in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
