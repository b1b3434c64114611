/*
 * Drives a room session over a socket connection: connectRoom posts creation of a SocketIoClient
 * on the main looper, the client reports back through the SocketEventListener2 callbacks, and
 * onConnected starts a fresh session and sends channel.join. A successful join restarts a
 * 30-second heartbeat, and every join ack triggers a channel.dump whose endpoints and streams are
 * replayed to the room listener. Later stream_stat and endpoint_stat events update the listener
 * one change at a time. A disconnect schedules a single reconnect after 3 seconds, which repeats
 * the connect, join and dump sequence. Every listener callback is posted to the main-thread
 * handler.
 */
package rtc.sdk.ws;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import java.net.URI;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rtc.sdk.IRoomListener;
import rtc.sdk.IRoomStatusListener;
import rtc.sdk.bean.StreamInfo;
import rtc.sdk.util.Logger;
import rtc.sdk.util.SdkUtils;

public class WebSocketRTCClient implements SocketEventListener2 {

    /**
     * Written on the main looper by connectSocket and disconnectFromRoom, and read from the
     * heartbeat Timer thread by sendHeartBeat; null before the first connect and after
     * disconnectFromRoom.
     */
    private volatile SocketIoClient socket;
    private IRoomListener roomListener;
    private IRoomStatusListener roomStatusListener;
    private String serverUrl;
    private String roomId;
    /**
     * Bound to the main looper; all room and status listener calls in this class are posted
     * through it, and disconnectFromRoom sets it to null.
     */
    Handler mainHandler;
    /**
     * Created anew by each startHeartBeat; stopHeartBeat cancels it but keeps the reference, and
     * calling cancel again on a cancelled Timer has no effect.
     */
    private Timer heartBeatTimer;
    private TimerTask heartBeatTask;
    /**
     * Regenerated on every onConnected, so requests after a reconnect carry a new value;
     * buildRequest copies whatever value is current at send time.
     */
    private String sessionId;
    /**
     * Set by onDisconnected and cleared by the first reconnectRoom to run, so several disconnects
     * within the 3 second delay lead to only one reconnect.
     */
    private boolean reconnecting;
    private String endpointId;
    /**
     * Keeps onRoomJoinSuccess to a single call; rejoins after a reconnect only restart the
     * heartbeat.
     */
    private boolean roomJoined;
    private HashMap<String, String> attributes;

    /**
     * The handler uses the main looper whatever thread constructs the client, so posted callbacks
     * run on the main thread.
     */
    public WebSocketRTCClient(final IRoomListener roomListener, final IRoomStatusListener roomStatusListener) {
        mainHandler = new Handler(Looper.getMainLooper());
        reconnecting = false;

        roomJoined = false;
        this.roomListener = roomListener;
        this.roomStatusListener = roomStatusListener;
        this.endpointId = SdkUtils.appKey;
        attributes = new HashMap<>();
        Logger.debug("LicodeSocketIoRTCClient construct mHandler=" + mainHandler);
    }

    @Override
    public void onOpen() {}

    private void handleUserStatusMsg(final JSONArray msg, String type) {
        Logger.debug("handleUserStatusMsg type: " + type + " msg: " + msg.toString());
        JSONObject statusObj = null;
        try {
            statusObj = msg.getJSONObject(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (statusObj == null) {
            Logger.info("eventType: " + type + " msg is null");
            return;
        }
    }

    @Override
    public void onClose(String reason) {}

    /**
     * Handles server push events whose msg is JSON text parsed with fastjson; error and unknown
     * event names fall through without effect.
     */
    @Override
    public void onEvent(String eventRaw, String msg) {
        switch (eventRaw) {
            case "stream_stat":
                com.alibaba.fastjson.JSONObject obj0 = JSON.parseObject(msg);
                if (obj0 != null) {
                    final String endpoint = obj0.getString("endpoint_id");
                    final String streamId = obj0.getString("stream_id");
                    String stat = obj0.getString("stat");
                    // For a publish, a missing has_video or has_audio key defaults to true; e.g.
                    // {"stat":"publish","stream_id":"s1","type":"desktop"} yields a screen stream
                    // with audio and video both present and enabled.
                    if (stat.equals("publish")) {
                        final String type = obj0.getString("type");
                        boolean hasVideo, hasAudio;
                        if (true == obj0.containsKey("has_video")) {
                            hasVideo = obj0.getBoolean("has_video");
                        }
                        else {
                            hasVideo = true;
                        }
                        if (true == obj0.containsKey("has_audio")) {
                            hasAudio = obj0.getBoolean("has_audio");
                        }
                        else {
                            hasAudio = true;
                        }
                        final StreamInfo stream = new StreamInfo();
                        {
                            stream.setStreamId(streamId);
                            // Set to false for every stream learned from the server, as
                            // requestRoomInfo also does.
                            stream.setPublish(false);
                            stream.setScreen("desktop".equals(type));
                            stream.setUserId(endpoint);
                            stream.setHasAudio(hasAudio);
                            stream.setHasVideo(hasVideo);
                            stream.setEnableAudio(hasAudio);
                            stream.setEnableVideo(hasVideo);
                        }
                        // Posting defers the listener call to the main looper instead of running
                        // it on the thread that delivered the event.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                roomListener.onStreamAdd(streamId, stream);
                            }
                        });
                    } else if (stat.equals("unpublish")) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                roomListener.onStreamRemove(streamId);
                            }
                        });
                    }
                }
                break;
            case "endpoint_stat":
                com.alibaba.fastjson.JSONObject obj1 = JSON.parseObject(msg);
                if (obj1 != null) {
                    final String endpoint = obj1.getString("endpoint_id");
                    String stat = obj1.getString("stat");
                    if (stat.equals("join")) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // A live join passes 1 as the second argument, whereas users found
                                // in the channel.dump reply pass 0.
                                roomListener.onRoomUserEnter(endpoint, 1, "");
                            }
                        });
                    } else if (stat.equals("leave")) {
                        // A leave whose device_id is LivingAgent is dropped: the break leaves the
                        // whole switch before any exit callback is posted.
                        if (obj1.containsKey("device_id")) {
                            String id = obj1.getString("device_id");
                            if (id.equals("LivingAgent")) {
                                Logger.debug("LivingAgent user leave, we discard this msg");
                                break;
                            }
                        }
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                roomListener.onRoomUserExit(endpoint);
                            }
                        });
                    }
                }
                break;
            case "error":
                break;
            default:
                break;
        }
    }

    /**
     * Runs for first connects and reconnects alike; the reconnect flag is not consulted, so every
     * connection gets a new session and rejoins the room.
     */
    @Override
    public void onConnected(boolean reconnect) {
        //生成一个sessionId(每次切换Session)，后续所有请求中都需要指定这个sessionId
        sessionId = SdkUtils.generateUuid();
        // joinRoom reads sessionId through buildRequest, so the assignment above must come first.
        joinRoom();
    }

    @Override
    public void onDisconnected(String reason) {
        Logger.debug("ws reconnect roomid: " + roomId + " serverUrl: " + serverUrl);
        reconnecting = true;
        // Waits 3000 ms on the main looper before reconnecting; reconnectRoom checks the flag, so
        // only one reconnect runs per pending flag.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                reconnectRoom();
            }
        }, 3000);
    }

    @Override
    public void onUserStatus(final JSONArray status) {}

    @Override
    public void onRawMessage(JSONArray rawMessage) {}

    /**
     * Stores the target first because connectSocket, and every later reconnect, read roomId and
     * serverUrl from these fields.
     */
    public void connectRoom(String serverUrl, String roomId) {
        this.roomId = roomId;
        this.serverUrl = serverUrl;
        Logger.debug("ws connect roomid: " + roomId + " serverUrl: " + serverUrl);
        connectSocket();
    }

    /**
     * Socket creation runs on the main looper; a malformed serverUrl throws before the assignment,
     * so the error is only logged and no new socket is created.
     */
    private void connectSocket() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Logger.debug("ws connectImpl roomid: " + roomId + " serverUrl: " + serverUrl);
                    URI serverUri = new URI(serverUrl);
                    socket = new SocketIoClient(WebSocketRTCClient.this, serverUri);
                    socket.connect();
                } catch (Exception e) {
                    Logger.debug("parse server url error: " + e.getMessage());
                }
            }
        });
    }

    /**
     * Builds the shared envelope of protocol_version 0, the current sessionId and the method name;
     * each caller then adds its own data object, present even when empty.
     */
    private JSONObject buildRequest(String method) {
        JSONObject request = new JSONObject();
        try {
            request.put("protocol_version", 0);
            request.put("session", sessionId);
            request.put("method", method);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * Asks the server for a channel dump and replays it: each endpoint with role normal becomes
     * onRoomUserEnter, and each stream in any endpoint's stream_list becomes onStreamAdd, whatever
     * that endpoint's role.
     */
    private void requestRoomInfo() {
        JSONObject request = buildRequest("channel.dump");
        JSONObject data = new JSONObject();
        try {
            request.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null == socket) {
            return;
        }
        socket.sendMessage(request, new AckCallback() {
            @Override
            public void onResponse(int errcode, String errmsg, String data) {
                Logger.debug("ws getroominfo callback: errcode=" + errcode + " errmsg=" + errmsg + " data=" + data);
                com.alibaba.fastjson.JSONObject jsonObj = JSON.parseObject(data);
                // A reply that does not parse or has no endpoint_list is ignored without notifying
                // the listener.
                if(null == jsonObj || false == jsonObj.containsKey("endpoint_list") ) {
                    return;
                }

                com.alibaba.fastjson.JSONArray endpoint_list = jsonObj.getJSONArray("endpoint_list");
                for (int i = 0; i < endpoint_list.size(); ++i) {
                    com.alibaba.fastjson.JSONObject endpoint_obj = endpoint_list.getJSONObject(i);
                    String role = endpoint_obj.getString("role");
                    final String endpoint_id = endpoint_obj.getString("endpoint_id");

                    if ("normal".equals(role)) {
                        String user_id = endpoint_obj.getString("device_id");
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                roomListener.onRoomUserEnter(endpoint_id, 0, "");
                            }
                        });
                    }

                    com.alibaba.fastjson.JSONArray stream_list = endpoint_obj.getJSONArray("stream_list");
                    if(null != stream_list ) {
                        for (int j = 0; j < stream_list.size(); ++j) {
                            com.alibaba.fastjson.JSONObject stream_obj = stream_list.getJSONObject(j);
                            final String stream_id = stream_obj.getString("stream_id");
                            String type = stream_obj.getString("type");
                            // Only an explicit false turns a flag off, so a missing or null
                            // has_video counts as true: null gives true, false gives false.
                            final boolean has_video  = !Boolean.FALSE.equals(stream_obj.getBoolean("has_video"));
                            final boolean has_audio = !Boolean.FALSE.equals(stream_obj.getBoolean("has_audio"));
                            final StreamInfo streamInfo = new StreamInfo();
                            {
                                streamInfo.setStreamId(stream_id);
                                streamInfo.setPublish(false);
                                streamInfo.setScreen("desktop".equals(type));
                                streamInfo.setUserId(endpoint_id);
                                streamInfo.setHasAudio(has_audio);
                                streamInfo.setHasVideo(has_video);
                                streamInfo.setEnableAudio(has_audio);
                                streamInfo.setEnableVideo(has_video);
                            }
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    roomListener.onStreamAdd(stream_id, streamInfo);
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Runs on the Timer thread; copying the volatile field into a local makes the null check and
     * the send use the same socket even if the main thread clears the field in between.
     */
    private void sendHeartBeat() {
        final SocketIoClient currentSocket = socket;
        if (null == currentSocket) {
            return;
        }
        JSONObject request = buildRequest("channel.heartbeat");
        JSONObject data = new JSONObject();
        try {
            request.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        currentSocket.sendMessage(request, new AckCallback() {
            @Override
            public void onResponse(int errcode, String errmsg, String data) {
                Logger.debug("heartBeat callback: errcode=" + errcode + " errmsg=" + errmsg + " data=" + data);
            }
        });
    }

    /**
     * Does nothing unless onDisconnected set the flag; clearing it before connectSocket makes a
     * second delayed run from another disconnect return early.
     */
    private void reconnectRoom() {
        if (!reconnecting) {
            return;
        }
        Logger.debug("ws reconnect roomid: " + roomId + " serverUrl: " + serverUrl);
        reconnecting = false;
        connectSocket();
    }

    /**
     * The first beat is sent at once, then one every 30000 ms on the Timer's background thread
     * until stopHeartBeat cancels the timer.
     */
    private void startHeartBeat() {
        Logger.info("startHeartBeat");
        heartBeatTimer = new Timer();
        heartBeatTask = new TimerTask() {
            @Override
            public void run() {
                sendHeartBeat();
            }
        };
        heartBeatTimer.schedule(heartBeatTask, 0, 30 * 1000);
    }

    /**
     * Cancelling the Timer also drops its scheduled task; joinRoom calls this before
     * startHeartBeat so a rejoin does not leave two timers sending beats.
     */
    private void stopHeartBeat() {
        Logger.info("stopHeartBeat");
        if (null != heartBeatTimer) {
            heartBeatTimer.cancel();
        }
    }

    /**
     * Posted to the main looper so that closing and clearing the socket happen on the same thread
     * that creates it in connectSocket.
     */
    public void disconnectFromRoom() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null != socket) {
                    socket.close();
                    socket = null;
                }
                if (null != mainHandler) {
                    Logger.debug("SocketIoRTCClient disconnectFromRoom mHandler=" + mainHandler);
                    mainHandler = null;
                }
            }
        });
    }

    /**
     * Stops the heartbeat first so no beat is sent after channel.leave; the room is reported
     * closed with code 0 whatever errcode the ack carries.
     */
    public void exitRoom() {
        stopHeartBeat();

        JSONObject request = buildRequest("channel.leave");
        JSONObject data = new JSONObject();
        try {
            request.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null != socket) {
            socket.sendMessage(request, new AckCallback() {
                @Override
                public void onResponse(int errcode, String errmsg, String data) {
                    Logger.debug("exitRoom callback: errcode=" + errcode + " errmsg=" + errmsg + " data=" + data);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            roomStatusListener.onRoomClosed(0);
                        }
                    });
                }
            });
        } else {
            // Posted only when the leave could not be sent; otherwise the ack posts onRoomClosed(0).
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Logger.debug("exitRoom ws send failed, so we onRoomClosed");
                    roomStatusListener.onRoomClosed(0);
                }
            });
        }
    }

    /**
     * isCamera selects type camera, otherwise desktop, and every request names opus audio and vp8
     * video. The caller's callback receives the server's errcode and errmsg but an empty data
     * string; with no socket the method returns and the callback is never called.
     */
    public void publishStream(final String streamId, final boolean isCamera, boolean hasAudio, boolean hasVideo, final AckCallback callback) {
        JSONObject request = buildRequest("stream.add");
        JSONObject data = new JSONObject();
        String type = isCamera ? "camera" : "desktop";
        try {
            data.put("type", type);
            data.put("stream_id", streamId);
            data.put("has_video", hasVideo);
            data.put("has_audio", hasAudio);
            data.put("audio_codec", "opus");
            data.put("video_codec", "vp8");
            request.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null == socket) {
            return;
        }
        socket.sendMessage(request, new AckCallback() {
            @Override
            public void onResponse(int errcode, String errmsg, String data) {
                Logger.debug("publish callback: errcode=" + errcode + " errmsg=" + errmsg + " streamid=" + streamId + " data=" + data);
                callback.onResponse(errcode, errmsg, "");
            }
        });

    }

    /**
     * Only the stream id is sent and the ack goes straight to the socket; with no socket nothing
     * is sent and ack is not called.
     */
    public void deleteStream(String id, String ltype, AckCallback ack) {
        JSONObject request = buildRequest("stream.delete");
        JSONObject data = new JSONObject();
        try {
            data.put("stream_id", id);
            request.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null == socket) {
            return;
        }
        socket.sendMessage(request, ack);
    }

    public void onStatusUpdate(String status) {}

    public WebSocketConnectionState getConnectionState() {
        return WebSocketConnectionState.INIT;
    }


    /**
     * Sends channel.join with identity values held in SdkUtils and the current roomId; socket is
     * used without a null check, so this must run after connectSocket has assigned it, as it does
     * from onConnected.
     */
    public void joinRoom() {
        JSONObject request = buildRequest("channel.join");
        JSONObject data = new JSONObject();
        try {
            data.put("token", SdkUtils.sessionId);
            data.put("app_id", SdkUtils.deviceToken);
            data.put("channel_id", roomId);
            data.put("endpoint_id", SdkUtils.appKey);
            data.put("device_id", SdkUtils.userId);
            data.put("role", "normal");
            // ts is the local wall-clock time in milliseconds when the request is built.
            data.put("ts", System.currentTimeMillis());
            request.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        socket.sendMessage(request, new AckCallback() {
            @Override
            public void onResponse(final int errcode, final String errmsg, String data) {
                Logger.debug("joinRoom callback: errcode=" + errcode + " errmsg=" + errmsg + " data=" + data);
                //errcode等于0时代表加入成功
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // On each successful join, rejoins after a reconnect included, the
                        // heartbeat is stopped and started again so exactly one timer runs.
                        if (errcode == 0) {
                            if (!roomJoined) {
                                //notify join
                                roomStatusListener.onRoomJoinSuccess();
                                roomJoined = true;
                            }
                            stopHeartBeat();
                            startHeartBeat();
                        } else {
                            roomStatusListener.onRoomError(errcode, errmsg);
                        }
                    }
                });
                // Called directly in the ack, not posted, and for any errcode, so the dump is
                // requested even after a failed join.
                requestRoomInfo();
            }
        });


    }

}
