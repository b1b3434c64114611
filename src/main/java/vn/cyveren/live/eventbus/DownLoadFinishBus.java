/*
 * Wraps an untyped Object payload, which receivers must cast before use.
 */
package vn.cyveren.live.eventbus;

public class DownLoadFinishBus {
    public Object event;

    public DownLoadFinishBus(Object event) {
        this.event = event;
    }
}
