/*
 * Shows a reply form for the GameError passed in the arguments, lets the user attach up to five
 * images, and submits the reply through ErrorReplyViewModel. The ViewModel holds the error and the
 * image list. The adapter's listener edits that list and sends image picking through a storage
 * permission check. When permission is refused, it falls back to a dialog that opens the app's
 * settings. The reply text comes from the adapter, and the LiveData returned by sendReply drives
 * the loading indicator, an error alert, or popping back on success.
 */
package ai.soldavik.fid.presentation.support.error

import ai.soldavik.fid.R
import ai.soldavik.fid.common.FidActionResult
import ai.soldavik.fid.common.getAppString
import ai.soldavik.fid.common.onSafeClick
import ai.soldavik.fid.common.activityresultlauncher.PickImageResult
import ai.soldavik.fid.common.activityresultlauncher.RequestPermissionResult
import ai.soldavik.fid.domain.action.ErrorReplyException
import ai.soldavik.fid.domain.model.support.GameError
import ai.soldavik.fid.presentation.FidDialog
import ai.soldavik.fid.presentation.FidFragment
import ai.soldavik.fid.presentation.common.FIDConfirmDialog
import ai.soldavik.fid.presentation.support.PreviewImageDialog

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button

import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.io.File

import unnamed.ErrorReplyImagePickLambda

class ErrorReplyFragment : FidFragment() {

    private lateinit var replyButton: Button
    private lateinit var backButton: Button
    internal lateinit var replyRecyclerView: RecyclerView

    override val layoutAttrId: Int = R.attr.fid_layout_error_reply

    override val isHideHeader: Boolean = true

    internal val viewModel by viewModels<ErrorReplyViewModel>()

    private val pickImageResult = PickImageResult()
    private val requestPermissionResult = RequestPermissionResult()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pickImageResult.register(this)
        requestPermissionResult.register(this)
        // Reads the error under the same key that newInstance writes. If the argument is missing,
        // the non-null cast throws, so the fragment must be created through newInstance.
        viewModel.error = arguments?.getParcelable<GameError>("ERROR_EXTRA") as GameError
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        replyButton = view.findViewById(R.id.btnErrorReplyReply)
        backButton = view.findViewById(R.id.btnSupportChatReplyBack)
        replyRecyclerView = view.findViewById(R.id.rclvSupportChatReply)
        replyRecyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        val adapter = ErrorReplyAdapter()
        // The listener is the only path by which the adapter changes ViewModel state: deleting
        // images, previewing them and requesting an upload.
        adapter.setListener(object : ErrorReplyAdapter.IErrorReplyListener {
            override fun onDeleteImage(position: Int) {
                // The adapter position is used directly as the index into the ViewModel's image
                // list.
                viewModel.imageList.removeAt(position)
            }

            override fun previewImage(imageFile: File) {
                val dialog: FidDialog = PreviewImageDialog(imageFile.absolutePath)
                dialog.show(childFragmentManager, "preview-reply-image")
            }

            override fun uploadImage() {
                // At most five images are allowed. With four attached, the check passes and the
                // permission check runs. With five, the alert shows the limit formatted as 5.
                if (viewModel.imageList.size < 5) {
                    // The first lambda runs when the storage permissions are granted, and the
                    // trailing one runs when they are not.
                    requestPermissionResult.checkPermission(
                        requireActivity(), arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        ),
                        {
                            openImageChooser()
                        },
                    ) {
                        showPermissionDialog()
                    }
                } else {
                    showAlertError(getString(R.string.fid_support_submit_file_max_limit_format, 5))
                }
            }
        })
        adapter.resetData(emptyList())
        replyRecyclerView.adapter = adapter

        replyButton.onSafeClick { onReplyClick(it) }
        backButton.onSafeClick { onBackClick(it) }
    }

    private fun onReplyClick(view: View) {
        val adapter = replyRecyclerView.adapter
        // Nothing is sent if the adapter is not an ErrorReplyAdapter or if getContent returns
        // null.
        if (adapter is ErrorReplyAdapter) {
            val reply = adapter.getContent()
            if (reply != null) {
                submitReply(reply)
            }
        }
    }

    private fun submitReply(reply: String) {
        showLoading()
        // Every tap creates a new LiveData and observer, scoped to the view lifecycle so
        // observation stops when the view is destroyed.
        viewModel.sendReply(reply).observe(viewLifecycleOwner) {
            onSendResult(it)
        }
    }

    private fun onSendResult(result: FidActionResult<Unit>) {
        // The first emission carries an empty result with neither exception nor data. It falls
        // through both branches and leaves the loading indicator up until the action reports back.
        if (result.exception != null) {
            hideLoading()
            result.exception?.printStackTrace()
            // An ErrorReplyException on the CONTENT field maps to the empty-description text. Any
            // other exception shows its own message, or the generic error text when it has none.
            val message = if (result.exception is ErrorReplyException) {
                when ((result.exception as ErrorReplyException).field) {
                    ErrorReplyException.FIELD.CONTENT -> getAppString(R.string.fid_support_empty_description)
                    else -> result.exception?.message ?: getAppString(
                        R.string.fid_common_error
                    )
                }
            } else {
                result.exception?.message ?: getAppString(
                    R.string.fid_common_error
                )
            }
            showAlertError(message)
        } else if (result.data != null) {
            hideLoading()
            popBack()
        }

    }

    private fun onBackClick(view: View) {
        popBack()
    }

    private fun openImageChooser() {
        pickImageResult.launch(callback = ErrorReplyImagePickLambda(this))
    }

    private fun showPermissionDialog() {
        // Confirming opens this app's system details settings page so the user can grant storage
        // access there. Cancelling does nothing.
        FIDConfirmDialog.newInstance(getAppString(R.string.fid_permission_title),
            getAppString(R.string.fid_permission_storage_content),
            listener = object : FIDConfirmDialog.IFIDConfirmListener {
                override fun onPerform() {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", requireActivity().packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }

                override fun onCancel() {}
            }).show(this, "permission-dialog")
    }

    companion object {
        fun newInstance(error: GameError) = ErrorReplyFragment().apply {
            arguments = bundleOf("ERROR_EXTRA" to error)
        }
    }

}
