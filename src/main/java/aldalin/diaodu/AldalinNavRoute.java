package aldalin.diaodu;

@g3.g_2
public interface AldalinNavRoute extends m1.d_2 {
    /**
     * All uses share the one INSTANCE held by the companion.
     */
    AldalinNavRouteCompanion Companion = AldalinNavRouteCompanion.INSTANCE;
}
