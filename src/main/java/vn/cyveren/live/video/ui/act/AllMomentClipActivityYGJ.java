/*
 * Shows one user's moments in a vertical list, loaded page by page through VideoPresenter, with
 * pull-to-refresh and load-more. initView attaches the presenter, reads the user id from the
 * "USER_ID" extra and builds the adapter, and initData asks for page 1. Results come back in
 * getListByUser, which replaces the list for page 1 and appends for later pages. The page field is
 * shared by every path: refresh resets it, load-more raises it before the request, and onError
 * steps it back. When the viewed user is the signed-in user, an upload action opens the publish
 * screen, and a result of 1 from it reloads page 1.
 */
package vn.cyveren.live.video.ui.act;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.VideoContract;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.moment.ui.activity.MomentActivity;
import vn.cyveren.live.moment.ui.activity.MomentPublishActivity;
import vn.cyveren.live.presenter.VideoPresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.video.ui.adapter.MomentClipsAdapterYGJ;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class AllMomentClipActivityYGJ extends BaseMvpActivity<VideoPresenter> implements VideoContract.View {
    @BindView(R.id.swipe_moment_clip)
    SmartRefreshLayout swipeMomentClip;
    @BindView(R.id.moment_list_rl)
    RecyclerView momentClipListRl;
    private MomentClipsAdapterYGJ momentClipAdapter;

    /**
     * Starts empty and is replaced by the "USER_ID" extra in initView; it is sent with every list
     * request.
     */
    private String mAuthorID = "";
    private int page = 1;

    @Override
    protected void initData() {
        // Every request from this screen passes the same 3 and 20, so only page changes between
        // calls.
        mPresenter.getListByUser(mAuthorID, page, 3, 20);
    }

    @Override
    public void getListByUser(ArrayList<Moment> moments, int total) {
        // The "nothing" layout is set on the first response rather than in initView, so it can
        // only appear once a load has returned.
        if (!momentClipAdapter.hasEmptyView()) {
            momentClipAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // For example, after two load-mores page is 3 and the new moments are appended; after a
        // refresh page is 1 and they replace the list.
        if (page > 1) {
            momentClipAdapter.addData(moments);
        } else {
            momentClipAdapter.setList(moments);
        }
    }

    @Override
    protected void initView() {
        mPresenter = new VideoPresenter();
        mPresenter.attachView(this);

        setTitle(ArmsUtils.getString(context, R.string.string_all_moment_clip));
        mAuthorID = getIntent().getStringExtra("USER_ID");
        // The upload action in the title bar is added only when the listed user is the signed-in
        // user.
        if (UserInfoUtils.getInstance().getUid().equals(mAuthorID)) {
            setOther(ArmsUtils.getString(context, R.string.String_Upload), R.color.color_27D1F8, 15, 0, 0, 0);
        }
        setActionBarTextColor2(false);
        ArrayList<Moment> moments = new ArrayList<>();
        momentClipAdapter = new MomentClipsAdapterYGJ(moments);
        momentClipAdapter.setWidth(-1);
        momentClipListRl.setLayoutManager(new LinearLayoutManager(this));
        momentClipListRl.setNestedScrollingEnabled(false);
        momentClipListRl.addItemDecoration(new SpacingItemDecoration(this, 8, 0, 10, 10));
        momentClipListRl.setAdapter(momentClipAdapter);
        initEvent();
    }

    private void initEvent() {
        momentClipAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArrayList<Moment> momentList = (ArrayList<Moment>) adapter.getData();
            Intent intent = new Intent(this, MomentActivity.class);
            // The clicked Moment is sent whole under "MOMENT_INFO", so MomentActivity gets it
            // without a further request.
            intent.putExtra("MOMENT_INFO", momentList.get(position));
            AppManager.getAppManager().startActivity(intent);
        });

        swipeMomentClip.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mPresenter.getListByUser(mAuthorID, page, 3, 20);
            // The refresh indicator is closed right after the request is sent, not when its
            // response arrives.
            refreshLayout.finishRefresh();
        });
        swipeMomentClip.setEnableLoadMore(true);
        swipeMomentClip.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request; if it fails, onError lowers it, so the next
            // load-more asks for the same page again (2 fails, page goes back to 1, next load-more
            // asks for 2).
            page++;
            mPresenter.getListByUser(mAuthorID, page, 3, 20);
            refreshLayout.finishLoadMore();
        });
    }

    @OnClick({R.id.tv_other})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_other) {
            // Request code 1 here is the one onActivityResult checks before reloading.
            AppManager.getAppManager().startActivityWithResult(MomentPublishActivity.class, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page 1 only when the publish screen returns result code 1 and an author id is
        // set.
        if (resultCode == 1 && requestCode == 1 && !mAuthorID.equals("")) {
            page = 1;
            mPresenter.getListByUser(mAuthorID, page, 3, 20);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_moment_clip_ygj;
    }

    @Override
    public void onError(Throwable t, Object o) {
        // Never goes below 1, so a failed first load or refresh leaves page at 1.
        if (page > 1) {
            page--;
        }
    }
}
