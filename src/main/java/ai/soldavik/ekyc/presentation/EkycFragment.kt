package ai.soldavik.ekyc.presentation

import ai.soldavik.SoldaVikFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * A screen of the eKYC flow hosted by EkycActivity: it shows the layout its subclass names.
 */
abstract class EkycFragment : SoldaVikFragment() {
    @get:LayoutRes
    abstract val layoutId: Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutId, container, false)
}
