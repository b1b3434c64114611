/*
 * Empty open base type that API request classes can extend.
 */
package ai.soldavik.ekyc.data.source

open class BaseApiRequest
