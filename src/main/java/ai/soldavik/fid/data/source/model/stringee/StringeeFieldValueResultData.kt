/*
 * Holds the per-field outcome of ticket creation: a code, a status flag and the returned field
 * entries, each with its res value.
 */
package ai.soldavik.fid.data.source.model.stringee

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StringeeFieldValueResultData {
    @SerializedName("r")
    @Expose
    var code: Int? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("res")
    @Expose
    var resultList: List<StringeeFieldValueData>? = null
}
