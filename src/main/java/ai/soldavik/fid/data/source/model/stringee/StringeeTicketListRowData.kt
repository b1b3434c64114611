/*
 * Holds one ticket row from a list reply, filled by Gson from the key in each annotation. Scalar
 * fields hold single values, while every custom_field_* key and note_content map to nullable
 * string lists. Any key missing from the reply leaves its field null.
 */
package ai.soldavik.fid.data.source.model.stringee

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StringeeTicketListRowData {
    /**
     * Each custom field is typed as a list, so readers must handle both a null field and an empty
     * list.
     */
    @Expose
    @SerializedName("custom_field_osversion")
    var osVersionList: List<String>? = null

    @Expose
    @SerializedName("custom_field_device")
    var deviceList: List<String>? = null

    @Expose
    @SerializedName("custom_field_project")
    var projectList: List<String>? = null

    /**
     * The key _version_ keeps its leading and trailing underscores. Changing the annotation to
     * drop them would stop this field from being filled.
     */
    @Expose
    @SerializedName("_version_")
    var version: Long? = null

    @Expose
    @SerializedName("assignee_name")
    var assigneeName: String? = null

    @Expose
    @SerializedName("creator")
    var creator: String? = null

    @Expose
    @SerializedName("create_reason")
    var createReason: Int? = null

    @Expose
    @SerializedName("ticket_role")
    var ticketRole: String? = null

    @Expose
    @SerializedName("object_type")
    var objectType: String? = null

    @Expose
    @SerializedName("subject")
    var subject: String? = null

    /**
     * createdTime and modifiedTime are raw Long values, kept as received with no conversion here.
     */
    @Expose
    @SerializedName("created")
    var createdTime: Long? = null

    /**
     * type, priority, status, contactType and createReason are plain Int codes. Nothing in this
     * class maps them to meanings.
     */
    @Expose
    @SerializedName("type")
    var type: Int? = null

    @Expose
    @SerializedName("priority")
    var priority: Int? = null

    @Expose
    @SerializedName("serial")
    var serial: Long? = null

    @Expose
    @SerializedName("contact")
    var contact: String? = null

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("assignee")
    var assignee: String? = null

    @Expose
    @SerializedName("portal")
    var portal: String? = null

    @Expose
    @SerializedName("last_modified")
    var modifiedTime: Long? = null

    @Expose
    @SerializedName("status")
    var status: Int? = null

    @Expose
    @SerializedName("contact_type")
    var contactType: Int? = null

    @Expose
    @SerializedName("ticket_contact_name")
    var ticketContactName: String? = null

    /**
     * note_content has no custom_field_ prefix, yet it is also a list of strings.
     */
    @Expose
    @SerializedName("note_content")
    var noteContent: List<String>? = null

    @Expose
    @SerializedName("custom_field_gameserver")
    var gameServerList: List<String>? = null

    @Expose
    @SerializedName("custom_field_nickname")
    var nickNameList: List<String>? = null

    @Expose
    @SerializedName("custom_field_errortype")
    var errorTypeList: List<String>? = null

    @Expose
    @SerializedName("custom_field_images")
    var imageUriList: List<String>? = null

    @Expose
    @SerializedName("custom_field_gamecode")
    var gameCodeList: List<String>? = null

    @Expose
    @SerializedName("custom_field_content")
    var contentList: List<String>? = null

    @Expose
    @SerializedName("custom_field_userid")
    var userIdList: List<String>? = null

    @Expose
    @SerializedName("custom_field_ostype")
    var osTypeList: List<String>? = null
}
