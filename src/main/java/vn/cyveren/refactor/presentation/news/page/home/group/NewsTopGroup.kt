/*
 * Shows a list of news items in a grid: the item at position 0 uses the primary layout, and every
 * other item uses the secondary layout. The layout is chosen in three steps. getItemViewType maps
 * a position to 1001 or 1002, then getLayoutResource and onCreateVH map that view type to a layout
 * and a holder class. Each holder loads the thumbnail through the shared image loader and shows
 * the title. A tap goes through the shared listener with the item looked up from the group's data.
 */
package vn.cyveren.refactor.presentation.news.page.home.group

import ai.soldavik.dev.base.adapter.BaseVH
import ai.soldavik.dev.base.adapter.group.GroupVH
import ai.soldavik.dev.base.extension.getAppDrawable
import ai.soldavik.dev.base.extension.setOnSafeClick
import androidx.databinding.ViewDataBinding
import vn.cyveren.live.R
import vn.cyveren.live.databinding.SoldavikNewsTopPrimaryItemBinding
import vn.cyveren.live.databinding.SoldavikNewsTopSecondaryItemBinding
import vn.cyveren.refactor.common.imageloader.IImageLoader
import vn.cyveren.refactor.common.imageloader.ImageLoaderFactory
import vn.cyveren.refactor.common.recyclerview.GridGroupRecyclerView
import vn.cyveren.refactor.domain.model.news.News

class NewsTopGroup : GridGroupRecyclerView.GridGroupData<News>(mutableListOf()) {
    interface NewsTopListener {
        fun onClickItem(position: Int, item: News)
    }

    /**
     * When this is null, taps on items do nothing.
     */
    var listener: NewsTopListener? = null

    /**
     * One loader instance is shared by both holder types in this group.
     */
    private val imageLoader: IImageLoader = ImageLoaderFactory.glide()

    inner class NewsTopPrimaryVH(viewDataBinding: ViewDataBinding) :
        GroupVH<News, NewsTopGroup>(viewDataBinding) {

        private val viewBinding =
            viewDataBinding as SoldavikNewsTopPrimaryItemBinding

        init {
            // The item is looked up from the current adapter position when the tap happens, not
            // captured at bind time, so the listener gets whatever item sits there after later
            // data changes.
            viewBinding.llNewsTopPrimaryItmRoot.setOnSafeClick {
                listener?.onClickItem(
                    adapterPosition,
                    getDataInGroup(mapAdapterPositionToGroupPosition(adapterPosition))
                )
            }
        }

        override fun onBind(vhData: News) {
            super.onBind(vhData)
            // The default image is shown while thumbUrl loads.
            imageLoader.loadImage(
                itemView = itemView,
                imagePath = vhData.thumbUrl,
                imageView = viewBinding.ivNewsTopPrimaryItmCover,
                placeholderDrawable = getAppDrawable(R.mipmap.ic_default_img)
            )
            viewBinding.tvNewsTopPrimaryItmOverview.text = vhData.title
        }
    }

    inner class NewsTopSecondaryVH(viewDataBinding: ViewDataBinding) :
        GroupVH<News, NewsTopGroup>(viewDataBinding) {

        private val viewBinding =
            viewDataBinding as SoldavikNewsTopSecondaryItemBinding

        init {
            // Uses the same tap-time lookup as the primary holder.
            viewBinding.constNewsTopSecondaryItmRoot.setOnSafeClick {
                listener?.onClickItem(
                    adapterPosition,
                    getDataInGroup(mapAdapterPositionToGroupPosition(adapterPosition))
                )
            }
        }

        override fun onBind(vhData: News) {
            super.onBind(vhData)
            imageLoader.loadImage(
                itemView = itemView,
                imagePath = vhData.thumbUrl,
                imageView = viewBinding.ivNewsTopSecondaryItmCover,
                placeholderDrawable = getAppDrawable(R.mipmap.ic_default_img)
            )
            viewBinding.tvNewsTopSecondaryItmOverview.text = vhData.title
        }
    }

    override fun getDataInGroup(positionInGroup: Int): News {
        return data[positionInGroup]
    }

    override fun getCount(): Int {
        return data.size
    }

    /**
     * An unknown view type yields no holder, matching the -1 returned by getLayoutResource.
     */
    override fun onCreateVH(itemViewBinding: ViewDataBinding, viewType: Int): BaseVH<*>? {
        return when (viewType) {
            1001 -> NewsTopPrimaryVH(itemViewBinding)
            1002 -> NewsTopSecondaryVH(itemViewBinding)
            else -> null
        }
    }

    /**
     * A null list leaves the current data untouched. A non-null list replaces it completely, so an
     * empty list clears the group.
     */
    fun resetDataList(list: List<News>?) {
        if (list != null) {
            data.clear()
            data.addAll(list)
        }
    }

    /**
     * Item-list indexes and group positions are treated as the same, with no offset.
     */
    override fun getGroupPositionFromPositionInItemList(positionInItemList: Int): Int {
        return positionInItemList
    }

    // 1001: the first (primary) item, 1002: the remaining (secondary) items
    override fun getItemViewType(position: Int): Int {
        // For example, position 0 gives 1001, and positions 1 and 3 give 1002.
        return if (position == 0) 1001 else 1002
    }

    override fun getLayoutResource(viewType: Int): Int {
        return when (viewType) {
            1001 -> R.layout.soldavik_news_top_primary_item
            1002 -> R.layout.soldavik_news_top_secondary_item
            else -> -1
        }
    }

    /**
     * The primary item gets a row to itself, and secondary items allow up to two per row. For
     * example, five items give rows {0}, {1,2}, {3,4}.
     */
    override fun getMaxItemHorizontalByViewType(viewType: Int): Int {
        return if (viewType == 1001) 1 else 2
    }
}
