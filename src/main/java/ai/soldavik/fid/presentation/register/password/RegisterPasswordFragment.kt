/*
 * Collects a new password for a phone-number registration, then asks for a captcha, requests a
 * registration OTP and opens the OTP screen. onCreate reads the phone number from the arguments.
 * onViewCreated binds the views, strips whitespace from the password field and re-checks the
 * password on every edit to enable or disable the confirm button. Confirming opens a captcha
 * dialog; its onDone starts requestOtp. onOtpRequested then either shows the error or navigates
 * with the phone number and the current password.
 */
package ai.soldavik.fid.presentation.register.password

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
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels

class RegisterPasswordFragment : FidFragment() {

  companion object {
    /**
     * Argument key under which callers pass the phone number to register.
     */
    const val PHONE_NUMBER_KEY = "PHONE_NUMBER_KEY"
  }

  private val viewModel: RegisterPasswordViewModel by viewModels()

  /**
   * Stays empty if the arguments lack the key; the info text then shows only the label and the OTP
   * is requested for an empty number.
   */
  private var phoneNumber: String = ""
  private lateinit var infoText: AppCompatTextView
  private lateinit var passwordInput: EditTextView
  private lateinit var validatePasswordView: ValidatePasswordView
  private lateinit var confirmButton: AppCompatButton
  private lateinit var backButton: AppCompatButton

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.getString(PHONE_NUMBER_KEY)?.let {
      phoneNumber = it
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    infoText = view.findViewById(R.id.tvRegisterPasswordInfo)
    passwordInput = view.findViewById(R.id.etvRegisterPasswordCreatePass)
    validatePasswordView = view.findViewById(R.id.vlpvRegisterPassword)
    confirmButton = view.findViewById(R.id.btnRegisterPasswordConfirm)
    backButton = view.findViewById(R.id.btnRegisterPasswordBack)
    // Typed or pasted whitespace is removed before it reaches the field, so the watcher and
    // validator only ever see text without spaces.
    passwordInput
      .addFilter(whitespaceFilter)
      .editText
      .addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
          updateConfirmEnabled()
          // A null Editable is rendered as an empty password.
          validatePasswordView.renderUI(s?.toString() ?: "")
        }
      })
    confirmButton.onSafeClick(::onConfirmClick)
    infoText.text = SpannableBuilder(getAppString(R.string.fid_register_password_info, activity))
      .appendText(" " + phoneNumber)
      .withSpan(
        ForegroundColorSpan(
          getColorFromAttr(
            R.attr.fid_main_color,
            activity
          )
        )
      )
      .spannedText
    backButton.onSafeClick(::onBackClick)
    // Sets the button state for the content present when the view is created, such as an empty
    // field, before any edit fires the watcher.
    updateConfirmEnabled()
  }

  override val layoutAttrId: Int get() = R.attr.fid_layout_register_password

  override val titleId: Int get() = R.string.fid_register_password_title

  /**
   * Each call observes a fresh LiveData tied to the view lifecycle; loading is hidden only in
   * onOtpRequested.
   */
  private fun requestOtp() {
    showLoading()
    viewModel.requestRegisterOtp(phoneNumber).observe(viewLifecycleOwner, ::onOtpRequested)
  }

  /**
   * The button state depends only on the validator's verdict on the current field content.
   */
  private fun updateConfirmEnabled() {
    confirmButton.isEnabled = PasswordValidate().validate(passwordInput.getContent())
  }

  /**
   * The OTP is requested only after the captcha succeeds; a captcha error shows its message and
   * requests nothing.
   */
  private fun onConfirmClick(view: View) {
    CaptchaDialog.newInstance(object : CaptchaDialog.ICaptchaListener {
      override fun onDone() {
        requestOtp()
      }

      override fun onError(e: APIException) {
        showAlertError(e.message)
      }
    }).show(this)
  }
  private fun onBackClick(view: View) {
    onBackPress()
  }

  /**
   * The LiveData's first value has neither exception nor data, so it is ignored and the spinner
   * stays up until the real result arrives. If both fields are set, the exception wins. The
   * password is read from the field at navigation time.
   */
  private fun onOtpRequested(result: FidActionResult<Boolean>) {
    if (result.exception != null) {
      hideLoading()
      showAlertError(result.exception?.message)
    } else if (result.data != null) {
      hideLoading()
      navigate(
        OtpFragment.newInstance(
          phoneNumber,
          passwordInput.getContent(),
          OTP_TYPE.OTP_REGISTER
        )
      )
    }
  }

  // Drops any whitespace typed or pasted into the password field.
  private val whitespaceFilter = InputFilter { source, start, end, dest, dstart, dend ->
    filterWhitespace(source, start, end, dest, dstart, dend)
  }

  /**
   * Keeps source[start, end) minus whitespace characters; for example, pasting "ab c" inserts
   * "abc".
   */
  private fun filterWhitespace(
    source: CharSequence,
    start: Int,
    end: Int,
    dest: Spanned,
    dstart: Int,
    dend: Int
  ): CharSequence =
    source.subSequence(start, end).filter { !it.isWhitespace() }.toString()
}
