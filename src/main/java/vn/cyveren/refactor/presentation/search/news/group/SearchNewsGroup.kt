/*
 * Backs a list of news search results as one adapter group. The group owns a mutable list of News:
 * resetDataList replaces it and updateData appends to it, and each then sends an adapter change
 * notification. Every position reports the one view type, so getLayoutResource inflates the item
 * layout and onCreateVH builds SearchNewsVH. Its onBind fills the title, category, date and a
 * round-cornered thumbnail. Taps are resolved back to the News at the tapped position and passed
 * to the optional listener.
 */
package vn.cyveren.refactor.presentation.search.news.group

import ai.soldavik.dev.base.adapter.BaseVH
import ai.soldavik.dev.base.adapter.group.GroupData
import ai.soldavik.dev.base.adapter.group.GroupVH
import ai.soldavik.dev.base.extension.getAppDimensionPixel
import ai.soldavik.dev.base.extension.getAppDrawable
import ai.soldavik.dev.base.extension.setOnSafeClick
import androidx.databinding.ViewDataBinding
import vn.cyveren.live.R
import vn.cyveren.live.databinding.SoldavikSearchNewsItemBinding
import vn.cyveren.refactor.common.imageloader.IImageLoader
import vn.cyveren.refactor.common.imageloader.ImageLoaderFactory
import vn.cyveren.refactor.domain.model.news.News
import vn.cyveren.refactor.presentation.search.news.group.SearchNewsGroupViewType.SEARCH_NEWS_ITEM_TYPE
import vn.cyveren.refactor.utils.TimeUtils

class SearchNewsGroup : GroupData<MutableList<News>>(ArrayList()) {

    private val imageLoader: IImageLoader = ImageLoaderFactory.glide()
    /**
     * Set by the owner to receive taps; while it is null, taps are ignored.
     */
    var listener: SearchNewsItemListener? = null

    override fun getDataInGroup(positionInGroup: Int): News {
        return data[positionInGroup]
    }

    override fun getCount(): Int = data.size

    /**
     * Only SEARCH_NEWS_ITEM_TYPE gets a holder; any other type yields null, matching the -1 layout
     * returned by getLayoutResource.
     */
    override fun onCreateVH(itemViewBinding: ViewDataBinding, viewType: Int): BaseVH<*>? {
        return when (viewType) {
            SEARCH_NEWS_ITEM_TYPE -> SearchNewsVH(itemViewBinding)
            else -> null
        }
    }

    inner class SearchNewsVH(viewDataBinding: ViewDataBinding) :
        GroupVH<News, SearchNewsGroup>(viewDataBinding) {

        private val viewBinding: SoldavikSearchNewsItemBinding =
            viewDataBinding as SoldavikSearchNewsItemBinding

        init {

            viewBinding.root.setOnSafeClick {
                // The item is looked up when the tap happens rather than captured in init, because
                // the holder is reused for different rows as it is rebound.
                val item = getDataInGroup(mapAdapterPositionToGroupPosition(adapterPosition))
                listener?.onClickItem(item)
            }
        }

        override fun onBind(vhData: News) {
            super.onBind(vhData)

            viewBinding.tvSearchNewsTitle.text = vhData.title
            // A news item without a main category sets null text, which leaves the label empty.
            viewBinding.tvNewsByTopicCategory.text = vhData.mainCategory?.title

            // The time row is written when createTime is present and cleared otherwise; the value is reformatted
            // from the ISO-like pattern to day/month/year.
            if (vhData.dateInfo?.createTime.isNullOrEmpty().not()) {
                viewBinding.tvNewsByTopicTime.text = TimeUtils.changeDateStringFormat(
                    vhData.dateInfo?.createTime.orEmpty(),
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "dd/MM/yyyy"
                )
            } else {
                viewBinding.tvNewsByTopicTime.text = ""
            }

            imageLoader.loadRoundCornerImage(
                itemView,
                vhData.thumbUrl,
                viewBinding.ivSearchNewsThumb,
                getAppDimensionPixel(R.dimen.corner_6px),
                IImageLoader.CornerType.ALL,
                getAppDrawable(R.mipmap.ic_default_img)
            )
        }
    }

    /**
     * A null list leaves the current data and the adapter untouched, while an empty list clears
     * the group.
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
            // The start index is the size before appending: with 10 items and 5 new ones, count is
            // 15, so rows 10 to 14 are reported as inserted.
            notifyInserted(count - list.size, list.size)
        }
    }

    interface SearchNewsItemListener {
        fun onClickItem(item: News)
    }

    override fun getItemViewType(position: Int): Int {
        return SEARCH_NEWS_ITEM_TYPE
    }

    override fun getLayoutResource(viewType: Int): Int {
        return when (viewType) {
            SEARCH_NEWS_ITEM_TYPE -> R.layout.soldavik_search_news_item
            else -> -1
        }
    }
}
