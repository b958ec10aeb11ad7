package aldalin.diaodu;

import rules.ConfigRepository;

/**
 * caseIndex 0 draws CategoryRuleDetail. Any other value draws ThreadRuleDetail with the same flags
 * and three contents.
 */
public final class SwitchedOverlayLambda implements R2.e_2 {
    public final int caseIndex;
    public final int flags;
    public final R2.a_2 contentA;
    public final R2.a_2 contentB;
    public final R2.a_2 contentC;

    /**
     * The changed argument is not stored; only the other five values reach invoke.
     */
    public SwitchedOverlayLambda(int flags, R2.a_2 contentA, R2.a_2 contentB, R2.a_2 contentC, int changed, int caseIndex) {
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
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                ((Number) obj2).intValue();
                int changedFlags = androidx.compose.runtime.s_2.G(385);
                ConfigRepository.CategoryRuleDetail(this.flags, this.contentA, this.contentB, this.contentC, composer, changedFlags);
                break;
            }
            default: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                ((Number) obj2).intValue();
                int changedFlags = androidx.compose.runtime.s_2.G(385);
                ConfigRepository.ThreadRuleDetail(this.flags, this.contentA, this.contentB, this.contentC, composer, changedFlags);
                break;
            }
        }
        return F2.I_2.a;
    }
}
