/*
 * ITEM_TYPE ties each switch to its title and starting value, and the constructor seeds one state
 * per constant. show builds a fresh popup from those states each time it is called. Each checkbox
 * writes back into the same array before calling the callback, so isOn reflects the last toggle.
 * Only the types passed to show appear in that popup, and the others keep their stored state.
 */
package com.bytedance.labcv.common.view.bubble;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bytedance.labcv.effect.R;

/**
 * The settings bubble of the effect screens: a popup under the anchor with one switch per item
 * (default beauty on the picture, frame-rate display). Switch states are kept between showings; a
 * change goes to the callback at once.
 */
public class BubbleWindowManager {
    public enum ITEM_TYPE {
        BEAUTY(R.string.labcv_bubble_beauty, true),
        PERFORMANCE(R.string.labcv_bubble_performance, false);

        private final int title;
        private final boolean defaultOn;

        ITEM_TYPE(int title, boolean defaultOn) {
            this.title = title;
            this.defaultOn = defaultOn;
        }
    }

    public interface BubbleCallback {
        void onItemChanged(ITEM_TYPE type, boolean on);
    }

    private final Context mContext;
    /**
     * The array is indexed by ITEM_TYPE ordinal, so a new constant gets its own slot with no
     * further change.
     */
    private final boolean[] mStates = new boolean[ITEM_TYPE.values().length];

    public BubbleWindowManager(Context context) {
        mContext = context;
        for (ITEM_TYPE type : ITEM_TYPE.values()) {
            mStates[type.ordinal()] = type.defaultOn;
        }
    }

    public boolean isOn(ITEM_TYPE type) {
        return mStates[type.ordinal()];
    }

    public void show(View anchor, final BubbleCallback callback, ITEM_TYPE... types) {
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.argb(200, 0, 0, 0));
        int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        for (final ITEM_TYPE type : types) {
            CheckBox box = new CheckBox(mContext);
            box.setText(type.title);
            box.setTextColor(Color.WHITE);
            // The state is set before the listener is attached, so restoring it does not fire the
            // callback.
            box.setChecked(mStates[type.ordinal()]);
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The state is stored first, so a callback that reads isOn sees the new value.
                    // A null callback is allowed.
                    mStates[type.ordinal()] = isChecked;
                    if (callback != null) {
                        callback.onItemChanged(type, isChecked);
                    }
                }
            });
            content.addView(box);
        }
        // The popup is focusable, has a transparent background and has outside touch enabled, so a
        // tap outside it dismisses it.
        PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        window.showAsDropDown(anchor);
    }
}
