// Stand-in for SmartRefreshLayout 1.x (not served here): decides whether the content is at the edge where a pull
// may start.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface ScrollBoundaryDecider {
    /** True when the content cannot scroll further up, so pulling down may refresh. */
    boolean canRefresh(View content);

    /** True when the content cannot scroll further down, so pulling up may load more. */
    boolean canLoadMore(View content);
}
