/*
 * Composable body that shows one line of text for a RuleKind. Variant 0 shows a search hint chosen
 * by whether the kind is THREADS; any other variant shows the kind's display name. Both paths may
 * skip the group when the changed mask and the composer allow it.
 */
package aldalin.diaodu;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchHintLabel implements Function2 {
    public final int variant;
    public final RuleKind ruleKind;

    public SearchHintLabel(RuleKind ruleKind, int variant) {
        this.variant = variant;
        this.ruleKind = ruleKind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Example: variant 0 takes this branch; variant 1, or any other non-zero value, takes the
        // else branch.
        if (variant == 0) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            // Nothing changed and the group may be skipped
            if ((((Number) changedArg).intValue() & 3) == 2) {
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return unit;
                }
            }
            // Only RuleKind.THREADS gets the hint meaning "search apps, rule groups, package
            // names, scopes". Any other kind, or a null ruleKind, gets the one meaning "search
            // rule names, categories, package names, Activity".
            androidx.compose.material3.A1_2.b(this.ruleKind == RuleKind.THREADS ? "搜索应用、规则组、包名、作用域" : "搜索规则名、分类、包名、Activity", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2) {
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer2;
                if (composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return unit;
                }
            }
            // A null ruleKind throws NullPointerException here, unlike the == test in the hint
            // branch.
            String displayName = this.ruleKind.getDisplayName();
            androidx.compose.material3.A1_2.b(displayName, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        }
        return unit;
    }
}
