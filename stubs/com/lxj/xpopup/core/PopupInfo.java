// Stand-in for XPopup (com.lxj.xpopup, not served here): the options an XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean isDestroyOnDismiss;
    public int offsetX;
    public int offsetY;
    public Integer navigationBarColor;
    public boolean hasShadowBg = true;
    public View atView;
}
