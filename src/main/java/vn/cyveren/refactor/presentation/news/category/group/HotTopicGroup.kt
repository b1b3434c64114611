/*
 * Shows a header row followed by a grid of news topics, for use as one group inside a grid
 * recycler view. Group position 0 is the subtitle row, with view type 1002 and one cell per row,
 * and every later position is a topic card, with view type 1003 and up to three cells per row.
 * Lists fill the data through resetDataList and updateDataList. updateTopicItem swaps in one
 * changed topic and sends a like or unlike payload, so a bound card redraws only its heart icon.
 * Card and heart clicks turn the adapter position back into group data and pass the topic to
 * listener.
 */
package vn.cyveren.refactor.presentation.news.category.group

import ai.soldavik.dev.base.adapter.BaseVH
import ai.soldavik.dev.base.adapter.group.GroupVH
import ai.soldavik.dev.base.extension.getAppDimensionPixel
import ai.soldavik.dev.base.extension.getAppString
import ai.soldavik.dev.base.extension.setOnSafeClick

import androidx.databinding.ViewDataBinding

import vn.cyveren.live.R
import vn.cyveren.live.databinding.SoldavikNewsCategoryItemBinding
import vn.cyveren.live.databinding.SoldavikNewsCategorySubTitleItemBinding
import vn.cyveren.refactor.common.imageloader.IImageLoader
import vn.cyveren.refactor.common.imageloader.ImageLoaderFactory
import vn.cyveren.refactor.common.model.ISelectionItem
import vn.cyveren.refactor.common.recyclerview.GridGroupRecyclerView
import vn.cyveren.refactor.domain.model.news.topic.NewsTopic

class HotTopicGroup : GridGroupRecyclerView.GridGroupData<HotTopicGroup.NewsTopicItemVHData>(mutableListOf()) {

    /**
     * Clicks are dropped while this is null.
     */
    var listener:HotTopicListener? = null
    /**
     * A null subtitle is shown as an empty string in the header row.
     */
    var subTitle :String ? = getAppString(R.string.news_category_hot_topics)

    private val imageLoader: IImageLoader

    companion object {
        /**
         * onBind with payloads compares these strings to decide which heart icon to set.
         */
        const val PAYLOAD_LIKE_TOPIC = "PAYLOAD_LIKE_TOPIC"
        const val PAYLOAD_UNLIKE_TOPIC = "PAYLOAD_UNLIKE_TOPIC"
    }

    init {
        imageLoader = ImageLoaderFactory.glide()
    }


    interface HotTopicListener{
        fun onClickItem(topic: NewsTopic)
        fun onClickLike(topic: NewsTopic,isLike :Boolean)
    }

    /**
     * Returns Any because the header row holds a String and the card rows hold wrappers; card rows
     * are offset by the header, e.g. group position 3 returns data[2].
     */
    override fun getDataInGroup(positionInGroup: Int): Any {
        return if (positionInGroup == 0) {
            (subTitle ?: "")
        } else {
            data[positionInGroup - 1]
        }
    }

    override fun getCount(): Int {
        // The extra row is the header, so an empty topic list still gives a count of 1.
        return data.size + 1
    }

    override fun getGroupPositionFromPositionInItemList(positionInItemList: Int): Int {
        // Inverse of the header offset: list index 0 maps to group position 1.
        return positionInItemList + 1
    }

    // 1002: sub title row, 1003: topic item
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            1002
        } else {
            1003
        }
    }

    override fun onCreateVH(itemViewBinding: ViewDataBinding, viewType: Int): BaseVH<*>? {
        return when(viewType) {
            1002 -> {
                NewsCategoryTitleVH(itemViewBinding)
            }
            1003 -> {
                NewsCategoryItemVH(itemViewBinding)
            }
            else -> {
                null
            }
        }
    }

    override fun getLayoutResource(viewType: Int): Int {
        return when(viewType) {
            1002 -> {
                R.layout.soldavik_news_category_sub_title_item
            }
            1003 -> {
                R.layout.soldavik_news_category_item
            }
            else -> {
                -1
            }
        }
    }

    override fun getMaxItemHorizontalByViewType(viewType: Int): Int {
        // The header fills its row alone, and topic cards share a row three at a time.
        return if (viewType == 1002) {
            1
        } else {
            3
        }
    }

    fun resetDataList(list: List<NewsTopic>?) {
        data.clear()
        // A null list clears the group and leaves it empty.
        data.addAll(list?.map { NewsTopicItemVHData(it) } ?: emptyList())
    }

    fun updateDataList(list: List<NewsTopic>?) {
        // Appends after the current topics without clearing them and without checking for repeated
        // ids.
        data.addAll(list?.map { NewsTopicItemVHData(it) } ?: emptyList())
    }

    fun updateTopicItem(newsTopic: NewsTopic) {
        // Matches by id, and only the first match is updated.
        val index = data.indexOfFirst { it.data.id == newsTopic.id }
        if (index > -1) {

            // A new wrapper is built so that isSelected is read again from the new topic's isLike.
            data[index] = NewsTopicItemVHData(newsTopic)

            // The payload follows the new like state; e.g. a liked topic at index 4 notifies group
            // position 5 with PAYLOAD_LIKE_TOPIC.
            if (data[index].data.isLike) {
                notifyChanged(getGroupPositionFromPositionInItemList(index), PAYLOAD_LIKE_TOPIC)
            } else {
                notifyChanged(getGroupPositionFromPositionInItemList(index), PAYLOAD_UNLIKE_TOPIC)
            }
        }

    }

    inner class NewsCategoryItemVH(binding: ViewDataBinding):
        GroupVH<NewsTopicItemVHData, HotTopicGroup>(binding){

        /**
         * The binding must come from the 1003 layout for this cast to work.
         */
        private val viewBinding = binding as SoldavikNewsCategoryItemBinding

        init {
            viewBinding.cvNewsCategoriesItm.setOnSafeClick {
                // The position is resolved when the click happens; the safe cast returns null for
                // the header row, and then no callback is made.
                val data = getDataInGroup(mapAdapterPositionToGroupPosition(adapterPosition)) as? NewsTopicItemVHData

                data?.let {
                    listener?.onClickItem(data.data)
                }
            }

            viewBinding.ivNewCategoriesLike.setOnSafeClick {
                val data = getDataInGroup(mapAdapterPositionToGroupPosition(adapterPosition)) as? NewsTopicItemVHData

                data?.let {
                    // Passes the stored like state as it is, without flipping it.
                    listener?.onClickLike(data.data, data.isSelected)
                }
            }
        }

        override fun onBind(vhData: NewsTopicItemVHData) {
            super.onBind(vhData)

            viewBinding.tvNewCategoriesTitle.text = vhData.title

            // Loads the thumbnail with rounded corners sized by the corner_4px dimension.
            imageLoader.loadRoundCornerImage(
                itemView, vhData.urlImage, viewBinding.ivNewCategoriesThumb,
                getAppDimensionPixel(R.dimen.corner_4px)
            )

            // Heart icon follows isSelected: ic_heart when liked, ic_heart_white otherwise.
            if (vhData.isSelected) {
                viewBinding.ivNewCategoriesLike.setImageResource(R.mipmap.ic_heart)
            } else {
                viewBinding.ivNewCategoriesLike.setImageResource(R.mipmap.ic_heart_white)
            }
        }

        override fun onBind(vhData: NewsTopicItemVHData, payloads: MutableList<Any>) {
            super.onBind(vhData, payloads)

            // Only the first payload is read, and an unknown value leaves the views as they were.
            payloads[0].let {
                when (it) {
                    PAYLOAD_LIKE_TOPIC -> {
                        viewBinding.ivNewCategoriesLike.setImageResource(R.mipmap.ic_heart)
                    }
                    PAYLOAD_UNLIKE_TOPIC -> {
                        viewBinding.ivNewCategoriesLike.setImageResource(R.mipmap.ic_heart_white)
                    }
                }
            }
        }
    }

    inner class NewsCategoryTitleVH(binding: ViewDataBinding) :
        GroupVH<String, HotTopicGroup>(binding) {

        /**
         * The binding must come from the 1002 layout.
         */
        private val viewBinding = binding as SoldavikNewsCategorySubTitleItemBinding

        override fun onBind(vhData: String) {
            super.onBind(vhData)
            viewBinding.tvNewsCategoriesSubTitle.text = vhData
        }

    }

    /**
     * isSelected copies isLike once, when the wrapper is built, and can change after that, while
     * the other properties read through to the wrapped topic.
     */
    class NewsTopicItemVHData(private val item: NewsTopic) : ISelectionItem<NewsTopic> {

        override var isSelected: Boolean = item.isLike

        override val data: NewsTopic
            get() = item

        override val urlImage: String?
            get() = item.backImgUrl

        override val title: String
            get() = item.title.toString()
    }


}
