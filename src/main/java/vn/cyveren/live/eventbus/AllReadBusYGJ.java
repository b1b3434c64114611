/*
 * Carries no data, so the type alone tells a receiver anything.
 */
package vn.cyveren.live.eventbus;

//全部标记已读
public class AllReadBusYGJ {
    public AllReadBusYGJ() {
    }
}
