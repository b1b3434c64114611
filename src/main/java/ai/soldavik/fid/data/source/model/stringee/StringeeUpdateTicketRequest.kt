/*
 * Carries only a ticket status for an update call, and that status defaults to null.
 */
package ai.soldavik.fid.data.source.model.stringee

import ai.soldavik.fid.data.source.BaseApiRequest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StringeeUpdateTicketRequest(
    @Expose
    @SerializedName("status")
    val status: Int? = null
) : BaseApiRequest()
