/*
 * Adapter standing for minified library code: ClassSerialDescriptorBuilder.element$default
 * (kotlinx-serialization) made static, with the default annotations and isOptional. Hands on to
 * builder.element(name, descriptor). Note: i3.a_2 is also the app's minified name for the
 * ClassSerialDescriptorBuilder TYPE; such type uses must be renamed, not pointed here.
 */
package i3

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

object a_2 {
    @JvmStatic
    fun a(builder: ClassSerialDescriptorBuilder, elementName: String, descriptor: SerialDescriptor) =
        builder.element(elementName, descriptor)
}
