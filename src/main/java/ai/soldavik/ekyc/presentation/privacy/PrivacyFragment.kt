/*
 * Lets the user pick a document type from a spinner, writes that choice into the activity-scoped
 * EkycViewModel, and starts document capture through VnptEkycController. On success, takePhoto
 * stores the front and back image URIs in the shared view model, plus a passport URI when the type
 * is PASSPORT. It then records successful tracking and navigates to PreviewFragment. On failure it
 * records failed tracking and offers a retake dialog. Setting isRetakePhoto to true in the shared
 * view model also starts a capture, and takePhoto resets that flag before opening the capture
 * flow.
 */
package ai.soldavik.ekyc.presentation.privacy

import ai.soldavik.ekyc.R
import ai.soldavik.ekyc.common.getAppString
import ai.soldavik.ekyc.common.onSafeClick
import ai.soldavik.ekyc.common.ekyc.vnpt.VnptEkycController
import ai.soldavik.ekyc.domain.model.DOCUMENT_TYPE
import ai.soldavik.ekyc.domain.model.FLOW_TRACKING
import ai.soldavik.ekyc.presentation.EkycFragment
import ai.soldavik.ekyc.presentation.EkycViewModel
import ai.soldavik.ekyc.presentation.preview.PreviewFragment
import ai.soldavik.ekyc.utils.DialogUtils

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner

import androidx.fragment.app.activityViewModels

class PrivacyFragment : EkycFragment() {
    override val layoutId = R.layout.fid_fragment_privacy

    private lateinit var ivPrivacyBack: ImageView
    private lateinit var btnPrivacyContinue: Button
    private lateinit var spnType: Spinner

    /**
     * Activity scope means the document type and image URIs written here are shared with other
     * fragments hosted by the same activity.
     */
    private val ekycViewModel: EkycViewModel by activityViewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ivPrivacyBack = view.findViewById(R.id.ivPrivacyBack)
        btnPrivacyContinue = view.findViewById(R.id.btnPrivacyContinue)
        spnType = view.findViewById(R.id.spnType)

        setupSpinner()

        ivPrivacyBack.onSafeClick {
            onBackPress()
        }

        btnPrivacyContinue.onSafeClick {
            takePhoto()
        }

        spnType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 maps to CMND and any other position maps to PASSPORT, so the entry
                // order in R.array.type_kyc must match this mapping; for example, choosing the
                // second entry (position 1) yields PASSPORT.
                if (position == 0) {
                    ekycViewModel.documentType.value = DOCUMENT_TYPE.CMND
                } else {
                    ekycViewModel.documentType.value = DOCUMENT_TYPE.PASSPORT
                }
            }

            // Falls back to CMND so the view model never keeps a stale PASSPORT choice when the
            // selection is cleared.
            override fun onNothingSelected(parent: AdapterView<*>?) {
                ekycViewModel.documentType.value = DOCUMENT_TYPE.CMND
            }
        }

        // LiveData hands its latest value to each new observer, so a recreated view would see a
        // leftover true; takePhoto clears the flag first, which stops a capture from relaunching
        // more than once.
        ekycViewModel.isRetakePhoto.observe(viewLifecycleOwner) {
            if (it == true) {
                takePhoto()
            }
        }
    }

    private fun setupSpinner() {
        ArrayAdapter.createFromResource(
            requireContext(),
            R.array.type_kyc,
            R.layout.fid_layout_item_default_spinner
        ).also { adapter ->
            adapter.setDropDownViewResource(R.layout.fid_layout_item_dropdown)

            spnType.adapter = adapter
        }
    }

    /**
     * The left button only closes the dialog, while the right button runs takePhoto again with the
     * current document type.
     */
    private fun popupRetakePhoto(mess: String) {
        DialogUtils().showDialogTwoButton(requireContext(),
            getString(R.string.fid_dialog_notify),
            mess,
            getString(R.string.fid_dialog_cancel),
            getString(R.string.fid_dialog_re_take_photo),
            object : DialogUtils.DialogTwoButtonCallback {
                override fun clickLeft() {}
                override fun clickRight() {
                    takePhoto()
                }
            })
    }

    private fun takePhoto() {
        // Cleared before capture starts so the isRetakePhoto observer cannot start a second
        // capture from the same request.
        ekycViewModel.isRetakePhoto.value = false
        VnptEkycController.getInstance().openOCRFull(
            ekycViewModel.documentType.value,
            { uriImageFrontSide, uriImageBackSide, _ ->
                ekycViewModel.apply {
                    uriFront.value = uriImageFrontSide
                    uriBehind.value = uriImageBackSide
                    // For passports the front-side image also serves as the passport image.
                    if (documentType.value == DOCUMENT_TYPE.PASSPORT) uriPassport.value = uriImageFrontSide
                    tracking(FLOW_TRACKING.FULL, true)
                }
                // Navigation happens only after the URIs are stored, so the next screen finds them
                // already set.
                navigate(PreviewFragment())
            }, { exception ->
                if (exception?.code == -20002) {
                    ekycViewModel.tracking(FLOW_TRACKING.FULL, false)
                    popupRetakePhoto(getAppString(R.string.fid_common_error))
                } else {
                    ekycViewModel.tracking(FLOW_TRACKING.FULL, false)
                    popupRetakePhoto(exception?.message ?: "")

                }
            })
    }

    /**
     * Back finishes the whole activity instead of popping this fragment.
     */
    override fun onBackPress() {
        requireActivity().finish()
    }

    private fun showPopupExit() {
        DialogUtils().showDialogTwoButton(requireContext(),
            getString(R.string.fid_dialog_warning),
            getString(R.string.fid_dialog_exit_app),
            getString(R.string.fid_dialog_no),
            getString(R.string.fid_dialog_yes),
            object : DialogUtils.DialogTwoButtonCallback {
                override fun clickLeft() {
                }

                override fun clickRight() {
                    requireActivity().finish()
                }
            })
    }


    companion object {
        var TAG = "javaClass"
    }
}
