/*
 * Stand-in for the chat SDK that the app's chat code calls under vn.cyveren.live.chat.{listener,manager,models}
 * (its client library and native core are not to be had). It talks to the IM server stand-in stubs/imserver/ImServer.
 */
package vn.cyveren.live.chat.listener;

/** The answer to MessageManager.sendMessage, delivered on the main thread. */
public interface OnMsgSendCallback {
    void onError(long code, String error);

    /** Upload progress of a picture, in percent. */
    void onProgress(long progress);

    /** The sent message as JSON. */
    void onSuccess(String data);
}
