package ai.soldavik.base.converter

/**
 * Converts every element of a list with the given converter, keeping the order.
 */
class ListConverter<S, D>(private val converter: IConverter<S, D>) : IConverter<List<S>, List<D>> {
    override fun convert(source: List<S>): List<D> = source.map { converter.convert(it) }
}
