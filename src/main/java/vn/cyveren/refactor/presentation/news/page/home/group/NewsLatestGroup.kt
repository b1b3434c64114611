/*
 * Supplies one section of a grouped news list: a title row followed by one row per News item in a
 * mutable list that can be replaced or extended. Group position 0 is the title and position n is
 * data[n - 1], a layout shared by getCount, getItemViewType and getDataInGroup. onCreateVH and
 * getLayoutResource map each view type to a holder and a layout. Content rows report taps through
 * the optional listener.
 */
package vn.cyveren.refactor.presentation.news.page.home.group

import ai.soldavik.dev.base.adapter.BaseVH
import ai.soldavik.dev.base.adapter.group.GroupData
import ai.soldavik.dev.base.adapter.group.GroupVH
import ai.soldavik.dev.base.extension.gone
import ai.soldavik.dev.base.extension.getAppDrawable
import ai.soldavik.dev.base.extension.setOnSafeClick
import ai.soldavik.dev.base.extension.show

import androidx.databinding.ViewDataBinding

import vn.cyveren.live.R
import vn.cyveren.live.databinding.SoldavikNewsLatestContentItemBinding
import vn.cyveren.live.databinding.SoldavikNewsLatestTitleItemBinding
import vn.cyveren.refactor.common.imageloader.IImageLoader
import vn.cyveren.refactor.common.imageloader.ImageLoaderFactory
import vn.cyveren.refactor.domain.model.news.News
import vn.cyveren.refactor.utils.TimeUtils

class NewsLatestGroup : GroupData<MutableList<News>>(mutableListOf()) {
    /**
     * One loader per group, shared by all of its content holders.
     */
    private val imageLoader: IImageLoader = ImageLoaderFactory.glide()

    var listener: NewsLatestListener? = null
    override fun onCreateVH(itemViewBinding: ViewDataBinding, viewType: Int): BaseVH<*>? {
        return when (viewType) {
            NewsHomeListViewType.NEWS_HOME_LIST_LATEST_TITLE_VIEW_TYPE -> {
                NewsLatestTitleVH(itemViewBinding)
            }
            NewsHomeListViewType.NEWS_HOME_LIST_LATEST_CONTENT_VIEW_TYPE -> {
                NewsLatestContentVH(itemViewBinding)
            }
            else -> {
                null
            }
        }
    }
    /**
     * Replaces the items in place and sends no notification; a null list changes nothing.
     */
    fun resetDataList(list: List<News>?) {
        list?.let {
            this.data.clear()
            this.data.addAll(list)
        }
    }
    /**
     * Appends the items, then reports the new rows. Because count includes the title, the first
     * inserted group position is count - list.size. Example: 5 items (count 6) plus 3 new ones
     * give count 9 and notifyInserted(6, 3), which covers data[5] to data[7]. An empty list still
     * calls notifyInserted with 0 rows.
     */
    fun updateData(list: List<News>?) {
        list?.let {
            this.data.addAll(list)
            this.notifyInserted(count - (list.size), list.size)
        }
    }
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                NewsHomeListViewType.NEWS_HOME_LIST_LATEST_TITLE_VIEW_TYPE
            }
            else -> {
                NewsHomeListViewType.NEWS_HOME_LIST_LATEST_CONTENT_VIEW_TYPE
            }
        }
    }

    /**
     * Plus 1 for the title row, which is counted even when data is empty.
     */
    override fun getCount(): Int {
        return data.size + 1
    }

    override fun getLayoutResource(viewType: Int): Int {
        return when (viewType) {
            NewsHomeListViewType.NEWS_HOME_LIST_LATEST_TITLE_VIEW_TYPE -> {
                R.layout.soldavik_news_latest_title_item
            }
            NewsHomeListViewType.NEWS_HOME_LIST_LATEST_CONTENT_VIEW_TYPE -> {
                R.layout.soldavik_news_latest_content_item
            }
            else -> {
                -1
            }
        }
    }

    /**
     * Position 0 yields an empty placeholder string; every other position is shifted down by one
     * into data.
     */
    override fun getDataInGroup(positionInGroup: Int): Any {
        return if (positionInGroup == 0) {
            ""
        } else {
            data[positionInGroup - 1]
        }
    }

    inner class NewsLatestTitleVH(viewDataBinding: ViewDataBinding) : GroupVH<String, NewsLatestGroup>(viewDataBinding) {
        private val viewBinding = viewDataBinding as SoldavikNewsLatestTitleItemBinding

        override fun onBind(vhData: String) {
            super.onBind(vhData)
            // The row stays in the count, so with no items the title row remains but its view is
            // hidden.
            if (this@NewsLatestGroup.data.isEmpty()) {
                viewBinding.groupNewsLatestTitleItm.gone()
            } else {
                viewBinding.groupNewsLatestTitleItm.show()
            }
        }
    }

    inner class NewsLatestContentVH(viewDataBinding: ViewDataBinding) : GroupVH<News, NewsLatestGroup>(viewDataBinding) {
        private val viewBinding = viewDataBinding as SoldavikNewsLatestContentItemBinding
        init {
            // Maps the adapter position back to a group position before looking up the item, so
            // the cast to News lands on a content row. The listener receives the adapter-wide
            // position.
            viewBinding.llNewsLatestContentItmRoot.setOnSafeClick {
                listener?.onClickItem(
                    adapterPosition,
                    getDataInGroup(
                        mapAdapterPositionToGroupPosition(
                            adapterPosition
                        )
                    ) as News
                )
            }
        }
        /**
         * Hands the thumb URL and a default drawable to the image loader, and shows createTime
         * reformatted from yyyy-MM-dd'T'HH:mm:ss to dd/MM/yyyy. It passes an empty string when
         * createTime is missing.
         */
        override fun onBind(vhData: News) {
            super.onBind(vhData)
            // Load image
            imageLoader.loadImage(itemView, vhData.thumbUrl,
                viewBinding.ivNewsLatestContentItmCover,
                getAppDrawable(R.mipmap.ic_default_img))
            // Title
            viewBinding.tvNewsLatestContentItmOverview.text = vhData.title
            // Category text
            viewBinding.tvNewsLatestContentItmCategory.text = vhData.mainCategory?.title
            // Date create
            viewBinding.tvNewsLatestContentItmCreateTime.text = TimeUtils.changeDateStringFormat(
                vhData.dateInfo?.createTime ?: "",
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd/MM/yyyy"
            )
        }
    }

    interface NewsLatestListener {
        fun onClickItem(position: Int, item: News)
    }
}
