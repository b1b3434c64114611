/*
 * Supplies news items to a grouped RecyclerView adapter, showing the first item with the primary
 * layout and every later item with the secondary layout. getItemViewType picks the type by
 * position, getLayoutResource maps the type to a layout, and onCreateVH builds the matching
 * holder. Both holders load a thumbnail and show the title, a category title chosen against
 * categoryId, and the create time reformatted from yyyy-MM-dd'T'HH:mm:ss to dd/MM/yyyy. Both
 * report clicks to listener. resetDataList replaces the items, while updateDataList appends a page
 * and notifies the insertion.
 */
package vn.cyveren.refactor.presentation.news.category.categorydetail.group

import ai.soldavik.dev.base.adapter.BaseVH
import ai.soldavik.dev.base.adapter.group.GroupData
import ai.soldavik.dev.base.adapter.group.GroupVH
import ai.soldavik.dev.base.extension.getAppDrawable
import ai.soldavik.dev.base.extension.setOnSafeClick

import androidx.databinding.ViewDataBinding

import vn.cyveren.live.R
import vn.cyveren.live.databinding.SoldavikNewsCategoryDetailPrimaryItemBinding
import vn.cyveren.live.databinding.SoldavikNewsCategoryDetailSecondaryItemBinding
import vn.cyveren.refactor.common.imageloader.ImageLoaderFactory
import vn.cyveren.refactor.domain.model.news.News
import vn.cyveren.refactor.domain.model.news.category.NewsCategory
import vn.cyveren.refactor.presentation.news.page.home.group.NewsTopGroup
import vn.cyveren.refactor.utils.TimeUtils

class NewsCategoryDetailGroup : GroupData<List<News>>(ArrayList()) {

    /**
     * Category the screen shows; holders compare it with each item's categories to decide which
     * category title to display.
     */
    var categoryId : Int? = null
    var listener: NewsCategoryDetailListener? = null
    private val imageLoader = ImageLoaderFactory.glide()

    override fun getDataInGroup(positionInGroup: Int): News {
        return data[positionInGroup]
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun onCreateVH(itemViewBinding: ViewDataBinding, viewType: Int): BaseVH<*>? {
        return when (viewType) {
            NewsCategoryViewType.NEWS_CATEGORY_PRIMARY_VIEW_TYPE -> {
                NewsCategoryPrimaryVH(itemViewBinding)
            }
            NewsCategoryViewType.NEWS_CATEGORY_SECONDARY_VIEW_TYPE -> {
                NewsCategorySecondaryVH(itemViewBinding)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Replaces the items in place, and a null list leaves the current items untouched. Unlike
     * updateDataList, it sends no change notice.
     */
    fun resetDataList(list: List<News>?) {
        if (list != null) {
            (data as MutableList<News>).clear()
            (data as MutableList<News>).addAll(list)
        }
    }

    fun updateDataList(list: List<News>?) {
        list?.let {
            (data as MutableList<News>).addAll(it)
            // The start is the old size: with 10 items and 5 appended, count is 15 and the notice
            // covers positions 10 to 14.
            notifyInserted(count - it.size, it.size)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 gets the primary type; every other position gets the secondary type.
        return if (position == 0)  NewsCategoryViewType.NEWS_CATEGORY_PRIMARY_VIEW_TYPE else  NewsCategoryViewType.NEWS_CATEGORY_SECONDARY_VIEW_TYPE
    }

    override fun getLayoutResource(viewType: Int): Int {
        return when (viewType) {
            NewsCategoryViewType.NEWS_CATEGORY_PRIMARY_VIEW_TYPE -> {
                R.layout.soldavik_news_category_detail_primary_item
            }
            NewsCategoryViewType.NEWS_CATEGORY_SECONDARY_VIEW_TYPE -> {
                R.layout.soldavik_news_category_detail_secondary_item

            }
            else -> {
                -1
            }
        }
    }

    /**
     * Holder for the first item. Its click reports the adapter position and the item found at the
     * mapped group position.
     */
    inner class NewsCategoryPrimaryVH(viewDataBinding: ViewDataBinding) : GroupVH<News, NewsTopGroup>(viewDataBinding) {
        private val viewBinding = viewDataBinding as SoldavikNewsCategoryDetailPrimaryItemBinding
        init {
            viewBinding.constNewsCategoryDetailPrimaryItmRoot.setOnSafeClick {
                listener?.onClickItem(
                    adapterPosition,
                    getDataInGroup(mapAdapterPositionToGroupPosition(adapterPosition))
                )
            }
        }

        override fun onBind(vhData: News) {
            super.onBind(vhData)

            imageLoader.loadImage(
                itemView,
                vhData.thumbUrl,
                viewBinding.ivNewsCategoryDetailPrimaryItmCover,
                getAppDrawable(R.mipmap.ic_default_img)
            )
            viewBinding.tvNewsCategoryDetailPrimaryItmTitle.text = vhData.title
            viewBinding.tvNewsCategoryDetailPrimaryItmCategory.text = getMainCategoryTitle(vhData.mainCategory, vhData.categoryList)
            // A missing create time is passed on as an empty string.
            viewBinding.tvNewsCategoryPrimaryItmCreateTime.text = TimeUtils.changeDateStringFormat(vhData.dateInfo?.createTime.orEmpty(), "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy")
            viewBinding.tvNewsCategoryDetailPrimaryItmOverview.text = vhData.overview
        }

        /**
         * If the item's main category is not the screen's category, the first entry in
         * categoryList whose id equals categoryId wins. If the main category matches, or nothing
         * in the list matches, the main category's title is used, or an empty string when there is
         * none. Example: main id 3, categoryId 7, list ids [3, 7] gives the title of entry 7.
         */
        private fun getMainCategoryTitle(mainCategory: NewsCategory?, categoryList: List<NewsCategory>?): String {
            if (mainCategory?.id != categoryId && categoryList != null) {
                categoryList.forEach {
                    if (it.id == categoryId) {
                        return it.title.toString()
                    }
                }
            }
            return mainCategory?.title?.toString().orEmpty()
        }
    }

    /**
     * Holder for every item after the first; it binds the same fields as the primary holder except
     * the overview text.
     */
    inner class NewsCategorySecondaryVH(viewDataBinding: ViewDataBinding) : GroupVH<News, NewsTopGroup>(viewDataBinding) {
        private val viewBinding = viewDataBinding as SoldavikNewsCategoryDetailSecondaryItemBinding

        init {
            viewBinding.llNewsCategoryDetailSecondaryItmRoot.setOnSafeClick {
                listener?.onClickItem(
                    adapterPosition,
                    getDataInGroup(mapAdapterPositionToGroupPosition(adapterPosition))
                )
            }
        }

        override fun onBind(vhData: News) {
            super.onBind(vhData)
            imageLoader.loadImage(
                itemView,
                vhData.thumbUrl,
                viewBinding.ivNewsCategoryDetailSecondaryItmCover,
                getAppDrawable(R.mipmap.ic_default_img)
            )
            viewBinding.tvNewsCategoryDetailSecondaryItmTitle.text = vhData.title
            viewBinding.tvNewsCategoryDetailSecondaryItmCategory.text = getMainCategoryTitle(vhData.mainCategory, vhData.categoryList)
            viewBinding.tvNewsCategoryDetailSecondaryItmCreateTime.text = TimeUtils.changeDateStringFormat(vhData.dateInfo?.createTime.orEmpty(), "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy")
        }

        /**
         * Same selection rule as the primary holder's getMainCategoryTitle, so any change must be
         * made in both places.
         */
        private fun getMainCategoryTitle(mainCategory: NewsCategory?, categoryList: List<NewsCategory>?): String {
            if (mainCategory?.id != categoryId && categoryList != null) {
                categoryList.forEach {
                    if (it.id == categoryId) {
                        return it.title.toString()
                    }
                }
            }
            return mainCategory?.title?.toString().orEmpty()
        }
    }

    /**
     * Receives item clicks with the adapter position and the clicked news item.
     */
    interface NewsCategoryDetailListener{
        fun onClickItem(position: Int, item:News)
    }
}
