/*
 * Defines the threads JSON editor route as a field-free singleton that kotlinx.serialization
 * handles through ObjectSerializer.
 */
package aldalin.diaodu;

import java.lang.annotation.Annotation;

@kotlinx.serialization.Serializable
public final class ThreadsJsonEditorRoute implements AldalinNavRoute {

    public static final int $stable;
    public static final ThreadsJsonEditorRoute INSTANCE = new ThreadsJsonEditorRoute();
    /**
     * Field order matters: INSTANCE is assigned before this lazy is built, and the lazy produces
     * its value only on the first serializer() call.
     */
    private static final kotlin.Lazy cachedSerializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new RouteProvider(2));

    static {
        $stable = 8;
    }

    private ThreadsJsonEditorRoute() {
    }

    private static final kotlinx.serialization.KSerializer buildSerializer() {
        // Because the object has no state, any encoded form decodes to INSTANCE.
        return new kotlinx.serialization.internal.ObjectSerializer("aldalin.diaodu.ThreadsJsonEditorRoute", INSTANCE, new Annotation[0]);
    }

    public static kotlinx.serialization.KSerializer createSerializer() {
        return buildSerializer();
    }

    private final kotlinx.serialization.KSerializer getCachedSerializer() {
        return (kotlinx.serialization.KSerializer) cachedSerializer.getValue();
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return getCachedSerializer();
    }
}
