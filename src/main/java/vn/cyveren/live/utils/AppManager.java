/*
 * Keeps one process-wide list of live activities in the order they were registered, and treats the
 * last entry as the top of the stack. It uses that list to start screens, to finish groups of
 * activities, and to drive login and logout. Callers register activities with addActivity and drop
 * them with removeActivity, and every add and bulk removal locks on the class object. init must
 * supply the Application before any start call that builds its own Intent or has no top activity.
 * Login and logout run through FID SDK callbacks, which open LoginEmptyActivity from whichever
 * activity is on top when the callback fires.
 */
package vn.cyveren.live.utils;

import ai.soldavik.fid.FID;
import ai.soldavik.fid.FIDCallBack;
import ai.soldavik.fid.domain.model.userinfo.FIDUser;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Message;
import android.util.Log;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import vn.cyveren.live.home.ui.activity.HomeActivity;
import vn.cyveren.live.home.ui.activity.LoginEmptyActivity;
import vn.cyveren.live.home.ui.activity.SettingActivity;
import vn.cyveren.live.live.utils.DailyRewardUtils;
import vn.cyveren.live.socket.SocketClient;
import vn.cyveren.refactor.AppPreferences;
import vn.cyveren.refactor.CyveRenApplication;

/**
 * <p>Description: Activity 统一管理类 , 管理应用程序 Activity , Handler 消息处理
 * <p/>
 * 使用说明: 需要使用该类作为全局消息处理或者进程调用, 请在 Application 初始化此类
 * <code>AppManager appmanager = AppManager.getAppManager();</code>
 * appmanager.init(this);
 * 然后你可以在 Activity 中使用这些方法
 * <p/>
 * 使用方法:
 * <code>AppManager.getAppManager().method();</code>
 */
public final class AppManager {
    /**
     * Volatile so that the double-checked locking in getAppManager never hands another thread a
     * partly built instance.
     */
    private static volatile AppManager sAppManager;
    protected final String TAG = this.getClass().getSimpleName();
    private HandleListener mHandleListener;
    /**
     * Set only by init and cleared by release; the Class-based start methods and the
     * no-top-activity path of startActivity dereference it.
     */
    private Application mApplication;
    /**
     * Held apart from the list and changed only through setCurrentActivity; getTopActivity reads
     * the list, not this field.
     */
    private Activity mCurrentActivity;
    /**
     * Created lazily by getActivityList and set back to null by release; index 0 is the oldest
     * registered activity and the last index is the top.
     */
    private List<Activity> mActivityList;
    public static final String IS_NOT_ADD_ACTIVITY_LIST = "is_not_add_activity_list";

    private AppManager() {
    }

    /**
     * The outer null check skips the lock once the instance exists; the inner one stops two
     * threads that both saw null from each creating one.
     */
    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    /**
     * 你必须在 Application 中初始化
     *
     * @param application {@link Application}
     */
    public AppManager init(Application application) {
        // Returns the singleton, which is this same object, so setup can be chained as
        // getAppManager().init(app).
        mApplication = application;
        return sAppManager;
    }

    @Deprecated
    public void onReceive(Message msg) {
        // Messages are dropped silently when no listener is set.
        if (mHandleListener != null) {
            mHandleListener.handleMessage(this, msg);
        }
    }

    @Deprecated
    public HandleListener getHandleListener() {
        return mHandleListener;
    }

    /**
     * 设置监听, onReceive() 收到的 {@link Message} 会交给该监听处理
     */
    @Deprecated
    public void setHandleListener(HandleListener handleListener) {
        mHandleListener = handleListener;
    }

    /**
     * With no registered activity it falls back to the Application context, which has no task of
     * its own, so FLAG_ACTIVITY_NEW_TASK is required; setFlags replaces any flags the caller had
     * set, but only on this path.
     */
    public void startActivity(Intent intent) {
        if (getTopActivity() == null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
            return;
        }
        getTopActivity().startActivity(intent);
    }

    public void startActivityWithResult(Intent intent, int requestCode) {
        // Without a registered activity there is nowhere to deliver a result, so the request is
        // dropped without notice.
        if (getTopActivity() == null) {
            return;
        }
        getTopActivity().startActivityForResult(intent, requestCode);
    }

    /**
     * Builds the intent from the Application context, so init must have run first.
     */
    public void startActivity(Class cla) {
        startActivity(new Intent(mApplication, cla));
    }

    public void startActivityWithResult(Class cla, int requestCode) {
        startActivityWithResult(new Intent(mApplication, cla), requestCode);
    }

    /**
     * Expects the list to exist, since clear is called on it before it is nulled; afterwards
     * getActivityList makes a fresh empty list, and the methods that null-check mActivityList
     * treat the manager as empty.
     */
    public void release() {
        mActivityList.clear();
        mHandleListener = null;
        mActivityList = null;
        mCurrentActivity = null;
        mApplication = null;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        mCurrentActivity = currentActivity;
    }

    /**
     * Returns null both when the list was never created or has been released and when it is empty.
     * Example: after adding A then B the top is B; after removing B it is A.
     */
    public Activity getTopActivity() {
        if (mActivityList == null) return null;
        Activity topActivity = null;
        //获取最后一个activity即位于栈顶的activity, 即该应用栈顶的activity
        if (mActivityList.size() > 0) {
            topActivity = mActivityList.get(mActivityList.size() - 1);
        }
        return (topActivity);
    }

    /**
     * The only place the list is created, so addActivity and the killAll variants that call it
     * will recreate it after release.
     */
    public List<Activity> getActivityList() {
        if (mActivityList == null) {
            mActivityList = new LinkedList<>();
        }
        return (mActivityList);
    }

    /**
     * 添加 Activity 到堆栈
     */
    public void addActivity(Activity activity) {
        // Duplicates are ignored, so an activity added twice keeps its first position and a single
        // remove takes it out.
        synchronized (AppManager.class) {
            List<Activity> activities = getActivityList();
            if (!activities.contains(activity)) {
                activities.add(activity);
            }
        }

    }

    /**
     * 移除 指定 Activity
     */
    public void removeActivity(Activity activity) {
        if (mActivityList == null) return;
        synchronized (AppManager.class) {
            mActivityList.remove(activity);
        }
    }

    /**
     * 移除 指定 Activity
     */
    public Activity removeActivity(int index) {
        // An index outside 0..size-1 returns null instead of throwing.
        if (mActivityList == null) return null;
        synchronized (AppManager.class) {
            if (index >= 0 && index < mActivityList.size()) {
                return (mActivityList.remove(index));
            }
        }
        return null;
    }

    /**
     * 移除 指定 Activity
     */
    public void killActivity(Class<?> activityClass) {
        // Removes through the iterator before finishing, which keeps the LinkedList walk valid;
        // only exact class matches are finished, because getClass is compared with equals, so
        // subclasses survive.
        if (mActivityList == null) return;
        synchronized (AppManager.class) {
            Iterator<Activity> iterator = getActivityList().iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                if (activity.getClass().equals(activityClass)) {
                    iterator.remove();
                    activity.finish();
                }
            }
        }
    }

    /**
     * 判断指定的 Activity 实例是否存活在堆栈内
     */
    public boolean activityInstanceIsLive(Activity activity) {
        if (mActivityList == null) return false;
        return (mActivityList.contains(activity));
    }

    /**
     * 判断指定的 Activity 的 Class 是否存活在堆栈内
     */
    public boolean activityClassIsLive(Class<?> activityClass) {
        if (mActivityList == null) return false;
        for (Activity activity : mActivityList) {
            if (activity.getClass().equals(activityClass)) {
                return (true);
            }
        }
        return (false);
    }

    /**
     * 查找 Activity 从堆栈
     */
    public Activity findActivity(Class<?> activityClass) {
        // Returns the oldest matching instance, since the walk starts at index 0.
        if (mActivityList == null) return null;
        for (Activity activity : mActivityList) {
            if (activity.getClass().equals(activityClass)) {
                return (activity);
            }
        }
        return (null);
    }

    /**
     * 关闭(杀死) 所有 Activity
     */
    public void killAll() {
        // Goes through getActivityList, so it also works on a released manager and leaves an empty
        // list behind.
        synchronized (AppManager.class) {
            Iterator<Activity> iterator = getActivityList().iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                iterator.remove();
                activity.finish();
            }
        }
    }

    /**
     * 关闭(杀死) 所有 Activity, 排除指定的 Activity
     *
     * @param activityClasses 要排除被杀死的 Activity 的 Class 数组
     */
    public void killAll(Class<?>... activityClasses) {
        // Keeps activities whose exact runtime class is listed; an empty array finishes
        // everything.
        List<Class<?>> classes = Arrays.asList(activityClasses);
        synchronized (AppManager.class) {
            Iterator<Activity> iterator = getActivityList().iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                if (classes.contains(activity.getClass())) {
                    continue;
                }
                iterator.remove();
                activity.finish();
            }
        }
    }

    /**
     * 关闭(杀死) 所有 Activity, 排除指定的 Activity
     *
     * @param activityClassNames 要排除被杀死的 Activity 的 class name 的数组
     */
    public void killAll(String... activityClassNames) {
        // Compares fully qualified names from getName, so passing a simple name such as
        // "HomeActivity" protects nothing.
        List<String> classNames = Arrays.asList(activityClassNames);
        synchronized (AppManager.class) {
            Iterator<Activity> iterator = getActivityList().iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                if (classNames.contains(activity.getClass().getName())) {
                    continue;
                }
                iterator.remove();
                activity.finish();
            }
        }
    }


    /**
     * 关闭(杀死) 所有 Activity, 排除指定的 Activity
     */
    public void killAll(String activityClassName) {
        // A call with exactly one String resolves to this fixed-arity overload rather than the
        // varargs one; both keep activities whose fully qualified class name equals the argument
        // and finish the rest.
        if (mActivityList == null) return;
        synchronized (AppManager.class) {
            Iterator<Activity> iterator = getActivityList().iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                if (!activityClassName.equals(activity.getClass().getName())) {
                    iterator.remove();
                    activity.finish();
                }
            }
        }
    }

    /**
     * 登录
     *
     * @param type 0 登录, 1 退出登录
     */
    public void startLogin(int type) {
        Log.d(TAG, "startLogin type: " + type);

        // 0 starts login and 1 starts logout; any other value only logs.
        switch (type) {
            case 0:
                login();
                break;
            case 1:
                logout();
                break;
        }

    }

    private void login() {
        // The result arrives later through the callback, and nothing after this call waits for it.
        FID.INSTANCE.login(new FIDCallBack<FIDUser>() {
            @Override
            public void onSuccess(FIDUser value) {
                //当前account_id
                Log.d(TAG, "login success: " + value.getProfile());
                //跳转到白色登录界面（手机号登录方式）
                Intent intent = new Intent(getTopActivity(), LoginEmptyActivity.class);
                // The top activity is read again at each use, so the intent's context, this log
                // line and the starting activity all reflect whatever is on top when the callback
                // runs.
                Log.d("TAG", "login success: " + getTopActivity().toString());
                // Passes the profile's sub, name and phone number to LoginEmptyActivity under
                // these extra keys; the access token goes to ArmsUtils instead of into the intent.
                intent.putExtra("LOGIN_FID",
                        value.getProfile().getSub());
                intent.putExtra("LOGIN_NAME",
                        value.getProfile().getName());
                intent.putExtra("LOGIN_PHONE",
                        value.getProfile().getPhoneNumber());
                ArmsUtils.setAccessToken(value.getAuthentication().getAccessToken());
                getTopActivity().startActivity(intent);
            }

            @Override
            public void onFail() {
                Log.d(TAG, "login fail");
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "login cancel");
            }
        });
    }

    private void logout() {
        FID.INSTANCE.logout(new FIDCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean value) {
                Log.d(TAG, "logout success: " + value);
                Intent intent = new Intent(getTopActivity(), LoginEmptyActivity.class);
                getTopActivity().startActivity(intent);

            }

            @Override
            public void onFail() {
                // Failure takes the same route as success, so the user reaches LoginEmptyActivity
                // either way, while cancel does nothing.
                Log.d(TAG, "logout fail");
                Intent intent = new Intent(getTopActivity(), LoginEmptyActivity.class);
                getTopActivity().startActivity(intent);

            }

            @Override
            public void onCancel() {

            }
        });
        // Runs as soon as the logout request is issued and before any callback, so local session
        // data is cleared whether the SDK later reports success, failure or cancel.
        clearData();
    }

    /**
     * Resets user info, daily reward state and the socket, drops the stored authentication, and
     * only then reloads application data.
     */
    public void clearData() {
        UserInfoUtils.getInstance().loginClean();
        DailyRewardUtils.getInstance().clean();
        SocketClient.getInstance().initSockt();
        AppPreferences.INSTANCE.setAuthentication(null);
        CyveRenApplication.application.reloadAppData();
        // Closes SettingActivity only when it is on top; an instance lower in the stack stays
        // open.
        if (getTopActivity() instanceof SettingActivity)
            ((SettingActivity) getTopActivity()).finish();
    }

    /**
     * 退出应用程序
     */
    public void appExit() {
        // killAll finishes every registered activity before the process is killed, and System.exit
        // follows as a second exit path.
        try {
            killAll();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans from the oldest entry and, because it uses instanceof, also counts subclasses of
     * HomeActivity; it creates the list if none exists.
     */
    public boolean isHomeCreate() {
        for (int i = 0; i < getActivityList().size(); i++) {
            Activity activity = getActivityList().get(i);
            if (activity instanceof HomeActivity) {
                return true;
            }
        }
        return false;
    }

    /**
     * 从桌面重启app
     *
     * @param isKillProcess True to kill the process of application, false otherwise.
     */
    public static void relaunchApp(final boolean isKillProcess) {
        // Reads the launcher intent for the app's own package through utilcode's Utils rather than
        // mApplication, so this static method does not depend on init.
        Intent intent =
                IntentUtils.getLaunchAppIntent(
                        Utils.getApp().getPackageName());
        if (intent == null) {
            Log.e("AppUtils", "Didn't exist launcher activity.");
            return;
        }
        // 清除任务栈
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // NEW_TASK together with CLEAR_TASK replaces the existing task with a fresh one rooted at
        // the launcher activity.
        Utils.getApp().startActivity(intent);
        // With false only the restart is requested and the current process keeps running.
        if (!isKillProcess) {
            return;
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * <p>Description: 该接口可以获取到 Message 对象, 同时也可在实现类里处理 Message
     */
    @Deprecated
    public interface HandleListener {
        void handleMessage(AppManager appManager, Message message);
    }
}
