package aldalin.diaodu;

public final class RouteSerializers {
    /**
     * Always returns the single shared serializer instance of ThreadsRuleEditorRoute.
     */
    public final g3.a_2 serializer() {
        return ThreadsRuleEditorRoute.$serializer.INSTANCE;
    }
}
