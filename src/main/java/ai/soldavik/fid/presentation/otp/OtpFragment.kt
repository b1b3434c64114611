/*
 * Shows an OTP entry screen for a phone number, password and OTP type passed in as arguments, and
 * submits the code once every PIN slot is filled. The OTP type, plus a preference flag in the
 * update-phone case, picks which view-model call runs. Each call returns a LiveData that is
 * observed with the view lifecycle, and its result handler clears the PIN, hides loading and shows
 * an error or success alert. A 60-second CountDownTimer drives the countdown text and keeps resend
 * disabled until it finishes; a successful resend starts a new timer. API error codes 7, 10 and 11
 * set a blocked flag that locks input and resend and changes where back navigation goes.
 */
package ai.soldavik.fid.presentation.otp

import ai.soldavik.fid.FID
import ai.soldavik.fid.FIDPreferences
import ai.soldavik.fid.FidConfig
import ai.soldavik.fid.R
import ai.soldavik.fid.common.FidActionResult
import ai.soldavik.fid.common.getAppString
import ai.soldavik.fid.common.getColorFromAttr
import ai.soldavik.fid.common.hide
import ai.soldavik.fid.common.onSafeClick
import ai.soldavik.fid.common.show
import ai.soldavik.fid.common.widget.SpannableBuilder
import ai.soldavik.fid.common.widget.pinview.PinView
import ai.soldavik.fid.domain.APIException
import ai.soldavik.fid.domain.model.OTP_TYPE
import ai.soldavik.fid.domain.model.userinfo.FIDUser
import ai.soldavik.fid.presentation.FidFragment
import ai.soldavik.tracking.SoldavikTracking
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Màn nhập OTP dùng chung cho 3 luồng (đăng ký / quên mật khẩu / update phone).
 */
class OtpFragment : FidFragment() {
    /**
     * Holds the phone number, password and OTP type copied from the arguments in onCreate, and
     * performs the register, forgot-password, update-phone, connect-account and resend calls.
     */
    private val viewModel by viewModels<OtpViewModel>()

    private lateinit var infoText: AppCompatTextView
    private lateinit var pinView: PinView
    private lateinit var countdownText: AppCompatTextView
    private lateinit var resendText: AppCompatTextView
    private lateinit var backButton: AppCompatButton

    /**
     * Kept so onDestroyView can cancel the running countdown.
     */
    private var timer: CountDownTimer? = null
    /**
     * Decremented on each tick and forced to 0 in onFinish, whatever number of ticks actually
     * fired. Resend is enabled only at exactly 0.
     */
    private var secondsLeft: Long = 60
    /**
     * Set only by handleError and never cleared here. Once true, the PIN is not submitted, resend
     * stays disabled and back skips the flow's previous screen.
     */
    private var blocked: Boolean = false

    override val layoutAttrId: Int get() = R.attr.fid_layout_otp
    override val titleId: Int get() = R.string.fid_otp_title

    /**
     * When blocked, back goes to ConnectAccountFragment for update-phone and to LoginFragment for
     * every other type. Otherwise it returns to the screen that started the current flow.
     */
    override fun onBackPress() {
        if (blocked){
            when (viewModel.otpType){
                OTP_TYPE.OTP_UPDATE_PHONE -> {
                    popBack("ConnectAccountFragment")
                }
                else -> {
                    popBack("LoginFragment")
                }
            }
            return
        }
        when (viewModel.otpType) {
            OTP_TYPE.OTP_UPDATE_PHONE -> {
                popBack("ConnectAccountFragment")
            }
            OTP_TYPE.OTP_REGISTER -> {
                popBack("RegisterFragment")
            }

            OTP_TYPE.OTP_FORGOT_PASSWORD -> {
                popBack("ForgotPasswordFragment")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys must match the ones written in newInstance.
        viewModel.phoneNumber = arguments?.getString("PHONE_NUMBER_KEY")
        viewModel.password = arguments?.getString("PASSWORD_KEY")
        // The cast is non-null, so creating the fragment without an OTP_TYPE_KEY argument throws
        // here.
        viewModel.otpType = arguments?.getSerializable("OTP_TYPE_KEY") as OTP_TYPE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticks from updating countdownText after the view is gone.
        timer?.cancel()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        infoText = view.findViewById(R.id.tvOtpInfo)
        pinView = view.findViewById(R.id.pvOtp)
        countdownText = view.findViewById(R.id.tvOtpCountdown)
        resendText = view.findViewById(R.id.tvOtpResend)
        backButton = view.findViewById(R.id.btnOtpBack)

        // Resend OTP
        resendText.onSafeClick {
            resendOtp()
        }

        // PIN Input Listener
        pinView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // This fires only when the text length equals the PIN slot count. Disabling the
                // view first stops further edits from submitting the same code again while a
                // request is running.
                if (s?.length == pinView.pinItemCount) {
                    pinView.isEnabled = false
                    hideKeyboard()
                    // While blocked, the PIN stays disabled and no request is sent.
                    if (!blocked) {
                        val otp = pinView.text.toString()
                        when (viewModel.otpType) {
                            OTP_TYPE.OTP_UPDATE_PHONE -> {
                                // check is third party login
                                if (FIDPreferences.isThirdPartyLogin) {
                                    updatePhone(otp)
                                } else {
                                    connectAccount(otp)
                                }
                            }

                            OTP_TYPE.OTP_REGISTER -> register(otp)
                            OTP_TYPE.OTP_FORGOT_PASSWORD -> {
                                forgotPassword(otp)
                            }
                        }
                        // Re-enables the PIN after one second unless handleError has set blocked
                        // by then.
                        lifecycleScope.launch {
                            delay(1000L)
                            pinView.isEnabled = !blocked

                        }
                    }
                }
            }
        })

        backButton.onSafeClick { onBackPress() }

        // The info text is the localized message followed by the phone number, with a span in the
        // main colour.
        infoText.text = SpannableBuilder(getAppString(R.string.fid_otp_info, activity))
            .appendText(" ${viewModel.phoneNumber}")
            .withSpan(ForegroundColorSpan(getColorFromAttr(R.attr.fid_main_color, activity)))
            .spannedText

        // Start OTP Countdown
        secondsLeft = 60
        // Runs for 60 s with 1 s ticks. onFinish hides the countdown and calls updateResendState,
        // which enables resend if not blocked.
        timer = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millis: Long) {
                secondsLeft--
                updateOtpText()
            }

            override fun onFinish() {
                secondsLeft = 0
                countdownText.hide()
                updateOtpText()
                updateResendState()
            }
        }.start()

        // secondsLeft is 60 at this point, so resend starts disabled and grey.
        updateResendState()
    }

    /** Update remaining OTP Text display */
    private fun updateOtpText() {
        val spanBuilder = SpannableBuilder(getAppString(R.string.fid_otp_countdown_format, activity))
            .appendText(" ${secondsLeft}s")
        // Only the CYVEREN flavor colours the countdown seconds.
        if (FID.flavor == FidConfig.FLAVOR.CYVEREN) {
            spanBuilder.withSpan(ForegroundColorSpan(getColorFromAttr(R.attr.fid_main_color, activity)))
        }
        countdownText.text = spanBuilder.spannedText
    }

    /** Return the logged in user to the calling activity and close it */
    private fun doLoginSuccess(user: FIDUser) {
        // The calling activity reads the user from EXTRA_ACCOUNT_INFO_KEY in its activity result.
        val intent = Intent()
        intent.putExtra("EXTRA_ACCOUNT_INFO_KEY", user)
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    private fun navigateLogin() {
        popBack("LoginFragment")
    }

    /** Trigger resend OTP */
    private fun resendOtp() {
        showLoading()
        // Loading stays visible until onResendResult hides it.
        viewModel.resendOtp().observe(viewLifecycleOwner) { result ->
            onResendResult(result)
        }
    }

    /** Handle OTP Resend */
    private fun onResendResult(result: FidActionResult<*>) {
        // The PIN is cleared even when the result has neither data nor exception. In that case
        // loading is not hidden.
        pinView.text?.clear()
        if (result.exception != null) {
            pinView.text?.clear()
            hideLoading()
            // Falls back to the common error when the exception has no message.
            result.exception?.message?.let { showAlertError(it) } ?: showCommonError()
        } else if (result.data != null) {
            pinView.text?.clear()
            countdownText.show()
            hideLoading()
            // Restarts the countdown from 60 exactly as onViewCreated does, then greys out resend
            // until the new timer finishes.
            secondsLeft = 60
            timer = object : CountDownTimer(60_000, 1_000) {
                override fun onTick(millis: Long) {
                    secondsLeft--
                    updateOtpText()
                }

                override fun onFinish() {
                    secondsLeft = 0
                    countdownText.hide()
                    updateOtpText()
                    updateResendState()
                }
            }.start()
            updateResendState()
        }
    }

    private fun forgotPassword(otp: String) {
        showLoading()
        viewModel.forgotPassword(otp).observe(viewLifecycleOwner) { result ->
            onForgotPasswordResult(result)
        }
    }

    private fun onForgotPasswordResult(result: FidActionResult<*>) {
        if (result.exception != null) {
            hideLoading()
            showAlertError(result.exception?.message)
            pinView.text?.clear()
            // Runs after the alert is shown and may set blocked depending on the error code.
            handleError(result.exception)
        } else if (result.data != null) {
            pinView.text?.clear()
            hideLoading()
            // The alert callback pops back to LoginFragment so the user can sign in with the new
            // password.
            showAlertSuccess(getAppString(R.string.fid_otp_forgot_password_success)) {
                navigateLogin()
            }
        }
    }


    private fun register(otp: String) {
        showLoading()
        viewModel.register(otp).observe(viewLifecycleOwner) { result ->
            onRegisterResult(result)
        }
    }

    private fun updatePhone(otp: String) {
        showLoading()
        viewModel.updatePhone(otp).observe(viewLifecycleOwner) { result ->
            onUpdatePhoneResult(result)
        }
    }

    private fun connectAccount(otp: String) {
        showLoading()
        viewModel.connectAccount(otp).observe(viewLifecycleOwner) { result ->
            onConnectAccountResult(result)
        }
    }

    private fun onRegisterResult(result: FidActionResult<*>) {
        if (result.exception != null) {
            hideLoading()
            showAlertError(result.exception?.message)
            pinView.text?.clear()
            handleError(result.exception)
            // The exception message is sent as the error code of the failure event.
            SoldavikTracking.sendLogEvent("sign_up_fail", "error_code: ${result.exception?.message}")
        } else if (result.data != null) {
            SoldavikTracking.sendLogEvent("sign_up_success")
            pinView.text?.clear()
            hideLoading()
            // A successful register result must carry a FIDUser; any other type throws
            // ClassCastException here.
            val user = result.data as FIDUser
            showAlertSuccess(getAppString(R.string.fid_otp_register_success, activity)) {
                doLoginSuccess(user)
            }
        }
    }

    private fun onUpdatePhoneResult(result: FidActionResult<*>) {
        if (result.exception != null) {
            hideLoading()
            showAlertError(result.exception?.message)
            pinView.text?.clear()
            handleError(result.exception)
        } else if (result.data != null) {
            pinView.text?.clear()
            hideLoading()
            val user = result.data as FIDUser
            // Shares its success message with the connect-account flow and returns the user to the
            // activity the same way.
            showAlertSuccess(getAppString(R.string.fid_otp_connect_account_success, activity)) {
                doLoginSuccess(user)
            }
        }
    }


    /**
     * Same handling as onUpdatePhoneResult; only the view-model call that produced the result
     * differs.
     */
    private fun onConnectAccountResult(result: FidActionResult<*>) {
        if (result.exception != null) {
            hideLoading()
            showAlertError(result.exception?.message)
            pinView.text?.clear()
            handleError(result.exception)
        } else if (result.data != null) {
            pinView.text?.clear()
            hideLoading()
            val user = result.data as FIDUser
            showAlertSuccess(getAppString(R.string.fid_otp_connect_account_success, activity)) {
                doLoginSuccess(user)
            }
        }
    }

    /** Handle Error Code */
    private fun handleError(e: Throwable?) {
        // Only APIException codes 7, 10 and 11 lock the screen. Other codes and other exception
        // types leave the state unchanged, so the user can retype the code.
        if (e is APIException) {
            when (e.code) {
                7, 11, 10 -> {
                    blocked = true
                    resendText.isEnabled = false
                    pinView.isEnabled = false
                }
            }
        }
    }

    /** Update Timer Resend State */
    private fun updateResendState() {
        // For example, at 60 s or while blocked, resend is grey and disabled. After onFinish sets
        // 0 with blocked false, it turns link-coloured and clickable.
        if (secondsLeft == 0L && !blocked) {
            resendText.setTextColor(getColorFromAttr(R.attr.fid_text_link_color, activity))
            resendText.isEnabled = true
        } else {
            resendText.setTextColor(getColorFromAttr(R.attr.fid_text_secondary_color, activity))
            resendText.isEnabled = false
        }
    }

    companion object {
        /**
         * The phone number may be null, but the password and OTP type are required. The OTP type
         * is stored as a Serializable so onCreate can read it back.
         */
        fun newInstance(phoneNumber: String?, password: String, otpType: OTP_TYPE): OtpFragment {
            val bundle = bundleOf(
                "PHONE_NUMBER_KEY" to phoneNumber,
                "PASSWORD_KEY" to password,
                "OTP_TYPE_KEY" to otpType
            )
            val fragment = OtpFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
