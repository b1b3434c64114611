/*
 * Drives SStreamer, SLiveView and ScreenRtmp through start, status callbacks, an error restart and
 * stop on Robolectric's main looper. Status codes are collected in copy-on-write lists, and await
 * polls until enough have arrived, draining the main looper between polls so posted callbacks run.
 * nativeEvent reads the current MediaStreamer by reflection and calls its static event entry to
 * play connect and error events. Each test calls setPublish and setStatusListener before
 * StartStream, and posts events only after StartStream, when the streamer field holds a running
 * instance.
 */
package com.milenex.rtmpsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import android.slkmedia.mediastreamer.MediaStreamer;

import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Camera and screen RTMP publishing as LivingCameraActivity and ScreenService start them. The native
 * publisher (libMediaStreamer, libffmpeg_pptv) is not there on the JVM (Robolectric turns the natives of
 * android.* classes into no-ops), so its callbacks are given through its Java entry point.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RtmpPublishTest {

    /**
     * Polls every 20 ms for up to 20 seconds until the list holds at least size entries. It drains
     * the main looper each round so status callbacks posted there get delivered, and a miss fails
     * with "timed out".
     */
    private static void await(List<?> list, int size) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (list.size() < size) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** What the native publisher calls back with (postEventFromNative), for the streamer SStreamer runs now. */
    private static void nativeEvent(SStreamer streamer, int what, int arg1) {
        // Reads the private field at call time, so each event targets whichever MediaStreamer is
        // current, even after a restart has replaced it.
        MediaStreamer mediaStreamer = ReflectionHelpers.getField(streamer, "streamer");
        // The weak self reference, passed as the first argument just as the native side would pass
        // it.
        Object self = ReflectionHelpers.getField(mediaStreamer, "mWeakReferenceMediaStreamer_this");
        // The other arguments are the event code, its detail arg1, a second detail of 0 and no
        // object.
        ReflectionHelpers.callStaticMethod(MediaStreamer.class, "postEventFromNative",
                ClassParameter.from(Object.class, self), ClassParameter.from(int.class, what),
                ClassParameter.from(int.class, arg1), ClassParameter.from(int.class, 0),
                ClassParameter.from(Object.class, null));
    }

    /**
     * Plays connecting, connected and then a connect-fail error. It checks the listener's order
     * and that, 3 seconds later, streaming resumes on a new MediaStreamer.
     */
    @Test
    public void cameraStreamConnectsAndRestartsAfterAnError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Copy-on-write, so await's size checks stay consistent even if the listener runs on
        // another thread.
        List<Integer> states = new CopyOnWriteArrayList<>();
        // startRTMPStreamPush of LivingCameraActivity, STREAM_TYPE 2
        SStreamer streamer = new SStreamer(app);
        SStreamerConfig config = new SStreamerConfig();
        config.setVideoResolution(VIDEO_RESOLUTION_TYPE.VIDEO_RESOLUTION_720P);
        config.setVideoBitrate(3000);
        config.setFrameRate(24);
        streamer.setPublish(config, "rtmp://127.0.0.1/live/stream?key=1&pubpri=1");
        streamer.setStatusListener((type, msg) -> states.add(type));
        streamer.StartStream();
        assertTrue(streamer.IsStreaming());

        nativeEvent(streamer, MediaStreamer.CALLBACK_MEDIA_STREAMER_CONNECTING, 0);
        nativeEvent(streamer, MediaStreamer.CALLBACK_MEDIA_STREAMER_CONNECTED, 0);
        // Waits for both posted states before comparing the whole list.
        await(states, 2);
        assertEquals(Arrays.asList(SStatusListener.PPY_STREAM_CONNECTING, SStatusListener.PPY_STREAM_CONNECTED), states);
        // One frame of 720 x 1280 pixels at 4 bytes each, fed while connected; the test only needs
        // it not to throw.
        streamer.onFrameAvailable(new byte[720 * 1280 * 4], 720, 1280);

        // Kept so the restart can be shown to build a different instance.
        MediaStreamer first = ReflectionHelpers.getField(streamer, "streamer");
        nativeEvent(streamer, MediaStreamer.CALLBACK_MEDIA_STREAMER_ERROR, MediaStreamer.CALLBACK_MEDIA_STREAMER_ERROR_CONNECT_FAIL);
        // One error adds three states (connect fail, stop, abnormal stop), making five in all.
        await(states, 5);
        assertEquals(Arrays.asList(SStatusListener.PPY_STREAM_CONNECT_FAIL, SStatusListener.PPY_STREAM_STOP,
                SStatusListener.PPY_STREAM_STOP_EXPECTION), states.subList(2, 5));
        assertFalse(streamer.IsStreaming());

        // restarted 3 s later with a new streamer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Moving the looper clock 3 seconds runs the pending restart.
        assertTrue(streamer.IsStreaming());
        assertNotSame(first, ReflectionHelpers.getField(streamer, "streamer"));

        streamer.StopStream();
        assertFalse(streamer.IsStreaming());
        // A manual stop ends with a plain stop as the last state reported.
        assertEquals(SStatusListener.PPY_STREAM_STOP, (int) states.get(states.size() - 1));
    }

    /**
     * Expects SLiveView to report streaming between start and stop, even though the Robolectric
     * application holds no camera permission.
     */
    @Test
    public void cameraViewStreamsWithoutCameraPermission() {
        // SLiveView's preview and stream while the camera permission is not granted; it goes out without video
        SLiveView view = new SLiveView(RuntimeEnvironment.getApplication());
        view.StartCameraPreview();
        view.setPublish(new SStreamerConfig(), "rtmp://127.0.0.1/live/stream");
        view.StartStream();
        assertTrue(view.IsStreaming());
        view.StopStream();
        assertFalse(view.IsStreaming());
    }

    /**
     * Covers a manual stop and start that fall between an error and its pending 3-second restart.
     * The restart must not replace the streamer that the manual start made.
     */
    @Test
    public void streamStoppedAndStartedAgainAfterAnErrorIsNotRestartedTwice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Integer> states = new CopyOnWriteArrayList<>();
        SStreamer streamer = new SStreamer(app);
        SStreamerConfig config = new SStreamerConfig();
        config.setVideoResolution(VIDEO_RESOLUTION_TYPE.VIDEO_RESOLUTION_480P);
        config.setVideoBitrate(1200);
        config.setFrameRate(24);
        streamer.setPublish(config, "rtmp://127.0.0.1/live/stream?key=1&pubpri=0");
        streamer.setStatusListener((type, msg) -> states.add(type));
        streamer.StartStream();
        nativeEvent(streamer, MediaStreamer.CALLBACK_MEDIA_STREAMER_ERROR, MediaStreamer.CALLBACK_MEDIA_STREAMER_ERROR_CONNECT_FAIL);
        // The error alone yields three states, as in the camera test.
        await(states, 3);

        // a PK starts (stopRTMPStreamPush) and ends (onRoomClosed) before the 3 s restart is due
        streamer.StopStream();
        streamer.StartStream();
        // The instance from the manual start, compared once the restart window has passed.
        MediaStreamer running = ReflectionHelpers.getField(streamer, "streamer");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(streamer.IsStreaming());
        // assertSame shows the pending restart did not swap in another streamer.
        assertSame(running, ReflectionHelpers.getField(streamer, "streamer"));
        streamer.StopStream();
    }

    /**
     * Without a MediaProjection, ScreenRtmp counts as running but not streaming, and neither start
     * nor stop reports a status.
     */
    @Test
    public void screenStreamStartsAndStops() {
        // InitStreamImpl of ScreenService, type 1; the host gives no MediaProjection.
        ScreenRtmp screen = new ScreenRtmp();
        SStreamerConfig config = new SStreamerConfig();
        config.setLandscape(true);
        config.setVideoResolution(VIDEO_RESOLUTION_TYPE.VIDEO_RESOLUTION_480P);
        config.setVideoBitrate(1200);
        config.setFrameRate(30);
        screen.setPublish(config, "rtmp://127.0.0.1/live/screen");
        List<Integer> states = new CopyOnWriteArrayList<>();
        screen.setStatusListener((type, msg) -> states.add(type));
        screen.StartStream();
        assertTrue(screen.isRunning());
        // Running and streaming are separate flags here; only the first turns true.
        assertFalse(screen.IsStreaming());

        screen.StopStream();
        assertFalse(screen.isRunning());
        // No status reached the listener at any point.
        assertTrue(states.isEmpty());
    }
}
