/*
 * Holds state shared by the eKYC screens as LiveData: captured image URIs for front, back,
 * passport and portrait, the chosen document type, which defaults to CMND, and a retake flag. It
 * also sends flow tracking events in the background.
 */
package ai.soldavik.ekyc.presentation

import ai.soldavik.ekyc.common.onException
import ai.soldavik.ekyc.domain.action.TrackingAction
import ai.soldavik.ekyc.domain.model.DOCUMENT_TYPE
import ai.soldavik.ekyc.domain.model.FLOW_TRACKING

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class EkycViewModel : ViewModel() {
    var uriFront: MutableLiveData<String> = MutableLiveData("")
    var uriBehind: MutableLiveData<String> = MutableLiveData("")
    var uriPassport: MutableLiveData<String> = MutableLiveData("")
    var uriPortrait: MutableLiveData<String> = MutableLiveData("")
    var documentType: MutableLiveData<DOCUMENT_TYPE> = MutableLiveData(DOCUMENT_TYPE.CMND)
    var isRetakePhoto: MutableLiveData<Boolean> = MutableLiveData(false)


    /**
     * Runs in viewModelScope, so an event still in progress is cancelled when the ViewModel is
     * cleared. Each call builds a new TrackingAction and collects its flow to execute it.
     */
    fun tracking(flow: FLOW_TRACKING, isSuccess: Boolean) {
        viewModelScope.launch {
            val rv = TrackingAction.TrackingRV(
                flow,
                isSuccess
            )
            val action = TrackingAction().invoke(rv)

            // Tracking is fire-and-forget: errors and results are ignored
            action.onException {

            }.collect {

            }
        }
    }
}
