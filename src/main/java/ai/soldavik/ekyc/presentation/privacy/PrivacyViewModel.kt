/*
 * Holds a selected document type for the privacy screen, initially CMND.
 */
package ai.soldavik.ekyc.presentation.privacy

import ai.soldavik.ekyc.domain.model.DOCUMENT_TYPE

import androidx.lifecycle.ViewModel

class PrivacyViewModel : ViewModel() {

    var documentType: DOCUMENT_TYPE = DOCUMENT_TYPE.CMND

}
