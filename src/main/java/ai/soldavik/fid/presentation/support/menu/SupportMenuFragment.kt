/*
 * Shows a four-column grid of support options and sends each tap either to another screen or to an
 * external link. onViewCreated builds the grid, sets the adapter's click handler, loads six
 * SUPPORT_TYPE values and then asks SupportMenuViewModel to fetch GameInfo. The handler reads
 * viewModel.info when the tap happens, so a tap before the fetch succeeds uses the default
 * GameInfo. Link types go through openUrl, which tries the app URL and runs a fallback callback
 * when no app can open it.
 */
package ai.soldavik.fid.presentation.support.menu

import ai.soldavik.fid.FID
import ai.soldavik.fid.FIDPreferences
import ai.soldavik.fid.R
import ai.soldavik.fid.common.recyclerview.SpaceItemDecoration
import ai.soldavik.fid.domain.model.support.SUPPORT_TYPE
import ai.soldavik.fid.presentation.FidFragment
import ai.soldavik.fid.presentation.account.AccountDetailFragment
import ai.soldavik.fid.presentation.connectaccount.ConnectAccountFragment
import ai.soldavik.fid.presentation.support.error.ErrorListFragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import unnamed.SupportMenuNavigateLambda
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SupportMenuFragment : FidFragment() {

    companion object {
        const val FLAG_NONE = 0
    }

    override val layoutAttrId = R.attr.fid_layout_support_menu

    private val viewModel: SupportMenuViewModel by viewModels()

    lateinit var rclvSupportMenuDlg: RecyclerView

    override val isHideHeader: Boolean
        get() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rclvSupportMenuDlg = view.findViewById(R.id.rclvSupportMenu)
        rclvSupportMenuDlg.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        // Spacing falls back to 0 px when the application context is null.
        rclvSupportMenuDlg.addItemDecoration(SpaceItemDecoration(FID.applicationContext?.resources?.getDimensionPixelSize(R.dimen.fid_dimen_4px)
                ?: 0))
        rclvSupportMenuDlg.adapter = SupportMenuAdapter().apply {
            onItemSelected = { type ->
                when (type) {
                    SUPPORT_TYPE.ACCOUNT -> {
                        // `!= false` treats missing authentication as linked: null or true opens
                        // AccountDetailFragment, and only an explicit false opens
                        // ConnectAccountFragment.
                        if (FIDPreferences.authentication?.isLinkedAccountWithPhone() != false) {
                            navigate(AccountDetailFragment())
                        } else {
                            navigate(ConnectAccountFragment())
                        }
                    }
                    SUPPORT_TYPE.SUBMIT_ERROR -> {
                        navigate(ErrorListFragment.newInstance(viewModel.info))
                    }
                    else -> {
                        val info = viewModel.info
                        val appUrl = info.getAppUrl(type)
                        val webUrl = info.getWebUrl(type)
                        // Every listed type other than ACCOUNT and SUBMIT_ERROR lands here; the
                        // web URL goes to SupportMenuNavigateLambda, which openUrl invokes only
                        // when no activity accepts the app URL.
                        openUrl(appUrl, SupportMenuNavigateLambda(this@SupportMenuFragment, webUrl))
                    }
                }
            }
            // HOTLINE is left out, so the grid shows six cells.
            resetData(listOf(
                SUPPORT_TYPE.FAN_PAGE,
                SUPPORT_TYPE.GROUP,
                SUPPORT_TYPE.CHAT,
                SUPPORT_TYPE.ACCOUNT,
                SUPPORT_TYPE.WEBSITE,
                SUPPORT_TYPE.SUBMIT_ERROR))
        }
        viewModel.getSupportInfo()
    }

    /**
     * @param onFailure called when no app can open the url
     */
    fun openUrl(url: String, onFailure: (()->Unit)?) {
        // Only ActivityNotFoundException is caught, so other failures propagate to the caller,
        // such as requireActivity throwing when the fragment is not attached.
        try {
            val webpage: Uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            requireActivity().startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            anfe.printStackTrace()
            onFailure?.invoke()
        }
    }
}
