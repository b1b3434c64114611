package vn.cyveren.live.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.slkmedia.mediastreamer.PublishStreamOptions;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

import vn.cyveren.live.eventbus.IsBackRoundBus;
import vn.cyveren.live.eventbus.LiveBus;
import vn.cyveren.live.live.service.ScreenService;
import vn.cyveren.live.live.service.ScreenTxService;
import vn.cyveren.live.live.ui.activity.LivingGameActivity;
import vn.cyveren.live.live.ui.activity.LivingGameTxActivity;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * The screen stream's settings. The screen stream's foreground service and its floating view last as long as the
 * live: they stay while the stream screen goes to the background and come back, and end when the live screen closes
 * (LiveBus).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTestApp.class)
public class ScreenServiceEndTest {

    /** The screen live of type 2 as the setup screen starts it goes out at 720p, 4000 kbps and 30 fps. */
    @Test
    public void screenLiveStreamsAtTheChosenSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        // the streamer's room as the setup screen (LiveEditActivity) keeps it
        UserInfoUtils.getInstance().setLiveInfo(JSON.parseObject(new String(Files.readAllBytes(
                new File("src/test/resources/live/POST/api/live/getLiveInfo.json").toPath()))).getObject("data", LiveInfo.class));
        ArmsUtils.goStartLive(app, 0, 0, 2);
        Intent start = shadowOf(app).getNextStartedActivity();
        LivingGameActivity game = Robolectric.buildActivity(LivingGameActivity.class, start).setup().get();
        // the user accepts the screen capture the live asks for
        Intent consent = shadowOf(game).getNextStartedActivityForResult().intent;
        shadowOf(game).receiveResult(consent, Activity.RESULT_OK, new Intent());
        Intent capture = shadowOf(app).getNextStartedService();
        assertEquals(ScreenService.class.getName(), capture.getComponent().getClassName());
        ServiceController<ScreenService> controller = Robolectric.buildService(ScreenService.class, capture).create().startCommand(0, 1);
        PublishStreamOptions options = ReflectionHelpers.getField(ReflectionHelpers.getField(controller.get(), "mScreenRtmp"), "streamOptions");
        assertEquals(30, options.videoFps);
        assertEquals(4000, options.bitRate);
        controller.destroy();
    }

    @Test
    public void serviceEndsWithTheLive() {
        ServiceController<ScreenTxService> controller = Robolectric.buildService(ScreenTxService.class).create().startCommand(0, 1);
        ScreenTxService service = controller.get();
        // the Tencent screen live's notification leads back to its own screen
        Intent back = shadowOf(shadowOf(service).getLastForegroundNotification().contentIntent).getSavedIntent();
        assertEquals(LivingGameTxActivity.class.getName(), back.getComponent().getClassName());
        EventBus.getDefault().post(new IsBackRoundBus(1));
        EventBus.getDefault().post(new IsBackRoundBus(0));
        assertFalse(shadowOf(service).isStoppedBySelf());

        EventBus.getDefault().post(new LiveBus(1));
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
    }

    /** The floating view dragged to another place stays there without asking to go back; a tap asks. */
    @Test
    public void draggedFloatingViewDoesNotAskToGoBack() {
        ShadowSettings.setCanDrawOverlays(true);
        ServiceController<ScreenTxService> controller = Robolectric.buildService(ScreenTxService.class).create().startCommand(0, 1);
        View floating = ReflectionHelpers.getField(controller.get(), "mFloatView");
        // the view follows the finger, so the finger stays on the same point of the view while it moves on the screen
        touch(floating, MotionEvent.ACTION_DOWN, 60, 110);
        touch(floating, MotionEvent.ACTION_MOVE, 160, 260);
        touch(floating, MotionEvent.ACTION_UP, 160, 260);
        ShadowLooper.idleMainLooper();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        touch(floating, MotionEvent.ACTION_DOWN, 160, 260);
        touch(floating, MotionEvent.ACTION_UP, 160, 260);
        ShadowLooper.idleMainLooper();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        controller.destroy();
    }

    /** A touch at screen point (rawX, rawY) that falls on the view's point (5, 5). */
    private static void touch(View view, int action, float rawX, float rawY) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, rawX, rawY, 0);
        event.offsetLocation(5 - rawX, 5 - rawY);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
