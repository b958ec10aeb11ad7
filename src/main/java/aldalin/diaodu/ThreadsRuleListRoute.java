package aldalin.diaodu;

import java.lang.annotation.Annotation;

@g3.g_2
public final class ThreadsRuleListRoute implements AldalinNavRoute {
    /**
     * INSTANCE comes before the delegate because _init_$_anonymous_ reads it; if it were built
     * earlier, the serializer would see null.
     */
    public static final ThreadsRuleListRoute INSTANCE = new ThreadsRuleListRoute();
    public static final int $stable;
    /**
     * Delegate built from RouteProvider(4). serializer() returns its value, while
     * createSerializer() builds a fresh one each call.
     */
    private static final F2.f_2 cachedSerializerDelegate = a.a_2.D(F2.h_2.PUBLICATION, new RouteProvider(4));

    static {
        $stable = 8;
    }

    private ThreadsRuleListRoute() {
    }

    private final g3.a_2 getCachedSerializer() {
        return (g3.a_2) ThreadsRuleListRoute.cachedSerializerDelegate.getValue();
    }

    private static final g3.a_2 _init_$_anonymous_() {
        // Keyed by the fully qualified class name and the INSTANCE singleton, with no annotations.
        k3.L_2 objectSerializer = new k3.L_2("aldalin.diaodu.ThreadsRuleListRoute", INSTANCE, new Annotation[0]);
        return (g3.a_2) objectSerializer;
    }

    public static g3.a_2 createSerializer() {
        return _init_$_anonymous_();
    }

    public final g3.a_2 serializer() {
        return getCachedSerializer();
    }
}
