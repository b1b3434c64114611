/*
 * Carries a String message together with a second string named method.
 */
package vn.cyveren.live.eventbus;

public class MessageBus2 {

    public String message;
    public String method;

    public MessageBus2(String message, String method) {
        this.message = message;
        this.method = method;
    }
}
