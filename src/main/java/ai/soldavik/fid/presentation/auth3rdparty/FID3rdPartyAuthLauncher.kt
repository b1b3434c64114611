/*
 * Wraps FID3rdPartyAuthActivity in an activity result contract. The chosen provider goes in as an
 * intent extra, and a FID3rdPartyAuthResult, or null, comes back.
 */
package ai.soldavik.fid.presentation.auth3rdparty

import ai.soldavik.fid.common.activityresultlauncher.IActivityResultLauncher
import ai.soldavik.fid.domain.model.authentication.FID3rdPartyAuthResult
import ai.soldavik.fid.presentation.auth3rdparty.FID3rdPartyAuthActivity.Companion.EXTRA_3RD_PARTY_LOGIN_KEY
import ai.soldavik.fid.presentation.auth3rdparty.FID3rdPartyAuthActivity.Companion.EXTRA_3RD_PARTY_RESULT_KEY
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class FID3rdPartyAuthLauncher :
    IActivityResultLauncher<FID3rdPartyAuthLauncher.FID3RD_PARTY_AUTH_SERVICE, FID3rdPartyAuthResult>() {
    override fun createContract() = FID3rdPartyAuthContract()

    /**
     * serviceName is the exact string the activity puts after scheme= in the External/Challenge
     * URL, so changing it changes what the server receives.
     */
    enum class FID3RD_PARTY_AUTH_SERVICE(val serviceName: String) {
        FACEBOOK("Facebook"), GOOGLE("Google"), ZALO("Zalo"), APPLE("Apple")
    }

    class FID3rdPartyAuthContract :
        ActivityResultContract<FID3RD_PARTY_AUTH_SERVICE, FID3rdPartyAuthResult>() {
        override fun createIntent(context: Context, input: FID3RD_PARTY_AUTH_SERVICE?): Intent {
            return Intent(context, FID3rdPartyAuthActivity::class.java).apply {
                putExtra(EXTRA_3RD_PARTY_LOGIN_KEY, input?.serviceName)
            }
        }

        override fun parseResult(
            resultCode: Int, intent: Intent?
        ): FID3rdPartyAuthResult? {
            // A cancel from the activity's onResume yields RESULT_CANCELED, so callers get null.
            // RESULT_OK without the parcelable extra also gives null.
            val success = resultCode == Activity.RESULT_OK && intent != null
            return if (success) {
                intent?.getParcelableExtra<FID3rdPartyAuthResult>(
                    EXTRA_3RD_PARTY_RESULT_KEY
                )
            } else {
                null
            }
        }
    }
}
