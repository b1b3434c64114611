/*
 * Login screen that wires phone and password fields, a country-code picker, a quick-login button,
 * four third-party sign-in icons, and links to register, reset the password and read the policy.
 * Each login path calls showLoading, then observes a LiveData from LoginViewModel on
 * viewLifecycleOwner, and hands the result to a handler. On error the handler shows an alert. On
 * success it puts the FIDUser into the activity result under "EXTRA_ACCOUNT_INFO_KEY" with
 * RESULT_OK and finishes the activity. authLauncher must be registered in onCreate before any icon
 * click calls launch, and country codes are fetched once and then reused from the view model.
 */
package ai.soldavik.fid.presentation.login

import ai.soldavik.SoldaVikLog
import ai.soldavik.fid.R
import ai.soldavik.fid.common.FidActionResult
import ai.soldavik.fid.common.getStringFromAttribute
import ai.soldavik.fid.common.onSafeClick
import ai.soldavik.fid.common.widget.EditTextView
import ai.soldavik.fid.common.widget.LeftRightTextView
import ai.soldavik.fid.common.widget.PhoneInput
import ai.soldavik.fid.data.source.ApiConfig
import ai.soldavik.fid.domain.model.CountryCode
import ai.soldavik.fid.domain.model.userinfo.FIDUser
import ai.soldavik.fid.infras.DeviceInfo
import ai.soldavik.fid.presentation.FidFragment
import ai.soldavik.fid.presentation.auth3rdparty.FID3rdPartyAuthLauncher
import ai.soldavik.fid.presentation.common.CountryCodeDialog
import ai.soldavik.fid.presentation.common.WebViewFragment
import ai.soldavik.fid.presentation.forgotpassword.ForgotPasswordFragment
import ai.soldavik.fid.presentation.register.RegisterFragment
import ai.soldavik.tracking.SoldavikTracking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels

class LoginFragment : FidFragment() {


    /**
     * These lateinit views are assigned only in onViewCreated, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phoneInput: PhoneInput
    lateinit var passwordInput: EditTextView
    lateinit var registerText: LeftRightTextView
    lateinit var confirmButton: AppCompatButton
    /**
     * This one is nullable, and its click wiring uses a safe call, so the layout may leave out the
     * quick-login row.
     */
    var quickLoginLayout: LinearLayoutCompat? = null
    lateinit var facebookIcon: AppCompatImageView
    lateinit var googleIcon: AppCompatImageView
    lateinit var appleIcon: AppCompatImageView
    lateinit var zaloIcon: AppCompatImageView
    lateinit var policyText: AppCompatTextView


    /**
     * The two values below are returned unchanged by the layoutAttrId and titleId overrides at the
     * end of the class.
     */
    val layoutAttrRes: Int = R.attr.fid_layout_login
    val titleRes: Int = R.string.fid_login_title


    private val tag = LoginFragment::class.java.simpleName

    companion object {
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

    /**
     * The view model is scoped to this fragment by viewModels(), so countryCodeList and
     * currentCountryCode outlive view recreation and configuration changes.
     */
    private val viewModel: LoginViewModel by viewModels()

    /**
     * It is created with the fragment and registered once in onCreate, before the view exists and
     * before any click can call launch.
     */
    private val authLauncher = FID3rdPartyAuthLauncher()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authLauncher.register(this)
        SoldavikTracking.sendLogEvent("login")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        phoneInput = view.findViewById(R.id.piLoginPhone)
        passwordInput = view.findViewById(R.id.etvLoginPassword)
        registerText = view.findViewById(R.id.lrtvLoginRegister)
        confirmButton = view.findViewById(R.id.btnLoginConfirm)
        quickLoginLayout = view.findViewById(R.id.llLoginQuickLogin)
        facebookIcon = view.findViewById(R.id.ivLoginFacebook)
        googleIcon = view.findViewById(R.id.ivLoginGoogle)
        zaloIcon = view.findViewById(R.id.ivLoginZalo)
        appleIcon = view.findViewById(R.id.ivLoginApple)
        policyText = view.findViewById(R.id.tvLoginPolicy)
        // The safe call lets a layout without the version label skip this step.
        view.findViewById<AppCompatTextView>(R.id.tvLoginSDKVersion)?.text = "v1.0.2"


        // Tapping the flag opens a dialog with the cached code list. The chosen code is stored in
        // the view model first and then shown in the input, so both stay in sync.
        phoneInput.setPhoneInputListener(object : PhoneInput.IPhoneInputListener {
            override fun onClickFlagView() {
                val countryCodeDialog = CountryCodeDialog.newInstance(viewModel.countryCodeList)
                countryCodeDialog.listener = object : CountryCodeDialog.ICountryCodePopupListener {
                    override fun onClickCountryCode(countryCode: CountryCode) {
                        viewModel.currentCountryCode = countryCode
                        phoneInput.setCountryCode(countryCode)
                        countryCodeDialog.dismiss()
                    }
                }
                countryCodeDialog.show(childFragmentManager, "CountryCodeDialog")
            }

            // Both arguments are ignored, because updateConfirmButton reruns phoneInput.checkValid
            // itself.
            override fun onTextChange(phoneNumber: String, isValid: Boolean) {
                updateConfirmButton()
            }

        })

        passwordInput.setOnTextChangeConsumer {
            updateConfirmButton()
        }

        // The loaded list is not used here. The input is set from viewModel.currentCountryCode,
        // which restores a prior choice after the view is recreated.
        loadCountryCodes { countryCodes ->
            phoneInput.setCountryCode(viewModel.currentCountryCode)
        }

        confirmButton.onSafeClick {
            onConfirmClick(it)
        }
        quickLoginLayout?.onSafeClick {
            onPlayNowClick(it)
        }

        registerText.setLeftTextClickListener { v -> onRegisterClick(v) }
        registerText.setRightTextCLickListener { v -> onForgotPasswordClick(v) }

        facebookIcon.onSafeClick {
            onFacebookClick(it)
        }
        googleIcon.onSafeClick {
            onGoogleClick(it)
        }
        zaloIcon.onSafeClick {
            onZaloClick(it)
        }
        appleIcon.onSafeClick {
            onAppleClick(it)
        }
        policyText.onSafeClick {
            onPolicyClick(it)
        }
        // This first call disables the button while both fields start empty.
        updateConfirmButton()
        SoldaVikLog.e(tag, "onViewCreated: ${DeviceInfo().deviceId}")
    }

    /**
     * The clicked view is ignored, and the same holds for all the click handlers below.
     */
    private fun onConfirmClick(v: View) {
        loginWithPhone()
    }

    private fun onPlayNowClick(v: View) {
        quickLogin2()
    }

    private fun onRegisterClick(v: View) {
        navigate(RegisterFragment())
    }

    private fun onForgotPasswordClick(v: View) {
        navigate(ForgotPasswordFragment())
    }

    private fun onFacebookClick(v: View) {
        SoldavikTracking.sendLogEvent("login_facebook")
        // The launcher may return a null result, so code and verifier go through as nullable and
        // loginWith3rdParty filters them.
        authLauncher.launch(FID3rdPartyAuthLauncher.FID3RD_PARTY_AUTH_SERVICE.FACEBOOK) {
            loginWith3rdParty(it?.code, it?.codeVerifier)
        }
    }

    private fun onGoogleClick(v: View) {
        SoldavikTracking.sendLogEvent("login_google")
        authLauncher.launch(FID3rdPartyAuthLauncher.FID3RD_PARTY_AUTH_SERVICE.GOOGLE) {
            loginWith3rdParty(it?.code, it?.codeVerifier)
        }

    }

    private fun onZaloClick(v: View) {
        SoldavikTracking.sendLogEvent("login_zalo")
        authLauncher.launch(FID3rdPartyAuthLauncher.FID3RD_PARTY_AUTH_SERVICE.ZALO) {
            loginWith3rdParty(it?.code, it?.codeVerifier)
        }
    }

    private fun onAppleClick(v: View) {
        SoldavikTracking.sendLogEvent("login_apple")
        authLauncher.launch(FID3rdPartyAuthLauncher.FID3RD_PARTY_AUTH_SERVICE.APPLE) {
            loginWith3rdParty(it?.code, it?.codeVerifier)
        }
    }

    private fun onPolicyClick(v: View) {
        navigate(
            WebViewFragment.newInstance(
                ApiConfig.getTermUrl(
                    requireActivity().getStringFromAttribute(R.attr.fid_background_color, true
                    ), requireActivity().getStringFromAttribute(R.attr.fid_text_primary_color, true)
                )
            )
        )
    }

    /**
     * It hides loading before branching, so when both exception and data are null the indicator is
     * already gone. The phone and quick-login handlers leave it showing in that case.
     */
    private fun on3rdPartyLoginResult(result: FidActionResult<FIDUser>) {
        hideLoading()
        if (result.exception != null) {
            hideLoading()
            showAlertError(result.exception?.message)
        } else if (result.data != null) {
            hideLoading()
            // The activity result and finish run only from the success alert's callback, so the
            // screen stays open until that callback fires.
            showAlertSuccess(getString(R.string.fid_login_success)) {
                val intent = Intent()
                intent.putExtra("EXTRA_ACCOUNT_INFO_KEY", result.data)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
        }
    }

    /**
     * Same flow as the third-party handler, except loading is hidden only inside a branch.
     */
    private fun onPhoneLoginResult(result: FidActionResult<FIDUser>) {
        if (result.exception != null) {
            hideLoading()
            showAlertError(result.exception?.message)
        } else if (result.data != null) {
            hideLoading()
            showAlertSuccess(getString(R.string.fid_login_success)) {
                val intent = Intent()
                intent.putExtra("EXTRA_ACCOUNT_INFO_KEY", result.data)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
        }
    }

    /**
     * Same flow as the phone login handler, used for the quick-login result.
     */
    private fun onQuickLoginResult(result: FidActionResult<FIDUser>) {
        if (result.exception != null) {
            hideLoading()
            showAlertError(result.exception?.message)
        } else if (result.data != null) {
            hideLoading()
            showAlertSuccess(getString(R.string.fid_login_success)) {
                val intent = Intent()
                intent.putExtra("EXTRA_ACCOUNT_INFO_KEY", result.data)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
        }
    }

    /**
     * Each call observes the LiveData that quickLogin returns, on the view lifecycle, so the
     * observer is removed when the view is destroyed.
     */
    private fun quickLogin2() {
        SoldavikTracking.sendLogEvent("play_now")
        showLoading()
        viewModel.quickLogin().observe(viewLifecycleOwner) {
            onQuickLoginResult(it)
        }
    }

    /**
     * A null or blank code or verifier, for example a null launcher result, returns before
     * showLoading, so nothing is shown and no request is made.
     */
    private fun loginWith3rdParty(code: String?, codeVerifier: String?) {
        if (code.isNullOrBlank() || codeVerifier.isNullOrBlank()) {
            return
        }
        showLoading()
        viewModel.login3rdParty(code, codeVerifier).observe(viewLifecycleOwner) {
            on3rdPartyLoginResult(it)
        }
    }

    /**
     * A valid phone with an empty password gives true && false, so the button is disabled. The
     * button is enabled only when checkValid passes and the password has at least one character.
     */
    private fun updateConfirmButton() {
        confirmButton.isEnabled = phoneInput.checkValid() && passwordInput.content.length > 0
    }

    /**
     * The phone content and the raw password text go unchanged to the view model.
     */
    private fun loginWithPhone() {
        SoldavikTracking.sendLogEvent("login_phone")
        showLoading()
        viewModel.loginWithNumberPhone(
            phoneInput.getContent(), passwordInput.content
        ).observe(viewLifecycleOwner) {
            onPhoneLoginResult(it)
        }
    }

    /**
     * A cached list that is non-empty is passed to onDone at once, with no loading. A null or
     * empty cache starts a fetch, and onDone then runs only when data arrives.
     */
    private fun loadCountryCodes(onDone: (List<CountryCode>) -> Unit) {
        if (viewModel.countryCodeList.isNullOrEmpty()) {
            showLoading()
            // The view is the lifecycle owner here, so this observer is removed when this
            // fragment's view is destroyed.
            viewModel.getCountryCode().observe(viewLifecycleOwner) { countryCodeList ->
                if (countryCodeList?.exception != null) {
                    // On an exception onDone is never called, so the phone input keeps whatever
                    // country code it already had.
                    hideLoading()
                    showCommonError()
                } else if (countryCodeList?.data != null) {
                    hideLoading()
                    // The elvis fallback is never reached in practice, because this branch already
                    // requires non-null data.
                    onDone(countryCodeList.data ?: listOf())
                }
            }
        } else {
            onDone(viewModel.countryCodeList)
        }
    }

    /**
     * Both overrides return the fixed resource values declared near the top of the class.
     */
    override val layoutAttrId: Int get() {
        return layoutAttrRes
    }

    override val titleId: Int get() {
        return titleRes
    }
}
