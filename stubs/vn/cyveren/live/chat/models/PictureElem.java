/*
 * Stand-in for the chat SDK that the app's chat code calls under vn.cyveren.live.chat.{listener,manager,models}
 * (its client library and native core are not to be had). Filled from the IM server stand-in's JSON by field name.
 */
package vn.cyveren.live.chat.models;

/** The picture of a message: the sender's local file and the uploaded picture. */
public class PictureElem {
    private String sourcePath;
    private PictureInfo sourcePicture;

    public String getSourcePath() {
        return sourcePath;
    }

    public PictureInfo getSourcePicture() {
        return sourcePicture;
    }
}
