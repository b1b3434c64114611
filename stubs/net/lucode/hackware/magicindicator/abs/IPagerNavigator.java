// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served here): what a MagicIndicator shows and
// forwards the pager's page changes to.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    /** Called when the navigator is put into a MagicIndicator: builds its views. */
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
