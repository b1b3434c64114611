package ai.soldavik.ekyc.base.converter

/**
 * Turns a response model (S) into another model (D); the source may be absent.
 */
interface IConverter<S, D> {
    fun convert(source: S?): D
}
