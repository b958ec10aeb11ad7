package aldalin.diaodu;

import java.lang.annotation.Annotation;

@g3.g_2
public final class UserRoute implements AldalinNavRoute {
    /**
     * INSTANCE precedes the delegate because _init_$_anonymous_ passes it; a serializer built
     * earlier would capture null.
     */
    public static final UserRoute INSTANCE = new UserRoute();
    public static final int $stable;
    /**
     * Delegate built from RouteProvider(5). serializer() returns its value; createSerializer()
     * builds a new one each time.
     */
    private static final F2.f_2 cachedSerializerDelegate = a.a_2.D(F2.h_2.PUBLICATION, new RouteProvider(5));

    static {
        $stable = 8;
    }

    private UserRoute() {
    }

    private final g3.a_2 getCachedSerializer() {
        return (g3.a_2) UserRoute.cachedSerializerDelegate.getValue();
    }

    private static final g3.a_2 _init_$_anonymous_() {
        // Fully qualified class name plus INSTANCE, with no annotations.
        k3.L_2 objectSerializer = new k3.L_2("aldalin.diaodu.UserRoute", INSTANCE, new Annotation[0]);
        return (g3.a_2) objectSerializer;
    }

    public static g3.a_2 createSerializer() {
        return _init_$_anonymous_();
    }

    public final g3.a_2 serializer() {
        return getCachedSerializer();
    }
}
