/*
 * Passes video frames supplied from outside the camera pipeline to the capturer of the inherited
 * local stream helper. A frame is dropped when there is no helper, no capturer, or the capturer is
 * not a LiveVideoCapturer.
 */
package rtc.sdk;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoFrame;

import rtc.sdk.live.LiveVideoCapturer;

public class ExternalVideoSource extends LocalVideoSource {
    public ExternalVideoSource(PeerConnectionFactory factory, EglBase.Context context, VIDEO_SOURCE_TYPE type, MediaConfig mediaConfig) {
        super(factory, context, type, mediaConfig);
    }

    private static ByteBuffer toDirectBuffer(byte[] data) {
        ByteBuffer fullFrame = ByteBuffer.allocateDirect(data.length);
        fullFrame.put(data);
        ((Buffer) fullFrame).rewind();
        return fullFrame;
    }

    /**
     * Each missing link returns at once, so a frame pushed before the helper or capturer exists is
     * lost rather than queued.
     */
    public void deliverFrame(VideoFrame frame) {
        if (getLocalStreamHelper() == null) {
            return;
        }
        VideoCapturer capturer = getLocalStreamHelper().getVideoCapturer();
        if (capturer == null) {
            return;
        }

        if (capturer instanceof LiveVideoCapturer) {
            ((LiveVideoCapturer) capturer).deliverFrame(frame);
        }
    }

    @Override
    public void release() {
        super.release();
    }
}
