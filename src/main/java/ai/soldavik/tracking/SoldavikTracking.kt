/*
 * Forwards setup and event logging to the shared AppsflyerController; init must run first, because
 * sendLogEvent relies on the context that init stores.
 */
package ai.soldavik.tracking

import ai.soldavik.tracking.appsflyer.AppsflyerController
import android.content.Context

object SoldavikTracking {
    fun init(context: Context) {
        AppsflyerController.getInstance().init(context)
    }

    fun sendLogEvent(event: String, ext: String = "") {
        AppsflyerController.getInstance().sendLog(event, ext)
    }
}
