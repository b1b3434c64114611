package vn.cyveren.live.eventbus;

/**
 * A deep link to a page of the app: the page's code (id), the kind of link ("page") and the target's id (value).
 */
public class Deplink2Bus {
    private final String id;
    private final String type;
    private final String value;

    public Deplink2Bus(String id, String type, String value) {
        this.id = id;
        this.type = type;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
