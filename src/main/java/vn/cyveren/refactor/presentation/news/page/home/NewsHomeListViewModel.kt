/*
 * Loads the news home screen through domain actions and exposes each request's outcome as
 * LiveData. Each public method creates a new MutableLiveData holding an empty CyveRenActionResult,
 * launches a coroutine in viewModelScope and collects the action's flow. It then writes either the
 * exception or the data into that same result object and re-posts it with postSelf. The home load
 * and the paged news load share newsLatestPageIndex, so getNewsList continues from wherever the
 * last home or list load left off.
 */
package vn.cyveren.refactor.presentation.news.page.home

import ai.soldavik.dev.base.common.BaseAction
import ai.soldavik.dev.base.common.BaseViewModel
import ai.soldavik.dev.base.extension.postSelf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import vn.cyveren.refactor.common.onException
import vn.cyveren.refactor.common.action.CyveRenActionResult
import vn.cyveren.refactor.domain.action.ads.GetAdsListAction
import vn.cyveren.refactor.domain.action.news.page.GetNewsHomePageAction
import vn.cyveren.refactor.domain.action.news.page.GetNewsListAction
import vn.cyveren.refactor.domain.model.ads.ADS_PAGE
import vn.cyveren.refactor.domain.model.ads.AdsInfo
import vn.cyveren.refactor.domain.model.common.DataPage
import vn.cyveren.refactor.domain.model.live.LiveInfo
import vn.cyveren.refactor.domain.model.moment.MomentInfo
import vn.cyveren.refactor.domain.model.news.News
import vn.cyveren.refactor.domain.model.news.page.HomeNews
import vn.cyveren.refactor.domain.action.live.GetLiveInfoAction
import vn.cyveren.refactor.domain.action.moment.GetMomentInfoAction
import vn.cyveren.refactor.domain.action.ads.UpdateClickAdsAction

class NewsHomeListViewModel : BaseViewModel() {
    /**
     * Page number for the next latest-news request. It is reset to 1 by getNewsHomeList and
     * advanced by one only after a page whose hasLoadMore() is true.
     */
    var newsLatestPageIndex = 1

    fun getNewsHomeList(): LiveData<CyveRenActionResult<HomeNews>> {
        // Restarting at 1 means the combined load always fetches the first latest-news page and
        // later getNewsList calls continue from there.
        newsLatestPageIndex = 1

        val data = MutableLiveData<CyveRenActionResult<HomeNews>>()
        data.value = CyveRenActionResult()
        viewModelScope.launch {
            val getAdsBannerRV = GetAdsListAction.GetAdsRV()
            getAdsBannerRV.adsPlan = GetAdsListAction.AdsPlan.buildAdsBannerPlan(
                ADS_PAGE.NEWS
            )
            val getNewsRV = GetNewsListAction.GetNewsListRV()
            getNewsRV.pageIndex = newsLatestPageIndex
            // Results arrive as [home page, ads list, latest news page]
            combine(
                mutableListOf(
                    GetNewsHomePageAction().invoke(BaseAction.VoidRequest()),
                    GetAdsListAction().invoke(getAdsBannerRV),
                    GetNewsListAction().invoke(getNewsRV)
                )
            ) {
                // The transform returns the array of latest values unchanged, so the indexes read
                // in collect follow the list order above. combine waits until every flow has
                // emitted once, then emits again whenever any of them emits.
                it
            }.onException {
                data.value?.exception = it
                data.postSelf()
            }.collect {
                // The safe casts turn a wrong or missing element into null instead of throwing. If
                // the home page is null, the ads and news are dropped and null is posted as the
                // data.
                val newsHome = it.getOrNull(0) as? HomeNews
                val adsList = it.getOrNull(1) as? List<AdsInfo>
                val latestNews = it.getOrNull(2) as? DataPage<News>
                // Only the first banner ad is attached to the home page.
                newsHome?.adsInfo = adsList?.firstOrNull()
                newsHome?.latestNewsList = latestNews?.dataList
                // For example, page 1 with more to load sets the index to 2, so the next
                // getNewsList asks for page 2.
                if (latestNews?.hasLoadMore() == true) {
                    newsLatestPageIndex += 1
                }
                newsHome?.hasLoadMore = latestNews?.hasLoadMore()
                data.value?.data = newsHome
                data.postSelf()
            }
        }
        return data
    }

    fun getNewsList(): LiveData<CyveRenActionResult<DataPage<News>>> {
        val data = MutableLiveData<CyveRenActionResult<DataPage<News>>>()
        data.value = CyveRenActionResult()
        viewModelScope.launch {
            val getNewsRV = GetNewsListAction.GetNewsListRV()
            // The page index is used as it stands, with no reset, so this is meant to follow an
            // earlier home or list load.
            getNewsRV.pageIndex = newsLatestPageIndex
            GetNewsListAction().invoke(getNewsRV).onException {
                data.value?.exception = it
                data.postSelf()
            }.collect {
                // On the last page the index stays put, so a repeated call requests that same page
                // again.
                if (it.hasLoadMore()) {
                    newsLatestPageIndex += 1
                }
                data.value?.data = it
                data.postSelf()
            }
        }
        return data
    }

    fun clickAds(ads: AdsInfo, adsDetailID: Int): LiveData<CyveRenActionResult<Any>> {
        val data = MutableLiveData<CyveRenActionResult<Any>>()
        data.value = CyveRenActionResult()

        viewModelScope.launch {
            val rv = UpdateClickAdsAction.UpdateClickAdsRV()
            rv.adsDetailId = adsDetailID
            rv.setAdsID = ads.id

            UpdateClickAdsAction().invoke(rv).onException {
                data.value?.exception = it
                data.postSelf()
            }.collect {
                data.value?.data = it
                data.postSelf()
            }
        }
        // The ID is recorded as soon as clickAds is called, before the launched report finishes
        // and whether or not it fails.
        listAdsClicked.add(adsDetailID)
        return data
    }

    fun getLiveInfo(anchorId: String): LiveData<CyveRenActionResult<LiveInfo>> {
        val data = MutableLiveData<CyveRenActionResult<LiveInfo>>()
        data.value = CyveRenActionResult()
        viewModelScope.launch {
            val rv = GetLiveInfoAction.GetLiveInfoRV(anchorId)
            GetLiveInfoAction().invoke(rv).onException {
                data.value?.exception = it
                data.postSelf()
            }.collect {
                data.value?.data = it
                data.postSelf()
            }
        }
        return data
    }

    fun getMomentInfo(momentId: String): LiveData<CyveRenActionResult<MomentInfo>> {
        val data = MutableLiveData<CyveRenActionResult<MomentInfo>>()
        data.value = CyveRenActionResult()
        viewModelScope.launch {
            val rv = GetMomentInfoAction.GetMomentInfoRV(momentId)
            GetMomentInfoAction().invoke(rv).onException {
                data.value?.exception = it
                data.postSelf()
            }.collect {
                data.value?.data = it
                data.postSelf()
            }
        }
        return data
    }

    /**
     * Ad detail IDs clicked in this view model's lifetime, in click order. Repeated clicks add
     * duplicates.
     */
    var listAdsClicked = ArrayList<Int>()


}
