/*
 * Builds a new UserInfo from a UserInfoModel by copying each field one to one. It is the reverse
 * of UserInfoToUserInfoModel, but it also copies isCheck, imToken and email, which that converter
 * does not write to the model. So a UserInfo sent to a model and back ends with those fields as
 * the model first held them.
 */
package vn.cyveren.live.converter

import ai.soldavik.dev.base.common.converter.IConverter
import vn.cyveren.live.model.entity.UserInfoModel
import vn.cyveren.refactor.domain.model.authentication.UserInfo

class UserInfoModelToUserInfo : IConverter<UserInfoModel, UserInfo> {
    override fun convert(source: UserInfoModel): UserInfo =
        UserInfo().also { info ->
            info.id = source.id
            // The tokens webToken, mtoken, fcmToken and imToken are copied as they are, with no
            // change or check.
            info.webToken = source.webToken
            info.nickName = source.nickName
            info.avatar = source.avatar
            info.birthday = source.birthday
            info.gender = source.gender
            info.descp = source.descp
            info.coin = source.coin
            info.diamond = source.diamond
            info.gem = source.gem
            info.gemTotal = source.gemTotal
            info.userPoint = source.userPoint
            info.anchorPoint = source.anchorPoint
            info.inliving = source.inliving
            info.status = source.status
            info.sharingRatio = source.sharingRatio
            info.recWeight = source.recWeight
            info.vipDate = source.vipDate
            info.vipLevel = source.vipLevel
            info.registTime = source.registTime
            info.lastOnline = source.lastOnline
            info.loginPlatform = source.loginPlatform
            info.onlineStatus = source.onlineStatus
            info.youtubeAccount = source.youtubeAccount
            info.insAccount = source.insAccount
            info.twitterAccount = source.twitterAccount
            info.facebookAccount = source.facebookAccount
            info.attentCount = source.attentCount
            info.fansCount = source.fansCount
            info.isAttented = source.isAttented
            info.mtoken = source.mtoken
            info.tournamentRole = source.tournamentRole
            info.fcmToken = source.fcmToken
            // The model exposes this flag as isCheck, and UserInfo stores it under the name check.
            info.check = source.isCheck
            // imToken and email are copied only in this direction, and UserInfoToUserInfoModel
            // does not set them.
            info.imToken = source.imToken
            info.email = source.email
        }
}
