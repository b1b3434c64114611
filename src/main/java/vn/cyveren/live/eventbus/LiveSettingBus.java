/*
 * Carries one LiveSettingItem in a public field, set by the only constructor.
 */
package vn.cyveren.live.eventbus;

import vn.cyveren.live.model.entity.LiveSettingItem;

//创建直播间 开播成功
public class LiveSettingBus {

    public LiveSettingItem liveSettingItem;

    public LiveSettingBus(LiveSettingItem liveSettingItem) {
        this.liveSettingItem = liveSettingItem;
    }
}
