/*
 * Re-invokes one of two composables with the arguments captured at construction. The first
 * constructor sets selector 0 and keeps a ConfigItem for tunableCard. The second sets selector 1
 * and keeps a RuleKind for RuleItemPage. invoke ignores changedArg and rebuilds the changed flags
 * from a stored int.
 */
package aldalin.diaodu;

import app.cpufreq.AppUiHelpers;
import app.rules.ui.RuleUiKt;

public final class RecomposeLambda implements kotlin.jvm.functions.Function2 {
    public final int selector;
    public final Object obj;
    public final kotlin.jvm.functions.Function0 first;
    public final kotlin.jvm.functions.Function0 second;
    public final kotlin.jvm.functions.Function0 third;
    /**
     * Selector 0 uses this as the base of the changed flags; selector 1 passes it to RuleItemPage
     * as the second argument.
     */
    public final int flags;
    /**
     * Selector 0 passes this as the last argument of tunableCard; selector 1 uses it as the base
     * of the changed flags.
     */
    public final int integer;

    public RecomposeLambda(ConfigItem configItem, kotlin.jvm.functions.Function0 clickCallback,
            kotlin.jvm.functions.Function0 clickCallback2, kotlin.jvm.functions.Function0 clickCallback3, int flags, int integer) {
        this.selector = 0;
        this.obj = configItem;
        this.first = clickCallback;
        this.second = clickCallback2;
        this.third = clickCallback3;
        this.flags = flags;
        this.integer = integer;
    }

    public RecomposeLambda(RuleKind ruleKind, int flags, kotlin.jvm.functions.Function0 clickCallback,
            kotlin.jvm.functions.Function0 clickCallback2, kotlin.jvm.functions.Function0 clickCallback3, int integer) {
        this.selector = 1;
        this.obj = ruleKind;
        this.flags = flags;
        this.first = clickCallback;
        this.second = clickCallback2;
        this.third = clickCallback3;
        this.integer = integer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.selector) {
            case 0: {
                ConfigItem configItem = (ConfigItem) this.obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // ORing in 1 sets the lowest bit before updateChangedFlags. This marks the
                // re-invoked call as forced, so tunableCard runs rather than skipping.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AppUiHelpers.tunableCard(configItem, this.first, this.second, this.third, composer, changed, this.integer);
                break;
            }
            default: {
                RuleKind ruleKind = (RuleKind) this.obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Here integer, not flags, is the changed base. The two constructors store their
                // ints in opposite roles.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.integer | 1);
                RuleUiKt.RuleItemPage(ruleKind, this.flags, this.first, this.second, this.third, composer, changed);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
