/*
 * Summary of one notification group: the last MessageNotify in it, a notify_on switch value, a
 * type code and an unread count. It holds them all as read-only fields.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class MeaageAllNotify implements Serializable {

    MessageNotify last;
    int notify_on;
    int type;
    int unread;

    public MessageNotify getLast() {
        return last;
    }

    public int getNotify_on() {
        return notify_on;
    }

    public int getType() {
        return type;
    }

    public int getUnread() {
        return unread;
    }
}
