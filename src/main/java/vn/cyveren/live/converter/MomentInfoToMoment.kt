/*
 * Builds a new Moment from a MomentInfo by copying each field one to one. The nested originating
 * moment goes through a fresh instance of this same converter, and the nested user goes through
 * UserInfoToUserInfoModel.
 */
package vn.cyveren.live.converter

import ai.soldavik.dev.base.common.converter.IConverter
import vn.cyveren.live.model.entity.Moment
import vn.cyveren.refactor.domain.model.moment.MomentInfo

class MomentInfoToMoment : IConverter<MomentInfo, Moment> {
    override fun convert(source: MomentInfo): Moment =
        Moment().also { moment ->
            moment.id = source.id
            moment.uid = source.uid
            moment.title = source.title
            moment.imageUrl = source.imageUrl
            moment.videoUrl = source.videoUrl
            moment.type = source.type
            moment.collectCount = source.collectCount
            moment.watchCount = source.watchCount
            moment.likeCount = source.likeCount
            moment.commentCount = source.commentCount
            moment.singleDisplayType = source.singleDisplayType
            moment.createTime = source.createTime
            moment.topic = source.topic
            moment.unlocked = source.unlocked
            moment.liked = source.liked
            moment.collected = source.collected
            moment.privacy = source.privacy
            moment.originateId = source.originateId
            // A null originateMoment stays null. Otherwise the recursion follows the chain of
            // originating moments until it reaches one whose originateMoment is null.
            moment.originateMoment = source.originateMoment?.let {
                MomentInfoToMoment().convert(it)
            }
            // UserInfoToUserInfoModel does not set check, imToken or email on the model, so the
            // moment's user lacks them.
            moment.user = source.user?.let {
                UserInfoToUserInfoModel().convert(it)
            }
            moment.momentId = source.momentId
        }
}
