/*
 * Two composable lambdas share this class, chosen by variant. Variant 0 draws the log snapshot's
 * content as text, with a full-width modifier chain that uses the captured ScrollState. Any other
 * variant builds a variant-0 instance from the same item, ScrollState and color, wraps it with
 * L.r_2.d and passes it to c0_2.b. Both skip all work when the changed flags and the composer
 * allow.
 */
package aldalin.diaodu;

public final class TextContentLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final long color;
    public final LogSnapshot item;
    /**
     * Holds a ScrollState, which variant 0 hands to x_2.q while building the text modifier.
     */
    public final androidx.compose.foundation.ScrollState modifier;

    public TextContentLambda(LogSnapshot item, androidx.compose.foundation.ScrollState modifier, long color, int variant) {
        this.variant = variant;
        this.item = item;
        this.modifier = modifier;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // When the low two changed bits equal 2 and getSkipping() passes, the body is skipped.
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        androidx.compose.runtime.Composer skipping = (androidx.compose.runtime.Composer) composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    String content = this.item.getContent();
                    // Content that isBlank rejects is replaced by a fixed placeholder, so this area
                    // never shows empty text.
                    String text = kotlin.text.StringsKt.isBlank(content) ? "\u6682\u65e0\u5185\u5bb9" : content;
                    androidx.compose.ui.Modifier textModifier = u.b_2.o(androidx.compose.foundation.x_2.q(u.v0_2.e(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion,
                            1.0f), 360), this.modifier), 12);
                    // The style is field l of the value read from composition local I1_2.b, so it
                    // follows whatever that local provides at this point.
                    androidx.compose.ui.text.TextStyle style = ((androidx.compose.material3.G1_2) ((androidx.compose.runtime.Composer) composer).consume(androidx.compose.material3.I1_2.b)).l;
                    androidx.compose.material3.A1_2.b(text, textModifier, this.color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0,
                            0, 131064);
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        androidx.compose.runtime.Composer skipping = (androidx.compose.runtime.Composer) composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Every call that is not skipped builds a new variant-0 instance carrying the
                    // same three captured values, and L.r_2.d receives it under key -1260559581.
                    long color = this.color;
                    androidx.compose.foundation.text.selection.c0_2.b(null,
                            L.r_2.d(-1260559581, new TextContentLambda(this.item, this.modifier, color, 0), composer), composer, 48);
                    return unit;
                }
        }
    }
}
