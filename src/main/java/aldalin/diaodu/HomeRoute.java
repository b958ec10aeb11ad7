/*
 * Stateless singleton route whose kotlinx serializer is an ObjectSerializer built on the first
 * call to serializer() and reused afterwards.
 */
package aldalin.diaodu;

import java.lang.annotation.Annotation;

@kotlinx.serialization.Serializable
public final class HomeRoute implements AldalinNavRoute {
    public static final HomeRoute INSTANCE = new HomeRoute();
    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but all of them get
     * back the first one stored.
     */
    private static final kotlin.Lazy cachedSerializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION,
            HomeRoute::cachedSerializerDelegate$lambda$0);
    public static final int $stable = 8;

    private HomeRoute() {
    }

    private static final kotlinx.serialization.KSerializer buildSerializer() {
        // Decoding always yields INSTANCE; the serial name is the fully qualified class name.
        return new kotlinx.serialization.internal.ObjectSerializer("aldalin.diaodu.HomeRoute", INSTANCE, new Annotation[0]);
    }

    public static kotlinx.serialization.KSerializer cachedSerializerDelegate$lambda$0() {
        return buildSerializer();
    }

    private final kotlinx.serialization.KSerializer getCachedSerializer() {
        return (kotlinx.serialization.KSerializer) cachedSerializerDelegate.getValue();
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return getCachedSerializer();
    }
}
