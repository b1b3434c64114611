/*
 * Declares two per-stream callbacks: one signalling a first frame, one receiving a VideoFrame.
 */
package rtc.sdk;

import org.webrtc.VideoFrame;

public interface OnFirstFrameListener {

    void firstFrameReach(String streamId);

    void onFrame(String streamId, VideoFrame frame);
}
