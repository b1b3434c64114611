/*
 * Posts each toast to the main looper, so GL or worker threads can call show. Only the application
 * context is kept, so no activity is held.
 */
package com.bytedance.labcv.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts from any thread; init gives the application context once (BaseEffectActivity does).
 */
public class ToastUtils {
    private static Context sContext;
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void show(final String message) {
        final Context context = sContext;
        // Before init runs, nothing is shown and no error is raised.
        if (context == null) {
            return;
        }
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
