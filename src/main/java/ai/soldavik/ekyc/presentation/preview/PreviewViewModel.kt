/*
 * Empty view model holding no state or behaviour of its own.
 */
package ai.soldavik.ekyc.presentation.preview

import androidx.lifecycle.ViewModel

class PreviewViewModel : ViewModel() {
}
