/*
 * Shows one user's image moments in a three-column grid loaded page by page through
 * VideoPresenter, with pull-to-refresh and load-more. initView attaches the presenter, reads the
 * "USER_ID" extra and builds the adapter, and initData asks for page 1. Results come back in
 * getListByUser, which replaces the list for page 1 and appends for later pages. A tap does not
 * open the moment at once: it asks the presenter for the full moment by id, and getMomentInfo
 * opens MomentActivity when the answer arrives. For the signed-in user's own list, an upload
 * action opens the publish screen, and a result of 1 reloads page 1.
 */
package vn.cyveren.live.video.ui.act;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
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
import vn.cyveren.live.video.ui.adapter.MomentImageAdapterYGJ;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class ImageMoreActivityYGJ extends BaseMvpActivity<VideoPresenter> implements VideoContract.View {
    @BindView(R.id.image_list_rl)
    RecyclerView imageListRl;
    @BindView(R.id.swipe_image)
    SmartRefreshLayout swipeImage;
    private MomentImageAdapterYGJ imageAdapter;

    private String mAuthorID = "";
    private int page = 1;

    @Override
    protected void initData() {
        // Every request from this screen passes the same 2 and 20, which differs from the 3 that
        // the moment clip screen sends.
        mPresenter.getListByUser(mAuthorID, page, 2, 20);
    }

    @Override
    public void getListByUser(ArrayList<Moment> moments, int total) {
        // The "nothing" layout is set on the first response, so it can only appear once a load has
        // returned.
        if (!imageAdapter.hasEmptyView()) {
            imageAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // For example, page 2 appends the new moments, while page 1, set by initData or refresh,
        // replaces the list.
        if (page > 1) {
            imageAdapter.addData(moments);
        } else {
            imageAdapter.setList(moments);
        }
    }

    @Override
    protected void initView() {
        mPresenter = new VideoPresenter();
        mPresenter.attachView(this);

        mAuthorID = getIntent().getStringExtra("USER_ID");
        // The upload action appears only when the listed user is the signed-in user.
        if (UserInfoUtils.getInstance().getUid().equals(mAuthorID)) {
            setOther(ArmsUtils.getString(context, R.string.String_Upload), R.color.color_27D1F8, 15, 0, 0, 0);
        }
        setTitle(ArmsUtils.getString(context, R.string.string_all_images));
        setActionBarTextColor2(false);
        ArrayList<Moment> imageArrayList = new ArrayList<>();
        imageAdapter = new MomentImageAdapterYGJ(imageArrayList);
        // Three items per row; the decoration's spacing values are passed as they stand.
        imageListRl.setLayoutManager(new GridLayoutManager(this, 3));
        imageListRl.addItemDecoration(new SpacingItemDecoration(this, 0, 10, 0, 0));
        imageListRl.setNestedScrollingEnabled(false);
        imageListRl.setAdapter(imageAdapter);
        initEvent();
    }

    @Override
    public void getMomentInfo(Moment moment) {
        // Called when the presenter answers the request made on item click; the fetched Moment
        // goes under "MOMENT_INFO".
        Intent intent = new Intent(context, MomentActivity.class);
        intent.putExtra("MOMENT_INFO", moment);
        AppManager.getAppManager().startActivity(intent);
    }

    private void initEvent() {
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArrayList<Moment> imageArrayList1 = (ArrayList<Moment>) adapter.getData();
            // Only the moment id is sent; MomentActivity is opened later, from getMomentInfo.
            mPresenter.getMomentInfo(imageArrayList1.get(position).getMomentId());
        });

        swipeImage.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mPresenter.getListByUser(mAuthorID, page, 2, 20);
            // The refresh indicator closes right after the request is sent, not when data arrives.
            refreshLayout.finishRefresh();
        });
        swipeImage.setEnableLoadMore(true);
        swipeImage.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request, and onError here does not lower it again.
            page++;
            mPresenter.getListByUser(mAuthorID, page, 2, 20);
            refreshLayout.finishLoadMore();
        });
    }

    @OnClick({R.id.tv_other})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_other) {
            // Request code 1 is the one onActivityResult checks before reloading.
            AppManager.getAppManager().startActivityWithResult(MomentPublishActivity.class, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page 1 only for result code 1 on request 1, and only when an author id is set.
        if (resultCode == 1 && requestCode == 1 && !mAuthorID.equals("")) {
            page = 1;
            mPresenter.getListByUser(mAuthorID, page, 2, 20);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_load_ygj;
    }

    /**
     * Errors are ignored, so page and the list stay as they were.
     */
    @Override
    public void onError(Throwable t, Object o) {

    }
}
