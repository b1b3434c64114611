package ai.soldavik.fid.presentation.support

import ai.soldavik.fid.R
import ai.soldavik.fid.common.imageloader.ImageLoaderFactory
import ai.soldavik.fid.presentation.FidDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf

/**
 * Shows the image at path in a dialog; the constructor puts path in the arguments, so a recreated
 * dialog shows the same image.
 */
class PreviewImageDialog() : FidDialog() {

    constructor(path: String) : this() {
        arguments = bundleOf(PATH_KEY to path)
    }

    private lateinit var previewImage: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fid_dialog_preview_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        previewImage = view.findViewById(R.id.ivPreviewImage)

        // The dialog itself is passed as the first argument, along with the path and the target
        // view.
        ImageLoaderFactory.glide().loadImage(this, arguments?.getString(PATH_KEY), previewImage)

    }

    companion object {
        private const val PATH_KEY = "PATH_KEY"
    }
}
