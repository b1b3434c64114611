/*
 * Reads the JSON result string from the OCR capture and returns the front image value found under
 * "imgs"."img_front". A status of 200 with that value returns it. A status of 400 with a non-empty
 * "errors" array throws APIException with the first error's text. Any other shape, and any parse
 * failure, ends as APIException(-20002).
 */
package ai.soldavik.ekyc.common.ekyc.vnpt.action

import ai.soldavik.SoldaVikLog
import ai.soldavik.base.BaseAction
import ai.soldavik.ekyc.domain.APIException
import ai.soldavik.ekyc.presentation.privacy.PrivacyFragment
import org.json.JSONObject

internal class GetVnptHashImageAction : BaseAction<GetVnptHashImageAction.GetVnptHashImageRV, String>() {
    internal class GetVnptHashImageRV : BaseAction.RequestValue {
        lateinit var vnptOCRDataResult: String
    }

    override suspend fun execute(requestValue: GetVnptHashImageRV): String {
        SoldaVikLog.i(PrivacyFragment.TAG, "handleDataResponse: length=${requestValue.vnptOCRDataResult.length}")
        try {
            val jsonObject = JSONObject(requestValue.vnptOCRDataResult)
            // "statusCode" is checked before "status_code"; a missing key gives -1, which falls to
            // the final else. For example, {"status_code":200,"imgs":{"img_front":"abc"}} returns
            // "abc".
            val statusCode = when {
                jsonObject.has("statusCode") -> jsonObject.optInt("statusCode")
                jsonObject.has("status_code") -> jsonObject.optInt("status_code")
                else -> -1
            }
            if (statusCode == 200 && jsonObject.has("imgs")) {
                val imgs = jsonObject.optJSONObject("imgs")
                when {
                    imgs?.has("img_front") == true -> return imgs.optString("img_front")
                    else -> throw APIException(-20002)
                }
            } else if (statusCode == 400 && jsonObject.has("errors")) {
                val errors = jsonObject.optJSONArray("errors")
                when {
                    errors != null && errors.length() != 0 -> {
                        val error = errors.getString(0)
                        throw APIException(error)
                    }

                    else -> throw APIException(-20002)
                }
            } else {
                throw APIException(-20002)
            }
        } catch (e: Exception) {
            // APIExceptions thrown above pass through unchanged so the error text survives;
            // JSONException and the rest are collapsed to -20002.
            if (e is APIException) {
                throw e
            } else {
                throw APIException(-20002)
            }
        }
    }
}
