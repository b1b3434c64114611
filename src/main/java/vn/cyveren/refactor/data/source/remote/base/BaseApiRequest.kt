/*
 * An empty open class that request types can extend.
 */
package vn.cyveren.refactor.data.source.remote.base

open class BaseApiRequest {
}
