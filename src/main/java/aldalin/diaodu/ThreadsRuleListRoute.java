/*
 * Singleton navigation route that kotlinx.serialization handles as an object. serializer() returns
 * a lazily created KSerializer supplied by RouteProvider(4). createSerializer builds an
 * ObjectSerializer directly, naming it after the class and returning INSTANCE when decoding.
 */
package aldalin.diaodu;

import java.lang.annotation.Annotation;

@kotlinx.serialization.Serializable
public final class ThreadsRuleListRoute implements AldalinNavRoute {
    public static final ThreadsRuleListRoute INSTANCE = new ThreadsRuleListRoute();
    public static final int $stable;
    /**
     * In PUBLICATION mode the initializer may run more than once under contention, but the first
     * result stored is the one every caller gets afterwards.
     */
    private static final kotlin.Lazy cachedSerializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new RouteProvider(4));

    static {
        $stable = 8;
    }

    private ThreadsRuleListRoute() {
    }

    private final kotlinx.serialization.KSerializer getCachedSerializer() {
        return (kotlinx.serialization.KSerializer) ThreadsRuleListRoute.cachedSerializerDelegate.getValue();
    }

    private static final kotlinx.serialization.KSerializer _init_$_anonymous_() {
        // Serial name is the fully qualified class name, with no annotations. Decoding yields
        // INSTANCE, never a new object.
        kotlinx.serialization.internal.ObjectSerializer objectSerializer = new kotlinx.serialization.internal.ObjectSerializer("aldalin.diaodu.ThreadsRuleListRoute", INSTANCE, new Annotation[0]);
        return (kotlinx.serialization.KSerializer) objectSerializer;
    }

    /**
     * Builds a fresh serializer on every call, unlike serializer(), which returns the cached one.
     */
    public static kotlinx.serialization.KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return getCachedSerializer();
    }
}
