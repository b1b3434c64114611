/*
 * Body for creating a ticket: contact is required, while createReason and status default to 0,
 * type and priority default to 2, and custom field entries go under "fieldvalues".
 */
package ai.soldavik.fid.data.source.model.stringee

import ai.soldavik.fid.data.source.BaseApiRequest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * assignee, subject and fieldValueList are nullable, and with Gson's default settings null keys
 * are left out of the written JSON.
 */
class StringeeCreateTicketRequest(
    @SerializedName("create_reason")
    @Expose
    var createReason: Int = 0,

    @SerializedName("assignee")
    @Expose
    var assignee: String? = null,

    @SerializedName("status")
    @Expose
    var status: Int = 0,

    @SerializedName("type")
    @Expose
    var type: Int = 2,

    @SerializedName("priority")
    @Expose
    var priority: Int = 2,

    @SerializedName("contact")
    @Expose
    var contact: String,

    @SerializedName("subject")
    @Expose
    var subject: String? = null,

    @SerializedName("fieldvalues")
    @Expose
    var fieldValueList: List<StringeeFieldValueData>? = null
) : BaseApiRequest()
