/*
 * Draws a color-picker popup inside a RuleChipSurface tinted from the current context. invoke
 * skips when the changed flags and the composer allow it. Otherwise it reads LocalContext,
 * resolves an accent color through ThemeColors, and gives the surface a remembered
 * ColorPickerPopupSurface. That surface is built from every stored field, in constructor order.
 */
package aldalin.diaodu;

import android.content.Context;

import app.rules.ui.RuleUiKt;

public final class ContextContentLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final int mode;
    /**
     * The four float states are passed on as they are; this class never reads or writes them.
     */
    public final androidx.compose.runtime.MutableFloatState stateOne;
    public final androidx.compose.runtime.MutableFloatState stateTwo;
    public final androidx.compose.runtime.MutableFloatState stateThree;
    public final androidx.compose.runtime.MutableFloatState stateFour;
    public final int count;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 content;

    public ContextContentLambda(String string, int n, androidx.compose.runtime.MutableFloatState f02,
            androidx.compose.runtime.MutableFloatState f03, androidx.compose.runtime.MutableFloatState f04, androidx.compose.runtime.MutableFloatState f05,
            int n2, kotlin.jvm.functions.Function0 clickCallback, kotlin.jvm.functions.Function1 function1) {
        this.title = string;
        this.mode = n;
        this.stateOne = f02;
        this.stateTwo = f03;
        this.stateThree = f04;
        this.stateFour = f05;
        this.count = n2;
        this.onDismiss = clickCallback;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        androidx.compose.runtime.Composer skipping;
        // The && short-circuits, so getSkipping is asked only when the low two bits equal 2. The
        // composer cast happens inside the condition.
        if ((((Number) object2).intValue() & 3) == 2 && (skipping = (androidx.compose.runtime.Composer) composer).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            androidx.compose.foundation.shape.RoundedCornerShape shape = shapes.RoundedShapes.rounded(24);
            androidx.compose.runtime.ProvidableCompositionLocal localContext = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            // The accent color is resolved again on each run that is not skipped, rather than
            // remembered.
            int accentColor = ThemeColors.resolveAccentColor((Context) composerImpl.consume(localContext));
            // The surface uses rounded corner 24 and no modifier, and the popup body is remembered
            // under key 1229807425.
            RuleUiKt.RuleChipSurface(null, shape, accentColor, 0,
                    composable.ComposableLambdas.remember(1229807425,
                            new ColorPickerPopupSurface(this.title, this.mode, this.stateOne, this.stateTwo,
                                    this.stateThree, this.stateFour, this.count, this.onDismiss, this.content),
                            composerImpl),
                    composerImpl, 24576, 9);
        }
        // Unit is returned both after skipping and after drawing.
        return kotlin.Unit.INSTANCE;
    }
}
