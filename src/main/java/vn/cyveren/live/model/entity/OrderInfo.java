package vn.cyveren.live.model.entity;

import java.io.Serializable;

/**
 * Holds an order number and a product id as read-only Strings.
 */
public class OrderInfo implements Serializable {

    String orderNo;
    String productId;

    public String getOrderNo() {
        return orderNo;
    }

    public String getProductId() {
        return productId;
    }
}
