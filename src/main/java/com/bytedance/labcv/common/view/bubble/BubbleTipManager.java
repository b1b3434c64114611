package com.bytedance.labcv.common.view.bubble;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Shows a short tip (title, and a description on a second line when given) in a text view over the
 * preview, hidden again after two seconds; a new tip replaces the one shown.
 */
public class BubbleTipManager {
    private static final long SHOW_MS = 2000;

    private final TextView mTipView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mHide = new Runnable() {
        @Override
        public void run() {
            mTipView.setVisibility(View.GONE);
        }
    };

    public BubbleTipManager(TextView tipView) {
        mTipView = tipView;
        mTipView.setVisibility(View.GONE);
    }

    public void show(String title, String desc) {
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(desc)) {
            return;
        }
        mTipView.setText(TextUtils.isEmpty(desc) ? title : title + "\n" + desc);
        mTipView.setVisibility(View.VISIBLE);
        mHandler.removeCallbacks(mHide);
        mHandler.postDelayed(mHide, SHOW_MS);
    }
}
