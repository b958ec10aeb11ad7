/*
 * A stateless route object marked serializable, with a serializer that is created lazily and
 * cached. The static initializer registers createSerializer with a lazy holder, and serializer()
 * returns that holder's value. The value is an object serializer for INSTANCE under a literal
 * name.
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
public final class FasConfigEntryRoute implements AldalinNavRoute {
    public static final FasConfigEntryRoute INSTANCE = new FasConfigEntryRoute();

    private static final Lazy $cachedSerializer$delegate;
    public static final int $stable = 8;

    private FasConfigEntryRoute() {
    }

    static {
        Lazy delegate;
        // Under PUBLICATION, concurrent first requests may run the factory more than once, yet
        // only the first stored result is handed out.
        delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, FasConfigEntryRoute::createSerializer);
        $cachedSerializer$delegate = delegate;
    }

    private static final KSerializer _init_$_anonymous_() {
        // The serial name is hard-coded text and stays the same if the class is renamed.
        return new ObjectSerializer("aldalin.diaodu.FasConfigEntryRoute", INSTANCE, new Annotation[0]);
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
