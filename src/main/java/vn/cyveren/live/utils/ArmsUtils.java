/*
 * Static helpers for the app's screens: unit and resource conversion, click throttling, text,
 * number and time formatting, level and VIP badges, navigation intents, share texts, and small
 * records kept with Hawk. Level lookups rely on shared static state. initLevelList copies rule
 * lists and task maps from the common config in UserInfoUtils and sorts them ascending, and the
 * set*Res setters supply downloaded badge files that getUserLevel2, getFanLevel2 and
 * getAnchorLevel2 read at index level minus one. Both must therefore run before the point/level
 * scans, which end by handing a level to those badge methods. Helpers that take a VIP expiry
 * string return 0 unless OverTime says the expiry is still in the future. Navigation helpers build
 * an Intent with string extra keys and mostly launch it through AppManager; several first call
 * hasLoginIn, which opens a login prompt when the user is signed out.
 */
package vn.cyveren.live.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions2.Permission;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import vn.cyveren.live.R;
import vn.cyveren.live.base.Constants;
import vn.cyveren.live.base.MyApplication;
import vn.cyveren.live.chat.activity.ChatActivity;
import vn.cyveren.live.chat.listener.OnBase;
import vn.cyveren.live.chat.listener.OpenIMClient;
import vn.cyveren.live.chat.util.ImUtil;
import vn.cyveren.live.converter.UserInfoModelToUserInfo;
import vn.cyveren.live.dialog.AttachDialog;
import vn.cyveren.live.dialog.ExplainDialog;
import vn.cyveren.live.dialog.InputPasswordDialog;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.dialog.MessageLoginDialog;
import vn.cyveren.live.dialog.PaidDialog;
import vn.cyveren.live.esport.ui.activity.EsportTeamInfoActivity;
import vn.cyveren.live.home.notification.MyMessageActivityYGJ;
import vn.cyveren.live.home.ui.activity.PhotoViewActivity;
import vn.cyveren.live.home.ui.activity.ReportItemActivity;
import vn.cyveren.live.home.ui.activity.UserCenterActivity;
import vn.cyveren.live.home.ui.activity.WebViewActivity;
import vn.cyveren.live.interfaces.OnFollowListener;
import vn.cyveren.live.interfaces.OnPassWordListener;
import vn.cyveren.live.interfaces.OnReportListener;
import vn.cyveren.live.live.clip.LiveClipActivity;
import vn.cyveren.live.live.dialog.LiveUserInfoDialog;
import vn.cyveren.live.live.ui.activity.LiveHorizontalPlayerActivity;
import vn.cyveren.live.live.ui.activity.LiveNoLivingActivity;
import vn.cyveren.live.live.ui.activity.LiveOperationDetailsActivity;
import vn.cyveren.live.live.ui.activity.LiveVerticalPlayerActivity;
import vn.cyveren.live.live.ui.activity.LivingCameraActivity;
import vn.cyveren.live.live.ui.activity.LivingCameraTXActivity;
import vn.cyveren.live.live.ui.activity.LivingGameActivity;
import vn.cyveren.live.live.ui.activity.LivingGameTxActivity;
import vn.cyveren.live.model.entity.AnchorTaskStatus;
import vn.cyveren.live.model.entity.BannedUser;
import vn.cyveren.live.model.entity.Category;
import vn.cyveren.live.model.entity.ClipInfo;
import vn.cyveren.live.model.entity.Contact;
import vn.cyveren.live.model.entity.DefinitionBean;
import vn.cyveren.live.model.entity.FanLevelRule;
import vn.cyveren.live.model.entity.HomeBanner;
import vn.cyveren.live.model.entity.LevelRule;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.LiveSettingItem;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.model.entity.News;
import vn.cyveren.live.model.entity.NewsCategory;
import vn.cyveren.live.model.entity.PayHistoryItem;
import vn.cyveren.live.model.entity.PayHistoryRoyal;
import vn.cyveren.live.model.entity.PkInfo;
import vn.cyveren.live.model.entity.ResModel;
import vn.cyveren.live.model.entity.RoyalList;
import vn.cyveren.live.model.entity.Team;
import vn.cyveren.live.model.entity.UserDailyReward;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.model.entity.UserTaskStatus;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.news.ui.activity.NewsDetailsActivity;
import vn.cyveren.live.streamer.ui.activity.StreamerFanClubManagementActivity;
import vn.cyveren.live.video.ui.act.VideoPlayActivity;
import vn.cyveren.refactor.AppPreferences;
import vn.cyveren.refactor.CyveRenApplication;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Has only static members. Several static fields act as process-wide caches, so a value set by one
 * caller is seen by every other caller until it is replaced.
 */
public class ArmsUtils {

    /**
     * Side codes for setTextDrawable's position argument. Any other value leaves the TextView's
     * compound drawables untouched.
     */
    public static final int RIGHT = 2;

    public static final int LEFT = 1;

    public static final int TOP = 3;

    public static final int BOTTOM = 4;

    /**
     * Time in milliseconds of the last call accepted by canClick or canNet. Both methods read and
     * reset this one field, so a pass in either restarts the window of the other.
     */
    private static long sLastClickTime;

    /**
     * Time in milliseconds of the last accepted canReplay call. It is separate from the click
     * timer, so replay throttling does not affect button clicks.
     */
    private static long sLastPlayTime;

    /**
     * In-memory copy of the IM token. getImToken fills it lazily from Hawk under the key IMTOKEN,
     * setImToken writes both places, and cleanImtoken clears both.
     */
    public static String imToken;

    /**
     * Kept only in memory through setAccessToken and getAccessToken, so it is null at the start of
     * each new process.
     */
    public static String accessToken;

    //prevent instantiation
    private ArmsUtils() {
        // Throwing here stops reflection from creating an instance; every member is static.
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * One Toast shared by both makeText overloads, so a new message replaces the visible one
     * instead of queueing behind it.
     */
    public static Toast mToast;

    /**
     * Process-wide flag exposed through isChangeTheme and setChangeTheme; no other code in this
     * class reads it.
     */
    public static boolean changeTheme = false;

    /**
     * Plain int set through setIsEKYCSuccess. It starts at 0, and this class gives no value any
     * meaning.
     */
    private static int isEKYCSuccess = 0;

    private static Dialog dialog2;

    /**
     * Rule lists filled by initLevelList. The user and anchor lists are sorted there by point and
     * the fan list by heat, and the level lookups below scan them in that order.
     */
    public static ArrayList<LevelRule> mAnchorlist;

    public static ArrayList<LevelRule> mUserlist;

    public static ArrayList<FanLevelRule> mFanlist;

    /**
     * Daily task maps keyed by task type, starting at 1. initAnchorTask and initUserTask read
     * values under keys i + 1.
     */
    public static Map<Integer, Integer> mAnchorTsklist;

    public static Map<Integer, Integer> mUserTasklist;

    public static Map<Integer, Integer> mFanTasklist;

    /**
     * VIP configuration rows whose level is a String. Lookups compare each row's level against
     * String.valueOf of the numeric VIP level.
     */
    public static ArrayList<RoyalList> mRoyalLists;

    /**
     * Downloaded user badge resources, read by getUserLevel2 at index level minus one. Set through
     * setUserRes; the list must hold at least as many entries as the highest level requested, or
     * get throws.
     */
    private static ArrayList<ResModel> mUserRes;

    /**
     * Anchor badge resources read by getAnchorLevel2 at index level minus one, for levels up to
     * 50.
     */
    private static ArrayList<ResModel> mAnchorRes;

    /**
     * Fan club badge resources read by getFanLevel2 at index level minus one, for levels up to 50.
     */
    private static ArrayList<ResModel> mFanclubRes;

    public static void setIsEKYCSuccess(int t) {
        isEKYCSuccess = t;
    }

    public static int getIsEKYCSuccess() {

        return isEKYCSuccess;
    }

    /**
     * Builds the hint from a string resource with an AbsoluteSizeSpan whose size is in dp (second
     * argument true). This lets the hint be a different size from the typed text.
     */
    public static void setViewHintSize(Context context, int size, TextView textView, int res) {
        SpannableString ss = new SpannableString(ArmsUtils.getResources(context).getString(res));
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setHint(new SpannedString(ss));
    }

    /**
     * Must run after the common config in UserInfoUtils is loaded and before any level, badge,
     * task or VIP lookup in this class.
     */
    public static void initLevelList() {

        mAnchorlist = UserInfoUtils.getInstance().getCommonConfig().getAnchor_level_rule();
        mUserlist = UserInfoUtils.getInstance().getCommonConfig().getUser_level_rule();
        mFanlist = UserInfoUtils.getInstance().getCommonConfig().getFan_level_rule();
        mFanTasklist = UserInfoUtils.getInstance().getCommonConfig().getFanclub_daily_task_config();
        mUserTasklist = UserInfoUtils.getInstance().getCommonConfig().getUser_daily_task_config();
        mAnchorTsklist = UserInfoUtils.getInstance().getCommonConfig().getAnchor_daily_task_config();
        mRoyalLists = UserInfoUtils.getInstance().getCommonConfig().getVip_config();
        // Sorting ascending by point (by heat for fans) lets the scans below take the last rule a
        // score exceeds as the current level. The task maps and the VIP list stay in config order.
        sortList1(mAnchorlist);
        sortList1(mUserlist);
        sortList2(mFanlist);
    }

    /**
     * dp和像素转换
     *
     * @param dpValue
     * @return
     */
    public static int dip2px(Context contentx, float dpValue) {
        // Adds 0.5 before truncating, which rounds to the nearest pixel: 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28 px.
        final float scale = getResources(contentx).getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px转dip
     */
    public static int pix2dip(Context context, int pxValue) {
        // Inverse of dip2px with the same round-half-up: 28 px at density 2.75 gives 10.18 + 0.5,
        // truncated to 10 dp.
        final float scale = getResources(context).getDisplayMetrics().density;
        return (int) ((pxValue) / scale + 0.5f);
    }

    /**
     * 字号
     *
     * @param spValue
     * @return
     */
    public static int sp2px(Context context, float spValue) {
        // Uses scaledDensity, so the user's font-size setting is applied: 14 sp at a scaled
        // density of 3.0 gives 42 px.
        final float fontScale = getResources(context).getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * px转sp
     *
     * @param pxValue
     * @return
     */
    public static int px2sp(Context contentx, float pxValue) {
        // Inverse of sp2px; adds 0.5 before truncating to round to the nearest whole sp.
        final float fontScale = getResources(contentx).getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * Every resource helper in this class goes through this accessor.
     */
    public static Resources getResources(Context context) {
        return context.getResources();
    }


    /**
     * 获取字符串数组
     *
     * @param idstr
     * @return
     */
    public static String[] getStringArray(Context context, int idstr) {
        return getResources(context).getStringArray(idstr);
    }

    /**
     * 获取尺寸
     *
     * @param drim
     * @return
     */

    public static int getDimens(Context context, int drim) {
        // getDimension returns pixels as a float, and the cast drops any fraction.
        return (int) getResources(context).getDimension(drim);
    }

    public static float getDimens(Context context, String drim) {
        // Looks the dimen up by resource name in the app package. An unknown name gives id 0, and
        // getDimension then throws Resources.NotFoundException.
        return getResources(context).getDimension(getResources(context).getIdentifier(drim, "dimen", context.getPackageName()));
    }

    /**
     * 获取string文件的文字
     *
     * @param id
     * @return
     */
    public static String getString(Context context, int id) {
        return getResources(context).getString(id);
    }

    public static String getString(Context context, int id, Object... args) {
        // Formats the string resource with args the way String.format does, using the placeholders
        // in the resource.
        return getResources(context).getString(id, args);
    }

    public static String getString(Context context, String idstr) {
        // Looks the string up by resource name at run time. An unknown name gives id 0, and
        // getString then throws Resources.NotFoundException.
        return getString(context, getResources(context).getIdentifier(idstr, "string", context.getPackageName()));

    }

    //通过id名称 获取view
    public static <T extends View> T findViewByName(Context contenx, View viewGroup, String viewId) {
        // The cast to T is unchecked, so asking for the wrong view type fails with
        // ClassCastException at the caller's assignment, not here.
        return (T) viewGroup.findViewById(getResources(contenx).getIdentifier(viewId, "id", contenx.getPackageName()));
    }

    public static <T extends View> T findViewByName(Context contenx, Activity activity, String viewId) {

        return (T) activity.findViewById(getResources(contenx).getIdentifier(viewId, "id", contenx.getPackageName()));

    }

    /**
     * 通过名称获得布局文件ID
     *
     * @param id_str
     * @return
     */
    public static int findLayout(Context context, String id_str) {
        // Returns 0 when the app package has no layout with that name.
        return getResources(context).getIdentifier(id_str, "layout", context.getPackageName());
    }

    public static View inflate(Context context, int viewid) {
        // Inflates with no parent, so layout_* attributes on the layout's root take effect only
        // once the view is added to a parent.
        return View.inflate(context, viewid, null);
    }


    public static void makeText(Context context, String text) {
        // The Toast is created once, on the first call, with that call's context and text. Later
        // calls only change the text and show it again.
        if (mToast == null) {
            mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        }
        mToast.setText(text);
        mToast.show();
    }

    public static void makeText(Context context, int textid) {
        // Uses the same shared Toast as the String overload; the id is first turned into text with
        // the given context.
        String text = getString(context, textid);
        if (mToast == null) {
            mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        }
        mToast.setText(text);
        mToast.show();
    }

    public static Drawable getDrawablebyResource(Context context, int ResId) {
        // Uses the theme-less Resources.getDrawable, so theme attributes inside the drawable are
        // not resolved.
        return getResources(context).getDrawable(ResId);
    }

    public static void startActivity(Class<?> activityClass) {
        // Launching is left to AppManager, which chooses the context to start from.
        AppManager.getAppManager().startActivity(activityClass);
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    //跳转activity

    public static void startActivity(Activity activity, Class<?> activityClass) {
        // Builds the Intent with the application context but starts it from the activity, so the
        // new screen stays in the caller's task.
        activity.startActivity(new Intent(activity.getApplicationContext(), activityClass));

    }

    public static void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);

    }

    public static int getScreenWidth(Context context) {
        // Width in pixels from the current display metrics, which follows the current orientation.
        return getResources(context).getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeidth(Context context) {
        return getResources(context).getDisplayMetrics().heightPixels;
    }

    public static int getColor(Context context, int ResId) {
        // Uses the theme-less getColor, so colors that depend on theme attributes are not
        // resolved.
        return getResources(context).getColor(ResId);
    }

    public static int getColor(Context context, String color_str) {
        // Looks the color up by resource name. An unknown name gives id 0, and getColor then
        // throws Resources.NotFoundException.
        return getColor(context, getResources(context).getIdentifier(color_str, "color", context.getPackageName()));
    }

    /**
     * 将view从父控件中移除
     *
     * @param view
     */
    public static void removeChild(View view) {
        // A view must be detached before it is added to another parent. A view with no parent, or
        // whose parent is not a ViewGroup, is left as it is.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * arr不为空
     *
     * @param list
     * @return
     */
    public static boolean isArrNotEmpty(List<?> list) {
        // Both null and size 0 count as empty.
        if (list == null) return false;
        return list.size() != 0;
    }

    /**
     * string不为空
     *
     * @param text
     * @return
     */
    public static boolean isStringNotEmpty(String text) {
        // Only null and "" count as empty; text made only of whitespace counts as not empty.
        if (text == null) {
            return false;
        }
        return !text.equals("");
    }

    /**
     * Treats "0" like an empty string, so an id of zero counts as no id.
     */
    public static boolean isStringIDNotEmpty(String text) {
        if (text == null) {
            return false;
        }
        if (text.equals("")) {
            return false;
        }

        return !text.equals("0");
    }

    /**
     * Masks part of a phone number with four asterisks. Returns "" for null or empty input.
     */
    public static String formatePhone(String phone) {
        if (phone == null) {
            return "";
        }

        if (phone.equals("")) {
            return "";
        }

        StringBuilder sb = new StringBuilder(phone);


        // With more than 9 characters, the four characters just before the last four are masked:
        // "0912345678" becomes "09****5678". Shorter input has its first half replaced by four
        // asterisks, so "12345678" becomes "****5678", and a 5-character input grows to 7
        // characters.
        if (phone.length() > 9) {
            sb.replace(phone.length() - 8, phone.length() - 4, "****");
        } else {
            sb.replace(0, phone.length() / 2, "****");
        }

        return sb.toString();
    }


    public static String encodeToMD5(String string) {

        // Starting from an empty array means a failure while hashing gives "" rather than null.
        byte[] hash = new byte[0];
        try {
            // Both branches hash the UTF-8 bytes. The older branch names the charset as a string
            // because StandardCharsets needs API 19.
            if (Build.VERSION.SDK_INT >= 19)
                hash = MessageDigest.getInstance("MD5").digest(string.getBytes(StandardCharsets.UTF_8));
            else
                hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Writes each byte as two lowercase hex digits, adding a leading zero below 0x10, which
        // gives 32 characters for an MD5 digest.
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            if ((b & 0xFF) < 0x10) hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();

    }


    /**
     * 实现状态栏完全覆盖,布局融入状态栏
     *
     * @param activity
     */
    public static void statuInScreen(Activity activity) {
        // Clears FLAG_FULLSCREEN so the status bar shows, then adds LAYOUT_IN_SCREEN and
        // LAYOUT_NO_LIMITS so the layout extends under the bar.
        WindowManager.LayoutParams lfp = activity.getWindow().getAttributes();
        lfp.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().setAttributes(lfp);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }


    /**
     * @param recyclerView
     * @param layoutManager
     * @deprecated 请使用{@link #configRecyclerView(RecyclerView, RecyclerView.LayoutManager)}
     */
    @Deprecated
    public static void configRecycleView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {

        recyclerView.setLayoutManager(layoutManager);
        // setHasFixedSize tells RecyclerView that adapter changes never change the view's own
        // size, which lets it skip a full layout pass.
        recyclerView.setHasFixedSize(true);
        //设置item增加和移除的动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        //设置layoutManager
        recyclerView.setLayoutManager(layoutManager);
        // Same setup as the deprecated configRecycleView: the given layout manager, fixed size and
        // the default item animator.
        recyclerView.setHasFixedSize(true);
        //设置item增加和移除的动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());

    }

    /**
     * Delegates to AppManager, which owns the stack of activities.
     */
    public static void killAll() {
        AppManager.getAppManager().killAll();
    }

    public static void exitApp() {
        AppManager.getAppManager().appExit();
    }

    /**
     * Return whether button is enabled (500ms since last click)
     *
     * @return {@code true}: yes
     * {@code false}: no
     */
    public static boolean canClick() {
        // Accepts a call only when at least 500 ms have passed since the last accepted one; a
        // rejected call does not move the timer. Calls at t, t+300 and t+600 give true, false,
        // true.
        long time = System.currentTimeMillis();
        long timeD = time - sLastClickTime;
        if (timeD < 500) {
            return false;
        }
        sLastClickTime = time;
        return true;
    }

    /**
     * Return whether a request may be sent (3000ms since last click)
     *
     * @return {@code true}: yes
     * {@code false}: no
     */
    public static boolean canNet() {
        // Same check with a 3000 ms window, on the same sLastClickTime as canClick. An accepted
        // canClick blocks canNet for 3 s, and an accepted canNet blocks canClick for 500 ms.
        long time = System.currentTimeMillis();
        long timeD = time - sLastClickTime;
        if (timeD < 3000) {
            return false;
        }
        sLastClickTime = time;
        return true;
    }

    /**
     * Return whether replay is enabled (3000ms since last replay)
     *
     * @return {@code true}: yes
     * {@code false}: no
     */
    public static boolean canReplay() {
        // Separate 3000 ms throttle on sLastPlayTime. Only accepted calls move the timer.
        long time = System.currentTimeMillis();
        long timeD = time - sLastPlayTime;
        if (timeD < 3000) {
            return false;
        }
        sLastPlayTime = time;
        return true;
    }


    public static void setTextDrawable(Context context, TextView textview, int position, int drawable, float width, float higth) {
        // The drawable is sized in dp through dip2px because setCompoundDrawables, unlike the
        // WithIntrinsicBounds variant, uses the bounds set here.
        Drawable drawable_in_up = context.getResources().getDrawable(drawable);
        drawable_in_up.setBounds(0, 0, dip2px(context, width), dip2px(context, higth));
        // Sets the drawable on one side and clears the other three sides.
        switch (position) {
            case LEFT:
                textview.setCompoundDrawables(drawable_in_up, null, null, null);
                break;
            case RIGHT:
                textview.setCompoundDrawables(null, null, drawable_in_up, null);
                break;
            case TOP:
                textview.setCompoundDrawables(null, drawable_in_up, null, null);
                break;
            case BOTTOM:
                textview.setCompoundDrawables(null, null, null, drawable_in_up);
                break;
        }

    }

    /**
     * Sizes the video view and its container from the drawable's shape and returns a type string
     * that matches setVideoViewByType's codes. "3" is square at 224x224 dp, "1" is wider at
     * 345x201 dp, and "2" is taller at 224x300 dp.
     */
    public static String setVideoView(Context context, Drawable drawable, VideoView mVideoview, RelativeLayout relativeLayout) {
        int drawablewidth = drawable.getIntrinsicWidth();
        int drawableheight = drawable.getIntrinsicHeight();


        // A zero width or height returns null without touching either layout params.
        if (drawablewidth == 0 | drawableheight == 0) {
            return null;
        } else {
            if (drawablewidth == drawableheight) {
                mVideoview.getLayoutParams().width = dip2px(context, 224);
                mVideoview.getLayoutParams().height = dip2px(context, 224);
                relativeLayout.getLayoutParams().width = dip2px(context, 224);
                relativeLayout.getLayoutParams().height = dip2px(context, 224);
                return "3";

            } else if (drawablewidth > drawableheight) {
                mVideoview.getLayoutParams().width = dip2px(context, 345);
                mVideoview.getLayoutParams().height = dip2px(context, 201);
                relativeLayout.getLayoutParams().width = dip2px(context, 345);
                relativeLayout.getLayoutParams().height = dip2px(context, 201);
                return "1";
            } else if (drawablewidth < drawableheight) {
                mVideoview.getLayoutParams().width = dip2px(context, 224);
                mVideoview.getLayoutParams().height = dip2px(context, 300);
                relativeLayout.getLayoutParams().width = dip2px(context, 224);
                relativeLayout.getLayoutParams().height = dip2px(context, 300);
                return "2";
            }

        }
        return null;

    }

    /**
     * Applies the same sizes setVideoView uses for the codes it returns (1 wide, 2 tall, 3
     * square), but to the video view only. Any other code changes nothing.
     */
    public static void setVideoViewByType(Context context, int type, VideoView mVideoview) {

        switch (type) {
            case 1:
                mVideoview.getLayoutParams().width = dip2px(context, 345);
                mVideoview.getLayoutParams().height = dip2px(context, 201);

                break;
            case 2:
                mVideoview.getLayoutParams().width = dip2px(context, 224);
                mVideoview.getLayoutParams().height = dip2px(context, 300);
                break;
            case 3:
                mVideoview.getLayoutParams().width = dip2px(context, 224);
                mVideoview.getLayoutParams().height = dip2px(context, 224);
                break;

        }
    }


    public static boolean isTopActivity(Activity activity) {
        // Takes the class name of the top activity in the most recent task and checks whether
        // activity.toString() contains its last dot-separated segment.
        ActivityManager am = (ActivityManager) MyApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        String className = am.getRunningTasks(1).get(0).topActivity.getClassName();
        String[] temp = className.split("\\.");
        if (activity.toString().contains(temp[temp.length - 1])) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * A signed-out result also opens a login prompt, so callers only need to return when this is
     * false.
     */
    public static boolean hasLoginIn() {
        if (UserInfoUtils.getInstance().isLoginIn()) {
            return true;
        } else {
            initLoginDialog();
            return false;
        }
    }

    private static void initLoginDialog() {
        // Shown on whatever activity AppManager reports as top; that activity must be a
        // FragmentActivity or the cast throws.
        MessageBlackDialog messageLoginDialog = new MessageBlackDialog(ArmsUtils.getString(AppManager.getAppManager().getTopActivity(), R.string.String_Login_tips_2), 1);
        messageLoginDialog.show(((FragmentActivity) AppManager.getAppManager().getTopActivity()).getSupportFragmentManager(), "");
        messageLoginDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming the prompt starts the login flow with argument 0.
                AppManager.getAppManager().startLogin(0);
            }
        });
    }

    public static String computerHot(int peopleNums) {
        // The Hawk value LANGUAGE_STATUS picks the unit suffixes: 1 gives K, M and B, and any
        // other value gives N, TR and T. Counts up to 1000 come back as plain digits.
        int status = (int) Hawk.get("LANGUAGE_STATUS", 0);
        if (status == 1) {
            // Each range includes its upper bound and prints two decimals through "#.00", using
            // the default locale's decimal separator. 1500 gives "1.50K", and 1000000 stays in
            // this branch as "1000.00K".
            if (peopleNums > 1000 && peopleNums <= 1000000) {
                Double mPeoPleNum = new Double(peopleNums);
                DecimalFormat df = new DecimalFormat("#.00");
                return df.format(mPeoPleNum / 1000d) + "K";
            } else if (peopleNums > 1000000 && peopleNums <= 1000000000) {
                Double mPeoPleNum = new Double(peopleNums);
                DecimalFormat df = new DecimalFormat("#.00");
                return df.format(mPeoPleNum / 1000000d) + "M";
            } else if (peopleNums > 1000000000) {
                Double mPeoPleNum = new Double(peopleNums);
                DecimalFormat df = new DecimalFormat("#.00");
                return df.format(mPeoPleNum / 1000000000d) + "B";
            } else {
                return String.valueOf(peopleNums);
            }
        } else {
            // Same thresholds as above with the other suffix set: 2500000 gives "2.50TR".
            if (peopleNums > 1000 && peopleNums <= 1000000) {
                Double mPeoPleNum = new Double(peopleNums);
                DecimalFormat df = new DecimalFormat("#.00");
                return df.format(mPeoPleNum / 1000d) + "N";
            } else if (peopleNums > 1000000 && peopleNums <= 1000000000) {
                Double mPeoPleNum = new Double(peopleNums);
                DecimalFormat df = new DecimalFormat("#.00");
                return df.format(mPeoPleNum / 1000000d) + "TR";
            } else if (peopleNums > 1000000000) {
                Double mPeoPleNum = new Double(peopleNums);
                DecimalFormat df = new DecimalFormat("#.00");
                return df.format(mPeoPleNum / 1000000000d) + "T";
            } else {
                return String.valueOf(peopleNums);
            }
        }

    }


    /**
     * 根据用户积分获取等级勋章
     *
     * @param userPoint
     * @return
     */
    public static Drawable getUserLevelByPoint(int userPoint) {

        // Zero points go straight to the level 1 badge. Otherwise the scan keeps the level of the
        // last rule whose point is strictly below userPoint. With rules at 0, 100 and 500, 100
        // points give level 1 and 101 give level 2.
        if (userPoint == 0) return getUserLevel2(1);
        int level = 0;
        if (isArrNotEmpty(mUserlist)) {
            // Relies on mUserlist being sorted by point, so the last match is the highest level
            // reached. A negative score matches nothing and leaves level 0, which getUserLevel2
            // turns into its level 1 default image.
            for (int i = 0; i < mUserlist.size(); i++) {
                if (userPoint > mUserlist.get(i).getPoint())
                    level = mUserlist.get(i).getLevel();
            }
            return getUserLevel2(level);
        }

        return getUserLevel2(1);

    }

    /**
     * 根据用户积分获取等级数字
     *
     * @param userPoint
     * @return
     */
    public static int getUserLevelNumByPoint(int userPoint) {

        // Same strict scan as getUserLevelByPoint but returns the number. Zero points and an empty
        // rule list both give 1, while a negative score gives 0.
        if (userPoint == 0) return 1;
        int level = 0;
        if (isArrNotEmpty(mUserlist)) {
            for (int i = 0; i < mUserlist.size(); i++) {
                if (userPoint > mUserlist.get(i).getPoint())
                    level = mUserlist.get(i).getLevel();
            }
            return level;
        }

        return 1;

    }


    /**
     * 根据用户等级数字获取升级需要的积分
     *
     * @param userLevel
     * @return 对应的升级需要的值
     */
    public static int getUserLevelNextNumByLevel(int userLevel) {
        // Empty rules give 0. At the top level the method returns that level's own point, since
        // there is no next threshold.
        if (!isArrNotEmpty(mUserlist)) return 0;
        int point = 0;
        if (userLevel == getMaxUserLevel()) {

            for (int i = 0; i < mUserlist.size(); i++) {
                if (userLevel == (mUserlist.get(i).getLevel()))
                    return mUserlist.get(i).getPoint();
            }
            return point;
        }
        // 一般是按照顺序获取的所以获取第一个就行~
        for (int i = 0; i < mUserlist.size(); i++) {
            // Takes the point of the first rule with a higher level; because the list is sorted by
            // point, this is normally the next level. With levels 1 to 7, userLevel 3 returns
            // level 4's point.
            if (userLevel < mUserlist.get(i).getLevel()) {
                point = mUserlist.get(i).getPoint();
                break;
            }
        }
        return point;

    }


    /**
     * 根据会员等级数字获取升级需要的热度
     *
     * @param fanClubLevelNum
     * @return 对应的升级需要的热度
     */
    public static int getFanClubLevelNextNumByLevel(int fanClubLevelNum) {
        // Fan club version using heat. At the highest level it returns that level's own heat;
        // otherwise it returns the heat of the first rule with a greater level, in heat order.
        if (!isArrNotEmpty(mFanlist)) return 0;
        int point = 0;
        if (fanClubLevelNum == getMaxFansLevel()) {

            for (int i = 0; i < mFanlist.size(); i++) {
                if (fanClubLevelNum == (mFanlist.get(i).getLevel()))
                    return mFanlist.get(i).getHeat();
            }
            return point;
        }
        // 一般是按照顺序获取的所以获取第一个就行~
        for (int i = 0; i < mFanlist.size(); i++) {
            if (fanClubLevelNum < mFanlist.get(i).getLevel()) {
                point = mFanlist.get(i).getHeat();
                break;
            }
        }
        return point;

    }

    /**
     * 根据用户等级数字获取现在用户等级的最小积分数据
     *
     * @param userLevel
     * @return 对应的升级需要的值
     */
    public static int getUserLevelNowNumByLevel(int userLevel) {
        // Point of the rule with exactly this level, or 0 when no rule has that level.
        if (!isArrNotEmpty(mUserlist)) return 0;
        int point = 0;
        for (int i = 0; i < mUserlist.size(); i++) {
            if (userLevel == (mUserlist.get(i).getLevel())) {
                point = mUserlist.get(i).getPoint();
                break;
            }
        }
        return point;

    }

    /**
     * 根据会员等级数字获取现在会员等级的最小热度数据
     *
     * @param fanClubLevelNum
     * @return 对应的升级需要的热度
     */
    public static int getFanClubLevelNowNumByLevel(int fanClubLevelNum) {
        // Heat of the rule with exactly this level; 0 when the list is empty or has no such level.
        if (!isArrNotEmpty(mFanlist)) return 0;
        int point = 0;
        // 一般是按照顺序获取的所以获取第一个就行~
        for (int i = 0; i < mFanlist.size(); i++) {
            if (fanClubLevelNum == (mFanlist.get(i).getLevel())) {
                point = mFanlist.get(i).getHeat();
                break;
            }
        }
        return point;

    }


    /**
     * 根据用户热度获取等级数字
     *
     * @param userPoint
     * @return
     */
    public static int getFanClubLevelNumByPoint(int userPoint) {
        // Highest fan level whose heat is strictly below the given heat. With heats 0, 100 and
        // 300, a heat of 150 gives the level of the 100 rule. A heat of 0 or an empty list gives
        // 1, but a heat not above any threshold gives 0.
        if (userPoint == 0) return 1;
        if (!isArrNotEmpty(mFanlist)) return 1;
        int level = 0;
        for (int i = 0; i < mFanlist.size(); i++) {
            if (userPoint > mFanlist.get(i).getHeat())
                level = mFanlist.get(i).getLevel();
        }
        return level;

    }

    /**
     * 根据用户热度获取现在等级需要热度
     *
     * @param userPoint
     * @return
     */
    public static int getFanClubHeatNumByPoint(int userPoint) {
        // Same scan, but returns the matching heat threshold instead of the level. With heats 0,
        // 100 and 300, a heat of 150 returns 100; a heat of 0 or an empty list returns 1.
        if (userPoint == 0) return 1;
        if (!isArrNotEmpty(mFanlist)) return 1;
        int heat = 0;
        for (int i = 0; i < mFanlist.size(); i++) {
            if (userPoint > mFanlist.get(i).getHeat())
                heat = mFanlist.get(i).getHeat();
        }
        return heat;

    }


    /**
     * 根据粉丝当前热度获取粉丝团下一等级需要的热度
     *
     * @param currentPoint
     * @return
     */
    public static int getFanLevelNextNumByPoint(int currentPoint) {
        // Below the largest heat, returns the first threshold strictly above currentPoint; at or
        // above it, returns the largest heat itself. With heats 0, 100 and 300, 150 gives 300, and
        // both 300 and 400 give 300.
        if (!isArrNotEmpty(mFanlist)) return 0;
        int nextPint = 0;
        if (currentPoint < getMaxFansLevelPoint()) {
            for (int i = 0; i < mFanlist.size(); i++) {
                if (currentPoint < mFanlist.get(i).getHeat())
                    return mFanlist.get(i).getHeat();
            }
            return nextPint;
        } else {
            // 处于大于系统设定的最大等级阶段
            // 需要 返回最高等级的最低级别点数
            nextPint = getMaxFansLevelPoint();
        }

        return nextPint;
    }

    /**
     * 根据粉团热度获取等级勋章
     *
     * @param fanPoint
     * @return
     */
    public static Drawable getFanLevelByPoint(int fanPoint) {

        // Same strict heat scan as getFanClubLevelNumByPoint, then getFanLevel2 for the image.
        // Zero heat and an empty list both give the level 1 image.
        if (fanPoint == 0) return getFanLevel2(1);
        int level = 0;
        if (isArrNotEmpty(mFanlist)) {
            for (int i = 0; i < mFanlist.size(); i++) {
                if (fanPoint > mFanlist.get(i).getHeat())
                    level = mFanlist.get(i).getLevel();
            }
            return getFanLevel2(level);
        }

        return getFanLevel2(1);

    }

    /**
     * 根据主播等级数字获取升级需要的积分
     *
     * @param anchorLevel
     * @return 对应的升级需要的值
     */
    public static int getAnchorLevelNextNumByLevel(int anchorLevel) {
        // Anchor version of getUserLevelNextNumByLevel. The top level returns its own point; any
        // other level returns the point of the first rule with a greater level.
        if (!isArrNotEmpty(mAnchorlist)) return 0;
        int point = 0;
        if (anchorLevel == getMaxAnchorLevel()) {

            for (int i = 0; i < mAnchorlist.size(); i++) {
                if (anchorLevel == (mAnchorlist.get(i).getLevel()))
                    return mAnchorlist.get(i).getPoint();
            }
            return point;
        }
        for (int i = 0; i < mAnchorlist.size(); i++) {
            if (anchorLevel < mAnchorlist.get(i).getLevel()) {
                point = mAnchorlist.get(i).getPoint();
                break;
            }
        }
        return point;

    }

    /**
     * 获取用户最高等级
     *
     * @return
     */
    public static int getMaxUserLevel() {
        // Largest level in mUserlist. It starts from 1, so a null or empty list gives 1.
        int level = 1;
        if (isArrNotEmpty(mUserlist)) {
            for (int i = 0; i < mUserlist.size(); i++) {
                if (level < mUserlist.get(i).getLevel())
                    level = mUserlist.get(i).getLevel();
            }
        }
        return level;
    }

    /**
     * 获取主播最高等级
     *
     * @return
     */
    public static int getMaxAnchorLevel() {
        // Largest level in mAnchorlist, with 1 for a null or empty list.
        int level = 1;
        if (isArrNotEmpty(mAnchorlist)) {
            for (int i = 0; i < mAnchorlist.size(); i++) {
                if (level < mAnchorlist.get(i).getLevel())
                    level = mAnchorlist.get(i).getLevel();
            }
        }
        return level;
    }

    /**
     * Despite its name, this returns the largest level number, not a point. The <= test gives the
     * same result as getMaxAnchorLevel.
     */
    public static int getMaxAnchorLevelPoint() {
        int level = 1;
        if (isArrNotEmpty(mAnchorlist)) {
            for (int i = 0; i < mAnchorlist.size(); i++) {
                if (level <= mAnchorlist.get(i).getLevel())
                    level = mAnchorlist.get(i).getLevel();
            }
        }
        return level;
    }

    /**
     * 获取粉团最高等级
     *
     * @return
     */
    public static int getMaxFansLevel() {
        // Largest fan club level, with 1 for a null or empty list.
        int level = 1;
        if (isArrNotEmpty(mFanlist)) {
            for (int i = 0; i < mFanlist.size(); i++) {
                if (level < mFanlist.get(i).getLevel())
                    level = mFanlist.get(i).getLevel();
            }
        }
        return level;
    }

    /**
     * 获取粉团最高热度
     *
     * @return
     */
    public static int getMaxFansLevelPoint() {
        // Largest heat among the fan rules. It starts from 1, so an empty list, or heats that are
        // all at most 1, return 1.
        int heat = 1;
        if (isArrNotEmpty(mFanlist)) {
            for (int i = 0; i < mFanlist.size(); i++) {
                if (heat < mFanlist.get(i).getHeat())
                    heat = mFanlist.get(i).getHeat();
            }
        }
        return heat;
    }

    /**
     * 根据用户等级数字获取等级自定义图片
     *
     * @param userLevel
     * @return
     */
    public static Drawable getUserLevel2(int userLevel) {
        // For levels 1 to 7, uses the downloaded file in mUserRes when its path is non-empty and
        // the file exists, else the bundled mipmap. Any other level returns the level 1 mipmap
        // without reading mUserRes.
        Drawable drawable = getResDrawable(R.mipmap.ic_user_lv1);

        switch (userLevel) {
            case 1:
                // Drawable.createFromPath decodes the file on the calling thread and returns null
                // if the file cannot be decoded.
                if (isStringNotEmpty(mUserRes.get(0).getPath()) && checkFile(mUserRes.get(0).getPath())) {
                    drawable = Drawable.createFromPath(mUserRes.get(0).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_user_lv1);
                break;
            case 2:
                if (isStringNotEmpty(mUserRes.get(1).getPath()) && checkFile(mUserRes.get(1).getPath())) {
                    drawable = Drawable.createFromPath(mUserRes.get(1).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_user_lv2);
                break;
            case 3:
                if (isStringNotEmpty(mUserRes.get(2).getPath()) && checkFile(mUserRes.get(2).getPath())) {
                    drawable = Drawable.createFromPath(mUserRes.get(2).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_user_lv3);
                break;
            case 4:
                if (isStringNotEmpty(mUserRes.get(3).getPath()) && checkFile(mUserRes.get(3).getPath())) {
                    drawable = Drawable.createFromPath(mUserRes.get(3).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_user_lv4);
                break;
            case 5:
                if (isStringNotEmpty(mUserRes.get(4).getPath()) && checkFile(mUserRes.get(4).getPath())) {
                    drawable = Drawable.createFromPath(mUserRes.get(4).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_user_lv5);
                break;
            case 6:
                if (isStringNotEmpty(mUserRes.get(5).getPath()) && checkFile(mUserRes.get(5).getPath())) {
                    drawable = Drawable.createFromPath(mUserRes.get(5).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_user_lv6);
                break;
            case 7:
                if (isStringNotEmpty(mUserRes.get(6).getPath()) && checkFile(mUserRes.get(6).getPath())) {
                    drawable = Drawable.createFromPath(mUserRes.get(6).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_user_lv7);
                break;

        }
        return drawable;
    }

    public static Drawable getResDrawable(int resId) {
        // Loads through the application instance, so the drawable uses the application's theme
        // rather than an activity's.
        return MyApplication.getInstance().getDrawable(resId);
    }


    /**
     * 根据粉团等级数字获取等级自定义图片
     *
     * @param userLevel
     * @return
     */
    public static Drawable getFanLevel2(int userLevel) {
        // Same pattern as getUserLevel2 for fan club levels 1 to 50, reading mFanclubRes at index
        // level minus one. Levels outside 1 to 50 keep the level 1 mipmap.
        Drawable drawable = getResDrawable(R.mipmap.ic_fan_lv1);
        switch (userLevel) {
            case 1:
                // Each case reads its path twice and checks the file before decoding. A stale path
                // whose file was deleted falls back to the bundled image.
                if (isStringNotEmpty(mFanclubRes.get(0).getPath()) && checkFile(mFanclubRes.get(0).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(0).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv1);
                break;
            case 2:
                if (isStringNotEmpty(mFanclubRes.get(1).getPath()) && checkFile(mFanclubRes.get(1).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(1).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv2);
                break;
            case 3:
                if (isStringNotEmpty(mFanclubRes.get(2).getPath()) && checkFile(mFanclubRes.get(2).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(2).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv3);
                break;
            case 4:
                if (isStringNotEmpty(mFanclubRes.get(3).getPath()) && checkFile(mFanclubRes.get(3).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(3).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv4);
                break;
            case 5:
                if (isStringNotEmpty(mFanclubRes.get(4).getPath()) && checkFile(mFanclubRes.get(4).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(4).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv5);
                break;
            case 6:
                if (isStringNotEmpty(mFanclubRes.get(5).getPath()) && checkFile(mFanclubRes.get(5).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(5).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv6);
                break;
            case 7:
                if (isStringNotEmpty(mFanclubRes.get(6).getPath()) && checkFile(mFanclubRes.get(6).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(6).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv7);
                break;
            case 8:
                if (isStringNotEmpty(mFanclubRes.get(7).getPath()) && checkFile(mFanclubRes.get(7).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(7).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv8);
                break;
            case 9:
                if (isStringNotEmpty(mFanclubRes.get(8).getPath()) && checkFile(mFanclubRes.get(8).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(8).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv9);
                break;
            case 10:
                if (isStringNotEmpty(mFanclubRes.get(9).getPath()) && checkFile(mFanclubRes.get(9).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(9).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv10);
                break;
            case 11:
                if (isStringNotEmpty(mFanclubRes.get(10).getPath()) && checkFile(mFanclubRes.get(10).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(10).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv11);
                break;
            case 12:
                if (isStringNotEmpty(mFanclubRes.get(11).getPath()) && checkFile(mFanclubRes.get(11).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(11).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv12);
                break;
            case 13:
                if (isStringNotEmpty(mFanclubRes.get(12).getPath()) && checkFile(mFanclubRes.get(12).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(12).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv13);
                break;
            case 14:
                if (isStringNotEmpty(mFanclubRes.get(13).getPath()) && checkFile(mFanclubRes.get(13).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(13).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv14);
                break;
            case 15:
                if (isStringNotEmpty(mFanclubRes.get(14).getPath()) && checkFile(mFanclubRes.get(14).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(14).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv15);
                break;
            case 16:
                if (isStringNotEmpty(mFanclubRes.get(15).getPath()) && checkFile(mFanclubRes.get(15).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(15).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv16);
                break;
            case 17:
                if (isStringNotEmpty(mFanclubRes.get(16).getPath()) && checkFile(mFanclubRes.get(16).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(16).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv17);
                break;
            case 18:
                if (isStringNotEmpty(mFanclubRes.get(17).getPath()) && checkFile(mFanclubRes.get(17).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(17).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv18);
                break;
            case 19:
                if (isStringNotEmpty(mFanclubRes.get(18).getPath()) && checkFile(mFanclubRes.get(18).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(18).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv19);
                break;
            case 20:
                if (isStringNotEmpty(mFanclubRes.get(19).getPath()) && checkFile(mFanclubRes.get(19).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(19).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv20);
                break;
            case 21:
                if (isStringNotEmpty(mFanclubRes.get(20).getPath()) && checkFile(mFanclubRes.get(20).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(20).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv21);
                break;
            case 22:
                if (isStringNotEmpty(mFanclubRes.get(21).getPath()) && checkFile(mFanclubRes.get(21).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(21).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv22);
                break;
            case 23:
                if (isStringNotEmpty(mFanclubRes.get(22).getPath()) && checkFile(mFanclubRes.get(22).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(22).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv23);
                break;
            case 24:
                if (isStringNotEmpty(mFanclubRes.get(23).getPath()) && checkFile(mFanclubRes.get(23).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(23).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv24);
                break;
            case 25:
                if (isStringNotEmpty(mFanclubRes.get(24).getPath()) && checkFile(mFanclubRes.get(24).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(24).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv25);
                break;
            case 26:
                if (isStringNotEmpty(mFanclubRes.get(25).getPath()) && checkFile(mFanclubRes.get(25).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(25).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv26);
                break;
            case 27:
                if (isStringNotEmpty(mFanclubRes.get(26).getPath()) && checkFile(mFanclubRes.get(26).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(26).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv27);
                break;
            case 28:
                if (isStringNotEmpty(mFanclubRes.get(27).getPath()) && checkFile(mFanclubRes.get(27).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(27).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv28);
                break;
            case 29:
                if (isStringNotEmpty(mFanclubRes.get(28).getPath()) && checkFile(mFanclubRes.get(28).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(28).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv29);
                break;
            case 30:
                if (isStringNotEmpty(mFanclubRes.get(29).getPath()) && checkFile(mFanclubRes.get(29).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(29).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv30);
                break;
            case 31:
                if (isStringNotEmpty(mFanclubRes.get(30).getPath()) && checkFile(mFanclubRes.get(30).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(30).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv31);
                break;
            case 32:
                if (isStringNotEmpty(mFanclubRes.get(31).getPath()) && checkFile(mFanclubRes.get(31).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(31).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv32);
                break;
            case 33:
                if (isStringNotEmpty(mFanclubRes.get(32).getPath()) && checkFile(mFanclubRes.get(32).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(32).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv33);
                break;
            case 34:
                if (isStringNotEmpty(mFanclubRes.get(33).getPath()) && checkFile(mFanclubRes.get(33).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(33).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv34);
                break;
            case 35:
                if (isStringNotEmpty(mFanclubRes.get(34).getPath()) && checkFile(mFanclubRes.get(34).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(34).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv35);
                break;
            case 36:
                if (isStringNotEmpty(mFanclubRes.get(35).getPath()) && checkFile(mFanclubRes.get(35).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(35).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv36);
                break;
            case 37:
                if (isStringNotEmpty(mFanclubRes.get(36).getPath()) && checkFile(mFanclubRes.get(36).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(36).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv37);
                break;
            case 38:
                if (isStringNotEmpty(mFanclubRes.get(37).getPath()) && checkFile(mFanclubRes.get(37).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(37).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv38);
                break;
            case 39:
                if (isStringNotEmpty(mFanclubRes.get(38).getPath()) && checkFile(mFanclubRes.get(38).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(38).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv39);
                break;
            case 40:
                if (isStringNotEmpty(mFanclubRes.get(39).getPath()) && checkFile(mFanclubRes.get(39).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(39).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv40);
                break;
            case 41:
                if (isStringNotEmpty(mFanclubRes.get(40).getPath()) && checkFile(mFanclubRes.get(40).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(40).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv41);
                break;
            case 42:
                if (isStringNotEmpty(mFanclubRes.get(41).getPath()) && checkFile(mFanclubRes.get(41).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(41).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv42);
                break;
            case 43:
                if (isStringNotEmpty(mFanclubRes.get(42).getPath()) && checkFile(mFanclubRes.get(42).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(42).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv43);
                break;
            case 44:
                if (isStringNotEmpty(mFanclubRes.get(43).getPath()) && checkFile(mFanclubRes.get(43).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(43).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv44);
                break;
            case 45:
                if (isStringNotEmpty(mFanclubRes.get(44).getPath()) && checkFile(mFanclubRes.get(44).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(44).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv45);
                break;
            case 46:
                if (isStringNotEmpty(mFanclubRes.get(45).getPath()) && checkFile(mFanclubRes.get(45).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(45).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv46);
                break;
            case 47:
                if (isStringNotEmpty(mFanclubRes.get(46).getPath()) && checkFile(mFanclubRes.get(46).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(46).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv47);
                break;
            case 48:
                if (isStringNotEmpty(mFanclubRes.get(47).getPath()) && checkFile(mFanclubRes.get(47).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(47).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv48);
                break;
            case 49:
                if (isStringNotEmpty(mFanclubRes.get(48).getPath()) && checkFile(mFanclubRes.get(48).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(48).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv49);
                break;
            case 50:
                if (isStringNotEmpty(mFanclubRes.get(49).getPath()) && checkFile(mFanclubRes.get(49).getPath())) {
                    drawable = Drawable.createFromPath(mFanclubRes.get(49).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_fan_lv50);
                break;
        }
        return drawable;
    }


    /**
     * 根据主播积分获取等级勋章
     *
     * @param anchorPoint
     * @return
     */
    public static Drawable getAnchorLevelByPoint(int anchorPoint) {

        // Unlike the user and fan versions, this uses >=, so a score equal to a rule's point
        // already reaches that level: with rules at 0 and 100, 100 points give level 2.
        if (anchorPoint == 0) return getAnchorLevel2(1);
        int level = 0;
        if (isArrNotEmpty(mAnchorlist)) {
            for (int i = 0; i < mAnchorlist.size(); i++) {
                if (anchorPoint >= mAnchorlist.get(i).getPoint())
                    level = mAnchorlist.get(i).getLevel();
            }
            return getAnchorLevel2(level);
        }

        return getAnchorLevel2(1);

    }

    /**
     * 根据主播积分获取等级数字
     *
     * @param anchorPoint
     * @return
     */
    public static int getAnchorLevelNumByPoint(int anchorPoint) {

        // Uses a strict > unlike getAnchorLevelByPoint, so with rules at 0 and 100, 100 points
        // give level 1 here. An empty list returns 0 and zero points return 1.
        if (anchorPoint == 0) return 1;
        int level = 0;
        if (isArrNotEmpty(mAnchorlist)) {
            for (int i = 0; i < mAnchorlist.size(); i++) {
                if (anchorPoint > mAnchorlist.get(i).getPoint())
                    level = mAnchorlist.get(i).getLevel();
            }
            return level;
        }

        return 0;

    }

    /**
     * 根据主播积分获取等级数字
     *
     * @param anchorPoint
     * @return
     */
    public static int getAnchorLevelNumByPoint2(int anchorPoint) {
        // The >= version of getAnchorLevelNumByPoint, so it agrees with the badge
        // getAnchorLevelByPoint chooses: 100 points with rules at 0 and 100 give 2.
        if (anchorPoint == 0) return 1;
        int level = 0;
        if (isArrNotEmpty(mAnchorlist)) {
            for (int i = 0; i < mAnchorlist.size(); i++) {
                if (anchorPoint >= mAnchorlist.get(i).getPoint())
                    level = mAnchorlist.get(i).getLevel();
            }
            return level;
        }
        return 0;

    }

    /**
     * 获取当前最小积分的级别
     *
     * @param anchorPoint
     * @return
     */
    public static int getAnchorLevelPointByPoint(int anchorPoint) {
        // Point threshold of the highest rule strictly below anchorPoint. Zero points give 0; a
        // score above no threshold, or an empty list, gives 1.
        if (anchorPoint == 0) return 0;
        int point = 1;
        if (isArrNotEmpty(mAnchorlist)) {
            for (int i = 0; i < mAnchorlist.size(); i++) {
                if (anchorPoint > mAnchorlist.get(i).getPoint())
                    point = mAnchorlist.get(i).getPoint();
            }
            return point;
        }
        return point;
    }


    /**
     * 根据等级获取等级最小积分
     *
     * @param anchorLevel
     * @return
     */
    public static int getAnchorLevelPointByLevel(int anchorLevel) {
        // Level 0 gives 0, and so does a level no rule has. A null or empty rule list gives 1.
        if (anchorLevel == 0) return 0;
        int point = 0;
        if (isArrNotEmpty(mAnchorlist)) {
            for (int i = 0; i < mAnchorlist.size(); i++) {
                if (anchorLevel == (mAnchorlist.get(i).getLevel())) {
                    point = mAnchorlist.get(i).getPoint();
                    break;
                }
            }
            return point;
        }
        return 1;
    }

    /**
     * 根据等级获取等级勋章
     *
     * @param anchorLevel
     * @return
     */
    public static Drawable getAnchorLevel2(int anchorLevel) {
        // Anchor badges for levels 1 to 50 from mAnchorRes at index level minus one, falling back
        // to the bundled mipmap per level. Any other level keeps the level 1 image.
        Drawable drawable = getResDrawable(R.mipmap.ic_anchor_1);
        switch (anchorLevel) {
            case 1:
                // The file must both have a non-empty path and exist on disk before it replaces
                // the bundled image.
                if (isStringNotEmpty(mAnchorRes.get(0).getPath()) && checkFile(mAnchorRes.get(0).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(0).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_1);
                break;
            case 2:
                if (isStringNotEmpty(mAnchorRes.get(1).getPath()) && checkFile(mAnchorRes.get(1).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(1).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_2);
                break;
            case 3:
                if (isStringNotEmpty(mAnchorRes.get(2).getPath()) && checkFile(mAnchorRes.get(2).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(2).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_3);
                break;
            case 4:
                if (isStringNotEmpty(mAnchorRes.get(3).getPath()) && checkFile(mAnchorRes.get(3).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(3).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_4);
                break;
            case 5:
                if (isStringNotEmpty(mAnchorRes.get(4).getPath()) && checkFile(mAnchorRes.get(4).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(4).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_5);
                break;
            case 6:
                if (isStringNotEmpty(mAnchorRes.get(5).getPath()) && checkFile(mAnchorRes.get(5).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(5).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_6);
                break;
            case 7:
                if (isStringNotEmpty(mAnchorRes.get(6).getPath()) && checkFile(mAnchorRes.get(6).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(6).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_7);
                break;
            case 8:
                if (isStringNotEmpty(mAnchorRes.get(7).getPath()) && checkFile(mAnchorRes.get(7).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(7).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_8);
                break;
            case 9:
                if (isStringNotEmpty(mAnchorRes.get(8).getPath()) && checkFile(mAnchorRes.get(8).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(8).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_9);
                break;
            case 10:
                if (isStringNotEmpty(mAnchorRes.get(9).getPath()) && checkFile(mAnchorRes.get(9).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(9).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_10);
                break;
            case 11:
                if (isStringNotEmpty(mAnchorRes.get(10).getPath()) && checkFile(mAnchorRes.get(10).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(10).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_11);
                break;
            case 12:
                if (isStringNotEmpty(mAnchorRes.get(11).getPath()) && checkFile(mAnchorRes.get(11).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(11).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_12);
                break;
            case 13:
                if (isStringNotEmpty(mAnchorRes.get(12).getPath()) && checkFile(mAnchorRes.get(12).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(12).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_13);
                break;
            case 14:
                if (isStringNotEmpty(mAnchorRes.get(13).getPath()) && checkFile(mAnchorRes.get(13).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(13).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_14);
                break;
            case 15:
                if (isStringNotEmpty(mAnchorRes.get(14).getPath()) && checkFile(mAnchorRes.get(14).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(14).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_15);
                break;
            case 16:
                if (isStringNotEmpty(mAnchorRes.get(15).getPath()) && checkFile(mAnchorRes.get(15).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(15).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_16);
                break;
            case 17:
                if (isStringNotEmpty(mAnchorRes.get(16).getPath()) && checkFile(mAnchorRes.get(16).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(16).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_17);
                break;
            case 18:
                if (isStringNotEmpty(mAnchorRes.get(17).getPath()) && checkFile(mAnchorRes.get(17).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(17).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_18);
                break;
            case 19:
                if (isStringNotEmpty(mAnchorRes.get(18).getPath()) && checkFile(mAnchorRes.get(18).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(18).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_19);
                break;
            case 20:
                if (isStringNotEmpty(mAnchorRes.get(19).getPath()) && checkFile(mAnchorRes.get(19).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(19).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_20);
                break;
            case 21:
                if (isStringNotEmpty(mAnchorRes.get(20).getPath()) && checkFile(mAnchorRes.get(20).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(20).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_21);
                break;
            case 22:
                if (isStringNotEmpty(mAnchorRes.get(21).getPath()) && checkFile(mAnchorRes.get(21).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(21).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_22);
                break;
            case 23:
                if (isStringNotEmpty(mAnchorRes.get(22).getPath()) && checkFile(mAnchorRes.get(22).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(22).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_23);
                break;
            case 24:
                if (isStringNotEmpty(mAnchorRes.get(23).getPath()) && checkFile(mAnchorRes.get(23).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(23).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_24);
                break;
            case 25:
                if (isStringNotEmpty(mAnchorRes.get(24).getPath()) && checkFile(mAnchorRes.get(24).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(24).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_25);
                break;
            case 26:
                if (isStringNotEmpty(mAnchorRes.get(25).getPath()) && checkFile(mAnchorRes.get(25).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(25).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_26);
                break;
            case 27:
                if (isStringNotEmpty(mAnchorRes.get(26).getPath()) && checkFile(mAnchorRes.get(26).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(26).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_27);
                break;
            case 28:
                if (isStringNotEmpty(mAnchorRes.get(27).getPath()) && checkFile(mAnchorRes.get(27).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(27).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_28);
                break;
            case 29:
                if (isStringNotEmpty(mAnchorRes.get(28).getPath()) && checkFile(mAnchorRes.get(28).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(28).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_29);
                break;
            case 30:
                if (isStringNotEmpty(mAnchorRes.get(29).getPath()) && checkFile(mAnchorRes.get(29).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(29).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_30);
                break;
            case 31:
                if (isStringNotEmpty(mAnchorRes.get(30).getPath()) && checkFile(mAnchorRes.get(30).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(30).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_31);
                break;
            case 32:
                if (isStringNotEmpty(mAnchorRes.get(31).getPath()) && checkFile(mAnchorRes.get(31).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(31).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_32);
                break;
            case 33:
                if (isStringNotEmpty(mAnchorRes.get(32).getPath()) && checkFile(mAnchorRes.get(32).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(32).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_33);
                break;
            case 34:
                if (isStringNotEmpty(mAnchorRes.get(33).getPath()) && checkFile(mAnchorRes.get(33).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(33).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_34);
                break;
            case 35:
                if (isStringNotEmpty(mAnchorRes.get(34).getPath()) && checkFile(mAnchorRes.get(34).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(34).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_35);
                break;
            case 36:
                if (isStringNotEmpty(mAnchorRes.get(35).getPath()) && checkFile(mAnchorRes.get(35).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(35).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_36);
                break;
            case 37:
                if (isStringNotEmpty(mAnchorRes.get(36).getPath()) && checkFile(mAnchorRes.get(36).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(36).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_37);
                break;
            case 38:
                if (isStringNotEmpty(mAnchorRes.get(37).getPath()) && checkFile(mAnchorRes.get(37).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(37).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_38);
                break;
            case 39:
                if (isStringNotEmpty(mAnchorRes.get(38).getPath()) && checkFile(mAnchorRes.get(38).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(38).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_39);
                break;
            case 40:
                if (isStringNotEmpty(mAnchorRes.get(39).getPath()) && checkFile(mAnchorRes.get(39).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(39).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_40);
                break;
            case 41:
                if (isStringNotEmpty(mAnchorRes.get(40).getPath()) && checkFile(mAnchorRes.get(40).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(40).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_41);
                break;
            case 42:
                if (isStringNotEmpty(mAnchorRes.get(41).getPath()) && checkFile(mAnchorRes.get(41).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(41).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_42);
                break;
            case 43:
                if (isStringNotEmpty(mAnchorRes.get(42).getPath()) && checkFile(mAnchorRes.get(42).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(42).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_43);
                break;
            case 44:
                if (isStringNotEmpty(mAnchorRes.get(43).getPath()) && checkFile(mAnchorRes.get(43).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(43).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_44);
                break;
            case 45:
                if (isStringNotEmpty(mAnchorRes.get(44).getPath()) && checkFile(mAnchorRes.get(44).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(44).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_45);
                break;
            case 46:
                if (isStringNotEmpty(mAnchorRes.get(45).getPath()) && checkFile(mAnchorRes.get(45).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(45).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_46);
                break;
            case 47:
                if (isStringNotEmpty(mAnchorRes.get(46).getPath()) && checkFile(mAnchorRes.get(46).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(46).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_47);
                break;
            case 48:
                if (isStringNotEmpty(mAnchorRes.get(47).getPath()) && checkFile(mAnchorRes.get(47).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(47).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_48);
                break;
            case 49:
                if (isStringNotEmpty(mAnchorRes.get(48).getPath()) && checkFile(mAnchorRes.get(48).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(48).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_49);
                break;
            case 50:
                if (isStringNotEmpty(mAnchorRes.get(49).getPath()) && checkFile(mAnchorRes.get(49).getPath())) {
                    drawable = Drawable.createFromPath(mAnchorRes.get(49).getPath());
                } else
                    drawable = getResDrawable(R.mipmap.ic_anchor_50);
                break;
        }
        return drawable;
    }

    /**
     * 根据VIP过期时间获取VIP等级图标
     *
     * @param vipLevel
     * @param vipDate
     * @return vipLevel
     */
    public static int getVipLevel(int vipLevel, String vipDate) {
        // Returns the VIP badge mipmap only while vipDate is in the future, as OverTime reports.
        // Level 0, a null date, an expired or unparsable date, and levels outside 1 to 5 all
        // return 0.
        int vip = 0;
        if (vipLevel == 0 | vipDate == null)
            return 0;
        else {
            if (OverTime(vipDate)) {
                switch (vipLevel) {
                    case 1:
                        vip = R.mipmap.ic_vip_1;
                        break;
                    case 2:
                        vip = R.mipmap.ic_vip_2;
                        break;
                    case 3:
                        vip = R.mipmap.ic_vip_3;
                        break;
                    case 4:
                        vip = R.mipmap.ic_vip_4;
                        break;
                    case 5:
                        vip = R.mipmap.ic_vip_5;
                        break;
                }
            } else
                return 0;
        }
        return vip;
    }

    /**
     * 根据VIP过期时间获取PK框图标
     *
     * @param vipLevel  vip等级
     * @param vipDate   缓存中的有效日期
     * @return vipLevel
     */
    public static int getVipFrame(int vipLevel, String vipDate) {
        // Same gate as getVipLevel, with levels 1 to 5 mapped to PK frame images.
        int vip = 0;
        if (vipLevel == 0 | vipDate == null)
            return 0;
        else {
            if (OverTime(vipDate)) {
                switch (vipLevel) {
                    case 1:
                        vip = R.mipmap.ic_pk_frame_1;
                        break;
                    case 2:
                        vip = R.mipmap.ic_pk_frame_2;
                        break;
                    case 3:
                        vip = R.mipmap.ic_pk_frame_3;
                        break;
                    case 4:
                        vip = R.mipmap.ic_pk_frame_4;
                        break;
                    case 5:
                        vip = R.mipmap.ic_pk_frame_5;
                        break;
                }
            } else
                return 0;
        }
        return vip;
    }


    /**
     * 根据VIP过期时间获取VIP卡片背景
     *
     * @param vipLevel
     * @param vipDate
     * @return vipLevel
     */
    public static int getVipLevelBackRound(int vipLevel, String vipDate) {
        // Same gate, with levels 1 to 5 mapped to card background images.
        int vip = 0;
        if (vipLevel == 0 | vipDate == null)
            return vip;
        else {
            if (OverTime(vipDate)) {
                switch (vipLevel) {
                    case 1:
                        vip = R.mipmap.ic_card_iron;
                        break;
                    case 2:
                        vip = R.mipmap.ic_card_bronze;
                        break;
                    case 3:
                        vip = R.mipmap.ic_card_silver;
                        break;
                    case 4:
                        vip = R.mipmap.ic_card_gold;
                        break;
                    case 5:
                        vip = R.mipmap.ic_card_diamond;
                        break;
                }
            } else
                return 0;
        }
        return vip;
    }

    /**
     * 根据VIP过期时间获取VIP等级
     *
     * @param vipLevel
     * @param vipDate
     * @return vipLevel
     */
    public static int getVipLevel2(int vipLevel, String vipDate) {
        // Returns the level unchanged while the VIP is active and 0 otherwise. Unlike the image
        // lookups, it does not limit the level to 1 to 5.
        if (vipLevel == 0 | vipDate == null)
            return 0;
        else {
            if (OverTime(vipDate)) {
                return vipLevel;
            } else
                return 0;
        }
    }

    /**
     * 根据VIP Level 获取等级名称
     *
     * @param vip
     * @return vipLevel
     */
    public static String getVipLevelName(String vip) {
        // A null config list gives "". Otherwise vip must not be null, and a level that matches no
        // row also gives "".
        if (mRoyalLists == null) return "";
        String title = "";
        for (int i = 0; i < mRoyalLists.size(); i++) {
            // Compares the String level of each row; the first match wins.
            if (vip.equals(mRoyalLists.get(i).getLevel())) {
                title = mRoyalLists.get(i).getTitle();
                break;
            }
        }
        return title;
    }

    /**
     * 根据超时时间判定是否超时
     *
     * @param vipDate
     * @return vipLevel
     */
    public static boolean OverTime(String vipDate) {
        // Parses in the device's default time zone. True means the date is after the current time,
        // so the VIP has not expired yet. Input that does not match the pattern returns false.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date now = sdf.parse(vipDate);
            long longTime = now.getTime();
            long nowTime = System.currentTimeMillis();
            if (longTime > nowTime) {
                return true;
            } else
                return false;
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

    }


    /**
     * vipDate 两个过期时间判定
     *
     * @param vipDate   String
     * @param vipDate2  String
     * @return boolean
     */
    public static boolean OverTime(String vipDate, String vipDate2) {
        // True only when vipDate is strictly later than vipDate2. Equal times, or a date that
        // fails to parse, give false.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date now = sdf.parse(vipDate);
            Date now2 = sdf.parse(vipDate2);
            long longTime = now.getTime();
            long longTime2 = now2.getTime();
            if (longTime > longTime2) {
                return true;
            } else
                return false;
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

    }


    /**
     * 把后台返回的时间转换成我们想要的格式
     *
     * @param time
     * @return
     */
    public static String formatTime(String time) {
        // Reformats a server time from yyyy-MM-dd HH:mm:ss to day/month and time, without the
        // year. Both formats use the default time zone, so the clock fields carry over. Unparsable
        // input returns "".
        String formatted = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            //需要转换的时间
            Date now = sdf.parse(time);
            long longTime = now.getTime();
            //获得转换后的时间
            formatted = new SimpleDateFormat("dd/MM HH:mm:ss").format(longTime);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    /**
     * 把后台返回的时间转换成我们想要的格式
     *
     * @param time
     * @return
     */
    public static String formatTime2(String time) {
        // Same parse, output dd/MM/yyyy HH:mm. Seconds are dropped, and a failure returns "".
        String hehe = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            //需要转换的时间
            Date now = sdf.parse(time);
            long longTime = now.getTime();
            //获得转换后的时间
            hehe = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(longTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return hehe;
    }

    /**
     * 把后台返回的时间转换成我们想要的格式
     *
     * @param time
     * @return
     */
    public static String formatTime3(String time) {
        // Same parse, keeping only the date as dd/MM/yyyy; "" on failure.
        String hehe = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            //需要转换的时间
            Date now = sdf.parse(time);
            long longTime = now.getTime();
            //获得转换后的时间
            hehe = new SimpleDateFormat("dd/MM/yyyy").format(longTime);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return hehe;
    }

    /**
     * 把后台返回的时间转换成我们想要的格式
     *
     * @param time
     * @return
     */
    public static String formatTime4(String time) {
        // Same parse, output dd/MM/yyyy HH:mm:ss with the seconds kept; "" on failure.
        String hehe = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            //需要转换的时间
            Date now = sdf.parse(time);
            long longTime = now.getTime();
            //获得转换后的时间
            hehe = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(longTime);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return hehe;
    }

    /**
     * 把毫秒时间转换成我们想要的格式
     *
     * @param time
     * @return
     */
    public static String formatTime2(long time) {
        // Formats epoch milliseconds in the default time zone as dd/MM/yyyy HH:mm. format accepts
        // the long because it is boxed to a Number.
        String hehe = "";
        try {
            //获得转换后的时间
            hehe = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hehe;
    }

    /**
     * 把毫秒时间转换成我们想要的格式
     *
     * @param time
     * @return
     */
    public static String formatTime4(long time) {
        // Epoch milliseconds as dd/MM/yyyy HH:mm:ss in the default time zone.
        String hehe = "";
        try {
            //获得转换后的时间
            hehe = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(time);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return hehe;
    }

    /**
     * 把后台返回的时间转换成我们想要的格式
     *
     * @param time
     * @return
     */
    public static String formatTime24(String time) {
        // Keeps only the 24-hour HH:mm part of the server time; "" when the input cannot be
        // parsed.
        String hehe = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            //需要转换的时间
            Date now = sdf.parse(time);
            long longTime = now.getTime();
            //获得转换后的时间
            hehe = new SimpleDateFormat("HH:mm").format(longTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return hehe;
    }


    /**
     * 获得年月
     *
     * @return
     */
    public static String getNowTime() {
        // Year and month as yyyyMM in UTC, so near a month boundary it can differ from the local
        // month. The value is also logged at error level.
        Date dt = new Date(System.currentTimeMillis());
        SimpleDateFormat df = new SimpleDateFormat("yyyyMM", Locale.CHINA);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        Log.e("Time", df.format(dt));
        return df.format(dt);
    }

    /**
     * 秒数转换为 HH:mm:ss
     *
     * @param totalTime
     * @return
     */
    public static String timeConversion(int totalTime) {
        // Turns a count of seconds into HH:mm:ss. In this method mid holds the minutes and min
        // holds the leftover seconds, which end up in second.
        String str_hour;
        String str_min;
        String sec;
        String str_second;
        int H;
        int hour;
        int mid;
        int min;
        int second;

        //大于一小时时
        if (totalTime >= 3600) {

            // H is what is left under a whole hour. 3725 s gives hour 1 and H 125, then 2 minutes
            // and 5 seconds, returned as "01:02:05".
            H = totalTime % 3600;
            hour = totalTime / 3600;

            if (H != 0) {
                if (H >= 60) {
                    mid = H / 60;
                    min = H % 60;
                    // Building the string and parsing it back just yields min itself, since "00"
                    // parses to 0.
                    sec = min == 0 ? "00" : min + "";
                    second = Integer.parseInt(sec);
                } else {
                    min = 0;
                    mid = 0;
                    second = H;
                }
            } else {
                second = 0;
                min = 0;
                mid = 0;

            }

        } else {
            // Under an hour: 45 s gives "00:00:45" and 600 s gives "00:10:00".
            hour = 0;
            mid = totalTime / 60;
            min = totalTime % 60;
            sec = min == 0 ? "00" : min + "";
            second = Integer.parseInt(sec);

        }

        //补零，不足时
        if (hour < 10)
            str_hour = "0" + hour;
        else {
            str_hour = "" + hour;
        }
        // Each field is padded to two digits. Hours of 100 or more print in full, so 360000 s
        // gives "100:00:00".
        if (mid < 10)
            str_min = "0" + mid;
        else {
            str_min = "" + mid;
        }

        if (second < 10)
            str_second = "0" + second;
        else {
            str_second = "" + second;
        }

        return str_hour + ":" + str_min + ":" + str_second;
    }

    public static void initUserInfoDialog(UserInfoModel userInfoModel, int userID, String createTime, FragmentManager fragmentManager, OnFollowListener onFollowListener) {
        // Shows the user card dialog, then attaches the follow callback. The FragmentManager is
        // both passed to the dialog and used to show it.
        LiveUserInfoDialog liveUserInfoDialog = new LiveUserInfoDialog(userInfoModel, userID, createTime, fragmentManager);
        liveUserInfoDialog.show(fragmentManager, "");
        liveUserInfoDialog.setOnFollowListener(onFollowListener);
    }

    public static void initUserInfoDialog(UserInfoModel userInfoModel, int userID, String createTime, FragmentManager fragmentManager, OnFollowListener onFollowListener, OnReportListener onReportListener) {
        // Same as the overload above, with a report callback attached as well.
        LiveUserInfoDialog liveUserInfoDialog = new LiveUserInfoDialog(userInfoModel, userID, createTime, fragmentManager);
        liveUserInfoDialog.show(fragmentManager, "");
        liveUserInfoDialog.setOnFollowListener(onFollowListener);
        liveUserInfoDialog.setOnReportListener(onReportListener);
    }


    public static void initPassWordDialog(Context context, FragmentManager fragmentManager, OnPassWordListener onPassWordListener, View.OnClickListener listener) {
        // Password prompt for a private room, built from three string resources and mode 1.
        // onPassWordListener receives the dialog's string result, and listener is attached as its
        // finish click handler.
        InputPasswordDialog inputPasswordDialog = new InputPasswordDialog(getString(context, R.string.String_Private_room_title),
                getString(context, R.string.String_Room_hint), getString(context, R.string.String_Enter), 1);
        inputPasswordDialog.show(fragmentManager, "");
        inputPasswordDialog.setOnStringResultListener(onPassWordListener);
        inputPasswordDialog.setOnFinishClickListener(listener);
    }

    public static void initLoginDialog(FragmentManager fragmentManager, Context context, View.OnClickListener listener, View.OnClickListener listener2) {
        // Login prompt with a confirm click listener and a separate dismiss listener.
        MessageLoginDialog messageLoginDialog = new MessageLoginDialog(getString(context, R.string.String_Login_not));
        messageLoginDialog.show(fragmentManager, "");
        messageLoginDialog.setOnClickListener(listener);
        messageLoginDialog.setOnDismissClickListener(listener2);
    }

    public static void initPaidDialog(int order, FragmentManager fragmentManager, View.OnClickListener listener) {
        // Shows the paid dialog for the given order with a single click listener.
        PaidDialog paidDialog = new PaidDialog(order);
        paidDialog.show(fragmentManager, "");
        paidDialog.setOnClickListener(listener);
    }

    public static void goLive(Context context, String anthorid, int livetype, int isPrivate) {

        // Only rooms of type 2 require a signed-in user. When this returns early, hasLoginIn has
        // already shown the login prompt.
        if (isPrivate == 2 && !hasLoginIn()) return;

        Intent intent = null;
        // livetype 1 opens the landscape player and every other value the portrait one; only the
        // anchor id is passed.
        if (livetype != 1) {
            intent = new Intent(context, LiveVerticalPlayerActivity.class);
        } else {
            intent = new Intent(context, LiveHorizontalPlayerActivity.class);
        }
        intent.putExtra("ANCHOR_ID", anthorid);
        AppManager.getAppManager().startActivity(intent);
    }

    public static void goClip(Context context, String anthorid, String url) {
        // Passes the stream URL and the anchor id to the clip screen.
        Intent intent = new Intent(context, LiveClipActivity.class);
        intent.putExtra("LIVE_URL", url);
        intent.putExtra("ANCHOR_ID", anthorid);
        AppManager.getAppManager().startActivity(intent);
    }

    public static void goChat(Context context, String recvId, String chatType) {
        // Any IM status other than 101 starts a login with the stored uid and token. The chat
        // screen is started straight after; nothing here waits for the login callback.
        if (ImUtil.isLogin() != 101L) {
            loginIM(UserInfoUtils.getInstance().getUid(), getImToken());
        }
        // The chat screen gets the signed-in uid, the receiver id, and chatType under the
        // conversationName key.
        Intent intentChat = new Intent(context, ChatActivity.class);
        intentChat.putExtra("userId", UserInfoUtils.getInstance().getUid());
        intentChat.putExtra("recvId", recvId);
        intentChat.putExtra("conversationName", chatType);
        startActivity(intentChat);
    }

    //登录IM
    public static void loginIM(String userId, String token) {
        // The result is only logged: failures through Log.d, success to standard output.
        OpenIMClient.getInstance().login(new OnBase<String>() {
            @Override
            public void onError(long code, String error) {
                Log.d("登录失败", "失败原因" + error);
            }

            @Override
            public void onSuccess(String data) {
                System.out.println("登录成功!" + data);
            }
        }, userId, token);
    }

    //登出IM
    public static void loginOutIM() {
        // Status 0 skips the logout call. The logout callbacks do nothing with either outcome.
        if (ImUtil.isLogin() == 0L) {
            return;
        }
        OpenIMClient.getInstance().logout(new OnBase<String>() {
            @Override
            public void onError(long code, String error) {

            }

            @Override
            public void onSuccess(String data) {

            }
        });
    }


    public static void goFanClub(Context context, String anthorid) {
        // Opens fan club management for the given anchor id.
        Intent intent = new Intent(context, StreamerFanClubManagementActivity.class);
        intent.putExtra("ANCHOR_ID", anthorid);
        AppManager.getAppManager().startActivity(intent);
    }

    public static void goLiveOperation(Context context, int dialogType, BannedUser userInfo) {
        // Passes the page type and the BannedUser record as extras.
        Intent intent = new Intent(context, LiveOperationDetailsActivity.class);
        intent.putExtra("PAGE_TYPE", dialogType);
        intent.putExtra("USER_INFO", userInfo);
        AppManager.getAppManager().startActivity(intent);

    }

    public static void goStartLive(Context context, int gravity, int streamtype) {
        // gravity 1 opens the camera stream screen and 0 the game stream screen; any other value
        // starts nothing.
        switch (gravity) {
            case 1:
                Intent intent = new Intent(context, LivingCameraActivity.class);
                intent.putExtra("STREAM_TYPE", streamtype);
                AppManager.getAppManager().startActivity(intent);
                break;
            case 0:
                Intent intent2 = new Intent(context, LivingGameActivity.class);
                intent2.putExtra("STREAM_TYPE", streamtype);
                AppManager.getAppManager().startActivity(intent2);
                break;
        }
    }

    public static void goStartLive(Context context, int gravity, int cameraPosition, int streamtype) {
        // Same routing, with the camera id added for the camera screen only.
        switch (gravity) {
            case 1:
                Intent intent = new Intent(context, LivingCameraActivity.class);
                intent.putExtra("STREAM_TYPE", streamtype);
                intent.putExtra("CAMERA_ID", cameraPosition);
                AppManager.getAppManager().startActivity(intent);
                break;
            case 0:
                Intent intent2 = new Intent(context, LivingGameActivity.class);
                intent2.putExtra("STREAM_TYPE", streamtype);
                AppManager.getAppManager().startActivity(intent2);
                break;
        }
    }

    public static void goStartLive(Context context, int gravity, int cameraPosition, int streamtype, String userSig) {
        // Routes to the other pair of streaming activities. Only the camera screen gets the camera
        // id and the user signature.
        switch (gravity) {
            case 1:
                Intent intent = new Intent(context, LivingCameraTXActivity.class);
                intent.putExtra("STREAM_TYPE", streamtype);
                intent.putExtra("CAMERA_ID", cameraPosition);
                intent.putExtra("STREAM_USERSIG", userSig);
                AppManager.getAppManager().startActivity(intent);
                break;
            case 0:
                Intent intent2 = new Intent(context, LivingGameTxActivity.class);
                intent2.putExtra("STREAM_TYPE", streamtype);
                AppManager.getAppManager().startActivity(intent2);
                break;
        }
    }

    public static boolean isGameLive() {
        // Missing live info counts as a game stream; only category id 1 returns false.
        LiveInfo liveInfo = UserInfoUtils.getInstance().getLiveInfo();
        if (liveInfo == null) return true;
        if (liveInfo.getCategoryid() != 1) {
            return true;
        }
        return false;
    }

    public static void goMessage(Context context, int type) {

        // Opens the message list only for signed-in users; otherwise hasLoginIn has already shown
        // the login prompt.
        if (hasLoginIn()) {
            Intent intent = new Intent(context, MyMessageActivityYGJ.class);
            intent.putExtra("MESSAGE_TYPE", type);
            AppManager.getAppManager().startActivity(intent);
        }

    }

    public static void goNews(Context context, News info) {
        // Passes the whole News object under NEWS_INFO.
        Intent intent = new Intent(context, NewsDetailsActivity.class);
        intent.putExtra("NEWS_INFO", info);
        AppManager.getAppManager().startActivity(intent);
    }

    public static void goAd(Context context, HomeBanner homeBanner) {

        // A null banner does nothing. Jump type 1 opens the URL in the in-app WebViewActivity,
        // type 2 hands it to another app through ACTION_VIEW, and other types are ignored.
        if (homeBanner == null) return;

        switch (homeBanner.getJumpType()) {
            case 1:
                //内置
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("WEB_URL", homeBanner.getJumpUrl());
                intent.putExtra("WEB_TITLE", homeBanner.getTitle());
                AppManager.getAppManager().startActivity(intent);

                break;
            case 2:
                //外置
                Intent intent1 = new Intent();
                // No target component is set, so the system picks an app that can handle the URI.
                intent1.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(homeBanner.getJumpUrl());
                intent1.setData(content_url);
                AppManager.getAppManager().startActivity(intent1);
                break;
        }
    }

    public static void goWeb(Context context, String url, String title) {
        // Same extras as jump type 1 in goAd, with the URL and title given directly.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("WEB_URL", url);
        intent.putExtra("WEB_TITLE", title);
        AppManager.getAppManager().startActivity(intent);
    }

    public static void initPaidDialog(int order, FragmentManager fragmentManager, View.OnClickListener listener, View.OnClickListener listenerfinish) {
        // Like the two-argument initPaidDialog, with a finish listener added.
        PaidDialog paidDialog = new PaidDialog(order);
        paidDialog.show(fragmentManager, "");
        paidDialog.setOnClickListener(listener);
        paidDialog.setOnFinishClickListener(listenerfinish);
    }

    public static void initPaidDialog2(int order, String avatar, FragmentManager fragmentManager,
                                       View.OnClickListener listener, View.OnClickListener listenerfinish) {
        // Variant whose dialog is also given an avatar.
        PaidDialog paidDialog = new PaidDialog(order, avatar);

        paidDialog.show(fragmentManager, "");
        paidDialog.setOnClickListener(listener);
        paidDialog.setOnFinishClickListener(listenerfinish);
    }

    public static UserInfoModel changSocketSender(UserInfoModel model) {
        // The new model holds only id, name, avatar, points, VIP fields, counts and balances.
        // Every other field keeps the UserInfoModel default.
        UserInfoModel info = new UserInfoModel();
        info.setId(model.getId());
        info.setNickName(model.getNickName());
        info.setAvatar(model.getAvatar());
        info.setAnchorPoint(model.getAnchorPoint());
        info.setUserPoint(model.getUserPoint());
        info.setVipDate(model.getVipDate());
        info.setFansCount(model.getFansCount());
        info.setVipLevel(model.getVipLevel());
        info.setGender(model.getGender());
        info.setAttentCount(model.getAttentCount());
        info.setCoin(model.getCoin());
        info.setDiamond(model.getDiamond());
        info.setGem(model.getGem());
        info.setGemTotal(model.getGemTotal());
        return info;
    }

    public static UserInfoModel changCommentSender(UserInfoModel model) {
        // Copies more fields than changSocketSender, including online, follow, status and
        // authentication fields.
        UserInfoModel info = new UserInfoModel();

        info.setAnchorPoint(model.getAnchorPoint());
        info.setAttentCount(model.getAttentCount());
        info.setCoin(model.getCoin());
        info.setDiamond(model.getDiamond());
        info.setFansCount(model.getFansCount());
        info.setGem(model.getGem());
        info.setGemTotal(model.getGemTotal());
        info.setId(model.getId());
        info.setInliving(model.getInliving());
        info.setIsAttented(model.getIsAttented());
        info.setLastOnline(model.getLastOnline());
        info.setNickName(model.getNickName());
        info.setAvatar(model.getAvatar());
        info.setStatus(model.getStatus());
        info.setUserPoint(model.getUserPoint());
        info.setVipDate(model.getVipDate());
        info.setVipLevel(model.getVipLevel());
        info.setAuthentic(model.getAuthentic());
        // Besides building the copy, this stores the full source model as authentication data in
        // AppPreferences and reloads the application data, so every call has app-wide side
        // effects.
        AppPreferences.INSTANCE.setAuthentication(new UserInfoModelToUserInfo().convert(model));
        CyveRenApplication.application.reloadAppData();

        return info;
    }

    @SuppressLint("SimpleDateFormat")
    public static String timeToString(long time) {
        // Stays null when formatting or parsing fails.
        String string = null;
        // 格式化成分：秒的格式
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        // Formats the milliseconds as mm:ss in the default time zone, then parses and formats
        // again, which gives the same text. Hours are dropped: in a zone with a whole-hour offset,
        // both 65000 ms and 3665000 ms give "01:05".
        try {
            // 对上面的时间转换下的格式在进行重写格式化
            String tim = format.format(new Date(time));
            // 再调用一次format
            Date date = format.parse(tim);
            string = format.format(date);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return string;
    }

    /**
     * 时间转换秒数格式转为07:35等
     */
    public static String timeToString2(long time) {
        // The input is seconds, multiplied by 1000 for Date and formatted in UTC so no zone offset
        // shifts it: 125 gives "02:05".
        if (time < 3600) {
            Date date = new Date(time * 1000);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss", Locale.CHINA);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return simpleDateFormat.format(date);
        } else {
            // An hour or more adds HH: 3725 gives "01:02:05". HH is the hour of the day, so 90000
            // (25 hours) gives "01:00:00".
            Date date = new Date(time * 1000);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return simpleDateFormat.format(date);
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static String formateTime(long time) {
        String string = null;
        // 格式化成月日的格式
        SimpleDateFormat format = new SimpleDateFormat("MMdd");
        // Month and day as MMdd in the default time zone; parsing and formatting again gives the
        // same four digits. The finish* task helpers use it as the day part of their Hawk key.
        try {
            // 对上面的时间转换下的格式在进行重写格式化
            String tim = format.format(new Date(time));
            // 再调用一次format
            Date date = format.parse(tim);
            string = format.format(date);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return string;
    }

    public static String md5(String password) {
        // Null or empty input returns "" rather than the hash of an empty string.
        if (TextUtils.isEmpty(password)) {
            return "";
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // Unlike encodeToMD5, this hashes the bytes in the platform's default charset.
            byte[] bytes = md5.digest(password.getBytes());
            String result = "";
            for (byte b : bytes) {
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            // Hex digits padded to two per byte and uppercased, giving 32 characters.
            return result.toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 图片链接转为一条String
     *
     * @param list
     * @return
     */
    public static String formatPicUrls(ArrayList<String> list) {
        // Joins with commas and no trailing separator. An empty list gives "", and a null list
        // throws.
        StringBuilder stringBuilder = new StringBuilder("");
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                stringBuilder.append(list.get(i));
            } else {
                stringBuilder.append("," + list.get(i));
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 长string
     *
     * @param str
     * @return
     */
    public static ArrayList<String> splitPicUrls(String str) {
        ArrayList<String> list = new ArrayList<>();
        // Each comma-separated piece goes through initPicUrl, so relative paths gain the image CDN
        // domain. An empty string still gives one entry, because split returns one empty piece.
        String[] strings = str.split(",");
        for (int i = 0; i < strings.length; i++) {
            list.add(initPicUrl(strings[i]));
        }
        return list;
    }

    public static ArrayList<String> splitString(String str) {

        ArrayList<String> list = new ArrayList<>();

        // String.split drops trailing empty strings, so "a/b/" gives [a, b], while a leading slash
        // keeps an empty first element.
        String[] strings = str.split("/");

        for (int i = 0; i < strings.length; i++) {

            list.add(strings[i]);

        }


        return list;


    }

    public static void watchPhoto(Activity activity, ArrayList<String> dataList, int position) {
        // Starts the photo viewer straight from the activity with the URL list and the start
        // position.
        Intent intent = new Intent(activity, PhotoViewActivity.class);
        intent.putExtra("PHOTO_VIEW", dataList);
        intent.putExtra("PHOTO_POSTION", position);
        activity.startActivity(intent);
    }

    public static String getVersionCode(Activity activity) {
        // Returns the versionName despite the method's name; "" when the package cannot be found.
        PackageManager pm = activity.getPackageManager();
        String versionName = "";
        try {
            // PackageInfo对象包含最顶级的应用包信息（在AndroidManifest.xml里定义）。
            PackageInfo packageInfo = pm.getPackageInfo(activity.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static File drawableToFile(Drawable drawable) {

        // Drawable转换成Bitmap
        Bitmap bitmap = DrawableToBitmap(drawable);

        // The file name comes from the current time in milliseconds, in the directory
        // Constants.PIC_PATH.
        long dataTake = System.currentTimeMillis();

        String fileName ="Android" + dataTake;
        String path = Constants.PIC_PATH;

        File pathFile = new File(path);
        // Creates missing parent folders before the file is created.
        if (!pathFile.exists()) {
            pathFile.mkdirs();
        }

        String filepath = path + "/" + fileName + ".png";

        File file = new File(filepath);

        try {
            file.createNewFile();
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 20 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 20, fos);
                fos.flush();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The File is returned even when writing failed, because exceptions are only printed.
        return file;
    }

    public static Bitmap DrawableToBitmap(Drawable drawable) {
        // Renders at the intrinsic size. A drawable without one reports -1, and createBitmap then
        // throws.
        final int width = drawable.getIntrinsicWidth();
        final int height = drawable.getIntrinsicHeight();

        drawable.setBounds(0, 0, width, height);
        // Opaque drawables use the 2-byte-per-pixel RGB_565 config; anything with transparency
        // uses ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(
                width,
                height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return bitmap;
    }


    public static String getBytesString(long fileS) {

        // Always divides at least once, so the smallest unit shown is KB: 100 bytes gives "0.10
        // KB".
        final String[] a = {"KB", "MB", "GB", "TB"};
        double b = (double) fileS;

        for (int i = 0; i < 4; i++) {
            b = b / 1024f;
            // Moves up a unit only once the value reaches 512. 1048576 bytes gives "1.00 MB", and
            // 600 KB shows as "0.59 MB"; a value still at or above 512 TB returns "".
            if (b < 1024f / 2f) {
                return String.format(Locale.US, "%.2f", b) + " " + a[i];
            }
        }

        return "";
    }


    public static String getCateoryTitle(String number) {
        // Compares each category's id, as a decimal string, with number. No config, or no match,
        // gives "".
        if (UserInfoUtils.getInstance().getCommonConfig() == null) return "";
        String titles = "";
        ArrayList<Category> list = (ArrayList<Category>) UserInfoUtils.getInstance().getCommonConfig().getCategory();
        for (int i = 0; i < list.size(); i++) {
            if (String.valueOf(list.get(i).getId()).equals(number)) {
                titles = list.get(i).getTitle();
                break;
            }
        }
        return titles;
    }

    public static String getNewsCateoryTitle(String number) {

        // Here the id is already a String and is compared directly; no config or no match gives
        // "".
        if (UserInfoUtils.getInstance().getCommonConfig() == null) return "";
        String titles = "";
        ArrayList<NewsCategory> list = (ArrayList<NewsCategory>) UserInfoUtils.getInstance().getCommonConfig().getNews_category();
        for (int i = 0; i < list.size(); i++) {
            if ((list.get(i).getId()).equals(number)) {
                titles = list.get(i).getTitle();
                break;
            }
        }
        return titles;
    }

    public static void goVideo(Context context, VideoInfo info) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("VIDEO_INFO", info);
        // Paid videos (isPaid 1) need a signed-in user; free ones open directly.
        if (info.getIsPaid() == 1) {
            if (ArmsUtils.hasLoginIn()) {
                AppManager.getAppManager().startActivity(intent);
            }
        } else {
            AppManager.getAppManager().startActivity(intent);
        }
    }

    public static void goVideo(Context context, String info) {

        Intent intent = new Intent(context, VideoPlayActivity.class);
        // Only the id is set on the VideoInfo passed to the player screen.
        VideoInfo info1 = new VideoInfo();
        info1.setId(info);
        intent.putExtra("VIDEO_INFO", info1);
        AppManager.getAppManager().startActivity(intent);


    }

    public static void goUserCenter(Context context, String userId, String recevId) {

        // recevId is passed under the USER_NAME key.
        Intent intent = new Intent(context, UserCenterActivity.class);
        intent.putExtra("USER_ID", userId);
        intent.putExtra("USER_NAME", recevId);
        AppManager.getAppManager().startActivity(intent);

    }

    public static void goNoLive(Context mContext, UserInfoModel userInfoModel, int userID, String message) {
        // userID is passed under the CATEORIES_ID key.
        Intent intent = new Intent(mContext, LiveNoLivingActivity.class);
        intent.putExtra("USER_INFO", userInfoModel);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("CATEORIES_ID", userID);
        AppManager.getAppManager().startActivity(intent);
    }

    public static void goTeam(Context context, String id) {
        // Opens the team screen with the id under teamId.
        Intent intent = new Intent(context, EsportTeamInfoActivity.class);
        intent.putExtra("teamId", id);
        AppManager.getAppManager().startActivity(intent);

    }

    public static ArrayList<Contact> getContactList(UserInfoModel user) {
        ArrayList<Contact> results = new ArrayList<>();
        // A null user gives an empty list. Accounts are added in a fixed order with type codes 1
        // to 4, and empty ones are skipped.
        if (user == null) return results;
        if (isStringNotEmpty(user.getYoutubeAccount())) {
            results.add(new Contact(user.getYoutubeAccount(), 1));
        }
        if (isStringNotEmpty(user.getInsAccount())) {
            results.add(new Contact(user.getInsAccount(), 2));
        }
        if (isStringNotEmpty(user.getFacebookAccount())) {
            results.add(new Contact(user.getFacebookAccount(), 3));
        }
        if (isStringNotEmpty(user.getTwitterAccount())) {
            results.add(new Contact(user.getTwitterAccount(), 4));
        }

        return results;
    }

    public static ArrayList<Contact> getTeamContactList(Team team) {
        ArrayList<Contact> results = new ArrayList<>();
        // Same order and codes as getContactList; team must not be null.
        if (isStringNotEmpty(team.getYoutubeAccount())) {
            results.add(new Contact(team.getYoutubeAccount(), 1));
        }
        if (isStringNotEmpty(team.getInsAccount())) {
            results.add(new Contact(team.getInsAccount(), 2));
        }
        if (isStringNotEmpty(team.getFacebookAccount())) {
            results.add(new Contact(team.getFacebookAccount(), 3));
        }
        if (isStringNotEmpty(team.getTwitterAccount())) {
            results.add(new Contact(team.getTwitterAccount(), 4));
        }

        return results;
    }

    public static boolean hasYoutube() {
        // This and the next three checks need UserInfoUtils to hold a user model. Each is true
        // when its one account field is non-empty.
        if (isStringNotEmpty(UserInfoUtils.getInstance().getUserInfoModel().getYoutubeAccount())) {
            return true;
        } else {
            return false;
        }
    }


    public static boolean hasIns() {
        if (isStringNotEmpty(UserInfoUtils.getInstance().getUserInfoModel().getInsAccount())) {
            return true;
        } else {
            return false;
        }
    }


    public static boolean hasFacebook() {
        if (isStringNotEmpty(UserInfoUtils.getInstance().getUserInfoModel().getFacebookAccount())) {
            return true;
        } else {
            return false;
        }
    }


    public static boolean hasTwitter() {
        if (isStringNotEmpty(UserInfoUtils.getInstance().getUserInfoModel().getTwitterAccount())) {
            return true;
        } else {
            return false;
        }
    }

    public static void ReportMoment(Context context, Moment moment) {

        // The click throttle runs before the login check, so a signed-out tap still starts the 500
        // ms window.
        if (!canClick()) return;

        if (!hasLoginIn()) return;


        Intent intent = new Intent(context, ReportItemActivity.class);

        // REPORT_TYPE codes used by these helpers: 0 live, 1 video, 2 moment, 3 user, each with
        // its own id extra.
        intent.putExtra("REPORT_TYPE", 2);

        intent.putExtra("REPORT_MOMENTID", moment.getId());

        AppManager.getAppManager().startActivity(intent);
    }

    public static void ReportVideo(Context context, VideoInfo info) {

        if (!canClick()) return;

        if (!hasLoginIn()) return;


        Intent intent = new Intent(context, ReportItemActivity.class);

        // Video reports carry the video id under REPORT_VIDEOID.
        intent.putExtra("REPORT_TYPE", 1);

        intent.putExtra("REPORT_VIDEOID", info.getId());

        AppManager.getAppManager().startActivity(intent);
    }

    public static void ReportUser(Context context, String userId) {

        if (!canClick()) return;

        if (!hasLoginIn()) return;


        Intent intent = new Intent(context, ReportItemActivity.class);

        // User reports carry the user id under REPORT_USERID.
        intent.putExtra("REPORT_TYPE", 3);

        intent.putExtra("REPORT_USERID", userId);

        AppManager.getAppManager().startActivity(intent);
    }

    public static void ReportLive(Context context, LiveInfo mLiveInfo) {

        if (!canClick()) return;

        if (!hasLoginIn()) return;


        Intent intent = new Intent(context, ReportItemActivity.class);
        // A missing anchor id drops the report, even though the throttle and the login check have
        // already passed.
        if (mLiveInfo.getAnchorid() == null) return;
        intent.putExtra("REPORT_TYPE", 0);

        intent.putExtra("REPORT_ANCHORID", mLiveInfo.getAnchorid());

        intent.putExtra("REPORT_LIVEID", mLiveInfo.getLiveid());

        AppManager.getAppManager().startActivity(intent);
    }


    public static String getUpLoadUrl() {
        // Upload folder prefix of the form android/yyyy/MM/dd/, built from the device's local
        // date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd/");
        return "android/" + sdf.format(new Date(System.currentTimeMillis()));
    }

    public static void shareLive(Context context, LiveInfo liveInfo) {
        // With no anchor there is nothing to share. The text joins string resources, the category
        // title (looked up twice), the anchor nickname as text and as a hashtag, and the web
        // domain followed by live/ and the anchor id.
        if (liveInfo.getAnchor() == null) return;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, new StringBuffer().append(getString(context, R.string.String_Watch_the))
                .append("【" + getCateoryTitle(String.valueOf(liveInfo.getCategoryid())) + "】")
                .append(getString(context, R.string.String_Livestream_of))
                .append("【" + liveInfo.getAnchor().getNickName() + "】")
                .append(getString(context, R.string.String_With_me)).append(" #" + liveInfo.getAnchor().getNickName())
                .append(" #" + getCateoryTitle(String.valueOf(liveInfo.getCategoryid())))
                .append(" #CyveRen").append(UserInfoUtils.getInstance().getWebDomain())
                .append("live/").append(liveInfo.getAnchorid()).toString());
        // Wrapping in a chooser shows the app picker every time instead of a remembered default.
        context.startActivity(Intent.createChooser(shareIntent, getString(context, R.string.String_Share)));
    }


    public static void shareLiveOnEidt(Context context, int categoryID) {
        // Shares the signed-in user's own stream, using their nickname and uid where shareLive
        // uses the anchor's.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, new StringBuffer().append(getString(context, R.string.String_Watch_the))
                .append("【" + getCateoryTitle(String.valueOf(categoryID)) + "】")
                .append(getString(context, R.string.String_Livestream_of))
                .append("【" + UserInfoUtils.getInstance().getNickName() + "】")
                .append(getString(context, R.string.String_With_me))
                .append(" #" + UserInfoUtils.getInstance().getNickName())
                .append(" #" + getCateoryTitle(String.valueOf(categoryID)))
                .append(" #CyveRen").append(UserInfoUtils.getInstance().getWebDomain())
                .append("live/").append(UserInfoUtils.getInstance().getUid()).toString());
        context.startActivity(Intent.createChooser(shareIntent, getString(context, R.string.String_Share)));
    }


    /**
     * 分享FanClub
     *
     * @param context
     * @param nickName
     */
    public static void shareFanclub(Context context, String nickName, String liveid) {
        // Leaves out the category; liveid ends the link after live/.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, new StringBuffer().append(getString(context, R.string.String_Watch_the))
                .append(getString(context, R.string.String_Livestream_of))
                .append("【" + nickName + "】")
                .append(getString(context, R.string.String_With_me))
                .append(" #" + nickName)
                .append(" #CyveRen").append(UserInfoUtils.getInstance().getWebDomain())
                .append("live/").append(liveid).toString());
        context.startActivity(Intent.createChooser(shareIntent, getString(context, R.string.String_Share)));
    }

    public static void shareNews(Context context, News newsinfo) {
        // A news item without a title is not shared. The text uses fixed English words rather than
        // string resources, and the link ends with news/ and the item id.
        if (newsinfo.getTitle() == null) return;

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, new StringBuffer().append("Watch the ")
                .append("【" + getNewsCateoryTitle(String.valueOf(newsinfo.getCategoryid())) + "】")
                .append("news ")
                .append("【" + newsinfo.getTitle() + "】")
                .append("with me on CyveRen! ")
                .append(" #" + getNewsCateoryTitle(String.valueOf(newsinfo.getCategoryid())))
                .append(" #CyveRen").append(UserInfoUtils.getInstance().getWebDomain())
                .append("news/").append(newsinfo.getId()).toString());
        context.startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    public static void shareVideo(Context context, VideoInfo videoInfo) {
        // A video without an author is not shared; the link ends with videos/ and the video id.
        if (videoInfo.getAuthor() == null) return;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, new StringBuffer().append(getString(context, R.string.String_Watch_the))
                .append("【" + getCateoryTitle(String.valueOf(videoInfo.getCategoryid())) + "】")
                .append(getString(context, R.string.String_Video_of))
                .append("【" + videoInfo.getAuthor().getNickName() + "】")
                .append(getString(context, R.string.String_With_me))
                .append(" #" + videoInfo.getAuthor().getNickName())
                .append(" #" + getCateoryTitle(String.valueOf(videoInfo.getCategoryid())))
                .append(" #CyveRen").append(UserInfoUtils.getInstance().getWebDomain())
                .append("videos/").append(videoInfo.getId()).toString());
        context.startActivity(Intent.createChooser(shareIntent, getString(context, R.string.String_Share)));
    }

    public static void shareClip(Context context, ClipInfo clipInfo) {
        // A clip without a user is not shared. Fixed English text, with clip/ and the clip id in
        // the link.
        if (clipInfo.getUserModel() == null) return;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, new StringBuffer().append("Watch the ")
                .append("【Clip】")
                .append("video of ")
                .append("【" + clipInfo.getUserModel().getNickName() + "】")
                .append("with me on CyveRen! ")
                .append(" #" + clipInfo.getUserModel().getNickName())
                .append(" #CyveRen").append(UserInfoUtils.getInstance().getWebDomain())
                .append("clip/").append(clipInfo.getId()).toString());
        context.startActivity(Intent.createChooser(shareIntent, getString(context, R.string.String_Share)));
    }

    public static void shareMoment(Context context, Moment moment) {
        // A moment without a user is not shared; the link ends with moments/ and the moment id.
        if (moment.getUser() == null) return;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, new StringBuffer().append(getString(context, R.string.String_Moment_of))
                .append("【" + moment.getUser().getNickName() + "】")
                .append(getString(context, R.string.String_With_me))
                .append(" #" + moment.getUser().getNickName())
                .append(" #CyveRen").append(UserInfoUtils.getInstance().getWebDomain())
                .append("moments/").append(moment.getId()).toString());
        context.startActivity(Intent.createChooser(shareIntent, getString(context, R.string.String_Share)));
    }

    public static boolean isToday(String lastDayrecord, String today) {
        // Plain string equality; lastDayrecord must not be null.
        if (lastDayrecord.equals(today)) {
            return true;
        } else {
            return false;
        }

    }

    public static void showPermissionText(Context context, Permission permission) {
        String text = "";
        // Only the audio, camera, and two storage permissions get a specific message. For any
        // other permission the message is just a space followed by the granted-permission hint.
        switch (permission.name) {
            case Manifest.permission.RECORD_AUDIO:
                text = getString(context, R.string.String_No_Permission_Recorder);
                break;
            case Manifest.permission.CAMERA:
                text = getString(context, R.string.String_No_Permission_Camera);
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                text = getString(context, R.string.String_No_Permission_WRITER);
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                text = getString(context, R.string.String_No_Permission_Read);
                break;
        }
        text = text + " " + ArmsUtils.getString(context, R.string.String_Granted_Permission);
        ToastUtils.showT(text);
    }


    public static void finishStreamer2H() {
        // The key joins TASK, today's MMdd and the uid, so each user gets one reward record per
        // calendar day. The record is read, one flag is set, and it is written back.
        String key = "TASK" + ArmsUtils.formateTime(Calendar.getInstance().getTimeInMillis()) + UserInfoUtils.getInstance().getUid();
        UserDailyReward userDailyReward = Hawk.get(key, null);
        if (userDailyReward == null) userDailyReward = new UserDailyReward();
        userDailyReward.setFinish2HLive(1);
        Hawk.put(key, userDailyReward);

    }

    public static void finishStreamer30() {
        // Same per-day read, flag and write cycle, marking the 30-minute streamer task.
        String key = "TASK" + ArmsUtils.formateTime(Calendar.getInstance().getTimeInMillis()) + UserInfoUtils.getInstance().getUid();
        UserDailyReward userDailyReward = Hawk.get(key, null);
        if (userDailyReward == null) userDailyReward = new UserDailyReward();
        userDailyReward.setFinish30(1);
        Hawk.put(key, userDailyReward);

    }

    public static void finishUserWatch() {
        // Same per-day cycle, marking the watch task.
        String key = "TASK" + ArmsUtils.formateTime(Calendar.getInstance().getTimeInMillis()) + UserInfoUtils.getInstance().getUid();
        UserDailyReward userDailyReward = Hawk.get(key, null);
        if (userDailyReward == null) userDailyReward = new UserDailyReward();
        userDailyReward.setFinishWatch(1);
        Hawk.put(key, userDailyReward);

    }


    public static int getStatusHeight(Context context) {
        int statusHeight = -1;
        // Reads the framework's status_bar_height dimen; returns -1 when that resource id is not
        // found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusHeight;
    }

    public static boolean isSameString(String s1, String s2) {
        // A null s1 gives false even when s2 is also null.
        if (s1 == null) return false;
        if (s1.equals(s2)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isChangeTheme() {
        return changeTheme;
    }

    public static void setChangeTheme(boolean changeTheme) {
        ArmsUtils.changeTheme = changeTheme;
    }

    public static String getFromRaw(Context context) {
        try {
            //*获取资源
            Resources r = context.getResources();
            //*读取资源
            InputStream is = r.openRawResource(R.raw.web);
            //*定义缓冲区
            StringBuffer sb = new StringBuffer();
            //*定义缓冲区读取到的字符
            String line = "";
            //*读取字符存储到缓冲区
            try (BufferedReader br = new BufferedReader(new InputStreamReader(is))) {
                //*BufferedReader方法读取文件内容
                while ((line = br.readLine()) != null) {
                    // readLine strips line endings and none are added back, so the lines of the
                    // raw web resource are joined directly.
                    sb.append(line);
                }
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any read failure returns "".
        return "";
    }


    public static void showAttachDialog(Context context, View view, String content) {
        // XPopup attaches the AttachDialog to the view with a 10 px horizontal offset and no
        // dimmed background. The popup is destroyed on dismiss, so each call builds a new one.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .offsetX(10)
                .navigationBarColor(R.color.black)
                .hasShadowBg(false) // 去掉半透明背景
                .atView(view)
                .asCustom(new AttachDialog(context, content))
                .show();
    }


    public static void sortList1(ArrayList<LevelRule> list) {

        // Null or empty lists are left alone. Otherwise the list is sorted in place by point,
        // ascending, which the level scans depend on.
        if (list == null) return;
        if (list.size() == 0) return;


        Collections.sort(list, new Comparator<LevelRule>() {
            @Override
            public int compare(LevelRule image, LevelRule image2) {
                // 按积分从小到大
                return Integer.compare(image.getPoint(), image2.getPoint());
            }
        });
    }

    public static void sortListByLevel(ArrayList<LevelRule> list) {

        if (list == null) return;
        if (list.size() == 0) return;


        // Sorts in place by level, ascending.
        Collections.sort(list, new Comparator<LevelRule>() {
            @Override
            public int compare(LevelRule image, LevelRule image2) {
                // 按等级从小到大
                if (image.getLevel() > image2.getLevel())
                    return 1;
                else
                    return -1;
            }
        });
    }

    public static void sortList2(ArrayList<FanLevelRule> list) {
        if (list == null) return;
        if (list.size() == 0) return;

        // Sorts in place by heat, ascending, which the fan level scans depend on.
        Collections.sort(list, new Comparator<FanLevelRule>() {
            @Override
            public int compare(FanLevelRule image, FanLevelRule image2) {
                // 按热度从小到大
                return Integer.compare(image.getHeat(), image2.getHeat());
            }
        });
    }


    public static void sortListByInteger(ArrayList<Integer> list) {
        if (list == null) return;
        if (list.size() == 0) return;

        // Sorts in place in ascending numeric order.
        Collections.sort(list, new Comparator<Integer>() {
            @Override
            public int compare(Integer image, Integer image2) {
                // 从小到大
                if (image > image2)
                    return 1;
                else
                    return -1;
            }
        });
    }

    public static ArrayList<AnchorTaskStatus> initAnchorTask() {

        // Returns null when the map is not set. Otherwise builds one entry per task type with
        // point 0 and exp from key i + 1, leaving out indexes 6 and 8 (types 7 and 9). A map of 10
        // entries gives types 1 to 6, 8 and 10.
        if (getAnchorTasklist() == null) return null;
        ArrayList<AnchorTaskStatus> list = new ArrayList<>();

        for (int i = 0; i < getAnchorTasklist().size(); i++) {
            if (i != 6 && i != 8) {
                AnchorTaskStatus anchorTaskStatus = new AnchorTaskStatus();
                anchorTaskStatus.setType(1 + i);
                anchorTaskStatus.setPoint(0);
                anchorTaskStatus.setExp(getAnchorTasklist().get((i + 1)));
                list.add(anchorTaskStatus);
            }
        }
        return list;
    }

    public static ArrayList<UserTaskStatus> initUserTask() {
        // Includes every type from 1 to the map size, each with point 0 and exp from key i + 1.
        // The map is expected to hold consecutive keys starting at 1.
        if (getUserTasklist() == null) return null;
        ArrayList<UserTaskStatus> list = new ArrayList<>();
        for (int i = 0; i < getUserTasklist().size(); i++) {
            UserTaskStatus userTaskStatus = new UserTaskStatus();
            userTaskStatus.setType((i + 1));
            userTaskStatus.setPoint(0);
            userTaskStatus.setExp(getUserTasklist().get((i + 1)));
            list.add(userTaskStatus);
        }
        return list;
    }

    public static Map<Integer, Integer> getFanTasklist() {
        return mFanTasklist;
    }

    public static Map<Integer, Integer> getUserTasklist() {
        return mUserTasklist;
    }

    public static Map<Integer, Integer> getAnchorTasklist() {
        return mAnchorTsklist;
    }


    public static int getColoredChatSwitch(int vipLevel, String vipDate) {
        if (vipLevel == 0 | vipDate == null)
            return 0;
        else {
            if (OverTime(vipDate)) {
                // After the expiry gate, needs a loaded mRoyalLists. Returns the colored-chat
                // switch of the row whose String level equals vipLevel, or 0 when no row matches.
                if (mRoyalLists == null) return 0;
                int status = 0;

                for (int i = 0; i < mRoyalLists.size(); i++) {
                    if (String.valueOf(vipLevel).equals(mRoyalLists.get(i).getLevel())) {
                        status = mRoyalLists.get(i).getColoredChatSwitch();
                        break;
                    }
                }
                return status;
            } else
                return 0;
        }
    }

    /**
     * Same gate and row lookup, returning the effects switch.
     */
    public static int getEffectsSwitch(int vipLevel, String vipDate) {
        if (vipLevel == 0 | vipDate == null)
            return 0;
        else {
            if (OverTime(vipDate)) {
                if (mRoyalLists == null) return 0;
                int status = 0;
                for (int i = 0; i < mRoyalLists.size(); i++) {
                    if (String.valueOf(vipLevel).equals(mRoyalLists.get(i).getLevel())) {
                        status = mRoyalLists.get(i).getEffectsSwitch();
                        break;
                    }
                }
                return status;
            } else
                return 0;
        }

    }

    /**
     * Same gate and row lookup, returning the nameplate switch.
     */
    public static int getNameplateSwitch(int vipLevel, String vipDate) {
        if (vipLevel == 0 | vipDate == null)
            return 0;
        else {
            if (OverTime(vipDate)) {
                if (mRoyalLists == null) return 0;
                int status = 0;
                for (int i = 0; i < mRoyalLists.size(); i++) {
                    if (String.valueOf(vipLevel).equals(mRoyalLists.get(i).getLevel())) {
                        status = mRoyalLists.get(i).getNameplateSwitch();
                        break;
                    }
                }
                return status;
            } else
                return 0;
        }

    }


    /**
     * Same gate and row lookup, returning the profile frame switch that getVipFrameBackRound uses.
     */
    public static int getProfileFrameSwitch(int vipLevel, String vipDate) {
        if (vipLevel == 0 | vipDate == null)
            return 0;
        else {
            if (OverTime(vipDate)) {
                if (mRoyalLists == null) return 0;
                int status = 0;
                for (int i = 0; i < mRoyalLists.size(); i++) {
                    if (String.valueOf(vipLevel).equals(mRoyalLists.get(i).getLevel())) {
                        status = mRoyalLists.get(i).getProfileFrameSwitch();
                        break;
                    }
                }
                return status;
            } else
                return 0;
        }

    }

    /**
     * Unlike the switch helpers, this has no expiry check and needs mRoyalLists to be set. An
     * unmatched level returns a new empty RoyalList rather than null.
     */
    public static RoyalList getRoyal(int vipLevel) {
        RoyalList royalList = new RoyalList();
        for (int i = 0; i < mRoyalLists.size(); i++) {
            if (String.valueOf(vipLevel).equals(mRoyalLists.get(i).getLevel())) {
                royalList = mRoyalLists.get(i);
                break;
            }
        }
        return royalList;
    }

    public static int getVipFrameBackRound(int vipLevel, String vipDate) {
        // Returns the avatar frame only when the profile frame switch for an active VIP is
        // non-zero; otherwise 0.
        if (getProfileFrameSwitch(vipLevel, vipDate) != 0) {
            return getVipAvatar(vipLevel);
        } else

            return 0;
    }


    /**
     * Same gate and row lookup, returning the PK frame switch.
     */
    public static int getPkFrameSwitch(int vipLevel, String vipDate) {
        if (vipLevel == 0 | vipDate == null)
            return 0;
        else {
            if (OverTime(vipDate)) {
                if (mRoyalLists == null) return 0;
                int status = 0;
                for (int i = 0; i < mRoyalLists.size(); i++) {
                    if (String.valueOf(vipLevel).equals(mRoyalLists.get(i).getLevel())) {
                        status = mRoyalLists.get(i).getPkFrameSwitch();
                        break;
                    }
                }
                return status;
            } else
                return 0;
        }

    }

    /**
     * Same gate and row lookup, returning the level boost value.
     */
    public static int getlevelBoost(int vipLevel, String vipDate) {
        if (vipLevel == 0 | vipDate == null)
            return 0;
        else {
            if (OverTime(vipDate)) {
                if (mRoyalLists == null) return 0;
                int status = 0;
                for (int i = 0; i < mRoyalLists.size(); i++) {
                    if (String.valueOf(vipLevel).equals(mRoyalLists.get(i).getLevel())) {
                        status = mRoyalLists.get(i).getLevelBoost();
                        break;
                    }
                }
                return status;
            } else
                return 0;
        }

    }

    public static ArrayList<LiveSettingItem> getListSettingItems(Context context) {
        // Fixed menu of six entries with ids 1 to 6, in display order.
        ArrayList<LiveSettingItem> list = new ArrayList<>();
        list.add(new LiveSettingItem(1, R.mipmap.ic_live_setting_pk, ArmsUtils.getString(context, R.string.String_Setting_Pk)));
        list.add(new LiveSettingItem(2, R.mipmap.ic_live_setting_giveaway, ArmsUtils.getString(context, R.string.String_Setting_Giveaway)));
        list.add(new LiveSettingItem(3, R.mipmap.ic_live_setting_vote, ArmsUtils.getString(context, R.string.String_Setting_Vote)));
        list.add(new LiveSettingItem(4, R.mipmap.ic_live_setting_bet, ArmsUtils.getString(context, R.string.String_Setting_Bet)));
        list.add(new LiveSettingItem(5, R.mipmap.ic_live_setting_word, ArmsUtils.getString(context, R.string.String_Setting_Sensitive_words)));
        list.add(new LiveSettingItem(6, R.mipmap.ic_live_setting, ArmsUtils.getString(context, R.string.String_Settings)));

        return list;
    }

    public static ArrayList<LiveSettingItem> getListUserSettingItems(Context context) {
        ArrayList<LiveSettingItem> list = new ArrayList<>();
        // Single-entry list, id 7, for the quality option, reusing the PK icon.
        list.add(new LiveSettingItem(7, R.mipmap.ic_live_setting_pk, ArmsUtils.getString(context, R.string.String_Quality)));
        return list;
    }

    public static void setEditTextEnable(EditText mEtName, boolean state, int a) {
        // Sets focusability in both touch and non-touch modes, plus long-press; turned off, these
        // block typing and text selection.
        mEtName.setFocusable(state);
        mEtName.setFocusableInTouchMode(state);
        mEtName.setLongClickable(state);//无法长按选择
    }

    public static ArrayList<FanLevelRule> getFanlist() {
        return mFanlist;
    }

    public static String formatNum(int num) {
        StringBuilder builder = new StringBuilder();
        // Like computerHot, LANGUAGE_STATUS picks the suffixes. This version truncates with
        // integer division and shows no decimals: 1999 gives "1K" and 2500000 gives "2M".
        int status = (int) Hawk.get("LANGUAGE_STATUS", 0);
        if (status == 1) {
            if (num < 1000) {
                builder.append(num);
            } else if (num >= 1000 & num < 1000000) {
                builder.append(num / 1000);
                builder.append("K");
            } else if (num >= 1000000 & num < 1000000000) {
                builder.append(num / 1000000);
                builder.append("M");
            } else if (num >= 1000000000) {
                builder.append(num / 1000000000);
                builder.append("B");
            }
        } else {
            // Other suffix set, same truncation: 1999 gives "1N". Negative numbers are below 1000
            // and are appended unchanged.
            if (num < 1000) {
                builder.append(num);
            } else if (num >= 1000 & num < 1000000) {
                builder.append(num / 1000);
                builder.append("N");
            } else if (num >= 1000000 & num < 1000000000) {
                builder.append(num / 1000000);
                builder.append("TR");
            } else if (num >= 1000000000) {
                builder.append(num / 1000000000);
                builder.append("T");
            }
        }


        return builder.toString();
    }


    public static String initNum(String number) {

        try {
            // Null or empty input gives "".
            if (!isStringNotEmpty(number)) {
                return "";
            }

            // The integer part gets grouping separators from the default locale: "1234567" gives
            // "1,234,567". "1234.50" gives "1,234.50", but "1234.00" drops the fraction because it
            // parses to 0. Any parse error returns "".
            String[] num = number.split("\\.");
            if (num.length == 1) {
                DecimalFormat df = new DecimalFormat(",###");
                Double a = new Double(num[0]);
                return df.format(a);
            } else {
                StringBuilder builder = new StringBuilder();
                DecimalFormat df2 = new DecimalFormat(",###");
                Double a = new Double(num[0]);
                builder.append(df2.format(a));

                if (Double.valueOf(new Double(num[1])) > 0) {
                    builder.append(".");
                    builder.append(num[1]);
                }


                return builder.toString();
            }
        } catch (Exception e) {
            return "";
        }


    }

    public static Map<String, Integer> initSetting() {
        // Default settings map: keys 1 to 18 and 101 to 103, all set to 1.
        Map<String, Integer> settingMap = new HashMap<>();
        settingMap.put("1", 1);
        settingMap.put("2", 1);
        settingMap.put("3", 1);
        settingMap.put("4", 1);
        settingMap.put("5", 1);
        settingMap.put("6", 1);
        settingMap.put("7", 1);
        settingMap.put("8", 1);
        settingMap.put("9", 1);
        settingMap.put("10", 1);
        settingMap.put("11", 1);
        settingMap.put("12", 1);
        settingMap.put("13", 1);
        settingMap.put("14", 1);
        settingMap.put("15", 1);
        settingMap.put("16", 1);
        settingMap.put("17", 1);
        settingMap.put("18", 1);
        settingMap.put("101", 1);
        settingMap.put("102", 1);
        settingMap.put("103", 1);

        return settingMap;
    }

    public static Map<String, Integer> jsonToMap(String content) {

        JSONObject jsonStr = null;
        try {
            // Values are cast to int, so each one must be a JSON integer within int range.
            // Malformed JSON returns null.
            jsonStr = new JSONObject(content);
            Iterator it = jsonStr.keys();
            // 遍历jsonObject数据，添加到Map对象
            Map<String, Integer> settingMap = new HashMap<>();
            while (it.hasNext()) {
                String key = it.next().toString();
                int value = (int) jsonStr.get(key);
                settingMap.put(key, value);

            }
            return settingMap;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getImToken() {
        // Uses the in-memory copy when it is non-empty, otherwise loads the token from Hawk. With
        // nothing stored, returns "" and leaves the field unchanged.
        if (!isStringNotEmpty(imToken)) {
            if (!Hawk.contains("IMTOKEN")) return "";
            imToken = Hawk.get("IMTOKEN");
        }
        return imToken;
    }

    public static void setImToken(String imToken) {
        // Writes both the memory copy and Hawk, so getImToken sees the token in this process and
        // after a restart.
        ArmsUtils.imToken = imToken;
        Hawk.put("IMTOKEN", imToken);
    }

    //*清空Token信息
    public static void cleanImtoken() {
        // Clears both places, so the next getImToken returns "".
        imToken = null;
        Hawk.delete("IMTOKEN");
    }

    public static String longToDate(Long mss) {

        // Formats epoch milliseconds as yyyy-MM-dd HH:mm:ss in the fixed GMT+8 zone, whatever the
        // device's zone. A null mss throws when unboxed.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        Date date = new Date(mss);
        return simpleDateFormat.format(date);
    }


    public static byte[] readImage(Context context) {
        // Decodes the raw image, copies it to a mutable ARGB_8888 bitmap, reads every pixel row by
        // row, and turns them into RGBA bytes, four per pixel.
        try (InputStream is = context.getResources().openRawResource(R.raw.test2)) {
            //复制一份可修改的Bitmap
            Bitmap bitmap = BitmapFactory.decodeStream(is).copy(Bitmap.Config.ARGB_8888, true);
            //从bitmap中读取像素
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            return int2oByte(pixels);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure returns a zero-filled array of fixed length instead of throwing.
            return new byte[123];
        }
    }

    //整形数组转字节数组（ARGB像素转为RGBA字节）
    public static byte[] int2oByte(int[] i) {

        // Reorders each ARGB int into R, G, B, A bytes. The byte cast keeps the low eight bits, so
        // 0x80112233 becomes 0x11, 0x22, 0x33, 0x80.
        byte[] tmp = new byte[i.length * 4];
        for (int i1 = 0; i1 < i.length; i1++) {
            //*R
            tmp[i1 * 4 + 0] = (byte) (i[i1] >> 16);
            //*G
            tmp[i1 * 4 + 1] = (byte) (i[i1] >> 8);
            //*B
            tmp[i1 * 4 + 2] = (byte) (i[i1] >> 0);
            //*A
            tmp[i1 * 4 + 3] = (byte) (i[i1] >> 24);
        }
        return tmp;
    }

    public static void showHomeGuide(FragmentManager manager) {
        // The GUIDE_HOME key is written only when the dialog's dismiss listener fires, so the
        // guide keeps showing on each call until then.
        if (Hawk.contains("GUIDE_HOME")) {
            return;
        } else {
            ExplainDialog explainDialog = new ExplainDialog(new int[]{R.mipmap.bg_guide_home1, R.mipmap.bg_guide_home3, R.mipmap.bg_guide_home2, R.mipmap.bg_guide_home4, R.mipmap.bg_guide_home5, R.mipmap.bg_guide_home6, R.mipmap.bg_guide_home7});
            explainDialog.show(manager, "");
            explainDialog.setOnDissMissListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Hawk.put("GUIDE_HOME", 1);
                }
            });
        }
    }

    public static void showLiveGuide(FragmentManager manager) {
        // Same show-once scheme for the live guide under GUIDE_LIVE.
        if (Hawk.contains("GUIDE_LIVE")) {
            return;
        } else {
            ExplainDialog explainDialog = new ExplainDialog(new int[]{R.mipmap.bg_guide_livestream1, R.mipmap.bg_guide_livestream2, R.mipmap.bg_guide_livestream3});
            explainDialog.show(manager, "");
            explainDialog.setOnDissMissListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Hawk.put("GUIDE_LIVE", 1);
                }
            });
        }
    }

    public static void showVideoGuide(FragmentManager manager) {
        // Same show-once scheme for the video guide under GUIDE_VIDEO.
        if (Hawk.contains("GUIDE_VIDEO")) {
            return;
        } else {
            ExplainDialog explainDialog = new ExplainDialog(new int[]{R.mipmap.bg_guide_video1, R.mipmap.bg_guide_video2});
            explainDialog.show(manager, "");
            explainDialog.setOnDissMissListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Hawk.put("GUIDE_VIDEO", 1);
                }
            });
        }
    }

    public static void showWalletGuide(FragmentManager manager) {
        // Same show-once scheme for the wallet guide under GUIDE_WALLET.
        if (Hawk.contains("GUIDE_WALLET")) {
            return;
        } else {
            ExplainDialog explainDialog = new ExplainDialog(new int[]{R.mipmap.bg_guide_wallet1, R.mipmap.bg_guide_wallet2, R.mipmap.bg_guide_wallet3});
            explainDialog.show(manager, "");
            explainDialog.setOnDissMissListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Hawk.put("GUIDE_WALLET", 1);
                }
            });
        }
    }


    public static LinkedHashMap<String, String> initUrls(HashMap<String, String> urls) {
        // Null or empty input returns null. Keys 1 to 5 become the labels 1080P down to 240P, and
        // other keys are dropped. The LinkedHashMap keeps the source HashMap's iteration order,
        // which is not sorted by quality.
        if (urls == null) return null;
        if (urls.size() == 0) return null;
        LinkedHashMap<String, String> maps = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : urls.entrySet()) {
            //获取map键
            String mapKey = entry.getKey();
            // 获取Map键的值
            switch (mapKey) {
                case "1":
                    maps.put("1080P", entry.getValue());
                    break;
                case "2":
                    maps.put("720P", entry.getValue());
                    break;
                case "3":
                    maps.put("480P", entry.getValue());
                    break;
                case "4":
                    maps.put("360P", entry.getValue());
                    break;
                case "5":
                    maps.put("240P", entry.getValue());
                    break;
            }
        }

        return maps;
    }

    public static ArrayList<DefinitionBean> initUrlsToList(HashMap<String, String> urls) {
        // Same key mapping as initUrls, producing DefinitionBean entries in the source map's
        // iteration order.
        if (urls == null) return null;
        if (urls.size() == 0) return null;
        ArrayList<DefinitionBean> list = new ArrayList<>();
        Map<String, String> maps = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : urls.entrySet()) {
            //获取map键
            String mapKey = entry.getKey();
            // 获取Map键的值
            switch (mapKey) {
                case "1":
                    list.add(new DefinitionBean("1080P", entry.getValue()));
                    break;
                case "2":
                    list.add(new DefinitionBean("720P", entry.getValue()));
                    break;
                case "3":
                    list.add(new DefinitionBean("480P", entry.getValue()));
                    break;
                case "4":
                    list.add(new DefinitionBean("360P", entry.getValue()));
                    break;
                case "5":
                    list.add(new DefinitionBean("240P", entry.getValue()));
                    break;
            }
        }
        return list;
    }


    public static String initVideoUrl(String url) {
        // A URL containing http anywhere is used as it is. Any other value gets the video CDN
        // domain prepended, with no separator added.
        if (url.contains("http")) {
            return url;
        } else {
            return UserInfoUtils.getInstance().getCommonConfig().getConfig().getVideo_cdn_domain() + url;
        }
    }

    public static String initPicUrl(String url) {
        // null gives ""; URLs containing http pass through unchanged.
        if (url == null) return "";
        if (url.contains("http")) {
            return url;
        } else {
            StringBuilder res = new StringBuilder();
            res.append(UserInfoUtils.getInstance().getCommonConfig().getConfig().getImage_cdn_domain());
            // Adds the slash only when the path lacks one, so "a.png" and "/a.png" both end up as
            // the domain plus "/a.png".
            if (!url.startsWith("/")) {
                res.append("/");
            }
            res.append(url);
            return res.toString();
        }
    }

    public static void setUserRes(ArrayList<ResModel> mUserRes) {
        // The list is kept by reference; later changes to it show up in getUserLevel2.
        ArmsUtils.mUserRes = mUserRes;
    }

    public static void setAnchorRes(ArrayList<ResModel> mAnchorRes) {
        ArmsUtils.mAnchorRes = mAnchorRes;
    }

    public static void setFanclubRes(ArrayList<ResModel> mFanclubRes) {
        ArmsUtils.mFanclubRes = mFanclubRes;
    }

    public static boolean checkFile(String appPath) {
        // True only when a file or directory exists at the path.
        boolean fileIsExists = new File(appPath).exists();
        if (fileIsExists) {
            return true;
        } else {
            return false;
        }
    }

    public static Drawable getVideoDrawble(String uri) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            // Remote sources use the overload that takes a URL and headers, here with an empty
            // header map; anything else is treated as a local path.
            if (uri.startsWith("http")) {
                media.setDataSource(uri, new HashMap());
            } else {
                media.setDataSource(uri);
            }

            // getFrameAtTime with no argument returns a representative frame picked by the
            // retriever.
            BitmapDrawable bd = new BitmapDrawable(media.getFrameAtTime());//获得视频一帧图片
            return bd;
        } finally {
            try {
                // Released in finally, so the retriever is freed even when setDataSource throws;
                // that exception still reaches the caller.
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * @param str 要处理的字符串
     * @param reg 正则表达式
     * @return
     */
    public static SpannableString getPatternList(String str, String reg) {
        // Group 1 of reg marks the text to bold. Matching runs on the original string, but the
        // spans go into the copy with every ~ removed, at the first place the matched text occurs.
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(str);
        // With "a ~b~ c" and "~(.*?)~", the match is b, the shown text is "a b c", and b at
        // positions 2 to 3 is bolded.
        str = str.replaceAll("\\~", "");
        SpannableString s = new SpannableString(str);
        while (matcher.find()) {
            StyleSpan span = new StyleSpan(android.graphics.Typeface.BOLD);

            int start = str.indexOf(matcher.group(1));
            int end = str.indexOf(matcher.group(1)) + matcher.group(1).length();
            // If the matched text does not occur after the ~ removal, the loop stops and returns
            // what has been styled so far.
            if (start < 0 || end < 0)
                return s;
            s.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return s;
    }


    /**
     * 判断邮箱是否合法
     */
    public static boolean isEmail(String email) {
        // Needs word characters around @ and at least one dot-separated part after the domain
        // name. null and "" are rejected before matching.
        String db = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        if (email == null || "".equals(email)) {
            return false;
        } else {
            return email.matches(db);
        }
    }

    public static void setRoaylHistory(PayHistoryRoyal payHistory) {
        // Adds the purchase unless an entry with the same order number is already stored, then
        // writes the whole list back under PAY_HISTORY_ROYAL.
        ArrayList<PayHistoryRoyal> history = getRoaylHistory();
        if (history == null) history = new ArrayList<>();
        if (history.size() == 0) {
            history.add(payHistory);
        } else {

            boolean isAd = false;
            for (int i = 0; i < history.size(); i++) {
                if (history.get(i).getOrderNo().equals(payHistory.getOrderNo())) {
                    isAd = true;
                    break;
                }
            }
            if (!isAd) history.add(payHistory);
        }
        Hawk.put("PAY_HISTORY_ROYAL", history);
    }

    public static void removeRoaylHistory(PayHistoryRoyal payHistory) {
        ArrayList<PayHistoryRoyal> history = getRoaylHistory();
        // Nothing stored means nothing to remove.
        if (history == null) return;
        for (int i = 0; i < history.size(); i++) {
            // Removes only the first entry with the same order number, then writes the list back.
            if (history.get(i).getOrderNo().equals(payHistory.getOrderNo())) {
                history.remove(i);
                break;
            }
        }
        Hawk.put("PAY_HISTORY_ROYAL", history);
    }

    public static ArrayList<PayHistoryRoyal> getRoaylHistory() {
        // Returns null, not an empty list, when nothing has been stored yet.
        if (Hawk.contains("PAY_HISTORY_ROYAL"))
            return Hawk.get("PAY_HISTORY_ROYAL");
        else
            return null;
    }


    public static void setItemHistory(PayHistoryItem payHistory) {

        // Same de-duplication by order number as setRoaylHistory, stored under PAY_HISTORY_ITEM.
        ArrayList<PayHistoryItem> history = getItemHistory();
        if (history == null) history = new ArrayList<>();


        if (history.size() == 0) {
            history.add(payHistory);
        } else {
            boolean isAd = false;
            for (int i = 0; i < history.size(); i++) {
                if (history.get(i).getOrderNo().equals(payHistory.getOrderNo())) {
                    isAd = true;
                    break;
                }
            }
            if (!isAd) history.add(payHistory);
        }
        Hawk.put("PAY_HISTORY_ITEM", history);
    }

    public static void removeItemHistory(PayHistoryItem payHistory) {
        ArrayList<PayHistoryItem> history = getItemHistory();
        // Removes the first entry with a matching order number; nothing stored means nothing to
        // do.
        if (history == null) return;
        for (int i = 0; i < history.size(); i++) {
            if (history.get(i).getOrderNo().equals(payHistory.getOrderNo())) {
                history.remove(i);
                break;
            }
        }
        Hawk.put("PAY_HISTORY_ITEM", history);
    }

    public static ArrayList<PayHistoryItem> getItemHistory() {
        if (Hawk.contains("PAY_HISTORY_ITEM"))
            return Hawk.get("PAY_HISTORY_ITEM");
        else
            return null;

    }


    public static void showNotification(Context context, String contentTitle, Intent intent) {
        // Builds a notification with the coin icon that opens intent when tapped and cancels
        // itself.
        Notification.Builder mBuilder = new Notification.Builder(context);
        mBuilder.setSmallIcon(R.mipmap.ic_coin);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_coin));
        mBuilder.setAutoCancel(true);//点击后让通知将消失
        mBuilder.setContentTitle(contentTitle);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each call replaces
        // the extras from the previous intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pendingIntent);
        // The same PendingIntent also serves as the full-screen intent, which the system may
        // launch directly instead of only posting the notification.
        mBuilder.setFullScreenIntent(pendingIntent, true);

        //这里简单创建一个通知栏
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O a channel is required. Channel id 2 is created with high importance;
        // creating it again with the same id does not change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("2",
                    "notification", NotificationManager.IMPORTANCE_HIGH);
            if (manager != null) {
                //作用为：通知栏创建一个新的channel
                manager.createNotificationChannel(channel);
                mBuilder.setChannelId("2");
            }
        }
        // The fixed notification id 2 means each call replaces the notification shown before.
        manager.notify(2, mBuilder.build());
    }


    public static PkInfo changPkInfo(PkInfo info, String ID) {
        // When ID is not the home anchor, builds a new PkInfo with every home and away field
        // swapped and the shared round fields copied. An anchor that was on the away side then
        // appears on the home side.
        PkInfo mPkInfo = new PkInfo();
        if (!info.getHomeAnchorid().equals(ID)) {

            mPkInfo.setHomeAnchor(info.getAwayAnchor());

            mPkInfo.setAwayAnchor(info.getHomeAnchor());

            mPkInfo.setAwayAnchorid(info.getHomeAnchorid());

            mPkInfo.setAwayCurrentDiamond(info.getHomeCurrentDiamond());

            mPkInfo.setAwayDiamond(info.getHomeDiamond());

            mPkInfo.setAwayRoundContributionRank(info.getHomeRoundContributionRank());

            mPkInfo.setAwayContributionRank(info.getHomeContributionRank());

            mPkInfo.setAwayWin(info.getHomeWin());

            mPkInfo.setCreateTime(info.getCreateTime());

            mPkInfo.setCurrentRound(info.getCurrentRound());

            mPkInfo.setCurrentRoundLeftSecond(info.getCurrentRoundLeftSecond());

            mPkInfo.setCurrentRoundStart(info.getCurrentRoundStart());

            mPkInfo.setHomeAnchorid(info.getAwayAnchorid());

            mPkInfo.setHomeCurrentDiamond(info.getAwayCurrentDiamond());

            mPkInfo.setHomeDiamond(info.getAwayDiamond());

            mPkInfo.setHomeRoundContributionRank(info.getAwayRoundContributionRank());

            mPkInfo.setHomeContributionRank(info.getAwayContributionRank());

            mPkInfo.setHomeWin(info.getAwayWin());

            mPkInfo.setId(info.getId());

            mPkInfo.setPunishment(info.getPunishment());

            mPkInfo.setRoundDuration(info.getRoundDuration());

            mPkInfo.setRoundNumber(info.getRoundNumber());

            mPkInfo.setWinnerid(info.getWinnerid());

            return mPkInfo;
        }
        // When ID already matches the home anchor, the input object itself is returned.
        return info;

    }


    public static String initUploadPic(String urlId) {
        // Adds a leading slash when the id has none; an id that already starts with one is
        // returned unchanged.
        if (urlId.startsWith("/")) {

            return urlId;

        } else {
            return "/" + urlId;
        }

    }


    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        ArmsUtils.accessToken = accessToken;
    }

    /**
     * 获取设备的唯一标识，deviceId
     *
     * @return
     */
    public static String getAndroidId(Context context) {
        // Reads ANDROID_ID through Settings.System.getString using the Settings.Secure key name.
        String ANDROID_ID = Settings.System.getString(
                context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return ANDROID_ID;
    }


    //使用(设备型号)
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

    //使用(设备品牌)
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    public static String roundingPrice(String original) {
        // The string is parsed as a float and truncated, so "1234.9" becomes 1234. Non-numeric
        // input throws NumberFormatException.
        final int number =(int)Float.parseFloat(original);
        // Below 500 gives "0", and 500 to 1000 gives "1000".
        if (number < 500)
            return "0";
        else if (number >= 500 & number <= 1000) {
            return "1000";
        }
        // Above 1000 the last three digits decide: 1234 rounds down to "1000", 1750 rounds up to
        // "2000", and an exact 2000 is returned unchanged.
        final String price = String.valueOf(number);
        final String priceTO = String.valueOf(number).substring(0, price.length() - 3);
        final int priceInt = (int)Float.parseFloat(String.valueOf(number).substring(price.length() - 3));
        if (priceInt == 0) return price;
        if (priceInt < 500) {
            return priceTO + "000";
        } else if (priceInt >= 500 & priceInt < 1000) {
            final int priceInt2 = number / 1000 + 1;
            return priceInt2 + "000";
        }

        return "";
    }

    public static String initRTCPushUrl(String userId, String userSig, String sdkappId) {
        // Push address for the real-time stream: stream name st plus userId, then the app id, user
        // id and signature as query parameters, none of them URL-encoded.
        StringBuilder builder = new StringBuilder();
        builder.append("trtc://cloud.tencent.com/push/");
        builder.append("st" + userId + "?");
        builder.append("sdkappid=" + sdkappId + "&");
        builder.append("userId=" + userId + "&");
        builder.append("usersig=" + userSig);
        return builder.toString();
    }

    public static String initRTCPlayUrl(String streamId, String userId, String userSig, String sdkappId) {
        // Play address built the same way, with st plus streamId as the stream name.
        String streamId_url = "st" + streamId + "?";
        String appId_url = "sdkappid=" + sdkappId + "&";
        String userId_url = "userId=" + userId + "&";
        String userSig_url = "usersig=" + userSig;
        String url = "trtc://cloud.tencent.com/play/" + streamId_url + appId_url + userId_url + userSig_url;
        return url;
    }

    public static int getUserLevel(int level) {
        // Bundled user badge id for levels 1 to 7; any other level gets level 1's id.
        int userLevel = R.mipmap.ic_user_lv1;
        switch (level) {
            case 1:
                userLevel = R.mipmap.ic_user_lv1;
                break;
            case 2:
                userLevel = R.mipmap.ic_user_lv2;
                break;
            case 3:
                userLevel = R.mipmap.ic_user_lv3;
                break;
            case 4:
                userLevel = R.mipmap.ic_user_lv4;
                break;
            case 5:
                userLevel = R.mipmap.ic_user_lv5;
                break;
            case 6:
                userLevel = R.mipmap.ic_user_lv6;
                break;
            case 7:
                userLevel = R.mipmap.ic_user_lv7;
                break;
        }
        return userLevel;
    }

    public static int getVipAvatar(int vipLevel) {
        // Avatar frame for VIP levels 1 to 5, with no expiry check; 0 for any other level.
        int vip = 0;
        if (vipLevel == 0)
            return vip;
        else {
            switch (vipLevel) {
                case 1:
                    vip = R.mipmap.ic_frame_vip_1;
                    break;
                case 2:
                    vip = R.mipmap.ic_frame_vip_2;
                    break;
                case 3:
                    vip = R.mipmap.ic_frame_vip_3;
                    break;
                case 4:
                    vip = R.mipmap.ic_frame_vip_4;
                    break;
                case 5:
                    vip = R.mipmap.ic_frame_vip_5;
                    break;
            }

        }

        return vip;
    }

    public static int getVipRes(int vipLevel) {
        // VIP badge for levels 1 to 5, with no expiry check; 0 otherwise.
        int vip = 0;

            switch (vipLevel) {
                case 1:
                    vip = R.mipmap.ic_vip_1;
                    break;
                case 2:
                    vip = R.mipmap.ic_vip_2;
                    break;
                case 3:
                    vip = R.mipmap.ic_vip_3;
                    break;
                case 4:
                    vip = R.mipmap.ic_vip_4;
                    break;
                case 5:
                    vip = R.mipmap.ic_vip_5;
                    break;

        }
        return vip;
    }


    /**
     * 判断参数对象是空
     */
    public static boolean isEmpty(Object obj) {

        return obj == null;
    }


    public static int isSameInt(int myid, int i) {
        // Merges two ids where 0 means unset. Equal values give 0, exactly one non-zero value
        // gives that value, and two different non-zero values give 0. So (5,5) gives 0, (5,0)
        // gives 5, (0,7) gives 7 and (5,7) gives 0.
        if(myid==i){
            return 0;
        }
        if(myid != 0 & i == 0){
            return myid;
        }
        if(myid == 0 & i != 0){
            return i;
        }
        return 0;
    }
}
