/*
 * Bundles a KClass with two functions and the composable content shown for that class. The
 * functions derive a content key and metadata from a value. Two providers are equal only when all
 * four fields are equal, and hashCode folds the same four fields with 31, so equal providers hash
 * alike.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package app.nav

import androidx.compose.runtime.internal.ComposableLambda
import kotlin.reflect.KClass

class EntryClassProvider(
    val clazz: KClass<out Any>,
    val clazzContentKey: (Any?) -> Any?,
    val metadata: (Any?) -> Any?,
    val content: ComposableLambda,
) {
    override fun equals(other: Any?): Boolean{
        if (this === other) return true

        if (other !is EntryClassProvider) return false

        return  clazz == other.clazz &&
                clazzContentKey == other.clazzContentKey &&
                metadata == other.metadata &&
                content == other.content
    }
    override fun hashCode(): Int {
        var result = clazz.hashCode()
        result = 31 * result + clazzContentKey.hashCode()
        result = 31 * result + metadata.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String =
        "EntryClassProvider(clazz=$clazz, clazzContentKey=$clazzContentKey, metadata=$metadata, content=$content)"
}
