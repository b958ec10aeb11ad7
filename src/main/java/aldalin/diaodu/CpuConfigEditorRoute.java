/*
 * A field-less singleton navigation route marked serializable. Its serializer is built once, on
 * first request, and then reused. The static block sets up a lazy holder that calls
 * createSerializer, which wraps INSTANCE in an object serializer under a fixed serial name.
 * serializer() reads through that holder.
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
public final class CpuConfigEditorRoute implements AldalinNavRoute {
    public static final CpuConfigEditorRoute INSTANCE = new CpuConfigEditorRoute();

    private static final Lazy $cachedSerializer$delegate;
    public static final int $stable = 8;

    private CpuConfigEditorRoute() {
    }

    static {
        Lazy delegate;
        // PUBLICATION mode lets concurrent first callers each run createSerializer, but only one
        // result is kept and returned to everyone.
        delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CpuConfigEditorRoute::createSerializer);
        $cachedSerializer$delegate = delegate;
    }

    private static final KSerializer _init_$_anonymous_() {
        // The serial name is a literal, so renaming the class leaves this name unchanged.
        return new ObjectSerializer("aldalin.diaodu.CpuConfigEditorRoute", INSTANCE, new Annotation[0]);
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
