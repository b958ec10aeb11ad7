/*
 * Composable lambda that shows a label built from ruleCount, styled with the theme text style in
 * field o and the color in field m.
 */
package aldalin.diaodu;

public final class RuleCountLabel implements kotlin.jvm.functions.Function2 {
    public final int ruleCount;

    public RuleCountLabel(int ruleCount) {
        this.ruleCount = ruleCount;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        androidx.compose.runtime.Composer composerImpl;
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // ruleCount goes to k with the two fixed fragments; a count of 0 or a negative value
            // is passed on unchanged.
            String label = A0.l_2.k(this.ruleCount, "  📋 ", "条规则  ");
            androidx.compose.runtime.Composer themeComposer = (androidx.compose.runtime.Composer) composer;
            androidx.compose.ui.text.TextStyle textStyle = ((androidx.compose.material3.G1_2) themeComposer.consume(androidx.compose.material3.I1_2.b)).o;
            long textColor = ((androidx.compose.material3.w_2) themeComposer.consume(androidx.compose.material3.y_2.b)).m;
            // No font weight is given, so the style's own weight applies; the modifier comes from
            // p with 10 and 6.
            androidx.compose.material3.A1_2.b(label, u.b_2.p(androidx.compose.ui.Modifier.Companion, 10, 6), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
        }
        return kotlin.Unit.INSTANCE;
    }
}
