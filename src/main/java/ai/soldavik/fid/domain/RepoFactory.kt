/*
 * Hands out repository implementations behind their interfaces. Each property has a custom getter,
 * so every read builds a new instance. Any state a repository holds is therefore not shared
 * between two reads.
 */
package ai.soldavik.fid.domain

import ai.soldavik.fid.data.repo.AuthenticationRepoImpl
import ai.soldavik.fid.data.repo.GameRepoImpl
import ai.soldavik.fid.data.repo.GeoRepo
import ai.soldavik.fid.data.repo.IAuthenticationRepo
import ai.soldavik.fid.data.repo.IGameRepo
import ai.soldavik.fid.data.repo.IGeoRepo
import ai.soldavik.fid.data.repo.ISupportRepo
import ai.soldavik.fid.data.repo.support.StringeeSupportRepoImpl

object RepoFactory {

    val authenticationRepo: IAuthenticationRepo get() = AuthenticationRepoImpl()

    val geoRepo: IGeoRepo get() = GeoRepo()

    val gameRepo: IGameRepo get() = GameRepoImpl()

    val supportRepo: ISupportRepo get() = StringeeSupportRepoImpl()
}
