/*
 * Receives events of the IEvent marker type in a single callback.
 */
package ai.soldavik.dev.base.eventbus

interface IEventHandler {
    fun onEvent(event: IEvent)
}
