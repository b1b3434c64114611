/*
 * Shows an anchor's past votes in a paged list with pull-to-refresh and load-more. initView
 * restores anchorId and any running vote from the arguments, attaches a LivePresenter and wires up
 * the adapter; lazyLoad then asks for the current page. The presenter answers through
 * getLiveVoteHistory, deleteHistoryVote or onError. Editing posts a VoteEditBus event and deleting
 * calls the presenter, but while mVote is set both are refused with a toast.
 */
package vn.cyveren.live.live.vote;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.eventbus.VoteEditBus;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.Vote;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;

/**
 * 历史投票
 */
public class OpenVoteHistoryFragment extends BaseMvpFragment<LivePresenter> implements LiveContract.View {

    /**
     * This field and recyclerView are filled in by OpenVoteHistoryFragment_ViewBinding.
     */
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    private OpenVoteHistoryAdapter mAdapter;
    /**
     * Backing list shared with mAdapter. After initList it is only cleared and appended in place,
     * never replaced.
     */
    private ArrayList<Vote> mList;
    /**
     * 1-based page number. It is raised before a load-more request and lowered again when that
     * page comes back empty.
     */
    private int mPage = 1;
    private String anchorId;
    /**
     * While non-null, edit and delete are refused.
     */
    private Vote mVote;

    /**
     * Android recreates fragments through the no-argument constructor, so state must come back
     * from the arguments in initView.
     */
    public OpenVoteHistoryFragment() {
    }

    /**
     * anchorId is stored in the arguments so initView can restore it after the fragment is
     * recreated.
     */
    public OpenVoteHistoryFragment(String anchorId) {
        this.anchorId = anchorId;
        Bundle args = new Bundle();
        args.putString("anchorId", anchorId);
        setArguments(args);
    }

    public OpenVoteHistoryFragment(String anchorId, Vote vote) {
        this.anchorId = anchorId;
        this.mVote = vote;
        Bundle args = new Bundle();
        args.putString("anchorId", anchorId);
        args.putSerializable("vote", vote);
        setArguments(args);
    }

    /** The vote is kept in the arguments too, so a recreated page still refuses edits while it runs. */
    public void setVote(Vote vote) {
        this.mVote = vote;
        if (getArguments() != null) {
            getArguments().putSerializable("vote", vote);
        }
    }

    /**
     * Both the refresh and the load-more indicators are stopped, whichever request failed.
     */
    @Override
    public void onError(Throwable throwable, Object o) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
    }

    @Override
    protected void lazyLoad() {
        initData();
    }

    /**
     * Requests whatever page mPage holds, so callers set mPage first.
     */
    private void initData() {
        mPresenter.getLiveVoteHistory(anchorId, mPage);
    }

    @Override
    protected void initView(View view) {
        // Argument values override fields set by the constructors, which keeps recreated instances
        // consistent.
        if (getArguments() != null) {
            anchorId = getArguments().getString("anchorId");
            mVote = (Vote) getArguments().getSerializable("vote");
        }
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        initList();
    }

    @Override
    public void getLiveVoteHistory(ArrayList<Vote> data) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // The empty view is attached on the first answer, so the "nothing" layout is not shown
        // before any data has arrived.
        if (!mAdapter.hasEmptyView()) {
            mAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // When isArrNotEmpty reports false, the response ends paging. Load-more is switched off until
        // the next refresh turns it back on.
        if (!ArmsUtils.isArrNotEmpty(data)) {
            // Example: a refresh that returns nothing empties the list. A load-more that moved
            // mPage to 3 and came back empty puts it back to 2.
            if (mPage == 1) {
                smartRefreshLayout.setEnableLoadMore(false);
                mList.clear();
                mAdapter.notifyDataSetChanged();
            } else {
                mPage--;
                smartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        // Page 1 replaces the list; later pages are appended to it.
        if (mPage == 1) {
            mList.clear();
        }
        mList.addAll(data);
        mAdapter.notifyDataSetChanged();
    }


    private void initList() {
        mList = new ArrayList<>();
        mAdapter = new OpenVoteHistoryAdapter(mList);
        recyclerView.setLayoutManager(LayoutUtils.getLin(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnButtonClickLinstener(new OpenVoteHistoryAdapter.OnButtonClickLinstener() {
            @Override
            public void onEdit(Vote data, int posioton) {
                if (mVote != null) {
                    ToastUtils.showT(OpenVoteHistoryFragment.this.getString(R.string.String_vote_going));
                    return;
                }
                // The edit is not done here: a VoteEditBus event carries the vote to whatever
                // subscribes to it.
                EventBus.getDefault().post(new VoteEditBus(data));
            }

            @Override
            public void onDel(Vote data, int posioton) {
                if (mVote != null) {
                    ToastUtils.showT(OpenVoteHistoryFragment.this.getString(R.string.String_vote_going));
                    return;
                }
                // The row is removed only when deleteHistoryVote is called back, not here.
                showLoading();
                mPresenter.deleteHistoryVote(data);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, and getLiveVoteHistory undoes this if the
                // page comes back empty.
                mPage++;
                initData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page 1 and turns load-more back on, since an empty page may have
                // switched it off.
                mPage = 1;
                smartRefreshLayout.setEnableLoadMore(true);
                initData();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.open_vote_history_fragment;
    }

    @Override
    public void deleteHistoryVote(BaseResponse base, Vote data) {
        ToastUtils.showT(getString(R.string.String_Success));
        if (mAdapter != null) {
            mAdapter.remove(data);
        }
    }
}
