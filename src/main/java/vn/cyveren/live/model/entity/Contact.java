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

    // the team screens hand the contacts on as JSON (fastjson), which sets them back through these
    public void setAccount(String account) {
        this.account = account;
    }

    public void setType(int type) {
        this.type = type;
    }
}
