/*
 * View-type ids separating the first news card from later cards.
 */
package vn.cyveren.refactor.presentation.news.topic.group

object NewsTopicInfoViewType {
    const val NEWS_TOPIC_INFO_NEWS_FIRST_ITEM_TYPE = 1
    const val NEWS_TOPIC_INFO_NEWS_TYPE = 2
}
