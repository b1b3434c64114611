/*
 * Page of notifications: a last_read_time string plus a list of NotifyData entries. Each entry
 * carries its sender, text, links and read and time status ints. Only timeStatus can be changed
 * after loading.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MessageNotifyYGJ implements Serializable {

    /**
     * Kept as a raw String, so any comparison with an entry's createTime needs parsing first.
     */
    String last_read_time;
    ArrayList<NotifyData> list;

    public String getLast_read_time() {
        return last_read_time;
    }

    /**
     * Returns the list itself, so removing or reordering items through it changes this page.
     */
    public ArrayList<NotifyData> getList() {
        return list;
    }


    /**
     * One notification item; unlike MessageNotify, its id is an int and it records the sending
     * user.
     */
    public static class NotifyData implements Serializable {
        int id;
        int type;
        String title;
        String content;
        String createTime;
        String imageUrl;
        String jumpLink;
        int jumpType;
        String attach;
        /**
         * fromuid and fromUser are stored separately, so fromUser may be null even when fromuid is
         * non-zero.
         */
        int fromuid;
        UserInfoModel fromUser;
        /**
         * readStatus has no setter, so the read state of an entry cannot be changed on this
         * object.
         */
        int readStatus;
        int timeStatus;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getJumpLink() {
            return jumpLink;
        }

        public int getJumpType() {
            return jumpType;
        }

        public String getAttach() {
            return attach;
        }

        public int getFromuid() {
            return fromuid;
        }

        public UserInfoModel getFromUser() {
            return fromUser;
        }

        public int getReadStatus() {
            return readStatus;
        }

        public int getTimeStatus() {
            return timeStatus;
        }

        /**
         * The only mutable field of an entry, so callers can mark a time state on an item without
         * rebuilding it.
         */
        public void setTimeStatus(int timeStatus) {
            this.timeStatus = timeStatus;
        }
    }
}
