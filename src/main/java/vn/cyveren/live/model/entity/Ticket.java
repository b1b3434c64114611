package vn.cyveren.live.model.entity;

import java.io.Serializable;

/**
 * A support ticket with a category, creation time, id, subject and an int status, all read-only.
 */
public class Ticket implements Serializable {

    Category category;
    String createTime;
    String id;
    int status;
    String subject;

    public Category getCategory() {
        return category;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }
}
