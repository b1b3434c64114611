package vn.cyveren.refactor.data.source.remote.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Envelope of the news CMS and main API answers: status 0 is success (as in the app's
 * BaseResponse), code and msg describe the result.
 */
open class BaseApiResponse : IApiResponse {
    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    override fun isSuccessful(): Boolean = status == null || status == 0
}
