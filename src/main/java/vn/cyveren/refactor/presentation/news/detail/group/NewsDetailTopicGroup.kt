/*
 * Shows one row with the topics of a single news item as a flexbox list inside a nested
 * RecyclerView. The group always reports one row of view type 4. Its holder creates one topic
 * adapter and layout manager in init and refills the adapter with the news topic list on each
 * bind. A topic click goes from the adapter listener to newDetailTopicCallback, which must be
 * assigned before any click, because reading a lateinit property that was never set throws.
 */
package vn.cyveren.refactor.presentation.news.detail.group

import ai.soldavik.dev.base.adapter.BaseVH
import ai.soldavik.dev.base.adapter.group.GroupData
import ai.soldavik.dev.base.adapter.group.GroupVH

import androidx.databinding.ViewDataBinding

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

import vn.cyveren.live.R
import vn.cyveren.live.databinding.SoldavikNewsDetailTopicGroupItemBinding
import vn.cyveren.refactor.domain.model.news.News
import vn.cyveren.refactor.domain.model.news.topic.NewsTopic
import vn.cyveren.refactor.presentation.news.detail.NewsDetailTopicAdapter

/**
 * An empty News() is the starting data until the caller replaces it.
 */
class NewsDetailTopicGroup : GroupData<News>(News()) {
    lateinit var newDetailTopicCallback: (NewsTopic) -> Unit

    /**
     * Every position maps to the same single News.
     */
    override fun getDataInGroup(positionInGroup: Int): News {
        return data
    }

    override fun onCreateVH(itemViewBinding: ViewDataBinding, viewType: Int): BaseVH<*>? {
        if (viewType != ITEM_TYPE) return null
        return NewsDetailContentVH(itemViewBinding)
    }

    override fun getCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return ITEM_TYPE
    }

    override fun getLayoutResource(viewType: Int): Int {
        if (viewType != ITEM_TYPE) return -1
        return R.layout.soldavik_news_detail_topic_group_item
    }

    inner class NewsDetailContentVH(binding: ViewDataBinding) :
        GroupVH<News, NewsDetailTopicGroup>(binding) {

        private val viewBinding = (binding as SoldavikNewsDetailTopicGroupItemBinding)
        /**
         * One adapter is kept for each holder and reused across binds; only its data changes.
         */
        private var topicAdapter = NewsDetailTopicAdapter()

        init {
            topicAdapter.topicItemListener = object : NewsDetailTopicAdapter.NewsDetailTopicItemListener {
                override fun onClickItem(topic: NewsTopic) {
                    newDetailTopicCallback.invoke(topic)
                }
            }
            viewBinding.rvNewsDetailTopicGroup.apply {
                // FlexboxLayoutManager with ROW direction places topic items side by side in rows.
                layoutManager = FlexboxLayoutManager(viewBinding.root.context, FlexDirection.ROW)
                adapter = topicAdapter
            }
        }

        override fun onBind(vhData: News) {
            super.onBind(vhData)
            // A null topic list becomes an empty list, so a reused holder does not keep the topics
            // of the news it showed before.
            topicAdapter.resetData(vhData.topicList ?: emptyList<NewsTopic>())
        }
    }

    companion object {
        /**
         * This value is different from the view types 5 and 6 used by the related news group.
         */
        private const val ITEM_TYPE = 4
    }
}
