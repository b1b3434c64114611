/*
 * Holds the room state of the SDK: the signalling client, one PeerClient per published or
 * subscribed stream id, StreamInfo records for local and remote streams, and the remote user list.
 * As an IRoomListener it receives room and peer events, filters out the local user and unknown
 * streams, and forwards the rest to the app listener. publish creates a StreamInfo and a
 * PeerClient, and onPublishState later announces the stream over the websocket. The publishers map
 * has its own lock because the stats timer walks it on a Timer thread. destroy acts on the static
 * instance, so create must run first.
 */
package rtc.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.webrtc.PeerConnectionFactory;

import rtc.sdk.bean.StatsInfo;
import rtc.sdk.bean.StreamInfo;
import rtc.sdk.http.ErrorCode;
import rtc.sdk.http.ResultCallack;
import rtc.sdk.http.RoomApi;
import rtc.sdk.util.Logger;
import rtc.sdk.util.SdkUtils;
import rtc.sdk.widget.PPMVideoView;
import rtc.sdk.ws.AckCallback;
import rtc.sdk.ws.WebSocketRTCClient;

public class PeerManager implements IRoomListener {
    /**
     * This is null after closeRoom, and each callback that sends signalling checks it first.
     */
    private WebSocketRTCClient wsClient;
    /**
     * Keyed by stream id, this map holds the clients of both published and subscribed streams.
     * Writes and iteration synchronize on the map itself.
     */
    private HashMap<String,PeerClient> publishers = new HashMap<>();

    /**
     * Local entries have isPublish set and survive remote user exits and stream removals.
     */
    private HashMap<String,StreamInfo> streams = new HashMap<>();

    private PeerConnectionFactory factory;

    private IRoomListener listener;

    /**
     * Remote user ids with no duplicates; the local user id is never added.
     */
    private ArrayList<String>remoteUsers =  new ArrayList<>();

    private IRoomStatusListener statusListener;

    /**
     * Each create overwrites this field, so destroy acts on the most recently created manager.
     */
    private static PeerManager instance;

    private Timer statsTimer;

    Handler mainHandler = new Handler(Looper.getMainLooper());

    private PeerManager(PeerConnectionFactory factory,IRoomListener listener,IRoomStatusListener statusListener){
        this.factory = factory;
        this.listener = listener;
        this.statusListener  = statusListener;
        wsClient = new WebSocketRTCClient(this,statusListener);
    }

    public static PeerManager create(PeerConnectionFactory factory,IRoomListener listener,IRoomStatusListener statusListener){
        instance = new PeerManager(factory,listener,statusListener);
        return instance;
    }

    /**
     * Each client is closed under the publishers lock, then both maps are cleared and the factory
     * reference is dropped.
     */
    private void closePeers(){
        Logger.info("Pcmanager close start ");
        synchronized (publishers) {
        Iterator iterator = publishers.keySet().iterator();
        while(iterator.hasNext())
        {
            String key = (String) iterator.next();
            PeerClient client = publishers.get(key);
            client.close();
        }

        publishers.clear();
        }
        streams.clear();

        factory = null;
        Logger.info("Pcmanager close end ");
    }

    /**
     * onRoomClosed(0) is reported only if a signalling client existed; nulling it makes a second
     * call do nothing.
     */
    private void closeRoom(){
        if (wsClient != null) {
            wsClient.disconnectFromRoom();
            statusListener.onRoomClosed(0);
            wsClient = null;

        }
    }

    /**
     * The stats timer is stopped before the room closes, and peers are closed by exitRoom, not
     * here. With no live instance, this throws NullPointerException.
     */
    public static void destroy(){
        instance.setStatsTimer(false, 0);
        instance.closeRoom();
        instance = null;
    }

    /**
     * The StreamInfo is registered before the instanceof check, so a source that is not local
     * still gets an id and an entry but no PeerClient. For a LocalVideoSource, the client is put
     * into publishers before connect, so lookups by stream id already find it.
     */
    public String publish(IVideoSource videoSource) {
        Logger.info("publish source: " +videoSource);
        String streamId = SdkUtils.generateUuid();
        StreamInfo streamInfo = new StreamInfo();
        streamInfo.setStreamId(streamId);
        streamInfo.setPublish(true);
        streamInfo.setScreen(videoSource.isScreenSource());
        streamInfo.setUserId(SdkUtils.userId);
        streamInfo.setHasAudio(videoSource.getConfig().isHasAudio());
        streamInfo.setHasVideo(videoSource.getConfig().isHasVideo());
        streamInfo.setEnableAudio(videoSource.getConfig().isEnableAudio());
        streamInfo.setEnableVideo(videoSource.getConfig().isEnableVideo());
        streams.put(streamId,streamInfo);
        if(videoSource instanceof LocalVideoSource ){
            LocalVideoSource localVideoSource = (LocalVideoSource)videoSource;
            Logger.info("publish: " +localVideoSource);
            Logger.info("setMediaConfig: " +localVideoSource.getMediaConfig().toString());
            PeerClient peerClient = new PeerClient(streamId,true,null, factory, this);
            synchronized (publishers) { publishers.put(streamId, peerClient); }
            peerClient.setLocalStream(localVideoSource.getMediaStream());
            peerClient.connect();

        }else{
            Logger.warn("publish instanceof failuer");
        }

        return streamId;
    }

    public void joinRoom(String appuserid,String roomId){

        Logger.info("joinRoom appuserid: " + appuserid + " roomId: " + roomId);
        // The server lookup is asynchronous. The websocket connects only on success, with a
        // non-empty url, while wsClient still exists; otherwise the join only logs.
        RoomApi.acquireRoomServer(roomId, true, new ResultCallack<String>() {
            @Override
            public void result(ErrorCode errorCode, String wsUrl) {
                Logger.info("joinRoom errorcde: " + errorCode.getCode() + " url: " + wsUrl);

                if(errorCode.isSuccess() && !wsUrl.isEmpty() && wsClient != null){
                    wsClient.connectRoom(wsUrl,roomId);
                }
            }
        });

    }

    public void updateStream(String streamId, String userId, boolean enable) {

    }

    @Override
    public void onPublishState(boolean state, int code, String msg, String streamId) {
        if(wsClient == null){
            return;
        }
        if(streams.containsKey(streamId)){
            StreamInfo streamInfo = streams.get(streamId);
            wsClient.publishStream(streamId, !streamInfo.isScreen(), streamInfo.isHasAudio(), streamInfo.isHasVideo(), new AckCallback() {
                @Override
                public void onResponse(int errcode, String errmsg, String sessionId) {
                    Logger.info("send ws publish callback: errcode="+errcode+" errmsg="+errmsg+" sessionId="+sessionId+" streamid="+streamId);
                    if (errcode == 0) {
                        listener.onPublishState(!state,code,msg,streamId);
                    }
                }
            });
        }

    }

    @Override
    public void onRoomUserEnter(String userId, Integer roomid, String message) {
        Logger.info("onRoomUserEnter userId: " + userId);
        if (!Objects.equals(userId, SdkUtils.userId) && !remoteUsers.contains(userId)) {
            remoteUsers.add(userId);
            listener.onRoomUserEnter(userId, roomid, message);
        }
    }

    @Override
    public void onRoomUserExit(String userId) {
        // Leaving exits of the local user unhandled keeps the local streams and user list intact.
        Logger.info("onRoomUserExit userId: " + userId);
        if (Objects.equals(userId, SdkUtils.userId)) {
            return;
        }
        // Ids are collected first and removed in a second pass because onStreamRemove deletes from
        // streams, which would throw ConcurrentModificationException inside the keySet loop.
        ArrayList<String> needRemoveStreams = new ArrayList<>();
        for (String sId : streams.keySet()) {
            StreamInfo si = streams.get(sId);
            if (si.getUserId().equals(userId)) {
                needRemoveStreams.add(sId);
            }
        }
        for (String sId : needRemoveStreams) {
            onStreamRemove(sId);
        }

        remoteUsers.remove(userId);
        listener.onRoomUserExit(userId);
    }

    @Override
    public void onStreamAdd(String streamId, StreamInfo streamInfo) {
        Logger.info("onStreamAdd streamid: " +streamId +" isscreen: "+streamInfo.isScreen()+" video="+streamInfo.isHasVideo()+" audio="+streamInfo.isHasAudio());
        // Streams of the local user and ids already known are not reported to the app again.
        if (!Objects.equals(streamInfo.getUserId(), SdkUtils.userId) && !streams.containsKey(streamId)) {
            streams.put(streamId, streamInfo);
            listener.onStreamAdd(streamId, streamInfo);
        }
    }

    @Override
    public void onStreamAvailable(String streamId) {
        Logger.info("onStreamAvailable streamid: " +streamId);
        listener.onStreamAvailable(streamId);
    }

    @Override
    public void onStreamUnAvailable(String streamId, String msg) {
        Logger.info("onStreamUnAvailable streamid: " +streamId + " msg="+msg);
        if(wsClient != null) {
            // Both a StreamInfo and a PeerClient must exist for the id before recovery is tried.
            if (!streams.containsKey(streamId) || !publishers.containsKey(streamId)) {
                Logger.info("onStreamUnAvailable not found stream or pcclient streamid: " + streamId);
                return;
            }
            PeerClient client = publishers.get(streamId);
            if (client != null) {
                // The delete request carries the client's session id. reconnect runs at once,
                // without waiting for the ack.
                wsClient.deleteStream(streamId, client.getSessionId(), new AckCallback() {
                    @Override
                    public void onResponse(int errcode, String errmsg, String sessionId) {
                        Logger.info("ws unpublish callback: errcode=" + errcode + " errmsg=" + errmsg + " data="+sessionId);
                    }
                });
                client.reconnect();
            } else {
                Logger.info("onStreamUnAvailable pcclient=null streamid: " + streamId);
            }

        }else{
            Logger.info("onStreamUnAvailable mWsClient=null streamid: " + streamId);
        }


    }

    @Override
    public void  onStreamRemove(String streamId) {
        Logger.info("onStreamRemove streamid: " +streamId);
        // Unknown ids are ignored, and local published streams stay in place; only remote entries
        // are removed and reported.
        if(streams.containsKey(streamId)){
            StreamInfo streamInfo = streams.get(streamId);
            if(streamInfo.isPublish()){
                Logger.info("onStreamRemove not process myself streamid: " +streamId);
                return;
            }
            streams.remove(streamId);
            listener.onStreamRemove(streamId);
        }
    }

    @Override
    public void onStreamUpdate(String error, Boolean codeCode, Boolean data, Boolean msg) {

    }

    @Override
    public void onStreamStatus(String error, Integer codeCode, Integer data) {

    }

    @Override
    public void onStreamStats(String s, StatsInfo stats) {
        if (listener!=null){
            listener.onStreamStats(s,stats);
        }
    }

    @Override
    public void onSubscribeState(String streamId, int code, String msg) {
        Logger.info("onSubscribeState streamid: " + streamId + " code=" + code);
        // A state that arrives after its stream was removed is dropped.
        if (!streams.containsKey(streamId)) {
            return;
        }
        listener.onSubscribeState(streamId, code, msg);
    }

    public void attachView(String sId,PPMVideoView renderer) {

    }

    public void subscribe(String streamId,boolean hasAudio,boolean hasVideo,PPMVideoView view){
        // The view is handed to the new client. The client enters publishers under the lock before
        // connect, just as in publish, but no StreamInfo is recorded here.
        PeerClient peerClient = new PeerClient(streamId,false,view, factory, this);
        synchronized (publishers) { publishers.put(streamId, peerClient); }
        peerClient.connect();
    }

    public void enableVideo(String sId,boolean enable ) {
        Logger.warn("enableVideo streamId: " +sId + " "+enable);

    }

    public void enableAudio(String sId,boolean enable) {
        Logger.info("enableAudio streamId:" + sId + " " + enable);

    }
    public void  exitRoom(){
        Logger.info("PcManager exitRoom start");
        // The signalling exit goes first. Then the timer stops, so it no longer walks publishers,
        // and then peers close. Unlike destroy, this keeps wsClient set.
        if(wsClient != null){
            wsClient.exitRoom();
        }

        setStatsTimer(false, 0);
        closePeers();
        Logger.info("PcManager exitRoom end");
    }

    /**
     * sp is the period in milliseconds; Timer.schedule rejects a value of 0 or less, and the catch
     * only logs it. A cancelled Timer cannot be reused, which is why it is set to null so that
     * enabling again builds a new one.
     */
    public void setStatsTimer(boolean enable, int sp) {
        try {
            if (enable) {
                if (statsTimer == null) {
                    statsTimer = new Timer();
                }

                statsTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (publishers != null) {
                            // The task runs on the Timer thread, so it takes the same lock that
                            // publish, subscribe and close use.
                            synchronized (publishers) {
                                for (String streamID : publishers.keySet()) {
                                    PeerClient client = publishers.get(streamID);
                                    if (client != null) {
                                        client.requestStats();
                                    }
                                }
                            }

                        }
                    }
                }, 0, sp);
            } else {
                if (statsTimer != null) {
                    statsTimer.cancel();
                    statsTimer = null;
                }

            }
        } catch (Exception e) {
            Logger.warn("Can not schedule statistics timer e: " + e);
        }
    }

    public boolean isVideoEnabled(String sId) {
        return false;
    }

    public boolean isAudioEnabled(String sId) {
        return false;
    }

    public boolean isPending(String sId) {
        return false;
    }

    public boolean isSubscribed(String sId) {
        return false;
    }

    public void stopAll() {


    }

    public void unsubscribe(String streamId) {

    }

    /**
     * The signalling server makes a channel when the first endpoint joins it, so creating a room has
     * nothing to ask the server: it is reported created at once.
     */
    public void onStreamSubscribed(String userId, String rid, boolean autoPush) {
        Logger.info("onStreamSubscribed userId: " + userId + " rid: " + rid + " autoPush: " + autoPush);
        if (statusListener != null) {
            statusListener.onRoomCreateSuccess(rid);
        }
    }

    /**
     * Reconnects the peer client of a stream, as an unavailable stream does.
     */
    public void onStreamReady(String streamId) {
        PeerClient client = publishers.get(streamId);
        if (client != null) {
            client.reconnect();
        } else {
            Logger.info("onStreamReady not found pcclient streamid: " + streamId);
        }
    }

    /**
     * Closes and forgets the peer client of a stream; the media server is told to close it too.
     */
    public void onStreamClosed(String streamId) {
        PeerClient client;
        // Removing the client under the lock first means the stats timer, which holds that lock
        // for its whole loop, cannot request stats from the closing client.
        synchronized (publishers) { client = publishers.remove(streamId); }
        if (client != null) {
            // With a null callback, the server result is neither awaited nor checked.
            RoomApi.closeStream(streamId, client.getSessionId(), null);
            client.close();
        }
    }


    public void unpublish(String streamId) {

        Logger.warn("unpublish streamId ="+ streamId);

    }

    public void detachView(String streamId) {

    }
}
