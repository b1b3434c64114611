/*
 * Lists interest topics in one layout, with a title on each row. Each row forwards a tap on its
 * card and a tap on its remove button to listener. Rows read their topics from the base adapter's
 * dataList.
 */
package vn.cyveren.refactor.presentation.news.category.group

import ai.soldavik.dev.base.adapter.BaseAdapter
import ai.soldavik.dev.base.extension.setOnSafeClick

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import vn.cyveren.live.R
import vn.cyveren.live.databinding.SoldavikInterestedItemBinding
import vn.cyveren.refactor.domain.model.news.topic.InterestTopic

class InterestAdapter: BaseAdapter() {

    var listener: InterestListener? = null

    interface InterestListener {
        fun onClickItem(item : InterestTopic)

        fun onClickRemove(item : InterestTopic)

    }
    /**
     * Casts the entry, so every element of dataList must be an InterestTopic.
     */
    override fun getDataAtPosition(position: Int): InterestTopic = dataList[position] as InterestTopic

    override fun onCreateViewHolder(viewType: Int, binding: ViewDataBinding): BaseVH<*> {
        return InterestVH(binding)
    }

    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.soldavik_interested_item
    }

    inner class InterestVH(itemBinding: ViewDataBinding) : BaseVH<InterestTopic>(itemBinding) {
        private val binding = itemBinding as SoldavikInterestedItemBinding

        init{
            binding.mcvInterestedItmRoot.setOnSafeClick {
                // Looks up the topic by its adapter position at click time, so the topic matches
                // the row's current place in the list.
                val item = getDataAtPosition(adapterPosition)
                listener?.onClickItem(item)
            }

            binding.ivInterestedItmRemove.setOnSafeClick {
                // Ignores the tap when the holder has no adapter position, for example after its
                // row is removed.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnSafeClick
                val item = getDataAtPosition(adapterPosition)
                listener?.onClickRemove(item)
            }
        }

        override fun onBind(data: InterestTopic) {
            super.onBind(data)

            // Only the title is bound, and both click listeners are set once in init.
            binding.ivInterestedItmTitle.text = data.title
        }
    }
}
