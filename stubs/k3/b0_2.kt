/*
 * Adapter standing for minified library code: StringSerializer.INSTANCE.getDescriptor(), read by the
 * app as field `b0_2.b`. Hands on to String.serializer().descriptor.
 */
package k3

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

object b0_2 {
    @JvmField
    val b: SerialDescriptor = String.serializer().descriptor
}
