package ai.soldavik.fid.common

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View

class SavedState(superState: Parcelable) : View.BaseSavedState(superState) {
    var childrenStates: SparseArray<Any>? = null

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        // Nothing is written when childrenStates is null, so a reader must not expect the array
        // then.
        if (childrenStates != null) {
            out.writeSparseArray(childrenStates)
        }
    }
}
