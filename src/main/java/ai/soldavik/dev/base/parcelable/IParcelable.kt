/*
 * Parcelable whose contents mask is fixed at 0 for every implementer.
 */
package ai.soldavik.dev.base.parcelable

import android.os.Parcelable

interface IParcelable : Parcelable {
    override fun describeContents(): Int = 0
}
