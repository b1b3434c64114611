// Stand-in for SmartRefreshLayout 1.x (not served here): the default edge test. The content (or, when the content
// itself does not scroll, any visible view inside it that does) must be unable to scroll further that way.
package com.scwang.smartrefresh.layout.impl;

import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;

public class ScrollBoundaryDeciderAdapter implements ScrollBoundaryDecider {
    @Override
    public boolean canRefresh(View content) {
        return !canScroll(content, -1);
    }

    @Override
    public boolean canLoadMore(View content) {
        return !canScroll(content, 1);
    }

    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                int left = child.getLeft() - group.getScrollX();
                if (child.getVisibility() == View.VISIBLE && left < group.getWidth() && left + child.getWidth() > 0
                        && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
