/*
 * Callbacks for room events: users entering and leaving, publish and subscribe outcomes, streams
 * becoming available, added, removed or updated, and per-stream audio/video status and statistics.
 * Several take a streamId, onStreamAdd and onStreamRemove take a userId, and onStreamStats takes a
 * uuid.
 */
package rtc.sdk;

import rtc.sdk.bean.StatsInfo;
import rtc.sdk.bean.StreamInfo;

public interface IRoomListener {
    void onRoomUserEnter(String userId, Integer type, String name);
    void onRoomUserExit(String userId);
    void onPublishState(boolean success, int userType, String reason,String streamId);
    void onSubscribeState(String streamId, int userType, String reason);
    void onStreamAvailable(String streamId);
    void onStreamUnAvailable(String streamId,String state);

    void onStreamAdd(String userId, StreamInfo streamInfo);
    void onStreamRemove(String userId);
    void onStreamUpdate(String streamId, Boolean hasAudio, Boolean hasVideo, Boolean hasScreen);
    void onStreamStatus(String streamId, Integer audioStatus, Integer videoStatus);
    void onStreamStats(String uuid, StatsInfo statsInfo);
}
