/*
 * Turns an upload response into UploadImageInfo by splitting its semicolon-joined extend string
 * into the uri list.
 */
package ai.soldavik.fid.data.source.model.converter

import ai.soldavik.base.converter.IConverter
import ai.soldavik.fid.data.source.model.support.UploadImageResponse
import ai.soldavik.fid.domain.model.support.UploadImageInfo

class UploadImageResponseToUploadImageInfo : IConverter<UploadImageResponse, UploadImageInfo> {
    override fun convert(source: UploadImageResponse): UploadImageInfo = UploadImageInfo().apply {
        uriList = source.extend.let {
            // Null or empty extend gives an empty list instead of split's single blank entry.
            if (it.isNullOrEmpty())
                emptyList()
            else
                it.split(";")
        }
    }
}
