/*
 * Mutable holder for a nullable result value and a nullable error; both start null and are set
 * independently.
 */
package ai.soldavik.fid.common

class FidActionResult<T>{
    var data : T? = null
    var exception : Throwable? = null
}
