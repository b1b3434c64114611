/*
 * Provides a single-object entry point that a game uses to sign in, register, manage an account,
 * log out and send tracking events. init must run first. It prepares preferences, builds a context
 * for the stored language and loads the config. Each FragmentActivity then calls registerSDK to
 * get result launchers, which are cached under its hash code. It calls notifyActive and
 * notifyInactive to mark when callbacks may be delivered, and unregisterSDK to drop its launchers.
 * Screen requests go through runThrottled to FidActivity, and the result returns through the
 * contract to invokeCallback. Network actions run on the IO dispatcher in runActionInCoroutine and
 * post their result back on Main.
 */
package ai.soldavik.fid

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.FIDResult.RESULT_TYPE
import ai.soldavik.fid.common.onException
import ai.soldavik.fid.domain.action.GetAccountAction
import ai.soldavik.fid.domain.action.LogPlayerInfoAction
import ai.soldavik.fid.domain.action.LogoutAction
import ai.soldavik.fid.domain.model.payment.PlayerInfo
import ai.soldavik.fid.domain.model.userinfo.FIDUser
import ai.soldavik.fid.presentation.FidActivity
import ai.soldavik.fid.presentation.auth3rdparty.FIDLogout3rdPartyAuthLauncher
import ai.soldavik.tracking.SoldavikTracking
import vn.cyveren.live.net.ServerSetting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.FragmentActivity

import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * All state lives in process-wide fields, so every request uses the launchers of the activity that
 * last registered or became active.
 */
object FID {

    /**
     * init sets this to a context that carries the configured locale. It stays null until init
     * runs, which makes bundleId null and isNetworkAvailable false.
     */
    private var appContext: Context? = null
    /**
     * Screen requests call launch through ?., so they do nothing while this is null.
     */
    private var screenLauncher: ActivityResultLauncher<SCREEN>? = null
    private var logoutAuthLauncher: FIDLogout3rdPartyAuthLauncher? = null
    /**
     * The contract's result callback reads this field when the result arrives. Each screen request
     * that passes the throttle overwrites it, and unregisterSDK clears it.
     */
    private var userCallback: FIDCallBack<FIDUser>? = null
    /**
     * Holds at most one deferred delivery from invokeCallback, so a later one replaces an earlier
     * one that has not run yet.
     */
    private var pendingCallback: (() -> Unit)? = null

    var config: FidConfig = FidConfig()
        private set
    /**
     * Starts as true, so results are delivered at once until notifyInactive is called.
     */
    private var active = true
    /**
     * The key is the activity's hashCode, so registering the same activity again reuses its
     * launcher instead of registering a second one.
     */
    private val screenLaunchers = ConcurrentHashMap<Int, ActivityResultLauncher<SCREEN>>()
    private val logoutLaunchers = ConcurrentHashMap<Int, FIDLogout3rdPartyAuthLauncher>()
    /**
     * A value of -1 means no throttled call has run yet.
     */
    private var lastActionTime: Long = -1

    internal val applicationContext: Context?
        get() = appContext

    internal val bundleId: String?
        get() = appContext?.packageName

    /**
     * Picks one of three base addresses by comparing each VERSION entry's environment with the
     * literal "release", then passes the choice through ServerSetting.url on every read.
     */
    internal val domain: String get() = ServerSetting.url(if ("release" == FidConfig.VERSION.INTERNAL.environment) {
        "https://internal-dev.id.example/"
    } else if ("release" == FidConfig.VERSION.DEV.environment) {
        "https://dev.id.example/"
    } else {
        "https://id.example/"
    })


    /**
     * The when covers both flavors, so adding a flavor needs a theme here.
     */
    internal val fidTheme: Int
        get() = when (flavor) {
            FidConfig.FLAVOR.FUNZY -> R.style.ThemeSdkFunzy
            FidConfig.FLAVOR.CYVEREN -> R.style.ThemeSdkCyveRenDark
        }

    val flavor: FidConfig.FLAVOR
        get() {
            // Returns FUNZY only when FUNZY's own value equals "Cyveren"; any other value gives
            // CYVEREN.
            return if (FidConfig.FLAVOR.FUNZY.value == "Cyveren") {
                FidConfig.FLAVOR.FUNZY
            } else {
                FidConfig.FLAVOR.CYVEREN
            }
        }

    /**
     * The stored code is read on every access, so configLanguage changes this value at once, but
     * the locale built in init is not rebuilt.
     */
    val language: LANGUAGE
        get() = LANGUAGE.valueOfName(FIDPreferences.language)

    internal val isNetworkAvailable: Boolean
        get() {
            // Gives false when init has not run or the service is not a ConnectivityManager.
            val connectivityManager = appContext?.getSystemService(Context.CONNECTIVITY_SERVICE)
            var result = false
            if (connectivityManager is ConnectivityManager) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On API 23 and up, only Wi-Fi, cellular or Ethernet transports on the active
                    // network count. With no active network the capabilities are null, and the ==
                    // true check turns that into false.
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    result = networkCapabilities?.run {
                        when {
                            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                            else -> false
                        }
                    } == true
                } else {
                    // Below API 23 the older NetworkInfo is used. With no active network, result
                    // stays false.
                    val networkInfo = connectivityManager.activeNetworkInfo
                    if (networkInfo != null)
                        return networkInfo.isConnected()
                }
            }
            return result
        }

    fun sendLogTracking(event: String, ext: String = "") {
        SoldavikTracking.sendLogEvent(event, ext)
    }

    /**
     * The callback is stored before launching so the contract's result callback can find it. When
     * throttled, neither the stored callback nor the screen changes.
     */
    fun changePassword(callback: FIDCallBack<FIDUser>) {
        runThrottled {
            userCallback = callback
            screenLauncher?.launch(SCREEN.CHANGE_PASSWORD)
        }
    }

    fun configLanguage(language: LANGUAGE) {
        FIDPreferences.language = language.code
    }

    fun connectAccount(callback: FIDCallBack<FIDUser>) {
        runThrottled {
            userCallback = callback
            screenLauncher?.launch(SCREEN.CONNECT_ACCOUNT)
        }
    }

    /**
     * Fails at once when no profile is stored, without starting a network action.
     */
    fun getCurrentAccount(callback: FIDCallBack<FIDUser>) {
        if (FIDPreferences.profile == null) {
            callback.onFail()
        } else {
            runActionInCoroutine(
                GetAccountAction(),
                BaseAction.VoidRequest(),
                callback
            )
        }
    }

    fun init(applicationContext: Context) {
        // Preferences must be ready before the language is forced for a flavor or read back below.
        FIDPreferences.init(applicationContext)
        // FUNZY always forces Vietnamese and overwrites any language chosen earlier.
        if (flavor == FidConfig.FLAVOR.FUNZY) {
            configLanguage(LANGUAGE.VIETNAMESE)
        }
        val locale = Locale(language.code)
        Locale.setDefault(locale)

        // Copies the current configuration with the new locale, so resources read through
        // appContext use that language.
        val config = applicationContext.resources?.configuration
        val newConfig = Configuration(config)
        newConfig.setLocale(locale)
        appContext = applicationContext.createConfigurationContext(newConfig)

        // parseData is called once for the in-memory config and again for the stored copy.
        this.config = FidConfig.parseData()
        FIDPreferences.fidConfig = FidConfig.parseData()
        SoldavikTracking.init(applicationContext)
        SoldavikTracking.sendLogEvent("open_app")
    }

    fun login(callback: FIDCallBack<FIDUser>) = runThrottled {
        userCallback = callback
        screenLauncher?.launch(SCREEN.LOGIN)
    }

    fun logout(callback: FIDCallBack<Boolean>) {
        // For third-party logins the logout launcher runs first, and the logout action and flag
        // reset run only in its completion block. If logoutAuthLauncher is null, neither the
        // action nor the callback runs on this path.
        if (FIDPreferences.isThirdPartyLogin) {
            logoutAuthLauncher?.launch {
                runActionInCoroutine(
                    LogoutAction(),
                    BaseAction.VoidRequest(),
                    callback
                )
                FIDPreferences.isThirdPartyLogin = false
            }
        } else {
            runActionInCoroutine(
                LogoutAction(),
                BaseAction.VoidRequest(),
                callback
            )
        }
        // On both paths the event and the player-info reset happen right away, before the
        // asynchronous logout completes.
        SoldavikTracking.sendLogEvent("logout")
        // Blanks level, nick name and server instead of removing the stored player info.
        val playerInfo = PlayerInfo().apply {
            level = ""
            nickName = ""
            gameServer = ""
        }
        FIDPreferences.playerInfo = playerInfo
    }

    /**
     * Runs any delivery saved while inactive before the launchers are switched. That delivery
     * still targets the callback captured when the result came in.
     */
    fun notifyActive(context: Context) {
        pendingCallback?.let {
            it.invoke()
            pendingCallback = null
        }
        if (context is FragmentActivity) {
            // Switches to the launchers this activity registered. For an activity with none in the
            // maps, both fields become null.
            screenLauncher = screenLaunchers[context.hashCode()]
            logoutAuthLauncher = logoutLaunchers[context.hashCode()]
        }

        active = true

    }

    /**
     * Only clears the flag; the context is not used.
     */
    fun notifyInactive(context: Context) {
        active = false
    }

    /**
     * The support screen opens only for FUNZY, and this request does not set userCallback.
     */
    fun openQA() {
        if (flavor == FidConfig.FLAVOR.FUNZY) {
            runThrottled {
                screenLauncher?.launch(SCREEN.SUPPORT)
            }
        }
    }

    fun register(callback: FIDCallBack<FIDUser>) = runThrottled {
        userCallback = callback
        screenLauncher?.launch(SCREEN.REGISTER)
    }

    /**
     * Registers for activity results, which the Activity Result API allows only before the
     * activity is started. Contexts that are not a FragmentActivity are ignored.
     */
    fun registerSDK(context: Context) {
        if (context is FragmentActivity) {
            screenLauncher = if (screenLaunchers.containsKey(context.hashCode())) {
                screenLaunchers[context.hashCode()]
            } else {
                // The result callback reads userCallback when a result arrives, not at
                // registration, so it reaches whichever callback the latest screen request stored.
                context.registerForActivityResult(
                    (object : ActivityResultContract<SCREEN, FIDResult<FIDUser>>() {
                        override fun createIntent(context: Context, input: SCREEN?): Intent {
                            return Intent(context, FidActivity::class.java).apply {
                                // The requested SCREEN travels to FidActivity as an extra.
                                input?.let { putExtra("EXTRA_INTENT_SCREEN", it) }
                            }
                        }

                        // RESULT_OK with an account extra gives SUCCESS carrying that account.
                        // RESULT_OK without one, or any unknown code, gives ERROR, and
                        // RESULT_CANCELED gives CANCEL.
                        override fun parseResult(
                            resultCode: Int, intent: Intent?
                        ): FIDResult<FIDUser> = when (resultCode) {
                            Activity.RESULT_OK -> {
                                val extra = intent?.getParcelableExtra<FIDUser>("EXTRA_ACCOUNT_INFO_KEY") as? FIDUser
                                if (extra != null) {
                                    FIDResult<FIDUser>().apply {
                                        type = RESULT_TYPE.SUCCESS
                                        data = extra
                                    }
                                } else {
                                    FIDResult<FIDUser>().apply {
                                        type = RESULT_TYPE.ERROR
                                    }
                                }
                            }
                            Activity.RESULT_CANCELED -> {
                                FIDResult<FIDUser>().apply {
                                    type = RESULT_TYPE.CANCEL
                                }
                            }
                            else -> {
                                FIDResult<FIDUser>().apply {
                                    type = RESULT_TYPE.ERROR
                                }
                            }
                        }
                    }),
                    ActivityResultCallback { invokeCallback(userCallback, it) }
                )
            }
            // Writes the entry back even when it was just read from the map.
            screenLaunchers[context.hashCode()] = screenLauncher!!

            if (logoutLaunchers.containsKey(context.hashCode())) {
                logoutAuthLauncher = logoutLaunchers[context.hashCode()]!!
            } else {
                // The logout launcher registers with the same activity and is cached under the
                // same key, so both maps stay in step.
                logoutAuthLauncher = FIDLogout3rdPartyAuthLauncher().apply {
                    register(context)
                    logoutLaunchers[context.hashCode()] = this
                }
            }
        }
    }

    /**
     * With no stored player info the apply is skipped, null is written back and only the event is
     * sent.
     */
    fun sendLogLevelUp(level: String) {
        val playerInfo = FIDPreferences.playerInfo?.apply {
            this.level = level
        }
        FIDPreferences.playerInfo = playerInfo
        SoldavikTracking.sendLogEvent("level_up")
    }

    /**
     * Creates player info when none is stored; otherwise it sets the nick name on the stored
     * object and writes that object back.
     */
    fun sendLogSelectCharacter(characterName: String) {
        val playerInfo = if (FIDPreferences.playerInfo == null) {
            PlayerInfo().apply {
                nickName = characterName
            }
        } else {
            FIDPreferences.playerInfo?.apply {
                nickName = characterName
            }!!
        }
        FIDPreferences.playerInfo = playerInfo
        SoldavikTracking.sendLogEvent("select_character")
    }

    /**
     * Follows the same create-or-edit rule as sendLogSelectCharacter, for the server name.
     */
    fun sendLogSelectServer(serverName: String) {
        val playerInfo = if (FIDPreferences.playerInfo == null) {
            PlayerInfo().apply {
                gameServer = serverName
            }
        } else {
            FIDPreferences.playerInfo?.apply {
                gameServer = serverName
            }!!
        }
        FIDPreferences.playerInfo = playerInfo
        SoldavikTracking.sendLogEvent("select_server")
    }

    fun sendLogTutorialCompleted() {
        SoldavikTracking.sendLogEvent("tutorial_completed")
    }

    /**
     * Sends the stored player info to the server. Both outcomes are ignored, so the caller gets no
     * feedback.
     */
    fun setPlayerInfo() {
        runActionInCoroutine(
            LogPlayerInfoAction(),
            LogPlayerInfoAction.LogPlayerInfoRV().apply {
                playerInfo = FIDPreferences.playerInfo
            },
            object : FIDCallBack<Boolean> {
                override fun onSuccess(result: Boolean) {

                }
                override fun onFail() {

                }
            }
        )
    }

    /**
     * Clears the current launcher fields only if they belong to this activity, so unregistering a
     * background activity keeps the foreground activity's launchers. userCallback is cleared for
     * any context type.
     */
    fun unregisterSDK(context: Context) {
        userCallback = null
        if (context is FragmentActivity) {
            val removedScreenLauncher = screenLaunchers.remove(context.hashCode())
            if (removedScreenLauncher != null && screenLauncher === removedScreenLauncher) {
                screenLauncher = null
            }
            val removedLogoutLauncher = logoutLaunchers.remove(context.hashCode())
            if (removedLogoutLauncher != null && logoutAuthLauncher === removedLogoutLauncher) {
                logoutAuthLauncher = null
            }
        }
    }

    fun updatePhone(callback: FIDCallBack<FIDUser>) = runThrottled {
        userCallback = callback
        screenLauncher?.launch(SCREEN.UPDATE_PHONE)
    }

    // Ignores calls made within 700 ms of the last accepted one.
    private fun runThrottled(function: () -> Unit) {
        val now = System.currentTimeMillis()

        // Example: after a call accepted at 1000 ms, a call at 1600 is dropped (600 is not above
        // 700) and does not move the timestamp. A call at 1701 then runs.
        if (lastActionTime == -1L || (now - lastActionTime > 700)) {
            lastActionTime = now
            function.invoke()
        }
    }

    /**
     * Each call creates a new IO scope that no lifecycle cancels. Every emitted value and any
     * exception is moved to Main before it reaches invokeCallback.
     */
    private fun <I : BaseAction.RequestValue, O> runActionInCoroutine(
        action: BaseAction<I, O>,
        value: I,
        back: FIDCallBack<O>?
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            action.invoke(value)
                .onException {
                    CoroutineScope(Dispatchers.Main).launch {
                        val result = FIDResult<O>().apply {
                            type = RESULT_TYPE.ERROR
                        }
                        invokeCallback(back, result)
                    }
                }
                .collect {
                    CoroutineScope(Dispatchers.Main).launch {
                        val result = FIDResult<O>().apply {
                            type = RESULT_TYPE.SUCCESS
                            data = it
                        }
                        // Any FIDUser result, including one from getCurrentAccount, is logged as
                        // login_success.
                        if (it is FIDUser) {
                            SoldavikTracking.sendLogEvent("login_success")
                        }
                        invokeCallback(back, result)
                    }
                }
        }
    }

    // While inactive, the callback is kept and run on the next notifyActive.
    private fun <T> invokeCallback(back: FIDCallBack<T>?, result: FIDResult<T>) {
        // Each outcome is delivered at once while active, or else wrapped in a closure for
        // notifyActive to run. Other result types are dropped.
        when (result.type) {
            RESULT_TYPE.SUCCESS -> {
                if (active) {
                    back?.onSuccess(result.data!!)
                } else {
                    pendingCallback = { back?.onSuccess(result.data!!) }
                }
            }
            RESULT_TYPE.ERROR -> {
                if (active) {
                    back?.onFail()
                } else {
                    pendingCallback = { back?.onFail() }
                }
            }
            RESULT_TYPE.CANCEL -> {
                if (active) {
                    back?.onCancel()
                } else {
                    pendingCallback = { back?.onCancel() }
                }
            }
            else -> {
            }
        }
    }
}
