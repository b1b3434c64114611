/*
 * Starts the app from its launcher intent against a StandIns backend with sample data and follows
 * it from the splash screen to the home screen. A second test checks that a certificate error on
 * the welcome ad's web page ends in cancel after the alert's OK is tapped. The static helpers
 * idle, startProviders and showsText are shared with the other home tests, which call them through
 * this class.
 */
package vn.cyveren.live.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import vn.cyveren.live.R;
import vn.cyveren.live.home.ui.activity.HomeActivity;
import vn.cyveren.live.home.ui.activity.SplashActivity;
import vn.cyveren.live.testing.HostServices;
import vn.cyveren.live.testing.Screens;
import vn.cyveren.live.testing.StandIns;

/**
 * The launcher the manifest names is the splash screen; it loads the common config from the backend, and closing
 * the welcome ad leads to HomeActivity, whose home tab shows the live sections of the backend's sample data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchToHomeTest {

    /**
     * Each round advances the main looper by 100 ms, then sleeps 20 ms of real time so work on
     * other threads can post back. For example, idle(30) covers 3 s of looper time.
     */
    static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** What the host does at process start (HostServices.startProviders), for the tests that call it here. */
    static void startProviders(Application app) throws Exception {
        HostServices.startProviders(app);
    }

    static boolean showsText(View view, String text) {
        // contentEquals compares characters, so styled text also matches. A match counts only if
        // the view and all its ancestors are visible.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Searches depth first and returns at the first subtree with a shown match. It
                // returns false when nothing matches or the view is neither a TextView nor a
                // group.
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void launcherLeadsToHomeShowingLivesFromBackend() throws Exception {
        try (StandIns standIns = StandIns.all(new File("stubs/server/data"))) {
            Application app = RuntimeEnvironment.getApplication();
            HostServices.startProviders(app);
            HostServices.bindDeclared(app);
            // The launcher is taken from the package manager, so the test follows the manifest
            // rather than a fixed activity.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

            Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
            // Thirty rounds give the splash screen time to fetch the common config.
            idle(30);
            assertFalse(standIns.backend.requests("/api/config/getCommonConfig").isEmpty());
            Screens.tap(splash.findViewById(R.id.ivSplashAdsClose));
            // Closing the ad starts HomeActivity and finishes the splash screen. That intent is
            // then built into the next activity, as the system would.
            Intent home = shadowOf(splash).getNextStartedActivity();
            assertNotNull(home);
            assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
            assertTrue(splash.isFinishing());

            Activity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
            idle(50);
            assertFalse(standIns.backend.requests("/api/live/getHomePageLives").isEmpty());
            // Searches the whole window for the stream title from the live sections the backend
            // answered.
            assertTrue(showsText(homeActivity.getWindow().getDecorView(), "Minh Anh's stream"));
        }
    }

    /** A certificate error on the welcome ad's page shows the error; its OK button does not load the page over it. */
    @Test
    public void welcomeAdPageIsNotLoadedOverABadCertificate() throws Exception {
        try (StandIns standIns = StandIns.all(new File("stubs/server/data"))) {
            Application app = RuntimeEnvironment.getApplication();
            HostServices.startProviders(app);
            HostServices.bindDeclared(app);
            Activity splash = Robolectric.buildActivity(SplashActivity.class,
                    app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
            idle(30);
            WebView ad = splash.findViewById(R.id.wvSplashAdsByWebView);
            String[] settled = new String[1];
            // Calls the client's error callback directly with a handler that records whether it
            // got proceed or cancel. The error is an id mismatch with no certificate.
            shadowOf(ad).getWebViewClient().onReceivedSslError(ad, new SslErrorHandler() {
                @Override public void proceed() { settled[0] = "proceed"; }
                @Override public void cancel() { settled[0] = "cancel"; }
            }, new SslError(SslError.SSL_IDMISMATCH, (SslCertificate) null, "https://example.org/ad"));
            View ok = ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE);
            // Waits until the OK button is laid out before tapping it.
            Screens.idleUntil(() -> ok.getWidth() > 0);
            Screens.tap(ok);
            assertEquals("cancel", settled[0]);
        }
    }
}
