package vn.cyveren.live.base;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vn.cyveren.live.home.ui.activity.SplashActivity;
import vn.cyveren.live.testing.Screens;
import vn.cyveren.live.testing.StandIns;

/**
 * Opening the app (the splash screen) has AppsFlyer send CensusUtils' open-app and version events, which the
 * stand-in receives and answers. AppsFlyer encrypts what it sends, so which request carried which event is read from
 * its own log: the task that prepared the event, and that task finished with the stand-in's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    /** Whether AppsFlyer prepared a request with the event {@code event} and that request was answered. */
    private static boolean sent(String event) {
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.startsWith("AppsFlyer")) log.append(item.msg).append('\n');
        }
        Matcher task = Pattern.compile("(INAPP-\\d+): preparing data: .*\"eventName\":\"" + event + "\"").matcher(log);
        return task.find() && log.indexOf("execution finished for " + task.group(1) + ", result: SUCCESS") >= 0;
    }

    @Test
    public void openingTheAppSendsItsEvents() throws Exception {
        try (StandIns standIns = StandIns.backend(new File("src/test/resources/core/analytics"))) {
            Robolectric.buildActivity(SplashActivity.class).setup();
            Screens.idleUntil(() -> sent("af_open_app") && sent("af_app_version"));
            assertFalse(standIns.appsflyer.requests("/api/v6.9/androidevent").isEmpty());
        }
    }
}
