/*
 * Shows the current account's email, phone number and verification status, each with a success or
 * error icon. Once the view is created it binds the views, wires the back button and then asks
 * AccountDetailViewModel for a LiveData of the account result. showAccount observes that LiveData:
 * it hides the loading indicator and either shows an error or fills in the fields. The lateinit
 * view fields must be bound before showAccount first runs.
 */
package ai.soldavik.fid.presentation.account

import ai.soldavik.fid.R
import ai.soldavik.fid.common.FidActionResult
import ai.soldavik.fid.common.getAppString
import ai.soldavik.fid.common.gone
import ai.soldavik.fid.common.onSafeClick
import ai.soldavik.fid.common.show
import ai.soldavik.fid.domain.model.userinfo.FIDUser
import ai.soldavik.fid.presentation.FidFragment
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels

class AccountDetailFragment : FidFragment() {
    private lateinit var emailStatusIcon: ImageView
    private lateinit var emailText: TextView

    private lateinit var phoneStatusIcon: ImageView
    private lateinit var phoneText: TextView

    private lateinit var passwordStatusIcon: ImageView

    private lateinit var infoStatusIcon: ImageView
    private lateinit var infoText: TextView

    override val layoutAttrId: Int get() {
        return R.attr.fid_layout_account_detail
    }

    override val isHideHeader: Boolean get() {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emailText = view.findViewById(R.id.tvAccountDetailEmail)
        emailStatusIcon = view.findViewById(R.id.ivAccountDetailEmailStatus)

        phoneText = view.findViewById(R.id.tvAccountDetailPhone)
        phoneStatusIcon = view.findViewById(R.id.ivAccountDetailPhoneStatus)

        passwordStatusIcon = view.findViewById(R.id.ivAccountDetailPasswordStatus)

        infoText = view.findViewById(R.id.tvAccountDetailInfo)
        infoStatusIcon = view.findViewById(R.id.ivAccountDetailInfoStatus)

        val btnBack = view.findViewById<Button>(R.id.btnAccountDetailInfoBack)
        // onSafeClick takes a View callback, so popBackOnClick wraps popBack to match that
        // signature.
        btnBack.onSafeClick(::popBackOnClick)
        // Called last because the observer writes to the lateinit views bound above.
        loadAccount()
    }

    private fun popBackOnClick(view: View) {
        popBack()
    }

    private val viewModel: AccountDetailViewModel by viewModels()

    private fun loadAccount() {
        showLoading()
        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed
        // even if the fragment itself lives on.
        viewModel.getCurrentAccount().observe(viewLifecycleOwner, ::showAccount)
    }

    /**
     * A result with neither exception nor data set matches no branch, so the loading indicator
     * stays up until the action posts its outcome.
     */
    private fun showAccount(response: FidActionResult<FIDUser>?) {
        if (response?.exception != null) {
            hideLoading()
            response.exception?.printStackTrace()

            (response.exception?.message)?.let {
                showAlertError(it)
            } ?: run {
                showCommonError()
            }
        } else if (response?.data != null) {
            hideLoading()
            val email = response.data?.profile?.email
            // Both null and "" count as missing: the text is hidden and the icon shows an error.
            if (email.isNullOrEmpty()) {
                emailText.gone()
                emailStatusIcon.setImageResource(R.drawable.fid_ic_alert_error)
            } else {
                emailText.show()
                emailText.text = email
                emailStatusIcon.setImageResource(R.drawable.fid_ic_alert_success)
            }

            val phoneNumber = response.data?.profile?.phoneNumber
            if (phoneNumber.isNullOrEmpty()) {
                phoneText.gone()
                phoneStatusIcon.setImageResource(R.drawable.fid_ic_alert_error)
            } else {
                phoneText.show()
                phoneText.text = phoneNumber
                phoneStatusIcon.setImageResource(R.drawable.fid_ic_alert_success)
            }

            val ekycVerified = response.data?.profile?.ekycVerified
            // Only an explicit true counts as verified, so both null and false show the incomplete
            // text.
            if (ekycVerified == true) {
                infoText.text = getAppString(R.string.fid_account_detail_info_complete)
                infoStatusIcon.setImageResource(R.drawable.fid_ic_alert_success)
            } else {
                infoText.text = getAppString(R.string.fid_account_detail_info_incomplete)
                infoStatusIcon.setImageResource(R.drawable.fid_ic_alert_error)
            }
        }
    }
}
