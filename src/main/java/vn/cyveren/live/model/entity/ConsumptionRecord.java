package vn.cyveren.live.model.entity;

import java.io.Serializable;

/**
 * One diamond spending entry (api/userCenter/diamondConsumeLogs): what the diamonds were spent on, how many, and
 * when.
 */
public class ConsumptionRecord implements Serializable {
    String remark;
    String diamond;
    String createTime;

    public String getRemark() {
        return remark;
    }

    public String getDiamond() {
        return diamond;
    }

    public String getCreateTime() {
        return createTime;
    }
}
