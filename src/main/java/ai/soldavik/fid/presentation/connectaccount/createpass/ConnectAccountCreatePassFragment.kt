/*
 * Shows a screen where the user sets a password for the phone number given in the arguments. Each
 * keystroke re-renders the password rule view and turns the confirm button on or off. Confirming,
 * by button or keyboard submit, first opens a captcha dialog. Only when the captcha is done does
 * it ask the view model for an update-phone OTP and observe the returned LiveData. A true result
 * opens OtpFragment with the phone, the typed password and the OTP type, so callers must pass the
 * phone through bundleOf.
 */
package ai.soldavik.fid.presentation.connectaccount.createpass

import ai.soldavik.fid.R
import ai.soldavik.fid.common.FidActionResult
import ai.soldavik.fid.common.getAppString
import ai.soldavik.fid.common.getColorFromAttr
import ai.soldavik.fid.common.onSafeClick
import ai.soldavik.fid.common.validate.PasswordValidate
import ai.soldavik.fid.common.widget.EditTextView
import ai.soldavik.fid.common.widget.SpannableBuilder
import ai.soldavik.fid.common.widget.ValidatePasswordView
import ai.soldavik.fid.domain.APIException
import ai.soldavik.fid.domain.model.OTP_TYPE
import ai.soldavik.fid.presentation.FidFragment
import ai.soldavik.fid.presentation.common.CaptchaDialog
import ai.soldavik.fid.presentation.otp.OtpFragment
import android.os.Bundle
import android.text.InputFilter
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels

class ConnectAccountCreatePassFragment : FidFragment() {

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes.
     */
    private val viewModel: ConnectAccountCreatePassViewModel by viewModels()
    private lateinit var tvLabel: AppCompatTextView
    private lateinit var passwordInput: EditTextView
    private lateinit var validatePasswordView: ValidatePasswordView
    private lateinit var confirmButton: AppCompatButton
    private lateinit var backButton: AppCompatButton
    /**
     * Stays empty if the arguments or the key are missing, and is then shown in the label and sent
     * in the OTP request as is.
     */
    private var phoneNumber = ""
    override val titleId: Int = R.string.fid_input_pass

    override val layoutAttrId = R.attr.fid_layout_connect_account_create_pass

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString(PHONE_NUMBER_KEY)?.let { phone ->
                phoneNumber = phone
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvLabel = view.findViewById(R.id.tvConnectAccountCreatePassLabel)
        passwordInput = view.findViewById(R.id.etvConnectAccountCreatePass)
        validatePasswordView = view.findViewById(R.id.vpvConnectAccountCreatePass)
        confirmButton = view.findViewById(R.id.btnConnectAccountCreatePassConfirm)
        backButton = view.findViewById(R.id.btnConnectAccountCreatePassBack)
        // Every lateinit view must be bound before updateViews runs, because it touches all of
        // them.
        updateViews()
    }

    private fun updateViews() {
        // The phone number is appended after a space, and a span colored from fid_main_color is
        // attached through withSpan.
        tvLabel.text = SpannableBuilder(
            getAppString(
                R.string.fid_forgot_password_create_new_pass, activity
            )
        ).appendText(" $phoneNumber")
            .withSpan(ForegroundColorSpan(getColorFromAttr(R.attr.fid_main_color, activity)))
            .spannedText
        // On each change the rule view is re-rendered and the button state recomputed. Keyboard
        // submit goes to onConfirm, and the filter strips whitespace before any of this sees the
        // text.
        passwordInput.setOnTextChangeConsumer { s ->
            validatePasswordView.renderUI(s)
            updateConfirmEnabled()
        }.setSubmitConsumer { onConfirm() }
            .addFilter(createWhitespaceFilter())
        backButton.onSafeClick(::onBackClicked)
        confirmButton.onSafeClick(::onConfirmClicked)
        // Sets the button state once for the content present at creation, before any text change
        // fires.
        updateConfirmEnabled()
    }

    private fun updateConfirmEnabled() {
        // Uses the same PasswordValidate check as onConfirm, so an enabled button and a passing
        // confirm agree.
        confirmButton.isEnabled = PasswordValidate().validate(passwordInput.getContent())
    }

    private fun onConfirm() {
        // Keyboard submit reaches here even while the button is disabled, so the rule is checked
        // again.
        if (PasswordValidate().validate(passwordInput.getContent()).not()) {
            // do nothing
            return
        }

        // The OTP request runs only from onDone, and a captcha error shows an alert without making
        // any request.
        CaptchaDialog.newInstance(object : CaptchaDialog.ICaptchaListener {
            override fun onDone() {
                requestPhoneUpdate()
            }

            override fun onError(e: APIException) {
                showAlertError(e.message)
            }
        }).show(this)
    }

    private fun requestPhoneUpdate() {
        // The loading state started here is hidden only in onUpdateResult, once a result carries
        // an exception or data.
        showLoading()
        // Each call returns a new LiveData, and the observer is bound to the view lifecycle, so it
        // is dropped when the view is destroyed.
        viewModel.requestUpdatePhoneOtp(phoneNumber)
            .observe(
                viewLifecycleOwner,
                { result ->
                    onUpdateResult(result)
                }
            )
    }

    private fun onUpdateResult(result: FidActionResult<Boolean>?) {
        when {
            // The exception is checked first, so a result holding both an exception and data is
            // reported as an error.
            result?.exception != null -> {
                hideLoading()
                showAlertError(result.exception?.message)
            }
            result?.data != null -> {
                hideLoading()
                result.data.let {
                    // A false result only hides loading, and the user stays on this screen.
                    if (it == true) {
                        navigate(
                            OtpFragment.newInstance(
                                phoneNumber,
                                passwordInput.getContent(),
                                OTP_TYPE.OTP_UPDATE_PHONE
                            )
                        )
                    }
                }
            }
        }
    }

    companion object {
        private const val PHONE_NUMBER_KEY = "PHONE_NUMBER_KEY"

        /**
         * Writes the phone under the same key that onCreate reads.
         */
        fun bundleOf(phoneNumber: String): Bundle {
            return Bundle().apply {
                putString(PHONE_NUMBER_KEY, phoneNumber)
            }
        }
    }

    // Strips all whitespace from typed or pasted input
    private fun createWhitespaceFilter(): InputFilter =
        InputFilter { source, start, end, _, _, _ ->
            source.subSequence(start, end).toString().filterNot { it.isWhitespace() }
        }

    private fun onBackClicked(view: View) {
        // Hands back handling to the host activity.
        requireActivity().onBackPressed()
    }

    private fun onConfirmClicked(view: View) {
        onConfirm()
    }
}
