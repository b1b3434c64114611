/*
 * Shows the captured document and portrait images for review and submits them. The image URIs and
 * the document type come from the activity-scoped EkycViewModel. Observers load each URI into its
 * thumbnail and switch between the card-ID and passport layouts. Tapping continue reads those URIs
 * and passes them to SubmissionViewModel, whose callback goes to showSubmissionResult. On success,
 * closing the dialog returns the EkycInfo to the calling activity with RESULT_OK and finishes it.
 */
package ai.soldavik.ekyc.presentation.submission

import ai.soldavik.ekyc.R
import ai.soldavik.ekyc.common.getAppString
import ai.soldavik.ekyc.common.gone
import ai.soldavik.ekyc.common.onSafeClick
import ai.soldavik.ekyc.common.show
import ai.soldavik.ekyc.common.imageloader.IImageLoader
import ai.soldavik.ekyc.common.imageloader.ImageLoaderFactory
import ai.soldavik.ekyc.domain.model.DOCUMENT_TYPE
import ai.soldavik.ekyc.domain.model.EkycInfo
import ai.soldavik.ekyc.presentation.EkycFragment
import ai.soldavik.ekyc.presentation.EkycViewModel
import ai.soldavik.ekyc.utils.DialogUtils
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.activityViewModels

internal class SubmissionFragment : EkycFragment() {
    override val layoutId = R.layout.fid_fragment_susmission

    /**
     * Both view models are scoped to the activity, so images captured on earlier screens of the
     * same activity are readable here.
     */
    private val viewModel by activityViewModels<SubmissionViewModel>()
    private val mainViewModel by activityViewModels<EkycViewModel>()

    private lateinit var btnSubmissionContinue: Button
    private lateinit var ivSubmissionBack: ImageView
    private lateinit var ivSubmissionBackImage: ImageView
    private lateinit var ivSubmissionFront: ImageView
    private lateinit var ivSubmissionPortrait: ImageView
    private lateinit var ivSubmissionPassport: ImageView
    private lateinit var groupSubmissionCardId: Group
    private lateinit var groupSubmissionPassport: Group
    private lateinit var tvSubmissionTitleBack: TextView
    private lateinit var tvSubmissionTitleFront: TextView

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The observers and click handlers use these lateinit fields, so binding has to come
        // before observerData; touching one before it is assigned throws
        // UninitializedPropertyAccessException.
        btnSubmissionContinue = view.findViewById(R.id.btnSubmissionContinue)
        ivSubmissionBack = view.findViewById(R.id.ivSubmissionBack)
        ivSubmissionFront = view.findViewById(R.id.ivSubmissionFront)
        ivSubmissionBackImage = view.findViewById(R.id.ivSubmissionBackImage)
        ivSubmissionPortrait = view.findViewById(R.id.ivSubmissionPortrait)
        ivSubmissionPassport = view.findViewById(R.id.ivSubmissionPassport)

        groupSubmissionCardId = view.findViewById(R.id.groupSubmissionCardId)
        groupSubmissionPassport = view.findViewById(R.id.groupSubmissionPassport)

        tvSubmissionTitleBack = view.findViewById(R.id.tvSubmissionTitleBack)
        tvSubmissionTitleFront = view.findViewById(R.id.tvSubmissionTitleFront)


        observerData()

        btnSubmissionContinue.onSafeClick {
            // Only CMND takes this branch; any other type, including a null value, is sent as a
            // passport.
            if (mainViewModel.documentType.value == DOCUMENT_TYPE.CMND) {
                // The non-null assertions throw NullPointerException if any required capture is
                // missing when the button is tapped.
                val uriFront = mainViewModel.uriFront.value!!
                val uriBehind= mainViewModel.uriBehind.value!!
                val uriPortrait = mainViewModel.uriPortrait.value!!
                viewModel.submissionCardId(
                    uriFront, uriBehind, uriPortrait, DOCUMENT_TYPE.CMND
                ) { ekycInfo, errorMessage ->
                    showSubmissionResult(ekycInfo, errorMessage)
                    }
            } else {
                val uriFront = mainViewModel.uriFront.value!!
                val uriPortrait = mainViewModel.uriPortrait.value!!
                // The passport branch sends only a front and a portrait image, with no back side.
                viewModel.submissionPassport(
                    uriFront, uriPortrait, DOCUMENT_TYPE.PASSPORT
                ) {ekycInfo, errorMessage->
                    showSubmissionResult(ekycInfo, errorMessage)
                }
            }
        }

        ivSubmissionBack.onSafeClick {
            popBack()
        }
    }

    /**
     * The system back action and the on-screen back icon both end in popBack.
     */
    override fun onBackPress() {
        super.onBackPress()
        popBack()
    }

    private fun observerData() {
        mainViewModel.documentType.observe(viewLifecycleOwner) {
            // A null type is ignored, so the layout keeps its inflated defaults until a type
            // arrives; only the Int from type.type reaches setupView.
            it?.let { type ->
                setupView(type.type)
            }
        }

        // Each thumbnail reloads whenever its URI changes for as long as the view lifecycle is
        // active.
        mainViewModel.uriFront.observe(viewLifecycleOwner) {
            loadImage(ivSubmissionFront, it)
        }

        mainViewModel.uriBehind.observe(viewLifecycleOwner) {
            loadImage(ivSubmissionBackImage, it)
        }

        mainViewModel.uriPortrait.observe(viewLifecycleOwner) {
            loadImage(ivSubmissionPortrait, it)
        }

        mainViewModel.uriPassport.observe(viewLifecycleOwner) {
            loadImage(ivSubmissionPassport, it)
        }

    }

    private fun loadImage(iv: ImageView, uri: String?) {
        // A null URI skips loading, so the ImageView keeps whatever it showed before; images are
        // drawn with a corner radius of 12 on all corners.
        uri?.let { _ ->
            ImageLoaderFactory.glide()
                .loadRoundCornerImage(iv, uri, iv, 12, IImageLoader.CornerType.ALL, false)
        }
    }

    private fun setupView(state: Int) {
        // A value of 0 shows the card-ID layout with both front and back titles. Any other value
        // hides the back title and the card group and shows the passport group.
        if (state == 0) {
            tvSubmissionTitleFront.text = getAppString(R.string.fid_ekyc_preview_front)
            tvSubmissionTitleBack.show()
            groupSubmissionCardId.show()
            groupSubmissionPassport.gone()
        } else {
            tvSubmissionTitleFront.text = getAppString(R.string.fid_ekyc_preview_title_passport)
            tvSubmissionTitleBack.gone()
            groupSubmissionPassport.show()
            groupSubmissionCardId.gone()
        }
    }

    /**
     * Only a submission whose state could be read back counts as sent; a failure is told to the
     * user and the screen stays, so the user can send again.
     */
    private fun showSubmissionResult(ekycInfo: EkycInfo?, error: Exception?) {
        // The submission callback can arrive after the fragment is detached, where requireContext
        // would throw, so it returns early instead.
        if (!isAdded) return
        if (ekycInfo != null) {
            showPopupSuccess(ekycInfo)
        } else {
            DialogUtils().showDialogOneButton(
                requireContext(),
                getString(R.string.fid_dialog_notify),
                error?.message ?: getString(R.string.fid_common_error),
                getString(R.string.fid_dialog_close)
            )
        }
    }

    internal fun showPopupSuccess(ekycInfo: EkycInfo) {
        DialogUtils().showDialogOneButton(
            requireContext(),
            getString(R.string.fid_dialog_notify),
            getString(R.string.fid_dialog_waiting_for_review),
            getString(R.string.fid_dialog_close),
            object : DialogUtils.DialogOneButtonCallback {
                override fun click() {
                    val intent = Intent()
                    // The extra key has to match the one the calling activity reads, and putExtra
                    // compiles only because EkycInfo is Parcelable or Serializable.
                    intent.putExtra("EXTRA_EKYC_INFO_KEY", ekycInfo)
                    // The result is set and the activity finished only when the user taps the
                    // button, not when the dialog is shown.
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                }
            })
    }

}
