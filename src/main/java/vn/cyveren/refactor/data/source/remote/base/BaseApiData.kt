/*
 * Open response base that keeps the IApiResponse defaults, so isSuccessful() returns true.
 */
package vn.cyveren.refactor.data.source.remote.base

open class BaseApiData : IApiResponse
