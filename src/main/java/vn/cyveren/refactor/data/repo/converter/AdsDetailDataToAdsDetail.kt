/*
 * Turns a remote ad detail record into the domain AdsDetail. Each convert call builds a fresh
 * Mapper with custom rules for url and connectedPage and runs it on the source. The after-convert
 * callback then derives connectType from the source's link and connectedPage.
 */
package vn.cyveren.refactor.data.repo.converter

import ai.soldavik.dev.base.common.converter.IConverter
import ai.soldavik.dev.base.common.converter.Mapper

import android.util.Log

import vn.cyveren.refactor.data.source.remote.model.ads.detail.AdsDetailData
import vn.cyveren.refactor.data.source.remote.model.ads.detail.AdsThumbnailData
import vn.cyveren.refactor.domain.model.ads.ADS_DETAIL_CONNECT_TYPE
import vn.cyveren.refactor.domain.model.ads.ADS_PAGE
import vn.cyveren.refactor.domain.model.ads.AdsDetail

class AdsDetailDataToAdsDetail : IConverter<AdsDetailData, AdsDetail> {
    private val TAG = "AdsDetailDataToAdsDetail"
    override fun convert(source: AdsDetailData): AdsDetail {
        val mapper = Mapper(AdsDetailData::class, AdsDetail::class).apply {
            addNameMapper(AdsDetail::url) { AdsDetailData::thumbnail }
            // The thumbnail value feeds this rule. A relative path such as "/img/a.png" gets the
            // fixed CMS host prepended, and an absolute URL passes through unchanged. A missing
            // thumbnail or url yields an empty string rather than null.
            addMapper(AdsDetail::url) { thumbnailData: AdsThumbnailData? ->
                thumbnailData?.url?.let { url ->
                    if (isAbsoluteUrl(url)) {
                        url
                    } else {
                        "https://cms.ads.example$url"
                    }
                } ?: ""
            }
            // Page codes arrive as text. "3" is parsed and looked up, while "abc" or any failure
            // in the lookup is logged and maps to null.
            addMapper(AdsDetail::connectedPage) { connectedPage: String? ->
                connectedPage?.let {
                    try {
                        ADS_PAGE.valueOfName(it.toInt())
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        Log.e(TAG, "NumberFormatException: ${e.message}")
                        null
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e(TAG, "Exception: ${e.message}")
                        null
                    }
                }
            }
            afterConvertCallback = { from, to ->
                to.connectType = from.getAdsDetailType()
            }
        }
        return mapper(source)
    }

    private fun isAbsoluteUrl(url: String) = url.startsWith("http")

    /**
     * Exactly one of link and connectedPage must be non-empty. Link only gives BROWSER,
     * connectedPage only gives IN_APP, and both or neither gives null.
     */
    private fun AdsDetailData.getAdsDetailType(): ADS_DETAIL_CONNECT_TYPE? {
        return if (!link.isNullOrEmpty() && this.connectedPage.isNullOrEmpty()) {
            ADS_DETAIL_CONNECT_TYPE.BROWSER
        } else if (this.link.isNullOrEmpty() && !this.connectedPage.isNullOrEmpty()) {
            ADS_DETAIL_CONNECT_TYPE.IN_APP
        } else {
            null
        }
    }
}
