package aldalin.diaodu;

import aldalin.diaodu.utils.VersionInfo;

import app.cpufreq.AppStrategyScreenKt;
import app.rules.ui.RuleUiKt;

/**
 * One class serves four composables. The constructor fixes the variant, and payload, content and
 * flags change meaning with it.
 */
public final class ContentDispatcher implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;

    public final int variant;
    public final Object payload;
    public final Object content;
    public final kotlin.jvm.functions.Function0 action;
    public final int flags;

    /**
     * Variant 3: flags holds checkResult, payload the VersionInfo, action the check callback and
     * content the download callback. unusedFlags is dropped.
     */
    public ContentDispatcher(int checkResult, VersionInfo updateInfo, boolean isChecking, kotlin.jvm.functions.Function0 onCheckUpdate, kotlin.jvm.functions.Function0 onDownloadUpdate, int unusedFlags) {
        this.variant = 3;
        this.flags = checkResult;
        this.payload = updateInfo;
        this.enabled = isChecking;
        this.action = onCheckUpdate;
        this.content = onDownloadUpdate;
    }

    /**
     * Variant 1 stores a label callback in content. Variant 0 differs only in its fourth and fifth
     * parameter types, which select the overload.
     */
    public ContentDispatcher(String payload, int flags, boolean enabled, kotlin.jvm.functions.Function0 onToggle, kotlin.jvm.functions.Function1 variationLabel, int unusedFlags) {
        this.variant = 1;
        this.payload = payload;
        this.flags = flags;
        this.enabled = enabled;
        this.action = onToggle;
        this.content = variationLabel;
    }

    public ContentDispatcher(String payload, int flags, boolean enabled, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, int unusedFlags) {
        this.variant = 0;
        this.payload = payload;
        this.flags = flags;
        this.enabled = enabled;
        this.content = modifier;
        this.action = onClick;
    }

    /**
     * Variant 2 keeps the caller's flags and ORs in 1 when passing them on. The other variants
     * pass fixed constants instead.
     */
    public ContentDispatcher(RuleKind screen, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onEditRule, boolean enabled, int flags) {
        this.variant = 2;
        this.payload = screen;
        this.action = onBack;
        this.content = onEditRule;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composerA3 = (androidx.compose.runtime.Composer) composer;
                ((Number) changed).intValue();
                ActivationUiKt.TextChip((String) this.payload, this.flags, this.enabled, (androidx.compose.ui.Modifier) this.content, this.action, composerA3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composerA2 = (androidx.compose.runtime.Composer) composer;
                ((Number) changed).intValue();
                ActivationUiKt.ColorPickerDialog((String) this.payload, this.flags, this.enabled, this.action, (kotlin.jvm.functions.Function1) this.content, composerA2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073));
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composerA = (androidx.compose.runtime.Composer) composer;
                ((Number) changed).intValue();
                RuleUiKt.RuleManagerPage((RuleKind) this.payload, this.action, (kotlin.jvm.functions.Function0) this.content, this.enabled, composerA, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
        }

        // Only variant 3 reaches this point, because no constructor sets any other value.
        androidx.compose.runtime.Composer composerA0 = (androidx.compose.runtime.Composer) composer;
        ((Number) changed).intValue();
        AppStrategyScreenKt.ThemedContainer(this.flags, (VersionInfo) this.payload, this.enabled, this.action, (kotlin.jvm.functions.Function0) this.content, composerA0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073));
        return kotlin.Unit.INSTANCE;
    }
}
