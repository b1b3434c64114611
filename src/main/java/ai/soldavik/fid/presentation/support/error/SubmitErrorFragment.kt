/*
 * Runs the screen where a user reports a game error. It picks a server, a character and an error
 * type, attaches up to five images, then sends the report. onCreate reads the GameInfo argument
 * into the view model and registers the image-pick and permission helpers. onViewCreated builds
 * one RecyclerView from three groups: info, images and buttons. The groups and the selection
 * dialogs read and change the same view-model objects, error and errorImageList. Each network call
 * shows a loading indicator, hides it when its LiveData emits data or an exception, and turns an
 * exception into an alert.
 */
package ai.soldavik.fid.presentation.support.error

import ai.soldavik.base.adapter.group.GroupAdapter
import ai.soldavik.fid.R
import ai.soldavik.fid.common.activityresultlauncher.PickImageResult
import ai.soldavik.fid.common.activityresultlauncher.RequestPermissionResult
import ai.soldavik.fid.common.dialog.FidSelectionDialog
import ai.soldavik.fid.common.dialog.IFidSelectionItem
import ai.soldavik.fid.common.getAppString
import ai.soldavik.fid.domain.action.ReportGameErrorException
import ai.soldavik.fid.domain.model.support.GameCharacter
import ai.soldavik.fid.domain.model.support.GameErrorTypeInfo
import ai.soldavik.fid.domain.model.support.GameInfo
import ai.soldavik.fid.domain.model.support.GameServer
import ai.soldavik.fid.presentation.FidFragment
import ai.soldavik.fid.presentation.common.FIDConfirmDialog
import ai.soldavik.fid.presentation.support.PreviewImageDialog
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File

import unnamed.SubmitErrorCharacterSelectedLambda
import unnamed.SubmitErrorImagePickLambda
import unnamed.SubmitErrorServerSelectedLambda
import unnamed.SubmitErrorTypeSelectedLambda

/**
 * Must be created through newInstance, because onCreate needs the GAME_INFO argument.
 */
class SubmitErrorFragment : FidFragment() {

    /**
     * Scoped to this fragment. It holds gameInfo, the error draft and the server, character, type
     * and image lists that the groups and dialogs use.
     */
    internal val viewModel: SubmitErrorViewModel by viewModels()

    /**
     * Both helpers are registered in onCreate, before the image group can trigger a permission
     * check or an image pick.
     */
    private val pickImageResult = PickImageResult()
    private val requestPermissionResult = RequestPermissionResult()

    private lateinit var recyclerView: RecyclerView

    /**
     * Assigned while the adapter is built in onViewCreated. Reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var infoGroup: ErrorInfoEditableGroupData
    internal lateinit var imageGroup: ErrorImageGroupData

    override val layoutAttrId: Int get() = R.attr.fid_layout_submit_error

    override val isHideHeader: Boolean get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null cast throws if the bundle has no GAME_INFO entry, so a fragment made
        // without newInstance crashes here.
        viewModel.gameInfo = arguments?.getParcelable<GameInfo>(GAME_INFO) as GameInfo

        pickImageResult.register(this)
        requestPermissionResult.register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.rclvSubmitError)

        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // The order of addGroup calls sets the order on screen: error info first, then images,
        // then the back/send buttons.
        val adapter = GroupAdapter().also {

            val errorInfoGroup = ErrorInfoEditableGroupData(viewModel.error).apply {
                onClickServer = {
                    showServerSelection()
                }
                // A character can only be chosen after a server. A null or blank gameServer shows
                // an alert instead of the character dialog.
                onClickNickname = {
                    if (viewModel.error.gameServer.isNullOrBlank()) {
                        showAlertError(getString(R.string.fid_support_select_character_empty_server))
                    } else {
                        showCharacterSelection()
                    }
                }
                onClickType = {
                    showErrorTypeSelection()
                }
            }
            it.addGroup(errorInfoGroup)
            infoGroup = errorInfoGroup

            // The group gets the view model's own image list. Removals therefore go through that
            // list and are then reported to the group with notifyImageRemove.
            val errorImageGroup = ErrorImageGroupData(viewModel.errorImageList).apply {
                listener = object : ErrorImageGroupData.IErrorImageGroupListener {
                    override fun openImage(imgFile: File) {
                        openPreviewImageDialog(imgFile)
                    }

                    override fun uploadImage() {
                        // The cap is five images. With 4 attached, the permission check runs and a
                        // fifth can be added. With 5 attached, the alert shows the limit,
                        // formatted with 5.
                        if (viewModel.errorImageList.size < 5)
                            checkStoragePermission()
                        else {
                            showAlertError(
                                getString(
                                    R.string.fid_support_submit_file_max_limit_format,
                                    5
                                )
                            )
                        }
                    }

                    // The list entry is removed before the group is notified at the same position,
                    // so the adapter and the list stay the same size.
                    override fun onDeleteImage(position: Int) {
                        viewModel.errorImageList.removeAt(position)
                        imageGroup.notifyImageRemove(position)
                    }
                }
            }

            it.addGroup(errorImageGroup)
            imageGroup = errorImageGroup

            val errorButtonGroup = ErrorButtonGroupData().apply {
                listener = object : ErrorButtonGroupData.IErrorButtonListener {
                    override fun onClickBack() {
                        popBack()
                    }

                    override fun onClickSend() {
                        submitError()
                    }
                }
            }
            it.addGroup(errorButtonGroup)
        }

        // Set only after the also block, because infoGroup is assigned inside it.
        infoGroup.gameName = viewModel.gameInfo.name

        recyclerView.adapter = adapter

        // Starts loading the form's reference data as soon as the view exists.
        observeErrorInfo()
    }

    /**
     * Shows loading until the LiveData emits. An exception hides it, prints the stack trace and
     * shows an alert, falling back to the common error text when the message is null. Non-null
     * data hides it. An emission with neither one leaves the indicator showing.
     */
    internal fun loadGameCharacter(gameName: String) {
        showLoading()
        viewModel.getGameCharacter(gameName).observe(viewLifecycleOwner) {
            if (it.exception != null) {
                hideLoading()
                it.exception?.printStackTrace()
                showAlertError(it.exception?.message ?: getAppString(R.string.fid_common_error))
            } else if (it.data != null) {
                hideLoading()
            }
        }
    }

    /**
     * Asks for both storage permissions together. If they are granted, the image chooser opens. If
     * the request is ignored, a dialog offers to open the app settings.
     */
    private fun checkStoragePermission() {
        requestPermissionResult.checkPermission(
            requireActivity(),
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            {
                openImageChooser()
            },
            onIgnore = {
                showPermissionDialog()
            }
        )
    }

    private fun openImageChooser() {
        // The picked image is handled by SubmitErrorImagePickLambda, which receives this fragment.
        pickImageResult.launch(callback = SubmitErrorImagePickLambda(this))
    }

    private fun openPreviewImageDialog(file: File) {
        val previewImageDialog = PreviewImageDialog(file.absolutePath)
        previewImageDialog.show(childFragmentManager, "")
    }

    /**
     * Cancel does nothing. Only perform leads to the settings screen.
     */
    private fun showPermissionDialog() {
        FIDConfirmDialog.newInstance(
            getAppString(R.string.fid_permission_title),
            getAppString(R.string.fid_permission_storage_content),
            listener = object : FIDConfirmDialog.IFIDConfirmListener {
                override fun onCancel() {

                }

                override fun onPerform() {
                    openSetting()
                }
            }).show(this, "permission-dialog")
    }

    /**
     * Opens the system details page for this app's package, where the user can grant storage
     * access by hand.
     */
    private fun openSetting() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", requireActivity().packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    private fun showCharacterSelection() {
        val characterSelectionDialog = FidSelectionDialog()
        characterSelectionDialog.setTitle(getAppString(R.string.fid_error_character))

        // Wraps each character as a selection item. A null nickname shows as an empty title. An
        // item is marked selected when its nickname equals the draft's nickName, so characters
        // that share a nickname are all marked.
        characterSelectionDialog.setSelectionData(viewModel.gameCharacterList.map {
            object : IFidSelectionItem<GameCharacter> {
                override val title: String get() {
                    return it.nickname ?: ""
                }

                override val isSelected: Boolean get() {
                    return it.nickname == viewModel.error.nickName
                }

                override val data: GameCharacter get() {
                    return it
                }
            }
        })
        // The dialog itself is passed along with the fragment, so the selection callback can reach
        // it.
        characterSelectionDialog.onSelectItem = SubmitErrorCharacterSelectedLambda(this, characterSelectionDialog)
        characterSelectionDialog.show(childFragmentManager, "character-selection-dialog")
    }

    private fun showServerSelection() {

        val gameServerSelectionDialog = FidSelectionDialog()
        gameServerSelectionDialog.setTitle(getAppString(R.string.fid_error_server))

        // Same wrapping as for characters: servers match the draft's gameServer by name, and a
        // null name shows as an empty title.
        gameServerSelectionDialog.setSelectionData(viewModel.gameServerList.map {
            object : IFidSelectionItem<GameServer> {
                override val title: String get() {
                    return it.name ?: ""
                }

                override val isSelected: Boolean get() {
                    return it.name == viewModel.error.gameServer
                }

                override val data: GameServer get() {
                    return it
                }
            }
        })
        gameServerSelectionDialog.onSelectItem = SubmitErrorServerSelectedLambda(this, gameServerSelectionDialog)
        gameServerSelectionDialog.show(childFragmentManager, "server-selection-dialog")
    }

    private fun showErrorTypeSelection() {
        val errorTypeSelectionDialog = FidSelectionDialog()
        errorTypeSelectionDialog.setTitle(getAppString(R.string.fid_error_type))

        // Error types are marked selected by comparing their type field with the draft's typeInfo
        // type, not by name.
        errorTypeSelectionDialog.setSelectionData(viewModel.errorTypeInfoList.map {
            object : IFidSelectionItem<GameErrorTypeInfo> {
                override val title: String get() {
                    return it.name ?: ""
                }

                override val isSelected: Boolean get() {
                    return it.type == viewModel.error.typeInfo?.type
                }

                override val data: GameErrorTypeInfo get() {
                    return it
                }
            }
        })
        // Selection is handled by SubmitErrorTypeSelectedLambda, which gets the fragment and the
        // dialog.
        errorTypeSelectionDialog.onSelectItem = SubmitErrorTypeSelectedLambda(this, errorTypeSelectionDialog)
        errorTypeSelectionDialog.show(childFragmentManager, "type-selection-dialog")
    }

    /**
     * Only failures are reported. A successful emission just hides the loading indicator.
     */
    private fun observeErrorInfo() {
        showLoading()
        viewModel.getGameErrorInfo().observe(viewLifecycleOwner) {
            if (it.exception != null) {
                hideLoading()
                showAlertError(it.exception?.message ?: getAppString(R.string.fid_common_error))
            } else if (it.data != null) {
                hideLoading()
            }
        }
    }

    private fun submitError() {
        showLoading()
        viewModel.sendError().observe(viewLifecycleOwner) {
            if (it.exception != null) {
                hideLoading()
                it.exception?.printStackTrace()
                // The message is picked in three steps. A ReportGameErrorException with a field
                // maps to that field's empty-value string, e.g. FIELD.SERVER_NAME gives
                // fid_support_empty_server. Otherwise the exception's message is used, and if that
                // is null, the common error string.
                var errorMsg: String =
                    (it.exception as? ReportGameErrorException)?.field?.let { field ->
                        when (field) {
                            ReportGameErrorException.FIELD.GAME -> getAppString(R.string.fid_support_empty_game)
                            ReportGameErrorException.FIELD.SERVER_NAME -> getAppString(R.string.fid_support_empty_server)
                            ReportGameErrorException.FIELD.CHARACTER -> getAppString(R.string.fid_support_empty_character)
                            ReportGameErrorException.FIELD.ERROR_TYPE -> getAppString(R.string.fid_support_empty_error_type)
                            ReportGameErrorException.FIELD.DESCRIPTION -> getAppString(R.string.fid_support_empty_description)
                        }
                    } ?: it.exception?.message ?: getAppString(R.string.fid_common_error)
                showAlertError(errorMsg)
            } else if (it.data != null) {
                hideLoading()
                // The screen closes only after the success alert's callback runs, not right after
                // the data arrives.
                showAlertSuccess(getAppString(R.string.fid_report_error_success)) {
                    popBack()
                }
            }
        }
    }

    companion object {
        private const val GAME_INFO = "GAME_INFO"

        /**
         * Stores gameInfo in the bundle under GAME_INFO, the key onCreate reads back.
         */
        internal fun newInstance(gameInfo: GameInfo): SubmitErrorFragment {
            return SubmitErrorFragment().apply {
                arguments = bundleOf(GAME_INFO to gameInfo)
            }
        }
    }
}
