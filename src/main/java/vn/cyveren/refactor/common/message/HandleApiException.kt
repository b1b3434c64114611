/*
 * Maps an APIException to text shown to the user, using app string resources for two known codes
 * and otherwise the exception's own message.
 */
package vn.cyveren.refactor.common.message

import ai.soldavik.dev.base.extension.getAppString
import android.content.Context
import vn.cyveren.live.R
import vn.cyveren.refactor.domain.APIException

object HandleApiException : IAPIMessage {
    override fun getAPIMessage(context: Context?, exception: APIException): String {
        // A null or blank message falls back to the unknown-error resource.
        return when (exception.code) {
            // server timed out
            -20003 -> getAppString(R.string.sever_time_out)
            // no network connection
            -20002 -> getAppString(R.string.no_network)
            else -> exception.message.takeUnless { it.isNullOrBlank() } ?: getAppString(R.string.unknown_error)
        }
    }
}
