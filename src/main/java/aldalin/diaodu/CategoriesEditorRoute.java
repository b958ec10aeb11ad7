/*
 * Navigation route with no arguments, kept as the single INSTANCE. serializer() returns a kotlinx
 * ObjectSerializer named with the class's full name, so decoding always yields that same INSTANCE.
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
public final class CategoriesEditorRoute implements AldalinNavRoute {
    /**
     * PUBLICATION lazy mode defers createSerializer to the first serializer() call, after INSTANCE
     * is assigned. Racing threads may each build a serializer, but every caller then sees the one
     * stored first.
     */
    private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CategoriesEditorRoute::createSerializer);
    public static final CategoriesEditorRoute INSTANCE = new CategoriesEditorRoute();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private CategoriesEditorRoute() {
    }

    private static final KSerializer _init_$_anonymous_() {
        return new ObjectSerializer("aldalin.diaodu.CategoriesEditorRoute", INSTANCE, new Annotation[0]);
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
