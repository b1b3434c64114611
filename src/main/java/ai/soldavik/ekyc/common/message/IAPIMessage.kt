/*
 * Contract for turning an APIException into display text; the context may be null.
 */
package ai.soldavik.ekyc.common.message

import ai.soldavik.ekyc.domain.APIException

import android.content.Context

internal interface IAPIMessage {
    fun getAPIMessage(context: Context?, exception: APIException) : String
}
