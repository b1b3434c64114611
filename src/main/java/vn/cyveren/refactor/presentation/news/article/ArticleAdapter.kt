/*
 * Shows saved news articles in a list. Each News is wrapped in a YourSaveArticleVHData that starts
 * out selected, and YourSaveArticleVH binds its cover, title, category and reformatted creation
 * time. Taps go out through YourSaveArticleListener: a row tap reports onClickItem, while the save
 * icon first clears the item's selection, which triggers a PAYLOAD_UNSELECT partial rebind that
 * swaps the icon, and then reports onClickUnSave. The owner fills the data with resetDataList or
 * updateDataList and calls remove when an article should leave the list, which also reports
 * whether the list became empty.
 */
package vn.cyveren.refactor.presentation.news.article

import ai.soldavik.dev.base.adapter.BaseAdapter
import ai.soldavik.dev.base.common.bindingadapter.onSafeClick
import ai.soldavik.dev.base.extension.getAppDrawable
import ai.soldavik.dev.base.extension.hide
import ai.soldavik.dev.base.extension.show

import androidx.databinding.ViewDataBinding

import vn.cyveren.live.R
import vn.cyveren.live.databinding.SoldavikArticleItemBinding
import vn.cyveren.refactor.common.imageloader.IImageLoader
import vn.cyveren.refactor.common.imageloader.ImageLoaderFactory
import vn.cyveren.refactor.common.model.ISelectionItem
import vn.cyveren.refactor.domain.model.news.News
import vn.cyveren.refactor.utils.TimeUtils

class ArticleAdapter : BaseAdapter() {
    /**
     * One loader from ImageLoaderFactory.glide() is created per adapter and shared by the onBind
     * of every holder.
     */
    private val imageLoader: IImageLoader = (ImageLoaderFactory.glide())

    companion object {
        // Passed with notifyItemChanged by unSelect, so only the save icon is redrawn instead of
        // running a full rebind.
        const val PAYLOAD_UNSELECT = "PAYLOAD_UNSELECT"
    }

    var listener: YourSaveArticleListener? = null

    override fun onCreateViewHolder(viewType: Int, binding: ViewDataBinding): BaseVH<*> {
        return YourSaveArticleVH(binding)
    }

    /**
     * Holders cast this value to YourSaveArticleVHData, so every stored item must be of that type.
     */
    override fun getDataAtPosition(position: Int): Any? {
        return getDataList()[position]
    }

    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.soldavik_article_item
    }

    /**
     * A null list leaves the current data untouched. Otherwise the old items are dropped and each
     * News is wrapped anew, so every selection flag starts at true again.
     */
    fun resetDataList(list: List<News>?) {
        list?.let {
            getDataList().clear()
            getDataList().addAll(list.map { data -> YourSaveArticleVHData(data) })
        }
    }

    /**
     * Appends a following page after the existing items, and a null list is ignored.
     */
    fun updateDataList(list: List<News>?) {
        list?.let {
            getDataList().addAll(list.map { data -> YourSaveArticleVHData(data) })
        }
    }

    fun remove(index: Int) {
        getDataList().removeAt(index)
        notifyItemRemoved(index)
        // Rebinds from the removed index onward so the shifted rows get fresh positions, which
        // also moves the hidden divider onto the new last row.
        notifyItemRangeChanged(index, itemCount)
        // Reports true once the last article has been removed, so the owner can show its empty
        // state.
        listener?.onShowIconNonData(getDataList().size == 0)
    }


    interface YourSaveArticleListener {
        fun onClickItem(position: Int, item: News)
        fun onClickUnSave(position: Int, item: News)
        fun onShowIconNonData(isNonData: Boolean)
    }

    inner class YourSaveArticleVHData(private val _data: News) :
        ISelectionItem<News> {

        override val data: News
            get() = _data

        override val urlImage: String?
            get() = _data.thumbUrl

        // Saved articles start out selected; unselecting marks them as removed from the saved list
        override var isSelected: Boolean = true
    }

    inner class YourSaveArticleVH(itemBinding: ViewDataBinding) :
        BaseVH<YourSaveArticleVHData>(itemBinding) {
        private val binding = itemBinding as SoldavikArticleItemBinding

        init {
            binding.ivArticleLike.onSafeClick {
                // adapterPosition is read at click time, so a recycled holder acts on the item it
                // currently shows.
                val data = getDataAtPosition(adapterPosition) as YourSaveArticleVHData
                unSelect(data)
                listener?.onClickUnSave(adapterPosition, data.data)
            }

            binding.root.onSafeClick {
                val data = getDataAtPosition(adapterPosition) as YourSaveArticleVHData
                listener?.onClickItem(adapterPosition, data.data)
            }
        }

        override fun onBind(data: YourSaveArticleVHData) {
            super.onBind(data)
            // Only the last row hides its divider line.
            if (adapterPosition == itemCount - 1) {
                binding.vArticleLine.hide()
            } else {
                binding.vArticleLine.show()
            }
            imageLoader.loadImage(
                itemView,
                data.urlImage,
                binding.ivArticleItmCover,
                getAppDrawable(R.mipmap.ic_default_img)
            )
            binding.tvArticleItmTitle.text = data.data.title
            binding.tvArticleItmCategory.text = data.data.mainCategory?.title
            // The creation time arrives as yyyy-MM-dd'T'HH:mm:ss and is shown as dd/MM/yyyy. A
            // null or empty value clears the text, so a recycled row keeps no old time.
            if (!data.data.dateInfo?.createTime.isNullOrEmpty()) {
                binding.tvArticleItmCreateTime.text =
                    TimeUtils.changeDateStringFormat(
                        data.data.dateInfo?.createTime ?: "",
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "dd/MM/yyyy"
                    )
            } else {
                binding.tvArticleItmCreateTime.text = ""
            }
        }

        override fun onBind(data: YourSaveArticleVHData, payloads: List<Any>) {
            super.onBind(data, payloads)
            // Only the first payload is examined.
            when (payloads[0]) {
                PAYLOAD_UNSELECT -> {
                    binding.ivArticleLike.setImageResource(R.drawable.soldavik_ic_news_save)
                }
            }
        }

        private fun unSelect(data: YourSaveArticleVHData) {
            val pos = adapterPosition
            // The guard makes repeated taps notify only once, and this code never sets the flag
            // back to true.
            if (data.isSelected) {
                data.isSelected = !data.isSelected
                notifyItemChanged(pos, PAYLOAD_UNSELECT)
            }
        }
    }
}
