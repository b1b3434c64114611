package ai.soldavik.fid

import ai.soldavik.fid.domain.model.userinfo.FIDUser
import org.junit.Assert.assertEquals
import org.junit.Test

/** One test a FID job, from its public call through its screens to the HTTP stand-in and back to the caller. */
class FidJobsTest : FidScreens() {

    @Test
    fun loginWithPhoneAndPassword() {
        val result = Result<FIDUser>()
        FID.login(result)
        val screen = openScreen()
        waitUntil("the login screen") { screen.findViewById<android.view.View>(R.id.btnLoginConfirm) != null }
        screen.type(R.id.piLoginPhone, "0912345678")
        screen.type(R.id.etvLoginPassword, "abc123")
        screen.click(R.id.btnLoginConfirm)
        waitUntil("the screen to finish") { screen.isFinishing }
        returnResult(screen)

        assertEquals("u-100", result.value?.profile?.sub)
        assertEquals("access-1", result.value?.authentication?.accessToken)
        val token = form(standIns.backend.requests("connect/token").single().body)
        assertEquals("password", token["grant_type"])
        assertEquals("84912345678", token["username"])
        assertEquals("abc123", token["password"])
    }
}
