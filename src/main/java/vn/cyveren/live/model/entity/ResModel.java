package vn.cyveren.live.model.entity;

import java.io.Serializable;

/**
 * A downloadable resource record keyed by level, type and version, with a local path.
 */
public class ResModel implements Serializable {

    int level;
    String path;
    int type;
    int version;

    public ResModel() {
    }

    /**
     * The path is left null until setPath is called, so a new record has no file yet.
     */
    public ResModel(int level, int version, int type) {
        this.level = level;
        this.version = version;
        this.type = type;
    }

    public int getLevel() {
        return level;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Lets a stored version be raised after a newer resource is fetched, while level and type stay
     * fixed.
     */
    public void setVersion(int version) {
        this.version = version;
    }
}
