/*
 * Shows the user's interest topics as a single row whose holder hosts a nested InterestAdapter,
 * laid out by a flexbox manager in the row direction. The whole topic list is the group's only
 * item, so every position returns the same list. resetDataList marks the group for a full rebind,
 * while updateDataList sends a payload instead. Both paths end with the holder handing the list to
 * the nested adapter. Topic and remove clicks from the nested adapter are forwarded to the group's
 * listener.
 */
package vn.cyveren.refactor.presentation.news.category.group

import ai.soldavik.dev.base.adapter.BaseVH
import ai.soldavik.dev.base.adapter.group.GroupData
import ai.soldavik.dev.base.adapter.group.GroupVH
import ai.soldavik.dev.base.extension.getAppString

import androidx.databinding.ViewDataBinding

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

import vn.cyveren.live.R
import vn.cyveren.live.databinding.SoldavikInterestedTopicItemBinding
import vn.cyveren.refactor.domain.model.news.topic.InterestTopic

class InterestGroup : GroupData<List<InterestTopic>>(ArrayList()) {
    companion object {
        private const val PAYLOAD_INTERESTED_ITEM = "PAYLOAD_INTERESTED_ITEM"
    }

    var listener: InterestGroupListener? = null
    var subTitle: String? = getAppString(R.string.news_category_your_interests)
    /**
     * Group-wide flag. resetDataList sets it, and the first plain bind after that clears it. While
     * set, a plain onBind refills the nested adapter even if the holder is already loaded.
     */
    private var isBindData = true

    override fun getDataInGroup(positionInGroup: Int): List<InterestTopic> {
        return data
    }

    override fun getCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return NewsCategoryViewType.NEWS_CATEGORY_INTEREST_CONTENT_TYPE
    }

    override fun getLayoutResource(viewType: Int): Int {
        return when (viewType) {
            NewsCategoryViewType.NEWS_CATEGORY_INTEREST_CONTENT_TYPE -> {
                R.layout.soldavik_interested_topic_item
            }

            else -> -1
        }
    }

    override fun onCreateVH(itemViewBinding: ViewDataBinding, viewType: Int): BaseVH<*>? {
        return when (viewType) {
            NewsCategoryViewType.NEWS_CATEGORY_INTEREST_CONTENT_TYPE -> {
                YourInterestTopicsVH(itemViewBinding)
            }

            else -> null
        }
    }

    /**
     * Replaces the list in place; the casts hold because the group is built with an ArrayList.
     * isBindData is set before notifying so that the plain onBind that follows refills the
     * adapter.
     */
    fun resetDataList(list: List<InterestTopic>) {
        isBindData = true
        (data as MutableList<InterestTopic>).clear()
        (data as MutableList<InterestTopic>).addAll(list)
        notifyChanged()
    }

    /**
     * Same in-place replacement, but notified with PAYLOAD_INTERESTED_ITEM, so the payload onBind
     * refills the adapter without touching isBindData.
     */
    fun updateDataList(list: List<InterestTopic>) {
        (data as MutableList<InterestTopic>).clear()
        (data as MutableList<InterestTopic>).addAll(list)
        notifyChange(PAYLOAD_INTERESTED_ITEM)
    }

    inner class YourInterestTopicsVH(binding: ViewDataBinding) :
        GroupVH<List<InterestTopic>, InterestGroup>(binding) {
        private val viewBinding = binding as SoldavikInterestedTopicItemBinding
        /**
         * Per-holder flag that works with isBindData to let a plain rebind skip the refill.
         * Example: after the first bind, isBindData is false and this is true, so later plain
         * rebinds leave the nested list alone until resetDataList runs again.
         */
        private var isHolderLoaded = false

        private val adapter = InterestAdapter().apply {
            listener = object : InterestAdapter.InterestListener {
                override fun onClickItem(item: InterestTopic) {
                    this@InterestGroup.listener?.onClickTopic(item)
                }

                override fun onClickRemove(item: InterestTopic) {
                    this@InterestGroup.listener?.onClickRemoveTopic(item)
                }
            }
        }

        init {
            // subTitle is read only here, so changing it after a holder exists leaves that
            // holder's title as it was.
            viewBinding.tvInterestedTopicItmTitle.text = subTitle
            viewBinding.rvInterestedTopicItmList.apply {
                layoutManager = FlexboxLayoutManager(viewBinding.root.context, FlexDirection.ROW)
                adapter = this@YourInterestTopicsVH.adapter
            }
        }

        override fun onBind(vhData: List<InterestTopic>) {
            super.onBind(vhData)
            if (isBindData || !isHolderLoaded) {
                adapter.resetData(vhData)
                isBindData = false
                isHolderLoaded = true
            }
        }

        override fun onBind(vhData: List<InterestTopic>, payloads: List<Any?>) {
            super.onBind(vhData, payloads)
            // Only the first payload is examined; any other value leaves the nested adapter
            // unchanged.
            when (payloads[0]) {
                PAYLOAD_INTERESTED_ITEM -> {
                    adapter.resetData(vhData)
                }
            }
        }
    }

    interface InterestGroupListener {
        fun onClickRemoveTopic(item: InterestTopic)
        fun onClickTopic(item: InterestTopic)
    }
}
