/*
 * Builds a new UserInfoModel from a UserInfo by copying each field one to one. MomentInfoToMoment
 * uses it for a moment's user. It stops at fcmToken, so check, imToken and email are never
 * assigned. The model keeps whatever values a fresh UserInfoModel() starts with.
 */
package vn.cyveren.live.converter

import ai.soldavik.dev.base.common.converter.IConverter
import vn.cyveren.live.model.entity.UserInfoModel
import vn.cyveren.refactor.domain.model.authentication.UserInfo

class UserInfoToUserInfoModel : IConverter<UserInfo, UserInfoModel> {
    override fun convert(source: UserInfo): UserInfoModel =
        UserInfoModel().also { model ->
            model.id = source.id
            model.webToken = source.webToken
            model.nickName = source.nickName
            model.avatar = source.avatar
            model.birthday = source.birthday
            model.gender = source.gender
            model.descp = source.descp
            model.coin = source.coin
            model.diamond = source.diamond
            model.gem = source.gem
            model.gemTotal = source.gemTotal
            model.userPoint = source.userPoint
            model.anchorPoint = source.anchorPoint
            model.inliving = source.inliving
            model.status = source.status
            model.sharingRatio = source.sharingRatio
            model.recWeight = source.recWeight
            model.vipDate = source.vipDate
            model.vipLevel = source.vipLevel
            model.registTime = source.registTime
            model.lastOnline = source.lastOnline
            model.loginPlatform = source.loginPlatform
            model.onlineStatus = source.onlineStatus
            model.youtubeAccount = source.youtubeAccount
            model.insAccount = source.insAccount
            model.twitterAccount = source.twitterAccount
            model.facebookAccount = source.facebookAccount
            model.attentCount = source.attentCount
            model.fansCount = source.fansCount
            model.isAttented = source.isAttented
            model.mtoken = source.mtoken
            model.tournamentRole = source.tournamentRole
            // This is the last field copied. Add any new field shared with UserInfoModelToUserInfo
            // here as well, or it is dropped on this direction.
            model.fcmToken = source.fcmToken
        }
}
