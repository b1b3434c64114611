/*
 * Event-bus event carrying a search keyword, empty until the sender sets it.
 */
package vn.cyveren.refactor.domain.event

import ai.soldavik.dev.base.eventbus.IEvent

class SearchEvent : IEvent {
    var keyWord: String = ""
}
