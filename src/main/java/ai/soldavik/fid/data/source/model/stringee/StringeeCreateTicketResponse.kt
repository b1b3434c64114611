/*
 * Reads the create-ticket reply: the new ticket id, the per-field results, a code and a message.
 */
package ai.soldavik.fid.data.source.model.stringee

import ai.soldavik.fid.data.source.BaseApiResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StringeeCreateTicketResponse : BaseApiResponse() {
    @SerializedName("id")
    @Expose
    var id: String? = null
        /**
         * Setters are private, so code outside the class can only read these values, while Gson
         * fills them by reflection.
         */
        private set

    @SerializedName("res_fieldvalues")
    @Expose
    var fieldValueResult: StringeeFieldValueResultData? = null
        private set

    @SerializedName("r")
    @Expose
    var code: Int? = null
        private set

    @SerializedName("msg")
    @Expose
    var message: String? = null
        private set

    /**
     * Success needs a code of exactly 0; the per-field results are not checked.
     */
    override fun isSuccessful(): Boolean {
        return code != null && code == 0
    }
}
