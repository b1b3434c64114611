/*
 * Runs a repeating one-hour check on a Handler and, when a user is logged in without a phone
 * number, shows a MessageBlackDialog with a login tip on the top activity. The singleton holds the
 * handler, the runnable and the current dialog, and init starts the cycle.
 */
package vn.cyveren.live.utils;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import vn.cyveren.live.R;
import vn.cyveren.live.dialog.MessageBlackDialog;

public class EkcyAndBindPhoneCDUtils {
    private static volatile EkcyAndBindPhoneCDUtils sAppManager;
    /**
     * One hour in milliseconds: 1 × 60 × 60 × 1000 = 3,600,000.
     */
    private int default_time = 1 * 60 * 60 * 1000;
    Handler mHandler;
    Runnable runnable;
    MessageBlackDialog tipDialog;
    public static EkcyAndBindPhoneCDUtils getCDManager() {
        if (sAppManager == null) {
            synchronized (EkcyAndBindPhoneCDUtils.class) {
                if (sAppManager == null) {
                    sAppManager = new EkcyAndBindPhoneCDUtils();
                }
            }
        }
        return sAppManager;
    }

    public EkcyAndBindPhoneCDUtils init() {
        initCD();
        return sAppManager;
    }

    private void initCD() {
        // The no-argument Handler binds to the Looper of the thread that first calls init, and the
        // runnable runs on that thread.
        if (mHandler == null)
            mHandler = new Handler();

        if (runnable == null)
            runnable = new Runnable() {
                @Override
                public void run() {
                    Log.e("initCD", "finish");
                    // Nothing happens while logged out; with a phone number on file any pending
                    // post is removed, otherwise the tip dialog is shown.
                    if (UserInfoUtils.getInstance().isLoginIn()) {
                        if (ArmsUtils.isStringNotEmpty(UserInfoUtils.getInstance().getPhone())) {
                            if (mHandler != null)
                                mHandler.removeCallbacks(runnable);
                        } else {
                            initDialog();
                        }
                    }
                    // Reposts itself at the end of every run whatever the branch, so the check
                    // repeats every hour.
                    initCD();
                }
            };

        mHandler.postDelayed(runnable, default_time);

    }

    private void initDialog() {
        // Skips when the top activity is finishing; the cast below requires the top activity to be
        // a FragmentActivity.
        if (AppManager.getAppManager().getTopActivity().isFinishing())
            return;
        // A dialog that is still added is not shown a second time.
        if (tipDialog != null && tipDialog.isAdded())
            return;
        tipDialog = new MessageBlackDialog(ArmsUtils.getString(AppManager.getAppManager().getTopActivity(), R.string.String_Login_tips_1), 1);
        tipDialog.show(((FragmentActivity) AppManager.getAppManager().getTopActivity()).getSupportFragmentManager(), "");
        tipDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }


}
