/*
 * Starts FID3rdPartyAuthActivity in logout mode and reports whether it finished with RESULT_OK.
 */
package ai.soldavik.fid.presentation.auth3rdparty

import ai.soldavik.fid.common.activityresultlauncher.IActivityResultLauncher
import ai.soldavik.fid.presentation.auth3rdparty.FID3rdPartyAuthActivity.Companion.EXTRA_3RD_PARTY_LOGIN_KEY
import ai.soldavik.fid.presentation.auth3rdparty.FID3rdPartyAuthActivity.Companion.LOGOUT_3RD_PARTY_AUTH
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class FIDLogout3rdPartyAuthLauncher :
    IActivityResultLauncher<Unit, Boolean>() {
    override fun createContract() = FIDLogout3rdPartyAuthContract()

    class FIDLogout3rdPartyAuthContract :
        ActivityResultContract<Unit, Boolean>() {
        override fun createIntent(context: Context, input: Unit?): Intent {
            return Intent(context, FID3rdPartyAuthActivity::class.java).apply {
                // This fixed value makes the activity open the endsession URL instead of a sign-in
                // challenge, and it skips creating a code verifier.
                putExtra(EXTRA_3RD_PARTY_LOGIN_KEY, LOGOUT_3RD_PARTY_AUTH)
            }
        }

        override fun parseResult(
            resultCode: Int, intent: Intent?
        ): Boolean {
            // True when the logout redirect came back through onNewIntent. False when the user
            // returned without it and onResume cancelled. The returned intent is ignored.
            return resultCode == Activity.RESULT_OK
        }
    }
}
