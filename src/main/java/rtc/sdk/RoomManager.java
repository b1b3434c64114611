/*
 * Implements IRoomManager as a thin front over a PeerManager obtained from PeerManager.create with
 * the given PeerConnectionFactory. Room, publish and subscribe calls are passed to that
 * PeerManager, mostly behind a null check, while mixing goes straight to RoomApi. Events come back
 * through two wrapper listeners that log each one and forward it to the application's listeners,
 * read at call time, so once release() clears them events are logged but dropped. release()
 * destroys the PeerManager and nulls the reference; after that, calls guarded by a null check do
 * nothing or only log.
 */
package rtc.sdk;

import java.util.ArrayList;
import java.util.HashMap;

import org.webrtc.PeerConnectionFactory;

import rtc.sdk.bean.StatsInfo;
import rtc.sdk.bean.StreamInfo;
import rtc.sdk.http.ResultCallack;
import rtc.sdk.http.RoomApi;
import rtc.sdk.util.Logger;
import rtc.sdk.util.SdkUtils;
import rtc.sdk.widget.PPMVideoView;

public class RoomManager implements IRoomManager {
    private PeerManager pcManager;

    private IRoomListener roomListener;
    private IRoomStatusListener roomStatusListener;

    private HashMap<String, Long> lastStatsTime = new HashMap<>();


    /**
     * Guards exitRoom against running twice; only joinRoom clears it again.
     */
    private boolean exiting = false;
    public RoomManager(PeerConnectionFactory factory, IRoomListener roomListener, IRoomStatusListener roomStatusListener) {

        this.roomListener = roomListener;
        this.roomStatusListener = roomStatusListener;

        // Each wrapper method reads RoomManager.this.roomListener when the event arrives rather
        // than capturing it, so release() can detach the application without touching
        // PeerManager's listeners.
        pcManager = PeerManager.create(factory,
                new IRoomListener() {
                    @Override
                    public void onPublishState(boolean isScreen, int code, String msg, String streamId) {
                        Logger.info("onPublishState->code: " + code + " msg: " + msg + " isScreen: " + isScreen + " streamId: " + streamId);

                        if (RoomManager.this.roomListener != null)
                            RoomManager.this.roomListener.onPublishState(isScreen, code, msg, streamId);
                    }

                    @Override
                    public void onRoomUserEnter(String userId, Integer userType, String rid) {
                        Logger.info("onRoomUserEnter->userId: " + userId);

                        if (RoomManager.this.roomListener != null)
                            RoomManager.this.roomListener.onRoomUserEnter(userId, userType, rid);
                    }

                    @Override
                    public void onRoomUserExit(String userId) {
                        Logger.info("onRoomUserExit->userId : " + userId);

                        if (RoomManager.this.roomListener != null)
                            RoomManager.this.roomListener.onRoomUserExit(userId);
                    }

                    @Override
                    public void onStreamAdd(String streamId, StreamInfo streamInfo) {
                        Logger.info("onStreamAdd->streamId : " + streamId + " StreamInfo: " + streamInfo.toString());
                        if (RoomManager.this.roomListener != null)
                            RoomManager.this.roomListener.onStreamAdd(streamId, streamInfo);

                    }

                    @Override
                    public void onStreamAvailable(String streamId) {
                        Logger.info("onStreamAvailable->streamId : " + streamId);

                        if (RoomManager.this.roomListener != null)
                            RoomManager.this.roomListener.onStreamAvailable(streamId);

                    }

                    @Override
                    public void onStreamRemove(String streamId) {
                        Logger.info("onStreamRemove->streamId : " + streamId);
                        setViewRender(streamId, null);
                        if (RoomManager.this.roomListener != null)
                            RoomManager.this.roomListener.onStreamRemove(streamId);
                    }

                    @Override
                    public void onStreamStats(String streamId, StatsInfo statsInfo) {
                        Logger.info("onStreamStats->streamId: " + streamId + " msg: " + statsInfo.toString());

                        if (RoomManager.this.roomListener != null)
                            RoomManager.this.roomListener.onStreamStats(streamId, statsInfo);

                    }

                    @Override
                    public void onStreamStatus(String streamId, Integer audioStatus, Integer videoStatus) {
                        Logger.info("onStreamStatus->streamId: " + streamId + "->key: " + audioStatus + "->value: " + videoStatus);

                        if (RoomManager.this.roomListener != null)
                            RoomManager.this.roomListener.onStreamStatus(streamId, audioStatus, videoStatus);

                    }

                    @Override
                    public void onStreamUnAvailable(String streamId, String reason) {
                        Logger.info("onStreamUnAvailable->streamId: " + streamId + " msg: " + reason);

                        if (RoomManager.this.roomListener != null)
                            RoomManager.this.roomListener.onStreamUnAvailable(streamId, reason);
                    }

                    @Override
                    public void onStreamUpdate(String streamId, Boolean hasVideo, Boolean hasAudio, Boolean isScreenShare) {
                        Logger.info("onStreamUpdate->streamId: " + streamId + " enableVideo: " + hasVideo + " enableAudio: " + hasAudio + " isLocal: " + isScreenShare);

                        if (RoomManager.this.roomListener != null)
                            RoomManager.this.roomListener.onStreamUpdate(streamId, hasVideo, hasAudio, isScreenShare);
                    }

                    @Override
                    public void onSubscribeState(String streamId, int code, String msg) {
                        Logger.info("onSubscribeState->StreamId: " + streamId + " code: " + code + " msg: " + msg);

                        if (RoomManager.this.roomListener != null)
                            RoomManager.this.roomListener.onSubscribeState(streamId, code, msg);
                    }

                },
                new IRoomStatusListener() {

                    @Override
                    public void onRoomClosed(final int code) {
                        Logger.info("onRoomClosed");

                        if (RoomManager.this.roomStatusListener != null)
                            RoomManager.this.roomStatusListener.onRoomClosed(code);
                    }

                    @Override
                    public void onRoomCreateSuccess(String rid) {
                        Logger.info("onRoomCreateSuccess: " + rid);

                        if (RoomManager.this.roomStatusListener != null)
                            RoomManager.this.roomStatusListener.onRoomCreateSuccess(rid);
                    }

                    @Override
                    public void onRoomError(int code, String msg) {
                        Logger.info("onRoomError: " + code + "-" + msg);

                        if (RoomManager.this.roomStatusListener != null)
                            RoomManager.this.roomStatusListener.onRoomError(code, msg);
                    }

                    @Override
                    public void onRoomJoinSuccess() {
                        Logger.info("onRoomJoinSuccess");

                        if (RoomManager.this.roomStatusListener != null)
                            RoomManager.this.roomStatusListener.onRoomJoinSuccess();
                    }


                });
    }

    @Override
    public void createRoom(String userId, String rid, boolean autoPush) {
        // Room creation goes through PeerManager.onStreamSubscribed with the user, room id and
        // autoPush flag; nothing happens, not even the log, once pcManager is released.
        if (pcManager != null) {
            pcManager.onStreamSubscribed(userId, rid, autoPush);
            Logger.info("createRoom appuserid: " + userId);
        }

    }

    @Override
    public void dismissRoom() {
        // Stops every connection through PeerManager.stopAll; unlike exitRoom, it does not use the
        // exiting guard.
        if (pcManager != null)
            pcManager.stopAll();
    }

    @Override
    public void enableAudio(String streamId, boolean enable) {
        Logger.info("enableAudio streamId:" + streamId + " " + enable);
        if (pcManager != null)
            pcManager.enableAudio(streamId, enable);
        else
            Logger.debug("enableAudio mPcManager is null");
    }

    @Override
    public void enableVideo(String streamId, boolean enable) {
        Logger.debug("enableVideo streamId: " + streamId + " " + enable);
        if (pcManager != null)
            pcManager.enableVideo(streamId, enable);
        else
            Logger.debug("enableVideo mPcManager is null");
    }


    @Override
    public void exitRoom() {

        // A second exitRoom before the next joinRoom returns at once, so PeerManager.exitRoom runs
        // at most once per join.
        if (exiting) {
            Logger.info("already exitRoom");
            return;
        }
        exiting = true;
        Logger.info("Room exitRoom start");
        if (pcManager != null)
            pcManager.exitRoom();
        else
            Logger.debug("exitRoom mPcManager is null");

        Logger.info("Room exitRoom end");
    }

    @Override
    public boolean isAudioEnable(String streamId) {
        // The four state queries below call pcManager without a null check, so they must not be
        // used after release(); each returns PeerManager's answer unchanged, e.g. isAudioEnable
        // comes from isSubscribed and isVideoEnable from isPending.
        return pcManager.isSubscribed(streamId);
    }

    @Override
    public boolean isHasAudio(String streamId) {
        return pcManager.isAudioEnabled(streamId);
    }

    @Override
    public boolean isHasVideo(String streamId) {
        return pcManager.isVideoEnabled(streamId);
    }

    @Override
    public boolean isVideoEnable(String streamId) {
        return pcManager.isPending(streamId);
    }

    @Override
    public void joinRoom(String appuserid, String rid) {
        Logger.info("joinRoom appuserid: " + appuserid);
        // The same id is stored as both the static SdkUtils.appKey and SdkUtils.userId, so every
        // user of SdkUtils sees it.
        SdkUtils.appKey = appuserid;
        SdkUtils.userId = appuserid;
        if (pcManager != null)
            pcManager.joinRoom(appuserid, rid);

        // Reset after the join is started, which makes exitRoom work again for this room.
        exiting = false;
    }

    @Override
    public void mixStart(String name, ArrayList<String> streamIdList, int width, int height, String mixType, ResultCallack<String> callback) {
        // Mixing does not depend on pcManager, so it is unaffected by release(); the result comes
        // back through the callback.
        RoomApi.startMix(name, streamIdList, width, height, mixType, callback);
    }

    @Override
    public void mixStop(String name, ResultCallack<String> callback) {
        RoomApi.stopMix(name, callback);
    }

    @Override
    public String publish(IVideoSource videoSource) {
        Logger.info("publish source: " + videoSource);
        // An empty string is returned when there is no PeerManager, so callers can test for it
        // instead of null.
        String streamId = "";
        if (pcManager != null)
            streamId = pcManager.publish(videoSource);
        else
            Logger.debug("publish mPcManager is null");
        return streamId;
    }

    @Override
    public void reconnect(String streamId) {
        if (pcManager != null) {
            Logger.info("reconnect streamId: " + streamId);
            // Reconnection is handed to PeerManager.onStreamReady for the stream id.
            pcManager.onStreamReady(streamId);
        } else
            Logger.debug("reconnect mPcManager is null");
    }

    @Override
    public void release() {
        // Listeners are cleared first so events raised while PeerManager is destroyed are logged
        // but not forwarded. destroy is static and acts on PeerManager itself; this instance's
        // reference is nulled afterwards.
        roomListener = null;
        roomStatusListener = null;
        PeerManager.destroy();
        pcManager = null;
    }

    @Override
    public void setViewRender(String streamId, final PPMVideoView videoView) {


    }

    @Override
    public void subscribe(String streamId, boolean hasVideo, boolean hasAudio, PPMVideoView videoView) {
        if (pcManager != null) {
            Logger.info("subscribe streamId:" + streamId + " enableVideo:" + hasVideo + " enableAudio: " + hasAudio + " PPMVideoView: " + videoView);
            if (videoView != null)
                pcManager.subscribe(streamId, hasVideo, hasAudio, videoView);
            else
                pcManager.subscribe(streamId, hasVideo, hasAudio, null);
        } else
            Logger.debug("subscribe mPcManager is null");
    }

    @Override
    public void unpublish(String streamId) {
        Logger.debug("unpublish streamId =" + streamId);

        if (pcManager != null) {
            // unpublish does nothing once the manager is released.
            pcManager.unpublish(streamId);
        }
    }

    @Override
    public void unsubscribe(String streamId) {
        if (pcManager != null) {
            // Unsubscribing goes through PeerManager.onStreamClosed; with no else branch, a
            // released manager ignores the call without logging.
            pcManager.onStreamClosed(streamId);
        }
    }
}
