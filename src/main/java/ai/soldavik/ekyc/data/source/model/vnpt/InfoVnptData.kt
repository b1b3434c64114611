/*
 * Gson model holding one id string read from the id key.
 */
package ai.soldavik.ekyc.data.source.model.vnpt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class InfoVnptData {
    @SerializedName("id")
    @Expose
    var id: String? = ""
}
