/*
 * Body for posting a note on a ticket, where note and ticketId are required and isInternal
 * defaults to false.
 */
package ai.soldavik.fid.data.source.model.stringee

import ai.soldavik.fid.data.source.BaseApiRequest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StringeeChatReplyRequest(
    @SerializedName("is_internal_note")
    @Expose
    val isInternal: Boolean? = false,

    @SerializedName("note")
    @Expose
    val note: String,

    @SerializedName("ticket_id")
    @Expose
    val ticketId: String
) : BaseApiRequest()
