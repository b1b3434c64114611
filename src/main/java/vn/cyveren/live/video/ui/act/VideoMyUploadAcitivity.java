/*
 * Shows the user's uploaded videos as a ViewPager with one page, a VideoUploadFragment built with
 * argument 1. initView attaches a VideoPresenter and sets the title, and initData builds the
 * pager. Presenter errors are ignored.
 */
package vn.cyveren.live.video.ui.act;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.VideoContract;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.presenter.VideoPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.video.ui.fragment.VideoUploadFragment;

public class VideoMyUploadAcitivity extends BaseMvpActivity<VideoPresenter> implements VideoContract.View {
    @BindView(R.id.vp_upload_list)
    ViewPager mViewPager;
    List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.video_my_upload_activity;
    }

    @Override
    protected void initData() {
        initViewPager();
    }

    @Override
    protected void initView() {
        mPresenter = new VideoPresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.String_My_Uploaded_Video));
    }

    @Override
    public void onError(Throwable e, Object o) {

    }

    private void initViewPager() {
        // The pager shows only this page.
        mFragments.add(new VideoUploadFragment(1));
        // Setting the off-screen limit to the number of pages keeps every page alive when the user
        // swipes; with one page, the limit is 1.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), mFragments));
    }
}
