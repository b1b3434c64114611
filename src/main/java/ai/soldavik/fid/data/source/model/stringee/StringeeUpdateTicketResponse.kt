/*
 * Reads an update reply's "r" code and message as read-only fields, and adds no success check of
 * its own.
 */
package ai.soldavik.fid.data.source.model.stringee

import ai.soldavik.fid.data.source.BaseApiResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StringeeUpdateTicketResponse : BaseApiResponse() {
    @Expose
    @SerializedName("r")
    val code: Int? = null

    @Expose
    @SerializedName("msg")
    val message: String? = null
}
