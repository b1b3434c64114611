package vn.cyveren.live.gift.bean;

import java.io.Serializable;

import vn.cyveren.live.model.entity.UserInfoModel;

/**
 * 礼物: one gift of the gift list (api/gift/getGiftList) and the gift carried by room messages.
 * count and sender are filled in by the room that sends or receives it.
 */
public class ChatReceiveGiftBean implements Serializable {

    String id;
    String title;
    String icon;
    String animation;   //svga / gif 动画地址
    int animatType;     //0 普通礼物, 1 gif, 其他 svga
    int price;
    int currencyType;   //0 金币, 1 钻石
    int limitsType;     //0 用户等级, 1 VIP等级, 2 粉丝团
    int userLevel;
    int vipLevel;
    int count;
    UserInfoModel sender;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getAnimation() {
        return animation;
    }

    public int getAnimatType() {
        return animatType;
    }

    public int getPrice() {
        return price;
    }

    public int getCurrencyType() {
        return currencyType;
    }

    public int getLimitsType() {
        return limitsType;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public int getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public UserInfoModel getSender() {
        return sender;
    }

    public void setSender(UserInfoModel sender) {
        this.sender = sender;
    }

    /**
     * The same gift from the same sender has the same key: repeats of it add up in one combo.
     */
    public String getKey() {
        return (sender == null ? "" : sender.getId()) + "_" + id;
    }
}
