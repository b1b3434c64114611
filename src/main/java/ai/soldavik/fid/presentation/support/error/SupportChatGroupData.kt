/*
 * Lays out support chat messages as rows of one group in a grouped RecyclerView adapter. Each
 * message gets a header row and an action row. An expanded message with attachments also gets an
 * attachment title row and one row per image between those two. getCount, getDataInGroup,
 * getItemViewType and the collapse toggle all walk the same per-message row counts to turn a group
 * position into a message and a row kind, so the holders and the divider decorator depend on that
 * shared layout. resetData replaces the messages, and the flag and callback fields are read by the
 * rows when they bind or are clicked.
 */
package ai.soldavik.fid.presentation.support.error

import ai.soldavik.base.adapter.BaseViewHolder
import ai.soldavik.base.adapter.group.GroupData
import ai.soldavik.base.adapter.group.GroupVH
import ai.soldavik.fid.R
import ai.soldavik.fid.common.getAppString
import ai.soldavik.fid.common.gone
import ai.soldavik.fid.common.onDebouncedClick
import ai.soldavik.fid.common.onSafeClick
import ai.soldavik.fid.common.recyclerview.DividerDecorator
import ai.soldavik.fid.common.show
import ai.soldavik.fid.common.widget.FontSpan
import ai.soldavik.fid.common.widget.LeftRightTextView
import ai.soldavik.fid.common.widget.SpannableBuilder
import ai.soldavik.fid.domain.model.support.SupportChat
import ai.soldavik.fid.utils.TimeUtils
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

class SupportChatGroupData : GroupData<List<SupportChatGroupData.SupportChatVHInfo>>(listOf()) {

    /**
     * Read when an action row binds, so changing them alone does not update rows already on
     * screen; both only affect admin messages.
     */
    var isShowReply = true
    var isShowResolve = true

    /**
     * Invoked from the reply button of any admin message's action row, without passing which
     * message it was.
     */
    var onReply : () -> Unit = {}

    var onResolve : () -> Unit = {}

    /**
     * Receives the URI string of the tapped attachment row.
     */
    var onClickImage : (String) -> Unit = {}

    /**
     * Total of each message's row count; e.g. one collapsed message (2) plus one expanded with 2
     * images (5) gives 7.
     */
    override fun getCount(): Int {
        return data.sumBy { it.countItem() }
    }

    /**
     * Returns the message info for header and action rows, Unit for the attachment title row, and
     * the URI string for an image row; positionInGroup must be below getCount.
     */
    override fun getDataInGroup(positionInGroup: Int): Any {
        // Find the chat owning this position; end ends up at that chat's last position
        var end = 0
        var index = 0
        for (info in data) {
            // Adding the span minus one puts end on the message's last row; with the 7 rows above,
            // position 4 passes the first message (end 1, then 2) and stops at end 6 in the
            // second.
            end += info.countItem() - 1
            if (positionInGroup <= end) {
                break
            }
            end++
            index++
        }
        val dataInfo = data[index]
        if (dataInfo.isCollapse || dataInfo.imageList.isEmpty()) {
            return dataInfo
        }
        // Expanded layout from the message's first row p: header p, title p+1, images p+2 to
        // end-1, action row end; in the example imageStart is 4, so position 4 is the first image.
        val imageStart = end - dataInfo.imageList.size
        val imageEnd = end - 1
        return if (positionInGroup == imageStart - 1) {
            Unit
        } else if (positionInGroup == imageStart - 2) {
            dataInfo
        } else if (positionInGroup in imageStart..imageEnd) {
            dataInfo.imageList[positionInGroup - imageStart]
        } else {
            // Only end itself is left here, the action row.
            dataInfo
        }
    }

    fun getDecorator(context: Context) = SupportChatDecorator(context)

    /**
     * Mirrors getDataInGroup case by case, so each position's view type matches the object it is
     * bound with.
     */
    override fun getItemViewType(position: Int): Int {
        // Find the chat owning this position; end ends up at that chat's last position
        var end = 0
        var groupIndex = 0
        for (info in data) {
            end += info.countItem() - 1
            if (position <= end) {
                break
            }
            end++
            groupIndex++
        }
        val dataInfo = data[groupIndex]
        // Two-row layout: the header comes first and end is the action row.
        if (dataInfo.isCollapse || dataInfo.imageList.isEmpty()) {
            return if (position == end) {
                VIEW_TYPE_BOTTOM
            } else {
                VIEW_TYPE_CHAT
            }
        }
        val imageStart = end - dataInfo.imageList.size
        val imageEnd = end - 1
        return if (position == imageStart - 1) {
            VIEW_TYPE_BOTTOM_IMAGE
        } else if (position == imageStart - 2) {
            VIEW_TYPE_CHAT
        } else if (position in imageStart..imageEnd) {
            VIEW_TYPE_IMAGE
        } else {
            VIEW_TYPE_BOTTOM
        }
    }

    override fun getLayoutResource(viewType: Int): Int {
        return when (viewType) {
            VIEW_TYPE_CHAT -> R.layout.fid_item_support_chat_header
            VIEW_TYPE_IMAGE -> R.layout.fid_item_error_image
            VIEW_TYPE_BOTTOM -> R.layout.fid_item_support_chat_bottom
            VIEW_TYPE_BOTTOM_IMAGE -> R.layout.fid_item_error_image_title
            else -> GroupData.INVALID_RESOURCE
        }
    }

    override fun onCreateVH(itemView: View, viewType: Int): BaseViewHolder<*>? {
        return when (viewType) {
            VIEW_TYPE_CHAT -> ChatVH(itemView)
            VIEW_TYPE_IMAGE -> ImageVH(itemView)
            VIEW_TYPE_BOTTOM -> ActionVH(itemView)
            VIEW_TYPE_BOTTOM_IMAGE -> BottomVH(itemView)
            else -> null
        }
    }

    /**
     * Wraps every chat in new info, so all messages start expanded and earlier collapse states are
     * dropped; the notify is skipped when no group manager is set.
     */
    fun resetData(chatList: List<SupportChat>) {
        data = chatList.map { SupportChatVHInfo(it) }
        groupManager?.notifyDataSetChanged()
    }

    /**
     * Leaves a divider only below action rows, separating one message block from the next.
     */
    inner class SupportChatDecorator(context: Context) : DividerDecorator(
        ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.fid_shape_divider_vertical,
            context.theme
        )
    ) {
        override fun getDividerOffset(
            rect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Starts from the parent's offsets, then sets the bottom equal to the top wherever no
            // divider is wanted.
            super.getDividerOffset(rect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            val groupCount = count
            // An empty group or a row outside this group's adapter range gets no bottom space.
            if (groupCount == 0 || position >= adapterPosition + groupCount || adapterPosition > position) {
                rect.bottom = rect.top
                return
            }
            val groupPosition = mapAdapterPositionToGroupPosition(position)
            // Position 0 is always a header row, so it falls through to the zeroed case; elsewhere
            // only VIEW_TYPE_BOTTOM rows keep the divider.
            if (groupPosition > 0) {
                if (getItemViewType(groupPosition) != VIEW_TYPE_BOTTOM) {
                    rect.bottom = rect.top
                }
                return
            }
            rect.bottom = rect.top
        }
    }

    inner class ChatVH(view: View) : GroupVH<SupportChatVHInfo, SupportChatGroupData>(view) {

        private val accountView: LeftRightTextView = view.findViewById(R.id.lrtvSupportChatItmAccount)

        private val contentView: TextView = view.findViewById(R.id.tvSupportChatItmContent)

        init {
            itemView.onSafeClick(::toggleCollapse)
            accountView.setRightIconDrawable(
                ResourcesCompat.getDrawable(
                    itemView.resources,
                    R.drawable.fid_ic_support_chat_collapse,
                    itemView.context.theme
                )
            )
        }

        /**
         * end is found from the row counts before the flip, which is why the flip comes after the
         * loop.
         */
        private fun toggleCollapse(view: View) {
            val groupPosition = mapAdapterPositionToGroupPosition(adapterPosition)
            var end = 0
            var index = 0
            for (info in data) {
                end += info.countItem() - 1
                if (groupPosition <= end) {
                    break
                }
                end++
                index++
            }
            val dataInfo = data[index]
            dataInfo.isCollapse = !dataInfo.isCollapse
            // Without images the message keeps 2 rows either way, so only the header (end-1) and
            // the action row (end) are refreshed.
            if (dataInfo.imageList.isEmpty()) {
                notifyChanged(end, COLLAPSE_PAYLOAD)
                notifyChanged(end - 1, COLLAPSE_PAYLOAD)
            } else {
                if (dataInfo.isCollapse) {
                    // It was expanded, so end is the action row p+n+2; removing n+1 rows from p+1
                    // drops the title and images and leaves the action row at p+1 and the header
                    // at p. E.g. p 2, n 2: end 6, 3 rows removed from 3.
                    notifyRemove(end - dataInfo.imageList.size - 1, dataInfo.imageList.size + 1)
                    notifyChanged(end - dataInfo.imageList.size - 1, COLLAPSE_PAYLOAD)
                    notifyChanged(end - dataInfo.imageList.size - 2, COLLAPSE_PAYLOAD)
                } else {
                    // It was collapsed, so end is the action row p+1; inserting n+1 rows there
                    // pushes it to end+1+n, and then it and the header at end-1 are refreshed.
                    notifyInserted(end, dataInfo.imageList.size + 1)
                    notifyChanged(end + 1 + dataInfo.imageList.size, COLLAPSE_PAYLOAD)
                    notifyChanged(end - 1, COLLAPSE_PAYLOAD)
                }
            }

        }

        /**
         * Shows the date as HH:mm dd/MM/yyyy, or empty when it is missing. The label and icon
         * depend on the sender, and any sender other than USER is shown as admin. The content is
         * the sender's prefix in the semibold font, followed by the detail text.
         */
        override fun onBind(vhData: SupportChatVHInfo) {
            accountView.setRightText(
                vhData.chatData.dateInfo?.createdDate?.let {
                    TimeUtils.convertDateString(
                        it,
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "HH:mm dd/MM/yyyy"
                    )
                } ?: ""
            )
            if (vhData.chatData.sender == SupportChat.SENDER.USER) {
                accountView.setLeftIconDrawable(R.drawable.fid_ic_error_account)
                accountView.setLeftText(getAppString(R.string.fid_support_error_you))
            } else {
                accountView.setLeftIconDrawable(R.drawable.fid_ic_funzy)
                accountView.setLeftText(getAppString(R.string.fid_support_error_admin))
            }
            val spanBuilder = SpannableBuilder(
                getAppString(
                    if (vhData.chatData.sender == SupportChat.SENDER.USER) {
                        R.string.fid_support_chat_user_content
                    } else {
                        R.string.fid_support_chat_admin_content
                    }
                )
            )
                .withSpan(
                    FontSpan(
                        ResourcesCompat.getFont(
                            itemView.context,
                            R.font.fid_montserrat_semibold
                        )
                    )
                )
                .appendText(" ${vhData.chatData.detail}")
            contentView.text = spanBuilder.spannedText
            updateCollapse(vhData)
        }

        /**
         * Collapsed hides the message text and turns the arrow icon 180 degrees.
         */
        fun updateCollapse(data: SupportChatVHInfo) {
            if (data.isCollapse) {
                contentView.gone()
                accountView.setRightIconRotation(180f)
            } else {
                contentView.show()
                accountView.setRightIconRotation(0f)
            }
        }

        /**
         * Partial bind reacts only to COLLAPSE_PAYLOAD; any other payload leaves the row as it is.
         */
        override fun onBind(vhData: SupportChatVHInfo, payloads: MutableList<Any>) {
            if (payloads.contains(COLLAPSE_PAYLOAD)) {
                updateCollapse(vhData)
            }
        }
    }

    inner class ImageVH(view: View) : GroupVH<String, SupportChatGroupData>(view) {

        /**
         * The row is only set up when its item view is a LeftRightTextView.
         */
        init {
            (itemView as? LeftRightTextView)?.run {
                showRightIcon(false)
                onDebouncedClick {
                    // Looks the data up by the current position at click time rather than keeping
                    // the bound value, and ignores anything that is not a URI string.
                    val data = getDataInGroup(mapAdapterPositionToGroupPosition(adapterPosition))
                    if (data is String) {
                        onClickImage(data)
                    }
                }
            }
        }

        /**
         * Shows only the last path segment of the URI, such as a file name.
         */
        override fun onBind(vhData: String) {
            super.onBind(vhData)
            (itemView as LeftRightTextView).setLeftText(Uri.parse(vhData).lastPathSegment)
        }
    }

    inner class ActionVH(view: View) : GroupVH<SupportChatVHInfo, SupportChatGroupData>(view) {

        private val replyView: LeftRightTextView = view.findViewById(R.id.lrtvSupportChatItmReply)

        private val resolveView: LeftRightTextView = view.findViewById(R.id.lrtvSupportChatItmResolve)

        init {
            replyView.onSafeClick(::onReplyClick)
            resolveView.onSafeClick(::onResolveClick)
        }

        private fun onReplyClick(view: View) {
            onReply()
        }

        private fun onResolveClick(view: View) {
            onResolve()
        }

        /**
         * A collapsed message hides both buttons; otherwise each one depends on the sender and its
         * own flag.
         */
        override fun onBind(vhData: SupportChatVHInfo) {
            if (vhData.isCollapse) {
                replyView.gone()
                resolveView.gone()
            } else {
                updateReply(vhData)
                updateResolve(vhData)
            }
        }

        fun updateReply(data: SupportChatVHInfo) {
            if (data.chatData.sender == SupportChat.SENDER.ADMIN && isShowReply) {
                replyView.show()
            } else {
                replyView.gone()
            }
        }

        fun updateResolve(data: SupportChatVHInfo) {
            if (data.chatData.sender == SupportChat.SENDER.ADMIN && isShowResolve) {
                resolveView.show()
            } else {
                resolveView.gone()
            }
        }

        /**
         * Each payload is checked on its own, so one call can refresh collapse, reply and resolve
         * state together.
         */
        override fun onBind(vhData: SupportChatVHInfo, payloads: MutableList<Any>) {
            super.onBind(vhData, payloads)
            if (payloads.contains(COLLAPSE_PAYLOAD)) {
                if (vhData.isCollapse) {
                    replyView.gone()
                    resolveView.gone()
                } else {
                    updateReply(vhData)
                    updateResolve(vhData)
                }
            }
            if (payloads.contains(REPLY_PAYLOAD)) {
                updateReply(vhData)
            }
            if (payloads.contains(DONE_PAYLOAD)) {
                updateResolve(vhData)
            }
        }
    }

    /**
     * Holder for the attachment title row; it is bound with Unit and adds no behaviour of its own.
     */
    class BottomVH(view: View) : GroupVH<Unit, SupportChatGroupData>(view)

    /**
     * Row state for one message; the image list is taken from the chat once, when it is wrapped.
     */
    class SupportChatVHInfo(val chatData: SupportChat) {

        var isCollapse : Boolean = false

        val imageList = chatData.imageUriList

        /**
         * 2 rows (header and action) when collapsed or without images; otherwise header, title, n
         * images and action, e.g. 5 rows for 2 images.
         */
        fun countItem() : Int {
            return if (isCollapse || imageList.isEmpty()) {
                2
            } else {
                imageList.size + 3
            }
        }

    }

    companion object {
        private const val VIEW_TYPE_CHAT = 4

        private const val VIEW_TYPE_BOTTOM_IMAGE = 5

        private const val VIEW_TYPE_IMAGE = 6

        private const val VIEW_TYPE_BOTTOM = 7

        /**
         * Markers passed with change notifications so a holder updates only part of its row.
         */
        private const val COLLAPSE_PAYLOAD = "COLLAPSE_PAYLOAD"

        private const val REPLY_PAYLOAD = "REPLY_PAYLOAD"

        private const val DONE_PAYLOAD = "DONE_PAYLOAD"
    }
}
