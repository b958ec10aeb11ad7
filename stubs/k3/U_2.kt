/*
 * Adapter standing for minified library code: kotlinx.serialization.internal.PrimitivesKt's private
 * BUILTIN_SERIALIZERS map (KClass -> built-in serializer), read by the app as field `U_2.a`. It has
 * no public counterpart as a map, so this reads the real private field.
 */
package k3

import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

object U_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val a: Map<KClass<*>, KSerializer<*>> =
        Class.forName("kotlinx.serialization.internal.PrimitivesKt").getDeclaredField("BUILTIN_SERIALIZERS")
            .apply { isAccessible = true }.get(null) as Map<KClass<*>, KSerializer<*>>
}
