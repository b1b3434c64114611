/*
 * Builds the intent for an external portrait capture activity that compares the face against a
 * stored hash image, and maps its result. setVnptOCRHashImage has to be called before the launch,
 * because createIntent reads hashImage at that moment. parseResult returns null unless the
 * activity reports RESULT_OK. On success it copies the portrait image and compare result, using ""
 * for either extra when it is missing.
 */
package ai.soldavik.ekyc.common.ekyc.vnpt.resultlauncher

import ai.soldavik.ekyc.FIDKeys
import ai.soldavik.SoldaVikLog
import ai.soldavik.ekyc.common.activityresultlauncher.IActivityResultLauncher
import ai.soldavik.ekyc.common.ekyc.vnpt.VNPT_DOCUMENT_TYPE
import ai.soldavik.fid.FIDPreferences
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

internal class VnptTakePortraitLauncher : IActivityResultLauncher<VNPT_DOCUMENT_TYPE, VnptTakePortraitLauncher.VnptTakePortraitResult>() {
    /**
     * Stays "" until setVnptOCRHashImage runs, and is then sent as that empty value.
     */
    private var hashImage = ""

    override fun getActivityContract(): ActivityResultContract<VNPT_DOCUMENT_TYPE, VnptTakePortraitResult> {
        return VnptTakePortraitContract()
    }

    fun setVnptOCRHashImage(hashImage: String){
        this.hashImage = hashImage
    }

    /**
     * Declared inner so createIntent can read the enclosing launcher's hashImage.
     */
    internal inner class VnptTakePortraitContract : ActivityResultContract<VNPT_DOCUMENT_TYPE, VnptTakePortraitResult>() {
        override fun createIntent(context: Context, input: VNPT_DOCUMENT_TYPE?): Intent {
            try {
                // Uses the same lookup by name as the OCR contract: a missing class prints the
                // trace and returns an empty Intent.
                val c = Class.forName("com.vnptit.idg.sdk.activity.VnptPortraitActivity")
                val intent = Intent(context, c)
                intent.putExtra("HIDE_TRADE_MARK", true)
                intent.putExtra("ACCESS_TOKEN", FIDKeys.accessTokenEkyc())
                intent.putExtra("TOKEN_ID", FIDKeys.tokenIdEkyc())
                intent.putExtra("TOKEN_KEY", FIDKeys.tokenKeyEkyc())
                intent.putExtra("VERSION_SDK", 1)
                intent.putExtra("DOCUMENT_TYPE", input?.type)
                intent.putExtra("SHOW_DIALOG_SUPPORT", true)
                intent.putExtra("CAMERA_FOR_PORTRAIT", 0)
                intent.putExtra("SHOW_SWITCH", false)
                intent.putExtra("COMPARE_FLOW", true)
                intent.putExtra("CALL_ADD_FACE", false)
                intent.putExtra("LIVENESS_ADVANCED", true)
                intent.putExtra("CHECK_MASKED_FACE", true)
                // The value is captured when the intent is built, so a later setter call affects
                // only later launches.
                intent.putExtra("HASH_IMAGE_COMPARE", hashImage)
                intent.putExtra("LANGUAGE", FIDPreferences.language)
                intent.putExtra("CHALLENGE_CODE", "")
                intent.putExtra("UNIT_ADD_FACE", "")
                return intent
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
            return Intent()
        }

        /**
         * The nullable return lets callers tell a cancelled or failed capture apart from a
         * successful one.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): VnptTakePortraitResult? {
            return when (resultCode) {
                Activity.RESULT_OK -> {
                    val portraitImage = intent?.getStringExtra("PORTRAIT_IMAGE")
                    val compareResult = intent?.getStringExtra("COMPARE_RESULT")
                    // Both lines log the full compare result and image strings.
                    SoldaVikLog.i("PreviewFragment", ": $compareResult")
                    SoldaVikLog.i("PreviewFragment", ": $portraitImage")
                    VnptTakePortraitResult().apply {
                        // Missing extras become "", not null; if passed to
                        // HandlePortraitDataAction, an empty compare result ends as
                        // APIException(-20002) because Gson returns null for empty input.
                        portraitImageUri = portraitImage ?: ""
                        portraitDataResult = compareResult ?: ""
                    }
                }
                else -> null
            }
        }
    }

    internal class VnptTakePortraitResult {
        var portraitImageUri: String = ""
        var portraitDataResult: String = ""
    }
}
