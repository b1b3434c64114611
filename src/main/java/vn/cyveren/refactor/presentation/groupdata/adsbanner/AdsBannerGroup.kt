/*
 * Represents one ad block inside a grouped list. It has one row when AdsInfo is set and none
 * otherwise, and view type 1003 maps to the ads layout and its view holder. The holder wraps a
 * ViewPager and a tab indicator fed by its own AdsBannerAdapter. It passes page taps and page
 * selections to NewsAdsListener along with the group's AdsInfo. The first full bind loads the
 * pager. Later refreshes go through updateAdsData, which stores new data and notifies with a
 * payload that makes the holder reload. The holder reads isInNewsDetail when it is created and
 * isOnlyBanner on each load, so both should be set first.
 */
package vn.cyveren.refactor.presentation.groupdata.adsbanner

import ai.soldavik.dev.base.adapter.BaseVH
import ai.soldavik.dev.base.adapter.group.GroupData
import ai.soldavik.dev.base.adapter.group.GroupVH
import ai.soldavik.dev.base.extension.getAppDimensionPixel

import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager

import vn.cyveren.live.R
import vn.cyveren.live.databinding.SoldavikNewsAdsItemBinding
import vn.cyveren.refactor.domain.model.ads.AdsDetail
import vn.cyveren.refactor.domain.model.ads.AdsInfo

class AdsBannerGroup : GroupData<AdsInfo>(null) {
    var isInNewsDetail = false
    var isOnlyBanner = false
    var listener: NewsAdsListener? = null

    override fun getCount(): Int {
        return if (getData() == null) 0 else 1
    }

    override fun getItemViewType(position: Int): Int {
        return 1003
    }

    override fun getLayoutResource(viewType: Int): Int {
        return when (viewType) {
            1003 -> R.layout.soldavik_news_ads_item
            else -> -1

        }
    }

    override fun getDataInGroup(positionInGroup: Int): Any {
        // When no data is set this returns a placeholder object, but getCount is then 0, so no row
        // asks for it.
        return getData() ?: Any()
    }

    override fun onCreateVH(itemViewBinding: ViewDataBinding, viewType: Int): BaseVH<*>? {
        return when (viewType) {
            1003 -> NewsAdsVH(itemViewBinding)
            else -> null
        }
    }

    inner class NewsAdsVH(viewDataBinding: ViewDataBinding) : GroupVH<AdsInfo, AdsBannerGroup>(viewDataBinding) {
        private val viewBinding = viewDataBinding as SoldavikNewsAdsItemBinding
        /**
         * Makes a full bind load the list only once per holder. After that, new data reaches the
         * pager only through the payload bind.
         */
        private var isBindData = true

        private val adsBannerAdapter = AdsBannerAdapter().apply {
            cornerBanner = getAppDimensionPixel(R.dimen.corner_8px)
            ratioBanner = AdsBannerAdapter.RATIO_BANNER_VIEW.LARGE_BANNER
            listener = object : AdsBannerAdapter.AdsBannerListener {
                override fun onClickItem(item: AdsDetail) {
                    // Passes the group's current AdsInfo with the tapped entry. This relies on
                    // data being set, which holds whenever the row is shown.
                    this@AdsBannerGroup.listener?.onClickItem(this@AdsBannerGroup.getData()!!, item)
                }
            }
        }

        init {
            with(viewBinding.vpNewsAdsItmAdsBanner) {
                pageMargin = getAppDimensionPixel(R.dimen.dimen_10px)
                // The adapter's list is still empty here, so this evaluates to 0.
                offscreenPageLimit = adsBannerAdapter.count
                adapter = adsBannerAdapter
            }
            // The tabs mirror the pager's pages and rebuild when its adapter changes.
            viewBinding.tabNewsAdsItmAdsBanner.setupWithViewPager(viewBinding.vpNewsAdsItmAdsBanner)

            viewBinding.vpNewsAdsItmAdsBanner.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    this@AdsBannerGroup.listener?.onViewItem(
                        this@AdsBannerGroup.getData()!!,
                        this@AdsBannerGroup.getData()?.adsDetailList?.get(position)!!
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })

            // The -1 value is never applied, because padding is used only in the isInNewsDetail
            // branch.
            val padding = if (isInNewsDetail) getAppDimensionPixel(R.dimen.dimen_12px) else -1

            with(viewBinding.constNewsAdsItmRoot) {
                if (isInNewsDetail) {
                    setPadding(padding, padding, padding, padding)
                } else {
                    setPadding(
                        getAppDimensionPixel(R.dimen.dimen_5px),
                        getAppDimensionPixel(R.dimen.dimen_10px),
                        getAppDimensionPixel(R.dimen.dimen_5px),
                        getAppDimensionPixel(R.dimen.dimen_10px)
                    )
                }
            }
        }

        override fun onBind(vhData: AdsInfo?) {
            super.onBind(vhData)
            if (isBindData) {
                loadAdsDetailList(vhData)
                isBindData = false
            }
        }

        override fun onBind(vhData: AdsInfo?, payloads: MutableList<Any>) {
            super.onBind(vhData, payloads)
            // Payloads are compared by string equality with the constant that updateAdsData sends.
            // Any other first payload leaves the pager unchanged.
            if (payloads[0] == UPDATE_ADS_PAYLOAD) {
                loadAdsDetailList(vhData)
            }
        }

        private fun loadAdsDetailList(vhData: AdsInfo?) {
            if (isOnlyBanner) {
                // filterIndexed keeps only index 0. For example, three ads give a one-element list
                // and one page. A null adsDetailList gives a null dataList and zero pages.
                adsBannerAdapter.dataList =
                    vhData?.adsDetailList?.filterIndexed { index, advertisement ->
                        index == 0
                    }
            } else {
                adsBannerAdapter.dataList = vhData?.adsDetailList
            }
            with(viewBinding.vpNewsAdsItmAdsBanner) {
                // Setting the adapter again makes ViewPager drop its old pages and rebuild them
                // from the new dataList, since the adapter itself never notifies.
                adapter = adsBannerAdapter
            }
        }
    }

    interface NewsAdsListener {
        fun onClickItem(adsInfo: AdsInfo, adsDetail: AdsDetail)
        /**
         * The default body is empty, so implementers only have to handle taps.
         */
        fun onViewItem(adsInfo: AdsInfo, adsDetail: AdsDetail) {}
    }

    fun updateAdsData(adsInfo: AdsInfo?) {
        // The data is stored before notifying, so the payload bind that follows reads the new
        // AdsInfo.
        setData(adsInfo)
        notifyChange(UPDATE_ADS_PAYLOAD)
    }

    companion object {
        private const val UPDATE_ADS_PAYLOAD = "UPDATE_ADS_PAYLOAD"
    }
}
