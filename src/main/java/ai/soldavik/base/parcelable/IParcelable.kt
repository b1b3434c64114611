package ai.soldavik.base.parcelable

import android.os.Parcelable

/**
 * A Parcelable whose content holds no file descriptors.
 */
interface IParcelable : Parcelable {
    override fun describeContents(): Int = 0
}
