/*
 * Builds a new repository object on every call, so callers share no state through this factory
 * itself.
 */
package ai.soldavik.ekyc.domain

import ai.soldavik.ekyc.data.repo.AuthenticationRepoImpl
import ai.soldavik.ekyc.data.repo.EkycRepoImpl
import ai.soldavik.ekyc.data.repo.IAuthenticationRepo
import ai.soldavik.ekyc.data.repo.IEkycRepo

internal object RepoFactory {
    fun getAuthenticationRepo(): IAuthenticationRepo {
        return AuthenticationRepoImpl()
    }
    fun getEkycRepo(): IEkycRepo {
        return EkycRepoImpl()
    }
}
