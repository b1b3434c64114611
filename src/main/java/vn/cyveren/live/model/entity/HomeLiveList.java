/*
 * A titled list of LiveInfo tagged with an int categoryid, which stays 0 if never set.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeLiveList implements Serializable {

    int categoryid;
    ArrayList<LiveInfo> list;
    String title;

    public int getCategoryid() {
        return categoryid;
    }

    public ArrayList<LiveInfo> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }
}
