/*
 * Drives two app services under Robolectric without a device. The first test checks that the
 * manifest routes the messaging event to MyFirebaseMessagingService. It then hands that service a
 * push intent and waits on a latch until the app posts a FirebaseNotifyBusYGJ, carrying the push
 * data, on the default EventBus. The second test starts killSelfService with a 500 ms delay and
 * advances the main looper in two steps, checking that the splash screen is started only once the
 * delay has passed.
 */
package vn.cyveren.live.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import vn.cyveren.live.eventbus.FirebaseNotifyBusYGJ;

/**
 * A push message, delivered as the host delivers it (a MESSAGING_EVENT intent that the manifest routes to
 * MyFirebaseMessagingService, handled by the messaging library's handleIntent), reaches the app's EventBus with its
 * data. The restart service starts the package's launcher after the delay it is given.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeServicesTest {

    /**
     * Subscriber registered on the default EventBus for the push test. It keeps the event it gets
     * and opens a one-count latch, so the test can wait a bounded time for delivery.
     */
    public static class Receiver {
        final CountDownLatch got = new CountDownLatch(1);
        FirebaseNotifyBusYGJ bus;

        @Subscribe
        public void on(FirebaseNotifyBusYGJ bus) {
            // The event is stored before the count-down, so a thread released from await on the
            // latch sees it.
            this.bus = bus;
            got.countDown();
        }
    }

    @Test
    public void pushMessageReachesEventBus() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // The manifest lookup must find exactly one service in this package for the event, and it
        // must be the app's own subclass; otherwise pushes would not reach the app's code.
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(event, 0);
        assertEquals(1, services.size());
        assertEquals(MyFirebaseMessagingService.class.getName(), services.get(0).serviceInfo.name);

        Receiver receiver = new Receiver();
        EventBus.getDefault().register(receiver);
        try {
            // The push is built as the transport delivers it. Its Action and Attach extras become
            // the message's data map, which is checked below.
            Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
            message.putExtra("message_type", "gcm");
            message.putExtra("google.message_id", "m1");
            message.putExtra("Action", "2");
            message.putExtra("Attach", "5000");
            // The library's service takes the queued message of each MESSAGING_EVENT and handles it so.
            Robolectric.buildService(MyFirebaseMessagingService.class, event).create().get().handleIntent(message);
            // A bounded wait: a push that never arrives fails here after 5 seconds instead of
            // hanging the test.
            assertTrue(receiver.got.await(5, TimeUnit.SECONDS));
            assertEquals("2", receiver.bus.remoteMessage.getData().get("Action"));
            assertEquals("5000", receiver.bus.remoteMessage.getData().get("Attach"));
        } finally {
            // The default EventBus outlives this test, so the subscriber is removed even when an
            // assertion fails.
            EventBus.getDefault().unregister(receiver);
        }
    }

    @Test
    public void restartServiceStartsLauncherAfterDelay() {
        Application app = RuntimeEnvironment.getApplication();
        Intent start = new Intent(app, killSelfService.class)
                .putExtra("Delayed", 500L)
                .putExtra("PackageName", app.getPackageName());
        // startCommand delivers the intent with flags 0 and start id 1, so the service reads the
        // Delayed and PackageName extras from it.
        Robolectric.buildService(killSelfService.class, start).create().startCommand(0, 1);

        // 400 ms is still short of the 500 ms delay, so no activity may have been started yet.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        // Another 200 ms brings the clock to 600 ms, past the delay, so the launch must now have
        // been queued.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Intent launched = shadowOf(app).getNextStartedActivity();
        assertNotNull(launched);
        assertEquals("vn.cyveren.live.home.ui.activity.SplashActivity", launched.getComponent().getClassName());
    }
}
