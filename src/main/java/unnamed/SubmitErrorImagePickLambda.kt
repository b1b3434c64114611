/*
 * Filters images picked for an error submission. Each URI is resolved to a path and skipped if it
 * cannot be resolved or is already in errorImageList. A file is kept only if it is within the size
 * limit. Kept files fill the list up to five and the image group is told how many were inserted;
 * if nothing was kept, an oversize pick raises an alert.
 */
package unnamed

import ai.soldavik.fid.R
import ai.soldavik.fid.common.getAppString
import ai.soldavik.fid.infras.GallerySupport
import ai.soldavik.fid.presentation.support.error.SubmitErrorFragment
import android.net.Uri
import java.io.File
import kotlin.math.min

class SubmitErrorImagePickLambda(val fragment: SubmitErrorFragment) : ((List<Uri>?) -> Unit) {
    override fun invoke(dataList: List<Uri>?) {
        var showFileOverSize = false
        val files = ArrayList<File>()
        dataList?.forEach { uri ->
            val path = GallerySupport.getRealPathFromURI(fragment.requireActivity(), "MEDIA_STORE_IMAGE_TYPE", uri)
            if (path != null) {

                // Compared by path against attached images, so re-picked ones are skipped.
                val isExist = fragment.viewModel.errorImageList.any { f2 -> f2.path == path }

                if (!isExist) {

                    val size =
                        GallerySupport.getFileSize(
                            fragment.requireActivity(),
                            uri
                        )

                    // files larger than 2 MB are rejected
                    if (size <= 2097152L) {
                        val file = File(path)
                        files.add(file)
                    } else {
                        showFileOverSize = true
                    }
                }
            }
        }

        if (files.isNotEmpty()) {
            // at most 5 images in total
            val addSize = min(
                files.size,
                5 - fragment.viewModel.errorImageList.size
            )
            fragment.viewModel.errorImageList.addAll(files.subList(0, addSize))
            // Receives addSize, the count actually appended, not files.size.
            fragment.imageGroup.notifyImageInserted(addSize)
        } else if (!dataList.isNullOrEmpty() && showFileOverSize) {
            fragment.showAlertError(getAppString(R.string.fid_support_submit_file_oversize))
        }
    }
}
