/*
 * Declares how an APIException becomes displayable text, possibly null.
 */
package ai.soldavik.fid.common.message

import ai.soldavik.fid.domain.APIException

import android.content.Context

internal interface IAPIMessage {
    fun getAPIMessage(context: Context?, exception: APIException): String?
}
