/*
 * Holds the news items for one adapter group and draws them in two row styles: the primary layout
 * at position 0 and the secondary layout everywhere else. resetDataList replaces the items and
 * updateData appends another page, and each notifies the group so the rows refresh. Both view
 * holders share the group's imageLoader, categoryId and listener. A click maps the adapter
 * position back to a position inside the group before the item is passed to the listener.
 */
package vn.cyveren.refactor.presentation.news.page.list.group

import ai.soldavik.dev.base.adapter.BaseVH
import ai.soldavik.dev.base.adapter.group.GroupData
import ai.soldavik.dev.base.adapter.group.GroupVH
import ai.soldavik.dev.base.extension.getAppDimensionPixel
import ai.soldavik.dev.base.extension.getAppDrawable
import ai.soldavik.dev.base.extension.setOnSafeClick
import androidx.databinding.ViewDataBinding
import vn.cyveren.live.R
import vn.cyveren.live.databinding.SoldavikNewsListPrimaryItemBinding
import vn.cyveren.live.databinding.SoldavikNewsListSecondaryItemBinding
import vn.cyveren.refactor.common.imageloader.ImageLoaderFactory
import vn.cyveren.refactor.domain.model.news.News
import vn.cyveren.refactor.domain.model.news.category.NewsCategory
import vn.cyveren.refactor.utils.TimeUtils

class NewsListGroup : GroupData<MutableList<News>>(mutableListOf()) {

    private val imageLoader = ImageLoaderFactory.glide()
    var categoryId: Int? = null

    override fun getDataInGroup(positionInGroup: Int): News = data[positionInGroup]

    override fun getCount(): Int {
        return data.size
    }

    /**
     * Only position 0 gets the primary style; positions 1, 2 and onward all get the secondary
     * style.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> NewsListViewType.NEWS_LIST_PRIMARY_VIEW_TYPE
            else -> NewsListViewType.NEWS_LIST_SECONDARY_VIEW_TYPE
        }
    }

    /**
     * Returns null for any view type other than the two from getItemViewType, and
     * getLayoutResource returns -1 for those types.
     */
    override fun onCreateVH(itemViewBinding: ViewDataBinding, viewType: Int): BaseVH<*>? {
        return when (viewType) {
            NewsListViewType.NEWS_LIST_PRIMARY_VIEW_TYPE -> NewsListPrimaryVH(itemViewBinding)
            NewsListViewType.NEWS_LIST_SECONDARY_VIEW_TYPE -> NewsListSecondary(itemViewBinding)
            else -> null
        }
    }

    override fun getLayoutResource(viewType: Int): Int {
        return when (viewType) {
            NewsListViewType.NEWS_LIST_PRIMARY_VIEW_TYPE -> R.layout.soldavik_news_list_primary_item
            NewsListViewType.NEWS_LIST_SECONDARY_VIEW_TYPE -> R.layout.soldavik_news_list_secondary_item
            else -> -1
        }
    }

    /**
     * A null list leaves the current items as they are. Otherwise the whole list is replaced and
     * the group is notified as changed.
     */
    fun resetDataList(list: List<News>?) {
        if (list != null) {
            data.clear()
            data.addAll(list)
            notifyChanged()
        }
    }

    fun updateData(list: List<News>?) {
        if (list != null) {
            data.addAll(list)
            // The new items sit at the end, so the start is the new count minus the added size.
            // For example, 10 items plus 5 gives a count of 15, a start of 10 and a size of 5.
            notifyInserted(count - list.size, list.size)
        }
    }

    inner class NewsListPrimaryVH(viewDataBinding: ViewDataBinding) : GroupVH<News, NewsListGroup>(viewDataBinding) {
        private val viewBinding = viewDataBinding as SoldavikNewsListPrimaryItemBinding

        init {
            viewBinding.llNewsListPrimaryItmRoot.setOnSafeClick {
                // adapterPosition counts across the whole adapter, so it is mapped to an index
                // inside this group before the item is looked up.
                listener?.onClickItem(adapterPosition, getDataInGroup(mapAdapterPositionToGroupPosition(adapterPosition)))
            }
        }

        override fun onBind(vhData: News) {
            super.onBind(vhData)
            imageLoader.loadRoundCornerImage(itemView, vhData.thumbUrl, viewBinding.ivNewsListPrimaryItmCover, getAppDimensionPixel(R.dimen.corner_8px))
            viewBinding.tvNewsListPrimaryItmTitle.text = vhData.title
            viewBinding.tvNewsListPrimaryItmCategory.text = getMainCategoryTitle(vhData.mainCategory, vhData.categoryList)
            // Converts a yyyy-MM-dd'T'HH:mm:ss timestamp to dd/MM/yyyy. A missing createTime is
            // passed in as an empty string.
            viewBinding.tvNewsListPrimaryItmCreateTime.text = TimeUtils
                .changeDateStringFormat(vhData.dateInfo?.createTime ?: "", "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy")
            viewBinding.tvNewsListPrimaryItmOverview.text = vhData.overview
        }

        /**
         * When the main category differs from the group's categoryId, shows the title of the
         * listed category that matches it. For example, with categoryId 5, main category 2 and id
         * 5 in the list, the title for id 5 is shown. With no match, a null list or a matching
         * main category, the main category's title is used, or an empty string if it has none.
         */
        private fun getMainCategoryTitle(mainCategory: NewsCategory?, categoryList: List<NewsCategory>?): String {
            if (mainCategory?.id != categoryId && categoryList != null) {
                categoryList.forEach { category ->
                    if (category.id == categoryId) {
                        return category.title.toString()
                    }
                }
            }
            return mainCategory?.title?.toString().orEmpty()
        }
    }

    inner class NewsListSecondary(viewDataBinding: ViewDataBinding) : GroupVH<News, NewsListGroup>(viewDataBinding) {
        private val viewBinding = viewDataBinding as SoldavikNewsListSecondaryItemBinding

        init {
            viewBinding.llNewsListSecondaryItmRoot.setOnSafeClick {
                listener?.onClickItem(adapterPosition, getDataInGroup(mapAdapterPositionToGroupPosition(adapterPosition)))
            }
        }

        override fun onBind(vhData: News) {
            super.onBind(vhData)
            // Unlike the primary row, passes a default drawable instead of a corner radius.
            imageLoader.loadImage(itemView, vhData.thumbUrl, viewBinding.ivNewsListSecondaryItmCover, getAppDrawable(R.mipmap.ic_default_img))
            viewBinding.tvNewsListSecondaryItmOverview.text = vhData.title
            viewBinding.tvNewsListSecondaryItmCategory.text = getMainCategoryTitle(vhData.mainCategory, vhData.categoryList)
            viewBinding.tvNewsListSecondaryItmCreateTime.text = TimeUtils
                .changeDateStringFormat(vhData.dateInfo?.createTime ?: "", "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy")
        }

        private fun getMainCategoryTitle(mainCategory: NewsCategory?, categoryList: List<NewsCategory>?): String {
            if (mainCategory?.id != categoryId && categoryList != null) {
                categoryList.forEach { category ->
                    if (category.id == categoryId) {
                        return category.title.toString()
                    }
                }
            }
            return mainCategory?.title?.toString().orEmpty()
        }
    }

    /**
     * Receives item clicks from both row types; while it is null, clicks do nothing.
     */
    var listener: NewsListListener? = null

    interface NewsListListener {
        fun onClickItem(position: Int, item: News)
    }
}
