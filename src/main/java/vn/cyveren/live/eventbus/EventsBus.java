/*
 * Holds one Event entity in a public field set at construction.
 */
package vn.cyveren.live.eventbus;

import vn.cyveren.live.model.entity.Event;

/**
 * 活动消息 EventBus
 */
public class EventsBus {

    public Event event;

    public EventsBus(Event event) {
        this.event = event;
    }
}
