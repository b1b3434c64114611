/*
 * Runs the phone-number sign-up screen and its third-party sign-in shortcuts. The user picks a
 * country code from a dialog, types a number and ticks the terms checkbox; only when both the
 * number and the checkbox pass does the confirm button enable. Submitting asks the view model
 * whether the number may register, then opens the password step with the number in a bundle. The
 * view model is also the shared store for the country list and the chosen code. The third-party
 * icons run an external auth flow; its code and verifier go to the view model, and success returns
 * the user to the calling activity and finishes it.
 */
package ai.soldavik.fid.presentation.register

import ai.soldavik.fid.R
import ai.soldavik.fid.common.FidActionResult
import ai.soldavik.fid.common.getAppColor
import ai.soldavik.fid.common.getAppString
import ai.soldavik.fid.common.getColorFromAttr
import ai.soldavik.fid.common.getStringFromAttribute
import ai.soldavik.fid.common.onSafeClick
import ai.soldavik.fid.common.widget.PhoneInput
import ai.soldavik.fid.common.widget.SpannableBuilder
import ai.soldavik.fid.data.source.ApiConfig
import ai.soldavik.fid.domain.APIException
import ai.soldavik.fid.domain.model.CountryCode
import ai.soldavik.fid.domain.model.userinfo.FIDUser
import ai.soldavik.fid.presentation.FidFragment
import ai.soldavik.fid.presentation.auth3rdparty.FID3rdPartyAuthLauncher
import ai.soldavik.fid.presentation.common.CountryCodeDialog
import ai.soldavik.fid.presentation.common.WebViewFragment
import ai.soldavik.fid.presentation.login.LoginFragment
import ai.soldavik.fid.presentation.register.password.RegisterPasswordFragment
import ai.soldavik.tracking.SoldavikTracking
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.viewModels

class RegisterFragment : FidFragment() {
    /**
     * Built with the fragment but registered only in onCreate, before any icon click can launch
     * it.
     */
    private val authLauncher = FID3rdPartyAuthLauncher()

    private lateinit var phoneInput: PhoneInput
    private lateinit var termCheckBox: AppCompatCheckBox
    private lateinit var confirmButton: AppCompatButton
    private lateinit var termTextView: AppCompatTextView
    private lateinit var backButton: AppCompatButton
    /**
     * These views are nullable and used only through safe calls, so a layout may leave them out;
     * the lateinit views above must exist in the layout or the first access fails.
     */
    private var goLoginTextView: AppCompatTextView? = null

    private var facebookIcon: AppCompatImageView? = null
    private var googleIcon: AppCompatImageView? = null
    private var appleIcon: AppCompatImageView? = null
    private var zaloIcon: AppCompatImageView? = null

    override val titleId: Int
        get() = R.string.fid_register_title
    /**
     * A theme attribute, not a layout id, so the actual layout is resolved from the current theme.
     */
    override val layoutAttrId: Int = R.attr.fid_layout_register
    private val viewModel: RegisterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens once per fragment instance, ahead of onViewCreated where the launch
        // handlers are wired.
        authLauncher.register(this)
        SoldavikTracking.sendLogEvent("sign_up")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        phoneInput = view.findViewById(R.id.piRegister)
        termCheckBox = view.findViewById(R.id.cbRegisterTerm)
        confirmButton = view.findViewById(R.id.btnRegisterConfirm)
        backButton = view.findViewById(R.id.btnRegisterBack)
        termTextView = view.findViewById(R.id.tvRegisterTerm)
        goLoginTextView = view.findViewById(R.id.tvRegisterGoLogin)
        facebookIcon = view.findViewById(R.id.ivLoginFacebook)
        googleIcon = view.findViewById(R.id.ivLoginGoogle)
        appleIcon = view.findViewById(R.id.ivLoginApple)
        zaloIcon = view.findViewById(R.id.ivLoginZalo)

        goLoginTextView?.run {
            // LinkMovementMethod is what lets the ClickableSpan receive taps, and the transparent
            // highlight hides the tap background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = getAppColor(R.color.fid_transparent)
            text =
                SpannableBuilder(getAppString(R.string.fid_have_account, context))
                    .appendText(" " + getAppString(R.string.fid_login_title, context))
                    .withSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            navigate(LoginFragment())
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color =
                                getColorFromAttr(R.attr.fid_main_color, context)
                            ds.isUnderlineText = false
                        }
                    }).spannedText
        }


        phoneInput.setPhoneInputListener(object : PhoneInput.IPhoneInputListener {
            override fun onClickFlagView() {
                // The dialog lists whatever the view model holds at click time, which
                // loadCountryCodes fills in.
                val dialog =
                    CountryCodeDialog.newInstance(viewModel.countryCodeList)
                dialog.listener =
                    object : CountryCodeDialog.ICountryCodePopupListener {
                        override fun onClickCountryCode(countryCode: CountryCode) {
                            // The choice is stored in the fragment-scoped view model as well as
                            // shown in the input, so a recreated view can restore it.
                            viewModel.currentCountryCode = countryCode
                            phoneInput.setCountryCode(countryCode)
                            dialog.dismiss()
                        }
                    }
                dialog.show(childFragmentManager, "CountryCodeDialog")
            }

            override fun onSubmit() {
                // A keyboard submit goes through the same gate as the button, so an invalid number
                // or unticked terms cannot reach submitPhoneNumber.
                if (confirmButton.isEnabled) {
                    submitPhoneNumber()
                }
            }

            override fun onTextChange(text: String, isValid: Boolean) {
                updateConfirmState()
            }
        })

        backButton.onSafeClick { onBackClick(it) }
        confirmButton.onSafeClick { onConfirmClick(it) }
        setupTermViews()

        // Sets the starting state before any typing, for example disabled on a fresh screen with
        // an empty number.
        updateConfirmState()

        // The callback ignores the loaded list and re-applies the view model's current code.
        loadCountryCodes {
            phoneInput.setCountryCode(viewModel.currentCountryCode)
        }

        facebookIcon?.onSafeClick {
            onFacebookLoginClick(it)
        }
        googleIcon?.onSafeClick {
            onGoogleLoginClick(it)
        }
        zaloIcon?.onSafeClick {
            onZaloLoginClick(it)
        }
        appleIcon?.onSafeClick {
            onAppleLoginClick(it)
        }
    }

    /**
     * When the view model already has codes, they are used at once with no loading indicator or
     * request; otherwise a request is observed until a result arrives.
     */
    private fun loadCountryCodes(onDone: (List<CountryCode>) -> Unit) {
        val codes = viewModel.countryCodeList
        if (codes.isNullOrEmpty()) {
            showLoading()
            viewModel.getCountryCode().observe(viewLifecycleOwner) { onCountryCodesLoaded(onDone, it) }
        } else {
            onDone.invoke(codes)
        }
    }

    private fun updateConfirmState() {
        // Both conditions are rechecked on every text change and checkbox toggle, e.g. a valid
        // number with the box unticked stays disabled.
        confirmButton.isEnabled = termCheckBox.isChecked && phoneInput.checkValid()
    }

    private fun setupTermViews() {
        // Color states are matched in order: the checked state gets the theme checkbox color, and
        // the empty state array matches everything else with grey.
        CompoundButtonCompat.setButtonTintList(
            termCheckBox,
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                intArrayOf(
                    getColorFromAttr(R.attr.fid_checkbox_color, context),
                    getAppColor(R.color.fid_grey_40)
                )
            )
        )
        // The listener keeps the confirm button in sync however the box changes, including through
        // the clickable term text.
        termCheckBox.setOnCheckedChangeListener(::onTermCheckedChanged)

        termTextView.movementMethod = LinkMovementMethod.getInstance()
        termTextView.highlightColor = getAppColor(R.color.fid_transparent)
        termTextView.text = SpannableBuilder(getAppString(R.string.fid_register_term_p1, context)).withSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Toggling here fires onTermCheckedChanged, so the confirm state updates
                    // without extra code.
                    termCheckBox.isChecked = !termCheckBox.isChecked
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = getColorFromAttr(R.attr.fid_text_primary_color, context)
                    ds.isUnderlineText = false
                }
            }
        ).appendText(
            " " + getAppString(R.string.fid_register_term_p2, context)
        ).withSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    navigate(
                        WebViewFragment.newInstance(
                            ApiConfig.getTermUrl(
                                requireContext().getStringFromAttribute(R.attr.fid_background_color, true),
                                requireContext().getStringFromAttribute(R.attr.fid_text_primary_color, true)
                            )
                        )
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = getColorFromAttr(R.attr.fid_text_link_color, context)
                    ds.isUnderlineText = false
                }
            }
        ).spannedText
    }

    private fun onCountryCodesLoaded(
        onDone: (List<CountryCode>) -> Unit,
        result: FidActionResult<out List<CountryCode>>?
    ) {
        when {
            // Errors are checked before data; a null result, or one with neither field set,
            // matches no branch and leaves the loading indicator as is.
            result?.exception != null -> {
                hideLoading()
                showCommonError()
            }

            result?.data != null -> {
                hideLoading()
                onDone.invoke(result.data ?: emptyList())
            }
        }
    }

    private fun onTermCheckedChanged(btt: CompoundButton, isChecked: Boolean) {
        updateConfirmState()
    }

    private fun onBackClick(view: View) {
        popBack()
    }

    private fun onConfirmClick(view: View) {
        submitPhoneNumber()
    }

    private fun submitPhoneNumber() {
        showLoading()
        // The number is read once and passed into the result handler, so the password step gets
        // exactly the number that was checked.
        val phoneNumber = phoneInput.getContent()
        // Each submit starts a new check and a new observer bound to the view lifecycle.
        viewModel.checkAllow(phoneNumber)
            .observe(viewLifecycleOwner) { onPhoneCheckResult(phoneNumber, it) }
    }

    private fun onPhoneCheckResult(phoneNumber: String, result: FidActionResult<Boolean>?) {
        when {
            result?.exception != null -> {
                hideLoading()
                // APIException is split further by code and message; other exceptions are checked
                // only for a null message, so an empty message from them still shows as an alert.
                when (result.exception) {
                    is APIException -> {
                        // API error code 6 still lets the registration continue
                        if ((result.exception as APIException).code == 6) {
                            navigateToPassword(phoneNumber)
                        } else if (result.exception?.message.isNullOrEmpty()) {
                            showCommonError()
                        } else {
                            showAlertError(result.exception?.message)
                        }
                    }

                    else -> {
                        if (result.exception?.message != null) {
                            showAlertError(result.exception?.message)
                        } else {
                            showCommonError()
                        }
                    }
                }
            }

            result?.data != null -> {
                hideLoading()
                // A false answer means the number is already registered; true moves on to choosing
                // a password.
                if (result.data == false) {
                    showAlertError(getAppString(R.string.fid_register_phone_exist, context))
                } else {
                    navigateToPassword(phoneNumber)
                }
            }
        }
    }

    private fun navigateToPassword(phoneNumber: String) {
        // The password screen receives the number under this string key.
        navigate(
            RegisterPasswordFragment::class.java, bundleOf(
                "PHONE_NUMBER_KEY" to phoneNumber
            )
        )
    }

    /*--------------------------------------------
    BELOW IS FUNCTION FOR LOGIN 3RD PARTY
     --------------------------------------------*/

    private fun onFacebookLoginClick(view: View) {
        // The launcher may hand back null data, for example when the flow is cancelled;
        // loginWithThirdParty filters that out.
        authLauncher.launch(FID3rdPartyAuthLauncher.FID3RD_PARTY_AUTH_SERVICE.FACEBOOK) { data ->
            loginWithThirdParty(data?.code, data?.codeVerifier)
        }
    }


    private fun onGoogleLoginClick(view: View) {
        authLauncher.launch(FID3rdPartyAuthLauncher.FID3RD_PARTY_AUTH_SERVICE.GOOGLE) { data ->
            loginWithThirdParty(data?.code, data?.codeVerifier)
        }
    }

    private fun onZaloLoginClick(view: View) {
        authLauncher.launch(FID3rdPartyAuthLauncher.FID3RD_PARTY_AUTH_SERVICE.ZALO) { data ->
            loginWithThirdParty(data?.code, data?.codeVerifier)
        }
    }

    private fun onAppleLoginClick(view: View) {
        authLauncher.launch(FID3rdPartyAuthLauncher.FID3RD_PARTY_AUTH_SERVICE.APPLE) { data ->
            loginWithThirdParty(data?.code, data?.codeVerifier)
        }
    }

    private fun loginWithThirdParty(code: String?, codeVerifier: String?) {
        // A missing or blank code or verifier ends the attempt quietly, before any loading
        // indicator is shown.
        if (code.isNullOrBlank() || codeVerifier.isNullOrBlank()) return
        showLoading()
        // Null emissions are skipped, so only a real result reaches the handler.
        viewModel.login3rdParty(code, codeVerifier).observe(viewLifecycleOwner) {
            it?.let { onThirdPartyLoginResult(it) }
        }
    }

    private fun onThirdPartyLoginResult(result: FidActionResult<FIDUser?>) {
        // Loading is hidden before branching, so even a result with neither error nor data clears
        // the indicator.
        hideLoading()
        when {
            result.exception != null -> {
                hideLoading()
                showAlertError(result.exception?.message)
            }

            result.data != null -> {
                hideLoading()
                // After the success alert's callback runs, the user goes back to the caller as an
                // extra under EXTRA_ACCOUNT_INFO_KEY with RESULT_OK, and the hosting activity
                // closes.
                showAlertSuccess(getString(R.string.fid_login_success)) {
                    val intent = Intent()
                    intent.putExtra("EXTRA_ACCOUNT_INFO_KEY", result.data)
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                }
            }
        }
    }

}
