package vn.cyveren.live.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import vn.cyveren.live.model.entity.CommonConfig;
import vn.cyveren.live.net.RetrofitClient;
import vn.cyveren.live.model.entity.ResModel;
import vn.cyveren.live.model.entity.UserConfig;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.UserInfoUtils;

/** What the screen tests share: waiting for the stand-in's answer on the main looper, and tapping as a user. */
public final class Screens {
    private Screens() {
    }

    /** Closes {@code screen} as a user leaves it: finished first, so what it still has queued skips, then destroyed. */
    public static void leave(ActivityController<?> screen) {
        screen.get().finish();
        screen.pause().stop().destroy();
    }

    /** Idles the main looper until {@code done} holds (10 s at most). */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Lets time pass in frames, as on a drawn screen, until {@code done} holds: a pager scrolls to a tapped tab in the
     * frames that draw {@code scrolling}.
     */
    public static void framesUntil(View scrolling, BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            scrolling.computeScroll();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The shown text view reading {@code text} under {@code root}, or null. */
    public static TextView shown(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger's pull upwards from the middle of the shown list that holds {@code row}, past the load-more footer. */
    public static void pullUp(View row) {
        View view = row;
        while (!(view instanceof SmartRefreshLayout)) view = (View) view.getParent();
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 16 * i, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, y - 600, 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /**
     * A tap some time after the last one: ArmsUtils.canClick drops taps within 500 ms of the previous one, and the
     * test clock starts at the same time in every test, so the last tap's time is put back first. A user taps only
     * what is drawn: the view must be shown and, once the user has scrolled its page to it, a part of it lie inside
     * its window.
     */
    public static void tap(View view) {
        String name = view.toString();
        assertTrue(name + " is not shown", view.isShown());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect drawn = new Rect();
        assertTrue(name + " lies outside the window", view.getGlobalVisibleRect(drawn) && !drawn.isEmpty()
                && drawn.intersect(0, 0, view.getRootView().getWidth(), view.getRootView().getHeight()));
        forgetLastTap();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Puts ArmsUtils.canClick's last tap time back, as the test clock starts at the same time in every test. */
    public static void forgetLastTap() {
        try {
            Field last = ArmsUtils.class.getDeclaredField("sLastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The signed-in state the app has after its start: the user {@code uid} and the common config (the cdn domains
     * the screens put before relative picture and video paths point at a closed local port) and the level badge
     * lists UserResTasksManager sets up (7 user, 50 streamer and 50 fan-club levels, none downloaded).
     */
    public static void signIn(String uid) {
        // the app's one RetrofitClient keeps the base url of the first request: a new test's stand-in gets a new one
        try {
            Field client = RetrofitClient.class.getDeclaredField("instance");
            client.setAccessible(true);
            client.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        UserInfoModel user = new UserInfoModel();
        user.setId(uid);
        UserInfoUtils.getInstance().setUserModel(user);
        UserConfig urls = new UserConfig();
        urls.setImage_cdn_domain("http://127.0.0.1:9");
        urls.setVideo_cdn_domain("http://127.0.0.1:9");
        CommonConfig config = new CommonConfig();
        config.setConfig(urls);
        UserInfoUtils.getInstance().setCommonConfig(config);
        ArrayList<ResModel> users = new ArrayList<>();
        ArrayList<ResModel> anchors = new ArrayList<>();
        ArrayList<ResModel> clubs = new ArrayList<>();
        for (int level = 1; level <= 50; level++) {
            if (level <= 7) users.add(new ResModel(level, 0, 1));
            anchors.add(new ResModel(level, 0, 2));
            clubs.add(new ResModel(level, 0, 3));
        }
        ArmsUtils.setUserRes(users);
        ArmsUtils.setAnchorRes(anchors);
        ArmsUtils.setFanclubRes(clubs);
    }

    public static void signOut() {
        UserInfoUtils.getInstance().setUserModel(null);
        UserInfoUtils.getInstance().setCommonConfig(null);
    }

    /** The screen that the app started last, or null. */
    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The dialog last shown on the activity, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends DialogFragment> T lastDialog(FragmentActivity activity, Class<T> type) {
        T last = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) last = (T) f;
        }
        return last;
    }

    /** {@code dialog} shown on a plain screen that is then rebuilt, as after a rotation: the dialog brought back. */
    @SuppressWarnings("unchecked")
    public static <T extends DialogFragment> T recreated(T dialog) {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        dialog.show(screen.get().getSupportFragmentManager(), "shown");
        ShadowLooper.idleMainLooper();
        T restored = lastDialog(screen.recreate().get(), (Class<T>) dialog.getClass());
        ShadowLooper.idleMainLooper();
        return restored;
    }
}
