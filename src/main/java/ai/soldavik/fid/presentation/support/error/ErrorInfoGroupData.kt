/*
 * Shows one GameError as a group of adapter rows: a detail row, and, when the error has images, a
 * title row followed by one row per image URI. getCount, getDataInGroup, getItemViewType,
 * getLayoutResource and onCreateVH all use the same position scheme, so each position resolves to
 * one piece of data, one layout and one holder. Setting gameName or calling updateTypeInfo sends a
 * payload change for position 0. The detail holder's payload onBind then redraws only the matching
 * line. Image taps pass the tapped URI to onClickImage.
 */
package ai.soldavik.fid.presentation.support.error

import ai.soldavik.base.adapter.BaseViewHolder
import ai.soldavik.base.adapter.group.GroupData
import ai.soldavik.base.adapter.group.GroupVH
import ai.soldavik.fid.R
import ai.soldavik.fid.common.getAppColor
import ai.soldavik.fid.common.getAppDrawable
import ai.soldavik.fid.common.getAppString
import ai.soldavik.fid.common.onDebouncedClick
import ai.soldavik.fid.common.widget.FontSpan
import ai.soldavik.fid.common.widget.LeftRightTextView
import ai.soldavik.fid.common.widget.SpannableBuilder
import ai.soldavik.fid.domain.model.support.GameError
import ai.soldavik.fid.utils.TimeUtils
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat

class ErrorInfoGroupData(data: GameError) : GroupData<GameError>(data) {

    /**
     * Each assignment, including null, notifies position 0 with GAME_NAME_PAYLOAD so only the game
     * line is rebuilt. While it is null, the row falls back to the error's gameCode.
     */
    var gameName: String? = null
        set(value) {
            field = value
            notifyChanged(0, GAME_NAME_PAYLOAD);
        }

    /**
     * Receives the URI string of the tapped image row; while null, taps do nothing.
     */
    var onClickImage: ((String) -> Unit)? = null

    override fun getCount(): Int {
        // Example: three images give 5 rows (detail, title, three images). No images give a single
        // detail row, so an empty image title never appears.
        return if (data.imageUriList.isEmpty()) 1 else data.imageUriList.size + 2
    }

    /**
     * Image rows are offset by the two leading rows, so position 4 returns imageUriList[2]. The
     * title row at position 1 carries no data and gets Unit.
     */
    override fun getDataInGroup(positionInGroup: Int): Any {
        if (data.imageUriList.isEmpty()) return data
        return when (positionInGroup) {
            0 -> data
            1 -> Unit
            else -> data.imageUriList[positionInGroup - 2]
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 is the detail row, 2 the image title and 3 an image. It must stay in step with
        // getCount and getDataInGroup, or a holder would be bound to the wrong data type.
        return if (data.imageUriList.isEmpty() || position == 0) 1
        else if (position == 1) 2
        else 3
    }

    override fun getLayoutResource(viewType: Int): Int {
        // Any view type outside 1 to 3 gets INVALID_RESOURCE.
        return when (viewType) {
            1 -> R.layout.fid_item_error_info
            2 -> R.layout.fid_item_error_image_title
            3 -> R.layout.fid_item_error_image
            else -> GroupData.INVALID_RESOURCE
        }
    }

    override fun onCreateVH(itemView: View, viewType: Int): BaseViewHolder<*>? {
        // Unknown view types get no holder, matching the layout mapping above.
        return when (viewType) {
            1 -> ErrorInfoVH(itemView)
            2 -> ImageTitleVH(itemView)
            3 -> ImageVH(itemView)
            else -> null
        }
    }

    /**
     * Call this after the error's typeInfo changes, since the type line is redrawn only through
     * TYPE_PAYLOAD on position 0.
     */
    fun updateTypeInfo() {
        notifyChanged(0, TYPE_PAYLOAD)
    }

    companion object {
        /**
         * These keys are matched by ErrorInfoVH's payload onBind to refresh a single line of the
         * detail row instead of rebinding it fully.
         */
        const val STATUS_PAYLOAD = "STATUS_PAYLOAD"
        const val GAME_NAME_PAYLOAD = "GAME_NAME_PAYLOAD"
        const val TYPE_PAYLOAD = "TYPE_PAYLOAD"
    }

    inner class ErrorInfoVH(view: View) : GroupVH<GameError, ErrorInfoGroupData>(view) {
        val headerText: LeftRightTextView
        val serialText: TextView
        val gameText: TextView
        val serverText: TextView
        val nicknameText: TextView
        val typeText: TextView
        val statusText: TextView
        val descriptionText: TextView

        init {
            headerText = view.findViewById(R.id.lrtvErrorInfoItmHeader)
            serialText = view.findViewById(R.id.tvErrorInfoItmId)
            gameText = view.findViewById(R.id.tvErrorInfoItmGame)
            serverText = view.findViewById(R.id.tvErrorInfoItmServer)
            nicknameText = view.findViewById(R.id.tvErrorInfoItmNickname)
            typeText = view.findViewById(R.id.tvErrorInfoItmType)
            statusText = view.findViewById(R.id.tvErrorInfoItmStatus)
            descriptionText = view.findViewById(R.id.tvErrorInfoItmDescription)
        }

        /**
         * Text, color and background are always set together. This way a recycled view never keeps
         * one status's style under another status's label.
         */
        private fun updateStatus(status: GameError.STATUS) {
            when (status) {
                GameError.STATUS.DONE -> {
                    statusText.text = getAppString(R.string.fid_support_error_item_status_done)
                    statusText.setTextColor(getAppColor(R.color.fid_green))
                    statusText.background =
                        getAppDrawable(R.drawable.fid_shape_rectangle_green_bg_corner_12px)
                }
                GameError.STATUS.CREATED -> {
                    statusText.text = getAppString(R.string.fid_support_error_item_status_created)
                    statusText.setTextColor(getAppColor(R.color.fid_orange))
                    statusText.background =
                        getAppDrawable(R.drawable.fid_shape_rectangle_orange_bg_corner_12px)
                }
                GameError.STATUS.PROCESSING -> {
                    statusText.text =
                        getAppString(R.string.fid_support_error_item_status_processing)
                    statusText.setTextColor(getAppColor(R.color.fid_blue))
                    statusText.background =
                        getAppDrawable(R.drawable.fid_shape_rectangle_blue_bg_corner_12px)
                }
                GameError.STATUS.PENDING -> {
                    statusText.text = getAppString(R.string.fid_support_error_item_status_pending)
                    statusText.setTextColor(getAppColor(R.color.fid_text_game_primary))
                    statusText.background =
                        getAppDrawable(R.drawable.fid_shape_white_bg_gray_stroke_corner_12px)
                }
            }
        }

        override fun onBind(vhData: GameError) {
            val errorInfo = vhData

            updateStatus(errorInfo.status)

            // The creation time is reformatted from the stored pattern to the display pattern. A
            // missing dateInfo or createdDate sets an empty string, so a reused view does not keep
            // an earlier row's date.
            headerText.setRightText(errorInfo.dateInfo?.createdDate?.let {
                TimeUtils.convertDateString(
                    it,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "HH:mm dd/MM/yyyy",
                )
            } ?: "")

            serialText.text = getAppString(
                R.string.fid_support_error_item_title_format,
                arrayOf<Any>(errorInfo.serial)
            )

            // Once gameName is known it takes precedence over the raw gameCode.
            gameText.text = buildLabel(
                getAppString(R.string.fid_support_error_detail_game),
                gameName ?: errorInfo.gameCode
            )

            serverText.text = buildLabel(
                getAppString(R.string.fid_support_error_detail_server),
                errorInfo.gameServer
            )

            nicknameText.text = buildLabel(
                getAppString(R.string.fid_support_error_detail_nickname),
                errorInfo.nickName
            )

            typeText.text = buildLabel(
                getAppString(R.string.fid_support_error_detail_type),
                errorInfo.typeInfo?.name
            )

            descriptionText.text = buildLabel(
                getAppString(R.string.fid_support_error_detail_description),
                errorInfo.description
            )
        }

        /**
         * The semibold font span covers only the label. The ": " separator and the content are
         * appended after it in the regular font.
         */
        private fun buildLabel(
            label: String, content: String? = null
        ): CharSequence {
            return SpannableBuilder(label).withSpan(
                FontSpan(
                    ResourcesCompat.getFont(itemView.context, R.font.fid_montserrat_semibold)
                )
            ).appendText(": ").appendText(content).spannedText
        }

        override fun onBind(vhData: GameError, payloads: MutableList<Any>) {
            val errorInfo = vhData

            super.onBind(errorInfo, payloads)

            // Payloads are checked independently, so one update can refresh several lines at once.
            if (payloads.contains(STATUS_PAYLOAD)) updateStatus(errorInfo.status)
            if (payloads.contains(GAME_NAME_PAYLOAD)) gameText.text = buildLabel(
                getAppString(R.string.fid_support_error_detail_game),
                gameName ?: errorInfo.gameCode
            )
            if (payloads.contains(TYPE_PAYLOAD)) typeText.text = buildLabel(
                getAppString(R.string.fid_support_error_detail_type),
                errorInfo.typeInfo?.name
            )
        }
    }

    inner class ImageVH(view: View) : GroupVH<String, ErrorInfoGroupData>(view) {

        /**
         * The click handler is attached once, when the holder is created. It looks up the URI from
         * the holder's current adapter position at tap time, so a recycled holder reports the
         * image it shows now. It only attaches when the item view is a LeftRightTextView.
         */
        init {
            (itemView as? LeftRightTextView)?.let { tv ->
                tv.showRightIcon(false)
                tv.onDebouncedClick {
                    (getDataInGroup(mapAdapterPositionToGroupPosition(adapterPosition)) as? String)?.let {
                        onClickImage?.invoke(it)
                    }
                }
            }
        }

        override fun onBind(vhData: String) {
            val image = vhData
            // Only the last path segment of the URI is shown as the row text, not the full URI.
            super.onBind(image)
            (itemView as LeftRightTextView).setLeftText(Uri.parse(image).lastPathSegment)
        }
    }

    /**
     * The title row's content comes entirely from its layout, so it binds nothing from the Unit
     * data.
     */
    class ImageTitleVH(view: View) : GroupVH<Unit, ErrorInfoGroupData>(view) {
    }
}
