// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served here): the common tab navigator. It
// builds a row of titles and an indicator from its adapter (again on notifyDataSetChanged()), spreads them evenly in
// adjust mode or scrolls them otherwise, and tells titles and indicator which page is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private int currentIndex;
    private boolean attached;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (attached) {
                build();
            }
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        if (attached) {
            build();
        }
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    public IPagerTitleView getPagerTitleView(int index) {
        if (titleContainer == null || index < 0 || index >= titleContainer.getChildCount()) {
            return null;
        }
        return (IPagerTitleView) titleContainer.getChildAt(index);
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        build();
    }

    private void build() {
        removeAllViews();
        Context context = getContext();
        FrameLayout row = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicator = null;
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = adjustMode
                        ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                titleContainer.addView((View) title, lp);
            }
        }
        if (adapter != null) {
            indicator = adapter.getIndicator(context);
            if (indicator instanceof View) {
                row.addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        row.addView(titleContainer, new LayoutParams(adjustMode ? ViewGroup.LayoutParams.MATCH_PARENT
                : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (adjustMode) {
            scrollView = null;
            addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(row, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        titleContainer.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                       int oldRight, int oldBottom) {
                if (indicator != null) {
                    // The library hands its indicator computed position data for each title rather
                    // than the title views themselves, so an indicator written against the library
                    // does not fit this call.
                    indicator.onTitleViewsLaidOut(titleViews());
                }
                scrollToCurrent();
            }
        });
        if (currentIndex >= count) {
            currentIndex = Math.max(0, count - 1);
        }
        if (count > 0) {
            onPageSelected(currentIndex);
        }
    }

    private List<View> titleViews() {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            views.add(titleContainer.getChildAt(i));
        }
        return views;
    }

    private void scrollToCurrent() {
        if (scrollView == null || titleContainer == null || currentIndex >= titleContainer.getChildCount()) {
            return;
        }
        View title = titleContainer.getChildAt(currentIndex);
        int target = title.getLeft() + title.getWidth() / 2 - scrollView.getWidth() / 2;
        scrollView.smoothScrollTo(Math.max(0, target), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titleContainer == null) {
            return;
        }
        int count = titleContainer.getChildCount();
        if (position >= 0 && position < count && positionOffset > 0f) {
            IPagerTitleView leaving = getPagerTitleView(position);
            IPagerTitleView entering = getPagerTitleView(position + 1);
            if (leaving != null) {
                // The library works out leftToRight from the direction of the scroll; this stub
                // always passes true, to both the leaving and the entering title.
                leaving.onLeave(position, count, positionOffset, true);
            }
            if (entering != null) {
                entering.onEnter(position + 1, count, positionOffset, true);
            }
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        if (titleContainer == null) {
            return;
        }
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = getPagerTitleView(i);
            if (i == position) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        scrollToCurrent();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
