/*
 * Serializable holder for a default tip text, a detail text and an Integer display flag, read and
 * written through plain getters and setters; each field is null until set.
 */
package vn.cyveren.live.chat.models;

import java.io.Serializable;

public class SystemBean implements Serializable {

    private String defaultTips;
    private String detail;
    private Integer isDisplay;

    public Integer getIsDisplay() {
        return isDisplay;
    }

    public void setIsDisplay(Integer isDisplay) {
        this.isDisplay = isDisplay;
    }

    public String getDefaultTips() {
        return defaultTips;
    }

    public void setDefaultTips(String defaultTips) {
        this.defaultTips = defaultTips;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
