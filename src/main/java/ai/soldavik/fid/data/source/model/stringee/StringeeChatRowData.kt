/*
 * Describes one note row in a chat list, with its ticket, author details and timestamps; every
 * field is nullable, so absent keys stay null.
 */
package ai.soldavik.fid.data.source.model.stringee

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StringeeChatRowData {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("portal")
    @Expose
    var portal: String? = null

    /**
     * The is_internal_note key is read here as an Int, while StringeeChatReplyRequest sends the
     * same key as a Boolean.
     */
    @SerializedName("is_internal_note")
    @Expose
    var isInternal: Int? = null

    @SerializedName("ticket_id")
    @Expose
    var ticketId: String? = null

    @SerializedName("note")
    @Expose
    var content: String? = null

    @SerializedName("creator")
    @Expose
    var creator: String? = null

    @SerializedName("call_log_id")
    @Expose
    var callLogId: String? = null

    @SerializedName("created")
    @Expose
    var createdTime: Long? = null

    @SerializedName("updated")
    @Expose
    var modifiedTime: Long? = null

    @SerializedName("email_parsered")
    @Expose
    var emailParsered: String? = null

    @SerializedName("creator_name")
    @Expose
    var creatorName: String? = null

    @SerializedName("creator_avatar")
    @Expose
    var creatorAvatar: String? = null

    /**
     * noteType is 0 rather than null when the key is missing, because Gson builds this class
     * through its no-arg constructor, which runs the initializer.
     */
    @SerializedName("note_type")
    @Expose
    var noteType: Int? = 0
}
