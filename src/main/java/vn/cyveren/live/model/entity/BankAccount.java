package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class BankAccount implements Serializable {

    String id;

    public String getId() {
        return id;
    }
}
