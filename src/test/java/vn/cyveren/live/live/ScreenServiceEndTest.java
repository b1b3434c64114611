package vn.cyveren.live.live;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import vn.cyveren.live.eventbus.IsBackRoundBus;
import vn.cyveren.live.eventbus.LiveBus;
import vn.cyveren.live.live.service.ScreenTxService;

/**
 * LIVE-19: the screen stream's foreground service and its floating view last as long as the live: they stay while
 * the stream screen goes to the background and come back, and end when the live screen closes (LiveBus).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTestApp.class)
public class ScreenServiceEndTest {

    @Test
    public void serviceEndsWithTheLive() {
        ServiceController<ScreenTxService> controller = Robolectric.buildService(ScreenTxService.class).create().startCommand(0, 1);
        ScreenTxService service = controller.get();
        EventBus.getDefault().post(new IsBackRoundBus(1));
        EventBus.getDefault().post(new IsBackRoundBus(0));
        assertFalse(shadowOf(service).isStoppedBySelf());

        EventBus.getDefault().post(new LiveBus(1));
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
    }
}
