/*
 * Holds one error entry, a code and a message, read from the JSON keys given below.
 */
package ai.soldavik.fid.data.source.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ErrorData(
    @Expose
    @SerializedName("code")
    var code: String? = null,

    @Expose
    @SerializedName("message")
    var message: String? = null,
)
