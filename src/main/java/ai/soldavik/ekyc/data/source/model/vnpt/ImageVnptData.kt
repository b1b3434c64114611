/*
 * Gson model holding the front and back image strings read from img_front and img_back.
 */
package ai.soldavik.ekyc.data.source.model.vnpt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class ImageVnptData {
    @SerializedName("img_front")
    @Expose
    val imageFront = ""

    @SerializedName("img_back")
    @Expose
    val imageBack = ""
}
