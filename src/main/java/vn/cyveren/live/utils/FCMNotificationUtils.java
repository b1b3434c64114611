/*
 * Reads deep-link extras from a push-notification Intent and turns them into EventBus events,
 * through one lazily created shared instance. handle splits the "webAction" extra on "/" and takes
 * the third piece as the kind of target and the later pieces as ids. Subscribers to DeplinkBus or
 * Deplink2Bus then act on the event.
 */
package vn.cyveren.live.utils;

import android.app.Activity;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.eventbus.Deplink2Bus;
import vn.cyveren.live.eventbus.DeplinkBus;

//单例模式  推送通知工具类
public class FCMNotificationUtils {

    /**
     * volatile, so a thread that sees a non-null reference also sees a fully built object, which
     * the unlocked first check in getInstance relies on.
     */
    private static volatile FCMNotificationUtils notificationUtils;

    public static FCMNotificationUtils getInstance() {
        /*
         * 为了避免在此方法上加锁，只有在实例尚未创建时才需要同步。
         */
        if (notificationUtils == null) {
            // 多线程创建就有可能导致类多次被创建
            synchronized (FCMNotificationUtils.class) {
                if (notificationUtils == null) {
                    notificationUtils = new FCMNotificationUtils();//双重检验，防止被多次创建
                }
            }
        }
        return notificationUtils;
    }

    /**
     * 获取推送中的Action
     *
     * @param intent
     * @return
     */
    public String getAction(Intent intent) {
        return intent.getStringExtra("Action");
    }

    /**
     * Posts at most one event per call; the shown body does not use the Activity argument.
     */
    public void handle(Activity mActivity, Intent intent) {

        if (intent.getExtras() == null) {
            return;
        }

        String deplink = intent.getStringExtra("webAction");
        if (ArmsUtils.isStringNotEmpty(deplink)) {
            String[] segments = deplink.split("/");
            if (segments.length < 4) {
                return;
            }

            switch (segments[2]) {
                case "video":
                    if (segments[3].equals("category")) {
                        if (segments.length > 4) {
                            EventBus.getDefault().post(new DeplinkBus(segments[4], "category"));
                        }
                    } else {
                        EventBus.getDefault().post(new DeplinkBus(segments[3], "video"));
                    }
                    break;
                case "moment":
                    //moment/{contentId}
                    EventBus.getDefault().post(new DeplinkBus(segments[3], "moment"));
                    break;
                case "page":
                    //page/{contentId}
                    if (segments.length > 4) {
                        // Page links need both segments[3] and segments[4]. Kinds not listed in
                        // the switch fall through and post nothing.
                        EventBus.getDefault().post(new Deplink2Bus(segments[3], "page", segments[4]));
                    }
                    break;
                case "userprofile":
                    EventBus.getDefault().post(new DeplinkBus(segments[3], "userprofile"));
                    break;
                case "livestream":
                    EventBus.getDefault().post(new DeplinkBus(segments[3], "livestream"));
                    break;


            }

        }


    }

}
