/*
 * Stand-in for the chat SDK that the app's chat code calls under vn.cyveren.live.chat.{listener,manager,models}
 * (its client library and native core are not to be had). Filled from the IM server stand-in's JSON by field name.
 */
package vn.cyveren.live.chat.models;

/** An uploaded picture. */
public class PictureInfo {
    private String url;

    public String getUrl() {
        return url;
    }
}
