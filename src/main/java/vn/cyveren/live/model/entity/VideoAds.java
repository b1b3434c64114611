/*
 * Mutable holder for one video advert. It holds two numeric ids, a video URL, a link, a clicked
 * flag, and two enum values for the connect type and the connected page. Accessors only read and
 * write fields, and none of them checks for null or ties one field to another.
 */
package vn.cyveren.live.model.entity;

import vn.cyveren.refactor.domain.model.ads.ADS_DETAIL_CONNECT_TYPE;
import vn.cyveren.refactor.domain.model.ads.ADS_PAGE;

public class VideoAds {
    private int adsID;
    /**
     * setAdsID is its own id field, separate from adsID. Its accessors are getSetAdsID and
     * setSetAdsID.
     */
    private int setAdsID;
    private String videoUrl;
    private String link;
    /**
     * Starts as false and changes only through setClicked.
     */
    private boolean isClicked;
    private ADS_DETAIL_CONNECT_TYPE adsConnectType;
    private ADS_PAGE connectedPage;
    private String adsPost;

    public int getAdsID() {
        return adsID;
    }

    public void setAdsID(int adsID) {
        this.adsID = adsID;
    }

    public int getSetAdsID() {
        return setAdsID;
    }

    public void setSetAdsID(int setAdsID) {
        this.setAdsID = setAdsID;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    public ADS_DETAIL_CONNECT_TYPE getAdsConnectType() {
        return adsConnectType;
    }

    public void setAdsConnectType(ADS_DETAIL_CONNECT_TYPE adsConnectType) {
        this.adsConnectType = adsConnectType;
    }

    public ADS_PAGE getConnectedPage() {
        return connectedPage;
    }

    public void setConnectedPage(ADS_PAGE connectedPage) {
        this.connectedPage = connectedPage;
    }

    public String getAdsPost() {
        return adsPost;
    }

    public void setAdsPost(String adsPost) {
        this.adsPost = adsPost;
    }
}
