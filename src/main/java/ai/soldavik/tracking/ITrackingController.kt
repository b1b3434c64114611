/*
 * A tracking backend is first initialised with a context, then logs named events.
 */
package ai.soldavik.tracking

import android.content.Context

interface ITrackingController {
    fun init(context: Context)
    fun sendLog(event: String, ext: String = "")
}
