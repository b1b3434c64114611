package ai.soldavik.fid

import ai.soldavik.fid.domain.model.userinfo.FIDUser
import ai.soldavik.fid.common.recyclerview.LoadMoreAdapter
import ai.soldavik.fid.common.widget.PhoneInput
import ai.soldavik.fid.presentation.FidActivity
import ai.soldavik.fid.presentation.support.PreviewImageDialog
import ai.soldavik.fid.presentation.support.menu.SupportMenuViewModel
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import vn.cyveren.live.testing.Screens
import java.io.File

/** One test a FID job, from its public call through its screens to the HTTP stand-in and back to the caller. */
class FidJobsTest : FidScreens() {

    @Test
    fun loginWithPhoneAndPassword() {
        val result = Result<FIDUser>()
        FID.login(result)
        val screen = openScreen()
        waitUntil("the login screen") { screen.shows("LoginFragment") }
        val phone = screen.findViewById<PhoneInput>(R.id.piLoginPhone)
        waitUntil("the dial code") { phone.tvPhoneInputFlagName.text.isNotEmpty() }
        Screens.tap(phone.llPhoneInputFlag)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edtCountryCodeDlgSearch).setText("Jap")
        val countries = dialog.findViewById<RecyclerView>(R.id.rclvCountryCodeDlg)
        waitUntil("the filtered countries") { countries.childCount == 1 }
        assertEquals("Japan", countries.getChildAt(0).findViewById<TextView>(R.id.tvCountryCodeItmName).text)
        Screens.tap(countries.getChildAt(0))
        assertEquals("+81", phone.tvPhoneInputFlagName.text.toString())
        screen.submit("LoginFragment", mapOf(R.id.piLoginPhone to "0912345678", R.id.etvLoginPassword to "abc123"), R.id.btnLoginConfirm)
        finish(screen)

        assertEquals("u-100", result.value?.profile?.sub)
        assertEquals("access-1", result.value?.authentication?.accessToken)
        val token = form(standIns.backend.requests("connect/token").single().body)
        assertEquals("password", token["grant_type"])
        assertEquals("81912345678", token["username"])
        assertEquals("abc123", token["password"])
    }

    @Test
    fun registerWithPhonePasswordCaptchaAndOtp() {
        val result = Result<FIDUser>()
        FID.register(result)
        val screen = openScreen()
        waitUntil("the register screen") { screen.shows("RegisterFragment") }
        screen.findViewById<CheckBox>(R.id.cbRegisterTerm).isChecked = true
        screen.submit("RegisterFragment", mapOf(R.id.piRegister to "0912345678"), R.id.btnRegisterConfirm)
        screen.submit("RegisterPasswordFragment", mapOf(R.id.etvRegisterPasswordCreatePass to "abc123"), R.id.btnRegisterPasswordConfirm)
        solveCaptcha()
        screen.submit("OtpFragment", mapOf(R.id.pvOtp to "123456"), R.id.pvOtp)
        finish(screen)

        assertEquals("u-100", result.value?.profile?.sub)
        assertEquals(
            listOf("api/account/checkallowprocess", "api/account/checkphone", "api/account/checkallowprocess", "api/account/requestotp", "api/account/register", "connect/token", "connect/userinfo"),
            standIns.backend.requests().map { it.path.removePrefix("/") })
        assertEquals("PhoneNumber=%2B84912345678&Password=abc123&Otp=123456", standIns.backend.requests("api/account/register").single().query)
    }

    /** The login screen's "forgot password": phone, new password, captcha and OTP, then back at the login. */
    @Test
    fun recoverPasswordWithPhoneCaptchaAndOtp() {
        FID.login(Result())
        val screen = openScreen()
        waitUntil("the login screen") { screen.shows("LoginFragment") }
        screen.click(R.id.tvLeftRightTvRightText)
        screen.submit("ForgotPasswordFragment", mapOf(R.id.piForgotPasswordPhone to "0912345678"), R.id.btnForgotPasswordConfirm)
        screen.submit("ForgotPasswordCreatePassFragment", mapOf(R.id.etvForgotPasswordCreatePass to "xyz789"), R.id.btnForgotPasswordCreatePassConfirm)
        solveCaptcha()
        screen.submit("OtpFragment", mapOf(R.id.pvOtp to "123456"), R.id.pvOtp)
        waitUntil("the login screen again") { screen.shows("LoginFragment") }

        assertEquals("PhoneNumber=%2B84912345678&OTPType=1", standIns.backend.requests("api/account/requestotp").single().query)
        assertEquals("PhoneNumber=%2B84912345678&Password=xyz789&Otp=123456",
            standIns.backend.requests("api/account/forgotpassword").single().query)
    }

    @Test
    fun changePasswordEndsTheSessionAndReturnsToLogin() {
        signedIn()
        FID.changePassword(Result())
        val screen = openScreen()
        screen.submit("ChangePasswordFragment",
            mapOf(R.id.etvChangePasswordCurrentPass to "abc123", R.id.etvChangePasswordNewPass to "xyz789"), R.id.btnChangePasswordConfirm)
        val confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<TextView>(R.id.tvDialogConfirmActionYes).performClick()
        waitUntil("the login screen") { screen.shows("LoginFragment") }

        val change = standIns.backend.requests("api/manage/changepassword").single()
        assertEquals("Bearer access-0", change.header("Authorization"))
        assertEquals(mapOf("password" to "xyz789", "oldPassword" to "abc123"), Gson().fromJson(change.body, Map::class.java))
        assertEquals(1, standIns.backend.requests("api/manage/logoutsession").size)
        assertNull(FIDPreferences.authentication)
        assertNull(FIDPreferences.profile)
    }

    @Test
    fun connectGuestAccountToAPhone() {
        signedIn()
        val result = Result<FIDUser>()
        FID.connectAccount(result)
        linkPhone(result)
        assertEquals(1, standIns.backend.requests("api/guest/accountcomplete").size)
    }

    @Test
    fun updatePhoneOfASocialLogin() {
        signedIn(thirdParty = true)
        val result = Result<FIDUser>()
        FID.updatePhone(result)
        linkPhone(result)
        val update = standIns.backend.requests("api/manage/updateuserthirthparty").single()
        assertEquals("Bearer access-0", update.header("Authorization"))
    }

    /** A 401 after the phone was linked refreshes the token and logs in again, without linking twice. */
    @Test
    fun connectGuestAccountLogsInAgainAfterA401() {
        signedIn()
        serve("POST/connect/userinfo.401.json", "{}")
        val result = Result<FIDUser>()
        FID.connectAccount(result)
        val screen = openScreen()
        waitUntil("the connect screen") { screen.shows("ConnectAccountFragment") }
        screen.findViewById<CheckBox>(R.id.cbConnectAccountTerm)?.isChecked = true
        screen.submit("ConnectAccountFragment", mapOf(R.id.piConnectAccountPhone to "0912345678"), R.id.btnConnectAccountConfirm)
        screen.submit("ConnectAccountCreatePassFragment", mapOf(R.id.etvConnectAccountCreatePass to "abc123"), R.id.btnConnectAccountCreatePassConfirm)
        solveCaptcha()
        screen.submit("OtpFragment", mapOf(R.id.pvOtp to "123456"), R.id.pvOtp)
        finish(screen)
        assertEquals("u-100", result.value?.profile?.sub)
        assertEquals(1, standIns.backend.requests("api/guest/accountcomplete").size)
    }

    /** Phone, password, captcha and OTP of type 2, then a login with the new phone and password. */
    private fun linkPhone(result: Result<FIDUser>) {
        val screen = openScreen()
        waitUntil("the connect screen") { screen.shows("ConnectAccountFragment") }
        screen.findViewById<CheckBox>(R.id.cbConnectAccountTerm)?.isChecked = true
        screen.submit("ConnectAccountFragment", mapOf(R.id.piConnectAccountPhone to "0912345678"), R.id.btnConnectAccountConfirm)
        screen.submit("ConnectAccountCreatePassFragment", mapOf(R.id.etvConnectAccountCreatePass to "abc123"), R.id.btnConnectAccountCreatePassConfirm)
        solveCaptcha()
        screen.submit("OtpFragment", mapOf(R.id.pvOtp to "123456"), R.id.pvOtp)
        finish(screen)
        assertEquals("u-100", result.value?.profile?.sub)
        assertEquals("OTPType=2", standIns.backend.requests("api/account/requestotp").single().query.substringAfter("&"))
        assertEquals("+84912345678", form(standIns.backend.requests("connect/token").single().body)["username"])
    }

    @Test
    fun currentAccountIsReadFromTheServer() {
        signedIn()
        val result = Result<FIDUser>()
        FID.getCurrentAccount(result)
        waitUntil("the account") { result.value != null }
        assertEquals("Lan", result.value?.profile?.name)
        assertEquals("Bearer access-0", standIns.backend.requests("connect/userinfo").single().header("Authorization"))
    }

    @Test
    fun logoutEndsTheServerSession() {
        signedIn()
        val result = Result<Boolean>()
        FID.logout(result)
        waitUntil("the logout") { result.value != null }
        assertEquals(true, result.value)
        assertEquals("Bearer access-0", standIns.backend.requests("api/manage/logoutsession").single().header("Authorization"))
        assertEquals("", FIDPreferences.playerInfo?.nickName)
    }

    @Test
    fun supportScreenLoadsTheGameAndOpensTheAccount() {
        signedIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), FidActivity::class.java)
            .putExtra("EXTRA_INTENT_SCREEN", SCREEN.SUPPORT)
        val screen = Robolectric.buildActivity(FidActivity::class.java, intent).setup().get()
        waitUntil("the game's support info") { standIns.backend.requests("api/Game/Config").isNotEmpty() }
        assertTrue(standIns.backend.requests("api/Game/Config").single().body.contains("CYVERENLIVE"))

        val menu = screen.findViewById<RecyclerView>(R.id.rclvSupportMenu)
        menu.measure(0, 0); menu.layout(0, 0, 1000, 1000)
        menu.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        waitUntil("the account screen") { screen.shows("AccountDetailFragment") }
        waitUntil("the phone number") { screen.findViewById<TextView>(R.id.tvAccountDetailPhone).text.contains("84912345678") }
    }

    /** The support menu's reports: scrolling to the end of the first page loads the last one, and the loading row goes. */
    @Test
    fun reportListLoadsItsLastPageOnScroll() {
        signedIn()
        val row = """{"id": "t1"}"""
        serve("POST/v1/filter/searchcontact.200.json", """{"r": 0, "data": {"rows": [${List(20) { row }.joinToString()}], "totalCount": 21}}""")
        serve("POST/v1/filter/searchcontact.json", """{"r": 0, "data": {"rows": [$row], "totalCount": 21}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), FidActivity::class.java)
            .putExtra("EXTRA_INTENT_SCREEN", SCREEN.SUPPORT)
        val screen = Robolectric.buildActivity(FidActivity::class.java, intent).setup().get()
        val menu = screen.findViewById<RecyclerView>(R.id.rclvSupportMenu)
        menu.measure(0, 0); menu.layout(0, 0, 1000, 1000)
        menu.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        waitUntil("the first page") { screen.shows("ErrorListFragment") && screen.findViewById<RecyclerView>(R.id.rclvReportList).childCount > 0 }

        val list = screen.findViewById<RecyclerView>(R.id.rclvReportList)
        var announced = list.adapter!!.itemCount
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(start: Int, count: Int) { announced += count }
            override fun onItemRangeRemoved(start: Int, count: Int) { announced -= count }
        })
        list.scrollBy(0, 100_000)
        waitUntil("the last page") { (list.adapter as LoadMoreAdapter).dataList.size == 21 }
        assertEquals(21, announced)
        list.scrollBy(0, 100_000)
        assertEquals(20, (list.layoutManager as LinearLayoutManager).findLastVisibleItemPosition())
    }

    /** The game info the support menu fetches also reaches an observer of the call. */
    @Test
    fun supportInfoReachesItsObserver() {
        signedIn()
        val info = SupportMenuViewModel().getSupportInfo()
        info.observeForever {}
        waitUntil("the game info") { standIns.backend.requests("api/Game/Config").isNotEmpty() && info.value?.data != null }
        assertEquals("CYVERENLIVE", info.value?.data?.code)
    }

    /** A report's picture in the preview, then the screen rotated: the preview comes back with the same picture. */
    @Test
    fun picturePreviewComesBackAfterRecreation() {
        val picture = File.createTempFile("report", ".png").apply { deleteOnExit() }
        picture.outputStream().use { Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        PreviewImageDialog(picture.absolutePath).show(controller.get().supportFragmentManager, "preview")
        idle()
        val restored = controller.recreate().get().supportFragmentManager.findFragmentByTag("preview") as DialogFragment
        val image = restored.dialog!!.findViewById<ImageView>(R.id.ivPreviewImage)
        waitUntil("the picture") { (image.drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0) == Color.RED }
    }

    @Test
    fun playerTelemetryIsSentWithTheSession() {
        signedIn()
        FID.sendLogSelectServer("S1")
        FID.sendLogSelectCharacter("Mai")
        FID.sendLogLevelUp("12")
        FID.setPlayerInfo()
        waitUntil("the player log") { standIns.backend.requests("api/Log/LogGameCreate").isNotEmpty() }
        val log = Gson().fromJson(standIns.backend.requests("api/Log/LogGameCreate").single().body, Map::class.java)
        assertEquals(listOf("Mai", "S1", "CYVERENLIVE"), listOf(log["NickName"], log["GameServer"], log["GameCode"]))
    }

    private fun finish(screen: FidActivity) {
        waitUntil("the screen to finish") { screen.isFinishing }
        returnResult(screen)
    }
}
