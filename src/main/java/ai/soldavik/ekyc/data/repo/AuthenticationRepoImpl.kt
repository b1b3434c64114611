/*
 * Performs a login call to the authentication service and maps the reply into an
 * FIDAuthentication. login starts from a base field map built by the private helper, overrides its
 * grant type with the chosen LOGIN_TYPE, and adds whichever credentials are non-null. It then
 * sends the map through AuthenService, and invokeApi hands the response to Mappers.
 */
package ai.soldavik.ekyc.data.repo

import ai.soldavik.base.BaseRepo
import ai.soldavik.ekyc.data.source.invokeApi
import ai.soldavik.ekyc.data.source.invokeAuthIDService
import ai.soldavik.ekyc.data.source.model.converter.Mappers
import ai.soldavik.ekyc.data.source.service.AuthenService
import ai.soldavik.ekyc.domain.model.LOGIN_TYPE
import ai.soldavik.fid.domain.model.authentication.FIDAuthentication

import java.util.LinkedHashMap

class AuthenticationRepoImpl : BaseRepo(), IAuthenticationRepo {
    override fun login(
        clientId: String,
        loginType: LOGIN_TYPE,
        userName: String?,
        password: String?,
        code: String?,
        codeVerifier: String?,
        refreshToken: String?,
        scope: String?
    ): FIDAuthentication {
        val service = invokeAuthIDService(AuthenService::class.java)
        // The grant type follows loginType; credentials that are present go into the request fields.
        val requestInput = buildFieldMapRequestWithRefreshToken(
            clientId = clientId,
            refreshToken = refreshToken,
            scope = scope
        ).toMutableMap()
        // Replaces the REFRESH grant type set by the helper; the key keeps its position in the
        // copied LinkedHashMap.
        requestInput["grant_type"] = loginType.type
        // Null credentials are left out of the request rather than sent as empty fields.
        userName?.let { requestInput["username"] = it }
        password?.let { requestInput["password"] = it }
        code?.let { requestInput["code"] = it }
        codeVerifier?.let { requestInput["code_verifier"] = it }

        return service.login(requestInput).invokeApi { _, response ->
            with(Mappers) {
                loginResponseToFTSDKAuthentication(response)
            }
        }
    }


    private fun buildFieldMapRequestWithRefreshToken(
        clientId: String,
        refreshToken: String?,
        scope: String?
    ): Map<String, String> {
        // LinkedHashMap keeps fields in insertion order: client_id, grant_type, then refresh_token
        // and scope when they are given.
        val map: HashMap<String, String> = LinkedHashMap()
        map["client_id"] = clientId
        map["grant_type"] = LOGIN_TYPE.REFRESH.type
        refreshToken?.let {
            map["refresh_token"] = it
        }
        scope?.let {
            map["scope"] = it
        }

        return map
    }
}
