/*
 * Drives one WebRTC peer connection that either publishes a local stream or plays a remote one,
 * identified by streamId and a per-connection sessionId. connect() builds the PeerConnection,
 * creates an offer, sends it through RoomApi.publishOrPlay and applies the returned answer as the
 * remote description, then arms a one-shot ICE timeout check. ICE state changes arrive on a WebRTC
 * thread and are posted to the main looper, where iceConnected is updated and IRoomListener is
 * told whether the stream is available. close() tears the connection down and reconnect() repeats
 * connect() under a fresh sessionId; callbacks test peerConnection for null because close() may
 * run while a step is still pending.
 */
package rtc.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.webrtc.AudioTrack;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.StatsObserver;
import org.webrtc.StatsReport;
import org.webrtc.VideoTrack;

import rtc.sdk.http.ErrorCode;
import rtc.sdk.http.ResultCallack;
import rtc.sdk.http.RoomApi;
import rtc.sdk.util.Logger;
import rtc.sdk.util.SdkUtils;
import rtc.sdk.widget.PPMVideoView;

/**
 * 一个实例代表一路流的推流或拉流连接
 */
public class PeerClient {

    private static final String TAG = "PCRTCClient";
    /**
     * Callbacks from WebRTC and Timer threads post through this handler, so listener calls,
     * iceConnected updates and view work all happen on the main thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True for a publishing client, whose local stream is added before the offer; false for a
     * playing client, which renders the first remote video track instead.
     */
    boolean publish;
    /**
     * Regenerated on every reconnect() and sent with each offer to RoomApi.publishOrPlay.
     */
    String sessionId;  //每个流专属的session
    String streamId;

    private PeerConnectionFactory peerConnectionFactory;
    private PeerConnection peerConnection;
    private boolean errorReported;
    /**
     * Set through setLocalStream; a publishing client needs it before connect(), since createOffer
     * adds it to the connection at that point.
     */
    private MediaStream localStream;
    /**
     * For a playing client the remote video track is attached to this view's surface and detached
     * again in close().
     */
    PPMVideoView videoView;
    private VideoTrack remoteVideoTrack;
    private AudioTrack remoteAudioTrack;
    private IRoomListener roomListener;


    //ice连接超时检测
    private Timer connectCheckTimer;
    private TimerTask connectCheckTask;
    StatsCollector statsCollector = new StatsCollector();  //统计数据解析

    /**
     * Set true on ICE CONNECTED and false on DISCONNECTED on the main thread, and cleared by close(). The timeout
     * task and requestStats read it to decide whether to act.
     */
    boolean iceConnected;  //pc连接状态

    private Object lock;


    public PeerClient(String id, boolean publish, PPMVideoView videoView,
                      PeerConnectionFactory peerConnectionFactory, IRoomListener roomListener) {

        this.streamId = id;
        this.sessionId = SdkUtils.generateUuid();
        this.peerConnectionFactory = peerConnectionFactory;
        this.publish = publish;
        this.videoView = videoView;
        this.roomListener = roomListener;

        iceConnected = false;
        Logger.trace("new PeerClient sessionId=" + sessionId + " streamid=" + streamId);
    }


    /**
     * Logs at once, then on the main thread sets errorReported the first time it runs; later calls
     * leave the flag as it is.
     */
    private void reportError(final int code, final String errorMessage) {
        Logger.info("Peerconnection error: " + errorMessage);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!errorReported) {
                    errorReported = true;
                }
            }
        });
    }


    /**
     * 创建offer
     */
    private void createOffer() {
        if (peerConnection == null) {
            Logger.trace("createOffer " + " mPc == null");
            return;
        }

        Logger.trace("createOffer sessionId=" + sessionId + " streamid=" + streamId);
        // Only a publisher sends media, so only then is the local stream attached before the offer
        // is built.
        if (publish) {
            peerConnection.addStream(localStream);
        }

        // Receiving audio and video is requested whatever the role, so the offer always asks for
        // both kinds of media.
        MediaConstraints sdpMediaConstraints = new MediaConstraints();
        sdpMediaConstraints.mandatory.add(
                new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        sdpMediaConstraints.mandatory.add(
                new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
        peerConnection.createOffer(new SdpLogger("create", streamId) {
            @Override
            public void onCreateSuccess(final SessionDescription sdp) {
                super.onCreateSuccess(sdp);


                // close() may have disposed the connection while the offer was being created; this
                // check stops the callback from using it.
                if (peerConnection == null) {
                    Logger.trace("send offer " + " mPc == null");
                    return;
                }
                // The local description is set without waiting for its result; SdpLogger only logs
                // success or failure, so the offer is sent to the server either way.
                peerConnection.setLocalDescription(new SdpLogger("setLocalSdp", streamId), sdp);
                Logger.trace("send offer sessionId=" + sessionId + " streamid=" + streamId + " offer sdp: " + sdp.description);
                //发送offer 并获取answer
                RoomApi.publishOrPlay(streamId, sessionId, sdp.description, publish,
                        new ResultCallack<String>() {
                            @Override
                            public void result(ErrorCode errorCode, String s) {
                                if (errorCode.isSuccess() && !s.isEmpty()) {
                                    Logger.trace("receive answer sessionId=" + sessionId + " streamid=" + streamId + " answer sdp: " + s);
                                    SessionDescription sessionAnswer = new SessionDescription(
                                            SessionDescription.Type.ANSWER, s);
                                    // Checked again because the answer arrives asynchronously and
                                    // close() may have run while the request was pending.
                                    if (peerConnection == null) {
                                        Logger.trace("receive answer" + " mPc == null");
                                        return;
                                    }
                                    peerConnection.setRemoteDescription(
                                            new SdpLogger("setRemoteSdp", streamId), sessionAnswer);
                                }
                            }
                        });
            }
        }, sdpMediaConstraints);

    }


    private void createPeerConnection() {
        if (peerConnectionFactory == null) {
            Logger.trace("Create peer connection sessionId=" + sessionId + " " +
                    "streamid=" + streamId + " factory=" + peerConnectionFactory);

            return;
        }

        Logger.trace("Create peer connection sessionId=" + sessionId + " " +
                "streamid=" + streamId);

        // The ICE server list is left empty and TCP candidates are disabled, so only local UDP
        // candidates are gathered.
        ArrayList<PeerConnection.IceServer> iceServers = new ArrayList<>();
        PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(iceServers);
        rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;

        // The observer extends PeerConnectionLogger, so callbacks not overridden here are only
        // logged.
        peerConnection = peerConnectionFactory.createPeerConnection(rtcConfig,
                new PeerConnectionLogger("", streamId) {
                    @Override
                    public void onAddStream(MediaStream stream) {
                        super.onAddStream(stream);
                        Logger.info("onAddStream streamId: " + streamId + " videotrack:" + stream.videoTracks.size() + " audiotrack:" + stream.audioTracks.size());
                        // For a playing client only the first video track is kept; audio tracks
                        // are not stored here.
                        if (!publish) {
                            if (stream.videoTracks.size() > 0) {
                                remoteVideoTrack = stream.videoTracks.get(0);

                            }
                            // The sink is attached on the main thread with the other view work;
                            // remoteVideoTrack is rechecked there because it stays null when the
                            // stream carried no video.
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (!publish && remoteVideoTrack != null) {
                                        remoteVideoTrack.addSink(videoView.getSurfaceView());
                                    }
                                }
                            });


                        }
                    }

                    @Override
                    public void onIceConnectionChange(final PeerConnection.IceConnectionState iceConnectionState) {
                        Logger.info("onIceConnectionChange " + iceConnectionState + " streamId: " + streamId);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // CONNECTED reports the stream available and then success with
                                // code 0 and an empty message, as publish state for a publisher
                                // (isScreen false) or subscribe state for a player.
                                if (iceConnectionState == PeerConnection.IceConnectionState.CONNECTED) {
                                    Logger.info("onStreamAvailable streamId: " + streamId);

                                    iceConnected = true;
                                    roomListener.onStreamAvailable(streamId);
                                    if (publish) {
                                        Logger.info("onPublishState success streamId: " + streamId);
                                        roomListener.onPublishState(false, 0, "", streamId);
                                    } else {
                                        Logger.info("onSubscribeState success streamId: " + streamId);
                                        roomListener.onSubscribeState(streamId, 0, "");
                                    }
                                } else if (iceConnectionState == PeerConnection.IceConnectionState.DISCONNECTED) {
                                    Logger.info("onStreamUnAvailable streamId: " + streamId);
                                    roomListener.onStreamUnAvailable(streamId, "ICE DISCONNECTED");
                                    iceConnected = false;
                                }
                            }
                        });

                    }
                });
        Logger.info("Peer connection created done stream id: " + streamId);

    }

    /**
     * 检测ice是否连接超时
     */
    private void startConnectCheck() {
        Logger.debug("startConnectCheckTask");

        // A new Timer is made on each connect(); reconnect() cancels the previous one through
        // close() before calling connect() again.
        connectCheckTimer = new Timer();
        connectCheckTask = new TimerTask() {
            @Override
            public void run() {
                Logger.debug("startConnectCheckTask time check");

                // Read on the timer thread; if ICE has not reached CONNECTED within 10000 ms, the
                // timeout is reported on the main thread.
                if (!iceConnected) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            roomListener.onStreamUnAvailable(streamId, "ICE CONNECT TIMEOUT");
                        }
                    });
                }

                // Cancelling the timer from inside its own task ends the 10000 ms repeat after the
                // first run, so the check fires once.
                stopConnectCheck();
            }
        };
        // First run after 10000 ms; the period never comes into play because the task stops the
        // timer.
        connectCheckTimer.schedule(connectCheckTask, 10000, 10000);
    }

    /**
     * Does nothing when no timer exists, so close() can call it whether or not connect() ever ran.
     */
    private void stopConnectCheck() {
        Logger.debug("stopConnectCheckTask");

        if (connectCheckTimer != null) {
            connectCheckTimer.cancel();
            connectCheckTimer = null;
        }

    }


    /**
     * 停止推拉流，释放资源
     */
    public void close() {
        Logger.info(" Peerclient close");
        // The timer stops first so a pending timeout check does not later report a connection that
        // was closed on purpose.
        stopConnectCheck();
        // Cleared so requestStats no longer touches the connection once it is gone.
        iceConnected = false;
        if (peerConnection != null) {
            if (localStream != null)
                peerConnection.removeStream(localStream);
            // The remote track's sink is removed before dispose so the view no longer receives
            // frames from this connection.
            if (!publish && remoteVideoTrack != null) {
                if (videoView != null)
                    remoteVideoTrack.removeSink(videoView.getSurfaceView());
            }
            peerConnection.dispose();
            // Nulled so callbacks still in flight see no connection and return early.
            peerConnection = null;
        }

        Logger.info(" Peerclient close end");
    }

    public void setLocalStream(MediaStream stream) {
        localStream = stream;
    }

    /**
     * Order matters: the connection must exist before createOffer, and the timeout check starts
     * only once the offer is under way. An exception during creation is reported and rethrown, so
     * neither the offer nor the timer is started.
     */
    public void connect() {

        try {
            createPeerConnection();
        } catch (Exception e) {
            reportError(701401, "Failed to create peer connection: " + e.getMessage());

            throw e;
        }
        createOffer();

        startConnectCheck();

    }

    public String getSessionId() {
        return sessionId;
    }


    /**
     * 重连
     */
    public void reconnect() {
        Logger.trace("reconnect start streamid=" + streamId);

        close();
        // The new offer goes out under a different session id from the closed one.
        sessionId = SdkUtils.generateUuid(); //重新生成session
        Logger.trace("reconnect new sessionId=" + sessionId + " streamid=" + streamId);

        connect();

    }

    /**
     * 请求pc状态
     */
    public void requestStats() {
        // Stats are requested only while ICE is connected; otherwise the call returns and no stats
        // callback follows.
        if (!iceConnected) return;
        peerConnection.getStats(new StatsObserver() {
            @Override
            public void onComplete(final StatsReport[] statsReports) {
                // Results arrive on a WebRTC thread; they are parsed by statsCollector and
                // delivered on the main thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (roomListener != null) {
                            roomListener.onStreamStats(streamId, statsCollector.parseStats(statsReports));
                        } else {
                            Logger.debug("mRommListener has been destroyed");
                        }
                    }
                });

            }
        }, null);
    }
}
