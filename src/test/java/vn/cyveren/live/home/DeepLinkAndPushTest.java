/*
 * Robolectric tests that start SplashActivity and HomeActivity the way the launcher, a Firebase
 * push or the running app would, then check which screen each one starts next and with which
 * extras. Every activity is opened through open, which records its controller so stop can destroy
 * it. The next started screen is awaited through next, which polls with idleUntil. The backend
 * answers come from StandIns over the corejobs resources; start builds it after
 * LaunchToHomeTest.startProviders, and stop closes it. Push tests post on the default EventBus, so
 * the home is opened before each post.
 */
package vn.cyveren.live.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.tap;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.eventbus.FirebaseNotifyBusYGJ;
import vn.cyveren.live.eventbus.FrontBus;
import vn.cyveren.live.home.ui.activity.HomeActivity;
import vn.cyveren.live.home.ui.activity.SplashActivity;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.testing.NullTextToast;
import vn.cyveren.live.testing.StandIns;

/**
 * A deep link through the launcher, push and link actions in HomeActivity, the network
 * watcher: HomeActivity as the splash screen or a push starts it, answered from src/test/resources/corejobs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class DeepLinkAndPushTest {
    /**
     * Backend for the test; its recorded requests, looked up by path, are what the tests wait on
     * or inspect.
     */
    private StandIns standIns;
    private Application app;
    /**
     * Every controller built during a test, including ones built outside open, so stop can destroy
     * each of them.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        LaunchToHomeTest.startProviders(app);
        standIns = StandIns.backend(new File("src/test/resources/corejobs"));
    }

    @After
    public void stop() {
        // Destroys the activities before closing the backend, so no HomeActivity is left on the
        // default EventBus when the next test posts to it.
        opened.forEach(ActivityController::destroy);
        standIns.close();
    }

    /** Starts the activity as the host does; it is destroyed after the test (HomeActivity leaves EventBus). */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() drives the activity through create, start and resume before the test touches it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private Intent next(Activity activity) {
        // A one-element array lets the lambda hand back the intent it found, since a lambda may
        // only capture effectively final locals.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so successive calls to next yield
        // successive starts; idling continues until one appears.
        idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void deepLinkThroughTheLauncherOpensTheVideo() throws Exception {
        // setPackage limits resolution to this app's own activities.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("fbangapp://video/7")).setPackage(app.getPackageName());
        // Checks that the manifest routes the link to SplashActivity before the splash is driven
        // by hand.
        assertEquals(SplashActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Activity splash = open(SplashActivity.class, link);
        // Waits until the splash has asked for the common config before tapping the splash ad's
        // close button.
        idleUntil(() -> !standIns.backend.requests("api/config/getCommonConfig").isEmpty());
        tap(splash.findViewById(R.id.ivSplashAdsClose));
        Intent home = next(splash);
        // The splash hands the whole link on to HomeActivity under the webAction extra.
        assertEquals("fbangapp://video/7", home.getStringExtra("webAction"));

        // Opened with the splash's own intent, the home parses the link and starts the player with
        // a VideoInfo whose id is 7.
        Activity homeActivity = open(HomeActivity.class, home);
        Intent video = next(homeActivity);
        assertEquals("vn.cyveren.live.video.ui.act.VideoPlayActivity", video.getComponent().getClassName());
        assertEquals("7", ((VideoInfo) video.getSerializableExtra("VIDEO_INFO")).getId());
    }

    @Test
    public void pushWhileRunningPostsANotificationThatOpensTheTeam() {
        Activity home = open(HomeActivity.class, new Intent(app, HomeActivity.class));
        Bundle data = new Bundle();
        data.putString("Action", "6");
        data.putString("Attach", "t1");
        // With gcm.n.e and gcm.n.body present the RemoteMessage has a notification part, and the
        // body's double braces are dropped to make the title checked below.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.body", "{{Team A}} invited you");
        // Posting the message with the running home on the bus is how the app is handed a push
        // while it runs.
        EventBus.getDefault().post(new FirebaseNotifyBusYGJ(new RemoteMessage(data), home));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The home posts this push under notification id 2.
        Notification shown = shadowOf(manager).getNotification(2);
        assertEquals("Team A invited you", shadowOf(shown).getContentTitle().toString());
        // The saved intent is what tapping the notification would start: the team screen, with
        // Attach passed on as teamId.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("vn.cyveren.live.esport.ui.activity.EsportTeamInfoActivity", open.getComponent().getClassName());
        assertEquals("t1", open.getStringExtra("teamId"));
    }

    @Test
    public void aPushWithoutANotificationPartStillPostsItsNotification() {
        Activity home = open(HomeActivity.class, new Intent(app, HomeActivity.class));
        Bundle data = new Bundle();
        data.putString("Action", "6");
        data.putString("Attach", "t1");
        // Only data keys this time, so the message has no notification part; the notification must
        // still be posted under id 2 with the team id.
        EventBus.getDefault().post(new FirebaseNotifyBusYGJ(new RemoteMessage(data), home));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(2);
        assertNotNull(shown);
        assertEquals("t1", shadowOf(shown.contentIntent).getSavedIntent().getStringExtra("teamId"));
    }

    @Test
    public void aPushActionHandedOnWhileRunningOpensItsScreenOnce() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                new Intent(app, HomeActivity.class)).setup();
        opened.add(controller);
        HomeActivity home = controller.get();
        // Lets the home finish starting, then the empty loop drains every start so far, so next
        // sees only what the push starts.
        ShadowLooper.idleMainLooper();
        while (shadowOf(home).getNextStartedActivity() != null) ;
        // SplashActivity, started by a push while the home runs: FrontBus, then the home with the push's extras
        EventBus.getDefault().post(new FrontBus("6", "t1"));
        // The push's Action 6 and Attach t1 arrive through newIntent, just after the FrontBus
        // event.
        controller.newIntent(new Intent(app, HomeActivity.class).putExtra("Action", "6").putExtra("Attach", "t1"));
        assertEquals("t1", next(home).getStringExtra("teamId"));
        // later the launcher brings the home back without an action
        controller.newIntent(new Intent(app, HomeActivity.class));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void launchActionFetchesTheLiveAndALinkOpensACategory() {
        // Action 2 with Attach 1001 asks for anchor 1001's live, while the link's page type 2 with
        // id 9 asks for a category list.
        Intent push = new Intent(app, HomeActivity.class).putExtra("Action", "2").putExtra("Attach", "1001")
                .putExtra("webAction", "fbangapp://page/2/9");
        Activity home = open(HomeActivity.class, push);
        Map<String, Intent> started = new HashMap<>();
        // Both starts are expected but their order is not fixed, so they are keyed by short class
        // name.
        for (int i = 0; i < 2; i++) {
            Intent next = next(home);
            started.put(next.getComponent().getShortClassName(), next);
        }
        assertEquals("9", started.get(".home.ui.activity.AllLiveActivity").getStringExtra("CATEORIES_ID"));
        assertEquals("1001", started.get(".live.ui.activity.LiveHorizontalPlayerActivity").getStringExtra("ANCHOR_ID"));
        // The live screen is reached through getLiveInfo, whose body carries the anchor id 1001.
        assertTrue(standIns.backend.requests("api/live/getLiveInfo").get(0).body.contains("=1001"));
    }

    @Test
    public void aPushWhosePageLinkHasOnlyItsTypeStillOpensTheLive() {
        Intent push = new Intent(app, HomeActivity.class).putExtra("Action", "2").putExtra("Attach", "1001")
                .putExtra("webAction", "fbangapp://page/2");
        Activity home = open(HomeActivity.class, push);
        Intent live = next(home);
        assertEquals("1001", live.getStringExtra("ANCHOR_ID"));
        assertEquals(".live.ui.activity.LiveHorizontalPlayerActivity", live.getComponent().getShortClassName());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void networkLossAndReturnAreToldToTheUser() {
        Activity home = open(HomeActivity.class, new Intent(app, HomeActivity.class));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadow reports no connection; the broadcast makes the
        // home's receiver check it.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idles once so the receiver has shown its toast before the toast's text is read.
        idleUntil(() -> true);
        assertEquals(home.getString(R.string.String_NetDisconnected), ShadowToast.getTextOfLatestToast());
        // A connected wifi network with the same broadcast must now show the connected message.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idleUntil(() -> true);
        assertEquals(home.getString(R.string.String_NetConnected), ShadowToast.getTextOfLatestToast());
    }
}
