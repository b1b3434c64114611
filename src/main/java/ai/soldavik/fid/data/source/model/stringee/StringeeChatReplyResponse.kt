/*
 * Reads the reply to posting a note: the new id, a result code under "r" and a message.
 */
package ai.soldavik.fid.data.source.model.stringee

import ai.soldavik.fid.data.source.BaseApiResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StringeeChatReplyResponse : BaseApiResponse() {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("r")
    @Expose
    var code: Int? = null

    @SerializedName("msg")
    @Expose
    var message: String? = null

    /**
     * Only a code of exactly 0 counts as success, so a missing code or any other value fails.
     */
    override fun isSuccessful(): Boolean {
        return code != null && code == 0
    }
}
