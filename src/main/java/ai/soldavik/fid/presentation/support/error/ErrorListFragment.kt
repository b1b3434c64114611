/*
 * Shows a paged list of reported errors for one game, with buttons to dial a support hotline,
 * submit a new error or go back. onViewCreated sets up the list and starts a reset load. The
 * adapter's load-more callback then fetches later pages through the same loadErrors path. The view
 * model holds the page counter between calls, so a reset load replaces the adapter's data and each
 * later load appends to it.
 */
package ai.soldavik.fid.presentation.support.error

import ai.soldavik.fid.R
import ai.soldavik.fid.common.onSafeClick
import ai.soldavik.fid.common.recyclerview.DividerDecorator
import ai.soldavik.fid.common.widget.LeftRightTextView
import ai.soldavik.fid.domain.model.DataPage
import ai.soldavik.fid.domain.model.support.GameError
import ai.soldavik.fid.domain.model.support.GameInfo
import ai.soldavik.fid.presentation.FidFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class ErrorListFragment : FidFragment() {
    override val layoutAttrId: Int = R.attr.fid_layout_error_list
    override val isHideHeader: Boolean = true

    private val viewModel by viewModels<ErrorListViewModel>()
    private lateinit var btnReport: Button
    private lateinit var btnBack: Button
    private lateinit var lrtvHotline: LeftRightTextView
    private lateinit var rclvReport: RecyclerView
    private val adapter = GameErrorAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the fragment was created without the argument that newInstance puts
        // in the bundle.
        viewModel.gameInfo = arguments?.getParcelable<GameInfo>(GAME_INFO_EXTRA) as GameInfo
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnReport = view.findViewById(R.id.btnReportListReport)
        btnBack = view.findViewById(R.id.btnReportListBack)
        lrtvHotline = view.findViewById(R.id.lrtvReportListHotline)
        rclvReport = view.findViewById(R.id.rclvReportList)

        rclvReport.addItemDecoration(
            DividerDecorator(
                requireActivity(),
                R.drawable.fid_shape_divider_vertical, true
            )
        )

        rclvReport.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.VERTICAL, false
        )

        adapter.onLoadMore = {
            // Next page is appended without showing the loading overlay
            loadErrors(false) { adapter.addListItem(it.dataList, it.isHasMore) }
        }
        adapter.onClickErrorItem = {
            openDetail(it)
        }
        rclvReport.adapter = adapter

        lrtvHotline.setLeftText(getString(R.string.fid_support_hotline_format, HOTLINE))
        lrtvHotline.onSafeClick { dialHotline(it) }
        btnReport.onSafeClick { openSubmitError(it) }
        btnBack.onSafeClick { onBackClick(it) }

        // The first load resets the page to 1, shows the loading overlay and replaces whatever the
        // adapter held.
        loadErrors(true) { adapter.resetData(it.dataList, it.isHasMore) }
    }

    private fun openDetail(gameError: GameError) {
        navigate(ErrorDetailFragment.newInstance(viewModel.gameInfo, gameError))
    }

    private fun dialHotline(view: View) {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL with a tel: URI opens the dialer with HOTLINE filled in, but does not place
        // the call.
        intent.data = Uri.parse("tel:$HOTLINE")
        requireActivity().startActivity(intent)
    }

    /**
     * Each call observes a new LiveData from the view model for the view's lifetime. isReset both
     * resets the page counter and decides whether the overlay is shown and hidden. On failure, an
     * alert shows the exception message, or an empty string if there is none. onDone runs only
     * when data arrives with no exception.
     */
    private fun loadErrors(isReset: Boolean, onDone: (DataPage<GameError>) -> Unit) {
        if (isReset) {
            showLoading()
        }
        viewModel.getErrorList(isReset).observe(viewLifecycleOwner) {
            if (it.exception != null) {
                if (isReset) {
                    hideLoading()
                }
                it.exception?.printStackTrace()
                val message = (it.exception?.message ?: "")
                showAlertError(message)
            } else if (it.data != null) {
                if (isReset) {
                    hideLoading()
                }
                // The empty DataPage only guards against data becoming null after the check above.
                onDone(it.data ?: DataPage())
            }
        }
    }

    private fun openSubmitError(view: View) {
        navigate(SubmitErrorFragment.newInstance(viewModel.gameInfo))
    }

    private fun onBackClick(view: View) {
        popBack()
    }

    companion object {
        private const val GAME_INFO_EXTRA = "GAME_INFO_EXTRA"
        private const val HOTLINE = "1900000000"

        /**
         * Always create the fragment through here, so that onCreate can read the game info from
         * its arguments.
         */
        internal fun newInstance(gameInfo: GameInfo): ErrorListFragment {
            return ErrorListFragment().apply {
                arguments = bundleOf(GAME_INFO_EXTRA to gameInfo)
            }
        }
    }
}
