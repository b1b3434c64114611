/*
 * One entry of an operation log: its creation time, a long duration, the user who acted as mgr,
 * and an int type code.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class OperationLog implements Serializable {

    String createTime;
    /**
     * duration is a long, and its unit is not stated here; 0 is also what it reads when unset.
     */
    long duration;
    UserInfoModel mgr;
    int type;

    public String getCreateTime() {
        return createTime;
    }

    public long getDuration() {
        return duration;
    }

    public UserInfoModel getMgr() {
        return mgr;
    }

    public int getType() {
        return type;
    }
}
