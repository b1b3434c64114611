/*
 * Holds the body of a ticket list query for Gson: filter lists, name, type, groups, access flag
 * and paging.
 */
package ai.soldavik.fid.data.source.model.stringee

import ai.soldavik.fid.data.source.BaseApiRequest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Callers must pass page and limit, though null is allowed. hasAccess is a non-null Int defaulting
 * to 0, so it stays in the output even when Gson skips null fields.
 */
class StringeeTicketListRequest(
    @Expose
    @SerializedName("field_choose")
    var fieldList: MutableList<String>? = null,
    @Expose
    @SerializedName("field_condition")
    var conditionList: MutableList<String>? = null,
    @Expose
    @SerializedName("field_value")
    var valueList: MutableList<String>? = null,
    @Expose
    @SerializedName("field_and")
    var andList: MutableList<String>? = null,
    @Expose
    @SerializedName("field_type")
    var typeList: MutableList<String>? = null,
    @Expose
    @SerializedName("type")
    var type: String? = null,
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("has_access")
    var hasAccess: Int = 0,
    @Expose
    @SerializedName("groups")
    var groups: List<String>? = null,
    @Expose
    @SerializedName("page")
    var page: Int?,
    @Expose
    @SerializedName("limit")
    var limit: Int?
) : BaseApiRequest()
