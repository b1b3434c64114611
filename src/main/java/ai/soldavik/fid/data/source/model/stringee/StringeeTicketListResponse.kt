/*
 * Maps a ticket list reply: status code, message and data.
 */
package ai.soldavik.fid.data.source.model.stringee

import ai.soldavik.fid.data.source.BaseApiResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StringeeTicketListResponse : BaseApiResponse() {
    @Expose
    @SerializedName("data")
    var data: StringeeTicketListData? = null

    @Expose
    @SerializedName("r")
    var code: Int? = null

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    /**
     * Needs code 0 and a non-null row list. An empty list passes, but code 0 with missing data
     * fails.
     */
    override fun isSuccessful(): Boolean = (code == 0 && data?.rowDataList != null)
}
