/*
 * Converts a SupportChatData into a SupportChat by building a new Mapper on each call, registering
 * conversion lambdas keyed by SupportChat property names, then invoking the mapper on the source
 * and casting the result.
 */
package ai.soldavik.fid.data.source.model.converter

import ai.soldavik.base.converter.IConverter
import ai.soldavik.base.converter.Mapper
import ai.soldavik.fid.data.source.model.support.SupportChatData
import ai.soldavik.fid.domain.model.DateInfo
import ai.soldavik.fid.domain.model.support.SupportChat

class SupportChatDataToSupportChat : IConverter<SupportChatData, SupportChat> {
    override fun convert(source: SupportChatData): SupportChat = Mapper(SupportChatData::class, SupportChat::class).apply {
        // Numeric ids become strings, so 42L gives "42", while a null id stays null.
        fieldMappers[SupportChat::id.name] = { source ->
            (source as Long?)?.toString()
        }
        fieldMappers[SupportChat::errorId.name] = { source ->
            (source as Long?)?.toString()
        }
        // map imageUri
        addNameMapper(SupportChat::imageUriList) { SupportChatData::imageUri }
        // A semicolon-joined string splits into a list, so "a;b" gives ["a", "b"]; null or empty
        // gives an empty list rather than the [""] that split would return.
        fieldMappers[SupportChat::imageUriList.name] = { source ->
            val uriString = source as String?
            if (uriString.isNullOrEmpty())
                emptyList()
            else
                uriString.split(";")
        }
        // map sender using type
        addNameMapper(SupportChat::sender) { SupportChatData::type }
        // A null type, or a null lookup result, falls back to SENDER.USER.
        fieldMappers[SupportChat::sender.name] = { source ->
            (source as Int?)?.let { SupportChat.SENDER.getByValue(it) } ?: SupportChat.SENDER.USER
        }
        // map dateInfo from the whole source
        val dateInfoMapper = Mapper(SupportChatData::class, DateInfo::class)
        // The cast shows this lambda receives the whole SupportChatData, so a second Mapper fills
        // DateInfo from the same source.
        fieldMappers[SupportChat::dateInfo.name] = { source ->
            dateInfoMapper(source as SupportChatData)
        }
    }(source) as SupportChat
}
