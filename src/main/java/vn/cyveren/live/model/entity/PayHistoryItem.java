package vn.cyveren.live.model.entity;

import java.io.Serializable;

/**
 * A purchase record that pairs an order number with a purchase token. The token is set only
 * through the constructor and has no getter, so only getOrderNo can read from outside.
 */
public class PayHistoryItem implements Serializable {

    String orderNo;
    String purchaseToken;

    public PayHistoryItem() {
    }

    public PayHistoryItem(String orderNo, String purchaseToken) {
        this.orderNo = orderNo;
        this.purchaseToken = purchaseToken;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
