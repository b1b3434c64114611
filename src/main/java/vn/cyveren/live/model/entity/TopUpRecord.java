package vn.cyveren.live.model.entity;

import java.io.Serializable;

/**
 * One top-up entry with its time and diamond amount, both Strings.
 */
public class TopUpRecord implements Serializable {

    String createTime;
    String diamond;

    public String getCreateTime() {
        return createTime;
    }

    public String getDiamond() {
        return diamond;
    }
}
