package aldalin.diaodu;

public final class FasAppEditorRouteCompanion {
    /**
     * Always returns the single shared FasAppEditorRoute.$serializer.INSTANCE and never builds a
     * new one per call.
     */
    public final g3.a_2 serializer() {
        return FasAppEditorRoute.$serializer.INSTANCE;
    }
}
