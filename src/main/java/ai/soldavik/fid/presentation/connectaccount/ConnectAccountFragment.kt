/*
 * Collects a phone number and a terms agreement, asks the view model whether the number may be
 * used, and on success moves to the password-creation screen with that number. onViewCreated binds
 * the views, adjusts texts for third-party login, wires the phone input, buttons and terms text,
 * then loads country codes, from the view model's list when it is filled or by fetching them. The
 * confirm button's enabled state is always recomputed by updateConfirmState from the checkbox and
 * the input's validity. Both the confirm button and a keyboard submit lead to checkPhoneNumber,
 * whose LiveData result is handled by onPhoneChecked.
 */
package ai.soldavik.fid.presentation.connectaccount

import ai.soldavik.fid.FID
import ai.soldavik.fid.FIDPreferences
import ai.soldavik.fid.FidConfig
import ai.soldavik.fid.R
import ai.soldavik.fid.common.FidActionResult
import ai.soldavik.fid.common.getAppColor
import ai.soldavik.fid.common.getAppString
import ai.soldavik.fid.common.getColorFromAttr
import ai.soldavik.fid.common.getStringFromAttribute
import ai.soldavik.fid.common.gone
import ai.soldavik.fid.common.onSafeClick
import ai.soldavik.fid.common.widget.PhoneInput
import ai.soldavik.fid.common.widget.SpannableBuilder
import ai.soldavik.fid.data.source.ApiConfig
import ai.soldavik.fid.domain.model.CountryCode
import ai.soldavik.fid.presentation.FidFragment
import ai.soldavik.fid.presentation.common.CountryCodeDialog
import ai.soldavik.fid.presentation.common.WebViewFragment
import ai.soldavik.fid.presentation.connectaccount.createpass.ConnectAccountCreatePassFragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.viewModels

internal class ConnectAccountFragment : FidFragment() {
    override val layoutAttrId = R.attr.fid_layout_connect_account
    /**
     * Chosen once when the fragment is constructed, so a later change to the preference does not
     * change the title of an existing instance.
     */
    override val titleId = if (!FIDPreferences.isThirdPartyLogin) {
        R.string.fid_register_title
    } else {
        R.string.fid_update_phone
    }
    private val viewModel by viewModels<ConnectAccountViewModel>()
    private lateinit var phoneInput: PhoneInput
    private lateinit var termCheckBox: AppCompatCheckBox
    private lateinit var confirmButton: AppCompatButton
    private lateinit var termTextView: AppCompatTextView
    /**
     * These two views are nullable and always used with safe calls, so the layout resolved from
     * the attribute may leave them out.
     */
    private var labelTextView: AppCompatTextView? = null
    private var backButton: AppCompatButton? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Init view
        phoneInput = view.findViewById(R.id.piConnectAccountPhone)
        termCheckBox = view.findViewById(R.id.cbConnectAccountTerm)
        confirmButton = view.findViewById(R.id.btnConnectAccountConfirm)
        backButton = view.findViewById(R.id.btnConnectAccountBack)
        termTextView = view.findViewById(R.id.tvConnectAccountTerm)
        labelTextView = view.findViewById(R.id.tvConnectAccountLabel)

        // Adjust texts for third party login
        val thirdPartyLogin = FIDPreferences.isThirdPartyLogin
        // With third-party login and the CYVEREN flavor, the terms are hidden and the box is
        // forced checked, so confirmation then depends only on phone validity. This runs before
        // the checked-change listener is attached, so it triggers no callback; the explicit
        // updateConfirmState call below covers it.
        if (thirdPartyLogin) {
            confirmButton.text = getAppString(R.string.fid_confirm)
            labelTextView?.text = getAppString(R.string.fid_update_phone)
            if (FID.flavor == FidConfig.FLAVOR.CYVEREN) {
                termCheckBox.gone()
                termTextView.gone()
                termCheckBox.isChecked = true
            }
        }

        // Init input & confirm button
        phoneInput.setPhoneInputListener(object : PhoneInput.IPhoneInputListener {
            override fun onClickFlagView() {
                val dialog = CountryCodeDialog.newInstance(viewModel.countryCodeList)
                dialog.listener = (object : CountryCodeDialog.ICountryCodePopupListener {
                    override fun onClickCountryCode(item: CountryCode) {
                        // Storing the choice in the view model lets the loadCountryCodes callback
                        // restore the same code when the view is rebuilt.
                        viewModel.currentCountryCode = item
                        phoneInput.setCountryCode(item)
                        dialog.dismiss()
                    }
                })
                dialog.show(childFragmentManager, "CountryCodeDialog")
            }

            override fun onSubmit() {
                // A keyboard submit obeys the same rule as the button, so an invalid number or
                // unchecked terms cannot start a check.
                if (confirmButton.isEnabled) {
                    checkPhoneNumber()
                }
            }

            // The isValid argument is ignored; updateConfirmState asks phoneInput.checkValid
            // itself.
            override fun onTextChange(content: String, isValid: Boolean) {
                updateConfirmState()
            }
        })

        backButton?.onSafeClick {
            onBackClicked(it)
        }

        confirmButton.onSafeClick {
            onConfirmClicked(it)
        }

        // Handle check term
        setupTermText()
        // Sets the initial button state once both the input and the checkbox state are in place.
        updateConfirmState()

        // Load country codes
        loadCountryCodes {
            phoneInput.setCountryCode(viewModel.currentCountryCode)
        }
    }

    private fun onBackClicked(view: View) {
        popBack()
    }

    private fun onConfirmClicked(view: View) {
        checkPhoneNumber()
    }

    private fun loadCountryCodes(onDone: (List<CountryCode>) -> Unit) {
        val countryCodes = viewModel.countryCodeList
        // A null or empty list triggers a fetch with a loading indicator. A result carrying
        // neither an exception nor data leaves the loading indicator shown, and the observer may
        // run again on later emissions.
        if (countryCodes.isNullOrEmpty()) {
            showLoading()
            viewModel.getCountryCode().observe(viewLifecycleOwner) { result ->
                if (result?.exception != null) {
                    hideLoading()
                    showCommonError()
                } else if (result?.data != null) {
                    hideLoading()
                    val list = result.data as List<CountryCode>
                    onDone.invoke(list)
                }
            }
        } else {
            onDone.invoke(countryCodes)
        }
    }

    private fun setupTermText() {
        // ColorStateList uses the first matching state set: a checked box gets the themed checkbox
        // color, and the empty set matches every other state, giving grey.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val colors = intArrayOf(
            getColorFromAttr(R.attr.fid_checkbox_color, context = activity),
            getAppColor(R.color.fid_grey_40)
        )
        CompoundButtonCompat.setButtonTintList(termCheckBox, ColorStateList(states, colors))
        termCheckBox.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            onTermCheckChanged(
                buttonView,
                isChecked
            )
        }
        // LinkMovementMethod is needed for ClickableSpan taps to register, and the transparent
        // highlight hides the press background on the text.
        termTextView.movementMethod = LinkMovementMethod.getInstance()
        termTextView.highlightColor = getAppColor(R.color.fid_transparent)
        val text =
            SpannableBuilder(getAppString(R.string.fid_register_term_p1, activity)).withSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Toggling the box fires the checked-change listener, so tapping this part
                        // of the text also updates the confirm button.
                        termCheckBox.isChecked = !termCheckBox.isChecked
                    }

                    // super is not called here, so the color comes only from the primary text
                    // attribute.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = getColorFromAttr(R.attr.fid_text_primary_color, activity)
                        ds.isUnderlineText = false
                    }
                }
            ).appendText(" " + getAppString(R.string.fid_register_term_p2, activity)).withSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The terms page URL receives the theme's background and text colors as
                        // strings, so the web page can match the current theme.
                        navigate(
                            fragment = WebViewFragment.newInstance(
                                url = ApiConfig.getTermUrl(
                                    backgroundColor = requireActivity().getStringFromAttribute(
                                        R.attr.fid_background_color,
                                        true
                                    ),
                                    textColor = requireActivity().getStringFromAttribute(
                                        R.attr.fid_text_primary_color,
                                        true
                                    )
                                )
                            )
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = getColorFromAttr(R.attr.fid_text_link_color, activity)
                        ds.isUnderlineText = false
                    }
                }
            ).spannedText
        termTextView.text = text
    }

    private fun onTermCheckChanged(buttonView: CompoundButton, isChecked: Boolean) {
        updateConfirmState()
    }

    private fun updateConfirmState() {
        val isTermChecked = termCheckBox.isChecked
        // For example, a checked box with an invalid number gives true && false, which disables
        // the button.
        confirmButton.isEnabled = isTermChecked && phoneInput.checkValid()
    }

    private fun checkPhoneNumber() {
        // The loading indicator stays until onPhoneChecked receives either an exception or data.
        showLoading()
        // The number is read once here and passed to onPhoneChecked, so later edits to the input
        // do not change what is forwarded.
        val phoneNumber = phoneInput.getContent()
        viewModel.checkAllow(phoneNumber).observe(
            viewLifecycleOwner
        ) { result -> onPhoneChecked(phoneNumber, result) }
    }

    private fun onPhoneChecked(phoneNumber: String, result: FidActionResult<Boolean>?) {
        if (result?.exception != null) {
            hideLoading()
            showAlertError(result.exception?.message)
        } else if (result?.data != null) {
            hideLoading()
            // A false result means the number may not be used, and the code reports it as already
            // registered. Only a true result proceeds.
            if (result.data == false) {
                // Phone number already exists
                showAlertError(getAppString(R.string.fid_register_phone_exist, activity))
            } else {
                // The number forwarded is the one captured when the check started.
                navigate(
                    ConnectAccountCreatePassFragment::class.java,
                    ConnectAccountCreatePassFragment.bundleOf(phoneNumber)
                )
            }
        }
    }
}
