/*
 * Wraps a popup's content in a RuleChipSurface, in one of two layouts chosen by which constructor
 * ran. The first constructor sets selector 0 and keeps a Function0 and a String in body and extra;
 * invoke then draws a rounded(24) surface with no modifier. The second sets selector 1 and keeps a
 * Function1 and a MutableState; invoke then draws a full-width rounded(28) surface passed through
 * limitHeight. In both cases the stored fields go unchanged to a PopupContent built with the
 * matching constructor, remembered under its own key.
 */
package aldalin.diaodu;

import layout.LayoutModifierKt;
import app.rules.ui.RuleUiKt;

public final class ButtonRowLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Only the constructors set this field. So body and extra always hold the types that invoke
     * casts them to for that selector.
     */
    public final int selector;
    /**
     * Passed as the third argument of RuleChipSurface and as the first argument of PopupContent.
     */
    public final int level;
    public final String title;
    public final String description;
    public final kotlin.jvm.functions.Function0 onAction;
    /**
     * Typed as kotlin.Function because it holds a Function0 for selector 0 and a Function1 for
     * selector 1.
     */
    public final kotlin.Function body;
    /**
     * Holds a String for selector 0 and a MutableState for selector 1.
     */
    public final Object extra;

    /**
     * The selector 0 form. The second callback lands in body and the last string in extra.
     */
    public ButtonRowLambda(int n, kotlin.jvm.functions.Function0 clickCallback, kotlin.jvm.functions.Function0 clickCallback2,
            String string, String string2, String object) {
        this.selector = 0;
        this.level = n;
        this.title = string;
        this.description = string2;
        this.onAction = clickCallback;
        this.body = clickCallback2;
        this.extra = object;
    }

    /**
     * The selector 1 form. Its argument order differs from the first constructor: the state comes
     * before the two strings.
     */
    public ButtonRowLambda(int n, kotlin.jvm.functions.Function0 clickCallback, kotlin.jvm.functions.Function1 function1,
            androidx.compose.runtime.MutableState h02, String string, String string2) {
        this.selector = 1;
        this.level = n;
        this.title = string;
        this.description = string2;
        this.extra = h02;
        this.onAction = clickCallback;
        this.body = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int selector = this.selector;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.Function body = this.body;
        Object extra = this.extra;
        switch (selector) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                // Returns early when the low two bits of the changed flags are 2 and the composer
                // may skip; otherwise the surface is drawn.
                if ((((Number) object2).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer skipping = (androidx.compose.runtime.Composer) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.foundation.shape.RoundedCornerShape shape = shapes.RoundedShapes.rounded(24);
                kotlin.jvm.functions.Function0 clickCallback2 = (kotlin.jvm.functions.Function0) body;
                String text = (String) extra;
                int n = this.level;
                kotlin.jvm.functions.Function0 clickCallback = this.onAction;
                String title = this.title;
                String description = this.description;
                // The PopupContent is remembered under key 1412628708 and cast to Function3 for
                // the surface, with 24576 and 9 as the trailing ints.
                RuleUiKt.RuleChipSurface(null, shape, n, 0,
                        (kotlin.jvm.functions.Function3) composable.ComposableLambdas.remember(1412628708,
                                new PopupContent(n, clickCallback, clickCallback2, title, description, text), composer),
                        composer, 24576, 9);
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                if ((((Number) object2).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer skipping = (androidx.compose.runtime.Composer) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return unit;
                    }
                }
                // Fills the full width, then passes 0.0F, 660 and 1 to limitHeight. This is the
                // only non-null modifier this class passes to the surface.
                androidx.compose.ui.Modifier modifier = LayoutModifierKt.limitHeight(
                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 0.0F, 660, 1);
                androidx.compose.foundation.shape.RoundedCornerShape shape = shapes.RoundedShapes.rounded(28);
                androidx.compose.runtime.MutableState h02 = (androidx.compose.runtime.MutableState) extra;
                kotlin.jvm.functions.Function0 clickCallback = this.onAction;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) body;
                int n = this.level;
                String title = this.title;
                String description = this.description;
                RuleUiKt.RuleChipSurface(modifier, shape, n, 0,
                        (kotlin.jvm.functions.Function3) composable.ComposableLambdas.remember(-969517462,
                                new PopupContent(n, clickCallback, function1, h02, title, description), composer),
                        composer, 24582, 8);
                return unit;
            }
        }
    }
}
