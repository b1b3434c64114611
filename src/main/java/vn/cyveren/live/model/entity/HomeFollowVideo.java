/*
 * Holds two VideoInfo lists, live and recommend. Each is returned as stored and stays null until
 * filled.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeFollowVideo implements Serializable {

    ArrayList<VideoInfo> live;
    ArrayList<VideoInfo> recommend;

    public ArrayList<VideoInfo> getLive() {
        return live;
    }

    public ArrayList<VideoInfo> getRecommend() {
        return recommend;
    }
}
