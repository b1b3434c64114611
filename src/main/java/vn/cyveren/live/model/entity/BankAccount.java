package vn.cyveren.live.model.entity;

import java.io.Serializable;

/**
 * The streamer's bound bank account (api/finance/getUserBankCard), with the same fields that bindBankCard sends.
 */
public class BankAccount implements Serializable {

    String id;
    String bankName;
    String cardName;
    String cardNumber;
    String bankNumber;

    public String getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getBankNumber() {
        return bankNumber;
    }
}
