/*
 * Captures every argument of one ActivationUiKt.SelectionPopup call so that the call can be made
 * again later with the same values. Invoking it with a Composer adjusts the two stored
 * changed-flag words and passes everything else through as stored. The fields are final, so each
 * invocation repeats the identical call.
 */
package aldalin.diaodu;

import java.util.List;

public final class ConfigSection implements kotlin.jvm.functions.Function2 {

    public final String AutoBoost;

    public final int AutoBoostPercent;

    public final List thermalGovernor;

    public final kotlin.jvm.functions.Function1 TgpopSelected;

    public final kotlin.jvm.functions.Function1 settings;

    public final kotlin.jvm.functions.Function1 animationSpeedSelected;

    public final androidx.compose.ui.Alignment modifier;

    public final long colorValue;

    public final boolean enabled;

    public final kotlin.jvm.functions.Function0 onOpen;

    public final kotlin.jvm.functions.Function1 onToggle;

    /**
     * changed and changed1 are the flag words passed to SelectionPopup. They are adjusted on each
     * invocation, and the adjusted values are never written back to these fields.
     */
    public final int changed;

    public final int changed1;

    /**
     * Passed to SelectionPopup as its last argument, without any adjustment.
     */
    public final int ReadThroughCycleStealingFactor;

    public ConfigSection(String autoBoost, int autoBoostPercent, List thermalGovernor, kotlin.jvm.functions.Function1 tgpopSelected, kotlin.jvm.functions.Function1 settings, kotlin.jvm.functions.Function1 animationSpeedSelected, androidx.compose.ui.Alignment modifier, long colorValue, boolean enabled, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function1 onToggle, int changed, int changed1, int readThroughCycleStealingFactor) {
        this.AutoBoost = autoBoost;
        this.AutoBoostPercent = autoBoostPercent;
        this.thermalGovernor = thermalGovernor;
        this.TgpopSelected = tgpopSelected;
        this.settings = settings;
        this.animationSpeedSelected = animationSpeedSelected;
        this.modifier = modifier;
        this.colorValue = colorValue;
        this.enabled = enabled;
        this.onOpen = onOpen;
        this.onToggle = onToggle;
        this.changed = changed;
        this.changed1 = changed1;
        this.ReadThroughCycleStealingFactor = readThroughCycleStealingFactor;
    }

    @Override
    public final Object invoke(Object objA, Object objB) {
        // Only the Composer is used; the second argument is ignored.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) objA;
        // ORing in 1 sets the lowest bit of the first flag word before updateChangedFlags. For
        // example, a stored 0 goes in as 1. changed1 is adjusted without that bit.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        ActivationUiKt.SelectionPopup(this.AutoBoost, this.AutoBoostPercent, this.thermalGovernor, this.TgpopSelected, this.settings, this.animationSpeedSelected, this.modifier, this.colorValue, this.enabled, this.onOpen, this.onToggle, composer, updatedChanged, updatedChanged1, this.ReadThroughCycleStealingFactor);
        return kotlin.Unit.INSTANCE;
    }
}
