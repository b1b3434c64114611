/*
 * Converts a remote news category record into the domain NewsCategory using a Mapper with no
 * custom rules, built anew on every convert call.
 */
package vn.cyveren.refactor.data.repo.converter

import ai.soldavik.dev.base.common.converter.IConverter
import ai.soldavik.dev.base.common.converter.Mapper

import vn.cyveren.refactor.data.source.remote.model.news.category.NewsCategoryData
import vn.cyveren.refactor.domain.model.news.category.NewsCategory

class NewsCategoryDataConvertToNewsCategory : IConverter<NewsCategoryData, NewsCategory> {
    override fun convert(source: NewsCategoryData): NewsCategory {
        return Mapper(NewsCategoryData::class, NewsCategory::class).invoke(source)
    }
}
