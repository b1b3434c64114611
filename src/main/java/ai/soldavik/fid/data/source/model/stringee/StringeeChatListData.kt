/*
 * Wraps the "rows" array of a chat list reply as a list of chat rows.
 */
package ai.soldavik.fid.data.source.model.stringee

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StringeeChatListData {
    @SerializedName("rows")
    @Expose
    var rowList: List<StringeeChatRowData>? = null
}
