/*
 * Builds a tracking request that carries a success flag and a flow number on top of the shared
 * request fields.
 */
package ai.soldavik.ekyc.data.source.model.ekyc

import ai.soldavik.ekyc.data.source.BaseApiRequest
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class TrackingEkycRequest : BaseApiRequest() {
    @SerializedName("is_success")
    @Expose
    var isSuccess: Boolean? = null

    @SerializedName("flow")
    @Expose
    var flow: Int = 3
}
