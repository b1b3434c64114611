/*
 * Gets an eKYC service from EkycRetrofitFactory and turns a null result into APIException(-20002),
 * so callers get either a service or an exception.
 */
package ai.soldavik.ekyc.data.source

import ai.soldavik.ekyc.domain.APIException

fun <T : IApiService> invokeEkycService(service: Class<T>): T {
    return EkycRetrofitFactory.createEkycService(service) ?: throw APIException(-20002)
}

fun <T : IApiService> invokeEkycTrackingService(service: Class<T>): T {
    return EkycRetrofitFactory.createEkycService(service) ?: throw APIException(-20002)
}
