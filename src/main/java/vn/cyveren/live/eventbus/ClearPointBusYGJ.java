/*
 * Holds one package-visible int, readable from outside only through getClear.
 */
package vn.cyveren.live.eventbus;

//标记某条消息为已读
public class ClearPointBusYGJ {

    int clear;

    public ClearPointBusYGJ(int clear) {
        this.clear = clear;
    }

    public int getClear() {
        return clear;
    }
}
