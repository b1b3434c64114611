/*
 * Shows the streamer's list of banned users with pull-to-refresh and offset paging, and lets the
 * streamer lift a ban from a row after confirming in a dialog. initView creates the presenter and
 * the refresh handlers. lazyLoad then builds the list and adapter and fetches the first batch. The
 * presenter answers through getKickedUserList, muteUser or onError. mSkip is the fetch offset and
 * equals the number of rows held after each successful fetch or removal.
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

/**
 * 禁言列表
 */
public class StreamerBanFragment extends BaseMvpFragment<LivePresenter> implements LiveContract.View {

    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.tv_add_type)
    TextView tvAddType;

    LiveBanListAdapter mAdapter;
    /**
     * Offset of the next fetch. Resetting it to 0 also tells getKickedUserList to replace the rows
     * rather than append to them.
     */
    int mSkip = 0;
    /**
     * Row picked for unbanning, held between the dialog and the presenter's reply. mPostion is its
     * index, and -1 means no removal is pending.
     */
    BannedUser removeOne;
    int mPostion = -1;
    ArrayList<BannedUser> mList;

    /**
     * Set to 1 only by lazyLoad, so onResume refetches only once the list and adapter exist.
     */
    int isInit = 0;


    @Override
    protected void initView(View view) {
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);

        tvAddType.setText(ArmsUtils.getString(getContext(), R.string.String_Ban));
        //刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Offset 0 marks the reply as a fresh first batch. Load-more is re-enabled in case
                // an earlier empty page had turned it off.
                mSkip = 0;
                smartRefreshLayout.setEnableLoadMore(true);
                mPresenter.getKickedUserList(UserInfoUtils.getInstance().getUid(), mSkip ,null);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.getKickedUserList(UserInfoUtils.getInstance().getUid(), mSkip,null);
            }
        });
    }

    @Override
    public void getKickedUserList(ArrayList<BannedUser> list) {
        // Both indicators are stopped whichever gesture started the request.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        if (!mAdapter.hasEmptyView()){
            mAdapter.setEmptyView(R.layout.view_nothing_layout);
        }

        // An empty reply at offset 0 means nobody is banned, so the old rows are dropped. At a
        // later offset it only means the end was reached. Either way paging stops.
        if (!ArmsUtils.isArrNotEmpty(list)){
            if (mSkip == 0){
                mList.clear();
                mAdapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(false);
            }else if (mSkip > 0) {
                smartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }else {
            if (mSkip == 0){
                mList.clear();
            }
        }
        mList.addAll(list);
        // Example: a first batch of 20 sets mSkip to 20, so the next load-more asks from offset
        // 20. A further 5 rows make it 25.
        mSkip = mList.size();
        mAdapter.notifyDataSetChanged();
    }

    private void initList() {
        mList = new ArrayList<>();
        mAdapter = new LiveBanListAdapter(mList,2 );
        recyclerView.setLayoutManager(LayoutUtils.getLin(getContext()));
        recyclerView.setAdapter(mAdapter);

        mAdapter.setiDialogListener(new IRecycleViewListener() {
            @Override
            public void onItemClickListener(Object obj, int postion) {
                // The adapter reports the row's unban control here. The user and index are stored
                // for the dialog and for muteUser.
                removeOne = (BannedUser) obj;
                mPostion = postion;
                initMessageDialog();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping a row itself opens that banned user's profile.
                BannedUser use = mList.get(position);
                ArmsUtils.goUserCenter(getContext(),use.getUser().getId(),use.getUser().getNickName());
            }
        });
    }

    @Override
    protected void lazyLoad() {
        initList();
        //接口
        mPresenter.getKickedUserList(UserInfoUtils.getInstance().getUid(), mSkip, null);
        isInit = 1;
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
        String message = ArmsUtils.getString(getContext(),R.string.String_to_unban) +
                removeOne.getUser().getNickName() +
                ArmsUtils.getString(getContext(),R.string.String_Watch);

        MessageDialog messageDialog = new MessageDialog(message);
        messageDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with no row stored just closes the dialog.
                if (removeOne == null) {
                    messageDialog.dismiss();
                    return;
                }
                showLoading();
                // Sends the unban request for the stored user. The row is removed only when the
                // presenter confirms through muteUser.
                mPresenter.kickOut(UserInfoUtils.getInstance().getUid(), null, "0", removeOne.getUser().getId());
                messageDialog.dismiss();
            }
        });
        messageDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void muteUser(BaseResponse data) {
        if (mPostion != -1) {
            mList.remove(mPostion);
            // Keeps the offset equal to the rows held. Removing one of 25 rows sets it to 24, so
            // the next page does not skip the user who moved up.
            mSkip = mList.size();
            mAdapter.notifyDataSetChanged();
            removeOne = null;
            mPostion = -1;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isInit ==1) {
            // Every return to the screen after the first load reloads from offset 0. The reply
            // then replaces the rows instead of appending to them.
            mSkip = 0;
            smartRefreshLayout.setEnableLoadMore(true);
            mPresenter.getKickedUserList(UserInfoUtils.getInstance().getUid(), mSkip, null);
        }
    }

    @OnClick(R.id.ll_add)
    public void onClick(View view) {
        // Taps that canClick rejects are ignored.
        if (!ArmsUtils.canClick())
            return;
        if (view.getId() == R.id.ll_add)
        {
            Intent searchIntent  = new Intent(getContext(), StreamerManagerSearchActivity.class);
            // Opens the search screen with page type 2 under the key PAGE_TYPE, the same type
            // value this fragment's adapter is built with.
            searchIntent.putExtra("PAGE_TYPE",2);
            startActivity(searchIntent);
        }
    }
}
