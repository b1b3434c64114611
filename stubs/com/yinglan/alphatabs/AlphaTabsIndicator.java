// Stand-in for AlphaTabs (com.yinglan.alphatabs, not served here): a horizontal bar of AlphaTabView
// children; tapping one selects it (the others deselect) and tells the OnTabChangedListner its index. The first tab
// starts selected.
package com.yinglan.alphatabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no setViewPager here, unlike the library, so only taps change the selection and no
 * pager is moved or followed.
 */
public class AlphaTabsIndicator extends LinearLayout {
    private final List<AlphaTabView> tabs = new ArrayList<>();
    private OnTabChangedListner listener;
    private int current;

    public AlphaTabsIndicator(Context context) {
        this(context, null);
    }

    public AlphaTabsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlphaTabsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        collectTabs();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        collectTabs();
    }

    private void collectTabs() {
        tabs.clear();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof AlphaTabView) {
                final AlphaTabView tab = (AlphaTabView) getChildAt(i);
                final int index = tabs.size();
                tabs.add(tab);
                tab.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select(index);
                    }
                });
                tab.setTabSelected(index == current);
            }
        }
    }

    private void select(int index) {
        current = index;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTabSelected(i == index);
        }
        if (listener != null) {
            listener.onTabSelected(index);
        }
    }

    public void setOnTabChangedListner(OnTabChangedListner listener) {
        this.listener = listener;
    }
}
