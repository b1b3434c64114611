/*
 * Pairs an untyped Object payload with an int progress value.
 */
package vn.cyveren.live.eventbus;

public class DownLoadingBus {
    public int progress;
    public Object event;

    public DownLoadingBus(Object event, int progress) {
        this.event = event;
        this.progress = progress;
    }
}
