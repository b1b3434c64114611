/*
 * Carries two strings, an action and an attach value, set together.
 */
package vn.cyveren.live.eventbus;

public class FrontBus {
    public String action;
    public String attach;


    public FrontBus(String action, String attach) {
        this.action = action;
        this.attach = attach;
    }


}
