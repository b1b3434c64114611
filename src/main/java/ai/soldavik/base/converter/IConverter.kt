package ai.soldavik.base.converter

/**
 * Turns a source model (usually a network model) into a destination model (usually a domain model).
 */
interface IConverter<S, D> {
    fun convert(source: S): D
}
