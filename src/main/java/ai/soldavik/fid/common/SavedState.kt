/*
 * Carries a view's inherited saved state together with a sparse array of child states through a
 * `Parcel`. The private constructor reads the fields in the same order that `writeToParcel` writes
 * them. `CREATOR` rebuilds an instance, with or without a class loader.
 */
package ai.soldavik.fid.common

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View

class SavedState : View.BaseSavedState {
    var childrenStates: SparseArray<Any>? = null

    constructor(superState: Parcelable) : super(superState)

    private constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
        // The superclass reads its part first, so this read stays aligned with the write order in
        // `writeToParcel`.
        childrenStates = source.readSparseArray(loader)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        // A null childrenStates is written as the array's null marker, so the reader always reads
        // the array.
        out.writeSparseArray(childrenStates)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.ClassLoaderCreator<SavedState> {
            override fun createFromParcel(source: Parcel, loader: ClassLoader?) = SavedState(source, loader)
            // With no loader given, `null` is passed down to both the super read and the array
            // read.
            override fun createFromParcel(source: Parcel) = SavedState(source, null)
            override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
        }
    }
}
