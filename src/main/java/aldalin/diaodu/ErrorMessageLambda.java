/*
 * Renders a LogSnapshot's content as Compose text. caseIndex chooses between drawing the text
 * directly (0) and wrapping a fresh caseIndex-0 instance as content for another composable (any
 * other value). Both branches share errorState and the ScrollState, and both return Unit whether
 * they skip or draw.
 */
package aldalin.diaodu;

public final class ErrorMessageLambda implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final LogSnapshot errorState;
    /**
     * Holds a ScrollState, not a Modifier. It goes into x_2.q together with the full-width
     * modifier when the text modifier is built.
     */
    public final androidx.compose.foundation.ScrollState modifier;

    public ErrorMessageLambda(LogSnapshot errorState, androidx.compose.foundation.ScrollState modifier, int caseIndex) {
        this.caseIndex = caseIndex;
        this.errorState = errorState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // If changed & 3 is 2 and the composer reports skipping, nothing is read. For
                // example, changed = 2 with skipping true only calls skipToGroupEnd.
                if (((((Number) changed).intValue() & 3) == 2) && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    String message = this.errorState.getContent();
                    // Blank covers both empty and whitespace-only content, so "" and "   " both
                    // fall back to the fixed placeholder string.
                    if (kotlin.text.StringsKt.isBlank(message)) {
                        message = "暂无内容";
                    }
                    String text = message;
                    androidx.compose.ui.Modifier textModifier = u.b_2.o(androidx.compose.foundation.x_2.q(u.v0_2.e(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 330), this.modifier), 12);
                    androidx.compose.material3.w_2 colorScheme = (androidx.compose.material3.w_2) ((androidx.compose.runtime.Composer) composer).consume(androidx.compose.material3.y_2.b);
                    // The color is the q entry of the current color scheme, and the style is the l
                    // entry read from I1_2.b. Both are looked up on each pass.
                    androidx.compose.material3.A1_2.b(text, textModifier, colorScheme.q, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.G1_2) ((androidx.compose.runtime.Composer) composer).consume(androidx.compose.material3.I1_2.b)).l, composer, 0, 0, 131064);
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if (((((Number) changed).intValue() & 3) == 2) && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // Each non-skipped pass constructs a new caseIndex-0 instance with the same
                    // errorState and ScrollState, so the inner text reads the snapshot's content
                    // at the time it is drawn.
                    androidx.compose.foundation.text.selection.c0_2.b(null, L.r_2.d(-145347034, new ErrorMessageLambda(this.errorState, this.modifier, 0), composer), composer, 48);
                }
                return unit;
            }
        }
    }
}
