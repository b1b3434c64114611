package vn.cyveren.refactor.domain.model.news.topic

import vn.cyveren.refactor.domain.model.news.category.NewsCategory

/**
 * A liked category or topic shown among the user's interests; type says which of newsCategory and
 * newsTopic it wraps.
 */
class InterestTopic {
    var id: Int? = null
    var title: String? = null
    var type: INTEREST_TOPIC_TYPE? = null
    var newsTopic: NewsTopic? = null
    var newsCategory: NewsCategory? = null
}
