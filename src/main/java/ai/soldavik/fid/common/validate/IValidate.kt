/*
 * Generic check that answers true when the given data passes.
 */
package ai.soldavik.fid.common.validate

interface IValidate<T> {
    fun validate(data: T): Boolean
}
