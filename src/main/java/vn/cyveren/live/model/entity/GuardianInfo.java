/*
 * One guardianship record: id, anchor id, user model, an int type, intimacy, and the effective and
 * expiry times as text. Setters cover id, anchor id, type and both times, but not user or
 * intimacy. Code can therefore build or adjust a record locally, while those two keep their loaded
 * values. Intimacy stays 0 and user stays null on an instance built here.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class GuardianInfo implements Serializable {

    String anchorid;
    String effectiveTime;
    String expireTime;
    String id;
    int intimacy;
    int type;
    UserInfoModel user;

    public String getAnchorid() {
        return anchorid;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getId() {
        return id;
    }

    public int getIntimacy() {
        return intimacy;
    }

    public int getType() {
        return type;
    }

    public UserInfoModel getUser() {
        return user;
    }

    public void setAnchorid(String anchorid) {
        this.anchorid = anchorid;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
