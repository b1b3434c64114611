/*
 * Handles a pick in the character selection dialog. It stores the chosen GameCharacter's nickname
 * on the view model's error, refreshes the nickname shown in the info group, and then closes the
 * dialog.
 */
package unnamed

import ai.soldavik.fid.common.dialog.FidSelectionDialog
import ai.soldavik.fid.common.dialog.IFidSelectionItem
import ai.soldavik.fid.domain.model.support.GameCharacter
import ai.soldavik.fid.presentation.support.error.SubmitErrorFragment

class SubmitErrorCharacterSelectedLambda(
    val fragment: SubmitErrorFragment,
    val dialog: FidSelectionDialog
) : ((IFidSelectionItem<*>) -> Unit) {
    override fun invoke(data: IFidSelectionItem<*>) {
        with(fragment.viewModel.error) {
            nickName = (data.data as GameCharacter).nickname
            fragment.infoGroup.updateNickname()
        }
        dialog.dismiss()
    }
}
