/*
 * Shows the captured identity-document images for review before the portrait step, and is driven
 * by LiveData on the activity-scoped EkycViewModel. onViewCreated binds the views, then registers
 * observers. The observers choose which image group is visible from the document type, and load
 * each URI into a rounded image view. Retake pops back and sets isRetakePhoto. Continue asks
 * VnptEkycController for a portrait, stores it, records a FACE_COMPARE tracking event and
 * navigates to SubmissionFragment. Back, from the system or the icon, leaves only after the user
 * confirms in a dialog.
 */
package ai.soldavik.ekyc.presentation.preview

import ai.soldavik.ekyc.R
import ai.soldavik.ekyc.common.getAppString
import ai.soldavik.ekyc.common.gone
import ai.soldavik.ekyc.common.onSafeClick
import ai.soldavik.ekyc.common.show
import ai.soldavik.ekyc.common.ekyc.vnpt.VnptEkycController
import ai.soldavik.ekyc.common.imageloader.IImageLoader
import ai.soldavik.ekyc.common.imageloader.ImageLoaderFactory
import ai.soldavik.ekyc.domain.model.FLOW_TRACKING
import ai.soldavik.ekyc.presentation.EkycFragment
import ai.soldavik.ekyc.presentation.EkycViewModel
import ai.soldavik.ekyc.presentation.submission.SubmissionFragment
import ai.soldavik.ekyc.utils.DialogUtils
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.activityViewModels

class PreviewFragment : EkycFragment() {

    override val layoutId: Int = R.layout.fid_fragment_preview
    /**
     * Activity-scoped, so this screen reads the same document type and image URIs that earlier
     * screens in the same activity wrote.
     */
    private val mainViewModel : EkycViewModel by activityViewModels()
    private val viewModel : PreviewViewModel by activityViewModels()
    private lateinit var tvPreviewTitle : TextView
    private lateinit var ivPreviewBack : ImageView
    private lateinit var btnPreviewReTakePhoto : Button
    private lateinit var btnPreviewContinue : Button
    private lateinit var ivPreviewFront : ImageView
    private lateinit var ivPreviewBackImage : ImageView
    private lateinit var ivPreviewPassport : ImageView
    private lateinit var groupCardId : Group
    private lateinit var groupPassport : Group
    private lateinit var tvPreviewTitleFront : TextView
    private lateinit var tvPreviewTitleBack : TextView

    /**
     * System back goes through the same confirmation dialog as the back icon instead of popping
     * straight away.
     */
    override fun onBackPress() {
        popupConfirmBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvPreviewTitle = view.findViewById(R.id.tvPreviewTitle)
        ivPreviewBack = view.findViewById(R.id.ivPreviewBack)
        btnPreviewReTakePhoto = view.findViewById(R.id.btnPreviewReTakePhoto)
        btnPreviewContinue = view.findViewById(R.id.btnPreviewContinue)
        ivPreviewFront = view.findViewById(R.id.ivPreviewFront)
        ivPreviewBackImage = view.findViewById(R.id.ivPreviewBackImage)
        ivPreviewPassport = view.findViewById(R.id.ivPreviewPassport)
        groupCardId = view.findViewById(R.id.groupCardId)
        groupPassport = view.findViewById(R.id.groupPassport)
        tvPreviewTitleFront = view.findViewById(R.id.tvPreviewTitleFront)
        tvPreviewTitleBack = view.findViewById(R.id.tvPreviewTitleBack)

        // Observers use viewLifecycleOwner, so they stop delivering once this fragment's view is
        // destroyed and restart with the latest value when it is recreated.
        observerData()
        ivPreviewBack.onSafeClick {
            popupConfirmBack()
        }
        btnPreviewReTakePhoto.onSafeClick {
            retakePhoto()
        }
        btnPreviewContinue.onSafeClick {
            takePortrait()
        }
    }

    private fun observerData() {
        mainViewModel.documentType.observe(viewLifecycleOwner){
            // Each emitted value must be non-null, since the !! throws on null.
            setupView(it!!.type)
        }

        mainViewModel.uriFront.observe(viewLifecycleOwner){
            loadImage(ivPreviewFront, it)
        }

        mainViewModel.uriBehind.observe(viewLifecycleOwner){
            loadImage(ivPreviewBackImage, it)
        }

        mainViewModel.uriPassport.observe(viewLifecycleOwner){
            loadImage(ivPreviewPassport, it)
        }
    }

    private fun loadImage(iv: ImageView, uri: String?) {
        // A null URI leaves the view unchanged.
        uri?.let {
            ImageLoaderFactory.glide().loadRoundCornerImage(iv, uri, iv, 12, IImageLoader.CornerType.ALL, false)
        }
    }

    private fun setupView(state : Int) {
        // Type 0 shows the card group with front and back images and both captions. Any other
        // value, such as 1, shows only the passport image and hides the back caption.
        if (state == 0) {
            tvPreviewTitle.text = getString(R.string.fid_ekyc_preview_title_card_id)
            groupCardId.show()
            groupPassport.gone()
            tvPreviewTitleFront.text = getAppString(R.string.fid_ekyc_preview_front)
            tvPreviewTitleBack.show()
        } else {
            tvPreviewTitle.text = getString(R.string.fid_ekyc_preview_title_passport)
            groupPassport.show()
            groupCardId.gone()
            tvPreviewTitleBack.gone()
            tvPreviewTitleFront.text = getAppString(R.string.fid_ekyc_preview_passport)
        }
    }

    private fun retakePhoto() {
        // The flag is written after popping, onto the shared view model, so it outlives this
        // fragment.
        popBack()
        mainViewModel.isRetakePhoto.value = true
    }

    private fun takePortrait() {
        // The current document type is passed through as is, even if null. On success the portrait
        // URI is stored, a successful FACE_COMPARE event is tracked, and the app moves to
        // submission. On failure only a failed event is tracked and the user stays on this screen.
        VnptEkycController.getInstance().takePortrait(mainViewModel.documentType.value, {
            mainViewModel.uriPortrait.value = it
            mainViewModel.tracking(FLOW_TRACKING.FACE_COMPARE, true)
            navigate(SubmissionFragment())
        }, {
            mainViewModel.tracking(FLOW_TRACKING.FACE_COMPARE, false)
        })

    }

    private fun popupConfirmBack() {
        DialogUtils().showDialogTwoButton(requireContext(), getString(R.string.fid_dialog_notify),
            getString(R.string.fid_dialog_exit_app),
            getString(R.string.fid_dialog_no),
            getString(R.string.fid_dialog_yes),object :
                DialogUtils.DialogTwoButtonCallback {
                // Only this choice leaves the screen. The left choice does nothing here, so the
                // user stays.
                override fun clickRight() {
                    popBack()
                }

                override fun clickLeft() {
                }
            })
    }
}
