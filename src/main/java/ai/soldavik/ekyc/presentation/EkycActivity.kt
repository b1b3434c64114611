/*
 * Hosts the eKYC flow in one fragment container and opens it on the privacy screen. The activity
 * stays registered with the VNPT eKYC controller from creation until destruction, and it reports
 * the SDK's configured language code.
 */
package ai.soldavik.ekyc.presentation

import ai.soldavik.SoldaVikActivity
import ai.soldavik.ekyc.SoldaVikEkyc
import ai.soldavik.ekyc.R
import ai.soldavik.ekyc.common.ekyc.vnpt.VnptEkycController
import ai.soldavik.ekyc.presentation.privacy.PrivacyFragment

import android.os.Bundle

class EkycActivity: SoldaVikActivity(){
    override fun getLanguage(): String {
        return SoldaVikEkyc.language.code
    }

    override fun getContainerId(): Int {
        return R.id.fidContainer
    }

    companion object {
        /**
         * The stored key string differs from the constant's name, so readers must use the
         * constant.
         */
        const val EXTRA_EKYC_RESULT_KEY = "EXTRA_EKYC_INFO_KEY"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fid_ekyc_activity)
        // The privacy screen is added only on first creation, because after recreation the
        // fragment manager restores the existing fragments.
        if (savedInstanceState == null) {
            gotoEkyc()
        }
        // Registration runs on every creation, including recreation, and is balanced by the
        // unregister in onDestroy.
        VnptEkycController.getInstance().register(this)
    }

    override fun onDestroy() {
        VnptEkycController.getInstance().unregister(this)
        super.onDestroy()
    }

    private fun gotoEkyc() {
        // Reuses a fragment already under the tag instead of creating a second one.
        val fragment =
            supportFragmentManager.findFragmentByTag(PrivacyFragment.TAG) ?: PrivacyFragment()
        supportFragmentManager.beginTransaction()
            .replace(getContainerId(), fragment, PrivacyFragment.TAG)
            .addToBackStack(PrivacyFragment.TAG).commit()
    }

}
