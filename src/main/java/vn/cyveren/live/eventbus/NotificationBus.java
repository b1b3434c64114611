/*
 * Holds one int notification code in a public field set by the constructor.
 */
package vn.cyveren.live.eventbus;

public class NotificationBus {
    public int notification;

    public NotificationBus(int notification) {
        this.notification = notification;
    }
}
