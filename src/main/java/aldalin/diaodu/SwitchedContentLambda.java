package aldalin.diaodu;

import rules.ConfigRepository;

/**
 * Draws one of three dialogs chosen by caseIndex, passing contentA and contentB through unchanged.
 * Cases 1 and 3 both draw ThreadRuleDialog, and cases 2 and 4 both draw CategoryDialog. Case 0 and
 * every other value, negatives included, draw FasDialog.
 */
public final class SwitchedContentLambda implements R2.e_2 {
    public final int caseIndex;
    public final R2.a_2 contentA;
    public final R2.a_2 contentB;

    public SwitchedContentLambda(int caseIndex, R2.a_2 contentA, R2.a_2 contentB) {
        this.caseIndex = caseIndex;
        this.contentA = contentA;
        this.contentB = contentB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns this same value, whether or not it drew anything.
        F2.I_2 unit = F2.I_2.a;
        // Each branch keeps the same rule. When the low two bits of obj2 equal 2 and E() on the
        // composer returns true, only W() runs and no dialog is drawn. For example, obj2 = 6 gives
        // 6 & 3 = 2, so E() is consulted. obj2 = 5 gives 1, so the dialog is drawn without asking
        // E().
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                if (((((Number) obj2).intValue() & 3) == 2) && ((androidx.compose.runtime.r_2) composer).E()) {
                    ((androidx.compose.runtime.r_2) composer).W();
                } else {
                    androidx.compose.runtime.k0_2 traceMarker = androidx.compose.runtime.t_2.a;
                    FasScreensKt.FasDialog(this.contentA, this.contentB, composer, 48);
                }
                return unit;
            }
            case 1: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                if (((((Number) obj2).intValue() & 3) == 2) && ((androidx.compose.runtime.r_2) composer).E()) {
                    ((androidx.compose.runtime.r_2) composer).W();
                } else {
                    androidx.compose.runtime.k0_2 traceMarker = androidx.compose.runtime.t_2.a;
                    ConfigRepository.ThreadRuleDialog(this.contentA, this.contentB, composer, 48);
                }
                return unit;
            }
            case 2: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                if (((((Number) obj2).intValue() & 3) == 2) && ((androidx.compose.runtime.r_2) composer).E()) {
                    ((androidx.compose.runtime.r_2) composer).W();
                } else {
                    androidx.compose.runtime.k0_2 traceMarker = androidx.compose.runtime.t_2.a;
                    ConfigRepository.CategoryDialog(this.contentA, this.contentB, composer, 48);
                }
                return unit;
            }
            case 3: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                if (((((Number) obj2).intValue() & 3) == 2) && ((androidx.compose.runtime.r_2) composer).E()) {
                    ((androidx.compose.runtime.r_2) composer).W();
                } else {
                    androidx.compose.runtime.k0_2 traceMarker = androidx.compose.runtime.t_2.a;
                    ConfigRepository.ThreadRuleDialog(this.contentA, this.contentB, composer, 48);
                }
                return unit;
            }
            case 4: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                if (((((Number) obj2).intValue() & 3) == 2) && ((androidx.compose.runtime.r_2) composer).E()) {
                    ((androidx.compose.runtime.r_2) composer).W();
                } else {
                    androidx.compose.runtime.k0_2 traceMarker = androidx.compose.runtime.t_2.a;
                    ConfigRepository.CategoryDialog(this.contentA, this.contentB, composer, 48);
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                if (((((Number) obj2).intValue() & 3) == 2) && ((androidx.compose.runtime.r_2) composer).E()) {
                    ((androidx.compose.runtime.r_2) composer).W();
                } else {
                    androidx.compose.runtime.k0_2 traceMarker = androidx.compose.runtime.t_2.a;
                    FasScreensKt.FasDialog(this.contentA, this.contentB, composer, 48);
                }
                return unit;
            }
        }
    }
}
