/*
 * Shows a bottom sheet listing selectable items, styles the selected ones differently, and reports
 * a tapped item through a callback. Callers may set the title and data before the view exists. The
 * title is stored and applied in onViewCreated, while data goes straight into the adapter, which
 * is created with the fragment. onViewCreated connects the RecyclerView to that adapter with a
 * vertical layout and dividers. Tapping a row passes the item at that position to onSelectItem.
 */
package ai.soldavik.fid.common.dialog

import ai.soldavik.fid.R
import ai.soldavik.fid.common.show
import ai.soldavik.fid.common.gone
import ai.soldavik.fid.common.getColorFromAttr
import ai.soldavik.fid.common.onSafeClick
import ai.soldavik.fid.common.recyclerview.DividerDecorator
import ai.soldavik.fid.common.recyclerview.SimpleAdapter
import ai.soldavik.fid.common.recyclerview.SimpleVH

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FidSelectionDialog : BottomSheetDialogFragment() {
    /**
     * Receives the tapped item; while null, taps do nothing.
     */
    var onSelectItem: ((IFidSelectionItem<*>) -> Unit)? = null
    /**
     * Stored so that a title set before the view exists can be applied in onViewCreated.
     */
    private var title: String? = null
    private var titleView: TextView? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Built with the fragment, so setSelectionData can be called before onViewCreated.
     */
    private val adapter = SelectionAdapter()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            if (this is BottomSheetDialog) {
                // The sheet opens fully expanded, and skipCollapsed makes a downward drag dismiss
                // it instead of stopping at a collapsed height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fid_dialog_bottom_sheet_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.rclvBottomSheetSelectionDlg)
        titleView = view.findViewById(R.id.tvBottomSheetSelectionDlgTitle)
        // A null or empty title hides the header instead of showing a blank row.
        if (title.isNullOrEmpty()) {
            titleView?.gone()
        } else {
            titleView?.show()
            titleView?.text = title
        }
        recyclerView?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView?.adapter = adapter
        recyclerView?.addItemDecoration(
            DividerDecorator(
                context,
                R.drawable.fid_shape_divider_vertical
            )
        )
    }

    fun setSelectionData(dataList: List<IFidSelectionItem<*>>) {
        adapter.resetData(dataList)
    }

    fun setTitle(title: String) {
        this.title = title
        // Before onViewCreated the views are null, so these calls do nothing and the stored title
        // is applied later.
        if (title.isEmpty()) titleView?.gone() else titleView?.show()
        titleView?.text = title
    }

    inner class SelectionAdapter : SimpleAdapter() {
        override fun getLayoutResource(position: Int): Int {
            return R.layout.fid_item_bottom_sheet_selection
        }

        override fun getDataAtPosition(position: Int): Any {
            return dataList[position]
        }

        override fun onCreateViewHolder(view: View, viewType: Int): SimpleVH<*> {
            return SelectionViewHolder(view)
        }

        inner class SelectionViewHolder(view: View) : SimpleVH<Any>(view) {
            override fun onBind(data: Any) {
                // This cast throws if anything other than an IFidSelectionItem reaches the
                // adapter, and the next cast needs the row layout's root to be a TextView.
                data as IFidSelectionItem<*>
                itemView.apply {
                    (this as TextView).run {
                        text = data.title
                        // Both branches set the color and the font because recycled rows keep
                        // whatever styling they were last given.
                        if (data.isSelected) {
                            setTextColor(getColorFromAttr(R.attr.fid_text_link_color, activity))
                            typeface =
                                ResourcesCompat.getFont(context, R.font.fid_montserrat_semibold)
                        } else {
                            setTextColor(getColorFromAttr(R.attr.fid_text_primary_color, activity))
                            typeface =
                                ResourcesCompat.getFont(context, R.font.fid_montserrat_medium)
                        }
                    }
                }
            }

            override fun onInit() {
                // The item is looked up by adapterPosition at tap time rather than captured at
                // bind, so it follows the row's current position.
                itemView.onSafeClick {
                    onSelectItem?.invoke(
                        dataList[adapterPosition] as IFidSelectionItem<*>
                    )
                }
            }
        }
    }
}
