package aldalin.diaodu;

public final class RouteProvider implements kotlin.jvm.functions.Function0 {
    public final int index;

    public RouteProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The index picks which route's serializer to return, with 0 to 5 mapping to the cases
        // below. Any other value throws IllegalStateException.
        switch (this.index) {
            case 0:
                return StrategyRoute.createSerializer();
            case 1:
                return ThemeSettingsRoute.createSerializer();
            case 2:
                return ThreadsJsonEditorRoute.createSerializer();
            case 3:
                return ThreadsRawEditorRoute.createSerializer();
            case 4:
                return ThreadsRuleListRoute.createSerializer();
            case 5:
                return UserRoute.createSerializer();
            default:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
    }
}
