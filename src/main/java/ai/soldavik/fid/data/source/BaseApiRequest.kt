/*
 * An empty open base type for request payloads; it declares no members.
 */
package ai.soldavik.fid.data.source

open class BaseApiRequest
