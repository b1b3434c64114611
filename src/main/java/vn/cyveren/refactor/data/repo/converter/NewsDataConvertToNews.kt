/*
 * Converts a remote NewsData into the domain News by creating a Mapper for that pair on each call
 * and registering per-property converters before running it. Category, video, topic list, category
 * list and related values use shared Mappers.NewsMapper functions, with lists wrapped by
 * Mapper.listMapper.
 */
package vn.cyveren.refactor.data.repo.converter

import ai.soldavik.dev.base.common.converter.IConverter
import ai.soldavik.dev.base.common.converter.Mapper
import vn.cyveren.refactor.data.source.remote.model.news.NewsData
import vn.cyveren.refactor.data.source.remote.model.news.NewsRelatedData
import vn.cyveren.refactor.data.source.remote.model.news.category.NewsCategoryData
import vn.cyveren.refactor.data.source.remote.model.news.topic.NewsTopicData
import vn.cyveren.refactor.data.source.remote.model.news.video.NewsVideoData
import vn.cyveren.refactor.domain.model.common.DateInfo
import vn.cyveren.refactor.domain.model.news.News

class NewsDataConvertToNews : IConverter<NewsData, News> {
    override fun convert(source: NewsData): News {
        val mapper = Mapper(NewsData::class, News::class)
        // Custom converters for fields that cannot be copied by name
        val categoryMapper = Mappers.NewsMapper.categoryMapper
        // Keys come from News property references, so they track the target property names, and
        // each lambda casts its untyped input to the source type it expects.
        mapper.fieldMappers[News::mainCategory.name] = { categoryMapper(it as NewsCategoryData) }
        val newsVideoMapper = Mappers.NewsMapper.newsVideoMapper
        mapper.fieldMappers[News::video.name] = { newsVideoMapper(it as NewsVideoData) }
        val dateInfoMapper = Mapper(NewsData::class, DateInfo::class)
        // Unlike the other converters, this lambda casts its input to NewsData itself, so DateInfo
        // is filled from a NewsData by a separate Mapper.
        mapper.fieldMappers[News::dateInfo.name] = { dateInfoMapper(it as NewsData) }
        val topicListMapper = Mapper.listMapper(Mappers.NewsMapper.topicMapper)
        mapper.fieldMappers[News::topicList.name] = { topicListMapper(it as List<NewsTopicData>) }
        val categoryListMapper = Mapper.listMapper(Mappers.NewsMapper.categoryMapper)
        mapper.fieldMappers[News::categoryList.name] = { categoryListMapper(it as List<NewsCategoryData>) }
        val newsRelatedMapper = Mappers.NewsMapper.newsRelatedMapper
        mapper.fieldMappers[News::related.name] = { newsRelatedMapper(it as NewsRelatedData) }
        return mapper.invoke(source)
    }
}
