/*
 * Callbacks reporting room creation, join success, errors and room closing.
 */
package rtc.sdk;

public interface IRoomStatusListener {

    void onRoomCreateSuccess(String customToken);
    void onRoomJoinSuccess();
    void onRoomError(int errorType, String msg);
    void onRoomClosed(int type);
}
