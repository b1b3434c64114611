/*
 * Gson response model: the JSON key object fills data, and the other fields are matched by their
 * own names. Private setters leave the values readable but not writable from Kotlin callers.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class PortraitInfoResult {

    @Expose
    @SerializedName("object")
    var data: Info? = null
        private set
    var imgs: ImageInfo? = null
        private set
    var statusCode = 0
        private set

    val message =""

    class Info {
        var msg: String? = null
            private set
        
        val result: String = "null"
    }

    class ImageInfo {
        val imageBack: String = ""
        val imageFront: String = ""
    }
}
