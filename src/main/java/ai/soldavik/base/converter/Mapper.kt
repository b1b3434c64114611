package ai.soldavik.base.converter

import java.lang.reflect.Field
import java.lang.reflect.Modifier
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1

/**
 * Copies the fields of a source object into a new destination object, field by field by name.
 *
 * The destination class needs a no-argument constructor. For every field of the destination:
 * the source field of the same name (or the one given by a name mapper) is read, passed through
 * the field mapper registered under the destination field's name if any (not for a null value,
 * which stays null), and set when its type fits. When the source has no such field but a field mapper is registered, the mapper receives
 * the whole source object.
 */
class Mapper<S : Any, T : Any>(private val from: KClass<S>, private val to: KClass<T>) : (S) -> T {

    /** Value converters keyed by the destination field name. */
    val fieldMappers: MutableMap<String, (Any?) -> Any?> = mutableMapOf()

    private val nameMappers: MutableMap<String, String> = mutableMapOf()
    private var nameMapper: ((String) -> String?)? = null
    private var valueMapper: ((String, Any?) -> Any?)? = null

    /** Reads the destination property [target] from the source property that [source] names. */
    fun addNameMapper(target: KProperty1<T, *>, source: () -> KProperty1<S, *>) {
        nameMappers[target.name] = source().name
    }

    /**
     * [nameMapper] gives the source field name of a destination field name (null: same name);
     * [valueMapper] converts the value read for a destination field name.
     */
    fun addNameMapper(nameMapper: (String) -> String?, valueMapper: (String, Any?) -> Any?) {
        this.nameMapper = nameMapper
        this.valueMapper = valueMapper
    }

    override operator fun invoke(source: S): T {
        val target = to.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        for (field in fieldsOf(to.java)) {
            val name = field.name
            val sourceName = nameMappers[name] ?: nameMapper?.invoke(name) ?: name
            val sourceField = findField(from.java, sourceName)
            val fieldMapper = fieldMappers[name]
            val value: Any? = when {
                sourceField != null -> {
                    val raw = sourceField.get(source)
                    when {
                        fieldMapper != null -> raw?.let(fieldMapper)
                        valueMapper != null -> valueMapper!!.invoke(name, raw)
                        else -> raw
                    }
                }
                fieldMapper != null -> fieldMapper(source)
                else -> continue
            }
            if (fits(field, value)) field.set(target, value)
        }
        return target
    }

    private fun fits(field: Field, value: Any?): Boolean {
        val type = field.type
        if (value == null) return !type.isPrimitive
        return boxed(type).isInstance(value)
    }

    private fun boxed(type: Class<*>): Class<*> = if (!type.isPrimitive) type else when (type) {
        java.lang.Integer.TYPE -> java.lang.Integer::class.java
        java.lang.Long.TYPE -> java.lang.Long::class.java
        java.lang.Boolean.TYPE -> java.lang.Boolean::class.java
        java.lang.Double.TYPE -> java.lang.Double::class.java
        java.lang.Float.TYPE -> java.lang.Float::class.java
        java.lang.Short.TYPE -> java.lang.Short::class.java
        java.lang.Byte.TYPE -> java.lang.Byte::class.java
        else -> java.lang.Character::class.java
    }

    private fun fieldsOf(type: Class<*>): List<Field> {
        val result = mutableListOf<Field>()
        var current: Class<*>? = type
        while (current != null && current != Any::class.java) {
            current.declaredFields
                .filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic && !Modifier.isFinal(it.modifiers) }
                .forEach { it.isAccessible = true; result.add(it) }
            current = current.superclass
        }
        return result
    }

    private fun findField(type: Class<*>, name: String): Field? {
        var current: Class<*>? = type
        while (current != null && current != Any::class.java) {
            try {
                return current.getDeclaredField(name).also { it.isAccessible = true }
            } catch (e: NoSuchFieldException) {
                current = current.superclass
            }
        }
        return null
    }
}
