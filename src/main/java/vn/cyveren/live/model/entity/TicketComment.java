package vn.cyveren.live.model.entity;

import java.io.Serializable;

/**
 * One comment on a ticket: commenter, content, time and images, all held as Strings.
 */
public class TicketComment implements Serializable {

    String commenter;
    String content;
    String createTime;
    /**
     * images is a single String rather than a list, so any splitting into separate images happens
     * in the caller.
     */
    String images;

    public String getCommenter() {
        return commenter;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImages() {
        return images;
    }
}
