/*
 * Base holder whose onInit runs once after creation and whose two onBind hooks do nothing unless
 * overridden.
 */
package ai.soldavik.fid.common.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class SimpleVH<T>(rootView: View) : RecyclerView.ViewHolder(rootView) {

    open fun onInit() {

    }

    open fun onBind(data: T) {

    }

    open fun onBind(data: T, payloads: List<Any>) {

    }
}
