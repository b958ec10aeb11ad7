/*
 * A scope key that equals another exactly when their wrapped serializers are equal.
 */
package app.scope

import serialization.Serializer

class KeyWrapper(val serializer: Serializer) : ScopeKey() {
    override fun equals(other: Any?): Boolean = other is KeyWrapper && other.serializer == serializer
    override fun hashCode(): Int = serializer.hashCode()
}
