package aldalin.diaodu;

public final class CategoriesRuleEditorRouteCompanion {
    /**
     * Returns CategoriesRuleEditorRoute.$serializer.INSTANCE; no serializer is created per call.
     */
    public final g3.a_2 serializer() {
        return CategoriesRuleEditorRoute.$serializer.INSTANCE;
    }
}
