/*
 * Handles a pick in the server selection dialog. It stores the chosen GameServer's name on the
 * view model's error and refreshes the server shown in the info group. It then reloads characters
 * and closes the dialog.
 */
package unnamed

import ai.soldavik.fid.common.dialog.FidSelectionDialog
import ai.soldavik.fid.common.dialog.IFidSelectionItem
import ai.soldavik.fid.domain.model.support.GameServer
import ai.soldavik.fid.presentation.support.error.SubmitErrorFragment

class SubmitErrorServerSelectedLambda(
    val fragment: SubmitErrorFragment,
    val dialog: FidSelectionDialog
) : ((IFidSelectionItem<*>) -> Unit) {
    override fun invoke(data: IFidSelectionItem<*>) {
        with(fragment.viewModel.error) {
            gameServer = (data.data as GameServer).name
            fragment.infoGroup.updateServer()
            // Runs after gameServer is set, so characters load for the newly chosen server; a null
            // name falls back to an empty string.
            fragment.loadGameCharacter(fragment.viewModel.error.gameServer ?: "")
        }
        dialog.dismiss()
    }
}
