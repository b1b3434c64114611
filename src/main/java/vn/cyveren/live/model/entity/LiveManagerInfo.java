package vn.cyveren.live.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveManagerInfo implements Serializable {

    ArrayList<LiveMananger> list;
    String mgr_limit;

    public ArrayList<LiveMananger> getList() {
        return list;
    }

    public String getMgr_limit() {
        // A list of LiveMananger entries plus a manager limit kept as a String; getList hands out
        // the list itself, so callers share it.
        return mgr_limit;
    }
}
