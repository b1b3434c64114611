/*
 * Groups categories, hot topics and interest topics in one holder; each list is nullable and unset
 * by default.
 */
package vn.cyveren.refactor.domain.model.news.category

import vn.cyveren.refactor.domain.model.news.topic.InterestTopic
import vn.cyveren.refactor.domain.model.news.topic.NewsTopic

class NewsAllCategory {
    var newsCategory: List<NewsCategory>? = null
    var hotTopics: List<NewsTopic>? = null
    var interestTopic: List<InterestTopic>? = null
}
