/*
 * Shows a single row that opens the saved-articles entry and reports taps on its
 * rlYourSaveArticles layout to an optional listener. The view type, the layout lookup and the
 * holder creation all key on 1005, so changing that number in one place alone yields layout -1 or
 * a null holder for the row.
 */
package vn.cyveren.refactor.presentation.news.category.group

import ai.soldavik.dev.base.adapter.BaseVH
import ai.soldavik.dev.base.adapter.group.GroupData
import ai.soldavik.dev.base.adapter.group.GroupVH
import ai.soldavik.dev.base.extension.setOnSafeClick

import androidx.databinding.ViewDataBinding

import vn.cyveren.live.R
import vn.cyveren.live.databinding.SoldavikYourSaveArticlesItemBinding

class YourSaveArticlesGroup : GroupData<Any>(Any()) {
    /**
     * This is read when the tap happens, so it can be set after the holder is built; while it is
     * null, taps do nothing.
     */
    var listener: IYourSaveArticleListener? = null
    /**
     * The count is fixed at one row, so position is never used to choose data.
     */
    override fun getCount() = 1

    override fun getItemViewType(position: Int): Int {
        return 1005
    }

    /**
     * Every position returns the placeholder Any() passed to the constructor; the row binds no
     * real data.
     */
    override fun getDataInGroup(positionInGroup: Int): Any {
        return getData()
    }

    override fun getLayoutResource(viewType: Int): Int = when (viewType) {
        1005 -> R.layout.soldavik_your_save_articles_item
        else -> -1
    }

    override fun onCreateVH(itemViewBinding: ViewDataBinding, viewType: Int): BaseVH<*>? {
        return when (viewType) {
            1005 -> YourSaveArticleTitleVH(itemViewBinding)
            else -> null
        }
    }

    inner class YourSaveArticleTitleVH(binding: ViewDataBinding) :
        GroupVH<String, YourSaveArticlesGroup>(binding) {
        /**
         * This cast holds only because type 1005 inflates soldavik_your_save_articles_item.
         */
        private val viewBinding = binding as SoldavikYourSaveArticlesItemBinding

        init {
            viewBinding.rlYourSaveArticles.setOnSafeClick {
                // The inner holder reaches the enclosing group's listener, so replacing the
                // listener affects holders that already exist.
                listener?.onClickLayout()
            }

        }
    }

    interface IYourSaveArticleListener {
        fun onClickLayout()
    }
}
