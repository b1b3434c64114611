/*
 * Holds six String values linked to a stream: a record id, an anchor id, a stream configuration
 * id, a stream secret, an update time and an RTC user signature. It has no logic, and, unlike
 * several sibling entities, it does not implement Serializable.
 */
package vn.cyveren.live.model.entity;

public class PushSecret {

    String id;
    String anchorid;
    String streamConfigId;
    String streamSecret;
    /**
     * updateTime is unparsed text, so ordering records by it as Strings only works if its format
     * sorts lexically.
     */
    String updateTime;

    /**
     * rtcUserSig is set separately from the other fields and stays null until setRtcUserSig is
     * called.
     */
    String rtcUserSig;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAnchorid() {
        return anchorid;
    }

    public void setAnchorid(String anchorid) {
        this.anchorid = anchorid;
    }

    public String getStreamConfigId() {
        return streamConfigId;
    }

    public void setStreamConfigId(String streamConfigId) {
        this.streamConfigId = streamConfigId;
    }

    public String getStreamSecret() {
        return streamSecret;
    }

    public void setStreamSecret(String streamSecret) {
        this.streamSecret = streamSecret;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getRtcUserSig() {
        return rtcUserSig;
    }

    public void setRtcUserSig(String rtcUserSig) {
        this.rtcUserSig = rtcUserSig;
    }
}
