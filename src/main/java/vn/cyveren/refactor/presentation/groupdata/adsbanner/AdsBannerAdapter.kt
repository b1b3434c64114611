/*
 * Shows a list of ad entries as ViewPager pages. Each page is an image view created on demand that
 * loads the entry's url with Glide, shows a default image if loading fails, and passes taps to a
 * listener. The view itself is the page key, so isViewFromObject compares identity and destroyItem
 * removes that same view. The page count follows dataList, which callers replace from outside.
 */
package vn.cyveren.refactor.presentation.groupdata.adsbanner

import ai.soldavik.dev.base.extension.getAppDimensionPixel
import ai.soldavik.dev.base.extension.getAppDrawable
import ai.soldavik.dev.base.extension.setOnSafeClick

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import vn.cyveren.live.R
import vn.cyveren.refactor.common.imageloader.IImageLoader
import vn.cyveren.refactor.common.imageloader.ImageLoaderFactory
import vn.cyveren.refactor.domain.model.ads.AdsDetail

class AdsBannerAdapter : PagerAdapter() {
    /**
     * A null list gives zero pages. Assigning a new list does not notify the pager, so the caller
     * must reset the adapter on the ViewPager to rebuild its pages.
     */
    var dataList: List<AdsDetail>? = mutableListOf()
    var listener: AdsBannerListener? = null
    private val imageLoader: IImageLoader = ImageLoaderFactory.glide()
    var ratioBanner: RATIO_BANNER_VIEW? = null
    var cornerBanner = 0

    override fun getCount(): Int {
        return dataList?.size ?: 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = AppCompatImageView(container.context)
        // The runnable runs on a later main-thread message, so the scale type is applied after
        // this method returns, not right away.
        itemView.post { itemView.scaleType = ImageView.ScaleType.CENTER_INSIDE }
        container.addView(itemView)

        // If the url is null or the load fails, the request falls back to the default mipmap
        // image.
        val builder = Glide
            .with(itemView)
            .load(dataList?.get(position)?.url)
            .error(getAppDrawable(R.mipmap.ic_default_img))
        // These options are built but never applied to the request
        RequestOptions()
            .transforms(
                CenterInside(),
                RoundedCornersTransformation(
                    0,
                    0,
                    RoundedCornersTransformation.CornerType.valueOf("ALL")
                )
            )
        builder.into(itemView)

        itemView.setOnSafeClick {
            // The entry is looked up when the tap happens, not when the page is built. If the list
            // has since shrunk below this position, getOrNull returns null and the tap does
            // nothing.
            dataList?.getOrNull(position)?.let { item ->
                listener?.onClickItem(item)
            }
        }
        // This view is the key that ViewPager later passes to isViewFromObject and destroyItem.
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, data: Any) {
        (container as ViewPager).removeView(data as View)
    }

    override fun isViewFromObject(view: View, data: Any): Boolean {
        return view === data
    }

    /**
     * Holds a width and height as layout-param constants or pixels. The LARGE_BANNER height is
     * read from resources when the enum is first used.
     */
    enum class RATIO_BANNER_VIEW(val w: Int, val h: Int) {
        LARGE_BANNER(ViewGroup.LayoutParams.MATCH_PARENT, getAppDimensionPixel(R.dimen.banner_view_height)),
        FULL_PAGE(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
    }

    interface AdsBannerListener {
        fun onClickItem(item: AdsDetail)
    }
}
