package vn.cyveren.refactor.data.source.remote.base

/**
 * Marker type that bounds the service class accepted by the invokeCyveRen*Service helpers.
 */
interface IApiService {
}
