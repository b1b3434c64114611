/*
 * Stand-in for the chat SDK that the app's chat code calls under vn.cyveren.live.chat.{listener,manager,models}
 * (its client library and native core are not to be had). It talks to the IM server stand-in stubs/imserver/ImServer.
 */
package vn.cyveren.live.chat.manager;

import com.google.gson.JsonObject;

import vn.cyveren.live.chat.listener.OnBase;

/** The logged-in user's IM profile. */
public class ImManager {

    /**
     * Sets the nickname, picture and gender that others see with this user's messages and in group member lists; an
     * empty nickname or picture leaves it as it is. The last three values (the app passes empty strings) are not kept.
     */
    public static void setSelfInfo(OnBase<String> base, String nickname, String faceURL, int gender, String ex1,
                                   String ex2, String ex3) {
        JsonObject req = ImSession.op("setSelfInfo");
        req.addProperty("nickname", nickname);
        req.addProperty("faceURL", faceURL);
        req.addProperty("gender", gender);
        ImSession.get().call(req, base, String.class);
    }
}
