/*
 * Defers completing login by holding the fragment and user, then passing the user to
 * doLoginSuccess when invoked.
 */
package unnamed

import ai.soldavik.fid.domain.model.userinfo.FIDUser
import ai.soldavik.fid.presentation.otp.OtpFragment

class OtpDoLoginSuccessLambda(val fragment: OtpFragment, val user: FIDUser) : (() -> Unit) {
    override fun invoke() {
        fragment.doLoginSuccess(user)
    }
}
