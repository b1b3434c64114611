/*
 * Contract for turning an APIException into display text; context may be null.
 */
package vn.cyveren.refactor.common.message

import android.content.Context
import vn.cyveren.refactor.domain.APIException

interface IAPIMessage {
    fun getAPIMessage(context: Context?, exception: APIException): String
}
