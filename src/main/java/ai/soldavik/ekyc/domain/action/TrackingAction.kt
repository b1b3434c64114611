/*
 * Reports whether a flow step succeeded to the ekyc backend and makes up to REPEAT_COUNT_LIMIT
 * attempts. An unauthorized error refreshes the login with the stored refresh token and then
 * retries. Other APIExceptions are rethrown.
 */
package ai.soldavik.ekyc.domain.action

import ai.soldavik.ekyc.SoldaVikEkyc
import ai.soldavik.base.BaseAction
import ai.soldavik.ekyc.domain.APIException
import ai.soldavik.ekyc.domain.RepoFactory
import ai.soldavik.ekyc.domain.model.FLOW_TRACKING
import ai.soldavik.ekyc.domain.model.LOGIN_TYPE
import ai.soldavik.fid.FIDPreferences

internal class TrackingAction: BaseAction<TrackingAction.TrackingRV, Boolean>() {
    override suspend fun execute(requestValue: TrackingRV): Boolean {

        var res = false
        var repeatCount = 0
        // A false reply without an exception also counts as a failed attempt and is retried. After
        // three false or 401 outcomes, false is returned.
        while (!res && repeatCount < REPEAT_COUNT_LIMIT) {
            repeatCount++
            try {
                res = RepoFactory.getEkycRepo().tracking(
                    requestValue.flow,
                    requestValue.isSuccess
                )
            } catch (e: APIException){
                if (e.code == APIException.UNAUTHORIZED_ERROR) {
                    val repo = RepoFactory.getAuthenticationRepo()
                    // The refreshed authentication is stored before the next attempt so that
                    // attempt uses it.
                    FIDPreferences.authentication =
                        repo.login(
                            SoldaVikEkyc.config.clientId,
                            LOGIN_TYPE.REFRESH,
                            refreshToken = FIDPreferences.authentication?.refreshToken,
                            scope = SoldaVikEkyc.config.scope
                        )
                } else {
                    throw e
                }
            }
        }
        return res
    }

    /**
     * This limit is an instance property, not a companion constant, so each TrackingAction holds
     * its own copy.
     */
    private val REPEAT_COUNT_LIMIT = 3

    /**
     * Names the flow step and whether it succeeded.
     */
    class TrackingRV(var flow: FLOW_TRACKING, var isSuccess: Boolean) : BaseAction.RequestValue
}
