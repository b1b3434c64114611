// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served here): the options a TimePickerBuilder collects.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    /** Which of year, month, day, hours, minutes, seconds are shown. */
    public boolean[] type = new boolean[]{true, true, true, true, true, true};
    /** Labels after year, month, day, hours, minutes, seconds. */
    public String[] labels = new String[]{"", "", "", "", "", ""};
    public boolean isDialog;
    public int itemsVisibleCount = 7;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isAlphaGradient;
    public String textContentCancel = "Cancel";
    public String textContentConfirm = "OK";
}
