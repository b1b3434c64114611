/*
 * Change-password screen. Both fields strip whitespace as it is typed, and every edit re-checks
 * whether Confirm may be enabled. Depending on the flavor, Confirm either submits at once or first
 * asks through FIDConfirmDialog. Submitting shows the loader, calls the view model and observes
 * its result with the view lifecycle. An error hides the loader and shows the message; success
 * shows an alert whose callback clears the fragment stack and opens the login screen.
 */
package ai.soldavik.fid.presentation.changepassword

import ai.soldavik.fid.FID
import ai.soldavik.fid.FidConfig
import ai.soldavik.fid.R
import ai.soldavik.fid.common.FidActionResult
import ai.soldavik.fid.common.onSafeClick
import ai.soldavik.fid.common.validate.PasswordValidate
import ai.soldavik.fid.common.widget.EditTextView
import ai.soldavik.fid.common.widget.ValidatePasswordView
import ai.soldavik.fid.presentation.FidFragment
import ai.soldavik.fid.presentation.common.FIDConfirmDialog
import ai.soldavik.fid.presentation.login.LoginFragment
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.viewModels

class ChangePasswordFragment : FidFragment() {

    companion object {
        fun newInstance(): ChangePasswordFragment {
            return ChangePasswordFragment()
        }
    }

    override val layoutAttrId: Int = R.attr.fid_layout_change_password
    override val titleId: Int = R.string.fid_change_password

    private val viewModel: ChangePasswordViewModel by viewModels()

    private lateinit var etvForgotPasswordCurrentPass: EditTextView
    private lateinit var etvForgotPasswordNewPass: EditTextView
    private lateinit var vpvChangePasswordNewPass: ValidatePasswordView
    private lateinit var btnChangePasswordConfirm: AppCompatButton
    private var backButton: AppCompatButton? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        etvForgotPasswordCurrentPass = view.findViewById(R.id.etvChangePasswordCurrentPass)
        etvForgotPasswordNewPass = view.findViewById(R.id.etvChangePasswordNewPass)
        vpvChangePasswordNewPass = view.findViewById(R.id.vpvChangePasswordNewPass)
        btnChangePasswordConfirm = view.findViewById(R.id.btnChangePasswordConfirm)
        // Only the CYVEREN flavor looks up the back button. Elsewhere it stays null and the safe
        // call skips its listener.
        if (FID.flavor == FidConfig.FLAVOR.CYVEREN)
            backButton = view.findViewById(R.id.btnChangePasswordBack)
        bindListeners()
    }

    private fun bindListeners() {
        // Each change to the new password redraws the rule checklist before recomputing the button
        // state.
        etvForgotPasswordNewPass.setOnTextChangeConsumer { text ->
            vpvChangePasswordNewPass.renderUI(text)
            updateConfirmButton()
        }.addFilter(createWhitespaceFilter())

        etvForgotPasswordCurrentPass.setOnTextChangeConsumer {
            updateConfirmButton()
        }.addFilter(createWhitespaceFilter())

        btnChangePasswordConfirm.onSafeClick {
            onConfirmClicked(it)
        }

        backButton?.onSafeClick {
            onBackClicked(it)
        }

        // Sets the initial button state before any text has changed.
        updateConfirmButton()
    }

    private fun updateConfirmButton() {
        // Enabled only when the new password passes PasswordValidate and the current password is
        // non-empty. For example, a valid new password with an empty current field leaves the
        // button disabled.
        btnChangePasswordConfirm.isEnabled = when {
            PasswordValidate().validate(etvForgotPasswordNewPass.getContent()) -> etvForgotPasswordCurrentPass.getContent().isNotEmpty()
            else -> false
        }
    }

    private fun showConfirmDialog() {
        FIDConfirmDialog.newInstance(listener = object : FIDConfirmDialog.IFIDConfirmListener {
            override fun onCancel() {
                // Declining clears both fields instead of submitting.
                etvForgotPasswordCurrentPass.setContent("")
                etvForgotPasswordNewPass.setContent("")
            }
            override fun onPerform() {
                submitChangePassword()
            }
        }).show(this)
    }

    private fun submitChangePassword() {
        this.showLoading()
        viewModel.changePassword(
            etvForgotPasswordNewPass.getContent(),
            etvForgotPasswordCurrentPass.getContent()
        ).observe(viewLifecycleOwner) { onChangePasswordResult(it) }
    }

    private fun onChangePasswordResult(result: FidActionResult<*>) {
        // The exception takes precedence over data. When both are null, neither branch runs and
        // the loader stays shown.
        if (result.exception != null) {
            this.hideLoading()
            this.showAlertError(result.exception?.message)
        } else if (result.data != null) {
            // The loader is hidden and navigation happens only inside the alert's callback. The
            // stack is cleared first, so the login screen is not pushed on top of this one.
            this.showAlertSuccess(getString(R.string.fid_change_password_success)) {
                this.hideLoading()
                this.clearFragmentStack()
                this.navigate(LoginFragment.newInstance())
            }
        }
    }

    private fun onConfirmClicked(view: View) {
        // Only FUNZY skips the dialog; CYVEREN and every other flavor ask for confirmation first.
        when (FID.flavor) {
            FidConfig.FLAVOR.FUNZY -> submitChangePassword()
            FidConfig.FLAVOR.CYVEREN -> showConfirmDialog()
            else -> showConfirmDialog()
        }
    }

    private fun onBackClicked(view: View) {
        onBackPress()
    }

    private fun createWhitespaceFilter() = InputFilter { source, start, end, dest, dstart, dend ->
        filterWhitespace(source, start, end, dest, dstart, dend)
    }

    private fun filterWhitespace(
        source: CharSequence,
        start: Int, end: Int, dest: Spanned?,
        dstart: Int, dend: Int
    ): CharSequence {
        // Returns the inserted text with whitespace removed, so typing or pasting "ab c" inserts
        // "abc", and a lone space becomes an empty string and is dropped. dest and its range are
        // not used.
        return source.subSequence(start, end).toString().filterNot { it.isWhitespace() }
    }
}
