/*
 * Singleton entry point for the eKYC flow. init stores the application context and config and
 * initialises preferences, and later reads of language, bundleId and network state depend on it.
 * register, notifyActive, notifyInactive and unregister track one launcher and one active flag per
 * activity, keyed by the activity's hashCode. showEKyc uses whichever launcher was last made
 * current. getEkycInfo fetches data on the IO dispatcher and delivers callbacks on the main
 * thread, but only for an activity currently flagged active.
 */
package ai.soldavik.ekyc

import ai.soldavik.SoldaVikLog
import ai.soldavik.base.BaseAction
import ai.soldavik.ekyc.common.ekyc.EkycResultLauncher
import ai.soldavik.ekyc.common.onException
import ai.soldavik.ekyc.domain.APIException
import ai.soldavik.ekyc.domain.action.GetEkycInfoAction
import ai.soldavik.ekyc.domain.model.EkycInfo
import ai.soldavik.fid.FID
import ai.soldavik.fid.FIDPreferences
import ai.soldavik.fid.FidConfig
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SoldaVikEkyc {
    private const val TAG = "SoldaVikEkyc"

    /**
     * Stays null until init runs, so bundleId is null and isNetworkAvailable is false before then.
     */
    internal var applicationContext: Context? = null
        private set
    internal var config: FidConfig = FidConfig()
        private set

    /**
     * Launcher of the activity most recently registered or reported active; showEKyc only ever
     * uses this one.
     */
    private var ekycLauncher: EkycResultLauncher? = null

    private val soldavikEkycLauncherMap = ConcurrentHashMap<Int, EkycResultLauncher?>()
    /**
     * Per-activity active flag: true after register or notifyActive, false after notifyInactive,
     * absent after unregister or before any registration.
     */
    private var registerMap = ConcurrentHashMap<Int, Boolean>()

    /**
     * Chosen by comparing BuildConfig.BUILD_TYPE with the environment names in FidConfig.VERSION;
     * any build type matching neither falls to the last branch.
     */
    internal val domain: String
        get() = if (FidConfig.VERSION.INTERNAL.environment == BuildConfig.BUILD_TYPE) {
            "https://id-internal-dev.service.example/"
        } else if (FidConfig.VERSION.DEV.environment == BuildConfig.BUILD_TYPE) {
            "https://id.service.example/"
        } else {
            "https://id.service.example/"
        }

    val language: LANGUAGE
        get() = LANGUAGE.valueOfName(
            FIDPreferences.language
        )

    /**
     * Must run before the other members; config is copied from FID.config at this moment, so later
     * changes there are not seen here.
     */
    fun init(context: Context) {
        applicationContext = context
        config = FID.config
        FIDPreferences.init(context)
    }

    internal val bundleId: String?
        get() = applicationContext?.packageName

    internal val isNetworkAvailable: Boolean
        get() {
            val cm =
                applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            return if (cm != null) {
                // Below API 23 only the deprecated active network info is checked; from 23 on, the
                // active network must report a Wi-Fi, cellular or ethernet transport, and any
                // other transport gives false.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    val activeNetwork = cm.activeNetworkInfo
                    activeNetwork?.isConnected == true
                } else {
                    val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                    capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ) || capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_ETHERNET
                    ))
                }
            } else {
                false
            }
        }

    /**
     * Contexts that are not a FragmentActivity are ignored. Registering the same activity again
     * reuses its stored launcher instead of creating a second one, and the activity becomes both
     * current and active.
     */
    fun register(context: Context) {
        if (context is FragmentActivity) {
            val ekycLauncher =
                if (soldavikEkycLauncherMap.containsKey(context.hashCode())) soldavikEkycLauncherMap[context.hashCode()]
                else EkycResultLauncher()
            this.ekycLauncher = ekycLauncher
            soldavikEkycLauncherMap[context.hashCode()] = this.ekycLauncher
            this.ekycLauncher?.register(context)
            registerMap[context.hashCode()] = true
        }
    }

    fun notifyActive(context: Context) {
        if (context is FragmentActivity) {
            // For an activity that was never registered the map yields null, so showEKyc then does
            // nothing until register is called.
            this.ekycLauncher = soldavikEkycLauncherMap[context.hashCode()]
            registerMap[context.hashCode()] = true
        }
    }

    fun notifyInactive(context: Context) {
        if (context is FragmentActivity) {
            // The launcher is kept, so a later notifyActive can restore it; only getEkycInfo is
            // blocked meanwhile.
            registerMap[context.hashCode()] = false
        }
    }

    fun unregister(context: Context) {
        if (context is FragmentActivity) {
            val removed = soldavikEkycLauncherMap.remove(context.hashCode())
            // Clears the current launcher only when it belongs to the removed activity, so
            // unregistering a background activity leaves the foreground one usable.
            if (removed != null && removed === this.ekycLauncher) {
                this.ekycLauncher = null
            }
            registerMap.remove(context.hashCode())
        }
    }

    /**
     * Does nothing until some activity has been registered, or once the current one has been
     * unregistered. A success result must carry non-null data.
     */
    fun showEKyc(callback: EkycCallBack<EkycInfo>?) {
        ekycLauncher?.launch {
            // Any result type other than SUCCESS is reported as onFail, with no detail passed on.
            if (it.type == FIDResult.RESULT_TYPE.SUCCESS) {
                callback?.onSuccess(it.data!!)
            } else {
                callback?.onFail()
            }
        }
    }

    fun getEkycInfo(context: Context, callback: EkycCallBack<EkycInfo>?) {
        // When the activity is inactive or unknown, nothing runs and the callback is never
        // invoked.
        if (registerMap.containsKey(context.hashCode()) && registerMap[context.hashCode()] == true) {
            CoroutineScope(Dispatchers.IO).launch {
                GetEkycInfoAction().invoke(BaseAction.VoidRequest())
                    .onException { exception ->
                        CoroutineScope(Dispatchers.Main).launch {
                            callback?.onFail()
                            if (exception is APIException) {
                                SoldaVikLog.i("getEkycInfo", "getEkycInfo: ${exception.code}")
                            } else {
                                SoldaVikLog.i("getEkycInfo", "getEkycInfo: ${exception.message}")
                            }
                        }
                    }.collect {
                        // Each collected value is delivered on the main thread before logging its
                        // front field.
                        withContext(Dispatchers.Main) {
                            callback?.onSuccess(it)
                            SoldaVikLog.i("getEkycInfo", "getEkycInfo: ${it.front}")
                        }
                    }
            }
        }
    }
}
