/*
 * Converts a remote NewsTopicData into the domain NewsTopic with a fresh Mapper for that pair and
 * no custom field converters.
 */
package vn.cyveren.refactor.data.repo.converter

import ai.soldavik.dev.base.common.converter.IConverter
import ai.soldavik.dev.base.common.converter.Mapper
import vn.cyveren.refactor.data.source.remote.model.news.topic.NewsTopicData
import vn.cyveren.refactor.domain.model.news.topic.NewsTopic

class TopicDataConvertToTopic : IConverter<NewsTopicData, NewsTopic> {
    override fun convert(source: NewsTopicData): NewsTopic = Mapper(NewsTopicData::class, NewsTopic::class).invoke(source)
}
