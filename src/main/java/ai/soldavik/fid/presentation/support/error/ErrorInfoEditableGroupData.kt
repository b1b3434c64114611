/*
 * Presents a GameError as a five-row form inside a grouped adapter, with rows for game, server,
 * nickname, error type and description. getItemViewType picks a view holder for each row,
 * getDataInGroup builds an EditFieldData snapshot from the shared GameError, and the view holders
 * render that snapshot. Typed text flows back from the EditTextVH watcher into the GameError
 * fields. The server, nickname and type rows are read-only text that pass taps to the onClick
 * callbacks; the owner then changes the GameError and calls the matching update method so the row
 * rebinds with UPDATE_CONTENT_PAYLOAD. Row positions are hard-coded in several methods and both
 * view holders, so they must change together.
 */
package ai.soldavik.fid.presentation.support.error

import ai.soldavik.base.adapter.BaseViewHolder
import ai.soldavik.base.adapter.group.GroupData
import ai.soldavik.base.adapter.group.GroupVH
import ai.soldavik.fid.R
import ai.soldavik.fid.common.getAppColor
import ai.soldavik.fid.common.getAppString
import ai.soldavik.fid.common.onSafeClick
import ai.soldavik.fid.common.widget.SpannableBuilder
import ai.soldavik.fid.domain.model.support.GameError
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView

class ErrorInfoEditableGroupData(data: GameError) : GroupData<GameError>(data) {
    /**
     * Invoked by ErrorTypeVH when row 3 is tapped, and does nothing while null; the server and
     * nickname callbacks work the same way for rows 1 and 2.
     */
    var onClickType: (() -> Unit)? = null
    var onClickServer: (() -> Unit)? = null
    var onClickNickname: (() -> Unit)? = null

    /**
     * Shown in row 0 ahead of data.gameCode; the setter calls notifyChanged(0) without a payload,
     * so row 0 gets a full onBind that resets its hint, text and length filter.
     */
    var gameName: String? = null
        set(value) {
            field = value
            notifyChanged(0)
        }

    /**
     * Rows 0 and 4 share the labelled edit-text layout and differ only by view holder, while rows
     * 1 to 3 use the selection layout.
     */
    override fun getLayoutResource(viewType: Int): Int {
        return when (viewType) {
            VIEW_TYPE_ERROR_EDIT_TEXT, VIEW_TYPE_ERROR_DISABLED_EDIT_TEXT, VIEW_TYPE_ERROR_MULTILINE_EDIT_TEXT ->
                R.layout.fid_item_edit_text_with_label_type
            VIEW_TYPE_ERROR_INFO_TYPE -> R.layout.fid_item_edit_text_selection_type
            else -> GroupData.INVALID_RESOURCE
        }
    }

    override fun onCreateVH(itemView: View, viewType: Int): BaseViewHolder<*>? {
        return when (viewType) {
            VIEW_TYPE_ERROR_EDIT_TEXT -> EditTextVH(itemView)
            VIEW_TYPE_ERROR_DISABLED_EDIT_TEXT -> DisabledEditTextVH(itemView)
            VIEW_TYPE_ERROR_MULTILINE_EDIT_TEXT -> MultiLineEditTextVH(itemView)
            VIEW_TYPE_ERROR_INFO_TYPE -> ErrorTypeVH(itemView)
            else -> null
        }
    }

    /**
     * Called by the owner after it changes data.nickName; the payload makes ErrorTypeVH refresh
     * only the text of row 2, and updateServer and updateType do the same for rows 1 and 3.
     */
    fun updateNickname() {
        notifyChanged(2, UPDATE_CONTENT_PAYLOAD)
    }

    fun updateServer() {
        notifyChanged(1, UPDATE_CONTENT_PAYLOAD)
    }

    fun updateType() {
        notifyChanged(3, UPDATE_CONTENT_PAYLOAD)
    }

    /**
     * Builds a fresh EditFieldData on each call from the current GameError, so it always reflects
     * the latest field values.
     */
    override fun getDataInGroup(positionInGroup: Int): Any? {
        return when (positionInGroup) {
            // Content falls back from gameName to gameCode to an empty string; for example, a null
            // gameName and a gameCode of "abc" show "abc".
            0 -> EditFieldData(
                label = getAppString(R.string.fid_error_game),
                content = gameName ?: data.gameCode ?: "",
                hint = getAppString(R.string.fid_error_game_hint),
                maxLength = 150
            )

            1 -> EditFieldData(
                label = getAppString(R.string.fid_error_server),
                content = data.gameServer ?: "",
                hint = getAppString(R.string.fid_error_server_hint),
                maxLength = 150
            )

            2 -> EditFieldData(
                label = getAppString(R.string.fid_error_character),
                content = data.nickName ?: "",
                hint = getAppString(R.string.fid_error_character_hint),
                maxLength = 150
            )

            // Row 3 passes no hint or maxLength, so both stay null.
            3 -> EditFieldData(
                label = getAppString(R.string.fid_error_type),
                content = data.typeInfo?.name ?: "",
            )

            4 -> EditFieldData(
                label = getAppString(R.string.fid_error_content),
                content = data.description ?: "",
                hint = getAppString(R.string.fid_error_content_hint),
                maxLength = 200
            )

            else -> ""
        }
    }

    /**
     * Must match the positions handled in getDataInGroup and getItemViewType.
     */
    override fun getCount(): Int {
        return 5
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_TYPE_ERROR_DISABLED_EDIT_TEXT
            1, 2, 3 -> VIEW_TYPE_ERROR_INFO_TYPE
            4 -> VIEW_TYPE_ERROR_MULTILINE_EDIT_TEXT
            else -> -1
        }
    }

    /**
     * Open so the disabled and multiline variants can reuse the watcher and binding; their own
     * init blocks run after this one and override the input settings.
     */
    open inner class EditTextVH(view: View) : GroupVH<EditFieldData, ErrorInfoEditableGroupData>(view) {
        val label: TextView = view.findViewById(R.id.tvEditTextWithLabelTypeItmLabel)
        val content: EditText = view.findViewById(R.id.edtEditTextWithLabelTypeItmContent)

        init {
            content.inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            content.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Do nothing
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Do nothing
                }

                // Runs on every text change, including the setText calls in onBind. Comparing the
                // text with the current content from getDataInGroup turns those programmatic
                // updates into no-ops, so only real user edits write to GameError and notify the
                // adapter. Without this check, each bind would trigger a notify and then another
                // bind.
                override fun afterTextChanged(editable: Editable?) {
                    val groupPosition = mapAdapterPositionToGroupPosition(adapterPosition)
                    val field = (getDataInGroup(groupPosition) as? EditFieldData)?.content
                    val text = editable.toString()

                    if (field != text)
                        when (groupPosition) {
                            0 -> {
                                // Game option
                                data.gameCode = text
                                notifyChanged(groupPosition, UPDATE_CONTENT_PAYLOAD)
                            }

                            1 -> {
                                // Server option
                                data.gameServer = text
                                notifyChanged(groupPosition, UPDATE_CONTENT_PAYLOAD)
                            }

                            2 -> {
                                // Nickname option
                                data.nickName = text
                                notifyChanged(groupPosition, UPDATE_CONTENT_PAYLOAD)

                            }

                            4 -> {
                                // Description option
                                data.description = text
                                notifyChanged(groupPosition, UPDATE_CONTENT_PAYLOAD)
                            }
                        }
                }
            })
        }

        /**
         * A full bind sets the label, hint and text, moves the cursor to the end, and then
         * reconciles the length filter.
         */
        override fun onBind(vhData: EditFieldData) {
            label.text = vhData.buildLabel()
            content.hint = vhData.hint
            content.setText(vhData.content)
            content.setSelection(vhData.content.length)

            val maxLength = vhData.maxLength
            val filterList = content.filters.toMutableList()
            val inputFilter = filterList.firstOrNull { it is InputFilter.LengthFilter } as? InputFilter.LengthFilter

            // The filter list is left alone only when an existing LengthFilter already has the
            // wanted max. Otherwise the old LengthFilter is dropped, and a new one is added when
            // maxLength is set. For example, a view recycled from a row with max 150 and bound to
            // row 4 gets its filter replaced by one of 200. Other filters are kept.
            if (!(inputFilter != null && (maxLength != null && inputFilter.max == maxLength))) {
                inputFilter?.let(filterList::remove)
                if (maxLength != null) {
                    filterList.add(InputFilter.LengthFilter(maxLength))
                }
                content.filters = filterList.toTypedArray()
            }
        }

        /**
         * The text is set only when it differs from the view, so the field being typed in, whose
         * content already matches, keeps its cursor; other payloads are ignored.
         */
        override fun onBind(vhData: EditFieldData, payloads: List<Any?>) {
            if (payloads.contains(UPDATE_CONTENT_PAYLOAD) && content.text.toString() != vhData.content) {
                content.setText(vhData.content)
                content.setSelection(vhData.content.length)
            }
        }
    }

    /**
     * Disabled after the base init has attached the watcher, so the field changes only through
     * binding.
     */
    inner class DisabledEditTextVH(view: View) : EditTextVH(view) {
        init {
            content.isEnabled = false
        }
    }

    /**
     * Replaces the input type set by the EditTextVH init with a multiline one and fixes the height
     * at lineCount lines, three by default.
     */
    inner class MultiLineEditTextVH(view: View, lineCount: Int = 3) : EditTextVH(view) {
        init {
            content.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            content.setLines(lineCount)
        }

        override fun onBind(vhData: EditFieldData) {
            super.onBind(vhData)
        }

        override fun onBind(vhData: EditFieldData, payloads: List<Any?>) {
            super.onBind(vhData, payloads)
        }
    }

    /**
     * Shows a read-only value; a tap hands the choice to the owner through the callbacks instead
     * of editing GameError here.
     */
    inner class ErrorTypeVH(view: View) : GroupVH<EditFieldData, ErrorInfoEditableGroupData>(view) {
        val label: TextView = view.findViewById(R.id.tvErrorTypeItmLabel)
        val content: TextView = view.findViewById(R.id.tvErrorTypeItmContent)

        init {
            content.onSafeClick {
                // The row is resolved at click time from adapterPosition, so a holder rebound to
                // another row still routes the tap correctly; positions outside 1 to 3 are
                // ignored.
                when (mapAdapterPositionToGroupPosition(adapterPosition)) {
                    1 -> {
                        // Click server
                        onClickServer?.invoke()
                    }

                    2 -> {
                        // Click nickname
                        onClickNickname?.invoke()
                    }

                    3 -> {
                        onClickType?.invoke()
                    }
                }
            }
        }

        override fun onBind(vhData: EditFieldData) {
            label.text = vhData.buildLabel()
            content.text = vhData.content
            content.hint = vhData.hint
        }

        /**
         * Only the value text is refreshed; the label and hint keep the values from the last full
         * bind.
         */
        override fun onBind(vhData: EditFieldData, payloads: List<Any?>) {
            if (payloads.contains(UPDATE_CONTENT_PAYLOAD)) {
                content.text = vhData.content
            }
        }
    }

    /**
     * Immutable snapshot of one row. The enabled flag only controls the label marker, and no row
     * in getDataInGroup sets it, so every label gets the marker.
     */
    class EditFieldData(
        val label: String,
        val content: String,
        val hint: String? = null,
        val maxLength: Int? = null,
        val enabled: Boolean = true,
    ) {
        /**
         * When enabled, appends " *" to the label and applies a ForegroundColorSpan with
         * fid_red_100 through SpannableBuilder.withSpan.
         */
        fun buildLabel(): SpannableStringBuilder {
            return SpannableBuilder(label)
                .also {
                    if (enabled) {
                        it.appendText(" *")
                        it.withSpan(ForegroundColorSpan(getAppColor(R.color.fid_red_100)))
                    }
                }
                .spannedText
        }
    }

    companion object {
        /**
         * Tells the view holders to refresh only the content text instead of rebinding the whole
         * row.
         */
        private const val UPDATE_CONTENT_PAYLOAD = "UPDATE_CONTENT_PAYLOAD"

        /**
         * View type ids that getLayoutResource and onCreateVH map to layouts and holders; they
         * only need to be distinct.
         */
        private const val VIEW_TYPE_ERROR_EDIT_TEXT = 1
        private const val VIEW_TYPE_ERROR_DISABLED_EDIT_TEXT = 2
        private const val VIEW_TYPE_ERROR_MULTILINE_EDIT_TEXT = 3
        private const val VIEW_TYPE_ERROR_INFO_TYPE = 4
    }
}
