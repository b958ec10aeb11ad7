/*
 * Provides a single serializable navigation route object and its kotlinx.serialization serializer.
 * The serializer is an ObjectSerializer bound to INSTANCE under the name
 * "aldalin.diaodu.AboutRoute". It is built on first request, and every later serializer() call
 * returns the same one.
 */
package aldalin.diaodu;

import java.lang.annotation.Annotation;

@kotlinx.serialization.Serializable
public final class AboutRoute implements AldalinNavRoute {
    private static final kotlin.Lazy cachedSerializerDelegate;
    public static final AboutRoute INSTANCE = new AboutRoute();
    public static final int $stable = 8;

    private AboutRoute() {
    }

    private static final kotlinx.serialization.KSerializer buildSerializer() {
        return new kotlinx.serialization.internal.ObjectSerializer("aldalin.diaodu.AboutRoute", INSTANCE, new Annotation[0]);
    }

    static {
        // With PUBLICATION mode, concurrent first calls may each build a serializer, but only one
        // is stored and returned afterwards.
        cachedSerializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, AboutRoute::createSerializer);
    }

    public static kotlinx.serialization.KSerializer createSerializer() {
        return buildSerializer();
    }

    private final kotlinx.serialization.KSerializer getCachedSerializer() {
        return (kotlinx.serialization.KSerializer) cachedSerializerDelegate.getValue();
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return getCachedSerializer();
    }
}
