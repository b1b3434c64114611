/*
 * One custom field entry, used both to send a key and value and to read back a per-field result.
 */
package ai.soldavik.fid.data.source.model.stringee

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StringeeFieldValueData {
    @SerializedName("res")
    @Expose
    var result: String? = null

    @SerializedName("field_key")
    @Expose
    var key: String? = null

    @SerializedName("field_value")
    @Expose
    var value: Any? = null

    constructor()

    /**
     * Sets key and value and leaves result null, for building request entries.
     */
    constructor(key: String, value: Any): this() {
        this.key = key
        this.value = value
    }
}
