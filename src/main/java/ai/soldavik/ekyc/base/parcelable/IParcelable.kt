package ai.soldavik.ekyc.base.parcelable

import android.os.Parcelable

/**
 * Parcelable for the SDK's models: none of them carries file descriptors, so the contents mask is
 * always 0 and each model only writes its fields and supplies its CREATOR.
 */
interface IParcelable : Parcelable {
    override fun describeContents(): Int = 0
}
