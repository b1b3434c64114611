/*
 * Gives topic kinds an integer code; only HOT_TOPIC, with value 1, exists.
 */
package vn.cyveren.refactor.domain.model.news

enum class TOPIC_TYPE(val value: Int) {
    HOT_TOPIC(1),
}
