package vn.cyveren.live.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * A notification row that implements the adapter library's MultiItemEntity, so the list picks its
 * row layout from getItemType. It holds text, links, an image, an attachment and a status. Only
 * status has a setter, so only it can be changed in place once the row is loaded.
 */
public class MessageNotify implements Serializable, MultiItemEntity {

    String attach;
    String content;
    String createTime;
    String id;
    String imageUrl;
    String jumpLink;
    int status;
    String title;
    /**
     * This one int is both the message type returned by getType and the view type returned by
     * getItemType, and it has no setter, so the layout of a row cannot change after it is loaded.
     */
    int type;

    public String getAttach() {
        return attach;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Changing status updates this object only, and the caller must refresh the row to show the
     * change.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The row layout follows the message type: 0 a normal message, 1 an invitation.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
