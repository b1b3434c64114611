/*
 * Lists NewsTopic titles using one item layout for every view type. A tap on a title sends the
 * topic at the holder's current adapter position to an optional listener.
 */
package vn.cyveren.refactor.presentation.news.detail

import ai.soldavik.dev.base.adapter.BaseAdapter
import ai.soldavik.dev.base.extension.setOnSafeClick

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import vn.cyveren.live.R
import vn.cyveren.live.databinding.SoldavikNewsDetailTopicItemBinding
import vn.cyveren.refactor.domain.model.news.topic.NewsTopic

class NewsDetailTopicAdapter :
    BaseAdapter() {

    /**
     * This is read when the tap happens; while it is null, taps are ignored.
     */
    var topicItemListener: NewsDetailTopicItemListener? = null

    override fun onCreateViewHolder(viewType: Int, binding: ViewDataBinding): BaseVH<*> {
        // The cast holds because getLayoutResource returns the topic item layout for every view
        // type.
        return TopicViewHolder(binding as SoldavikNewsDetailTopicItemBinding)
    }

    /**
     * This casts the untyped dataList entry, so a non-NewsTopic element at that position throws
     * ClassCastException.
     */
    override fun getDataAtPosition(position: Int): NewsTopic = dataList[position] as NewsTopic

    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.soldavik_news_detail_topic_item
    }

    inner class TopicViewHolder(private val itemBinding: SoldavikNewsDetailTopicItemBinding) :
        BaseVH<NewsTopic>(itemBinding) {

        init {
            itemBinding.tvNewsDetailTopicName.setOnSafeClick {
                // The position is read at tap time, not bind time, because the holder's position
                // can change after binding.
                val position = adapterPosition
                // NO_POSITION is skipped so getDataAtPosition is never called with -1.
                if (position != RecyclerView.NO_POSITION) {
                    topicItemListener?.onClickItem(getDataAtPosition(position))
                }
            }
        }

        override fun onBind(data: NewsTopic) {
            super.onBind(data)
            // Only the title is shown.
            itemBinding.tvNewsDetailTopicName.text = data.title
        }
    }

    interface NewsDetailTopicItemListener {
        fun onClickItem(topic: NewsTopic)
    }
}
