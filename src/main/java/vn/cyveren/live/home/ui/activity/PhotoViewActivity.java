/*
 * Shows a set of photo URLs from the launching intent as swipeable pages, one PhotoViewFragment
 * per URL, and opens at the requested index. The close button finishes the activity. Loading
 * callbacks do nothing, and errors show a toast with the message.
 */
package vn.cyveren.live.home.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.home.ui.fragment.PhotoViewFragment;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ToastUtils;

public class PhotoViewActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.iv_close)
    ImageView mFinish;

    private List<Fragment> mFragments = new ArrayList<>();
    private PagerFragmentAdapter palyTabFragmentPagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.home_photo_view_activity;
    }

    /**
     * Left empty, so presenter calls to show or hide loading have no effect on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable, Object t) {
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
    }

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        hideTitle(true);
        setActionBarTextColor(false);

        Intent intent = getIntent();
        // The intent must carry a list under "PHOTO_VIEW", because the loop below iterates it
        // directly.
        ArrayList<String> photoUrls = (ArrayList<String>) intent.getSerializableExtra("PHOTO_VIEW");
        // Defaults to the first page when no position is passed.
        int photoPosition = intent.getIntExtra("PHOTO_POSTION", 0);

        // One page per photo URL
        for (String photoUrl : photoUrls) {
            PhotoViewFragment photoFragment = new PhotoViewFragment();
            Bundle bundle = new Bundle();
            // Each fragment reads its URL from its arguments bundle under "PHOTO_URL".
            bundle.putString("PHOTO_URL",photoUrl);
            photoFragment.setArguments(bundle);
            mFragments.add(photoFragment);
        }
        palyTabFragmentPagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), mFragments);
        // The limit equals the photo count, so every page stays loaded; with 5 photos, all 5
        // fragments are kept alive.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(palyTabFragmentPagerAdapter);
        // The index is zero-based, so a position of 2 opens the third photo.
        mViewPager.setCurrentItem(photoPosition);
        mFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

}
