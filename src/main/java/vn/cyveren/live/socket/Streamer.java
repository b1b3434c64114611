/*
 * Serializable value holder for a type code, a user, an anchor, a received gift and a VIP record.
 * It has plain getters and setters and no logic of its own, so it can travel with or inside socket
 * payloads.
 */
package vn.cyveren.live.socket;

import java.io.Serializable;

import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.model.entity.Vip;

public class Streamer implements Serializable {
    int type;
    UserInfoModel user;
    UserInfoModel anchor;
    ChatReceiveGiftBean gift;
    Vip vip;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public UserInfoModel getUser() {
        return user;
    }

    public void setUser(UserInfoModel user) {
        this.user = user;
    }

    public UserInfoModel getAnchor() {
        return anchor;
    }

    public void setAnchor(UserInfoModel anchor) {
        this.anchor = anchor;
    }

    public ChatReceiveGiftBean getGift() {
        return gift;
    }

    public void setGift(ChatReceiveGiftBean gift) {
        this.gift = gift;
    }

    public Vip getVip() {
        return vip;
    }

    public void setVip(Vip vip) {
        this.vip = vip;
    }
}
