package vn.cyveren.live.model.entity;

import java.io.Serializable;

/**
 * One coin log entry (api/userCenter/coinLogs): what it was for, the coins gained (positive) or spent (negative),
 * and when.
 */
public class CoinsRecord implements Serializable {
    String remark;
    String coin;
    String createTime;

    public String getRemark() {
        return remark;
    }

    public String getCoin() {
        return coin;
    }

    public String getCreateTime() {
        return createTime;
    }
}
