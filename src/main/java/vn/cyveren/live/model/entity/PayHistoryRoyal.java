package vn.cyveren.live.model.entity;

import java.io.Serializable;

/**
 * Has the same shape as PayHistoryItem but is a separate type, so instances of one cannot be used
 * as the other. The purchase token can only be set through the constructor and only the order
 * number can be read.
 */
public class PayHistoryRoyal implements Serializable {

    String orderNo;
    String purchaseToken;

    public PayHistoryRoyal() {
    }

    public PayHistoryRoyal(String orderNo, String purchaseToken) {
        this.orderNo = orderNo;
        this.purchaseToken = purchaseToken;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
