package ai.soldavik.fid.presentation.support

import ai.soldavik.fid.R
import ai.soldavik.fid.common.imageloader.ImageLoaderFactory
import ai.soldavik.fid.presentation.FidDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Shows the image at path in a dialog; path comes only from the constructor.
 */
class PreviewImageDialog(private val path: String) : FidDialog() {

    private lateinit var previewImage: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fid_dialog_preview_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        previewImage = view.findViewById(R.id.ivPreviewImage)

        // The dialog itself is passed as the first argument, along with the path and the target
        // view.
        ImageLoaderFactory.glide().loadImage(this, path, previewImage)

    }
}
