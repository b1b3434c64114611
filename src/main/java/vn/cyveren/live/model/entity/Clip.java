/*
 * Holds a cover URL and a video path. The Mp4Url accessors read and write the field named
 * localMp4.
 */
package vn.cyveren.live.model.entity;

public class Clip {

    String coverUrl;
    String localMp4;


    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getMp4Url() {
        return localMp4;
    }

    public void setMp4Url(String mp4Url) {
        this.localMp4 = mp4Url;
    }
}
