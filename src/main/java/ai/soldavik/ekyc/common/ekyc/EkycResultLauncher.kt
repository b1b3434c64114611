/*
 * Starts EkycActivity and turns whatever it returns into an FEkycResult. The result code is never
 * checked. Success depends only on whether an EkycInfo parcelable is present under the
 * EXTRA_EKYC_INFO_KEY extra.
 */
package ai.soldavik.ekyc.common.ekyc

import ai.soldavik.ekyc.FIDResult
import ai.soldavik.ekyc.common.activityresultlauncher.IActivityResultLauncher
import ai.soldavik.ekyc.domain.model.EkycInfo
import ai.soldavik.ekyc.domain.model.FEkycResult
import ai.soldavik.ekyc.presentation.EkycActivity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class EkycResultLauncher : IActivityResultLauncher<Unit, FEkycResult>() {
    override fun getActivityContract(): ActivityResultContract<Unit, FEkycResult> = VnptEkycContract()

    class VnptEkycContract : ActivityResultContract<Unit, FEkycResult>() {
        // The input is Unit, so the intent is built without extras.
        override fun createIntent(context: Context, input: Unit?): Intent {
            return Intent(context, EkycActivity::class.java)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): FEkycResult {
            val imageResult = intent?.getParcelableExtra<EkycInfo?>("EXTRA_EKYC_INFO_KEY")
            // A null intent, such as when the activity finishes without setting a result, also
            // ends up here and is reported as ERROR with no data.
            return if (imageResult == null) {
                FEkycResult().apply {
                    this.type = FIDResult.RESULT_TYPE.ERROR
                }
            } else {
                FEkycResult().apply {
                    this.type = FIDResult.RESULT_TYPE.SUCCESS
                    this.data = imageResult
                }
            }
        }
    }
}
