package ai.soldavik.dev.base.eventbus

import org.greenrobot.eventbus.EventBus

/**
 * The app's event bus. postPending keeps the event (sticky) for subscribers that register later,
 * until removeSticky drops it.
 */
class EventBusManager private constructor(private val bus: EventBus) {

    companion object {
        val instance: EventBusManager? = EventBusManager(EventBus.getDefault())
    }

    fun register(subscriber: Any) {
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber)
        }
    }

    fun unregister(subscriber: Any) {
        bus.unregister(subscriber)
    }

    fun postPending(event: IEvent) {
        bus.postSticky(event)
    }

    fun removeSticky(event: IEvent) {
        bus.removeStickyEvent(event)
    }
}
