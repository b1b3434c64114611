/*
 * Login contract in which every credential defaults to null, so callers pass only the fields their
 * LOGIN_TYPE needs; the implementation leaves null fields out of the request.
 */
package ai.soldavik.ekyc.data.repo

import ai.soldavik.ekyc.domain.model.LOGIN_TYPE
import ai.soldavik.fid.domain.model.authentication.FIDAuthentication

interface IAuthenticationRepo {
    fun login(clientId: String,
              loginType: LOGIN_TYPE,
              userName: String? = null,
              password: String? = null,
              code: String? = null,
              codeVerifier: String? = null,
              refreshToken: String? = null,
              scope: String? = null): FIDAuthentication
}
