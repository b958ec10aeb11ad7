package aldalin.diaodu;

import java.util.List;

/**
 * Holds every argument for SelectionPopup so the call can be repeated later with the same values.
 */
public final class ConfigSection implements R2.e_2 {

    public final String AutoBoost;

    public final int AutoBoostPercent;

    public final List thermalGovernor;

    public final R2.c_2 TgpopSelected;

    public final R2.c_2 settings;

    public final R2.c_2 animationSpeedSelected;

    public final androidx.compose.ui.h_2 modifier;

    public final long colorValue;

    public final boolean enabled;

    public final R2.a_2 onOpen;

    public final R2.c_2 onToggle;

    public final int changed;

    public final int changed1;

    public final int ReadThroughCycleStealingFactor;

    public ConfigSection(String autoBoost, int autoBoostPercent, List thermalGovernor, R2.c_2 tgpopSelected, R2.c_2 settings, R2.c_2 animationSpeedSelected, androidx.compose.ui.h_2 modifier, long colorValue, boolean enabled, R2.a_2 onOpen, R2.c_2 onToggle, int changed, int changed1, int readThroughCycleStealingFactor) {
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
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) objA;
        // Only changed gets its lowest bit forced on before G; for example 0 becomes 1 and 6
        // becomes 7. changed1 goes to G unchanged.
        int updatedChanged = androidx.compose.runtime.s_2.G(this.changed | 1);
        int updatedChanged1 = androidx.compose.runtime.s_2.G(this.changed1);
        // Every stored field is forwarded in the original order, and
        // ReadThroughCycleStealingFactor is passed last without change.
        ActivationUiKt.SelectionPopup(this.AutoBoost, this.AutoBoostPercent, this.thermalGovernor, this.TgpopSelected, this.settings, this.animationSpeedSelected, this.modifier, this.colorValue, this.enabled, this.onOpen, this.onToggle, composer, updatedChanged, updatedChanged1, this.ReadThroughCycleStealingFactor);
        return F2.I_2.a;
    }
}
