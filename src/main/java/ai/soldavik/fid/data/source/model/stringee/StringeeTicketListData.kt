/*
 * One page of a ticket list, with its rows and the page and total counts; unlike the chat list,
 * totalCount here is an Int.
 */
package ai.soldavik.fid.data.source.model.stringee

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StringeeTicketListData {
    @SerializedName("rows")
    @Expose
    var rowDataList: List<StringeeTicketListRowData>? = null

    @SerializedName("totalPages")
    @Expose
    var totalPage: Int? = null

    @SerializedName("totalCount")
    @Expose
    var totalCount: Int? = null
}
