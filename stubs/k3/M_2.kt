/*
 * Adapter standing for minified library code: d is PluginGeneratedSerialDescriptorKt.hashCodeImpl,
 * internal to kotlinx-serialization, hence the suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k3

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.hashCodeImpl

object M_2 {
    /** PluginGeneratedSerialDescriptorKt.hashCodeImpl (internal to kotlinx-serialization). */
    @JvmStatic
    fun d(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int = descriptor.hashCodeImpl(typeParams)
}
