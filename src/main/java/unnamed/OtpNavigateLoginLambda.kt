/*
 * Wraps the fragment's navigateLogin call as a no-argument function to invoke later.
 */
package unnamed

import ai.soldavik.fid.presentation.otp.OtpFragment

class OtpNavigateLoginLambda(val fragment: OtpFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.navigateLogin()
    }
}
