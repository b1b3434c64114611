/*
 * Holds identity card details mapped from JSON, with one property per snake_case key. EkycInfoData
 * carries it under card_info.
 */
package ai.soldavik.ekyc.data.source.model.ekyc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null String except typeId, which is an Int. Dates such as birth_day,
 * issue_date and valid_date stay unparsed text, so callers must parse them. A property can be
 * renamed only if its SerializedName key stays the same.
 */
data class EkycCardData(
    @SerializedName("birth_day")
    @Expose
    val birthDay: String,
    @SerializedName("birth_place")
    @Expose
    val birthPlace: String,
    @SerializedName("card_sub_type")
    @Expose
    val cardSubType: String,
    @SerializedName("card_type")
    @Expose
    val cardType: String,
    @SerializedName("citizen_id")
    @Expose
    val citizenId: String,
    @SerializedName("code_number")
    @Expose
    val codeNumber: String,
    @SerializedName("gender")
    @Expose
    val gender: String,
    @SerializedName("id")
    @Expose
    val id: String,
    @SerializedName("issue_date")
    @Expose
    val issueDate: String,
    @SerializedName("issue_place")
    @Expose
    val issuePlace: String,
    @SerializedName("name")
    @Expose
    val name: String,
    @SerializedName("nationality")
    @Expose
    val nationality: String,
    @SerializedName("origin_location")
    @Expose
    val originLocation: String,
    @SerializedName("passport_no")
    @Expose
    val passportNo: String,
    @SerializedName("recent_location")
    @Expose
    val recentLocation: String,
    @SerializedName("type_id")
    @Expose
    val typeId: Int,
    @SerializedName("valid_date")
    @Expose
    val validDate: String
)
