/*
 * Supplies a group of adapter rows where row 0 is an upload button and each later row shows one
 * file from data. Positions inside the group are therefore one more than indices into data, and
 * the notify helpers and the view holders all apply that offset. View type 5 selects the upload
 * layout and holder, and view type 6 selects the image layout and holder. Taps on these rows are
 * forwarded to listener, which decides how to open, upload or delete images.
 */
package ai.soldavik.fid.presentation.support.error

import ai.soldavik.base.adapter.BaseViewHolder
import ai.soldavik.base.adapter.group.GroupData
import ai.soldavik.base.adapter.group.GroupVH
import ai.soldavik.fid.R
import ai.soldavik.fid.common.onSafeClick
import ai.soldavik.fid.common.widget.LeftRightTextView
import android.view.View
import java.io.File

class ErrorImageGroupData(imageFile: List<File>): GroupData<List<File>>(imageFile) {
    companion object {}

    interface IErrorImageGroupListener{
        fun openImage(imgFile: File)
        fun uploadImage()
        fun onDeleteImage(position: Int)
    }

    /**
     * Clicks are silently ignored while this is unset.
     */
    var listener: IErrorImageGroupListener? = null

    override fun getCount(): Int {
        // One extra row for the upload button, so 3 files give 4 rows.
        return 1 + data.size
    }

    override fun getDataInGroup(positionInGroup: Int): Any {
        // The upload row has no file, so it gets a placeholder object.
        return if (positionInGroup == 0) Any() else data[positionInGroup - 1]
    }

    override fun getLayoutResource(viewType: Int): Int {
        return when (viewType) {
            5 -> R.layout.fid_item_error_image_upload
            6 -> R.layout.fid_item_error_image
            else -> GroupData.INVALID_RESOURCE
        }
    }

    fun notifyImageInserted(count: Int) {
        // Expects the files to be appended to data already; with 5 files after adding 2,
        // getCount() is 6, so rows 4 and 5 are inserted.
        notifyInserted(getCount() - count, count)
    }

    fun notifyImageRemove(position: Int) {
        // Converts a file index to its group row by skipping the upload row.
        notifyRemove(position + 1)
    }

    override fun onCreateVH(itemView: View, viewType: Int): BaseViewHolder<*>? {
        return when (viewType) {
            5 -> {
                UploadViewHolder(itemView)
            }
            6 -> {
                ImageViewHolder(itemView)
            }
            else -> {
                // Unknown view types produce no holder.
                null
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0)
            5
        else
            6
    }


    inner class ImageViewHolder(view: View) : GroupVH<Any, ErrorImageGroupData>(view) {
        init {
            // Assumes the root view of the image row layout is a LeftRightTextView.
            val textView = itemView as LeftRightTextView
            textView.onSafeClick { onItemClicked() }
            textView.setRightIconClickListener { onDeleteClicked() }
        }

        private fun onItemClicked() {
            // Maps the adapter position to a group row, then subtracts 1 for the upload row to
            // index data.
            val file = this@ErrorImageGroupData.data[mapAdapterPositionToGroupPosition(adapterPosition) - 1]
            listener?.openImage(file)
        }

        private fun onDeleteClicked() {
            listener?.onDeleteImage(mapAdapterPositionToGroupPosition(adapterPosition) - 1)
        }

        override fun onBind(vhData: Any) {
            // Only rows from position 1 onward use this holder, and they receive files from
            // getDataInGroup.
            val file = vhData as File
            super.onBind(file)
            (itemView as LeftRightTextView).setLeftText(file.name)
        }
    }

    inner class UploadViewHolder(view: View) : GroupVH<Any, ErrorImageGroupData>(view) {
        init {
            // The upload layout contains the LeftRightTextView under this id rather than as its
            // root.
            view.findViewById<LeftRightTextView>(R.id.lrtvErrorImageUploadItm).onSafeClick { onUploadClicked() }
        }

        private fun onUploadClicked() {
            listener?.uploadImage()
        }
    }
}
