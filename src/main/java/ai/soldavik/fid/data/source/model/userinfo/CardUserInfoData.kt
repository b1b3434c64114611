/*
 * Holds the identity-card details that Gson reads from JSON. Each property is bound to its
 * snake_case key by SerializedName and marked with Expose, so it is still kept when Gson is set to
 * use exposed fields only.
 */
package ai.soldavik.fid.data.source.model.userinfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null. Dates such as birth_day and valid_date stay raw strings and are not parsed here.
 */
data class CardUserInfoData(
    @Expose @SerializedName("birth_day") var birthDay: String? = null,
    @Expose @SerializedName("birth_place") var birthPlace: String? = null,
    @Expose @SerializedName("card_sub_type") var cardSubType: String? = null,
    @Expose @SerializedName("card_type") var cardType: String? = null,
    @Expose @SerializedName("citizen_id") var citizenId: String? = null,
    @Expose @SerializedName("code_number") var codeNumber: String? = null,
    @Expose @SerializedName("gender") var gender: String? = null,
    @Expose @SerializedName("id") var id: String? = null,
    @Expose @SerializedName("issue_date") var issueDate: String? = null,
    @Expose @SerializedName("issue_place") var issuePlace: String? = null,
    @Expose @SerializedName("name") var name: String? = null,
    @Expose @SerializedName("nationality") var nationality: String? = null,
    @Expose @SerializedName("origin_location") var originLocation: String? = null,
    @Expose @SerializedName("passport_no") var passportNo: String? = null,
    @Expose @SerializedName("recent_location") var recentLocation: String? = null,
    @Expose @SerializedName("type_id") var typeId: Int? = null,
    @Expose @SerializedName("valid_date") var validDate: String? = null
)
