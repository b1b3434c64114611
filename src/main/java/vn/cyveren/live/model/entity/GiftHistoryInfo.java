/*
 * One entry pairing a user model with a ChatReceiveGiftBean, a count and a creation time. GiftLog
 * has the same fields, yet the two are separate types and neither converts to the other.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;

public class GiftHistoryInfo implements Serializable {

    int count;
    String createTime;
    ChatReceiveGiftBean gift;
    UserInfoModel user;

    public int getCount() {
        return count;
    }

    public String getCreateTime() {
        return createTime;
    }

    public ChatReceiveGiftBean getGift() {
        return gift;
    }

    public UserInfoModel getUser() {
        return user;
    }
}
