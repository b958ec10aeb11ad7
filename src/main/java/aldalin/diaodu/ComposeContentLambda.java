package aldalin.diaodu;

public final class ComposeContentLambda implements R2.e_2 {
    public final boolean enabled;
    public final R2.a_2 content;
    public final FasAppListItem config;

    /**
     * unusedFlags is not stored. Only config, content and enabled reach FasAppItemRow.
     */
    public ComposeContentLambda(FasAppListItem config, R2.a_2 content, boolean enabled, int unusedFlags) {
        this.config = config;
        this.content = content;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed argument is discarded. The constant 385 is always passed through
        // s_2.G instead.
        int changed = androidx.compose.runtime.s_2.G(385);
        FasAppItemRowKt.FasAppItemRow(this.config, content, enabled, composer, changed);
        return F2.I_2.a;
    }
}
