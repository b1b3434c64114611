/*
 * Models the eKYC record from a response's data field, including the nested card details.
 */
package ai.soldavik.ekyc.data.source.model.ekyc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON reads as null.
 */
class EkycInfoData {
    @SerializedName("back")
    @Expose
    val back: String? = null

    @SerializedName("card_info")
    @Expose
    val cardInfo: EkycCardData? = null

    @SerializedName("created_at")
    @Expose
    val createdAt: String? = null

    @SerializedName("document_type")
    @Expose
    val documentType: Int? = null

    @SerializedName("face")
    @Expose
    val face: String? = null

    @SerializedName("front")
    @Expose
    val front: String? = null

    @SerializedName("ignored_reason")
    @Expose
    val ignoredReason: Int? = null

    /**
     * Typed Any, so this keeps whatever JSON shape arrives and callers must check its type.
     */
    @SerializedName("other_reason")
    @Expose
    val otherReason: Any? = null

    @SerializedName("state")
    @Expose
    val state: Int? = null

    @SerializedName("verified_at")
    @Expose
    val verifiedAt: String? = null
}
