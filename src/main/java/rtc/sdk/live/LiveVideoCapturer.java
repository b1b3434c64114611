/*
 * Forwards video frames that other code pushes in to a WebRTC capturer observer, instead of
 * capturing from a device. The observer comes from initialize, and frames pass through
 * deliverFrame only between startCapture and stopCapture. The requested size and frame rate are
 * ignored.
 */
package rtc.sdk.live;

import android.content.Context;

import org.webrtc.CapturerObserver;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoFrame;

public class LiveVideoCapturer implements VideoCapturer {

    private CapturerObserver observer;
    private boolean capturing = false;

    private static final String TAG = "LiveVideoCapturer";

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver) {
        this.observer = capturerObserver;
    }

    /**
     * Always reports a successful start, whatever width, height and frame rate are passed.
     */
    @Override
    public void startCapture(int width, int height, int framerate) {
        if (null != observer) {
            observer.onCapturerStarted(true);
        }
        capturing = true;
    }

    @Override
    public void stopCapture() throws InterruptedException {
        if (null != observer) {
            observer.onCapturerStopped();
        }
        capturing = false;
    }

    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {

    }

    @Override
    public void dispose() {

    }

    @Override
    public boolean isScreencast() {
        return false;
    }

    /**
     * Frames that arrive before initialize, before startCapture or after stopCapture are dropped
     * without notice.
     */
    public void deliverFrame(VideoFrame videoFrame) {
        if (null != observer && capturing) {
            observer.onFrameCaptured(videoFrame);
        }
    }
}
