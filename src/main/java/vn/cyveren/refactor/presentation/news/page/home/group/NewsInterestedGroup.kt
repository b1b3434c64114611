/*
 * Supplies one section of a grouped news list: a title row followed by one row per News item in
 * the mutable data list. getCount, getItemViewType and getDataInGroup share one layout, where
 * group position 0 is the title and position n is data[n - 1]. getLayoutResource and onCreateVH
 * turn each view type into a layout and a holder. Content rows report taps through the optional
 * listener.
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
import vn.cyveren.live.databinding.SoldavikNewsInterestedContentItemBinding
import vn.cyveren.live.databinding.SoldavikNewsInterestedTitleItemBinding
import vn.cyveren.refactor.common.imageloader.IImageLoader
import vn.cyveren.refactor.common.imageloader.ImageLoaderFactory
import vn.cyveren.refactor.domain.model.news.News
import vn.cyveren.refactor.utils.TimeUtils

class NewsInterestedGroup : GroupData<MutableList<News>>(mutableListOf()) {
    /**
     * Created once per group and shared by every content holder it creates.
     */
    private val imageLoader: IImageLoader = ImageLoaderFactory.glide()
    /**
     * Read at click time, so it may be set after holders exist; while it is null, taps do nothing.
     */
    var listener: NewsInterestedListener? = null
    override fun onCreateVH(itemViewBinding: ViewDataBinding, viewType: Int): BaseVH<*>? {
        return when (viewType) {
            NewsHomeListViewType.NEWS_HOME_LIST_INTERESTED_TITLE_VIEW_TYPE -> {
                NewsInterestedTitleVH(itemViewBinding)
            }
            NewsHomeListViewType.NEWS_HOME_LIST_INTERESTED_CONTENT_VIEW_TYPE -> {
                NewsInterestedContentVH(itemViewBinding)
            }
            else -> {
                null
            }
        }
    }

    /**
     * A null list leaves the items untouched; otherwise they are replaced in place. No change
     * notification is sent here.
     */
    fun resetDataList(list: List<News>?) {
        list?.let {
            this.data.clear()
            this.data.addAll(list)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                NewsHomeListViewType.NEWS_HOME_LIST_INTERESTED_TITLE_VIEW_TYPE
            }
            else -> {
                NewsHomeListViewType.NEWS_HOME_LIST_INTERESTED_CONTENT_VIEW_TYPE
            }
        }
    }

    /**
     * The extra 1 is the title row, which is counted even with no items: 3 news give 4 rows, and 0
     * news give 1.
     */
    override fun getCount(): Int {
        return data.size + 1
    }

    override fun getLayoutResource(viewType: Int): Int {
        return when (viewType) {
            NewsHomeListViewType.NEWS_HOME_LIST_INTERESTED_TITLE_VIEW_TYPE -> {
                R.layout.soldavik_news_interested_title_item
            }
            NewsHomeListViewType.NEWS_HOME_LIST_INTERESTED_CONTENT_VIEW_TYPE -> {
                R.layout.soldavik_news_interested_content_item
            }
            else -> {
                -1
            }
        }
    }

    /**
     * The title row gets an empty string as its data. With 3 items, positions 1 to 3 return
     * data[0] to data[2].
     */
    override fun getDataInGroup(positionInGroup: Int): Any {
        return if (positionInGroup == 0) {
            ""
        } else {
            data[positionInGroup - 1]
        }
    }

    inner class NewsInterestedTitleVH(viewDataBinding: ViewDataBinding) : GroupVH<String, NewsLatestGroup>(viewDataBinding) {
        private val viewBinding = viewDataBinding as SoldavikNewsInterestedTitleItemBinding

        override fun onBind(vhData: String) {
            super.onBind(vhData)
            // The title row stays in the count, so an empty group keeps the row but hides its
            // content.
            if (this@NewsInterestedGroup.data.isEmpty()) {
                viewBinding.groupNewsInterestedTitleItm.gone()
            } else {
                viewBinding.groupNewsInterestedTitleItm.show()
            }
        }
    }

    inner class NewsInterestedContentVH(viewDataBinding: ViewDataBinding) : GroupVH<News, NewsInterestedGroup>(viewDataBinding) {
        private val viewBinding = viewDataBinding as SoldavikNewsInterestedContentItemBinding
        init {
            // The adapter position is mapped to a group position before the lookup, so the cast to
            // News lands on a content row. The listener still gets the adapter-wide position, not
            // the index into data.
            viewBinding.llNewsInterestedContentItmRoot.setOnSafeClick {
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
         * Passes the thumb URL and a default drawable to the image loader, and reformats
         * createTime from yyyy-MM-dd'T'HH:mm:ss to dd/MM/yyyy. A missing createTime is passed as
         * an empty string.
         */
        override fun onBind(vhData: News) {
            super.onBind(vhData)
            // Load image
            imageLoader.loadImage(itemView, vhData.thumbUrl,
                viewBinding.ivNewsInterestedContentItmCover,
                getAppDrawable(R.mipmap.ic_default_img))
            // Title
            viewBinding.tvNewsInterestedContentItmOverview.text = vhData.title
            // Category text
            viewBinding.tvNewsInterestedContentItmCategory.text = vhData.mainCategory?.title
            // Date create
            viewBinding.tvNewsInterestedContentItmCreateTime.text = TimeUtils.changeDateStringFormat(
                vhData.dateInfo?.createTime ?: "",
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd/MM/yyyy"
            )
        }
    }

    interface NewsInterestedListener {
        fun onClickItem(position: Int, item: News)
    }
}
