/*
 * Composable body that draws a category rule detail when caseIndex is 0 and a thread rule detail
 * for every other value. Both get flags and the three content callbacks in the same order.
 */
package aldalin.diaodu;

import rules.ConfigRepository;

public final class SwitchedOverlayLambda implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final int flags;
    public final kotlin.jvm.functions.Function0 contentA;
    public final kotlin.jvm.functions.Function0 contentB;
    public final kotlin.jvm.functions.Function0 contentC;

    /**
     * The changed argument is not kept; only flags, the three callbacks and caseIndex are stored.
     */
    public SwitchedOverlayLambda(int flags, kotlin.jvm.functions.Function0 contentA, kotlin.jvm.functions.Function0 contentB, kotlin.jvm.functions.Function0 contentC, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flags = flags;
        this.contentA = contentA;
        this.contentB = contentB;
        this.contentC = contentC;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // In both branches the flags come from the fixed constant 385 through
                // updateChangedFlags.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                ConfigRepository.CategoryRuleDetail(this.flags, this.contentA, this.contentB, this.contentC, composer, changedFlags);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                ConfigRepository.ThreadRuleDetail(this.flags, this.contentA, this.contentB, this.contentC, composer, changedFlags);
                break;
            }
        }
        // Both branches break to here and return Unit.
        return kotlin.Unit.INSTANCE;
    }
}
