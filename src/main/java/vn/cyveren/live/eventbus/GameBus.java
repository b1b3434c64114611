/*
 * Carries a String id in a public field set at construction.
 */
package vn.cyveren.live.eventbus;

//跳转游戏
public class GameBus {
    public String id;

    public GameBus(String id) {
        this.id = id;
    }
}
