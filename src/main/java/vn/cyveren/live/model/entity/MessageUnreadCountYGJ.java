/*
 * Two read-only unread counters, one for announcements and one for notifications, each reading 0
 * when not set.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class MessageUnreadCountYGJ implements Serializable {

    int announcementCount;
    int notificationCount;

    public int getAnnouncementCount() {
        return announcementCount;
    }

    public int getNotificationCount() {
        return notificationCount;
    }
}
