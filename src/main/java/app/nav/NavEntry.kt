/*
 * Holds one navigation entry: a key, a content key, a metadata map and the composable content.
 * Equality needs the exact same runtime class, and subclasses never match.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package app.nav

import androidx.compose.runtime.internal.ComposableLambda

class NavEntry(
    val key: Any,
    val contentKey: Any,
    val metadata: Map<String, Any>,
    val content: ComposableLambda,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as NavEntry

        if (key != other.key) return false
        if (contentKey != other.contentKey) return false
        if (metadata != other.metadata) return false
        // content is compared by reference, so two entries built with separate but identical
        // lambdas are unequal.
        if (content !== other.content) return false

        return true
    }

    // Each field's hash is multiplied by 31 and summed.
    override fun hashCode(): Int {
        // Because key's hash is multiplied too, the result is 31 times the sum of the four hashes.
        // Swapping two fields' values therefore leaves the hash unchanged.
        var result = key.hashCode() * 31
        result = contentKey.hashCode() * 31 + result
        result = metadata.hashCode() * 31 + result
        result = content.hashCode() * 31 + result
        return result
    }

    override fun toString(): String =
        "NavEntry(key=$key, contentKey=$contentKey, metadata=$metadata, content=$content)"
}
