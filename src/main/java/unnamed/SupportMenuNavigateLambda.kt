/*
 * When invoked, passes the held text to the fragment's openUrl, with null as the second argument.
 */
package unnamed

import ai.soldavik.fid.presentation.support.menu.SupportMenuFragment

class SupportMenuNavigateLambda(val fragment: SupportMenuFragment, val text: String) : (() -> Unit) {
    override fun invoke() {
        SupportMenuFragment.FLAG_NONE
        fragment.openUrl(text, null)
    }
}
