/*
 * Builds a grid section of news categories: a title row at group position 0, then one cell per
 * category, with positions shifted by one between the group and its data list. Each category is
 * wrapped in NewsCategoryItemVHData, whose isSelected decides the heart icon. updateCategoryItem
 * swaps one wrapper and sends a like or unlike payload so that only the icon is redrawn. Item and
 * heart clicks look up the current data by adapter position and go to the listener.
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
import vn.cyveren.refactor.domain.model.news.category.NewsCategory

class MainCategoriesGroup :
    GridGroupRecyclerView.GridGroupData<MainCategoriesGroup.NewsCategoryItemVHData>(ArrayList()) {
    companion object {
        private const val PAYLOAD_LIKE_CATEGORY = "PAYLOAD_LIKE_CATEGORY"
        private const val PAYLOAD_UNLIKE_CATEGORY = "PAYLOAD_UNLIKE_CATEGORY"
    }

    var listener: MainCategoriesListener? = null
    var subTitle: String? = getAppString(R.string.news_category_main_categories)

    /**
     * A single loader instance per group, shared by all of its category holders.
     */
    private val imageLoader: IImageLoader = ImageLoaderFactory.glide()

    /**
     * Position 0 gives the subtitle, or an empty string when it is null; any other position p
     * gives data[p - 1]. Example: with three categories, positions 1 to 3 map to data[0] to
     * data[2].
     */
    override fun getDataInGroup(positionInGroup: Int): Any {
        return if (positionInGroup == 0) {
            subTitle ?: ""
        } else {
            data[positionInGroup - 1]
        }
    }

    /**
     * Adds one row for the title, so an empty list still shows the title alone.
     */
    override fun getCount(): Int {
        return data.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            NewsCategoryViewType.NEWS_CATEGORY_MAIN_TITLE_TYPE
        } else {
            NewsCategoryViewType.NEWS_CATEGORY_MAIN_CONTENT_TYPE
        }
    }

    override fun getLayoutResource(viewType: Int): Int {
        return when (viewType) {
            NewsCategoryViewType.NEWS_CATEGORY_MAIN_TITLE_TYPE -> {
                R.layout.soldavik_news_category_sub_title_item
            }

            NewsCategoryViewType.NEWS_CATEGORY_MAIN_CONTENT_TYPE -> {
                R.layout.soldavik_news_category_item
            }

            else -> -1
        }
    }

    /**
     * Columns per row for each viewType: one for the title, three for the categories.
     */
    override fun getMaxItemHorizontalByViewType(viewType: Int): Int {
        return when (viewType) {
            NewsCategoryViewType.NEWS_CATEGORY_MAIN_TITLE_TYPE -> 1
            NewsCategoryViewType.NEWS_CATEGORY_MAIN_CONTENT_TYPE -> 3
            else -> 3
        }
    }

    override fun onCreateVH(itemViewBinding: ViewDataBinding, viewType: Int): BaseVH<*>? {
        return when (viewType) {
            NewsCategoryViewType.NEWS_CATEGORY_MAIN_TITLE_TYPE -> {
                NewsCategoryTitleVH(itemViewBinding)
            }

            NewsCategoryViewType.NEWS_CATEGORY_MAIN_CONTENT_TYPE -> {
                NewsCategoryItemVH(itemViewBinding)
            }

            else -> null
        }
    }

    /**
     * Clears and refills in place, which works because the group is built with an ArrayList; a
     * null list leaves it empty. No change notification is sent from here.
     */
    fun resetDataList(list: List<NewsCategory>?) {
        (data as MutableList<NewsCategoryItemVHData>).clear()
        (data as MutableList<NewsCategoryItemVHData>).addAll(list?.map { NewsCategoryItemVHData(it) } ?: emptyList())
    }

    /**
     * Appends without clearing or checking ids, so a repeated category appears twice. A null list
     * adds nothing, and nothing is notified.
     */
    fun updateDataList(list: List<NewsCategory>?) {
        (data as MutableList<NewsCategoryItemVHData>).addAll(list?.map { NewsCategoryItemVHData(it) } ?: emptyList())
    }

    /**
     * Matches on id and replaces only the first hit; an unknown id changes nothing. Example: a
     * match at index 2 is notified at group position 3. It gets the like payload when the new
     * category's isLike is true and the unlike payload otherwise.
     */
    fun updateCategoryItem(newsCategory: NewsCategory) {
        val index = data.indexOfFirst { it.data.id == newsCategory.id }
        if (index > -1) {
            (data as MutableList<NewsCategoryItemVHData>)[index] = NewsCategoryItemVHData(newsCategory)
            if(data[index].data.isLike){
                notifyChanged(getGroupPositionFromPositionInItemList(index), PAYLOAD_LIKE_CATEGORY)
            }else{
                notifyChanged(getGroupPositionFromPositionInItemList(index), PAYLOAD_UNLIKE_CATEGORY)
            }
        }

    }

    /**
     * Reverses the shift in getDataInGroup to account for the title row.
     */
    override fun getGroupPositionFromPositionInItemList(positionInItemList: Int): Int {
        return positionInItemList + 1
    }

    inner class NewsCategoryTitleVH(binding: ViewDataBinding) :
        GroupVH<String, MainCategoriesGroup>(binding) {
        private val viewBinding = binding as SoldavikNewsCategorySubTitleItemBinding

        override fun onBind(vhData: String) {
            super.onBind(vhData)
            viewBinding.tvNewsCategoriesSubTitle.text = vhData
        }
    }

    inner class NewsCategoryItemVH(binding: ViewDataBinding) :
        GroupVH<NewsCategoryItemVHData, MainCategoriesGroup>(binding) {
        private val viewBinding = binding as SoldavikNewsCategoryItemBinding

        init {
            // Data is read at click time from the holder's adapter position rather than captured
            // at bind, so clicks follow the current list. The safe cast yields nothing for the
            // title row.
            viewBinding.cvNewsCategoriesItm.setOnSafeClick {
                (getDataInGroup(
                    mapAdapterPositionToGroupPosition(adapterPosition)
                ) as? NewsCategoryItemVHData)?.let {
                    listener?.onClickItem(it.data)
                }
            }
            viewBinding.ivNewCategoriesLike.setOnSafeClick {
                (getDataInGroup(
                    mapAdapterPositionToGroupPosition(adapterPosition)
                ) as? NewsCategoryItemVHData)?.let {
                    // Passes the wrapper's isSelected, which starts out as the category's isLike.
                    listener?.onClickLike(it.data, it.isSelected)
                }
            }
        }

        override fun onBind(vhData: NewsCategoryItemVHData) {
            super.onBind(vhData)
            viewBinding.tvNewCategoriesTitle.text = vhData.title
            imageLoader.loadRoundCornerImage(
                itemView,
                vhData.urlImage,
                viewBinding.ivNewCategoriesThumb,
                getAppDimensionPixel(R.dimen.corner_4px)
            )
            if (vhData.isSelected) {
                viewBinding.ivNewCategoriesLike.setImageResource(R.mipmap.ic_heart)
            } else {
                viewBinding.ivNewCategoriesLike.setImageResource(R.mipmap.ic_heart_white)
            }
        }

        override fun onBind(vhData: NewsCategoryItemVHData, payloads: List<Any?>) {
            super.onBind(vhData, payloads)
            // Payload binds switch only the heart icon, leaving the title and thumbnail untouched;
            // only the first payload is checked.
            when (payloads[0]) {
                PAYLOAD_LIKE_CATEGORY -> {
                    viewBinding.ivNewCategoriesLike.setImageResource(R.mipmap.ic_heart)
                }

                PAYLOAD_UNLIKE_CATEGORY -> {
                    viewBinding.ivNewCategoriesLike.setImageResource(R.mipmap.ic_heart_white)
                }
            }
        }
    }

    class NewsCategoryItemVHData(private val item: NewsCategory) :
        ISelectionItem<NewsCategory> {
        /**
         * Copied from isLike once, at construction; later writes change only this wrapper, not the
         * NewsCategory.
         */
        override var isSelected: Boolean = item.isLike
        override val data: NewsCategory
            get() = item
        override val urlImage: String?
            get() = item.thumbUrl
        override val title: String
            get() = item.title.toString()
    }

    interface MainCategoriesListener {
        fun onClickItem(item: NewsCategory)
        fun onClickLike(item: NewsCategory, isLike: Boolean)
    }

}
