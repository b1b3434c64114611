package vn.cyveren.live.gift.bean;

import java.io.Serializable;

/**
 * 背包礼物: one item of the user's gift bag (api/gift/getUserGiftBag). page and checked are the
 * gift panel's own state.
 */
public class ChatReceiveGiftBagBean implements Serializable {

    String id;
    int giftid;
    public int count;
    ChatReceiveGiftBean gift;
    int page;
    boolean checked;

    public String getId() {
        return id;
    }

    public int getGiftid() {
        return giftid;
    }

    public int getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public ChatReceiveGiftBean getGift() {
        return gift;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
