/*
 * Carries one int, isBack, stored exactly as the constructor receives it.
 */
package vn.cyveren.live.eventbus;

//返回背包游戏无消息提示
public class IsBackRoundBus {

    public int isBack;


    public IsBackRoundBus(int isBack) {
        this.isBack = isBack;
    }
}
