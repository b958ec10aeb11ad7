/*
 * Gives the theme settings screen a navigation route with no arguments, held as one shared
 * serializable instance.
 */
package aldalin.diaodu;

import java.lang.annotation.Annotation;

@kotlinx.serialization.Serializable
public final class ThemeSettingsRoute implements AldalinNavRoute {

    public static final int $stable;
    public static final ThemeSettingsRoute INSTANCE = new ThemeSettingsRoute();
    /**
     * serializer() reads this lazy holder, so repeated calls return one cached serializer, while
     * createSerializer builds a fresh one each time.
     */
    private static final kotlin.Lazy cachedSerializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new RouteProvider(1));

    static {
        $stable = 8;
    }

    private ThemeSettingsRoute() {
    }

    private static final kotlinx.serialization.KSerializer buildSerializer() {
        // The serial name is the full class name, and the serializer carries no annotations or
        // fields.
        return new kotlinx.serialization.internal.ObjectSerializer("aldalin.diaodu.ThemeSettingsRoute", INSTANCE, new Annotation[0]);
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
