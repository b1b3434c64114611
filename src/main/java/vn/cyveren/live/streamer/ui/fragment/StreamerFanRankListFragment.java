/*
 * Shows one anchor's fan club members as a paged list in one of three modes, chosen by the page
 * type given at construction. lazyLoad builds the list and adapter, then asks
 * HomePresenter.getMembersList for page mPage; the presenter answers through the getMembersList
 * callback, which replaces the rows on page 1 and appends them on later pages. Pull-to-refresh and
 * an EventBus "UPDATE" message both restart at page 1, and load-more moves to the next page.
 * onError rolls back a page that failed. The presenter and the EventBus registration are set up in
 * initView, and onDestroy removes the registration.
 */
package vn.cyveren.live.streamer.ui.fragment;

import android.view.View;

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
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.eventbus.MessageBus2;
import vn.cyveren.live.model.entity.FanClubMember;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.streamer.ui.adapter.FanClubMemberAdapter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;

public class StreamerFanRankListFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView mList;
    /**
     * The adapter is built over mFanClubMemberList, so every change to that list must be followed
     * by notifyDataSetChanged for the rows to update.
     */
    FanClubMemberAdapter mFanClubMemberAdapter;
    ArrayList<FanClubMember> mFanClubMemberList;
    /**
     * One-based page number sent with each request. Load-more raises it, and an empty later page
     * or an error lowers it again.
     */
    int mPage = 1;
    /**
     * Only 0, 1 and 2 are handled. For any other value, initData sends no request and initList
     * creates no adapter.
     */
    int mPageType;
    String anchorId;
    String fanName;

    public StreamerFanRankListFragment(){
    }
    /**
     * These values are kept only in fields, with no setArguments call, so an instance built
     * through the empty constructor starts with type 0 and null strings.
     */
    public StreamerFanRankListFragment(int pageType, String uid,String fanName){
        mPageType=pageType;
        anchorId=uid;
        this.fanName=fanName;
    }


    /**
     * Stepping back keeps the next load-more on the page that failed. For example, a failed page 3
     * leaves mPage at 2, so the retry asks for 3 again. The guard keeps mPage at 1 or above.
     */
    @Override
    public void onError(Throwable t, Object tag) {
        if (mPage > 1) {
            mPage--;
        }
        if (!getActivity().isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }

    @Override
    protected void lazyLoad() {
        initList();
        initData();
    }

    /**
     * Each page type is sent as the matching digit string. For example, type 2 on page 3 calls
     * getMembersList(anchorId, "2", 3).
     */
    private void initData() {
        switch (mPageType){
            case 0:
               mPresenter.getMembersList(anchorId,"0",mPage);
                break;
            case  1:
                mPresenter.getMembersList(anchorId,"1",mPage);
                break;
            case  2:
                mPresenter.getMembersList(anchorId,"2",mPage);
                break;
        }
    }

    /**
     * Creates a new list on each call and gives the adapter the same page type and the current
     * fanName.
     */
    private void initList() {
        mFanClubMemberList=new ArrayList<>();
        switch (mPageType){
            case 0:
                mFanClubMemberAdapter =new FanClubMemberAdapter(mFanClubMemberList,0,fanName);
                break;
            case  1:
                mFanClubMemberAdapter =new FanClubMemberAdapter(mFanClubMemberList,1,fanName);
                break;
            case  2:
                mFanClubMemberAdapter =new FanClubMemberAdapter(mFanClubMemberList,2,fanName);
                break;
        }
        mFanClubMemberAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes mFanClubMemberList directly, because that list is the
                // adapter's data.
                ArmsUtils.goUserCenter(getContext(),mFanClubMemberList.get(position).getUid(),mFanClubMemberList.get(position).getUser().getNickName());
            }
        });
        mList.setLayoutManager(LayoutUtils.getLin(getContext()));
        mList.setAdapter(mFanClubMemberAdapter);
    }

    /**
     * Stops both spinners and attaches the empty-state layout the first time a response comes in.
     */
    @Override
    public void getMembersList(ArrayList<FanClubMember> lsit) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (!mFanClubMemberAdapter.hasEmptyView()) {
            mFanClubMemberAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        if (!ArmsUtils.isArrNotEmpty(lsit)) {
            // When isArrNotEmpty(lsit) is false on a later page, mPage steps back so that it names
            // the last page shown. Load-more stays off until a refresh or an UPDATE event turns it
            // on again.
            if (mPage == 1) {
                // An empty first page clears any old rows, so the empty view shows instead of
                // stale data.
                smartRefreshLayout.setEnableLoadMore(false);
                mFanClubMemberList.clear();
                mFanClubMemberAdapter.notifyDataSetChanged();
            } else {
                mPage--;
                smartRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            // Page 1 clears before adding, so a refresh or an UPDATE replaces the rows instead of
            // adding duplicates.
            if(mPage ==1){
                mFanClubMemberList.clear();
            }
            mFanClubMemberList.addAll(lsit);
            mFanClubMemberAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView(View view) {
        // The presenter must be attached here, because initData and every load path call
        // mPresenter.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        initRefresh();
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread and reacts only to the "UPDATE" method. It restarts at page 1 and
     * turns load-more back on, because an earlier empty page may have turned it off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataChange(MessageBus2 msg) {
        if (msg.method.equals("UPDATE")) {
            mPage = 1;
            smartRefreshLayout.setEnableLoadMore(true);
            initData();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so that no more events reach a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initRefresh() {
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so getMembersList and onError both see
                // the page that was asked for.
                mPage++;
                initData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                smartRefreshLayout.setEnableLoadMore(true);
                initData();
            }
        });
    }
    /**
     * Stores the name for an adapter built later by initList, and passes it to the current adapter
     * if one already exists.
     */
    public void setFanName(String name){
        fanName=name;
        if(mFanClubMemberAdapter != null){
            mFanClubMemberAdapter.setFanName(name);
        }
    }
}
