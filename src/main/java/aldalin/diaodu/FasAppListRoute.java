/*
 * A singleton route with no state, marked serializable. A lazy holder created in the static block
 * builds its object serializer the first time serializer() is called and returns the same instance
 * afterwards. The serializer wraps INSTANCE under a literal serial name.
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
public final class FasAppListRoute implements AldalinNavRoute {
    public static final FasAppListRoute INSTANCE = new FasAppListRoute();

    private static final Lazy $cachedSerializer$delegate;
    public static final int $stable = 8;

    private FasAppListRoute() {
    }

    static {
        Lazy delegate;
        // With PUBLICATION, racing first calls may each build a serializer, but all callers
        // receive the one value that is stored.
        delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, FasAppListRoute::createSerializer);
        $cachedSerializer$delegate = delegate;
    }

    private static final KSerializer _init_$_anonymous_() {
        // The name string is fixed text and does not follow the class if it is renamed or moved.
        return new ObjectSerializer("aldalin.diaodu.FasAppListRoute", INSTANCE, new Annotation[0]);
    }

    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    private final KSerializer get$cachedSerializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public final KSerializer serializer() {
        return get$cachedSerializer();
    }
}
