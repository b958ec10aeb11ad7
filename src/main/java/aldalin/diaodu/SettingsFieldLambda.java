/*
 * Replays a SectionCard call with the title, value, enabled, content and default bits fixed at
 * construction, using the composer passed to invoke. The second invoke argument must be a non-null
 * Integer, but its value is ignored. The change flags come from the stored field instead.
 */
package aldalin.diaodu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;

public final class SettingsFieldLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final int value;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function2 content;
    public final int changed;
    public final int defaults;

    public SettingsFieldLambda(String title, int value, boolean enabled, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changed, int defaults) {
        this.title = title;
        this.value = value;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is always set before the flags reach updateChangedFlags. For example, a stored 6 becomes 7.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // defaults is passed on untouched, unlike changed.
        ActivationUiKt.SectionCard(this.title, this.value, this.enabled, this.content, composer, changed, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
