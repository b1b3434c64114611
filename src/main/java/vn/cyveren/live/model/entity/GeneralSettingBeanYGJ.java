/*
 * Holds one notificationSetting value as text, read through its getter.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class GeneralSettingBeanYGJ implements Serializable {

    String notificationSetting;

    public String getNotificationSetting() {
        return notificationSetting;
    }
}
