/*
 * Defines the news data operations: paged lists of news, topics and saved articles returned as
 * DataPage, plain lists for categories and liked items, single lookups that may return null, and
 * like actions that return the updated item.
 */
package vn.cyveren.refactor.data.repo.news

import vn.cyveren.refactor.domain.model.common.DataPage
import vn.cyveren.refactor.domain.model.news.News
import vn.cyveren.refactor.domain.model.news.TOPIC_TYPE
import vn.cyveren.refactor.domain.model.news.category.NewsCategory
import vn.cyveren.refactor.domain.model.news.page.HomeNews
import vn.cyveren.refactor.domain.model.news.topic.NewsTopic

interface INewsRepo {
  fun getNewsHomePageList(): HomeNews
  fun getNewsList(pageIndex: Int, size: Int, categoryId: Int): DataPage<News>
  fun getNewsTopicList(pageIndex: Int, size: Int, keyword: String, topicType: TOPIC_TYPE): DataPage<NewsTopic>
  fun getNewsListByTopic(topic: Int, page: Int, size: Int): DataPage<News>
  fun getTopicInfo(topic: Int): NewsTopic?
  fun getNewsDetail(newsID: Int): News?
  fun checkNewsLikeState(newsID: Int): Boolean
  fun likeNews(newsID: Int, type: Int): News
  fun getArticleSavedList(pageIndex: Int, size: Int): DataPage<News>
  /**
   * Related items come back as a plain list rather than a DataPage, even though paging arguments
   * are still taken.
   */
  fun getNewsDetailRelated(newID: Int, categoryID: Int, page: Int, size: Int): List<News>
  fun getNewsCategoryList(): List<NewsCategory>
  fun getNewsCategoryLikedList(): List<NewsCategory>
  fun likeCategory(categoryId: Int, type: Int): NewsCategory
  fun getNewsTopicLikedList(): List<NewsTopic>
  fun likeTopic(topicId: Int, type: Int): NewsTopic
  fun searchNews(keyWord: String, page: Int, size: Int): DataPage<News>
}
