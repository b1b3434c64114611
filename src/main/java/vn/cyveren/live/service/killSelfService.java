/*
 * Relaunches an app after a delay. A start request reads "Delayed" (2000 ms if absent) and
 * "PackageName", then opens that package's launch intent and stops.
 */
package vn.cyveren.live.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

public class killSelfService extends Service {
    private static long stopDelayed = 2000;
    private Handler handler = new Handler();
    private String PackageName;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The default sticky return below lets the system restart the service with a null intent.
        // That case stops at once instead of relaunching.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        stopDelayed = intent.getLongExtra("Delayed", 2000);
        PackageName = intent.getStringExtra("PackageName");
        handler.postDelayed(() -> {
            startActivity(getPackageManager().getLaunchIntentForPackage(PackageName));
            stopSelf();
        }, stopDelayed);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
