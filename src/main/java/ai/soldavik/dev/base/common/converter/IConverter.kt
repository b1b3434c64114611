/*
 * Contract for turning one value of type S into one of type D.
 */
package ai.soldavik.dev.base.common.converter

interface IConverter<S, D> {
    fun convert(source: S): D
}
