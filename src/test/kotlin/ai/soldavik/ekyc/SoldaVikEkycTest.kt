/*
 * Robolectric tests of the identity-check SDK, driven through its public calls and screens against
 * a file-backed backend that records requests. setUp fixes the device id, gives the active network
 * a Wi-Fi transport, initialises the SDK and names three image files in system properties. Each
 * test calls serve first, which starts the backend for one data directory and stores a token built
 * from the backend's port. registeredHost, showEKyc and getEkycInfo then start the check.
 * startNext and capture launch activities the shadow recorded and hand their results back by hand,
 * while waitFor and idleFor pump the main looper as SDK work runs on other threads.
 */
package ai.soldavik.ekyc

import ai.soldavik.ekyc.domain.model.DOCUMENT_TYPE
import ai.soldavik.ekyc.domain.model.EkycInfo
import ai.soldavik.ekyc.domain.model.STATE_EKYC
import ai.soldavik.ekyc.presentation.EkycActivity
import ai.soldavik.ekyc.presentation.preview.PreviewFragment
import ai.soldavik.ekyc.presentation.submission.SubmissionFragment
import ai.soldavik.fid.FIDPreferences
import ai.soldavik.fid.domain.model.authentication.FIDAuthentication
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.vnptit.idg.sdk.activity.VnptOcrActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import vn.cyveren.live.testing.StandIns
import java.io.File
import java.time.Duration

/**
 * The identity check from its public calls (SoldaVikEkyc.init/register/showEKyc/getEkycInfo) through its screens,
 * against the backend stand-in (data under src/test/resources/ekyc) and the VNPT capture stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SoldaVikEkycTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by serve(); every test calls serve first, otherwise tearDown's close would throw on the
     * uninitialised property.
     */
    private lateinit var standIns: StandIns

    @Before
    fun setUp() {
        // The device_id part checked on the submission comes from this ANDROID_ID.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "ekyc-test-device")
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Gives the current active network Wi-Fi capabilities.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        SoldaVikEkyc.init(app)
        // Absolute paths of image files under /ekyc/images; tearDown clears them, so no value
        // carries over to the next test.
        System.setProperty("vnpt.front_image", image("front"))
        System.setProperty("vnpt.rear_image", image("rear"))
        System.setProperty("vnpt.portrait_image", image("portrait"))
    }

    @After
    fun tearDown() {
        standIns.close()
        listOf("vnpt.front_image", "vnpt.rear_image", "vnpt.portrait_image").forEach { System.clearProperty(it) }
    }

    /** Only a registered activity opens the check, and only a registered, active one gets the status. */
    @Test
    fun setUpServesOnlyRegisteredActiveActivities() {
        serve("verify")
        val host = registeredHost()
        // With no callback, the check still starts from the registered host, as the next assertion
        // shows.
        SoldaVikEkyc.showEKyc(null)
        assertEquals(EkycActivity::class.java.name,
            shadowOf(host).nextStartedActivityForResult.intent.component?.className)

        // After this, a status query from the inactive host and one from an activity that never
        // registered must both get neither callback.
        SoldaVikEkyc.notifyInactive(host)
        var answered = false
        SoldaVikEkyc.getEkycInfo(host, callback({ answered = true }, { answered = true }))
        SoldaVikEkyc.getEkycInfo(Robolectric.buildActivity(FragmentActivity::class.java).create().get(),
            callback({ answered = true }, { answered = true }))
        // Gives 300 ms for any late answer before concluding that none came.
        idleFor(300)
        assertFalse(answered)
        // Neither query reached the backend at all.
        assertTrue(standIns.backend.requests("api/ekyctickets/my_ekyc").isEmpty())
    }

    /** ID card front and back, selfie, submission, "waiting for review", the info back to the caller. */
    @Test
    fun verifiesIdentityWithAnIdCard() {
        serve("verify")
        val host = registeredHost()
        var info: EkycInfo? = null
        SoldaVikEkyc.showEKyc(callback({ info = it }, {}))
        val (ekycIntent, ekyc) = startNext(host)

        // Starts the first capture; an ID card is asked for with DOCUMENT_TYPE 1, the passport
        // test with 2.
        ekyc.findViewById<View>(R.id.btnPrivacyContinue).performClick()
        assertEquals(1, capture(ekyc).getIntExtra("DOCUMENT_TYPE", 0))
        waitFor("the preview") { screen(ekyc) is PreviewFragment }
        ekyc.findViewById<View>(R.id.btnPreviewContinue).performClick()
        // The second capture, after the preview; its extras are not checked here.
        capture(ekyc)
        waitFor("the submission screen") { screen(ekyc) is SubmissionFragment }
        ekyc.findViewById<View>(R.id.btnSubmissionContinue).performClick()
        waitFor("the result dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.fid_dialog_waiting_for_review),
            dialog.findViewById<TextView>(R.id.tvDialogContent).text.toString())
        // The dialog's tvNo finishes the check activity.
        dialog.findViewById<View>(R.id.tvNo).performClick()
        assertTrue(ekyc.isFinishing)
        // Robolectric does not deliver results between activities, so the check's result is passed
        // to the host by hand; only then is the callback given info.
        shadowOf(host).receiveResult(ekycIntent, shadowOf(ekyc).resultCode, shadowOf(ekyc).resultIntent)

        assertEquals(STATE_EKYC.WAITING, info?.state)
        assertEquals(DOCUMENT_TYPE.CMND, info?.documentType)
        val sent = standIns.backend.requests("api/ekyctickets/submission").single()
        // The token contains the backend's port, so it is computed from the running instance.
        assertEquals("Bearer ${token()}", sent.header("Authorization"))
        listOf("name=\"front\"", "name=\"back\"", "name=\"face\"").forEach { assertTrue(it, sent.body.contains(it)) }
        // The form field is "0" for the ID card, while the capture extra was 1; the passport test
        // pairs "3" with 2.
        assertEquals("0", part(sent.body, "document_type"))
        assertEquals("ekyc-test-device", part(sent.body, "device_id"))
        val flows = standIns.backend.requests("api/ekyctickets/trackekycflow").map { it.body }
        // Both flow 3 and flow 4 need at least one tracking body marked as successful.
        listOf(3, 4).forEach { flow ->
            assertTrue(flows.toString(), flows.any { it.contains("\"flow\":$flow") && it.contains("\"is_success\":true") })
        }
    }

    /** Document type choice: the passport entry asks VNPT for a passport, previews it, and sends no back side. */
    @Test
    fun passportChoiceCapturesAndSendsOneSide() {
        serve("verify")
        val host = registeredHost()
        SoldaVikEkyc.showEKyc(null)
        val (_, ekyc) = startNext(host)

        // Picks the second spinner entry.
        ekyc.findViewById<Spinner>(R.id.spnType).setSelection(1)
        // idleFor(0) still runs one 10 ms looper step, so the selection listener runs before the
        // click.
        idleFor(0)
        ekyc.findViewById<View>(R.id.btnPrivacyContinue).performClick()
        assertEquals(2, capture(ekyc).getIntExtra("DOCUMENT_TYPE", 0))
        waitFor("the preview") { screen(ekyc) is PreviewFragment }
        assertEquals(View.VISIBLE, ekyc.findViewById<View>(R.id.groupPassport).visibility)
        assertEquals(View.GONE, ekyc.findViewById<View>(R.id.groupCardId).visibility)
        ekyc.findViewById<View>(R.id.btnPreviewContinue).performClick()
        capture(ekyc)
        waitFor("the submission screen") { screen(ekyc) is SubmissionFragment }
        ekyc.findViewById<View>(R.id.btnSubmissionContinue).performClick()
        // Waits for the request rather than a dialog, because only the sent body is checked.
        waitFor("the submission") { standIns.backend.requests("api/ekyctickets/submission").isNotEmpty() }

        val body = standIns.backend.requests("api/ekyctickets/submission").single().body
        assertFalse(body.contains("name=\"back\""))
        assertEquals("3", part(body, "document_type"))
    }

    /** Leaving the submission screen before the server answers; the late answer must not crash the check. */
    @Test
    fun leavingTheSubmissionBeforeItsAnswerKeepsTheCheckOpen() {
        serve("verify")
        val host = registeredHost()
        SoldaVikEkyc.showEKyc(null)
        val (_, ekyc) = startNext(host)
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // Exceptions thrown on the main thread by late callbacks are collected here instead of
        // ending the test; the old handler is restored in finally.
        thread.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            ekyc.findViewById<View>(R.id.btnPrivacyContinue).performClick()
            capture(ekyc)
            waitFor("the preview") { screen(ekyc) is PreviewFragment }
            ekyc.findViewById<View>(R.id.btnPreviewContinue).performClick()
            capture(ekyc)
            waitFor("the submission screen") { screen(ekyc) is SubmissionFragment }
            ekyc.findViewById<View>(R.id.btnSubmissionContinue).performClick()
            // Back is pressed right after submitting, before the server can answer.
            ekyc.findViewById<View>(R.id.ivSubmissionBack).performClick()
            // The status query follows the submission's answer, so once it is recorded the late
            // answer has arrived.
            waitFor("the status after the submission") { standIns.backend.requests("api/ekyctickets/my_ekyc").isNotEmpty() }
            idleFor(300)
        } finally {
            thread.uncaughtExceptionHandler = handler
        }

        // Compared with an empty list so a failure prints the collected exceptions.
        assertEquals(listOf<Throwable>(), crashes)
        // Back returned from the submission to the preview, and the check stays open.
        assertTrue(screen(ekyc) is PreviewFragment)
        assertFalse(ekyc.isFinishing)
    }

    /** Turning the device on the preview keeps the preview, not the first screen again. */
    @Test
    fun previewStaysAfterTheScreenIsRecreated() {
        serve("verify")
        val host = registeredHost()
        SoldaVikEkyc.showEKyc(null)
        // The controller is kept so the activity can be recreated later.
        val controller = Robolectric.buildActivity(EkycActivity::class.java,
            shadowOf(host).nextStartedActivityForResult.intent).setup()
        controller.get().findViewById<View>(R.id.btnPrivacyContinue).performClick()
        capture(controller.get())
        waitFor("the preview") { screen(controller.get()) is PreviewFragment }

        // recreate saves state, destroys the activity and builds a new one that restores its
        // fragments from that state.
        val ekyc = controller.recreate().get()
        idleFor(0)
        assertTrue(screen(ekyc).toString(), screen(ekyc) is PreviewFragment)
    }

    /** The status of the signed-in user, with its numeric codes turned into document type and state. */
    @Test
    fun queriesTheStatus() {
        serve("verify")
        val info = ekycInfo(registeredHost())
        assertEquals(STATE_EKYC.WAITING, info.state)
        assertEquals(DOCUMENT_TYPE.CMND, info.documentType)
        // The image URL comes from the backend's canned answer.
        assertEquals("https://cdn.example/ekyc/back.jpg", info.back)
    }

    /** Retry on 401: the token is refreshed once with the stored refresh token, and the status asked again. */
    @Test
    fun expiredTokenIsRefreshedAndTheStatusAskedAgain() {
        serve("expired")
        val info = ekycInfo(registeredHost())

        val tries = standIns.backend.requests("api/ekyctickets/my_ekyc")
        // Exactly two tries: the first with the port-based token, then the retry with the token
        // from the refresh answer.
        assertEquals(listOf("Bearer ${token()}", "Bearer refreshed-access-token"), tries.map { it.header("Authorization") })
        // single() also checks that the token was refreshed only once.
        val refresh = standIns.backend.requests("connect/token").single().body
        // The refresh request is a form body carrying the stored refresh token.
        assertTrue(refresh, refresh.contains("grant_type=refresh_token") && refresh.contains("refresh_token=refresh-${token()}"))
        // The new access token replaces the old one in the shared preferences.
        assertEquals("refreshed-access-token", FIDPreferences.authentication?.accessToken)
        assertEquals(STATE_EKYC.AUTOMATED_SUCCESS, info.state)
        assertEquals(DOCUMENT_TYPE.PASSPORT, info.documentType)
        assertEquals("C1234567", info.cardInfo?.passportNo)
    }

    /** State mapping: no ticket on the server (404) is the state "not verified", not a failure. */
    @Test
    fun noTicketMeansNotVerified() {
        serve("no-ticket")
        val info = ekycInfo(registeredHost())
        // A 404 yields info with the not-verified state instead of calling onFail.
        assertEquals(STATE_EKYC.UN_AUTHORIZE, info.state)
        assertNull(info.documentType)
    }

    private fun serve(data: String) {
        // The !! fails at once if the data directory is not on the test classpath.
        standIns = StandIns.backend(File(javaClass.getResource("/ekyc/$data")!!.toURI()))
        // A signed-in account of its own per test: the SDK keeps one HTTP client per token.
        FIDPreferences.authentication = FIDAuthentication().apply {
            accessToken = token()
            // Derived from the token, so the expired-token test can check which refresh token was
            // sent.
            refreshToken = "refresh-${token()}"
        }
    }

    /** The value of a plain form-data part of a multipart body. */
    private fun part(body: String, name: String) =
        Regex("name=\"$name\".*?\r\n\r\n(.*?)\r\n", RegexOption.DOT_MATCHES_ALL).find(body)?.groupValues?.get(1)

    /**
     * For a backend on port 40123 this gives "access-40123".
     */
    private fun token() = "access-${standIns.backend.port()}"

    private fun image(name: String) = File(javaClass.getResource("/ekyc/images/$name.png")!!.toURI()).absolutePath

    /** A host activity that registers with the SDK in onCreate, as the app's activities do. */
    private fun registeredHost(): FragmentActivity {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        // Registering between create and start matches registering in onCreate.
        SoldaVikEkyc.register(controller.get())
        return controller.start().resume().get()
    }

    private fun ekycInfo(host: FragmentActivity): EkycInfo {
        var info: EkycInfo? = null
        var failed = false
        SoldaVikEkyc.getEkycInfo(host, callback({ info = it }, { failed = true }))
        // Stops on either callback; after onFail, info is still null and the !! below throws.
        waitFor("the status") { info != null || failed }
        return info!!
    }

    private fun callback(onSuccess: (EkycInfo) -> Unit, onFail: () -> Unit) = object : EkycCallBack<EkycInfo> {
        override fun onSuccess(result: EkycInfo) = onSuccess(result)
        override fun onFail() = onFail()
    }

    /** Runs the activity that [from] started for a result; returns its intent and the running activity. */
    private fun startNext(from: Activity): Pair<Intent, Activity> {
        // This call removes the intent from the shadow's queue, so each started activity is taken
        // only once.
        val intent = shadowOf(from).nextStartedActivityForResult.intent
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return intent to Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the VNPT capture screen that [ekyc] started and hands its result back; returns the capture's intent. */
    private fun capture(ekyc: Activity): Intent {
        // peek does not remove the intent, so startNext can still take it.
        waitFor("the capture screen") { shadowOf(ekyc).peekNextStartedActivityForResult() != null }
        val (intent, vnpt) = startNext(ekyc)
        // The started screen must belong to the capture SDK's package and receive an access token.
        assertTrue(intent.component!!.className.startsWith(VnptOcrActivity::class.java.`package`!!.name))
        assertNotNull(intent.getStringExtra("ACCESS_TOKEN"))
        // The capture's result code and intent are passed back by hand, which moves the check to
        // its next screen.
        shadowOf(ekyc).receiveResult(intent, shadowOf(vnpt).resultCode, shadowOf(vnpt).resultIntent)
        return intent
    }

    /**
     * The fragment currently in fidContainer, or null before any screen is shown.
     */
    private fun screen(ekyc: Activity): Fragment? =
        (ekyc as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fidContainer)

    /** Runs the main looper until [done]; the SDK's work runs on the IO dispatcher and calls back on the main one. */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            // Unlike the Java helper, this checks the deadline inside the loop and fails with a
            // message that names what it was waiting for.
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            idleFor(20)
        }
    }

    private fun idleFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        // do-while runs at least one step even for 0 ms; each step advances the shadow clock 10 ms
        // and sleeps 10 ms of real time so background work can post its callbacks.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }
}
