/*
 * Filters images picked for an error reply. Each URI is resolved to a path and skipped if it
 * cannot be resolved or is already in the view model's imageList. A file is kept only if it is
 * within the size limit. Kept files fill the list up to five and the adapter is refreshed with it;
 * if nothing was kept, an oversize pick raises an alert.
 */
package unnamed

import ai.soldavik.fid.R
import ai.soldavik.fid.common.getAppString
import ai.soldavik.fid.infras.GallerySupport
import ai.soldavik.fid.presentation.support.error.ErrorReplyAdapter
import ai.soldavik.fid.presentation.support.error.ErrorReplyFragment
import android.net.Uri
import java.io.File
import kotlin.math.min

class ErrorReplyImagePickLambda(val fragment: ErrorReplyFragment) : ((List<Uri>?) -> Unit) {
    override fun invoke(dataList: List<Uri>?) {
        var showFileOverSize = false
        val files = ArrayList<File>()
        dataList?.forEach { uri ->
            val path = GallerySupport.getRealPathFromURI(fragment.requireActivity(), "MEDIA_STORE_IMAGE_TYPE", uri)
            if (path != null) {

                // Matched by path, so an image that is already attached is silently skipped.
                val isExist = fragment.viewModel.imageList.any { f2 -> f2.path == path }

                if (!isExist) {

                    val size =
                        GallerySupport.getFileSize(fragment.requireActivity(), uri)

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
                5 - fragment.viewModel.imageList.size
            )
            fragment.viewModel.imageList.addAll(files.subList(0, addSize))
            fragment.replyRecyclerView.adapter.run { (this as ErrorReplyAdapter).updateImage(fragment.viewModel.imageList) }
        } else if (!dataList.isNullOrEmpty() && showFileOverSize) {
            fragment.showAlertError(getAppString(R.string.fid_support_submit_file_oversize))
        }
    }
}
