/*
 * Shows support options as icon-and-label cells and reports which one the user tapped. Each
 * SupportMenuViewHolder sets up its click and view lookups once in onInit, then onBind fills the
 * icon and text for its SUPPORT_TYPE. A tap reads the item back through getDataAtPosition at the
 * holder's current position and hands it to onItemSelected.
 */
package ai.soldavik.fid.presentation.support.menu

import ai.soldavik.fid.FID
import ai.soldavik.fid.R
import ai.soldavik.fid.common.getAppString
import ai.soldavik.fid.common.onSafeClick
import ai.soldavik.fid.common.recyclerview.SimpleAdapter
import ai.soldavik.fid.common.recyclerview.SimpleVH
import ai.soldavik.fid.domain.model.support.SUPPORT_TYPE

import android.view.View
import android.widget.ImageView
import android.widget.TextView

class SupportMenuAdapter : SimpleAdapter() {

    /**
     * Starts as a no-op, so taps do nothing until the owner assigns a handler.
     */
    var onItemSelected: (SUPPORT_TYPE) -> Unit = {}

    inner class SupportMenuViewHolder(view: View) : SimpleVH<SUPPORT_TYPE>(view) {

        lateinit var ivSupportItem: ImageView
        lateinit var tvSupportItem: TextView

        override fun onInit() {
            super.onInit()
            itemView.onSafeClick {
                // The item is looked up when the tap happens rather than captured at bind time, so
                // the reported type follows the row's current position.
                onItemSelected(getDataAtPosition(adapterPosition) as SUPPORT_TYPE)
            }
            ivSupportItem = itemView.findViewById(R.id.ivSupportMenuItm)
            tvSupportItem = itemView.findViewById(R.id.tvSupportMenuItm)
        }

        override fun onBind(data: SUPPORT_TYPE) {
            super.onBind(data)
            // Both whens are used as values with no else branch, so every SUPPORT_TYPE value needs
            // a branch here and in the label below or the code will not compile; HOTLINE reuses
            // the submit-error icon.
            ivSupportItem.setImageResource(when (data) {
                SUPPORT_TYPE.FAN_PAGE -> R.drawable.fid_ic_login_facebook
                SUPPORT_TYPE.GROUP -> R.drawable.fid_ic_facebook_group
                SUPPORT_TYPE.CHAT -> R.drawable.fid_ic_messenger
                SUPPORT_TYPE.ACCOUNT -> R.drawable.fid_ic_account
                SUPPORT_TYPE.WEBSITE -> R.drawable.fid_ic_website
                SUPPORT_TYPE.SUBMIT_ERROR -> R.drawable.fid_ic_submit_error
                SUPPORT_TYPE.HOTLINE -> R.drawable.fid_ic_submit_error
            })

            tvSupportItem.text = when (data) {
                SUPPORT_TYPE.FAN_PAGE -> getAppString(R.string.fid_support_fan_page, FID.applicationContext)
                SUPPORT_TYPE.GROUP -> getAppString(R.string.fid_support_group, FID.applicationContext)
                SUPPORT_TYPE.CHAT -> getAppString(R.string.fid_support_chat, FID.applicationContext)
                SUPPORT_TYPE.ACCOUNT -> getAppString(R.string.fid_support_account, FID.applicationContext)
                SUPPORT_TYPE.WEBSITE -> getAppString(R.string.fid_support_website, FID.applicationContext)
                SUPPORT_TYPE.SUBMIT_ERROR -> getAppString(R.string.fid_support_submit_error, FID.applicationContext)
                // HOTLINE gets an empty label instead of a string resource.
                SUPPORT_TYPE.HOTLINE -> ""
            }
        }


    }

    override fun getLayoutResource(viewType: Int) = R.layout.fid_item_support_menu

    override fun onCreateViewHolder(view: View, viewType: Int): SimpleVH<*> = SupportMenuViewHolder(view)

    override fun getDataAtPosition(position: Int): Any = dataList[position]
}
