package aldalin.diaodu;

import java.lang.annotation.Annotation;

@g3.g_2
public final class HomeRoute implements AldalinNavRoute {
    public static final HomeRoute INSTANCE = new HomeRoute();
    private static final F2.f_2 cachedSerializerDelegate = a.a_2.D(F2.h_2.PUBLICATION,
            new androidx.compose.material3.H0_2(21));
    public static final int $stable = 8;

    private HomeRoute() {
    }

    private static final g3.a_2 buildSerializer() {
        return new k3.L_2("aldalin.diaodu.HomeRoute", INSTANCE, new Annotation[0]);
    }

    public static g3.a_2 cachedSerializerDelegate$lambda$0() {
        return buildSerializer();
    }

    private final g3.a_2 getCachedSerializer() {
        return (g3.a_2) cachedSerializerDelegate.getValue();
    }

    public final g3.a_2 serializer() {
        return getCachedSerializer();
    }
}
