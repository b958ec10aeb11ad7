/*
 * Declares a stateless navigation route as one shared instance that kotlinx.serialization can
 * encode and decode.
 */
package aldalin.diaodu;

import java.lang.annotation.Annotation;

@kotlinx.serialization.Serializable
public final class StrategyRoute implements AldalinNavRoute {

    public static final int $stable;
    public static final StrategyRoute INSTANCE = new StrategyRoute();
    /**
     * Created lazily in PUBLICATION mode: threads racing on first use may each build a value, but
     * all see the first one stored.
     */
    private static final kotlin.Lazy cachedSerializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new RouteProvider(0));

    static {
        $stable = 8;
    }

    private StrategyRoute() {
    }

    private static final kotlinx.serialization.KSerializer buildSerializer() {
        // Encodes no fields; decoding always gives back INSTANCE.
        return new kotlinx.serialization.internal.ObjectSerializer("aldalin.diaodu.StrategyRoute", INSTANCE, new Annotation[0]);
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
