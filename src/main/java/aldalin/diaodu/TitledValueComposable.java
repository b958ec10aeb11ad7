/*
 * Re-invokes ActivationUiKt.ColorChannelSlider with the stored title, subtitle, weight, count and
 * change callback, ignoring the incoming changed argument.
 */
package aldalin.diaodu;

public final class TitledValueComposable implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final float weight;
    public final int count;
    public final kotlin.jvm.functions.Function1 onChange;

    /**
     * flags is accepted but not stored, so it has no effect on the call.
     */
    public TitledValueComposable(String title, String subtitle, float weight, int count, kotlin.jvm.functions.Function1 onChange, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.weight = weight;
        this.count = count;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The value passed to updateChangedFlags is fixed, so the caller's change bits never reach
        // the slider.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55);

        ActivationUiKt.ColorChannelSlider(this.title, this.subtitle, this.weight, this.count, this.onChange, composer, updatedChanged);

        return kotlin.Unit.INSTANCE;
    }
}
