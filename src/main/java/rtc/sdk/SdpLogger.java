/*
 * Implements SdpObserver by logging each create or set result with a prefix and the stream id.
 * PeerClient subclasses it to continue signaling from onCreateSuccess; failures are only logged,
 * so nothing downstream is told about them.
 */
package rtc.sdk;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

import rtc.sdk.util.Logger;

public class SdpLogger implements SdpObserver {
    private String logPrefix;
    private String streamId;

    public SdpLogger(String logPrefix, String streamId) {
        this.streamId = streamId;
        this.logPrefix = logPrefix;
    }

    private void log(String log) {
        Logger.info(logPrefix + " streamid: " + streamId + " " + log);
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        log("onCreateSuccess ");
    }

    @Override
    public void onSetSuccess() {
        log("onSetSuccess ");
    }

    @Override
    public void onCreateFailure(String s) {
        log("onCreateFailure " + s);
    }

    @Override
    public void onSetFailure(String s) {
        log("onSetFailure " + s);
    }
}
