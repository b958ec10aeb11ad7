package aldalin.diaodu;

import rules.ConfigRepository;

/**
 * caseIndex 0 draws ThreadRulePage and 1 draws CategoryRulePage. Any other value draws
 * FasMainScreen, all with the same four arguments in the same order.
 */
public final class SwitchedButtonLambda implements R2.e_2 {
    public final int caseIndex;
    public final R2.a_2 contentA;
    public final R2.c_2 onClick;
    public final R2.a_2 contentB;
    public final R2.a_2 contentC;

    /**
     * changed is accepted but not stored.
     */
    public SwitchedButtonLambda(R2.a_2 contentA, R2.c_2 onClick, R2.a_2 contentB, R2.a_2 contentC, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.contentA = contentA;
        this.onClick = onClick;
        this.contentB = contentB;
        this.contentC = contentC;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                ((Number) obj2).intValue();
                int changedFlags = androidx.compose.runtime.s_2.G(3073);
                ConfigRepository.ThreadRulePage(this.contentA, this.onClick, this.contentB, this.contentC, composer, changedFlags);
                break;
            }
            case 1: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                ((Number) obj2).intValue();
                int changedFlags = androidx.compose.runtime.s_2.G(3073);
                ConfigRepository.CategoryRulePage(this.contentA, this.onClick, this.contentB, this.contentC, composer, changedFlags);
                break;
            }
            default: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                ((Number) obj2).intValue();
                int changedFlags = androidx.compose.runtime.s_2.G(3073);
                FasScreensKt.FasMainScreen(this.contentA, this.onClick, this.contentB, this.contentC, composer, changedFlags);
                break;
            }
        }
        return F2.I_2.a;
    }
}
