/*
 * A static client for an RTC entry service and the media and mixer servers it hands out.
 * acquireRoomServer gets a room websocket URL from the entry host and, once that succeeds, looks
 * up the mixer URL into mixUrl in the background. Media commands (publish/play, mute, close,
 * heartbeat, record) go through requestMedia, which fetches and caches mediaUrl on first use;
 * sendMediaCommand then wraps each command's params in a versioned envelope. startMix and stopMix
 * need mixUrl, so they depend on acquireRoomServer having run. Every result arrives asynchronously
 * through ResultCallack, never as a return value.
 */
package rtc.sdk.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import okhttp3.MediaType;
import rtc.sdk.util.Logger;
import rtc.sdk.util.SdkUtils;
import vn.cyveren.live.net.ServerSetting;

public class RoomApi {

    private static String webrtcHost = "https://webrtc.example:8443";
    /**
     * Public and non-final, so it can be replaced before any acquire call; every entry URL is
     * built from it through ServerSetting.url.
     */
    public static String entryHost = "https://entry.example:8043";

    /**
     * Cached once acquireMediaServer succeeds and reused by every later media command; nothing in
     * this class clears it.
     */
    private static String mediaUrl;
    /**
     * Set only by acquireMixServer after a successful acquireRoomServer, and null until then.
     */
    private static String mixUrl;
    //  json
    public static final MediaType jsonMediaType
            = MediaType.parse("application/json; charset=utf-8");

    /**
     * Builds a query-style string from the map. For example, {a=1, b=x} gives a=1&b=x or b=x&a=1,
     * because HashMap order is undefined. Values are added through their toString, and a null or
     * empty map gives an empty string.
     */
    public static String joinParams(HashMap<String, Object> params) {
        String postData = "";
        if (params == null || params.isEmpty()) {
            return postData;
        }
        Set<String> keys = params.keySet();
        Iterator<String> it = keys.iterator();
        while (it.hasNext()) {
            String key = it.next();
            if (!postData.isEmpty()) {
                postData = postData + "&";
            }
            postData += key + "=" +  params.get(key) ;
        }
        return postData;


    }


    /**
     * Each constant is turned into a wire method name by methodName; a new constant needs a case
     * there, or it is sent with an empty method.
     */
    static enum MediaEnum {
        method_publish, method_play, method_mute, method_close, method_heartbead, method_record_start, method_record_stop
    }

    private static String methodName(MediaEnum en) {
        String nameStr = "";
        switch (en) {
            case method_publish:
                nameStr = "stream.publish";
                break;
            case method_play:
                nameStr = "stream.play";
                break;
            case method_close:
                nameStr = "stream.close";
                break;
            case method_heartbead:
                nameStr = "stream.heartbead";
                break;
            case method_mute:
                nameStr = "stream.mute";
                break;
            case method_record_start:
                nameStr = "record.start";
                break;
            case method_record_stop:
                nameStr = "record.stop";
                break;
            default:
                break;
        }
        return nameStr;
    }


    /**
     * @param isPush     true 推流, false 拉流
     */
    public static void publishOrPlay(String streamId, String peerId, String sdp, boolean isPush,
                                     ResultCallack<String> callack) {
        // The token field is the fixed value test, and max_bitrate 600 is added only when
        // publishing.
        HashMap<String, Object> params = new HashMap<>();
        params.put("app","1.0");
        params.put("token","test");
        params.put("sdp", sdp);
        if (isPush) {
            params.put("max_bitrate", "600");
        }
        MediaEnum mediaEnum = isPush ? MediaEnum.method_publish : MediaEnum.method_play;
        requestMedia(streamId, peerId, params, mediaEnum, callack);
    }

    private static void requestMedia(final String streamId, final String peerId,
                                     final HashMap<String, Object> params, final MediaEnum methodType,
                                     final ResultCallack<String> callack) {
        // With no cached media URL, one is acquired (always over https) and stored before sending.
        // If acquisition fails, callack gets that code with empty data and no command is sent.
        if (mediaUrl == null || mediaUrl.isEmpty()) {
            acquireMediaServer(true, new ResultCallack<String>() {
                @Override
                public void result(ErrorCode code, String url) {
                    // The URL is cached before sending, so commands issued after this point skip
                    // acquisition.
                    if (code.isSuccess() && !url.isEmpty()) {
                        RoomApi.mediaUrl = url;
                        sendMediaCommand(streamId, peerId, params, methodType, callack);
                    } else if (callack != null) {
                        callack.result(code, "");
                    }
                }
            });
        } else {
            sendMediaCommand(streamId, peerId, params, methodType, callack);
        }
    }


    /**
     * Close sends an empty data object.
     */
    public static void closeStream(String streamId, String peerId, ResultCallack<String> callack) {
        HashMap<String, Object> params = new HashMap<>();
        requestMedia(streamId, peerId, params, MediaEnum.method_close, callack);
    }

    /**
     * userId fills the session field, the slot other commands fill with peerId; audio and video
     * are sent as booleans.
     */
    public static void muteStream(String streamId, String userId, boolean publishAudio,
                                  boolean publishVideo, ResultCallack<String> callack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("video", publishVideo);
        params.put("audio", publishAudio);
        requestMedia(streamId, userId, params, MediaEnum.method_mute, callack);
    }

    public static void startMix(String channelId, ArrayList<String> urlsArr, int width, int height, String appKey,
                                ResultCallack<String> callback) {
        final HashMap<String, Object> params = new HashMap<>();

        HashMap<String, Object> channel = new HashMap<>();
        // appId takes SdkUtils.deviceToken, the same value the entry URLs use as their app path
        // segment.
        channel.put("appId", SdkUtils.deviceToken);
        channel.put("channelId", channelId);
        params.put("channel", channel);
        // appKey must be non-null; an empty appKey falls back to SdkUtils.appKey.
        params.put("main_endpoint", appKey.isEmpty() ? SdkUtils.appKey : appKey);
        params.put("outputs", urlsArr);
        // For example, 1280 and 720 give 1280x720.
        params.put("resolution", width + "x" + height);
        // mixUrl comes from acquireMixServer, so a completed acquireRoomServer must come first.
        String postUrl = mixUrl + "/mixer/living";
        HttpClientProvider.getInstance().postJson(postUrl, SdkUtils.toJsonString(params), "", new ResultCallack<String>() {
            @Override
            public void result(ErrorCode code, String data) {
                Logger.info("mixStart data: " + data);
                // A transport failure or an empty body passes the original code on with empty
                // data.
                if (!code.isSuccess() || TextUtils.isEmpty(data)) {
                    if (callback != null) {
                        callback.result(code, "");
                    }
                    return;
                }
                JSONObject json = parseJson(data);
                if (json == null) {
                    if (callback != null) {
                        callback.result(ErrorCode.obtainFailed( "jsonObject ERROR"), "");
                    }
                    return;
                }
                // The mixer replies with code/message/data, unlike the media server's err/err_msg.
                // Success needs code 0 and a data object holding a non-empty id, and that id
                // becomes the callback data.
                int errCode = json.getInteger("code");
                String errMsg = json.getString("message");
                JSONObject data2 = json.getJSONObject("data");
                if (data2 == null || errCode != 0) {
                    if (callback != null) {
                        callback.result(ErrorCode.obtainFailed(errMsg), "");
                    }
                    return;
                }
                String id = data2.getString("id");
                if (id == null || id.isEmpty()) {
                    if (callback != null) {
                        callback.result(ErrorCode.obtainFailed( "jsonObject ERROR"), "");
                    }
                    return;
                }
                if (callback != null) {
                    callback.result(code, id);
                }
            }
        });

    }


    public static void startRecord(String streamId, ResultCallack<String> callack) {
        HashMap<String, Object> params = new HashMap<>();
        // Record commands send an empty fileName and an empty session id.
        params.put("fileName", "");
        String peerId = "";
        requestMedia(streamId, peerId, params, MediaEnum.method_record_start, callack);
    }


    public static void acquireRoomServer(String channelId, boolean isHttps,
                                         final ResultCallack<String> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("channel_id", channelId);
        params.put("endpoint_id", SdkUtils.appKey);
        params.put("device_id", SdkUtils.userId);
        params.put("role", "normal");
        // The device token fills the app path segment, while appKey and userId go in the body as
        // the endpoint and device ids.
        String postUrl = ServerSetting.url(entryHost, "rtc") + "/v1/apps/" +  SdkUtils.deviceToken + "/entry/meeting/acquire";
        HttpClientProvider.getInstance().postJson(postUrl, SdkUtils.toJsonString(params), "", new ResultCallack<String>() {
            @Override
            public void result(ErrorCode code, String data) {
                Logger.info("get_roomserver_url data: " + data);
                if (!code.isSuccess() || TextUtils.isEmpty(data)) {
                    if (callback != null) {
                        callback.result(code, "");
                    }
                    return;
                }
                JSONObject json = parseJson(data);
                if (json == null) {
                    if (callback != null) {
                        callback.result(ErrorCode.obtainFailed( "jsonObject ERROR"), "");
                    }
                    return;
                }
                // isHttps selects the wss URL from the reply instead of ws.
                String url = json.getString(isHttps ? "wss" : "ws");
                if (url == null || url.isEmpty()) {
                    if (callback != null) {
                        callback.result(ErrorCode.obtainFailed( "jsonObject ERROR"), "");
                    }
                    return;
                }
                if (callback != null) {
                    callback.result(code, url);
                }
                // Runs only after the callback has its URL, and its result is reported to no one.
                acquireMixServer(channelId, isHttps);

            }
        });

    }

    /**
     * The request names only the webrtc protocol, with no channel or stream.
     */
    private static void acquireMediaServer(boolean isHttps, final ResultCallack<String> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("protocol", "webrtc");
        String postUrl = ServerSetting.url(entryHost, "rtc") + "/v1/apps/" + SdkUtils.deviceToken + "/entry/media/acquire";
        HttpClientProvider.getInstance().postJson(postUrl, SdkUtils.toJsonString(params), "", new ResultCallack<String>() {
            @Override
            public void result(ErrorCode code, String data) {
                Logger.info("get_mediaserver_url data: " + data);
                if (!code.isSuccess() || TextUtils.isEmpty(data)) {
                    if (callback != null) {
                        callback.result(code, "");
                    }
                    return;
                }
                JSONObject json = parseJson(data);
                if (json == null) {
                    if (callback != null) {
                        callback.result(ErrorCode.obtainFailed( "jsonObject ERROR"), "");
                    }
                    return;
                }
                // Reads the https or http field from the reply; requestMedia always asks for
                // https.
                String url = json.getString(isHttps ? "https" : "http");
                if (url == null || url.isEmpty()) {
                    if (callback != null) {
                        callback.result(ErrorCode.obtainFailed( "jsonObject ERROR"), "");
                    }
                    return;
                }
                if (callback != null) {
                    callback.result(code, url);
                }
            }
        });
    }


    /**
     * Public, but it sends to mediaUrl as it stands; requestMedia is the path that fills mediaUrl
     * first.
     */
    public static void sendMediaCommand(String streamId, String peerId, final HashMap<String,
            Object> params, final MediaEnum methodType, final ResultCallack<String> callback) {

        // The envelope posted to mediaUrl holds version 1.0, the method name, the stream id, the
        // peer id as session, and the command's params under data.
        HashMap<String, Object> command = new HashMap<>();
        command.put("version", "1.0");
        command.put("method", methodName(methodType));
        command.put("stream", streamId);
        command.put("session", peerId);
        command.put("data", params);

        Logger.info("media_common_impl url: " + mediaUrl + " post: " + SdkUtils.toJsonString(command));


        HttpClientProvider.getInstance().postJson(mediaUrl, SdkUtils.toJsonString(command), "", new ResultCallack<String>() {
            @Override
            public void result(ErrorCode code, String data) {
                Logger.info("media_common_impl data: " + data);
                if (!code.isSuccess() || TextUtils.isEmpty(data)) {
                    if (callback != null) {
                        callback.result(code, "");
                    }
                    return;
                }

                JSONObject jSONObject = parseJson(data);
                if (jSONObject == null) {
                    if (callback != null) {
                        callback.result(ErrorCode.obtainFailed( "jsonObject ERROR"), "");
                    }
                    return;
                }

                // The media server signals errors through err/err_msg; a non-zero err becomes the
                // ErrorCode's code, with err_msg as its message.
                int err = jSONObject.getInteger("err");
                String errMsg = jSONObject.getString("err_msg");
                if (err != 0) {
                    if (callback != null) {
                        callback.result(ErrorCode.obtainFailed(err, errMsg), "");
                    }
                    return;
                }

                JSONObject dataRes = null;
                try {
                    // getJSONObject can throw when data is not an object, and that case is handled
                    // like a missing data field.
                    dataRes = jSONObject.getJSONObject("data");
                } catch (Exception e) {
                    Logger.debug("json error");
                }
                if (dataRes == null) {
                    if (callback != null) {
                        callback.result(ErrorCode.obtainFailed(err, errMsg), (String) null);
                    }
                    return;
                }

                String sdp = "";
                // Only publish and play read an sdp from the reply; other commands succeed with an
                // empty string.
                if (methodType == MediaEnum.method_publish || methodType == MediaEnum.method_play) {
                    sdp = dataRes.getString("sdp");
                }
                if (callback != null) {
                    //  res err = SUCCESS
                    callback.result(code, sdp);
                }

            }
        });
    }

    /**
     * Sends an empty data object; the reply's data is not read, since only publish and play take
     * an sdp from it.
     */
    public static void sendHeartbeat(String streamId, String peerId, ResultCallack<String> callack) {
        final HashMap<String, Object> params = new HashMap<>();
        requestMedia(streamId, peerId, params, MediaEnum.method_heartbead, callack);
    }


    /**
     * Mirrors startRecord, with an empty session id and no params.
     */
    public static void stopRecord(String streamId, ResultCallack<String> callack) {
        String peerId = "";
        final HashMap<String, Object> params = new HashMap<>();
        requestMedia(streamId, peerId, params, MediaEnum.method_record_stop, callack);
    }


    private static void acquireMixServer(String channelId, boolean isHttps) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("channel_id", channelId);
        // Looks up the mixer by channel only, using the same app-path pattern as the other entry
        // calls.
        String postUrl = ServerSetting.url(entryHost, "rtc") + "/v1/apps/" + SdkUtils.deviceToken + "/entry/mcu/acquire";
        HttpClientProvider.getInstance().postJson(postUrl, SdkUtils.toJsonString(params), "", new ResultCallack<String>() {
            @Override
            public void result(ErrorCode code, String data) {
                Logger.info("get_mixserver_url data: " + data);
                if (!code.isSuccess() || TextUtils.isEmpty(data)) {
                    // Failures here are silent, and mixUrl keeps its previous value.
                    return;
                }
                JSONObject json = parseJson(data);
                if (json == null) {
                    return;
                }
                String url = json.getString("url");
                if (url == null || url.isEmpty()) {
                    return;
                }
                // Each successful lookup overwrites any earlier mix URL.
                RoomApi.mixUrl = url;
            }
        });

    }

    public static void stopMix(String mixId, ResultCallack<String> callback) {
        HashMap<String, Object> params = new HashMap<>();
        String postUrl = mixUrl + "/mixer/living/" + mixId;
        // Sends a DELETE for mixId. Any non-empty body counts as success, and the callback gets
        // the text success or failed rather than the server's data.
        HttpClientProvider.getInstance().delete2(postUrl, new ResultCallack<String>() {
            @Override
            public void result(ErrorCode code, String data) {
                Logger.info("mixStop data: " + data);
                if (!code.isSuccess() || TextUtils.isEmpty(data)) {
                    if (callback != null) {
                        callback.result(code, "failed");
                    }
                    return;
                }
                if (callback != null) {
                    callback.result(code, "success");
                }
            }
        });
    }

    /**
     * Returns null instead of throwing when data is not a JSON object, so each caller checks for
     * null before reading fields.
     */
    private static JSONObject parseJson(String data) {
        JSONObject json = null;
        try {
            json = JSON.parseObject(data);
        } catch (Exception e) {
            Logger.debug("parseObject error=" + e.getMessage());
        }
        return json;
    }

}
