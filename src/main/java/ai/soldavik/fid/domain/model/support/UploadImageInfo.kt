/*
 * Carries a list of image URI strings, which stays empty until assigned.
 */
package ai.soldavik.fid.domain.model.support

class UploadImageInfo{
    var uriList:List<String> = emptyList()
}
