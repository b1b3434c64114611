// Stand-in for XPopup (com.lxj.xpopup, not served here): a popup placed next to its anchor view (the builder's
// atView): below it, or above it when there is no room below, moved by the builder's offsets and kept on screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeIn(FrameLayout root) {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            setTranslationX((root.getWidth() - getWidth()) / 2f);
            setTranslationY((root.getHeight() - getHeight()) / 2f);
            return;
        }
        int[] rootAt = new int[2];
        int[] anchorAt = new int[2];
        root.getLocationOnScreen(rootAt);
        anchor.getLocationOnScreen(anchorAt);
        int anchorLeft = anchorAt[0] - rootAt[0];
        int anchorTop = anchorAt[1] - rootAt[1];
        int x = anchorLeft + popupInfo.offsetX;
        int y = anchorTop + anchor.getHeight() + popupInfo.offsetY;
        if (y + getHeight() > root.getHeight()) {
            y = anchorTop - getHeight() - popupInfo.offsetY;
        }
        x = Math.max(0, Math.min(x, root.getWidth() - getWidth()));
        y = Math.max(0, y);
        setTranslationX(x);
        setTranslationY(y);
    }
}
