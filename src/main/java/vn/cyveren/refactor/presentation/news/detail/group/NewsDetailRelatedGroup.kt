/*
 * Builds one section of a grouped list: a title row followed by one row for each related news
 * item. The group framework calls getCount and getItemViewType for each row, then picks a layout
 * and holder by view type through getLayoutResource and onCreateVH. The item holder shows the
 * title, a category label, a reformatted date and a rounded thumbnail, and sends clicks to the
 * listener. The caller sets categoryID and the listener; they are read when a row is bound or
 * clicked, not when it is created.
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
import vn.cyveren.live.databinding.SoldavikNewsDetailRelatedItemItemBinding
import vn.cyveren.refactor.common.imageloader.IImageLoader
import vn.cyveren.refactor.common.imageloader.ImageLoaderFactory
import vn.cyveren.refactor.domain.model.news.News
import vn.cyveren.refactor.domain.model.news.category.NewsCategory
import vn.cyveren.refactor.utils.TimeUtils

/**
 * The group starts with an empty list, which still gives one row, so the title is shown even with
 * no related news.
 */
class NewsDetailRelatedGroup : GroupData<List<News>>(emptyList()) {
    companion object {
        const val NEWS_DETAIL_RELATED_TITLE_ITEM_TYPE = 5
        const val NEWS_DETAIL_RELATED_ITEM_TYPE = 6
    }

    private val imageLoader = ImageLoaderFactory.glide()
    var categoryID: Int? = null
    var newsDetailRelatedItemListener: NewsDetailRelatedItemListener? = null

    // Position 0 is the title header; news items follow it.
    override fun getDataInGroup(positionInGroup: Int): Any {
        // The title row has no data of its own, so a plain placeholder object is returned for it.
        if (positionInGroup == 0) return Any()
        // Shifted by one for the title row: positionInGroup 3 returns data[2].
        return data[positionInGroup - 1]
    }

    override fun getCount(): Int {
        // One extra row for the title: 4 news items give 5 rows.
        return data.size + 1
    }

    override fun onCreateVH(itemViewBinding: ViewDataBinding, viewType: Int): BaseVH<*>? {
        return when (viewType) {
            NEWS_DETAIL_RELATED_TITLE_ITEM_TYPE -> NewsDetailRelatedTitleVH(itemViewBinding)
            NEWS_DETAIL_RELATED_ITEM_TYPE -> NewsDetailRelatedItemVH(itemViewBinding)
            else -> null
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // Only position 0 is the title; every other position is a news item.
            0 -> NEWS_DETAIL_RELATED_TITLE_ITEM_TYPE
            else -> NEWS_DETAIL_RELATED_ITEM_TYPE
        }
    }

    override fun getLayoutResource(viewType: Int): Int {
        return when (viewType) {
            NEWS_DETAIL_RELATED_TITLE_ITEM_TYPE -> R.layout.soldavik_news_detail_related_title_item
            NEWS_DETAIL_RELATED_ITEM_TYPE -> R.layout.soldavik_news_detail_related_item_item
            else -> -1
        }
    }

    /**
     * The title holder binds nothing, because its layout content is fixed.
     */
    private inner class NewsDetailRelatedTitleVH(
        binding: ViewDataBinding,
    ) : GroupVH<Any, NewsDetailRelatedGroup>(binding)

    inner class NewsDetailRelatedItemVH(
        binding: ViewDataBinding,
    ) : GroupVH<News, NewsDetailRelatedGroup>(binding) {
        /**
         * The cast relies on the item view type always inflating the related item layout; a
         * different binding would throw a ClassCastException.
         */
        private val viewBinding = (binding as SoldavikNewsDetailRelatedItemItemBinding)

        init {
            binding.root.setOnSafeClick {
                // The item is looked up when the click happens, so the click uses the row's
                // current position rather than the one it had when bound.
                val data = getDataInGroup(mapAdapterPositionToGroupPosition(adapterPosition))
                // With no listener set, the click is ignored.
                newsDetailRelatedItemListener?.onClickItem(data as News)
            }
        }

        override fun onBind(vhData: News) {
            super.onBind(vhData)
            viewBinding.run {
                tvNewsDetailRelatedItemTitle.text = vhData.title
                tvNewsDetailRelatedItemCategory.text = getCategoryTitle(vhData)
                // Without a create time the time text is cleared. The value is reformatted
                // from "yyyy-MM-dd'T'HH:mm:ss" to "dd/MM/yyyy".
                if (!vhData.dateInfo?.createTime.isNullOrEmpty()) {
                    tvNewsDetailRelatedItemTime.text = TimeUtils.changeDateStringFormat(
                        vhData.dateInfo?.createTime.orEmpty(),
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "dd/MM/yyyy"
                    )
                } else {
                    tvNewsDetailRelatedItemTime.text = ""
                }
                // The thumbnail gets 6px rounded corners on every side, with the default image
                // drawable as the last argument.
                imageLoader.loadRoundCornerImage(
                    itemView, vhData.thumbUrl, ivNewsDetailRelatedItemThumb,
                    R.dimen.corner_6px.getAppDimensionPixel(),
                    IImageLoader.CornerType.ALL,
                    R.mipmap.ic_default_img.getAppDrawable()
                )
            }
        }

        // Prefers the title of the first category matching the group's category, else the main category's.
        private fun getCategoryTitle(news: News): String {
            val title = news.mainCategory?.title
            // If the main category matches the group's category, its title wins without searching
            // the list.
            if (categoryID == news.mainCategory?.id) return title.toString()
            val listString: List<NewsCategory>? = news.categoryList
            // Example: categoryID 7, main category id 3, list ids [5, 7] returns the title of id
            // 7.
            listString?.forEach {
                if (it.id == categoryID) {
                    return it.title.toString()
                }
            }
            return title.toString()
        }
    }

    interface NewsDetailRelatedItemListener {
        fun onClickItem(item: News)
    }
}
