/*
 * EventBus message with the int type that ClipOtherFragment's subscriber reads.
 */
package vn.cyveren.live.live.clip;

public class ClipOtherChangeTypeBus {
    public int type;

    public ClipOtherChangeTypeBus(int type) {
        this.type = type;
    }
}
