package aldalin.diaodu;

import java.lang.annotation.Annotation;

@g3.g_2
public final class AboutRoute implements AldalinNavRoute {
    /**
     * Assigned in the static block, which runs after INSTANCE is set because static initialisation
     * follows textual order.
     */
    private static final F2.f_2 cachedSerializerDelegate;
    public static final AboutRoute INSTANCE = new AboutRoute();
    public static final int $stable = 8;

    private AboutRoute() {
    }

    private static final g3.a_2 buildSerializer() {
        return new k3.L_2("aldalin.diaodu.AboutRoute", INSTANCE, new Annotation[0]);
    }

    static {
        cachedSerializerDelegate = a.a_2.D(F2.h_2.PUBLICATION, new androidx.compose.material3.H0_2(12));
    }

    /**
     * Builds a new serializer on each call, unlike serializer().
     */
    public static g3.a_2 createSerializer() {
        return buildSerializer();
    }

    private final g3.a_2 getCachedSerializer() {
        return (g3.a_2) cachedSerializerDelegate.getValue();
    }

    /**
     * Returns the value held by cachedSerializerDelegate.
     */
    public final g3.a_2 serializer() {
        return getCachedSerializer();
    }
}
