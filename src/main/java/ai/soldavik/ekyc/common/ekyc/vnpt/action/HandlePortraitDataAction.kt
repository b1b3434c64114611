/*
 * Decodes the portrait compare JSON with Gson and returns normally only when statusCode is 200 and
 * data.msg equals "MATCH"; every other outcome throws APIException.
 */
package ai.soldavik.ekyc.common.ekyc.vnpt.action

import ai.soldavik.base.BaseAction
import ai.soldavik.ekyc.domain.APIException
import com.google.gson.Gson
import unnamed.PortraitInfoResult

internal class HandlePortraitDataAction : BaseAction<HandlePortraitDataAction.HandlePortraitDataRV, Unit>() {
    internal class HandlePortraitDataRV : BaseAction.RequestValue {
        var portraitDataResult: String = ""
    }

    override suspend fun execute(requestValue: HandlePortraitDataRV) {
        try {
            val res = Gson().fromJson(requestValue.portraitDataResult, PortraitInfoResult::class.java)
            if (res.statusCode == 200 && res.data?.msg == "MATCH") {
                return
            }
            when{
                // A missing data object or an empty result gives -20002; otherwise the result text
                // itself becomes the exception.
                res.data == null -> throw APIException(-20002)
                res.data!!.result.isEmpty() -> throw APIException(-20002)
                else -> throw APIException(res.data!!.result)
            }
        } catch (e: Exception) {
            // Covers Gson syntax errors and a null res: Gson returns null for empty input, so
            // reading res.statusCode throws and is mapped to -20002.
            if (e is APIException) {
                throw e
            } else {
                throw APIException(-20002)
            }
        }
    }
}
