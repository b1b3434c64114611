/*
 * One rung of a level table that pairs a level number with its point value and an icon URL with
 * its version. It has no setters or argument constructor, so only reflection or same-package code
 * fills it.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class LevelRule implements Serializable {

    String iconUrl;
    int iconVersion;
    int level;
    int point;

    public String getIconUrl() {
        return iconUrl;
    }

    public int getIconVersion() {
        return iconVersion;
    }

    public int getLevel() {
        return level;
    }

    public int getPoint() {
        return point;
    }
}
