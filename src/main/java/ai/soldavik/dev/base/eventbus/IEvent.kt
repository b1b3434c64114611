package ai.soldavik.dev.base.eventbus

/**
 * Marker of the events posted through EventBusManager.
 */
interface IEvent
