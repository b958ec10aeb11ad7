/*
 * Adapter standing for minified library code: kotlinx.serialization.internal.PlatformKt
 * .invokeSerializerOnCompanion (private: call the companion's serializer(...) taking one KSerializer
 * per type argument, null when there is none). It has no public counterpart, so this hands on to
 * the real private function by reflection. d is PluginGeneratedSerialDescriptorKt.hashCodeImpl,
 * internal to kotlinx-serialization, hence the suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.hashCodeImpl

object M_2 {
    private val invokeSerializerOnCompanion =
        Class.forName("kotlinx.serialization.internal.PlatformKt")
            .getDeclaredMethod("invokeSerializerOnCompanion", Any::class.java, emptyArray<KSerializer<*>>().javaClass)
            .apply { isAccessible = true }

    @JvmStatic
    fun e(companion: Any, vararg args: KSerializer<*>): KSerializer<*>? =
        invokeSerializerOnCompanion.invoke(null, companion, args) as KSerializer<*>?

    /** PluginGeneratedSerialDescriptorKt.hashCodeImpl (internal to kotlinx-serialization). */
    @JvmStatic
    fun d(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int = descriptor.hashCodeImpl(typeParams)
}
