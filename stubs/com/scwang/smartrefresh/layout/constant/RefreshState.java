// Stand-in for SmartRefreshLayout 1.x (not served here): what the layout is doing now.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, Refreshing, Loading
}
