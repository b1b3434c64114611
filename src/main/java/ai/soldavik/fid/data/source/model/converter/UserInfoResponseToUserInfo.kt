/*
 * Maps a user-info response to a FIDProfile by delegating to the shared Mappers function and
 * casting its result, which throws ClassCastException if that result is not a FIDProfile.
 */
package ai.soldavik.fid.data.source.model.converter

import ai.soldavik.base.converter.IConverter
import ai.soldavik.fid.data.source.model.userinfo.UserInfoResponse
import ai.soldavik.fid.domain.model.userinfo.FIDProfile

class UserInfoResponseToUserInfo : IConverter<UserInfoResponse, FIDProfile> {
    override fun convert(source: UserInfoResponse): FIDProfile = Mappers.userInfoResponseToFTSDKProfileData(source).let { it as FIDProfile }
}
