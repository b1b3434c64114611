/*
 * Converts a remote live-info record into the domain LiveInfo with a Mapper that has no custom
 * field rules, so every field is left to Mapper's default handling.
 */
package vn.cyveren.refactor.data.repo.converter

import ai.soldavik.dev.base.common.converter.IConverter
import ai.soldavik.dev.base.common.converter.Mapper

import vn.cyveren.refactor.data.source.remote.model.live.LiveInfoData
import vn.cyveren.refactor.domain.model.live.LiveInfo

class LiveInfoDataConvertToLiveInfo : IConverter<LiveInfoData, LiveInfo> {
    override fun convert(source: LiveInfoData): LiveInfo {
        return Mapper(LiveInfoData::class, LiveInfo::class).invoke(source)
    }
}
