package aldalin.diaodu;

public final class RouteSerializers {
    /**
     * Always returns the single shared serializer instance of ThreadsRuleEditorRoute.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return ThreadsRuleEditorRoute.$serializer.INSTANCE;
    }
}
