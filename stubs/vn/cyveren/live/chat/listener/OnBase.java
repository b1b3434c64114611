/*
 * Stand-in for the chat SDK that the app's chat code calls under vn.cyveren.live.chat.{listener,manager,models}
 * (its client library and native core are not to be had). It talks to the IM server stand-in stubs/imserver/ImServer.
 */
package vn.cyveren.live.chat.listener;

/** The answer to one SDK call, delivered on the main thread. */
public interface OnBase<T> {
    void onError(long code, String error);

    void onSuccess(T data);
}
