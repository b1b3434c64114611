package vn.cyveren.live.base;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.hawk.Hawk;

import ai.soldavik.ekyc.SoldaVikEkyc;
import ai.soldavik.fid.FID;
import vn.cyveren.live.chat.util.ImUtil;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.refactor.CyveRenApplication;

/**
 * The live app's process: the refactored part's start-up (Koin, preferences), then what the rest of the app expects
 * to be ready: Hawk, the activity stack that AppManager navigates from, the account and identity-check SDKs, and
 * the downloader, and the IM SDK.
 */
public class MyApplication extends CyveRenApplication {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    /** Whether the device has a connected network now. */
    public static boolean isOnLine() {
        ConnectivityManager cm = (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        Hawk.init(this).build();
        // The IM SDK signs in with the IMTOKEN that Hawk holds; the tree names no IM app key, so the app's id is it.
        new ImUtil().initOpenImSDK(getPackageName());
        AppManager.getAppManager().init(this);
        registerActivityLifecycleCallbacks(new ActivityStack());
        FID.INSTANCE.init(this);
        SoldaVikEkyc.INSTANCE.init(this);
        FileDownloader.setup(this);
    }

    /** Keeps AppManager's activity stack: the activities it starts from and finishes. */
    private static class ActivityStack implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (!activity.getIntent().getBooleanExtra(AppManager.IS_NOT_ADD_ACTIVITY_LIST, false)) {
                AppManager.getAppManager().addActivity(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            AppManager.getAppManager().setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (AppManager.getAppManager().getCurrentActivity() == activity) {
                AppManager.getAppManager().setCurrentActivity(null);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            AppManager.getAppManager().removeActivity(activity);
        }
    }
}
