/*
 * Collects a phone number for a password reset, asks the view model whether a reset is allowed,
 * and on success opens the create-password screen with that number. onViewCreated binds the views,
 * wires the listeners, then loads the country codes. The confirm button and the input's submit
 * action both go through submitPhone. The chosen country code lives in the view model, so a
 * recreated view restores it without fetching again. Results arrive as LiveData observed with
 * viewLifecycleOwner, and each handler hides the loading shown before its call.
 */
package ai.soldavik.fid.presentation.forgotpassword

import ai.soldavik.fid.R
import ai.soldavik.fid.common.FidActionResult
import ai.soldavik.fid.common.onSafeClick
import ai.soldavik.fid.common.widget.PhoneInput
import ai.soldavik.fid.domain.APIException
import ai.soldavik.fid.domain.model.CountryCode
import ai.soldavik.fid.presentation.FidFragment
import ai.soldavik.fid.presentation.common.CountryCodeDialog
import ai.soldavik.fid.presentation.forgotpassword.createpass.ForgotPasswordCreatePassFragment

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.viewModels

class ForgotPasswordFragment : FidFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so its country-code list and current
     * code outlive the fragment's view and are reused by loadCountryCode.
     */
    private val viewModel: ForgotPasswordViewModel by viewModels()

    /**
     * These three views are assigned in onViewCreated, and reading them before that throws.
     */
    private lateinit var piForgotPasswordPhone: PhoneInput
    private lateinit var btnForgotPasswordConfirm: AppCompatButton
    private lateinit var btnForgotPasswordBack: AppCompatButton

    override val titleId: Int
        get() = R.string.fid_forgot_password
    override val layoutAttrId: Int
        get() = R.attr.fid_layout_forgot_pass

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        piForgotPasswordPhone = view.findViewById(R.id.piForgotPasswordPhone)
        btnForgotPasswordConfirm = view.findViewById(R.id.btnForgotPasswordConfirm)
        btnForgotPasswordBack = view.findViewById(R.id.btnForgotPasswordBack)

        // Runs after the views are assigned, because both helpers read them.
        bindListeners()
        loadCountryCode()
    }

    private fun bindListeners() {
        btnForgotPasswordBack.onSafeClick(::onBackClick)
        btnForgotPasswordConfirm.onSafeClick(::onConfirmClick)
        piForgotPasswordPhone.setPhoneInputListener(object : PhoneInput.IPhoneInputListener {
            override fun onTextChange(text: String, isValid: Boolean) {
                updateConfirmEnabled()
            }

            override fun onClickFlagView() {
                showCountryCodePopup()
            }

            override fun onSubmit() {
                submitPhone()
            }

        })
        // Sets the button's starting state from the input's validity, since no text change has
        // fired yet.
        updateConfirmEnabled()
    }

    private fun updateConfirmEnabled() {
        btnForgotPasswordConfirm.isEnabled = piForgotPasswordPhone.checkValid()
    }


    private fun loadCountryCode() {
        // Fetches only when the list is null or empty. Otherwise the cached list is reused and the
        // stored code is put back into the input, for example when the view is rebuilt after
        // returning from the next screen.
        if (viewModel.countryCodeList.isNullOrEmpty()) {
            showLoading()
            viewModel.getCountryCode().observe(viewLifecycleOwner, ::onCountryCodeResult)
        } else {
            piForgotPasswordPhone.setCountryCode(viewModel.currentCountryCode)
        }
    }

    private fun showCountryCodePopup() {
        val countryCodePopup = CountryCodeDialog.newInstance(viewModel.countryCodeList)
        countryCodePopup.listener = (object : CountryCodeDialog.ICountryCodePopupListener {
            override fun onClickCountryCode(countryCode: CountryCode) {
                // Stores the pick in the view model first, so a rebuilt view restores the same
                // code.
                viewModel.currentCountryCode = countryCode
                piForgotPasswordPhone.setCountryCode(countryCode)
                countryCodePopup.dismiss()
            }

        })
        countryCodePopup.show(childFragmentManager, "CountryCodeDialog")
    }

    private fun onCountryCodeResult(result: FidActionResult<*>) {
        if (result.exception != null) {
            hideLoading()
            showCommonError()
        } else {
            val data = result.data
            // Only a List result hides loading and applies the current code. Other non-error data
            // leaves the loading indicator showing.
            if (data is List<*>) {
                hideLoading()
                piForgotPasswordPhone.setCountryCode(viewModel.currentCountryCode)
            }
        }
    }

    private fun submitPhone() {
        // Repeats the validity check because onSubmit from the input can fire even while the
        // confirm button is disabled.
        if (!piForgotPasswordPhone.checkValid()) return
        showLoading()
        viewModel.checkAllow(piForgotPasswordPhone.getContent()).observe(viewLifecycleOwner, ::onCheckAllowResult)
    }

    /**
     * Loading is hidden on a Boolean result or an error; a non-Boolean result leaves it
     * showing with no navigation.
     */
    private fun onCheckAllowResult(result: FidActionResult<*>) {
        when (val exception = result.exception) {
            null -> {
                val data = result.data
                if (data is Boolean && data) {
                    hideLoading()
                    // Passes the same phone content to the next screen through its bundleOf.
                    navigate(ForgotPasswordCreatePassFragment::class.java, ForgotPasswordCreatePassFragment.bundleOf(piForgotPasswordPhone.getContent()))
                } else if (data == false) {
                    hideLoading()
                    showCommonError()
                }
            }
            is APIException -> {
                hideLoading()
                // For an APIException, a null or empty message falls back to the common error.
                if (exception.message.isNullOrEmpty()) {
                    showCommonError()
                } else {
                    showAlertError(exception.message)
                }
            }
            else -> {
                hideLoading()
                val message = exception.message
                // Unlike the APIException branch, only a null message falls back to the common
                // error here.
                if (message != null) {
                    showAlertError(message)
                } else {
                    showCommonError()
                }
            }
        }
    }

    private fun onBackClick(v: View) {
        // Hands off to the activity's back handling, leaving this screen as a system back press
        // would.
        requireActivity().onBackPressed()
    }

    private fun onConfirmClick(v: View) {
        submitPhone()
    }

}
