/*
 * Restart lambda that forwards its captured modifier, shape, sizes, color, alpha bounds, Dp and
 * content to RuleUiKt.ColorCard in constructor order. Unlike the other restart lambdas here, it
 * sends flags derived from the fixed constant 100663297 through updateChangedFlags, not from a
 * stored value. changedArg only has to be an Integer.
 */
package aldalin.diaodu;

import app.rules.ui.RuleUiKt;

public final class ColorCardContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.foundation.shape.RoundedCornerShape state;
    public final Float maxAlpha;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
    public final int width;
    public final androidx.compose.ui.Modifier modifier;
    public final int height;
    public final androidx.compose.ui.graphics.Color color;
    /**
     * minAlpha and maxAlpha are boxed Floats that can hold null, and they are handed to ColorCard
     * without any check.
     */
    public final Float minAlpha;
    public final androidx.compose.ui.unit.Dp brush;

    public ColorCardContent(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.shape.RoundedCornerShape state, int width, int height, androidx.compose.ui.graphics.Color color, Float minAlpha, Float maxAlpha, androidx.compose.ui.unit.Dp brush, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.width = width;
        this.height = height;
        this.color = color;
        this.minAlpha = minAlpha;
        this.maxAlpha = maxAlpha;
        this.brush = brush;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        ((Integer)changedArg).getClass();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(100663297);
        RuleUiKt.ColorCard(this.modifier, this.state, this.width, this.height, this.color, this.minAlpha, this.maxAlpha, this.brush, this.content, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
