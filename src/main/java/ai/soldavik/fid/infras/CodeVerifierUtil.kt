package ai.soldavik.fid.infras

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * Proof Key for Code Exchange (RFC 7636) for the social-login authorization code flow.
 */
object CodeVerifierUtil {
    private const val CHALLENGE_METHOD_S256 = "S256"
    private const val VERIFIER_ENTROPY_BYTES = 64
    private const val ENCODING = Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE

    /** A random verifier of 86 URL-safe characters (within the 43–128 the RFC allows). */
    fun generateRandomCodeVerifier(): String {
        val bytes = ByteArray(VERIFIER_ENTROPY_BYTES)
        SecureRandom().nextBytes(bytes)
        return Base64.encodeToString(bytes, ENCODING)
    }

    /** Base64-URL (no padding) of the SHA-256 of the verifier. */
    fun deriveCodeVerifierChallenge(codeVerifier: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray(Charsets.US_ASCII))
        return Base64.encodeToString(digest, ENCODING)
    }

    fun getCodeVerifierChallengeMethod(): String = CHALLENGE_METHOD_S256
}
