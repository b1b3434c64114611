package vn.cyveren.live.eventbus;

/**
 * A deep link to open: the target's id and what it is ("video", "category", "moment", "userprofile", "livestream").
 */
public class DeplinkBus {
    private final String id;
    private final String type;

    public DeplinkBus(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
