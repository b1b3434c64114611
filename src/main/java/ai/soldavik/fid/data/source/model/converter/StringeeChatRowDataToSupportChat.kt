/*
 * Turns a chat row from the support backend into a SupportChat domain object. Image references are
 * appended to the message text after a label_images: marker. The same pattern is used once to
 * strip that tail from the text and again to split it into an image list. Both Unix-second
 * timestamps are formatted into a DateInfo.
 */
package ai.soldavik.fid.data.source.model.converter

import ai.soldavik.base.converter.IConverter
import ai.soldavik.fid.data.source.model.stringee.StringeeChatRowData
import ai.soldavik.fid.domain.model.DateInfo
import ai.soldavik.fid.domain.model.support.SupportChat
import ai.soldavik.fid.utils.TimeUtils
import java.util.regex.Pattern

class StringeeChatRowDataToSupportChat : IConverter<StringeeChatRowData, SupportChat> {

    override fun convert(source: StringeeChatRowData): SupportChat {
        val supportChat = SupportChat()
        supportChat.id = source.id
        supportChat.errorId = source.ticketId
        // Only isInternal equal to 1 marks an admin message; any other value, null included, is
        // treated as coming from the user.
        supportChat.sender =
            if (source.isInternal == 1) SupportChat.SENDER.ADMIN else SupportChat.SENDER.USER
        supportChat.detail = source.content?.let {
            when {
                // Without MULTILINE, the trailing $ anchors at the end of the input, so only a
                // marker on the last line is removed, together with the whitespace before it.
                it.contains("\\s*label_images:.+$".toRegex()) -> it.replace(
                    "\\s*label_images:.+$".toRegex(),
                    ""
                )

                else -> {
                    it
                }
            }
        }

        supportChat.imageUriList = source.content?.let { content ->
            when {
                // Example: content "Lag\n label_images:a.png;b.png" matches as "\n
                // label_images:a.png;b.png"; the prefix is dropped and the rest splits on ';' into
                // [a.png, b.png].
                content.contains("\\s*label_images:.+$".toRegex()) -> {
                    val matcher =
                        Pattern.compile("\\s*label_images:.+$").matcher(content)
                    val imageString = when {
                        matcher.find() -> matcher.group().replace("\\s*label_images:".toRegex(), "")
                        else -> ""
                    }
                    when {
                        imageString.isEmpty() -> {
                            emptyList()
                        }

                        else -> {
                            imageString.split(";")
                        }
                    }
                }

                else -> {
                    emptyList()
                }
            }
        } ?: emptyList()

        val dateInfo = DateInfo()
        // Times are in seconds, so 1700000000 becomes 1700000000000 ms before formatting.
        dateInfo.createdDate = source.createdTime?.let {
            TimeUtils.formatDate(
                it * 1000L,
                "yyyy-MM-dd'T'HH:mm:ss"
            )
        }
        dateInfo.modifiedDate = source.modifiedTime?.let {
            TimeUtils.formatDate(
                it * 1000L,
                "yyyy-MM-dd'T'HH:mm:ss"
            )
        }
        supportChat.dateInfo = dateInfo

        return supportChat
    }
}
