/*
 * Holds one int notification code in a public field set by the constructor.
 */
package vn.cyveren.live.eventbus;

public class AccessNotificationBus {
    public int notification;

    public AccessNotificationBus(int notification) {
        this.notification = notification;
    }
}
