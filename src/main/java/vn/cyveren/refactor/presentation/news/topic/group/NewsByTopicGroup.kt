/*
 * Supplies a grid section of news cards in which position 0 uses a larger first-item layout with
 * overview text and every later position uses a compact layout. The grid asks this group for its
 * count, view type, layout and view holder. Each holder binds a News item's title, category, a
 * reformatted creation time and a rounded thumbnail. Both holders turn a click into a group
 * position, look up the item in data and pass it to itemListener. Layout ids and holder classes
 * must stay paired per view type, because each holder casts its binding to one layout's class.
 */
package vn.cyveren.refactor.presentation.news.topic.group

import ai.soldavik.dev.base.adapter.BaseVH
import ai.soldavik.dev.base.adapter.group.GroupVH
import ai.soldavik.dev.base.extension.gone
import ai.soldavik.dev.base.extension.getAppDimensionPixel
import ai.soldavik.dev.base.extension.getAppDrawable
import ai.soldavik.dev.base.extension.setOnSafeClick
import ai.soldavik.dev.base.extension.show
import androidx.databinding.ViewDataBinding
import vn.cyveren.live.R
import vn.cyveren.live.databinding.SoldavikNewsByTopicFirstItemLayoutBinding
import vn.cyveren.live.databinding.SoldavikNewsByTopicLayoutBinding
import vn.cyveren.refactor.common.imageloader.IImageLoader
import vn.cyveren.refactor.common.imageloader.ImageLoaderFactory
import vn.cyveren.refactor.common.recyclerview.GridGroupRecyclerView
import vn.cyveren.refactor.domain.model.news.News
import vn.cyveren.refactor.utils.TimeUtils

class NewsByTopicGroup : GridGroupRecyclerView.GridGroupData<News>(emptyList()) {

    /**
     * One loader is created per group instance, and both inner holder classes use it through their
     * reference to this group.
     */
    private val imageLoader = ImageLoaderFactory.glide()

    /**
     * When this is null, clicks still run the lookup, but nothing is notified.
     */
    var itemListener: NewsByTopicItemListener? = null

    override fun getCount(): Int {
        return data.size
    }

    /**
     * Identity mapping: item-list position 3 is group position 3.
     */
    override fun getGroupPositionFromPositionInItemList(positionInItemList: Int): Int {
        return positionInItemList
    }

    override fun getDataInGroup(positionInGroup: Int): News {
        return data[positionInGroup]
    }

    /**
     * The same value, 1, is returned for every view type, so both card kinds get identical
     * horizontal limits.
     */
    override fun getMaxItemHorizontalByViewType(viewType: Int): Int {
        return 1
    }

    /**
     * Only position 0 gets the first-item type; a five-item list yields type 1 followed by four of
     * type 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> NewsTopicInfoViewType.NEWS_TOPIC_INFO_NEWS_FIRST_ITEM_TYPE
            else -> NewsTopicInfoViewType.NEWS_TOPIC_INFO_NEWS_TYPE
        }
    }

    /**
     * An unknown view type yields null, and the binding each holder receives comes from the layout
     * that getLayoutResource pairs with the same type.
     */
    override fun onCreateVH(itemViewBinding: ViewDataBinding, viewType: Int): BaseVH<*>? {
        return when (viewType) {
            NewsTopicInfoViewType.NEWS_TOPIC_INFO_NEWS_FIRST_ITEM_TYPE -> NewsByTopicFirstItemVH(itemViewBinding)

            NewsTopicInfoViewType.NEWS_TOPIC_INFO_NEWS_TYPE -> NewsByTopicVH(itemViewBinding)

            else -> null
        }
    }

    /**
     * -1 marks an unknown view type, and each branch must match the binding class that the holder
     * from onCreateVH casts to.
     */
    override fun getLayoutResource(viewType: Int): Int {
        return when (viewType) {
            NewsTopicInfoViewType.NEWS_TOPIC_INFO_NEWS_FIRST_ITEM_TYPE -> R.layout.soldavik_news_by_topic_first_item_layout

            NewsTopicInfoViewType.NEWS_TOPIC_INFO_NEWS_TYPE -> R.layout.soldavik_news_by_topic_layout

            else -> -1
        }
    }

    interface NewsByTopicItemListener {
        fun onClickItem(item: News)
    }

    inner class NewsByTopicVH(binding: ViewDataBinding) : GroupVH<News, NewsByTopicGroup>(binding) {

        /**
         * This cast holds only while NEWS_TOPIC_INFO_NEWS_TYPE maps to soldavik_news_by_topic_layout;
         * any other binding throws ClassCastException.
         */
        private val viewBinding = (binding as SoldavikNewsByTopicLayoutBinding)

        init {
            viewBinding.root.setOnSafeClick {
                // adapterPosition is read at click time, so it reflects the holder's current row,
                // and it is mapped to a group position before indexing data.
                val dataInGroup = getDataInGroup(mapAdapterPositionToGroupPosition(adapterPosition))
                itemListener?.onClickItem(dataInGroup)
            }
        }

        override fun onBind(vhData: News) {
            super.onBind(vhData)
            viewBinding.apply {

                tvNewsByTopicTitle.text = vhData.title

                tvNewsByTopicCategory.text = vhData.mainCategory?.title

                // Cleared first because holders are reused; otherwise an item without a creation
                // time would show the previous item's date.
                tvNewsByTopicTime.text = ""

                // The text is parsed as year-month-day, then 'T', then hour:minute:second, and
                // shown as day/month/year, dropping the time of day.
                if (!vhData.dateInfo?.createTime.isNullOrEmpty()) {
                    tvNewsByTopicTime.text = TimeUtils.changeDateStringFormat(
                        vhData.dateInfo?.createTime ?: "",
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "dd/MM/yyyy"
                    )
                }

                // itemView is passed along with the target view, and the first-item card uses the
                // same radius, corner type and placeholder.
                imageLoader.loadRoundCornerImage(
                    itemView = itemView,
                    url = vhData.thumbUrl,
                    imageView = ivNewsByTopicThumb,
                    cornerRadius = getAppDimensionPixel(R.dimen.corner_6px),
                    cornerType = IImageLoader.CornerType.ALL,
                    placeholder = getAppDrawable(R.mipmap.ic_default_img)
                )
            }
        }
    }

    inner class NewsByTopicFirstItemVH(binding: ViewDataBinding) : GroupVH<News, NewsByTopicGroup>(binding) {

        /**
         * The same cast rule applies here, tied to NEWS_TOPIC_INFO_NEWS_FIRST_ITEM_TYPE and the
         * first-item layout.
         */
        private val viewBinding = (binding as SoldavikNewsByTopicFirstItemLayoutBinding)

        init {
            viewBinding.root.setOnSafeClick {
                val dataInGroup = getDataInGroup(mapAdapterPositionToGroupPosition(adapterPosition))
                itemListener?.onClickItem(dataInGroup)
            }
        }

        override fun onBind(vhData: News) {
            super.onBind(vhData)

            viewBinding.apply {
                tvNewsByTopicFirstItemTitle.text = vhData.title

                tvNewsByTopicFirstItemCategory.text = vhData.mainCategory?.title

                tvNewsByTopicFirstItemTime.text = ""

                // Visibility is set in both branches, so a reused view never keeps a hidden or
                // shown state from an earlier item.
                if (vhData.overview.isNullOrEmpty()) {
                    tvNewsByTopicFirstItemOverView.gone()
                } else {
                    tvNewsByTopicFirstItemOverView.show()
                    tvNewsByTopicFirstItemOverView.text = vhData.overview
                }

                if (!vhData.dateInfo?.createTime.isNullOrEmpty()) {
                    tvNewsByTopicFirstItemTime.text = TimeUtils.changeDateStringFormat(
                        vhData.dateInfo?.createTime ?: "",
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "dd/MM/yyyy"
                    )
                }

                imageLoader.loadRoundCornerImage(
                    itemView = itemView,
                    url = vhData.thumbUrl,
                    imageView = ivNewsByTopicFirstItemThumb,
                    cornerRadius = getAppDimensionPixel(R.dimen.corner_6px),
                    cornerType = IImageLoader.CornerType.ALL,
                    placeholder = getAppDrawable(R.mipmap.ic_default_img)
                )
            }

        }
    }
}
