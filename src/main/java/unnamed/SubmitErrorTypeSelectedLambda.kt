/*
 * Handles a pick in the error type selection dialog. It stores the chosen GameErrorTypeInfo on the
 * view model's error, refreshes the type shown in the info group, and then dismisses the dialog.
 */
package unnamed

import ai.soldavik.fid.common.dialog.FidSelectionDialog
import ai.soldavik.fid.common.dialog.IFidSelectionItem
import ai.soldavik.fid.domain.model.support.GameErrorTypeInfo
import ai.soldavik.fid.presentation.support.error.SubmitErrorFragment

class SubmitErrorTypeSelectedLambda(
    val fragment: SubmitErrorFragment,
    val dialog: FidSelectionDialog
) : ((IFidSelectionItem<*>) -> Unit) {
    override fun invoke(data: IFidSelectionItem<*>) {
        with(fragment.viewModel.error) {
            typeInfo = data.data as GameErrorTypeInfo
            fragment.infoGroup.updateType()
        }
        dialog.dismiss()
    }
}
