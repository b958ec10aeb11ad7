/*
 * Singleton navigation route without arguments. serializer() hands out one cached ObjectSerializer
 * whose serial name is the full class name, so decoding can only produce INSTANCE.
 */
package aldalin.diaodu;

import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class CategoriesRuleListRoute implements AldalinNavRoute {
    /**
     * The lazy holder calls createSerializer only on first access, by which time static setup has
     * assigned INSTANCE. With PUBLICATION mode, duplicate builds under contention are dropped in
     * favor of the first stored result.
     */
    private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CategoriesRuleListRoute::createSerializer);
    public static final CategoriesRuleListRoute INSTANCE = new CategoriesRuleListRoute();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private CategoriesRuleListRoute() {
    }

    private static final KSerializer _init_$_anonymous_() {
        return new ObjectSerializer("aldalin.diaodu.CategoriesRuleListRoute", INSTANCE, new Annotation[0]);
    }

    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public final KSerializer serializer() {
        return getCachedSerializer();
    }
}
