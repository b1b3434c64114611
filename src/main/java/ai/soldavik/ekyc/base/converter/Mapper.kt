package ai.soldavik.ekyc.base.converter

import java.lang.reflect.Field
import java.lang.reflect.Modifier
import kotlin.reflect.KClass

/**
 * Copies a source model into a new destination model field by field: every instance field of the
 * destination takes the value of the source field with the same name. A function registered in
 * [fieldMappers] under the destination field's name converts a non-null source value first;
 * otherwise the value is copied only when its type fits. Fields without a counterpart, null
 * values and values of another type keep the destination's default.
 */
class Mapper<S : Any, D : Any>(
    private val sourceClass: KClass<S>,
    private val destinationClass: KClass<D>
) {
    val fieldMappers: MutableMap<String, (Any) -> Any?> = mutableMapOf()

    operator fun invoke(source: S): D {
        val destination = destinationClass.java.getDeclaredConstructor().let {
            it.isAccessible = true
            it.newInstance()
        }
        val sourceFields = instanceFields(sourceClass.java).associateBy { it.name }
        for (field in instanceFields(destinationClass.java)) {
            val sourceField = sourceFields[field.name] ?: continue
            val value = sourceField.get(source) ?: continue
            val mapped = fieldMappers[field.name]?.invoke(value) ?: value
            if (fits(field.type, mapped)) {
                field.set(destination, mapped)
            }
        }
        return destination
    }

    private fun fits(type: Class<*>, value: Any): Boolean =
        if (type.isPrimitive) value::class.javaPrimitiveType == type else type.isInstance(value)

    private fun instanceFields(type: Class<*>): List<Field> {
        val fields = mutableListOf<Field>()
        var current: Class<*>? = type
        while (current != null && current != Any::class.java) {
            current.declaredFields
                .filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic }
                .forEach {
                    it.isAccessible = true
                    fields.add(it)
                }
            current = current.superclass
        }
        return fields
    }
}
