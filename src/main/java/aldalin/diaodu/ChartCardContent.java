/*
 * Draws a full-width card for one titled rule setting. On each pass that is not skipped, it builds
 * a SchedulePopupContent from all eight stored values and hands it, wrapped by
 * composition.ComposableLambdas.remember, to RuleUiKt.RuleChipSurface. The class keeps no state of
 * its own, and the shared MutableState is only passed on.
 */
package aldalin.diaodu;

import kotlin.Unit;
import app.rules.ui.RuleUiKt;

public final class ChartCardContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean enabled;
    public final androidx.compose.ui.text.TextStyle mode;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final int titleRes;
    public final androidx.compose.runtime.MutableState state;
    public final boolean visible;
    public final boolean expandable;

    public ChartCardContent(int titleRes, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.MutableState state, androidx.compose.ui.text.TextStyle mode, boolean enabled, boolean visible, boolean expandable) {
        this.titleRes = titleRes;
        this.state = state;
        this.mode = mode;
        this.enabled = enabled;
        this.visible = visible;
        this.expandable = expandable;
        this.onClick = onClick;
        this.onSelect = onSelect;
    }

    /**
     * Skips the body under the same low-bits and getSkipping() test as the other content lambdas.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer skipComposer;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Example: changedArg 6 gives 6 & 3 == 2, so getSkipping() is asked; changedArg 5 gives 1,
        // and the card is always redrawn because && never calls getSkipping().
        if (((((Number) changedArg).intValue() & 3) == 2) && (skipComposer = (androidx.compose.runtime.Composer) composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            // Starts from fillMaxWidth at fraction 1.0F, the whole width, then applies
            // layout.LayoutModifierKt.heightIn with 0.0F, 620 and 1.
            androidx.compose.ui.Modifier modifier = layout.LayoutModifierKt.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 0.0F, 620, 1);
            androidx.compose.foundation.shape.RoundedCornerShape shape = shapes.CornerShapes.rounded(28);
            int titleRes = this.titleRes;
            androidx.compose.runtime.MutableState state = this.state;
            androidx.compose.ui.text.TextStyle mode = this.mode;
            boolean enabled = this.enabled;
            boolean visible = this.visible;
            boolean expandable = this.expandable;
            // SchedulePopupContent takes the same eight values in the same order as this
            // constructor, so a field added here has to be passed there as well to reach the
            // popup.
            SchedulePopupContent content = new SchedulePopupContent(titleRes, onClick, onSelect, state, mode, enabled, visible, expandable);
            // The fixed key -513508448 goes to ComposableLambdas.remember, and the result is cast
            // to Function3, which throws if remember returns any other type.
            RuleUiKt.RuleChipSurface(modifier, shape, titleRes, 0, (kotlin.jvm.functions.Function3) composition.ComposableLambdas.remember(-513508448, content, composer), composer, 24582, 8);
        }
        return kotlin.Unit.INSTANCE;
    }
}
