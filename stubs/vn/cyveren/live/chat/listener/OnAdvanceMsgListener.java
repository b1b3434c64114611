/*
 * Stand-in for the chat SDK that the app's chat code calls under vn.cyveren.live.chat.{listener,manager,models}
 * (its client library and native core are not to be had). It talks to the IM server stand-in stubs/imserver/ImServer.
 */
package vn.cyveren.live.chat.listener;

import java.util.List;

import vn.cyveren.live.chat.models.HaveReadInfo;
import vn.cyveren.live.chat.models.Message;

/** Messages arriving for the logged-in user, delivered on the main thread. */
public interface OnAdvanceMsgListener {
    void onRecvNewMessage(Message msg);

    void onRecvC2CReadReceipt(List<HaveReadInfo> list);

    void onRecvMessageRevoked(String msgId);
}
