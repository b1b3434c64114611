/*
 * Read-only Serializable withdrawal record: bank name, account name and number, branch, time,
 * images, order number, price, ruby amount and reject reason as strings, plus an int status. It
 * has no setters.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class WithDrawHistory implements Serializable {

    String bank;
    String bankAccountName;
    String bankAccountNumber;
    String bankBranch;
    String createTime;
    String images;
    String orderNo;
    /**
     * price and ruby are text, not numbers, so no arithmetic happens in this class.
     */
    String price;
    String rejectReason;
    String ruby;
    int status;

    public String getBank() {
        return bank;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImages() {
        return images;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPrice() {
        return price;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getRuby() {
        return ruby;
    }

    public int getStatus() {
        return status;
    }
}
