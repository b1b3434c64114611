/*
 * Implements IAdsRepo by calling AdsService synchronously through Retrofit, so execute() blocks
 * the calling thread, and converts response bodies into domain models. Each method gets the
 * service from invokeCyveRenAdsService and maps failures to APIException. An UnknownHostException
 * thrown during the call gives -20002; any other thrown exception or a non-2xx status gives
 * -20001. For a successful response with no body, whatever ExceptionHelper.throwException returns
 * is thrown. The list call converts each AdsData through ListConverter, and both update calls
 * convert a single AdsDetailData.
 */
package vn.cyveren.refactor.data.repo.ads

import ai.soldavik.dev.base.common.converter.ListConverter
import java.net.UnknownHostException
import retrofit2.Response
import vn.cyveren.refactor.data.repo.converter.AdsDataConvertToAdsInfo
import vn.cyveren.refactor.data.repo.converter.AdsDetailDataToAdsDetail
import vn.cyveren.refactor.data.source.remote.base.ExceptionHelper
import vn.cyveren.refactor.data.source.remote.base.invokeCyveRenAdsService
import vn.cyveren.refactor.data.source.remote.model.ads.AdsData
import vn.cyveren.refactor.data.source.remote.model.ads.UpdateAdsRequest
import vn.cyveren.refactor.data.source.remote.model.ads.detail.AdsDetailData
import vn.cyveren.refactor.data.source.remote.service.AdsService
import vn.cyveren.refactor.domain.APIException
import vn.cyveren.refactor.domain.model.ads.ADS_PAGE
import vn.cyveren.refactor.domain.model.ads.ADS_PAGE_IN_DETAIL
import vn.cyveren.refactor.domain.model.ads.ADS_PLATFORM
import vn.cyveren.refactor.domain.model.ads.ADS_STATE
import vn.cyveren.refactor.domain.model.ads.ADS_TYPE
import vn.cyveren.refactor.domain.model.ads.ADS_VIDEO_POSITION
import vn.cyveren.refactor.domain.model.ads.AdsDetail
import vn.cyveren.refactor.domain.model.ads.AdsInfo
import vn.cyveren.refactor.domain.model.ads.IAdsPage

class AdsRepoImpl : IAdsRepo {
    override fun getAdsList(
        platform: ADS_PLATFORM?,
        state: ADS_STATE?,
        adsType: ADS_TYPE?,
        page: IAdsPage?,
        position: ADS_VIDEO_POSITION?
    ): List<AdsInfo> {
        val adsService = invokeCyveRenAdsService(AdsService::class.java)

        val res: Response<List<AdsData>> = try {
            adsService.getAdsList(
                platform?.value,
                state?.value,
                adsType?.value,
                when (page) {
                    // A non-null page that is not ADS_PAGE_IN_DETAIL is cast to ADS_PAGE. Because
                    // this runs inside the try, a ClassCastException from another IAdsPage type is
                    // caught below and reported as -20001.
                    null -> null
                    is ADS_PAGE_IN_DETAIL -> page.value
                    else -> (page as ADS_PAGE).value
                },
                position?.value
            ).execute()
        } catch (e: Exception) {
            // The original exception is not attached, so callers can only tell an unresolved host
            // (-20002) apart from every other failure (-20001).
            when (e) {
                is UnknownHostException -> throw APIException(-20002)
                else -> throw APIException(-20001)
            }
        }

        // This is checked before the body, so an HTTP error status is reported as -20001 and the
        // ExceptionHelper path only runs for 2xx responses.
        if (!res.isSuccessful) {
            throw APIException(-20001)
        }

        val body = res.body()   // Get response return from remote server
            ?: throw ExceptionHelper.throwException(res)

        // Wraps the per-item converter so the whole List<AdsData> body becomes a List<AdsInfo>.
        return ListConverter(
            AdsDataConvertToAdsInfo()
        ).convert(body)
    }

    /**
     * adsDetailId is passed to the service as its own argument, and setAdsID travels in the
     * request body as UpdateAdsRequest.id. The returned AdsDetailData is converted by
     * AdsDetailDataToAdsDetail.
     */
    override fun updateViewAds(adsDetailId: Int, setAdsID: Int): AdsDetail {
        val adsService = invokeCyveRenAdsService(AdsService::class.java)

        val updateAdsRequest = UpdateAdsRequest()
        updateAdsRequest.id = setAdsID

        val res: Response<AdsDetailData> = try {
            adsService.updateViewAds(adsDetailId, updateAdsRequest).execute()
        } catch (e: Exception) {
            when (e) {
                is UnknownHostException -> throw APIException(-20002)
                else -> throw APIException(-20001)
            }
        }

        if (!res.isSuccessful) {
            throw APIException(-20001)
        }

        val body = res.body()   // Get response return from remote server
            ?: throw ExceptionHelper.throwException(res)

        return AdsDetailDataToAdsDetail().convert(body)
    }
    /**
     * Follows the same flow, error codes and body handling as updateViewAds, differing only in
     * calling updateClickAds on the service.
     */
    override fun updateClickAds(adsDetailId: Int, setAdsID: Int): AdsDetail {
        val adsService = invokeCyveRenAdsService(AdsService::class.java)

        val updateAdsRequest = UpdateAdsRequest()
        updateAdsRequest.id = setAdsID

        val res: Response<AdsDetailData> = try {
            adsService.updateClickAds(adsDetailId, updateAdsRequest).execute()
        } catch (e: Exception) {
            when (e) {
                is UnknownHostException -> throw APIException(-20002)
                else -> throw APIException(-20001)
            }
        }

        if (!res.isSuccessful) {
            throw APIException(-20001)
        }

        val body = res.body()   // Get response return from remote server
            ?: throw ExceptionHelper.throwException(res)

        return AdsDetailDataToAdsDetail().convert(body)
    }
}
