/*
 * Sends tracking events to AppsFlyer through one shared controller instance. init stores the
 * context, may redirect the SDK host, then initialises and starts the SDK. sendLog reads that
 * stored context, so calling it before init throws because the lateinit property is unset. Each
 * event carries a single value, af_content, which holds the default parameters as JSON.
 */
package ai.soldavik.tracking.appsflyer

import ai.soldavik.tracking.ITrackingController
import ai.soldavik.tracking.ModelFactory
import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.gson.Gson
import java.util.HashMap
import vn.cyveren.live.net.ServerSetting

class AppsflyerController : ITrackingController {
    /**
     * Set only by init and read by sendLog.
     */
    lateinit var context: Context

    override fun init(context: Context) {
        this.context = context
        // Where the setting points AppsFlyer at another server (cyveren.server.appsflyer, HTTPS as AppsFlyer speaks
        // nothing else), its hosts (https://<service>.<host>/...) go there: with the host "@<host>:<port>",
        // "<service>." is only user info.
        val routed = ServerSetting.url(APPSFLYER_HOST, "appsflyer")
        if (routed != APPSFLYER_HOST) AppsFlyerLib.getInstance().setHost("", "@" + routed.substringAfter("://"))
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, context)
        AppsFlyerLib.getInstance().start(context)
        AppsFlyerLib.getInstance().setDebugLog(true)
    }

    override fun sendLog(event: String, ext: String) {
        val eventValue: MutableMap<String, Any> = HashMap()
        val defaultParam = ModelFactory.createTrackingDefaultParam(ext)
        // A plain Gson() ignores @Expose, so all fields are written under their @SerializedName
        // keys, and null fields are left out.
        val jsonParam = Gson().toJson(defaultParam)
        eventValue["af_content"] = jsonParam
        // Both callbacks are empty, so whether delivery succeeds is never reported to the caller.
        AppsFlyerLib.getInstance().logEvent(context, event, eventValue, object : AppsFlyerRequestListener {
            override fun onSuccess() {}
            override fun onError(i: Int, s: String) {}
        })
    }

    companion object {
        private const val APPSFLYER_HOST = "https://appsflyer.com"
        private var instance: AppsflyerController? = null

        /**
         * Creates the instance on the first call and returns that same instance on later calls.
         */
        fun getInstance(): AppsflyerController {
            if (instance == null) {
                synchronized(AppsflyerController::class.java) { instance = AppsflyerController() }
            }
            return instance!!
        }
    }
}
