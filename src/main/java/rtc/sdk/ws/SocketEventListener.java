/*
 * Callback contract for signalling notifications: publish results and state, users entering and
 * leaving, streams added, removed, updated or changing availability, subscribe and room state, and
 * stream statistics and status.
 */
package rtc.sdk.ws;

import rtc.sdk.bean.StatsInfo;
import rtc.sdk.bean.StreamInfo;

public interface SocketEventListener {

    void onPublishResult(String reqId, Integer err, Integer clientEl, String errMsg);

    void onPublishState(boolean active, int elapsedTimeS, String reason, String msg);

    void onRoomUserEnter(String userId, Integer userType, String name);

    void onRoomUserExit(String userId);

    void onStreamAdd(String userId, StreamInfo streamInfo);

    void onStreamRemove(String userId);

    void onSubscribeState(String userId, int state, String stringMsg);

    /**
     * Boxed Boolean parameters, unlike primitive ones, may be passed as null.
     */
    void onStreamUpdate(String userId, Boolean hasAudio, Boolean hasVideo, Boolean mediaStatus);

    void onStreamUnAvailable(String userId, String type);

    void onStreamAvailable(String streamId);

    void onRoomStatus(String roomId, int state);

    void onStreamStats(String streamId, StatsInfo statsInfo);

    void onStreamStatus(String streamId, Integer videoState, Integer dataState);

}
