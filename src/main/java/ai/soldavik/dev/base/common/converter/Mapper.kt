package ai.soldavik.dev.base.common.converter

import java.lang.reflect.Field
import java.lang.reflect.Modifier
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1

/**
 * Copies a source object into a new T (built with its no-argument constructor): every mutable field
 * of T takes the source field of the same name (or of the name given by addNameMapper), passed
 * through the field mapper registered under T's field name. When the source has no such field but a
 * field mapper is registered, the mapper gets the whole source object. A value that does not fit
 * the target field is left out.
 */
class Mapper<S : Any, T : Any>(private val from: KClass<S>, private val to: KClass<T>) {

    companion object {
        fun <S : Any, T : Any> listMapper(mapper: Mapper<S, T>): (List<S>) -> List<T> = { list ->
            list.map { mapper(it) }
        }

        private fun fields(type: Class<*>): List<Field> {
            val result = ArrayList<Field>()
            var current: Class<*>? = type
            while (current != null && current != Any::class.java) {
                current.declaredFields.filterTo(result) {
                    !Modifier.isStatic(it.modifiers) && !it.isSynthetic && !it.name.contains('$')
                }
                current = current.superclass
            }
            return result
        }

        private val boxes = mapOf<Class<*>, Class<*>>(
            java.lang.Boolean.TYPE to java.lang.Boolean::class.java,
            java.lang.Integer.TYPE to java.lang.Integer::class.java,
            java.lang.Long.TYPE to java.lang.Long::class.java,
            java.lang.Double.TYPE to java.lang.Double::class.java,
            java.lang.Float.TYPE to java.lang.Float::class.java,
            java.lang.Short.TYPE to java.lang.Short::class.java,
            java.lang.Byte.TYPE to java.lang.Byte::class.java,
            java.lang.Character.TYPE to java.lang.Character::class.java
        )
    }

    /**
     * Value mappers keyed by the target property name.
     */
    val fieldMappers: MutableMap<String, (Any?) -> Any?> = HashMap()

    private val nameMappers = HashMap<String, String>()

    var afterConvertCallback: ((S, T) -> Unit)? = null

    @JvmName("applyAfterConvertCallback")
    fun setAfterConvertCallback(callback: (S, T) -> Unit) {
        afterConvertCallback = callback
    }

    /**
     * target takes its value from the source property source() names.
     */
    fun addNameMapper(target: KProperty1<T, *>, source: () -> KProperty1<S, *>) {
        nameMappers[target.name] = source().name
    }

    @Suppress("UNCHECKED_CAST")
    fun <R, V> addFieldMapper(target: KProperty1<T, R>, mapper: (V) -> R) {
        fieldMappers[target.name] = { mapper(it as V) }
    }

    fun <R, V> addMapper(target: KProperty1<T, R>, mapper: (V) -> R) = addFieldMapper(target, mapper)

    @Suppress("UNCHECKED_CAST")
    fun addMapper(target: KProperty1<T, *>, mapper: Mapper<*, *>) {
        val m = mapper as Mapper<Any, Any>
        fieldMappers[target.name] = { value -> value?.let { m(it) } }
    }

    operator fun invoke(source: S): T {
        val target = to.java.getDeclaredConstructor().let {
            it.isAccessible = true
            it.newInstance()
        }
        val sourceFields = fields(from.java).associateBy { it.name }
        for (field in fields(to.java)) {
            if (Modifier.isFinal(field.modifiers)) continue
            val name = field.name
            val sourceField = sourceFields[nameMappers[name] ?: name]
            val mapper = fieldMappers[name]
            val value: Any? = when {
                sourceField != null -> {
                    sourceField.isAccessible = true
                    val raw = sourceField.get(source)
                    // A null source value stays null; field mappers get values only.
                    if (mapper != null && raw != null) mapper(raw) else raw
                }
                mapper != null -> mapper(source)
                else -> continue
            }
            val type = boxes[field.type] ?: field.type
            if (value == null) {
                if (field.type.isPrimitive) continue
            } else if (!type.isInstance(value)) {
                continue
            }
            field.isAccessible = true
            field.set(target, value)
        }
        afterConvertCallback?.invoke(source, target)
        return target
    }
}
