/*
 * Carries one int, liveFinish, in a public field set at construction.
 */
package vn.cyveren.live.eventbus;

//直播结束
public class LiveBus {
    public int liveFinish;

    public LiveBus(int liveFinish) {
        this.liveFinish = liveFinish;
    }
}
