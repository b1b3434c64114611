/*
 * Plain holder of one moment for the app layer; every field is nullable and starts as null.
 */
package vn.cyveren.refactor.domain.model.moment

import vn.cyveren.refactor.domain.model.authentication.UserInfo

/**
 * A moment (post) as the app shows it, mapped from MomentInfoData field by field.
 */
class MomentInfo {
    var collectCount: Int? = null
    var collected: Int? = null
    var commentCount: Int? = null
    var createTime: String? = null
    var id: String? = null
    var imageUrl: String? = null
    var likeCount: Int? = null
    var liked: Int? = null
    var momentId: String? = null
    var originateId: Int? = null
    /**
     * Nests a full MomentInfo of the same type beside originateId; nothing here limits how deep
     * the nesting goes.
     */
    var originateMoment: MomentInfo? = null
    var privacy: Int? = null
    var singleDisplayType: Int? = null
    var title: String? = null
    var topic: String? = null
    var type: Int? = null
    var uid: String? = null
    var unlocked: String? = null
    var user: UserInfo? = null
    var videoUrl: String? = null
    var watchCount: Int? = null
}
