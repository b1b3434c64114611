package vn.cyveren.live.eventbus;

//主播pk设置邀请pk  pk时间设置 forbid 禁止别的主播邀请pk类型  1 开启 2关闭
public class PkSettingEventBus {
    public int type;
    public int value;

    /**
     * Both arguments are ints, so swapping type and value still compiles.
     */
    public PkSettingEventBus(int type, int value) {
        this.type = type;
        this.value = value;
    }
}
