/*
 * Lets the user type a new password for the phone number passed in the arguments, and then request
 * a forgot-password OTP. Each edit re-renders the password rule view and sets whether the confirm
 * button is enabled. Confirming, or submitting from the keyboard, opens CaptchaDialog, whose
 * onDone calls requestOtp. requestOtp observes the view model's LiveData, and a true result opens
 * OtpFragment with the phone number, the typed password and the forgot-password OTP type. onCreate
 * must read the phone number before setupViews builds the label.
 */
package ai.soldavik.fid.presentation.forgotpassword.createpass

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
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

class ForgotPasswordCreatePassFragment : FidFragment() {

    override val layoutAttrId: Int = R.attr.fid_layout_forgot_pass_create_pass

    override val titleId: Int = R.string.fid_forgot_password

    private val viewModel: ForgotPasswordCreatePassViewModel by viewModels()

    private lateinit var tvForgotPasswordCreatePassLabel: AppCompatTextView
    private lateinit var etvForgotPasswordCreatePass: EditTextView
    private lateinit var vpvForgotPasswordCreatePass: ValidatePasswordView
    private lateinit var btnForgotPasswordCreatePassConfirm: AppCompatButton
    private lateinit var btnForgotPasswordCreatePassBack: AppCompatButton

    /**
     * Stays an empty string when the arguments lack PHONE_NUMBER_KEY, and is then passed as is to
     * the label, the OTP request and OtpFragment.
     */
    private var phoneNumber: String = ""

    companion object {
        private const val PHONE_NUMBER_KEY = "PHONE_NUMBER_KEY"

        /**
         * Builds the arguments this screen reads in onCreate; the inner call resolves to androidx
         * bundleOf because it receives a Pair, not a String.
         */
        fun bundleOf(
            phoneNumber: String,
        ): Bundle {
            return bundleOf(
                PHONE_NUMBER_KEY to phoneNumber,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so setupViews can already put the number in the label.
        arguments?.getString(PHONE_NUMBER_KEY)?.let { phoneNumber = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvForgotPasswordCreatePassLabel = view.findViewById(R.id.tvForgotPasswordCreatePassLabel)
        etvForgotPasswordCreatePass = view.findViewById(R.id.etvForgotPasswordCreatePass)
        vpvForgotPasswordCreatePass = view.findViewById(R.id.vpvForgotPasswordCreatePass)
        btnForgotPasswordCreatePassConfirm = view.findViewById(R.id.btnForgotPasswordCreatePassConfirm)
        btnForgotPasswordCreatePassBack = view.findViewById(R.id.btnForgotPasswordCreatePassBack)
        setupViews()
    }

    private fun setupViews() {
        // Joins the localized prompt, a space and the phone number, and hands a
        // ForegroundColorSpan in the theme's fid_main_color to withSpan.
        tvForgotPasswordCreatePassLabel.text = SpannableBuilder(
            getAppString(R.string.fid_forgot_password_create_new_pass, requireActivity())
        ).appendText(" $phoneNumber")
            .withSpan(ForegroundColorSpan(getColorFromAttr(R.attr.fid_main_color, requireActivity())))
            .spannedText

        // Each change re-renders the rules view with the new text and re-checks the password,
        // keeping the button's state in step with the input.
        etvForgotPasswordCreatePass.setOnTextChangeConsumer {
            vpvForgotPasswordCreatePass.renderUI(it)
            updateConfirmButton()
        }.setSubmitConsumer {
            showCaptchaDialog()
        }.addFilter(getInputFilter())

        btnForgotPasswordCreatePassBack.onSafeClick(::onBackClick)
        btnForgotPasswordCreatePassConfirm.onSafeClick(::onConfirmClick)

        // Sets the starting enabled state, since no text-change callback has fired yet.
        updateConfirmButton()
    }

    private fun onBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onConfirmClick(view: View) {
        showCaptchaDialog()
    }

    private fun updateConfirmButton() {
        val validate = PasswordValidate()
        btnForgotPasswordCreatePassConfirm.isEnabled =
            validate.validate(etvForgotPasswordCreatePass.getContent())
    }

    private fun showCaptchaDialog() {
        val validate = PasswordValidate()
        // Checked again here because the keyboard submit path reaches this method even while the
        // confirm button is disabled.
        if (validate.validate(etvForgotPasswordCreatePass.getContent())) {
            CaptchaDialog.newInstance(object : CaptchaDialog.ICaptchaListener {
                override fun onDone() {
                    requestOtp()
                }

                override fun onError(e: APIException) {
                    showAlertError(e.message)
                }
            }
            ).show(this)
        }
    }

    /**
     * Loading is shown before the request and hidden only in handleOtpResult.
     */
    private fun requestOtp() {
        showLoading()
        viewModel.requestForgotPasswordOtp(
            phoneNumber = phoneNumber,
        )
            .observe(viewLifecycleOwner) {
                // The LiveData starts holding an empty FidActionResult, so the observer is called
                // at once, before the request finishes.
                it?.let { handleOtpResult(it) }
            }
    }

    private fun handleOtpResult(otpResult: FidActionResult<Boolean>) {
        // Exception is tested first, so if both fields are set the error is shown and navigation
        // is skipped; if neither is set, no branch matches and the loading indicator stays up.
        when {
            otpResult.exception != null -> {
                hideLoading()
                showAlertError(otpResult.exception?.message)
            }
            otpResult.data != null -> {
                hideLoading()
                // A false result only hides loading; the user stays here with no message.
                if (otpResult.data == true) {
                    navigate(
                        OtpFragment.newInstance(
                            phoneNumber,
                            etvForgotPasswordCreatePass.getContent(),
                            OTP_TYPE.OTP_FORGOT_PASSWORD
                        )
                    )
                }
            }
        }
    }

    // Strips all whitespace from the typed password
    private fun getInputFilter() = InputFilter { sequence, start, end, dest, dstart, dend ->
        return@InputFilter sequence.subSequence(start, end).toString().filterNot { it.isWhitespace() }
    }
}
