/*
 * Turns an APIException into a message for the user: a network-error string for code -20001, else
 * the exception's own non-blank message, else an unknown-error string.
 */
package ai.soldavik.fid.common.message

import ai.soldavik.fid.R
import ai.soldavik.fid.common.getAppString
import ai.soldavik.fid.domain.APIException

import android.content.Context

/**
 * Handle api exception to view user
 */
internal object HandleApiException : IAPIMessage {
    override fun getAPIMessage(context: Context?, exception: APIException): String? {
        return when {
            // The code is checked first, so a -20001 exception shows the network string even when
            // it carries a message.
            exception.code == -20001 -> {
                getAppString(R.string.fid_network_error, context)
            }
            !exception.message.isNullOrBlank() -> {
                exception.message
            }
            else -> {
                getAppString(R.string.fid_unknown_error, context)
            }
        }
    }
}
