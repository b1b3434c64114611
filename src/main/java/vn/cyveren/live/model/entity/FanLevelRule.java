/*
 * Ties a level to a heat figure and to a badge image URL with an int badgeVersion. All four values
 * are read-only.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class FanLevelRule implements Serializable {

    String badgeUrl;
    int badgeVersion;
    int heat;
    int level;

    public String getBadgeUrl() {
        return badgeUrl;
    }

    public int getBadgeVersion() {
        return badgeVersion;
    }

    public int getHeat() {
        return heat;
    }

    public int getLevel() {
        return level;
    }
}
