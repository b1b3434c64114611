/*
 * Shows a paged list of game error reports, handing every position outside dataList to
 * LoadMoreAdapter. Positions that hold a loaded item use view type 1, which selects the game error
 * layout and GameErrorVH. Every other position falls through to the base class's data, types,
 * layouts and holders. Each holder shows the error's serial, a date label and a coloured status
 * badge. Taps are passed to onClickErrorItem with the item looked up at click time.
 */
package ai.soldavik.fid.presentation.support.error

import ai.soldavik.fid.R
import ai.soldavik.fid.common.getAppColor
import ai.soldavik.fid.common.getAppDrawable
import ai.soldavik.fid.common.getAppString
import ai.soldavik.fid.common.onSafeClick
import ai.soldavik.fid.common.recyclerview.LoadMoreAdapter
import ai.soldavik.fid.common.recyclerview.SimpleVH
import ai.soldavik.fid.domain.model.support.GameError
import ai.soldavik.fid.utils.TimeUtils
import android.view.View
import android.widget.TextView
import java.util.Calendar

class GameErrorAdapter : LoadMoreAdapter() {
    /**
     * Item click listener
     * Triggered when item was clicked
     */
    var onClickErrorItem: (GameError) -> Unit = {}
    override fun getDataAtPosition(position: Int): Any {
        // getOrNull gives null past the end of dataList, so trailing rows such as a load-more row
        // get the base class's data instead.
        return dataList.getOrNull(position) ?: super.getDataAtPosition(position)
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // View type 1 marks a loaded item and must match the cases in getLayoutResource and
            // onCreateViewHolder.
            dataList.getOrNull(position) != null -> 1
            else -> super.getItemViewType(position)
        }
    }

    override fun getLayoutResource(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.fid_item_game_error
            else -> super.getLayoutResource(viewType)
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): SimpleVH<*> {
        return when (viewType) {
            1 -> GameErrorVH(view)
            else -> super.onCreateViewHolder(view, viewType)
        }
    }

    inner class GameErrorVH(view: View) : SimpleVH<GameError>(view) {
        val nameText: TextView
        val dateText: TextView
        val statusText: TextView
        override fun onInit() {
            super.onInit()
            // The listener is attached once per holder, and the position is read only when the tap
            // happens. A recycled holder therefore reports the item it currently shows.
            itemView.onSafeClick {
                onItemClicked(it, this)
            }
        }

        override fun onBind(data: GameError) {
            val gameError = data
            super.onBind(gameError)
            nameText.text = getAppString(
                R.string.fid_support_error_item_title_format,
                arrayOf<Any>(gameError.serial)
            )
            // A missing dateInfo or createdDate leaves the date text empty.
            dateText.text = gameError.dateInfo?.createdDate?.let {
                // If getDate returns null, isSameDay stays false and the string is reformatted
                // from yyyy-MM-dd'T'HH:mm:ss to dd/MM/yyyy instead. A null result from that
                // conversion becomes an empty string.
                val date = TimeUtils.getDate(it, "yyyy-MM-dd'T'HH:mm:ss")
                var isSameDay = false
                if (date != null) {
                    // Compares against the device's current time, so the "today" label depends on
                    // when the row is bound.
                    isSameDay = TimeUtils.isSameDay(date, Calendar.getInstance().time)
                }
                if (isSameDay) {
                    getAppString(
                        R.string.fid_support_error_item_date_today
                    )
                } else {
                    TimeUtils.convertDateString(
                        it,
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "dd/MM/yyyy"
                    ).orEmpty()
                }
            }.orEmpty()
            // Each known status sets text, text colour and background together. Any other value
            // changes none of them here.
            when (gameError.status) {
                GameError.STATUS.CREATED -> {
                    statusText.text = getAppString(
                        R.string.fid_support_error_item_status_created
                    )
                    statusText.setTextColor(getAppColor(R.color.fid_orange))
                    statusText.background =
                        getAppDrawable(R.drawable.fid_shape_rectangle_orange_bg_corner_12px)
                }

                GameError.STATUS.PROCESSING -> {
                    statusText.text = getAppString(
                        R.string.fid_support_error_item_status_processing
                    )
                    statusText.setTextColor(getAppColor(R.color.fid_blue))
                    statusText.background =
                        getAppDrawable(R.drawable.fid_shape_rectangle_blue_bg_corner_12px)
                }

                GameError.STATUS.DONE -> {
                    statusText.text = getAppString(
                        R.string.fid_support_error_item_status_done
                    )
                    statusText.setTextColor(getAppColor(R.color.fid_green))
                    statusText.background =
                        getAppDrawable(R.drawable.fid_shape_rectangle_green_bg_corner_12px)
                }

                GameError.STATUS.PENDING -> {
                    statusText.text = getAppString(
                        R.string.fid_support_error_item_status_pending
                    )
                    statusText.setTextColor(getAppColor(R.color.fid_text_game_primary))
                    statusText.background =
                        getAppDrawable(R.drawable.fid_shape_white_bg_gray_stroke_corner_12px)
                }

                else -> {}
            }
        }

        private fun onItemClicked(view: View, holder: GameErrorVH) {
            // If the holder's position no longer resolves to a GameError, the safe cast yields
            // null and the tap is dropped.
            val data = getDataAtPosition(holder.adapterPosition) as? GameError ?: return
            onClickErrorItem(data)
        }

        /**
         * Finds the three text views once per holder, so onBind only sets their contents.
         */
        init {
            with(view) {
                nameText = findViewById(R.id.tvGameErrorItmName)
                dateText = findViewById(R.id.tvGameErrorItmDate)
                statusText = findViewById(R.id.tvGameErrorItmStatus)
            }
        }
    }
}
