/*
 * Holds two LiveInfo lists, live and recommend. Each is returned as stored and stays null unless
 * filled.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeFollowLive implements Serializable {

    ArrayList<LiveInfo> live;
    ArrayList<LiveInfo> recommend;

    public ArrayList<LiveInfo> getLive() {
        return live;
    }

    public ArrayList<LiveInfo> getRecommend() {
        return recommend;
    }
}
