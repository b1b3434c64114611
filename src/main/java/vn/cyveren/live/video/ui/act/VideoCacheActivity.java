/*
 * Shows the user's video downloads in two swipeable tabs, downloading and downloaded, and lets the
 * tab on screen enter an edit mode from the title bar button. On start it builds the pager and tab
 * strip. It then either refreshes right away, or binds the download service and refreshes when the
 * service reports a connection change. Each refresh copies the task manager's cache list, splits
 * it by download status and hands the two parts to the fragments on the UI thread. The task
 * manager also calls back through the delete listener, which runs the same refresh.
 */
package vn.cyveren.live.video.ui.act;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.liulishuo.filedownloader.FileDownloadConnectListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.interfaces.DelCacheListener;
import vn.cyveren.live.model.entity.VideoCache;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;
import vn.cyveren.live.utils.TasksManager;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.video.ui.fragment.CacheFragment;

public class VideoCacheActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View, DelCacheListener {

    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.vp_cache)
    ViewPager vp_cache;

    /**
     * Tab titles in pager order: index 0 is downloading and index 1 is downloaded, which must
     * match the fragment order built in initViewPager.
     */
    List<String> list_titles = new ArrayList<>();

    List<Fragment> cache_fragment_list = new ArrayList<>();
    private CacheFragment cache_fragment_complete, cache_fragment_none;

    @Override
    protected int getLayoutId() {
        return R.layout.video_cache_activity;
    }

    @Override
    protected void initView() {
        setTitle(ArmsUtils.getString(context, R.string.String_Downloaded_Video));
        setOther(ArmsUtils.getString(context, R.string.String_Edit), R.color.color_FFFFFF, 15, 0, 0, 0);
        setActionBarTextColor2(false);
        // The pager must be set up before initTab, which binds the indicator to it. The first
        // refresh comes after both, so both fragments exist when update is called on them.
        initViewPager();
        initTab();
        onCreate(new WeakReference<VideoCacheActivity>(this));
        // Deletions made through the task manager call onDelListener, which reloads both tabs.
        TasksManager.getImpl().setDelCacheListener(this);
    }

    private void initViewPager() {
        cache_fragment_complete = new CacheFragment();
        cache_fragment_none = new CacheFragment();
        // Page order is fixed here: index 0 holds unfinished downloads and index 1 finished ones.
        // openEdit, closeEdit and the tab titles all rely on this order.
        cache_fragment_list.add(cache_fragment_none);
        cache_fragment_list.add(cache_fragment_complete);

        // A limit of 2 keeps both fragments alive off screen, so a refresh also updates the tab
        // that isn't showing.
        vp_cache.setOffscreenPageLimit(cache_fragment_list.size());
        vp_cache.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), cache_fragment_list));

        // Switching tabs closes edit mode on both fragments and resets the button to Edit, so the
        // label never claims edit mode on a page that is not in it.
        vp_cache.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                cache_fragment_complete.closeEdit();
                cache_fragment_none.closeEdit();
                tv_other.setText(ArmsUtils.getString(context, R.string.String_Edit));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void initTab() {
        list_titles.add(ArmsUtils.getString(context, R.string.String_Downloading));
        list_titles.add(ArmsUtils.getString(context, R.string.String_Downloaded));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list_titles == null ? 0 : list_titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                CommonNavigatorUtils.initTitleView(simplePagerTitleView, context, list_titles.get(index), R.color.color_807F7F, R.color.white, 15);
                // Tapping a title jumps the pager to that page. ViewPagerHelper below keeps the
                // indicator in step when the user swipes instead.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp_cache.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return CommonNavigatorUtils.initLine(context, 9, 2, R.color.white);
            }
        });

        magic_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magic_indicator, vp_cache);

        // A blank divider with a 40 dp intrinsic width is drawn only between titles, spacing the
        // two tabs apart without adding padding at the edges.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(VideoCacheActivity.this, 40);
            }
        });
    }

    @OnClick({R.id.tv_other})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_other:

                // With no cached videos the button does nothing, so edit mode can't be opened and
                // the label stays as it is.
                if (TasksManager.getImpl().getList_video_cache().size() == 0) {
                    return;
                }

                // Matches the shown label against the same localized strings it was set from; any
                // other text leaves the mode unchanged.
                String label = tv_other.getText().toString();
                if (label.equals(ArmsUtils.getString(context, R.string.String_Edit))) {
                    openEdit();
                    tv_other.setText(ArmsUtils.getString(context, R.string.String_Cancel));
                } else if (label.equals(ArmsUtils.getString(context, R.string.String_Cancel))) {
                    closeEdit();
                    tv_other.setText(ArmsUtils.getString(context, R.string.String_Edit));
                }

                break;
        }

    }

    /**
     * Only the page now shown enters edit mode; the other fragment is left unchanged.
     */
    private void openEdit() {
        switch (vp_cache.getCurrentItem()) {
            case 0:
                cache_fragment_none.openEdit();
                break;
            case 1:
                cache_fragment_complete.openEdit();
                break;
        }
    }

    private void closeEdit() {
        switch (vp_cache.getCurrentItem()) {
            case 0:
                cache_fragment_none.closeEdit();
                break;
            case 1:
                cache_fragment_complete.closeEdit();
                break;
        }
    }

    private List<VideoCache> list_video_cache = new ArrayList<>();

    /**
     * Runs the split on the UI thread because it updates fragment views. Each call rebuilds both
     * lists from the task manager, so repeated calls just produce the same result again.
     */
    public void postNotifyDataChanged() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The field is cleared before refilling, so entries removed from the task manager
                // don't survive a refresh.
                list_video_cache.clear();
                list_video_cache.addAll(TasksManager.getImpl().getList_video_cache());
                List<VideoCache> list_1 = new ArrayList<>();
                List<VideoCache> list_2 = new ArrayList<>();
                // Finished downloads go to the "downloaded" tab, everything else to "downloading"
                for (int i = 0; i < list_video_cache.size(); i++) {
                    // Status is looked up by id and path. For example, with three tasks where only
                    // the second is completed, the downloaded tab gets one item and the
                    // downloading tab two, kept in their original order.
                    boolean isAvailable = TasksManager.getImpl().getStatus(list_video_cache.get(i).getId(), list_video_cache.get(i).getPath()) == FileDownloadStatus.completed;
                    if (isAvailable) {
                        list_1.add(list_video_cache.get(i));
                    } else {
                        list_2.add(list_video_cache.get(i));
                    }
                }
                cache_fragment_complete.update(list_1);
                cache_fragment_none.update(list_2);
            }
        });

    }

    /**
     * Kept so the same instance can be removed again, both when re-registering and in onDestroy.
     */
    private FileDownloadConnectListener listener;

    private void registerServiceConnectionListener(final WeakReference<VideoCacheActivity> activityWeakReference) {
        // Any earlier listener is dropped first, so repeated registration doesn't leave two
        // listeners that each trigger a refresh.
        if (listener != null) {
            FileDownloader.getImpl().removeServiceConnectListener(listener);
        }
        listener = new FileDownloadConnectListener() {

            @Override
            public void connected() {
                // Connect and disconnect both refresh the lists; either returns quietly if the
                // activity reference has been cleared.
                if (activityWeakReference == null || activityWeakReference.get() == null) {
                    return;
                }
                activityWeakReference.get().postNotifyDataChanged();
            }

            @Override
            public void disconnected() {
                if (activityWeakReference == null || activityWeakReference.get() == null) {
                    return;
                }
                activityWeakReference.get().postNotifyDataChanged();
            }
        };

        FileDownloader.getImpl().addServiceConnectListener(listener);
    }

    private void unregisterServiceConnectionListener() {
        FileDownloader.getImpl().removeServiceConnectListener(listener);
        listener = null;
    }

    @Override
    protected void initData() {

    }

    /**
     * An overload called from initView, not the lifecycle method. When the service is not yet
     * bound, the data is loaded by the listener once the connection changes; when it is already
     * bound, the refresh runs at once.
     */
    public void onCreate(WeakReference<VideoCacheActivity> activityWeakReference) {
        if (!FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().bindService();
            registerServiceConnectionListener(activityWeakReference);
        } else {
            postNotifyDataChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the listener here stops later service events from refreshing this screen after
        // it is gone.
        unregisterServiceConnectionListener();
        super.onDestroy();
    }

    @Override
    public void onDelListener() {
        postNotifyDataChanged();
    }

    @Override
    public void onError(Throwable e, Object tag) {
        // Null errors are ignored; otherwise the message is shown as a toast.
        if (e != null) {
            ToastUtils.showT(e.getMessage());
        }
    }
}
