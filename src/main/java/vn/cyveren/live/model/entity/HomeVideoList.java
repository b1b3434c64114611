/*
 * A titled list of VideoInfo with an int categoryid. It has the same shape as HomeLiveList, but
 * holds VideoInfo instead.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeVideoList implements Serializable {

    int categoryid;
    ArrayList<VideoInfo> list;
    String title;

    public int getCategoryid() {
        return categoryid;
    }

    public ArrayList<VideoInfo> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }
}
