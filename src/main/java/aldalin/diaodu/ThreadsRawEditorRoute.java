package aldalin.diaodu;

import java.lang.annotation.Annotation;

@g3.g_2
public final class ThreadsRawEditorRoute implements AldalinNavRoute {
    /**
     * INSTANCE is declared before the delegate because _init_$_anonymous_ passes INSTANCE; a
     * serializer built before this assignment would hold null.
     */
    public static final ThreadsRawEditorRoute INSTANCE = new ThreadsRawEditorRoute();
    public static final int $stable;
    /**
     * Delegate built from RouteProvider(3). serializer() returns its value, while
     * createSerializer() builds a new one on every call.
     */
    private static final F2.f_2 cachedSerializerDelegate = a.a_2.D(F2.h_2.PUBLICATION, new RouteProvider(3));

    static {
        $stable = 8;
    }

    private ThreadsRawEditorRoute() {
    }

    private final g3.a_2 getCachedSerializer() {
        return (g3.a_2) ThreadsRawEditorRoute.cachedSerializerDelegate.getValue();
    }

    private static final g3.a_2 _init_$_anonymous_() {
        // Uses the fully qualified class name and the INSTANCE singleton, with no annotations.
        k3.L_2 objectSerializer = new k3.L_2("aldalin.diaodu.ThreadsRawEditorRoute", INSTANCE, new Annotation[0]);
        return (g3.a_2) objectSerializer;
    }

    public static g3.a_2 createSerializer() {
        return _init_$_anonymous_();
    }

    public final g3.a_2 serializer() {
        return getCachedSerializer();
    }
}
