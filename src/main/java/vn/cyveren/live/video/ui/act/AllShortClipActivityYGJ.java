/*
 * Lists one user's short clips through VideoPresenter, with pull-to-refresh and load-more, and
 * opens WatchClipActivity for the tapped clip. initView attaches the presenter and sets up the
 * list, and initData reads the "USER_ID" extra before asking for page 1. Results come back in
 * getAnchorClip, which replaces the list for page 1 and appends for later pages. page is reset by
 * refresh, raised by load-more before the request, and stepped back by onError.
 */
package vn.cyveren.live.video.ui.act;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.VideoContract;
import vn.cyveren.live.live.clip.LatestClipsAdapter;
import vn.cyveren.live.live.clip.WatchClipActivity;
import vn.cyveren.live.model.entity.ClipInfo;
import vn.cyveren.live.presenter.VideoPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class AllShortClipActivityYGJ extends BaseMvpActivity<VideoPresenter> implements VideoContract.View {
    @BindView(R.id.swipe_short_clip)
    SmartRefreshLayout swipeShortClip;
    @BindView(R.id.short_list_rl)
    RecyclerView shortClipListRl;
    private LatestClipsAdapter clipsAdapter;
    private String mAuthorID = "";
    private int page = 1;

    @Override
    protected void initData() {
        // Here the user id is read in initData, just before the first request, rather than in
        // initView.
        mAuthorID = getIntent().getStringExtra("USER_ID");
        // Every request from this screen passes a page size of 20, so only page changes between
        // calls.
        mPresenter.getAnchorClip(mAuthorID, page, 20);
    }

    @Override
    public void getAnchorClip(ArrayList<ClipInfo> clipInfo) {
        // The "nothing" layout is set on the first response, even when that response is then
        // skipped by the check below.
        if (!clipsAdapter.hasEmptyView()) {
            clipsAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // When isArrNotEmpty reports false, the adapter is left alone: a refresh keeps the old
        // list, and a load-more keeps page at its raised value.
        if (!ArmsUtils.isArrNotEmpty(clipInfo)) return;
        if (page > 1) {
            clipsAdapter.addData(clipInfo);
        } else {
            clipsAdapter.setList(clipInfo);
        }
    }

    @Override
    protected void initView() {
        mPresenter = new VideoPresenter();
        mPresenter.attachView(this);
        setTitle(ArmsUtils.getString(context, R.string.string_all_short_clip));
        setActionBarTextColor2(false);
        ArrayList<ClipInfo> clipInfos = new ArrayList<>();
        clipsAdapter = new LatestClipsAdapter(clipInfos);
        clipsAdapter.setWidth(-1);
        // The layout manager comes from LayoutUtils.getLinHor, unlike the moment screen, which
        // builds a LinearLayoutManager directly.
        shortClipListRl.setLayoutManager(LayoutUtils.getLinHor(this));
        shortClipListRl.setNestedScrollingEnabled(false);
        shortClipListRl.addItemDecoration(new SpacingItemDecoration(this, 0, 0, 10, 10));
        shortClipListRl.setAdapter(clipsAdapter);
        initEvent();
    }

    private void initEvent() {
        clipsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArrayList<ClipInfo> clipInfos1 = (ArrayList<ClipInfo>) adapter.getData();
            Intent intent = new Intent(this, WatchClipActivity.class);
            // Only the clip id is passed, with watchCount set to true, so WatchClipActivity loads
            // the clip itself.
            intent.putExtra("clip_id", clipInfos1.get(position).getId());
            intent.putExtra("watchCount", true);
            startActivity(intent);
        });

        swipeShortClip.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mPresenter.getAnchorClip(mAuthorID, page, 20);
            // The refresh indicator closes as soon as the request is sent, not when its response
            // arrives.
            refreshLayout.finishRefresh();
        });
        swipeShortClip.setEnableLoadMore(true);
        swipeShortClip.setOnLoadMoreListener(refreshLayout -> {
            // If this page fails, onError lowers page again, so the next load-more retries the
            // same page.
            page++;
            mPresenter.getAnchorClip(mAuthorID, page, 20);
            refreshLayout.finishLoadMore();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_short_clip_ygj;
    }

    @Override
    public void onError(Throwable t, Object o) {
        // Stays at 1 or above, so a failed first load or refresh does not make page 0.
        if (page > 1) {
            page--;
        }
    }
}
