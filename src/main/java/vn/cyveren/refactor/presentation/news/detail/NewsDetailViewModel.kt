/*
 * Serves the news detail screen's data loads and ad tracking to the UI as LiveData. Each public
 * method creates a new MutableLiveData seeded with an empty CyveRenActionResult and launches an
 * action's flow in viewModelScope. When the flow fails, onException stores the exception in that
 * same result object; otherwise collect stores the data. Either way the object is then reposted
 * with postSelf. getNewsDetail also caches the loaded news, the related list and possibly the
 * category in fields, so categoryID should be set before it is called.
 */
package vn.cyveren.refactor.presentation.news.detail

import ai.soldavik.dev.base.common.BaseViewModel
import ai.soldavik.dev.base.extension.postSelf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import vn.cyveren.refactor.common.action.CyveRenActionResult
import vn.cyveren.refactor.common.onException
import vn.cyveren.refactor.domain.action.ads.GetAdsListAction
import vn.cyveren.refactor.domain.action.ads.UpdateClickAdsAction
import vn.cyveren.refactor.domain.action.ads.UpdateViewAdsAction
import vn.cyveren.refactor.domain.action.live.GetLiveInfoAction
import vn.cyveren.refactor.domain.action.moment.GetMomentInfoAction
import vn.cyveren.refactor.domain.action.news.GetNewsDetailAction
import vn.cyveren.refactor.domain.action.news.LikeNewsAction
import vn.cyveren.refactor.domain.model.ads.ADS_PAGE_IN_DETAIL
import vn.cyveren.refactor.domain.model.ads.ADS_VIDEO_POSITION
import vn.cyveren.refactor.domain.model.ads.AdsInfo
import vn.cyveren.refactor.domain.model.ads.MIN_VIDEO_DURATION_DISPLAY_ADS
import vn.cyveren.refactor.domain.model.live.LiveInfo
import vn.cyveren.refactor.domain.model.moment.MomentInfo
import vn.cyveren.refactor.domain.model.news.LIKE_TYPE
import vn.cyveren.refactor.domain.model.news.News
import vn.cyveren.refactor.domain.model.news.detail.DetailNews

/**
 * Work started here runs in viewModelScope, so pending requests are cancelled when the view model
 * is cleared.
 */
class NewsDetailViewModel : BaseViewModel() {
    /**
     * Null until the first getNewsDetail emission arrives, then replaced by each later one.
     */
    var news: News? = null
    /**
     * Sent as the category of the detail request; a value of 0 is later overwritten from the
     * loaded news.
     */
    var categoryID: Int? = null
    var listNewsRelated: List<News>? = null

    /**
     * The lists held here; changes made by the caller show up in later reads.
     */
    var listAdsClicked = ArrayList<Int>()
    /**
     * viewAds appends every adsDetailId it is given, duplicates included, and clickAds does the
     * same for listAdsClicked; nothing in this class removes entries.
     */
    var listAdsViewed = ArrayList<Int>()

    /**
     * Returns at once; the caller must observe the LiveData to see the result or exception once
     * the flow emits.
     */
    fun getNewsDetail(newsID: Int): LiveData<CyveRenActionResult<DetailNews>> {
        val data = MutableLiveData<CyveRenActionResult<DetailNews>>().also {
            // The seed value is required, because the onException and collect blocks change
            // data.value in place and would store nothing if it were null.
            it.value = CyveRenActionResult()
        }
        viewModelScope.launch {
            GetNewsDetailAction().invoke(
                GetNewsDetailAction.GetNewsDetailRV().apply {
                    this.newsID = newsID
                    category = this@NewsDetailViewModel.categoryID
                }
            ).onException {
                // The same result object is mutated, so data set by an earlier emission stays
                // beside the new exception.
                data.value?.exception = it
                data.postSelf()
            }.collect {
                data.value?.data = it
                news = it.news
                listNewsRelated = it.listNewsRelated
                // A category of 0 is replaced by the news' main category
                if (categoryID == 0) {
                    // Example: categoryID is 0 and the news has main category id 5, so categoryID
                    // becomes 5 for any later getNewsDetail call.
                    categoryID = it.news?.mainCategory?.id
                }
                data.postSelf()
            }
        }
        return data
    }

    fun likeNews(news: News): LiveData<CyveRenActionResult<News>> {
        val data = MutableLiveData<CyveRenActionResult<News>>().also {
            it.value = CyveRenActionResult()
        }
        viewModelScope.launch {
            LikeNewsAction().invoke(LikeNewsAction.LikeNewsActionRV().apply {
                this.newsID = news.id
                // The request is chosen from the current state: a liked news sends UN_LIKE, an
                // unliked one sends LIKE. news.isLike itself is not changed here.
                this.type = if (news.isLike) LIKE_TYPE.UN_LIKE else LIKE_TYPE.LIKE
            }).onException {
                data.value?.exception = it
                data.postSelf()
            }.collect {
                data.value?.data = it
                data.postSelf()
            }
        }
        return data
    }

    fun getAds(adsPlan: GetAdsListAction.AdsPlan): LiveData<CyveRenActionResult<AdsInfo>> {
        val data = MutableLiveData<CyveRenActionResult<AdsInfo>>().also {
            it.value = CyveRenActionResult()
        }
        viewModelScope.launch {
            GetAdsListAction().invoke(GetAdsListAction.GetAdsRV().apply {
                this.adsPlan = adsPlan
            }).onException {
                data.value?.exception = it
                data.postSelf()
            }.collect {
                // Only the first ad of the returned list is kept; an empty list stores null as the
                // data.
                data.value?.data = it.firstOrNull()
                data.postSelf()
            }
        }
        return data
    }

    /**
     * Returns a LiveData that is never posted when the duration passes no threshold, since no
     * request is launched then.
     */
    fun getVideoAds(videoDuration: Long): LiveData<CyveRenActionResult<ArrayList<AdsInfo>>> {
        val data = MutableLiveData<CyveRenActionResult<ArrayList<AdsInfo>>>().also {
            it.value = CyveRenActionResult()
        }

        val listAds = getRequestValueListAdsVideo(videoDuration)
        if (listAds.isNotEmpty()) {
            viewModelScope.launch {
                val listFlow = ArrayList<Flow<List<AdsInfo>>>()
                listAds.forEach {
                    listFlow.add(GetAdsListAction().invoke(it))
                }
                // Keeps the first ad of each requested video position
                combine(*listFlow.toTypedArray()) { it }.onException {
                    data.value?.exception = it
                    data.postSelf()
                }.collect {
                    // A new list is built on each emission, so ads from earlier emissions are not
                    // repeated.
                    data.value?.data = arrayListOf()
                    if (it.isNotEmpty()) {
                        it.forEach { ads ->
                            if (ads.isNotEmpty()) ads.first().let { adsFirst -> data.value?.data?.add(adsFirst) }
                        }
                    }
                    data.postSelf()
                }
            }
        }
        return data
    }

    private fun getRequestValueListAdsVideo(videoDuration: Long): ArrayList<GetAdsListAction.GetAdsRV> {
        val listRequest = arrayListOf<GetAdsListAction.GetAdsRV>()
        // Each threshold is tested on its own. Requests are added in BEGIN, MID, END order for
        // whichever thresholds the duration meets or exceeds.
        if (videoDuration >= MIN_VIDEO_DURATION_DISPLAY_ADS.BEGIN_ADS.value) {
            listRequest.add(GetAdsListAction.GetAdsRV().apply {
                this.adsPlan = GetAdsListAction.AdsPlan.buildAdsVideoPlan(
                    ADS_VIDEO_POSITION.BEGIN, ADS_PAGE_IN_DETAIL.NEWS_DETAIL
                )
            })
        }
        if (videoDuration >= MIN_VIDEO_DURATION_DISPLAY_ADS.MID_ADS.value) {
            listRequest.add(GetAdsListAction.GetAdsRV().apply {
                this.adsPlan = GetAdsListAction.AdsPlan.buildAdsVideoPlan(
                    ADS_VIDEO_POSITION.MID, ADS_PAGE_IN_DETAIL.NEWS_DETAIL
                )
            })
        }
        if (videoDuration >= MIN_VIDEO_DURATION_DISPLAY_ADS.END_ADS.value) {
            listRequest.add(GetAdsListAction.GetAdsRV().apply {
                this.adsPlan = GetAdsListAction.AdsPlan.buildAdsVideoPlan(
                    ADS_VIDEO_POSITION.END,
                    ADS_PAGE_IN_DETAIL.NEWS_DETAIL
                )
            })
        }

        return listRequest
    }

    /**
     * Sends a click update for the given ad and detail id, then records the id locally.
     */
    fun clickAds(ads: AdsInfo, adsDetailId: Int): LiveData<CyveRenActionResult<Any>> {
        val data = MutableLiveData<CyveRenActionResult<Any>>().also {
            it.value = CyveRenActionResult()
        }
        viewModelScope.launch {
            UpdateClickAdsAction().invoke(UpdateClickAdsAction.UpdateClickAdsRV().apply {
                this.adsDetailId = adsDetailId
                this.setAdsID = ads.id
            }).onException {
                data.value?.exception = it
                data.postSelf()
            }.collect {
                data.value?.data = it
                data.postSelf()
            }
        }
        // The id is recorded when the call is made, before the update request finishes and even if
        // it later fails.
        listAdsClicked.add(adsDetailId)
        return data
    }

    /**
     * Same flow as clickAds, but it sends a view update and records the id in listAdsViewed.
     */
    fun viewAds(ads: AdsInfo, adsDetailId: Int): LiveData<CyveRenActionResult<Any>> {
        val data = MutableLiveData<CyveRenActionResult<Any>>().also {
            it.value = CyveRenActionResult()
        }
        viewModelScope.launch {
            UpdateViewAdsAction().invoke(UpdateViewAdsAction.UpdateViewAdsRV().apply {
                this.adsDetailId = adsDetailId
                this.setAdsID = ads.id
            }).onException {
                data.value?.exception = it
                data.postSelf()
            }.collect {
                data.value?.data = it
                data.postSelf()
            }
        }
        // As in clickAds, the id is recorded whatever the outcome of the request.
        listAdsViewed.add(adsDetailId)
        return data
    }

    /**
     * Loads live info for the anchor id; the result is stored as received, without any filtering.
     */
    fun getLiveInfo(anchorId: String): LiveData<CyveRenActionResult<LiveInfo>> {
        val data = MutableLiveData<CyveRenActionResult<LiveInfo>>().also {
            it.value = CyveRenActionResult()
        }
        viewModelScope.launch {
            GetLiveInfoAction().invoke(
                GetLiveInfoAction.GetLiveInfoRV(anchorId)
            ).onException {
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
     * Loads moment info for the moment id, using the same seed, mutate and repost pattern as the
     * other loaders.
     */
    fun getMomentInfo(momentId: String): LiveData<CyveRenActionResult<MomentInfo>> {
        val data = MutableLiveData<CyveRenActionResult<MomentInfo>>().also {
            it.value = CyveRenActionResult()
        }
        viewModelScope.launch {
            GetMomentInfoAction().invoke(
                GetMomentInfoAction.GetMomentInfoRV(momentId)
            ).onException {
                data.value?.exception = it
                data.postSelf()
            }.collect {
                data.value?.data = it
                data.postSelf()
            }
        }
        return data
    }
}
