// Stand-in for AlphaTabs (com.yinglan.alphatabs, not served here): told which tab was selected.
package com.yinglan.alphatabs;

public interface OnTabChangedListner {
    void onTabSelected(int tabNum);
}
