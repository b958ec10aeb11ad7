/*
 * A serializable singleton route that carries no data, with a cached serializer. The static block
 * wraps createSerializer in a lazy holder, and serializer() returns the value from that holder.
 * That value is an object serializer bound to INSTANCE and a literal serial name.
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
public final class FasRawEditorRoute implements AldalinNavRoute {
    public static final FasRawEditorRoute INSTANCE = new FasRawEditorRoute();

    private static final Lazy $cachedSerializer$delegate;
    public static final int $stable = 8;

    private FasRawEditorRoute() {
    }

    static {
        Lazy delegate;
        // PUBLICATION allows more than one factory run when threads race on first access, but only
        // one serializer is kept for all callers.
        delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, FasRawEditorRoute::createSerializer);
        $cachedSerializer$delegate = delegate;
    }

    private static final KSerializer _init_$_anonymous_() {
        // This literal is the serial name, and it is not derived from the class, so it must be
        // edited by hand if the class moves.
        return new ObjectSerializer("aldalin.diaodu.FasRawEditorRoute", INSTANCE, new Annotation[0]);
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
