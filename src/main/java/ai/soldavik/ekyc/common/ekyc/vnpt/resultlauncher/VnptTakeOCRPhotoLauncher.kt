/*
 * Builds the intent for an external OCR capture activity and maps its returned extras to a
 * VnptOCRResult. createIntent passes the eKYC access token, token id and token key from FIDKeys,
 * plus the requested document type and the app language, along with fixed display and check flags.
 * parseResult copies the INFO_RESULT, FRONT_IMAGE and REAR_IMAGE extras into the result object.
 */
package ai.soldavik.ekyc.common.ekyc.vnpt.resultlauncher

import ai.soldavik.ekyc.FIDKeys
import ai.soldavik.SoldaVikLog
import ai.soldavik.ekyc.common.activityresultlauncher.IActivityResultLauncher
import ai.soldavik.ekyc.common.ekyc.vnpt.VNPT_DOCUMENT_TYPE
import ai.soldavik.fid.FIDPreferences
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

internal class VnptTakeOCRPhotoLauncher : IActivityResultLauncher<VNPT_DOCUMENT_TYPE, VnptTakeOCRPhotoLauncher.VnptOCRResult>() {
    /**
     * Every field stays null when its extra is absent or when no intent comes back.
     */
    internal class VnptOCRResult {
        var imageCardFront: String? = null
        var imageCardBehind: String? = null
        var ocrDataResult: String? = null
    }

    override fun getActivityContract(): ActivityResultContract<VNPT_DOCUMENT_TYPE, VnptOCRResult> {
        return VnptTakeOCRContracts()
    }

    internal class VnptTakeOCRContracts : ActivityResultContract<VNPT_DOCUMENT_TYPE, VnptOCRResult>() {
        override fun createIntent(context: Context, input: VNPT_DOCUMENT_TYPE?): Intent {
            try {
                val c = Class.forName("com.vnptit.idg.sdk.activity.VnptOcrActivity")
                val intent = Intent(context, c)
                intent.putExtra("ACCESS_TOKEN", FIDKeys.accessTokenEkyc())
                intent.putExtra("TOKEN_ID", FIDKeys.tokenIdEkyc())
                intent.putExtra("TOKEN_KEY", FIDKeys.tokenKeyEkyc())
                intent.putExtra("HIDE_TRADE_MARK", true)
                // A null input puts a null DOCUMENT_TYPE extra instead of omitting the extra.
                intent.putExtra("DOCUMENT_TYPE", input?.type)
                intent.putExtra("SELECT_DOCUMENT", false)
                intent.putExtra("SHOW_DIALOG_SUPPORT", true)
                intent.putExtra("CHECK_LIVENESS_CARD", false)
                intent.putExtra("LANGUAGE", FIDPreferences.language)
                intent.putExtra("CHALLENGE_CODE", "")
                return intent
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
            return Intent()
        }

        override fun parseResult(resultCode: Int, intent: Intent?): VnptOCRResult {
            // This logs whether an INFO_RESULT payload is present.
            SoldaVikLog.i("parseResult", "parseResult: hasInfoResult=${intent?.hasExtra("INFO_RESULT") == true}")
            // resultCode is not checked, so a returned intent is parsed even when the activity was
            // cancelled; only a null intent yields an all-null result.
            return when {
                intent != null -> {
                    VnptOCRResult().apply {
                        ocrDataResult = intent.getStringExtra("INFO_RESULT")
                        imageCardFront = intent.getStringExtra("FRONT_IMAGE")
                        imageCardBehind = intent.getStringExtra("REAR_IMAGE")
                    }
                }

                else -> VnptOCRResult()
            }
        }
    }
}
