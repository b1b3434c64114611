package ai.soldavik.fid

import ai.soldavik.fid.common.widget.EditTextView
import ai.soldavik.fid.common.widget.PhoneInput
import ai.soldavik.fid.data.source.RetrofitFactory
import ai.soldavik.fid.domain.model.authentication.FIDAuthentication
import ai.soldavik.fid.domain.model.userinfo.FIDProfile
import ai.soldavik.fid.presentation.FidActivity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import vn.cyveren.live.testing.StandIns
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit

/**
 * What the FID jobs' tests share: the HTTP stand-in answering from src/test/resources/fid, FID set up as an app sets
 * it up (init, registerSDK before the host activity starts, notifyActive), and the host's side of a screen launch.
 */
@RunWith(RobolectricTestRunner::class)
abstract class FidScreens {
    lateinit var standIns: StandIns
    private lateinit var data: File
    lateinit var host: FragmentActivity
    private var request: Intent? = null

    @Before
    fun startFid() {
        data = Files.createTempDirectory("fid").toFile()
        File("src/test/resources/fid").copyRecursively(data)
        standIns = StandIns.backend(data)
        // FID is one object per process: the builders keep the base URL of the stand-in they were made for, and the
        // 700 ms throttle of its public calls would drop a call made in the first moments of the next test.
        RetrofitFactory.builderCache.clear()
        FID::class.java.getDeclaredField("lastActionTime").apply { isAccessible = true }.setLong(FID, -1L)
        FID.init(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        host = controller.get()
        FID.registerSDK(host)
        controller.start().resume()
        FID.notifyActive(host)
    }

    @After
    fun stopFid() {
        FID.unregisterSDK(host)
        standIns.close()
        data.deleteRecursively()
    }

    /** Adds an answer to this test's copy of the data, e.g. {@code POST/connect/userinfo.401.json}. */
    fun serve(path: String, json: String) = File(data, path).run { parentFile.mkdirs(); writeText(json) }

    /** A session as a login leaves it. */
    fun signedIn(thirdParty: Boolean = false) {
        FIDPreferences.authentication = FIDAuthentication().apply { accessToken = "access-0"; refreshToken = "refresh-0" }
        FIDPreferences.profile = FIDProfile().apply { sub = "u-100" }
        FIDPreferences.isThirdPartyLogin = thirdParty
    }

    /** The captcha page's redirect when the user has solved it. */
    fun solveCaptcha() {
        val webView = ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.wvCaptchaDlg)
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "fid://captcha_done")
        idle()
    }

    fun FidActivity.shows(fragment: String) =
        supportFragmentManager.findFragmentById(R.id.flMainContent)?.javaClass?.simpleName == fragment

    /** Waits for [fragment], fills [fields] (view id to text) and clicks [button]. */
    fun FidActivity.submit(fragment: String, fields: Map<Int, String>, button: Int) {
        waitUntil(fragment) { shows(fragment) && findViewById<View>(button) != null }
        fields.forEach { (id, text) -> type(id, text) }
        click(button)
    }

    /** Starts the FID screen that the last public call asked the host to start. */
    fun openScreen(): FidActivity {
        request = shadowOf(host).nextStartedActivityForResult.intent
        val screen = Robolectric.buildActivity(FidActivity::class.java, request).setup().get()
        idle()
        return screen
    }

    /** Hands the finished screen's result back to the host, as Android does. */
    fun returnResult(screen: FidActivity) {
        shadowOf(host).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
    }

    fun idle(ms: Long = 100) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /** Runs the main looper (the clock goes on with it) until [done] holds; requests run on their own threads. */
    fun waitUntil(what: String, done: () -> Boolean) {
        repeat(1500) {
            if (done()) return
            idle()
            Thread.sleep(10)
        }
        fail("timed out waiting for $what; requests so far: ${standIns.backend.requests()}")
    }

    fun FidActivity.type(@IdRes field: Int, text: String) {
        when (val view = findViewById<View>(field)) {
            is PhoneInput -> {
                // the country codes load on their own thread: a person types once the dial code shows
                waitUntil("the dial code") { view.tvPhoneInputFlagName.text.isNotEmpty() }
                view.edtPhoneInputPhoneNumber.setText(text)
            }
            is EditTextView -> view.editText.setText(text)
            is EditText -> view.setText(text)
        }
        idle()
    }

    fun FidActivity.click(@IdRes button: Int) {
        findViewById<View>(button).performClick()
        idle()
    }

    /** A callback that keeps what it was told. */
    class Result<T> : FIDCallBack<T> {
        var value: T? = null
        var cancelled = false
        override fun onSuccess(result: T) { value = result }
        override fun onFail() {}
        override fun onCancel() { cancelled = true }
    }

    fun form(body: String): Map<String, String> = body.split("&").associate {
        val (k, v) = it.split("=", limit = 2)
        java.net.URLDecoder.decode(k, "UTF-8") to java.net.URLDecoder.decode(v, "UTF-8")
    }
}
