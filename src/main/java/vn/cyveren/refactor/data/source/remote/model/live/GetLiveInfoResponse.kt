/*
 * Response whose payload sits under the JSON key data; isSuccessful() adds a non-null check on
 * data to BaseApiResponse's own result.
 */
package vn.cyveren.refactor.data.source.remote.model.live

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.base.BaseApiResponse

class GetLiveInfoResponse : BaseApiResponse() {
    @SerializedName("data")
    @Expose
    var data: LiveInfoData? = null

    override fun isSuccessful(): Boolean {
        return super.isSuccessful() && data != null
    }
}
