/*
 * Lists embedded news items, one row each in a grouped adapter, showing a title and a rounded
 * thumbnail. The group's data is a List<News>: getCount returns its size and getDataInGroup
 * indexes into it, so positionInGroup must lie between 0 and size minus 1. Every row uses
 * NEWS_DETAIL_NEWS_EMBEDDED_VIEW_TYPE and NewsDetailRelatedItemVH. Its click handler maps the
 * adapter position back into the group and passes that News to newsDetailNewsEmbeddedItemListener.
 */
package vn.cyveren.refactor.presentation.news.detail.group

import ai.soldavik.dev.base.adapter.BaseVH
import ai.soldavik.dev.base.adapter.group.GroupData
import ai.soldavik.dev.base.adapter.group.GroupVH
import ai.soldavik.dev.base.extension.getAppDimensionPixel
import ai.soldavik.dev.base.extension.getAppDrawable
import ai.soldavik.dev.base.extension.setOnSafeClick
import androidx.databinding.ViewDataBinding
import vn.cyveren.live.R
import vn.cyveren.live.databinding.SoldavikNewsDetailNewsEmbeddedItemBinding
import vn.cyveren.refactor.common.imageloader.IImageLoader
import vn.cyveren.refactor.common.imageloader.ImageLoaderFactory
import vn.cyveren.refactor.domain.model.news.News
import vn.cyveren.refactor.presentation.news.detail.group.NewsDetailGroupViewType.NEWS_DETAIL_NEWS_EMBEDDED_VIEW_TYPE

class NewsDetailNewsEmbeddedGroup : GroupData<List<News>>(emptyList()) {

    var newsDetailNewsEmbeddedItemListener: NewsDetailNewsEmbeddedItemListener? = null
    /**
     * One Glide-backed loader, created with the group and shared by all of its holders.
     */
    private val imageLoader =
        ImageLoaderFactory.glide()

    override fun getDataInGroup(positionInGroup: Int): News {
        // Throws if positionInGroup falls outside the current list.
        return data[positionInGroup]
    }

    /**
     * The initial empty list gives zero rows, so no holder is created until data is replaced.
     */
    override fun getCount(): Int = data.size

    override fun onCreateVH(itemViewBinding: ViewDataBinding, viewType: Int): BaseVH<*>? {
        return when (viewType) {
            NEWS_DETAIL_NEWS_EMBEDDED_VIEW_TYPE -> NewsDetailRelatedItemVH(itemViewBinding)
            else -> null
        }
    }

    override fun getItemViewType(position: Int): Int {
        return NEWS_DETAIL_NEWS_EMBEDDED_VIEW_TYPE
    }

    /**
     * Unknown view types give -1, paired with the null from onCreateVH.
     */
    override fun getLayoutResource(viewType: Int): Int {
        return when (viewType) {
            NEWS_DETAIL_NEWS_EMBEDDED_VIEW_TYPE -> R.layout.soldavik_news_detail_news_embedded_item
            else -> -1
        }
    }

    inner class NewsDetailRelatedItemVH(binding: ViewDataBinding) :
        GroupVH<News, NewsDetailNewsEmbeddedGroup>(binding) {

        private val viewBinding = binding as SoldavikNewsDetailNewsEmbeddedItemBinding

        init {
            // The item is looked up at click time instead of being captured in onBind, so the
            // click reports whichever News currently sits at this holder's position. With no
            // listener set, the click does nothing.
            viewBinding.root.setOnSafeClick {
                val item = getDataInGroup(mapAdapterPositionToGroupPosition(adapterPosition))
                newsDetailNewsEmbeddedItemListener?.onClickItem(item)
            }
        }

        override fun onBind(vhData: News) {
            super.onBind(vhData)
            viewBinding.tvNewsDetailNewsEmbeddedTitle.text = vhData.title

            // All four corners are rounded by the corner_6px dimension, and ic_default_img is
            // supplied as the default image drawable.
            imageLoader.loadRoundCornerImage(
                itemView,
                vhData.thumbUrl,
                viewBinding.ivNewsDetailNewsEmbeddedThumb,
                getAppDimensionPixel(R.dimen.corner_6px),
                IImageLoader.CornerType.ALL,
                getAppDrawable(R.mipmap.ic_default_img)
            )
        }

    }

    /**
     * Implemented by the hosting screen to open the tapped embedded News.
     */
    interface NewsDetailNewsEmbeddedItemListener {
        fun onClickItem(item: News)
    }

}
