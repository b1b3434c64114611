/*
 * Two-value enum, CATEGORY or TOPIC, carrying no extra data.
 */
package vn.cyveren.refactor.domain.model.news.topic

enum class INTEREST_TOPIC_TYPE {
    CATEGORY,
    TOPIC,
}
