// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served here): the mark under the selected title.
// The navigator hands it the title views (in its own coordinates) and the page changes.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    void onTitleViewsLaidOut(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
