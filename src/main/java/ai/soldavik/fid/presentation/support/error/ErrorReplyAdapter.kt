/*
 * Feeds a RecyclerView with a fixed reply-text row at position 0, an upload row at position 1, and
 * one row per image file from position 2 on. The typed text lives in content, which the text row's
 * watcher writes and getContent reads. The images live in imageList, which resetData or
 * updateImage replace and the delete icon of an image row shrinks. Clicks go out through the
 * optional IErrorReplyListener: upload, preview of a file, and deletion reported by the file's
 * index in the image list.
 */
package ai.soldavik.fid.presentation.support.error

import ai.soldavik.base.adapter.BaseViewHolder
import ai.soldavik.fid.R
import ai.soldavik.fid.common.getAppString
import ai.soldavik.fid.common.onSafeClick
import ai.soldavik.fid.common.widget.LeftRightTextView

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.io.File

/**
 * The rows of the reply screen: the reply text, the upload row, then one row per attached image
 * (the same rows as the submit-error screen).
 */
class ErrorReplyAdapter : RecyclerView.Adapter<BaseViewHolder<*>>() {

    interface IErrorReplyListener {
        fun onDeleteImage(position: Int)
        fun previewImage(imageFile: File)
        fun uploadImage()
    }

    private var listener: IErrorReplyListener? = null
    private val imageList = mutableListOf<File>()
    private var content: String = ""

    fun setListener(listener: IErrorReplyListener?) {
        this.listener = listener
    }

    /** Starts over with an empty reply text and these images. */
    fun resetData(list: List<File>) {
        content = ""
        imageList.clear()
        imageList.addAll(list)
        notifyDataSetChanged()
    }

    /** Shows these images, keeping the reply text. */
    fun updateImage(files: List<File>) {
        imageList.clear()
        imageList.addAll(files)
        notifyDataSetChanged()
    }

    /** The reply text as typed. */
    fun getContent(): String? = content

    /**
     * The two fixed rows plus the images, so with no images the count is 2.
     */
    override fun getItemCount(): Int = FIRST_IMAGE_POSITION + imageList.size

    override fun getItemViewType(position: Int): Int = when (position) {
        CONTENT_POSITION -> VIEW_TYPE_CONTENT
        UPLOAD_POSITION -> VIEW_TYPE_UPLOAD
        else -> VIEW_TYPE_IMAGE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_CONTENT -> ContentVH(inflater.inflate(R.layout.fid_item_edit_text_with_label_type, parent, false))
            VIEW_TYPE_UPLOAD -> UploadVH(inflater.inflate(R.layout.fid_item_error_image_upload, parent, false))
            else -> ImageVH(inflater.inflate(R.layout.fid_item_error_image, parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // UploadVH has no data to bind, so it falls through the when.
        when (holder) {
            is ContentVH -> holder.onBind(content)
            is ImageVH -> holder.onBind(imageList[position - FIRST_IMAGE_POSITION])
        }
    }

    inner class ContentVH(view: View) : BaseViewHolder<String>(view) {
        private val label: TextView = view.findViewById(R.id.tvEditTextWithLabelTypeItmLabel)
        private val input: EditText = view.findViewById(R.id.edtEditTextWithLabelTypeItmContent)

        init {
            input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            input.setLines(3)
            input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Keeps content in step with every keystroke, so getContent needs no view and the
                // text survives the row being recycled and rebound.
                override fun afterTextChanged(s: Editable?) {
                    content = s?.toString() ?: ""
                }
            })
        }

        override fun onBind(data: String) {
            label.text = getAppString(R.string.fid_error_content, itemView.context)
            input.hint = getAppString(R.string.fid_error_content_hint, itemView.context)
            // Setting the text only when it differs keeps the cursor in place on a rebind; setText
            // also fires the watcher, which writes the same value back.
            if (input.text.toString() != data) input.setText(data)
        }
    }

    inner class UploadVH(view: View) : BaseViewHolder<Unit>(view) {
        init {
            view.findViewById<LeftRightTextView>(R.id.lrtvErrorImageUploadItm).onSafeClick {
                listener?.uploadImage()
            }
        }
    }

    inner class ImageVH(view: View) : BaseViewHolder<File>(view) {
        init {
            val row = itemView as LeftRightTextView
            row.onSafeClick {
                // adapterPosition is read at click time, so a row shifted by earlier deletions
                // still maps to its current file; imageAt returns null for a position outside the
                // list.
                imageAt(adapterPosition)?.let { listener?.previewImage(it) }
            }
            row.setRightIconClickListener {
                // Example: the row at adapter position 4 is image index 2. The range check ignores
                // clicks on a row that is already gone, and the listener hears the index after the
                // file has left this adapter's list.
                val index = adapterPosition - FIRST_IMAGE_POSITION
                if (index in imageList.indices) {
                    imageList.removeAt(index)
                    notifyItemRemoved(adapterPosition)
                    listener?.onDeleteImage(index)
                }
            }
        }

        override fun onBind(data: File) {
            (itemView as LeftRightTextView).setLeftText(data.name)
        }
    }

    /**
     * Turns an adapter position into an imageList index, giving null instead of throwing when it
     * is out of range.
     */
    private fun imageAt(position: Int): File? = imageList.getOrNull(position - FIRST_IMAGE_POSITION)

    companion object {
        // Positions of the two fixed rows; FIRST_IMAGE_POSITION is also the offset between an
        // adapter position and an imageList index.
        private const val CONTENT_POSITION = 0
        private const val UPLOAD_POSITION = 1
        private const val FIRST_IMAGE_POSITION = 2
        private const val VIEW_TYPE_CONTENT = 1
        private const val VIEW_TYPE_UPLOAD = 2
        private const val VIEW_TYPE_IMAGE = 3
    }
}
