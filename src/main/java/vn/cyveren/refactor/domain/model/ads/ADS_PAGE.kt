/*
 * Ad page kinds with Int codes 1 to 6, typed as IAdsPage.
 */
package vn.cyveren.refactor.domain.model.ads

import android.util.Log

enum class ADS_PAGE(val value: Int) : IAdsPage {
    LIVE(1),
    VIDEO(2),
    NEWS(3),
    NEWS_DETAIL(4),
    MOMENT(5),
    E_SPORT(6);

    companion object {
        fun valueOfName(value: Int): ADS_PAGE? {
            // Linear scan for the code; unknown codes, such as 7, are logged and give null.
            return values().firstOrNull { it.value == value }
                ?: let {
                    Log.e("ADS_PAGE", "can not find any ADS_PAGE for name: $value")
                    null
                }
        }
    }
}
