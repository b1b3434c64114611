/*
 * Declares room operations: create, join, exit, dismiss and reconnect a room; publish a video
 * source, which returns a stream id string, and unpublish by that id; subscribe and unsubscribe
 * streams with a PPMVideoView for rendering; toggle and query per-stream audio and video; start
 * and stop a mix with results through ResultCallack; and release.
 */
package rtc.sdk;

import java.util.ArrayList;

import rtc.sdk.http.ResultCallack;
import rtc.sdk.widget.PPMVideoView;

public interface IRoomManager {
    void createRoom(String roomName,String videoMode,boolean simulcast);
    void joinRoom(String roomId, String userId);
    void exitRoom();
    void dismissRoom();
    String publish(IVideoSource videoSource);
    void unpublish(String streamId);
    void subscribe(String streamId, boolean audio, boolean video, PPMVideoView view);
    void setViewRender(String streamId,PPMVideoView view);
    void unsubscribe(String streamId);
    void enableAudio(String streamId,boolean isAudio);
    void enableVideo(String streamId, boolean isVideo);
    boolean isAudioEnable(String streamId);
    boolean isVideoEnable(String streamId);
    boolean isHasAudio(String streamId);
    boolean isHasVideo(String streamId);
    void mixStart(String streamId,ArrayList<String> streamIds, int width, int height, String layoutMode, ResultCallack<String> resultCallack);
    void mixStop(String streamId, ResultCallack<String> resultCallack);
    void reconnect(String roomId);
    void release();
}
