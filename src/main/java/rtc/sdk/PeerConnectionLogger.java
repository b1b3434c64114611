/*
 * Implements PeerConnection.Observer by logging each callback with a prefix and the stream id, and
 * doing nothing else. PeerClient subclasses it and overrides only onAddStream and
 * onIceConnectionChange, so every other event of its connection is just written to the log.
 */
package rtc.sdk;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

import rtc.sdk.util.Logger;

public class PeerConnectionLogger implements PeerConnection.Observer {
    private String logPrefix;
    private String streamId;

    public PeerConnectionLogger(String logPrefix, String streamId) {
        this.logPrefix = logPrefix;
        this.streamId = streamId;
    }

    /**
     * Each line is the prefix, " streamid: ", the id, then the event; PeerClient passes an empty
     * prefix, so its lines begin with a space.
     */
    private void log(String log) {
        Logger.info(logPrefix + " streamid: " + streamId + " " + log);
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState signalingState) {
        log("onSignalingChange " + signalingState);
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        log("onIceConnectionChange " + iceConnectionState);
    }

    @Override
    public void onIceConnectionReceivingChange(boolean b) {
        log("onIceConnectionReceivingChange " + b);
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        log("onIceGatheringChange " + iceGatheringState);
    }

    /**
     * Candidates are only logged; this observer does not forward them anywhere.
     */
    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        log("onIceCandidate " +  iceCandidate);
    }
    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {

        log("onIceCandidatesRemoved " + iceCandidates);
    }

    @Override
    public void onAddStream(MediaStream mediaStream) {

        log("onAddStream " + mediaStream);
    }
    @Override
    public void onRemoveStream(MediaStream mediaStream) {
        log("onRemoveStream " + mediaStream);
    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {
        log("onDataChannel " + dataChannel);
    }


    @Override
    public void onRenegotiationNeeded() {
        log("onRenegotiationNeeded ");
    }

    @Override
    public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
        log("onAddTrack " + mediaStreams);
    }
}
