/*
 * Adds an eKYC record payload to the shared API response fields.
 */
package ai.soldavik.ekyc.data.source.model.ekyc

import ai.soldavik.ekyc.data.source.BaseApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class EkycInfoResponse : BaseApiResponse() {
    /**
     * Null when no data key arrives.
     */
    @SerializedName("data")
    @Expose
    var data: EkycInfoData? = null
}
