/*
 * Opens a browser custom tab for a third-party sign-in or a logout, then hands the outcome back as
 * an activity result. For sign-in, onCreate makes a PKCE code verifier, puts the derived challenge
 * into an authorize callback path, and passes that path URL-encoded as returnUrl to
 * External/Challenge. For logout, it targets connect/endsession with the stored ID token. The
 * redirect back reaches onNewIntent, which returns RESULT_OK with the code and the verifier kept
 * from onCreate. If the activity resumes after a pause without that redirect, onResume returns
 * RESULT_CANCELED. The verifier and the pause flag are saved across recreation, so both paths
 * still work.
 */
package ai.soldavik.fid.presentation.auth3rdparty

import ai.soldavik.SoldaVikLog
import ai.soldavik.fid.FID
import ai.soldavik.fid.FIDPreferences
import ai.soldavik.fid.R
import ai.soldavik.fid.common.getAppString
import ai.soldavik.fid.domain.model.authentication.FID3rdPartyAuthResult
import ai.soldavik.fid.infras.CodeVerifierUtil
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import java.net.URLEncoder

class FID3rdPartyAuthActivity : Activity() {

    /**
     * The login key carries either a service name, used as the challenge scheme, or
     * LOGOUT_3RD_PARTY_AUTH. The result key holds the FID3rdPartyAuthResult built in onNewIntent.
     */
    companion object {
        const val EXTRA_3RD_PARTY_LOGIN_KEY = "EXTRA_3RD_PARTY_LOGIN_KEY"
        const val EXTRA_3RD_PARTY_RESULT_KEY = "EXTRA_3RD_PARTY_RESULT_KEY"
        const val LOGOUT_3RD_PARTY_AUTH = "LOGOUT_3RD_PARTY_AUTH"
        private const val STATE_CODE_VERIFIER_KEY = "STATE_CODE_VERIFIER_KEY"
        private const val STATE_WAS_PAUSED_KEY = "STATE_WAS_PAUSED_KEY"
    }

    private val logTag: String = "FID3rdPartyAuthActivity"
    /**
     * Set once the custom tab covers this activity. A later resume with it set is read as the user
     * leaving the tab without a redirect.
     */
    private var wasPaused = false

    /**
     * Stays empty for logout. For sign-in it must be the same verifier whose challenge went into
     * the URL, because it is returned together with the code.
     */
    private var codeVerifier: String = ""

    /**
     * Keeps the font scale at 1.0 so text size ignores the system font setting.
     */
    override fun attachBaseContext(newBase: Context?) {
        val newConfig = Configuration(newBase?.resources?.configuration)
        newConfig.fontScale = 1.0f
        applyOverrideConfiguration(newConfig)
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // The custom tab was already opened before recreation, so keep its verifier
            codeVerifier = savedInstanceState.getString(STATE_CODE_VERIFIER_KEY, "")
            wasPaused = savedInstanceState.getBoolean(STATE_WAS_PAUSED_KEY, false)
            // Returning here keeps a recreated activity from opening a second tab with a new
            // verifier that would no longer match the challenge already sent.
            return
        }
        val social = intent.getStringExtra(EXTRA_3RD_PARTY_LOGIN_KEY)

        val fullURL = when (social) {
            LOGOUT_3RD_PARTY_AUTH -> {
                // The redirect base plus a percent-encoded ":/logout", parallel to the ":/login"
                // redirect used for sign-in.
                val logoutReturnUrl = "${getAppString(R.string.fid_redirect_uri)}%3A%2Flogout"
                "${FID.domain}connect/endsession?id_token_hint=${FIDPreferences.authentication?.idToken}" +
                        "&post_logout_redirect_uri=${logoutReturnUrl}"
            }
            else -> {
                codeVerifier = CodeVerifierUtil.generateRandomCodeVerifier()
                val codeChallenge: String = CodeVerifierUtil.deriveCodeVerifierChallenge(codeVerifier)
                val challengeMethod: String = CodeVerifierUtil.getCodeVerifierChallengeMethod()
                val returnUrl = buildReturnUrl(codeChallenge, challengeMethod)
                "${FID.domain}External/Challenge?scheme=$social&returnUrl=${URLEncoder.encode(returnUrl, "utf-8")}"
            }
        }

        // The logout URL carries the ID token, so it is not logged
        if (social != LOGOUT_3RD_PARTY_AUTH) {
            SoldaVikLog.e(logTag, "onCreate: FullURL $fullURL")
        }
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(this, Uri.parse(fullURL))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // If the redirect has no code parameter, code is null and the result is still RESULT_OK.
        // The logout contract looks only at that result code.
        val code = intent?.data?.getQueryParameter("code")
        SoldaVikLog.e(logTag, "onNewIntent: ")
        val resultIntent = Intent().apply {
            putExtra(EXTRA_3RD_PARTY_RESULT_KEY, FID3rdPartyAuthResult().apply {
                this.code = code
                this.codeVerifier = this@FID3rdPartyAuthActivity.codeVerifier
            })
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onPause() {
        super.onPause()
        SoldaVikLog.e(logTag, "onPause: ")
        wasPaused = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_CODE_VERIFIER_KEY, codeVerifier)
        outState.putBoolean(STATE_WAS_PAUSED_KEY, wasPaused)
    }

    override fun onResume() {
        super.onResume()
        SoldaVikLog.e(logTag, "onResume: ")
        // The flag is false on the first resume, so the tab stays open. After the tab has paused
        // this activity, a resume that was not preceded by a redirect in onNewIntent cancels.
        if (wasPaused) {
            setResult(RESULT_CANCELED, Intent())
            finish()
        }
    }

    private fun buildReturnUrl(codeChallenge: String, codeChallengeMethod: String): String {
        // mapOf keeps insertion order, so the query reads redirect_uri, client_id, response_type,
        // scope, code_challenge, then code_challenge_method. Values are not encoded here because
        // onCreate encodes the whole path once as returnUrl.
        val path = "/connect/authorize/callback?" + mapOf(
            "redirect_uri" to "${getAppString(R.string.fid_redirect_uri)}:/login",
            "client_id" to FID.config.clientId,
            "response_type" to "code",
            "scope" to FID.config.scope,
            "code_challenge" to codeChallenge,
            "code_challenge_method" to codeChallengeMethod
        ).toList().joinToString("&") { (k, v) -> "$k=$v" }
        SoldaVikLog.e(logTag, "buildReturnUrl: $path")
        return path
    }

}
