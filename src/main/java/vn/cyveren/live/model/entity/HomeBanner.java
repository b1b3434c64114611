package vn.cyveren.live.model.entity;

import java.io.Serializable;
import vn.cyveren.refactor.domain.model.ads.ADS_DETAIL_CONNECT_TYPE;
import vn.cyveren.refactor.domain.model.ads.ADS_PAGE;

public class HomeBanner implements Serializable {

    String imageUrl;
    int jumpType;
    String jumpUrl;
    String title;

    /**
     * Filled for banners that come from the ads service: how the ad opens, the ad's id and the id
     * of its placement (both sent back by updateClick), the id of the post it opens and the
     * page that post belongs to.
     */
    public ADS_DETAIL_CONNECT_TYPE adsConnectType;
    public int adsId;
    public int setAdsId;
    public String adsPost;
    public ADS_PAGE connectedPage;

    public String getImageUrl() {
        return imageUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
