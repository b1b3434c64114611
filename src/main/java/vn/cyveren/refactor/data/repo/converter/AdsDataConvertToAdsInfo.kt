/*
 * Builds an AdsInfo from a remote AdsData by setting up a Mapper on each call. Numeric string
 * codes are turned into enum values through each enum's valueOfName, and the detail list is
 * converted in a callback after the field mapping.
 */
package vn.cyveren.refactor.data.repo.converter

import ai.soldavik.dev.base.common.converter.IConverter
import ai.soldavik.dev.base.common.converter.ListConverter
import ai.soldavik.dev.base.common.converter.Mapper
import vn.cyveren.refactor.data.source.remote.model.ads.AdsData
import vn.cyveren.refactor.domain.model.ads.ADS_PAGE
import vn.cyveren.refactor.domain.model.ads.ADS_STATE
import vn.cyveren.refactor.domain.model.ads.ADS_TYPE
import vn.cyveren.refactor.domain.model.ads.ADS_VIDEO_POSITION
import vn.cyveren.refactor.domain.model.ads.ADS_WELCOME_FORMAT
import vn.cyveren.refactor.domain.model.ads.AdsInfo

class AdsDataConvertToAdsInfo : IConverter<AdsData, AdsInfo> {
    override fun convert(source: AdsData): AdsInfo {
        // Enum fields arrive as numeric strings and are mapped by their code
        val converter = Mapper(AdsData::class, AdsInfo::class).apply {
            addNameMapper(AdsInfo::title) { AdsData::name }
            // A null code stays null, but a non-numeric string makes toInt throw
            // NumberFormatException.
            addFieldMapper(AdsInfo::state) { state: String? -> state?.let { ADS_STATE.valueOfName(it.toInt()) } }
            addFieldMapper(AdsInfo::adsType) { adsType: String? -> adsType?.let { ADS_TYPE.valueOfName(it.toInt()) } }
            addFieldMapper(AdsInfo::adsPage) { adsPage: String? -> adsPage?.let { ADS_PAGE.valueOfName(it.toInt()) } }
            // This rename and the field mapper below both target adsWelcomeFormat, so the string
            // read from adsFormat is parsed as a welcome-format code.
            addNameMapper(AdsInfo::adsWelcomeFormat) { AdsData::adsFormat }
            addFieldMapper(AdsInfo::adsWelcomeFormat) { adsFormat: String? -> adsFormat?.let { ADS_WELCOME_FORMAT.valueOfName(it.toInt()) } }
            addFieldMapper(AdsInfo::adsVideoPosition) { adsVideoPosition: String? -> adsVideoPosition?.let { ADS_VIDEO_POSITION.valueOfName(it.toInt()) } }
        }
        converter.setAfterConvertCallback { adsData: AdsData, adsInfo: AdsInfo ->
            val adsDetailListConverter = ListConverter(AdsDetailDataToAdsDetail())
            // A null source list becomes an empty list, so this step always sets a non-null
            // adsDetailList.
            adsInfo.adsDetailList = adsDetailListConverter.convert(adsData.adsDetailList ?: listOf())
        }
        return converter.invoke(source)
    }
}
