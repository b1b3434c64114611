// Stand-in for SmartRefreshLayout 1.x (not served here): the refresh layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

public interface RefreshLayout {
    /** Ends a running refresh and lets the content slide back. */
    RefreshLayout finishRefresh();

    /** Ends a running load-more and hides the footer again. */
    RefreshLayout finishLoadMore();

    /** The layout view itself. */
    ViewGroup getLayout();
}
