/*
 * Turns an APIException into text for the user: network failures and blank messages get app string
 * resources, and any other message is returned as is.
 */
package ai.soldavik.ekyc.common.message

import ai.soldavik.ekyc.R
import ai.soldavik.ekyc.common.getAppString
import ai.soldavik.ekyc.domain.APIException

import android.content.Context

internal object HandleApiException: IAPIMessage {
    override fun getAPIMessage(context: Context?, exception: APIException): String {
        return when {
            // -20001 is the code used for network failures
            exception.code == APIException.NETWORK_ERROR -> getAppString(R.string.fid_network_error, context)
            exception.message.isNullOrBlank() -> getAppString(R.string.fid_unknown_error, context)
            else -> exception.message!!
        }
    }
}
