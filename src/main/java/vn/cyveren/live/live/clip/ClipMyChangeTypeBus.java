/*
 * EventBus message that carries an int type; ClipMyDialog posts it with 1 or 2.
 */
package vn.cyveren.live.live.clip;

public class ClipMyChangeTypeBus {

    public int type;

    public ClipMyChangeTypeBus(int type){
        this.type=type;
    }
}
