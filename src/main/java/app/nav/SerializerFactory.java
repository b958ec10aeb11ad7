package app.nav;

import kotlinx.serialization.internal.EnumSerializer;

public final class SerializerFactory {
    /**
     * Returns a new EnumSerializer around the given serializer, with argument 1, on every call; nothing is
     * cached.
     */
    public final <T> kotlinx.serialization.KSerializer serializer(kotlinx.serialization.KSerializer kSerializer) {
        return new EnumSerializer(kSerializer, 1);
    }
}
