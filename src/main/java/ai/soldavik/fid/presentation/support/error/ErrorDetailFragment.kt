/*
 * Shows one support error as a vertical list with two groups: an info group for the error and a
 * chat group for the support conversation. onCreate moves the GameError and GameInfo from the
 * arguments written by newInstance into the view model. onViewCreated then builds both groups,
 * wires image previews, the resolve confirmation and reply navigation, and starts loading the chat
 * list and type info. Results come back through the companion's handlers, which receive the
 * fragment explicitly. A successful resolve replaces the error in the view model and the info
 * group, recomputes reply and resolve visibility, and reloads the chat.
 */
package ai.soldavik.fid.presentation.support.error

import ai.soldavik.base.adapter.group.GroupAdapter
import ai.soldavik.base.adapter.group.GroupData
import ai.soldavik.fid.R
import ai.soldavik.fid.common.FidActionResult
import ai.soldavik.fid.common.getAppString
import ai.soldavik.fid.common.onSafeClick
import ai.soldavik.fid.common.recyclerview.GroupDividerDecorator
import ai.soldavik.fid.domain.model.DataPage
import ai.soldavik.fid.domain.model.support.SupportChat
import ai.soldavik.fid.domain.model.support.GameError
import ai.soldavik.fid.domain.model.support.GameInfo
import ai.soldavik.fid.presentation.FidFragment
import ai.soldavik.fid.presentation.common.FIDConfirmDialog
import ai.soldavik.fid.presentation.support.PreviewImageDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ErrorDetailFragment : FidFragment() {


    companion object {
        private const val ERROR_GAME_EXTRA = "ERROR_GAME_EXTRA"
        private const val GAME_INFO_EXTRA = "GAME_INFO_EXTRA"

        /**
         * Both values are stored in the arguments as parcelables and read back in onCreate; a
         * fragment created without this factory fails the casts there.
         */
        internal fun newInstance(
            gameInfo: GameInfo,
            error: GameError
        ): ErrorDetailFragment {
            val fragment = ErrorDetailFragment()
            fragment.arguments = bundleOf(
                ERROR_GAME_EXTRA to error,
                GAME_INFO_EXTRA to gameInfo,
            )
            return fragment
        }

        private fun onBackClick(fragment: ErrorDetailFragment, view: View) {
            fragment.popBack()
        }

        /**
         * Only a result with data refreshes the type info; a result carrying an exception is
         * ignored here.
         */
        private fun onTypeInfoResult(
            fragment: ErrorDetailFragment,
            result: FidActionResult<*>
        ) {
            if (result.data != null) {
                fragment.infoGroup.updateTypeInfo()
            }
        }

        /**
         * An exception shows an alert. Data is the updated error, which replaces the one in the
         * view model and the info group.
         */
        private fun onResolveResult(
            fragment: ErrorDetailFragment,
            result: FidActionResult<*>
        ) {
            when {
                result.exception != null -> {
                    fragment.hideLoading()
                    result.exception?.printStackTrace()
                    fragment.showAlertError(result.exception?.message)
                }
                result.data != null -> {
                    fragment.hideLoading()
                    // The cast allows null, and in that case nothing is updated after loading is
                    // hidden.
                    val error = result.data as GameError?
                    error?.let {
                        fragment.viewModel.error = it
                        fragment.infoGroup.data = fragment.viewModel.error
                        fragment.chatGroup.isShowReply =
                            fragment.viewModel.error.status == GameError.STATUS.PROCESSING
                        fragment.chatGroup.isShowResolve =
                            fragment.viewModel.error.status != GameError.STATUS.DONE

                        // Reloads the chat list so it matches the new status; loading is shown
                        // again until onSupportChatResult runs.
                        fragment.observeSupportChat()
                    }
                }
            }
        }

        private fun onSupportChatResult(
            fragment: ErrorDetailFragment,
            result: FidActionResult<*>
        ) {
            when {
                result.exception != null -> {
                    fragment.hideLoading()
                    result.exception?.printStackTrace()
                    fragment.showAlertError(result.exception?.message)
                }
                result.data != null -> {
                    fragment.hideLoading()
                    // A null page or a null list clears the chat group.
                    fragment.chatGroup.resetData((result.data as DataPage<SupportChat>?)?.dataList ?: emptyList())

                }
            }
        }
    }

    private val viewModel by viewModels<ErrorDetailViewModel>()
    /**
     * showLoading pairs with the hideLoading in onSupportChatResult, which hides it on either an
     * exception or data.
     */
    private fun observeSupportChat() {
        showLoading()
        viewModel.getSupportChatList().observe(viewLifecycleOwner) {
            onSupportChatResult(this, it)
        }
    }

    private fun observeTypeInfo() {
        viewModel.getTypeInfo().observe(viewLifecycleOwner) {
            onTypeInfoResult(this, it)
        }
    }

    private fun observeResolveError() {
        viewModel.resolveError().observe(viewLifecycleOwner) {
            onResolveResult(this, it)

        }
    }

    lateinit var rclvErrorDetail: RecyclerView
    lateinit var chatGroup: SupportChatGroupData
    lateinit var btnErrorDetailBack: Button
    /**
     * Assigned in onViewCreated; the companion result handlers read infoGroup and chatGroup, so no
     * result may arrive before they are set.
     */
    lateinit var infoGroup: ErrorInfoGroupData
    override val layoutAttrId: Int
        get() = R.attr.fid_layout_error_detail
    override val isHideHeader: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if an argument is missing, because the nullable result is cast to a non-null
        // type.
        viewModel.error = arguments?.getParcelable<GameError>(ERROR_GAME_EXTRA) as GameError
        viewModel.gameInfo = arguments?.getParcelable<GameInfo>(GAME_INFO_EXTRA) as GameInfo
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rclvErrorDetail = view.findViewById(R.id.rclvErrorDetail)
        btnErrorDetailBack = view.findViewById(R.id.btnErrorDetailBack)
        rclvErrorDetail.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val adapter = GroupAdapter()

        // Kept local while it is wired, then stored in the field that the result handlers use.
        val infoGroup = ErrorInfoGroupData(viewModel.error)
        infoGroup.onClickImage = {
            PreviewImageDialog(it).show(
                childFragmentManager,
                "preview-error-detail"
            )
        }
        adapter.addGroup(infoGroup)
        this.infoGroup = infoGroup


        val chatGroup = SupportChatGroupData()
        chatGroup.onClickImage = {
            PreviewImageDialog(it).show(
                childFragmentManager,
                "preview-error-detail"
            )
        }
        // Resolving asks for confirmation first; only onPerform starts the resolve request, and
        // cancelling does nothing.
        chatGroup.onResolve = {
            FIDConfirmDialog.newInstance(
                getAppString(R.string.fid_support_resolve_title),
                getAppString(R.string.fid_support_resolve_content),
                getAppString(R.string.fid_support_resolve_cancel),
                getAppString(R.string.fid_support_resolve_perform),
                object : FIDConfirmDialog.IFIDConfirmListener {
                    override fun onCancel() {
                    }

                    override fun onPerform() {
                        observeResolveError()
                    }
                }
            ).show(childFragmentManager, "confirm-resolve")

        }
        // Opens the reply screen for the error currently held in the view model, which a resolve
        // may have replaced.
        chatGroup.onReply = {
            navigate(
                ErrorReplyFragment.newInstance(viewModel.error)
            )
        }
        adapter.addGroup(chatGroup)
        rclvErrorDetail.addItemDecoration(
            chatGroup.getDecorator(
                requireActivity()
            )
        )

        // Reply is offered only while the status is PROCESSING, and resolve until the status is
        // DONE; onResolveResult reapplies both rules after a resolve.
        chatGroup.isShowReply = viewModel.error.status == GameError.STATUS.PROCESSING
        chatGroup.isShowResolve = viewModel.error.status != GameError.STATUS.DONE
        this.chatGroup = chatGroup

        rclvErrorDetail.adapter = adapter

        rclvErrorDetail.addItemDecoration(
            object : GroupDividerDecorator(
                requireActivity(),
                (rclvErrorDetail.adapter as GroupAdapter).groupManager,
                R.drawable.fid_shape_divider_vertical,
                false
            ) {
                // Only the chat group is ignored while it has items; otherwise every group is
                override fun ignoreGroup(): List<GroupData<*>> {
                    return if (chatGroup.count != 0) {
                        listOf(chatGroup)
                    } else (rclvErrorDetail.adapter as GroupAdapter).groupManager.data
                }

            }
        )

        btnErrorDetailBack.onSafeClick { onBackClick(this@ErrorDetailFragment, it) }

        infoGroup.gameName = viewModel.gameInfo.name

        // Both loads start only after infoGroup and chatGroup are assigned, because their result
        // handlers touch those fields.
        observeSupportChat()

        observeTypeInfo()

    }
}
