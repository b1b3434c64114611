package vn.cyveren.live.home.notification;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.eventbus.AllReadBusYGJ;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.model.entity.MessageUnreadCountYGJ;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;

public class MessageListActivityYGJ extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.magic_message_title)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp_message)
    ViewPager mViewPager;
    ArrayList<Fragment> mFragments;

    private IndicatorAdapter adapter;

    @Override
    protected void initData() {
        mPresenter.getUnreadCount();
    }

    @Override
    public void getUnreadCount(MessageUnreadCountYGJ messageUnreadCountYGJ) {
        adapter.setData(messageUnreadCountYGJ);
    }

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        EventBus.getDefault().register(this);
        setTitle(ArmsUtils.getString(context, R.string.String_Notification));
        setActionBarTextColor2(false);
        setOtherPic(R.mipmap.ic_notify_message_set, 0, 0, 0);

        initTab();
        initViewPager();
    }

    @Subscribe
    public void onEvent(AllReadBusYGJ allReadBusYGJ) {
        mPresenter.getUnreadCount();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_list_activity_ygj;
    }

    @OnClick({R.id.iv_other_1})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_other_1) {
            startActivity(new Intent(this, NotificationSettingActivityYGJ.class));
        }
    }

    @Override
    public void onError(Throwable t, Object o) {

    }

    private void initViewPager() {
        mFragments = new ArrayList<>();
        MyNotificationFragmentYGJ messageFragment = new MyNotificationFragmentYGJ();
        AnnouncementsFragmentYGJ announcementsFragment = new AnnouncementsFragmentYGJ();
        mFragments.add(messageFragment);
        mFragments.add(announcementsFragment);
        mViewPager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), mFragments));
        mViewPager.setOffscreenPageLimit(mFragments.size());
    }

    private void initTab() {
        ArrayList<String> names = new ArrayList<>();
        names.add(getString(R.string.String_My_Notifications));
        names.add(getString(R.string.String_Announcements));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        adapter = new IndicatorAdapter(names);
        commonNavigator.setAdapter(adapter);
        adapter.setCurrentItemListener(((view, position) -> {
            mViewPager.setCurrentItem(position);
        }));
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);

        mViewPager.setCurrentItem(0);
    }
}
