/*
 * Gson model for one moment payload, with counts and flags as Int?, text and times as String?, and
 * two nested objects: the posting user and a further moment. Every field starts null, so keys
 * absent from the JSON stay null. @Expose matters only when Gson is built to skip unexposed
 * fields.
 */
package vn.cyveren.refactor.data.source.remote.model.moment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MomentInfoData {
    @SerializedName("collectCount")
    @Expose
    var collectCount: Int? = null

    @SerializedName("collected")
    @Expose
    var collected: Int? = null

    @SerializedName("commentCount")
    @Expose
    var commentCount: Int? = null

    /**
     * createTime is kept as the raw String from the JSON, and nothing here parses it into a time.
     */
    @SerializedName("createTime")
    @Expose
    var createTime: String? = null

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("imageUrl")
    @Expose
    var imageUrl: String? = null

    @SerializedName("likeCount")
    @Expose
    var likeCount: Int? = null

    @SerializedName("liked")
    @Expose
    var liked: Int? = null

    @SerializedName("momentId")
    @Expose
    var momentId: String? = null

    @SerializedName("originateId")
    @Expose
    var originateId: Int? = null

    /**
     * This has the same type as the enclosing class, so Gson fills it recursively from nested
     * objects to whatever depth the JSON has; it is null when the key is absent.
     */
    @SerializedName("originateMoment")
    @Expose
    var originateMoment: MomentInfoData? = null

    @SerializedName("privacy")
    @Expose
    var privacy: Int? = null

    @SerializedName("singleDisplayType")
    @Expose
    var singleDisplayType: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("topic")
    @Expose
    var topic: String? = null

    @SerializedName("type")
    @Expose
    var type: Int? = null

    @SerializedName("uid")
    @Expose
    var uid: String? = null

    @SerializedName("unlocked")
    @Expose
    var unlocked: String? = null

    @SerializedName("user")
    @Expose
    var user: UserInfoModelData? = null

    @SerializedName("videoUrl")
    @Expose
    var videoUrl: String? = null

    @SerializedName("watchCount")
    @Expose
    var watchCount: Int? = null
}
