/*
 * Maps the chat list reply, with its result code, the row wrapper and the paging totals.
 */
package ai.soldavik.fid.data.source.model.stringee

import ai.soldavik.fid.data.source.BaseApiResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StringeeChatListResponse : BaseApiResponse() {
    @SerializedName("r")
    @Expose
    var code: Int? = null

    @SerializedName("data")
    @Expose
    var data: StringeeChatListData? = null

    @SerializedName("totalPage")
    @Expose
    var totalPage: Int? = null

    @SerializedName("totalCount")
    @Expose
    var totalCount: String? = null

    /**
     * Success rests only on the rows list being present, not on code; an empty list still passes,
     * while a missing data or rows key fails.
     */
    override fun isSuccessful(): Boolean {
        return data?.rowList != null
    }
}
