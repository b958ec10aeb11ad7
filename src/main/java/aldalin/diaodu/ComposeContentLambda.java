package aldalin.diaodu;

public final class ComposeContentLambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 content;
    public final FasAppListItem config;

    /**
     * unusedFlags is not stored. Only config, content and enabled reach AppListItem.
     */
    public ComposeContentLambda(FasAppListItem config, kotlin.jvm.functions.Function0 content, boolean enabled, int unusedFlags) {
        this.config = config;
        this.content = content;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed argument is discarded. The constant 385 is always passed through
        // updateChangedFlags instead.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
        FasScreensKt.AppListItem(this.config, content, enabled, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
