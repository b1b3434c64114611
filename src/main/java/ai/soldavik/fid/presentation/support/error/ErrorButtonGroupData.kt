/*
 * Supplies a one-row adapter group that holds a send button and a back button and forwards their
 * clicks to the listener set on the group. The group's data is a placeholder Any. The view holder
 * binds no data; its init block only wires the two clicks, and it routes them through the
 * companion helpers, which do nothing while listener is null.
 */
package ai.soldavik.fid.presentation.support.error

import ai.soldavik.base.adapter.BaseViewHolder
import ai.soldavik.base.adapter.group.GroupData
import ai.soldavik.base.adapter.group.GroupVH
import ai.soldavik.fid.R
import ai.soldavik.fid.common.onSafeClick
import android.view.View

class ErrorButtonGroupData(

) : GroupData<Any>(
    Any()
) {

    override fun getCount(): Int = 1

    override fun getItemViewType(position: Int): Int {
        return 7
    }

    override fun getDataInGroup(positionInGroup: Int): Any {
        return Any()
    }

    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.fid_item_error_button
    }

    override fun onCreateVH(itemView: View, viewType: Int): BaseViewHolder<*> {
        return ButtonViewHolder(itemView)
    }

    inner class ButtonViewHolder(view: View) : GroupVH<Any, ErrorButtonGroupData>(view) {
        init {
            itemView.findViewById<View>(R.id.btnErrorButtonItmSend).onSafeClick {
                onSendClick(this@ErrorButtonGroupData, it)
            }

            itemView.findViewById<View>(R.id.btnErrorButtonItmBack).onSafeClick {
                onBackClick(this@ErrorButtonGroupData, it)
            }
        }

    }

    /**
     * Read when a button is clicked, so it can be set or replaced after the view holder exists;
     * while it is null, clicks are dropped.
     */
    var listener: IErrorButtonListener? = null

    companion object {
        private fun onBackClick(outer: ErrorButtonGroupData, view: View) {
            outer.listener?.onClickBack()
        }

        private fun onSendClick(outer: ErrorButtonGroupData, view: View) {
            outer.listener?.onClickSend()
        }
    }

    interface IErrorButtonListener {
        fun onClickSend()
        fun onClickBack()
    }

}
