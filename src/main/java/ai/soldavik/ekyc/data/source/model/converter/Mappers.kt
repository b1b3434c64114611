/*
 * Holds lazily built Mapper instances that turn data-layer eKYC and login models into domain
 * types, adding per-field overrides where a source value needs conversion.
 */
package ai.soldavik.ekyc.data.source.model.converter

import ai.soldavik.ekyc.base.converter.Mapper
import ai.soldavik.ekyc.data.source.model.authentication.LoginResponse
import ai.soldavik.ekyc.data.source.model.ekyc.EkycCardData
import ai.soldavik.ekyc.data.source.model.ekyc.EkycInfoData
import ai.soldavik.ekyc.domain.model.DOCUMENT_TYPE
import ai.soldavik.ekyc.domain.model.EkycCard
import ai.soldavik.ekyc.domain.model.EkycInfo
import ai.soldavik.ekyc.domain.model.STATE_EKYC
import ai.soldavik.fid.domain.model.authentication.FIDAuthentication

object Mappers {

    /**
     * Override keys come from domain property names via .name, so renaming an EkycInfo property
     * keeps its override attached.
     */
    val ekycInfoMapper: Mapper<EkycInfoData, EkycInfo> by lazy {
        Mapper(EkycInfoData::class, EkycInfo::class).apply {
            // Raw int codes are turned into enums, the nested card goes through its own mapper
            fieldMappers[EkycInfo::documentType.name] = {
                DOCUMENT_TYPE.valueOfName(it as Int)
            }
            fieldMappers[EkycInfo::state.name] = {
                STATE_EKYC.valueOfName(it as Int)
            }
            // A null or non-matching source value makes the cast throw; the first call here also
            // initializes ekycCardMapper.
            fieldMappers[EkycInfo::cardInfo.name] = {
                ekycCardMapper(it as EkycCardData)
            }
        }
    }


    /**
     * Has no field overrides, so every card field gets the Mapper's default handling.
     */
    private val ekycCardMapper: Mapper<EkycCardData, EkycCard> by lazy {
        Mapper(EkycCardData::class, EkycCard::class)
    }

    val loginResponseToFTSDKAuthentication: Mapper<LoginResponse, FIDAuthentication> by lazy {
        Mapper(LoginResponse::class, FIDAuthentication::class)
    }
}
