/*
 * Holds three converters from data-layer login and user-info models to domain authentication and
 * profile models. Each is built lazily on first access and then reused. The user-info converter
 * sends the nested card object through its own card mapper, using a field override keyed by the
 * property name. The account converter attaches a name mapper and a value mapper.
 */
package ai.soldavik.fid.data.source.model.converter

import ai.soldavik.base.converter.Mapper
import ai.soldavik.fid.data.source.model.authentication.AccountData
import ai.soldavik.fid.data.source.model.authentication.LoginResponse
import ai.soldavik.fid.data.source.model.userinfo.CardUserInfoData
import ai.soldavik.fid.data.source.model.userinfo.UserInfoResponse
import ai.soldavik.fid.domain.model.authentication.FIDAuthentication
import ai.soldavik.fid.domain.model.userinfo.FIDKCardData
import ai.soldavik.fid.domain.model.userinfo.FIDProfile

object Mappers {
    val loginResponseToFTSDKAuthentication: Mapper<LoginResponse, FIDAuthentication> by lazy {
        Mapper(LoginResponse::class, FIDAuthentication::class)
    }

    val userInfoResponseToFTSDKProfileData: Mapper<UserInfoResponse, FIDProfile> by lazy {
        // The override is registered inside also, before the lazy value is published, so no caller
        // ever gets this mapper without the card entry.
        Mapper(UserInfoResponse::class, FIDProfile::class).also { m ->
            val cardProfileMapper = Mapper(CardUserInfoData::class, FIDKCardData::class)

            // The nested card data is converted by its own mapper
            m.fieldMappers[UserInfoResponse::cardInfo.name] = { value ->
                cardProfileMapper.invoke(value as CardUserInfoData)
            }
        }
    }

    val accountDataToFTSDKProfileData: Mapper<AccountData, FIDProfile> by lazy {
        Mapper(AccountData::class, FIDProfile::class).also { m ->
            m.addNameMapper(
                AccountDataNameMapper,
                AccountDataValueMapper
            )
        }
    }
}
