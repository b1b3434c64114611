/*
 * Converts a remote moment record into the domain MomentInfo with a Mapper built on each call. Its
 * only custom rule fills the user field through the shared Mappers.MomentMapper.userInfoMapper,
 * and other fields take Mapper's default handling.
 */
package vn.cyveren.refactor.data.repo.converter

import ai.soldavik.dev.base.common.converter.IConverter
import ai.soldavik.dev.base.common.converter.Mapper

import vn.cyveren.refactor.data.source.remote.model.moment.MomentInfoData
import vn.cyveren.refactor.domain.model.moment.MomentInfo

class MomentInfoDataConvertToMomentInfo : IConverter<MomentInfoData, MomentInfo> {
    override fun convert(source: MomentInfoData): MomentInfo {
        val mapper = Mapper(MomentInfoData::class, MomentInfo::class).apply {
            addMapper(MomentInfo::user, Mappers.MomentMapper.userInfoMapper)
        }
        return mapper(source)
    }
}
