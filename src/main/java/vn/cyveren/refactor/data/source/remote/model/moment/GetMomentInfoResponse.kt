/*
 * Response whose payload sits under the JSON key data; isSuccessful() returns false when data is
 * null, even if BaseApiResponse's own check passes.
 */
package vn.cyveren.refactor.data.source.remote.model.moment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.base.BaseApiResponse

class GetMomentInfoResponse : BaseApiResponse() {
    @SerializedName("data")
    @Expose
    var data: MomentInfoData? = null

    override fun isSuccessful(): Boolean {
        return super.isSuccessful() && data != null
    }
}
