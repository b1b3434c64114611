/*
 * Fetches geo information from the geo repository's getCountryCode and returns it unchanged; the
 * request is not read.
 */
package ai.soldavik.fid.domain.action

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.domain.RepoFactory
import ai.soldavik.fid.domain.model.GeoInfo

class GetCountryCodeAction : BaseAction<BaseAction.VoidRequest, GeoInfo>() {

    override suspend fun execute(request: BaseAction.VoidRequest): GeoInfo {
        val repo = RepoFactory.geoRepo
        return repo.getCountryCode()
    }
}
