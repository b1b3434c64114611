/*
 * Gson-mapped page of chat messages from "lData", together with the overall row count from
 * "totalRow".
 */
package ai.soldavik.fid.data.source.model.support

import ai.soldavik.fid.data.source.BaseApiResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SupportChatListResponse(
    @Expose
    @SerializedName("lData")
    val supportChatList: List<SupportChatData>? = null,
    @Expose
    @SerializedName("totalRow")
    val total: Int? = null
) : BaseApiResponse() {
    /**
     * Success depends only on the list being present, so an empty list passes and a missing total
     * is not checked.
     */
    override fun isSuccessful() = supportChatList != null
}
