/*
 * Shows an event's stages as a swipeable pager, with one web page per stage and a row of title
 * tabs above it. lazyLoad asks the presenter for the stages, and getEventStages copies them into
 * mStages. It then builds one EsportStageWebViewFragment per stage and a MagicIndicator navigator
 * whose titles come from the same list. The two are bound so that tab and page stay in step. If no
 * stages arrive, only the empty placeholder is shown.
 */
package vn.cyveren.live.esport.ui.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.model.entity.Event;
import vn.cyveren.live.model.entity.EventStage;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.widget.MyCirclePagerTitleView2;

public class EsportStageFragment extends BaseMvpFragment<EsportPresenter> implements EsportContract.View {
    @BindView(R.id.magic_stage)
    MagicIndicator magicHome;
    @BindView(R.id.vp_stage)
    ViewPager mViewPageHome;
    @BindView(R.id.rl_nothing)
    RelativeLayout rlNothing;


    /**
     * Child pages, one per stage, at the same index as in mStages.
     */
    ArrayList<Fragment> mFragments;
    /**
     * Created in initView and filled in getEventStages before the pager or the tabs read it.
     */
    ArrayList<EventStage> mStages;

    Event mEvent;

    public EsportStageFragment(){
    }

    /**
     * Keeps the event in the arguments too, so lazyLoad can recover it after re-creation through
     * the empty constructor.
     */
    public EsportStageFragment(Event mEvent){
        this.mEvent = mEvent;
        Bundle args = new Bundle();
        args.putSerializable("event", mEvent);
        setArguments(args);
    }

    @Override
    public void onError(Throwable e, Object tag) {
        if(e!=null){
            ToastUtils.showT(e.getMessage());
        }
    }

    @Override
    protected void lazyLoad() {
        if(mEvent == null && getArguments() != null){
            mEvent = (Event) getArguments().getSerializable("event");
        }
        // If neither the field nor the arguments hold an event, this call throws a
        // NullPointerException.
        mPresenter.getEventStages(mEvent.getId());
    }

    @Override
    public void getEventStages(ArrayList<EventStage> data) {
        // The pager is built before initStage, because initStage ends by binding the indicator to
        // the pager and selecting page 0.
        if(ArmsUtils.isArrNotEmpty(data)){
            mStages.clear();
            mStages.addAll(data);
            initViewPager();
            initStage();
        }else{
            // Only the placeholder changes; the indicator and pager are left untouched.
            rlNothing.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initView(View rootView) {
        mPresenter = new EsportPresenter();
        mPresenter.attachView(this);
        mStages = new ArrayList<>();
    }


    /**
     * Each page gets its stage id plus the event id, so three stages yield three web pages. The
     * offscreen limit equals the page count, which keeps every page alive once created instead of
     * destroying distant pages while swiping.
     */
    private void initViewPager() {
        mFragments = new ArrayList<>();
        for (int i = 0; i < mStages.size();i++){
            mFragments.add(new EsportStageWebViewFragment(mStages.get(i).getId(),mEvent.getId()));
        }
        mViewPageHome.setAdapter(new PagerFragmentAdapter(getChildFragmentManager(), mFragments));
        mViewPageHome.setOffscreenPageLimit(mFragments.size());
    }

    /**
     * Title count and text both read mStages, so title i matches page i of the pager built from
     * the same list.
     */
    private void initStage() {
        CommonNavigator navigator = new CommonNavigator(getActivity());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return (mStages == null ? 0 : mStages.size());
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyCirclePagerTitleView2 titleView = new MyCirclePagerTitleView2(context);
                titleView.setNormalColor(context.getResources().getColor(R.color.color_898989));
                titleView.setSelectedColor(context.getResources().getColor(R.color.white));
                titleView.setTextSize(13);
                titleView.setText(mStages.get(index).getTitle());
                titleView.setPadding(ArmsUtils.dip2px(getContext(),11),ArmsUtils.dip2px(getContext(),5),
                        ArmsUtils.dip2px(getContext(),11),ArmsUtils.dip2px(getContext(),5));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to the same index.
                        mViewPageHome.setCurrentItem(index);
                    }
                });
                return titleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn under the titles; only the title view's normal and
                // selected colours show the selection.
                return null;
            }
        });
        magicHome.setNavigator(navigator);
        LinearLayout titleContainer = navigator.getTitleContainer(); // must after setNavigator
        // Dividers appear only between titles. The default ColorDrawable is transparent and
        // reports a width of 20 dp in pixels, so it acts purely as a gap.
        titleContainer.setShowDividers(titleContainer.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return ArmsUtils.dip2px(getContext(),20);
            }
        });
        // The binding forwards pager scrolling and selection to the indicator, and page 0 is then
        // selected explicitly.
        ViewPagerHelper.bind(magicHome, mViewPageHome);
        mViewPageHome.setCurrentItem(0);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.esport_stage_fragment;
    }
}
