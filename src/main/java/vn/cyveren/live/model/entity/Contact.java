package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class Contact implements Serializable {

    String account;
    int type;

    public Contact() {
    }

    public Contact(String account, int type) {
        this.account = account;
        this.type = type;
    }

    public String getAccount() {
        return account;
    }

    public int getType() {
        return type;
    }
}
