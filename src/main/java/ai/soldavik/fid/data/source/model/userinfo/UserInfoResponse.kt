/*
 * Gson-mapped user-info response that extends BaseApiResponse. It holds flat profile fields, with
 * the card details nested as CardUserInfoData under card_info.
 */
package ai.soldavik.fid.data.source.model.userinfo

import ai.soldavik.fid.data.source.BaseApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserInfoResponse(
    @Expose @SerializedName("sub") var sub: String? = null,
    @Expose @SerializedName("card_info") var cardInfo: CardUserInfoData? = null,
    @Expose @SerializedName("ekyc_verified") var ekycVerified: Boolean? = null,
    @Expose @SerializedName("name") var name: String? = null,
    @Expose @SerializedName("picture") var picture: String? = null,
    @Expose @SerializedName("preferred_username") var preferredUsername: String? = null,
    @Expose @SerializedName("phone_number") var phoneNumber: String? = null
) : BaseApiResponse()
