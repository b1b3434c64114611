/*
 * Carries a single String message in a public field.
 */
package vn.cyveren.live.eventbus;

public class MessageBus {

    public String message;

    public MessageBus(String message) {
        this.message = message;
    }
}
