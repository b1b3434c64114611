/*
 * Sends named in-app events to AppsFlyer for app opens, the app version, notification stages,
 * home-screen actions and login. Every method builds a one-entry map whose key repeats the event
 * name, then logs the event with the MyApplication instance as context. The methods therefore need
 * no activity and can be called from anywhere once that instance exists. Every event except the
 * version event carries the integer 2 as its value; the version event carries the version code
 * read from the given activity.
 */
package vn.cyveren.live.utils;

import android.app.Activity;

import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

import vn.cyveren.live.base.MyApplication;

/**
 * af统计工具类
 */

public class CensusUtils {
    
    /**
     * 开启App
     */
    public static void onOpenApp() {
        // A new map is built on every call, so no two events share a map.
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_open_app", 2);
        AppsFlyerLib.getInstance().logEvent(MyApplication.getInstance(), "af_open_app", eventValue);
    }
    
    /**
     * App版本
     */
    public static void onVersion(Activity activity) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        // The activity is used only to read the version code through ArmsUtils, while the event
        // itself is logged with the application context.
        eventValue.put("af_app_version", ArmsUtils.getVersionCode(activity));
        AppsFlyerLib.getInstance().logEvent(MyApplication.getInstance(), "af_app_version", eventValue);
    }
    
    /**
     * 消息发送成功
     */
    public static void onNotificationSent() {
        // Sending, viewing and clicking a notification each get their own event name and key, so
        // each stage is logged as a separate event.
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_notification_sent", 2);
        AppsFlyerLib.getInstance().logEvent(MyApplication.getInstance(), "af_notification_sent", eventValue);
    }
    
    /**
     * 消息看见
     */
    public static void onNotificationView() {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_notification_view", 2);
        AppsFlyerLib.getInstance().logEvent(MyApplication.getInstance(), "af_notification_view", eventValue);
    }
    
    /**
     * 消息点击
     */
    public static void onNotificationClick() {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_notification_clicked", 2);
        AppsFlyerLib.getInstance().logEvent(MyApplication.getInstance(), "af_notification_clicked", eventValue);
    }
    
    /**
     * 首页观看视频
     */
    public static void onHomeWatchVideo() {
        // Watching and recommendation on the home feed are logged as separate events for videos,
        // for lives and for moments.
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_homepage_watch_video", 2);
        AppsFlyerLib.getInstance().logEvent(MyApplication.getInstance(), "af_homepage_watch_video", eventValue);
    }
    
    /**
     * 首页观推荐视频
     */
    public static void onVideoRecommend() {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_homepage_video_recommend", 2);
        AppsFlyerLib.getInstance().logEvent(MyApplication.getInstance(), "af_homepage_video_recommend", eventValue);
    }
    
    /**
     * 首页观看直播
     */
    public static void onHomeWatchLive() {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_homepage_watch_live", 2);
        AppsFlyerLib.getInstance().logEvent(MyApplication.getInstance(), "af_homepage_watch_live", eventValue);
    }
    
    /**
     * 首页观推荐直播
     */
    public static void onLiveRecommend() {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_homepage_live_recommend", 2);
        AppsFlyerLib.getInstance().logEvent(MyApplication.getInstance(), "af_homepage_live_recommend", eventValue);
    }
    
    /**
     * 首页观看时刻
     */
    public static void onHomeWatchMoment() {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_homepage_watch_moment", 2);
        AppsFlyerLib.getInstance().logEvent(MyApplication.getInstance(), "af_homepage_watch_moment", eventValue);
    }
    
    /**
     * 首页点击发直播,发视频,上传时刻按钮
     */
    public static void onHomeStarButtonClick() {
        // Logs the tap on the publish entry button; the next three methods log which of live,
        // video or moment was then chosen.
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_home_star_button", 2);
        AppsFlyerLib.getInstance().logEvent(MyApplication.getInstance(), "af_home_star_button", eventValue);
    }
    
    /**
     * 首页选择上传直播
     */
    public static void onHomeStarLiveClick() {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_home_publish_live", 2);
        AppsFlyerLib.getInstance().logEvent(MyApplication.getInstance(), "af_home_publish_live", eventValue);
    }
    
    /**
     * 首页选择发表视频
     */
    public static void onHomeStarVideoClick() {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_home_publish_video", 2);
        AppsFlyerLib.getInstance().logEvent(MyApplication.getInstance(), "af_home_publish_video", eventValue);
    }
    
    /**
     * 首页选择投稿时刻
     */
    public static void onHomeStarMomentClick() {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_home_publish_moment", 2);
        AppsFlyerLib.getInstance().logEvent(MyApplication.getInstance(), "af_home_publish_moment", eventValue);
    }
    
    /**
     * 首页点击电竞按钮
     */
    public static void onHomeEsportButtonClick() {
        // The esport, follow and me button methods each log a single tap on that home button under
        // its own event name.
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_home_esport_button", 2);
        AppsFlyerLib.getInstance().logEvent(MyApplication.getInstance(), "af_home_esport_button", eventValue);
    }
    
    /**
     * 首页点击关注按钮
     */
    public static void onHomeFollowButtonClick() {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_home_follow_button", 2);
        AppsFlyerLib.getInstance().logEvent(MyApplication.getInstance(), "af_home_follow_button", eventValue);
    }
    
    /**
     * 首页点击我按钮
     */
    public static void onHomeMeButtonClick() {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_home_me_button", 2);
        AppsFlyerLib.getInstance().logEvent(MyApplication.getInstance(), "af_home_me_button", eventValue);
    }
    
    /**
     * 用户登陆
     */
    public static void onUserLogin() {
        // As in every other method here, the map key and the event name use the same literal.
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_login ", 2);
        AppsFlyerLib.getInstance().logEvent(MyApplication.getInstance(), "af_login ", eventValue);
    }
    
}
