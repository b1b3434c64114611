/*
 * Renders the news detail header as one row of a grouped adapter: title, author, formatted
 * creation date and an optional overview. The group always has one item of
 * NEWS_DETAIL_HEADER_VIEW_TYPE, which maps to its layout and to the private NewsDetailHeaderVH.
 * Each bind copies fields from the group's single News into the header views, resetting any view
 * whose source is empty.
 */
package vn.cyveren.refactor.presentation.news.detail.group

import ai.soldavik.dev.base.adapter.BaseVH
import ai.soldavik.dev.base.adapter.group.GroupData
import ai.soldavik.dev.base.adapter.group.GroupVH
import ai.soldavik.dev.base.extension.gone
import ai.soldavik.dev.base.extension.show
import androidx.databinding.ViewDataBinding
import vn.cyveren.live.R
import vn.cyveren.live.databinding.SoldavikNewsDetailHeaderItemBinding
import vn.cyveren.refactor.domain.model.news.News
import vn.cyveren.refactor.presentation.news.detail.group.NewsDetailGroupViewType.NEWS_DETAIL_HEADER_VIEW_TYPE
import vn.cyveren.refactor.utils.TimeUtils

class NewsDetailHeaderGroup : GroupData<News>(News()) {

    /**
     * positionInGroup is unused because the group has exactly one row.
     */
    override fun getDataInGroup(positionInGroup: Int): News {
        return data
    }

    override fun onCreateVH(itemViewBinding: ViewDataBinding, viewType: Int): BaseVH<*>? {
        return when (viewType) {
            NEWS_DETAIL_HEADER_VIEW_TYPE -> NewsDetailHeaderVH(itemViewBinding)
            else -> null
        }
    }

    override fun getCount(): Int = 1

    override fun getItemViewType(position: Int): Int {
        return NEWS_DETAIL_HEADER_VIEW_TYPE
    }

    /**
     * Unknown view types give -1, in step with onCreateVH returning null for them.
     */
    override fun getLayoutResource(viewType: Int): Int {
        return when (viewType) {
            NEWS_DETAIL_HEADER_VIEW_TYPE -> R.layout.soldavik_news_detail_header_item
            else -> -1
        }
    }

    /**
     * Private, so it is only created through onCreateVH for the header view type.
     */
    private inner class NewsDetailHeaderVH(binding: ViewDataBinding) : GroupVH<News, NewsDetailHeaderGroup>(binding) {

        private val viewBinding = binding as SoldavikNewsDetailHeaderItemBinding

        override fun onBind(vhData: News) {
            super.onBind(vhData)
            // Title and author are assigned without checks, so a null value leaves the view empty.
            viewBinding.tvNewsDetailHeaderContentTitle.text = vhData.title
            viewBinding.tvNewsDetailHeaderAuthor.text = vhData.author

            // The date is set only when createTime has text; otherwise the view's text is
            // cleared. Input in "yyyy-MM-dd'T'HH:mm:ss" is shown as "dd/MM/yyyy".
            if (!vhData.dateInfo?.createTime.isNullOrEmpty()) {
                viewBinding.tvNewsDetailHeaderTime.text = TimeUtils.changeDateStringFormat(
                    vhData.dateInfo?.createTime ?: "",
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "dd/MM/yyyy"
                )
            } else {
                // Clearing matters because holders are reused and could otherwise keep a previous
                // item's date.
                viewBinding.tvNewsDetailHeaderTime.text = ""
            }

            // A null or empty overview is removed from layout with gone(). show() is needed in the
            // other branch so that a reused holder hidden earlier becomes visible again.
            if (vhData.overview.isNullOrEmpty()) {
                viewBinding.tvNewsDetailHeaderOverview.gone()
            } else {
                viewBinding.tvNewsDetailHeaderOverview.show()
                viewBinding.tvNewsDetailHeaderOverview.text = vhData.overview
            }

        }

    }
}
