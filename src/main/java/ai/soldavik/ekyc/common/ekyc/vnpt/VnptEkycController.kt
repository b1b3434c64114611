/*
 * Runs the VNPT eKYC capture flow as a shared controller: one launcher for ID-card OCR and one for
 * portrait capture per activity, each kept in a map keyed by the activity's hashCode. register
 * must be called with a FragmentActivity before openOCRFull or takePortrait; until then the
 * current launchers are null and those calls do nothing. openOCRFull runs before takePortrait
 * because it turns the OCR result into a hash, stores it and hands it to the portrait launcher.
 * Background work runs on the IO dispatcher, and callbacks are posted back to the Main dispatcher.
 */
package ai.soldavik.ekyc.common.ekyc.vnpt

import ai.soldavik.ekyc.common.ekyc.I3rdPartyEkycController
import ai.soldavik.ekyc.common.ekyc.vnpt.action.GetVnptHashImageAction
import ai.soldavik.ekyc.common.ekyc.vnpt.action.HandlePortraitDataAction
import ai.soldavik.ekyc.common.ekyc.vnpt.resultlauncher.VnptTakeOCRPhotoLauncher
import ai.soldavik.ekyc.common.ekyc.vnpt.resultlauncher.VnptTakePortraitLauncher
import ai.soldavik.ekyc.common.onException
import ai.soldavik.ekyc.domain.APIException
import ai.soldavik.ekyc.domain.model.DOCUMENT_TYPE
import android.content.Context
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class VnptEkycController : I3rdPartyEkycController {
    /**
     * Empty until an OCR run succeeds; then it holds the last hash that GetVnptHashImageAction
     * emitted, written on the Main dispatcher.
     */
    var hashImage: String = ""
    /**
     * Keyed by activity hashCode, so registering the same activity again reuses its launcher
     * instead of registering a second one.
     */
    private val ocrResultLauncherMap =
        ConcurrentHashMap<Int, VnptTakeOCRPhotoLauncher>()
    private val portraitResultLauncherMap =
        ConcurrentHashMap<Int, VnptTakePortraitLauncher>()
    /**
     * Points at the launcher of the most recently registered activity; unregister sets it back to
     * null.
     */
    private var ocrResultLauncher: VnptTakeOCRPhotoLauncher? = null
    var portraitResultLauncher: VnptTakePortraitLauncher? = null

    override fun init(context: Context) {

    }

    /**
     * Only a FragmentActivity is handled; any other Context leaves every field unchanged.
     */
    override fun register(context: Context) {
        if (context is FragmentActivity) {
            if (ocrResultLauncherMap.containsKey(context.hashCode())) {
                ocrResultLauncher = ocrResultLauncherMap[context.hashCode()]
            } else {
                ocrResultLauncher = VnptTakeOCRPhotoLauncher()
                ocrResultLauncher?.register(context)
                ocrResultLauncher?.let { ocrResultLauncherMap[context.hashCode()] = it }
            }

            if (portraitResultLauncherMap.containsKey(context.hashCode())) {
                portraitResultLauncher = portraitResultLauncherMap[context.hashCode()]
            } else {
                portraitResultLauncher = VnptTakePortraitLauncher()
                portraitResultLauncher?.register(context)
                portraitResultLauncher?.let { portraitResultLauncherMap[context.hashCode()] = it }
            }
        }
    }

    /**
     * Clears the current launchers even if another activity registered later, but removes map
     * entries only for this activity.
     */
    override fun unregister(context: Context) {
        if (context is FragmentActivity) {
            ocrResultLauncher = null
            portraitResultLauncher = null
            ocrResultLauncherMap.remove(context.hashCode())
            portraitResultLauncherMap.remove(context.hashCode())
        }
    }



    /**
     * Calls back nothing if the launcher is null or the scan result has no OCR data; otherwise
     * hashes the OCR data on the IO dispatcher and reports the front image, back image and hash.
     */
    fun openOCRFull(documentType: DOCUMENT_TYPE?, onSuccess: (String?, String?, String) -> Unit, onFail: (APIException?) -> Unit) {
        ocrResultLauncher?.launch(getVnptDocumentTypeValue(documentType)) {
            if (it.ocrDataResult != null) {
                val imageCardFront = it.imageCardFront
                val imageCardBehind = it.imageCardBehind
                CoroutineScope(Dispatchers.IO).launch {
                    val rv = GetVnptHashImageAction.GetVnptHashImageRV()
                    rv.vnptOCRDataResult = it.ocrDataResult ?: ""
                    // A null ocrDataResult is sent as an empty string.
                    GetVnptHashImageAction().invoke(rv).onException {
                        CoroutineScope(Dispatchers.Main).launch {
                            // An error that is not an APIException reaches onFail as null.
                            onFail(it as? APIException)
                        }
                    }.collect { data ->
                        CoroutineScope(Dispatchers.Main).launch {
                            hashImage = data
                            // The portrait launcher receives the hash here, so takePortrait should
                            // follow a successful openOCRFull.
                            portraitResultLauncher?.setVnptOCRHashImage(data)
                            onSuccess(imageCardFront, imageCardBehind, data)
                        }
                    }
                }
            }
        }
    }

    /**
     * A null capture result is ignored; onSuccess gets the portrait image URI only after
     * HandlePortraitDataAction emits a value.
     */
    fun takePortrait(documentType: DOCUMENT_TYPE?, onSuccess: (String?) -> Unit, onFail: (APIException?) -> Unit) {
        portraitResultLauncher?.launch(getVnptDocumentTypeValue(documentType)) {
            it?.let { result ->
                CoroutineScope(Dispatchers.IO).launch {
                    val rv = HandlePortraitDataAction.HandlePortraitDataRV()
                    rv.portraitDataResult = result.portraitDataResult
                    HandlePortraitDataAction().invoke(rv).onException {
                        CoroutineScope(Dispatchers.Main).launch {
                            onFail(it as? APIException)
                        }
                    }.collect {
                        CoroutineScope(Dispatchers.Main).launch {
                            // Runs once for each value the flow emits.
                            onSuccess(result.portraitImageUri)
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps CMND, null and any unlisted type to CCCD, and PASSPORT to PASSPORT; for example, null
     * becomes CCCD.
     */
    private fun getVnptDocumentTypeValue(documentType: DOCUMENT_TYPE?): VNPT_DOCUMENT_TYPE {
        return when(documentType) {
            DOCUMENT_TYPE.CMND -> {
                // CMND is mapped to CCCD
                VNPT_DOCUMENT_TYPE.CCCD
            }
            DOCUMENT_TYPE.PASSPORT -> {
                VNPT_DOCUMENT_TYPE.PASSPORT
            }
            else -> {
                VNPT_DOCUMENT_TYPE.CCCD
            }
        }
    }

    companion object {

        private var instance: VnptEkycController? = null

        /**
         * Creates the instance on the first call; after that, calls return the stored object.
         */
        fun getInstance(): VnptEkycController {
            if (instance == null) {
                synchronized(VnptEkycController::class.java) {
                    instance = VnptEkycController()
                }
            }

            return instance!!
        }
    }
}
