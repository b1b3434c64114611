/*
 * Describes one stage of a daily task reward. It mixes display defaults (time, image resource,
 * stage and a selection flag), set by the three-argument constructor, with reward fields such as
 * task id, uid, coin, gift id, creation time and gift details. isGetOrCanGet folds the reward
 * fields and the check flag into one yes/no answer.
 */
package vn.cyveren.live.model.entity;

import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;

/**
 * 日常任务奖励
 */
public class DailyReward {


    int defaultTime; //默认显示的时间
    int defaultImageRes;//默认显示的图片
    int stage;  //阶段
    boolean check;


    String id;  //任务id
    String uid;
    int coin;   //金币奖励
    int giftid; //礼物id
    String createTime;
    ChatReceiveGiftBean gift;

    public DailyReward() {
    }

    /**
     * The parameter order is image resource, then time, then stage, which differs from the field
     * declaration order. Swapping the first two ints still compiles, so it fails silently.
     */
    public DailyReward(int defaultImageRes, int defaultTime, int stage) {
        this.defaultImageRes = defaultImageRes;
        this.defaultTime = defaultTime;
        this.stage = stage;
    }

    /**
     * getTime and setTime use defaultTime, not createTime.
     */
    public int getTime() {
        return defaultTime;
    }

    public void setTime(int defaultTime) {
        this.defaultTime = defaultTime;
    }

    public int getDefaultImageRes() {
        return defaultImageRes;
    }

    public void setDefaultImageRes(int defaultImageRes) {
        this.defaultImageRes = defaultImageRes;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getGiftid() {
        return giftid;
    }

    public void setGiftid(int giftid) {
        this.giftid = giftid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public ChatReceiveGiftBean getGift() {
        return gift;
    }

    public void setGift(ChatReceiveGiftBean gift) {
        this.gift = gift;
    }

    //没有金币、礼物且未选中时为真
    public boolean isGetOrCanGet() {
        // Uses the non-short-circuit &, so every operand is evaluated; none has side effects.
        // Example: coin 0, giftid 0, gift null and check false give true. coin 5 with the rest
        // unchanged gives false.
        return coin == 0 & giftid == 0 & gift == null & !check;
    }
}
