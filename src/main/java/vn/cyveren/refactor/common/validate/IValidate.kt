/*
 * Contract for a validator returning whether a value of T passes.
 */
package vn.cyveren.refactor.common.validate

interface IValidate<T> {
    fun validate(data: T): Boolean
}
