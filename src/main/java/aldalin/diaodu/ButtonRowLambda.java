package aldalin.diaodu;

import layout.LayoutModifierKt;
import app.rules.ui.RuleUiKt;

public final class ButtonRowLambda implements functions.ComposableLambda {
    public final int selector;
    public final int level;
    public final String title;
    public final String description;
    public final functions.ClickCallback onAction;
    public final core.KotlinFunction body;
    public final Object extra;

    /**
     * Selector 0 keeps clickCallback as onAction, clickCallback2 as body, and the last String as
     * extra. The order of the parameters differs from the order of the fields.
     */
    public ButtonRowLambda(int n, functions.ClickCallback clickCallback, functions.ClickCallback clickCallback2,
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
     * Selector 1 keeps function1 as body and h02 as extra. The casts in invoke rely on this
     * pairing with selector.
     */
    public ButtonRowLambda(int n, functions.ClickCallback clickCallback, functions.Function1 function1,
            androidx.compose.runtime.h0_2 h02, String string, String string2) {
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
        core.KotlinUnit unit = core.KotlinUnit.INSTANCE;
        core.KotlinFunction body = this.body;
        Object extra = this.extra;
        switch (selector) {
            case 0: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) object;
                if ((((Number) object2).intValue() & 3) == 2) {
                    androidx.compose.runtime.r_2 skipping = (androidx.compose.runtime.r_2) composer;
                    if (skipping.E()) {
                        skipping.W();
                        return unit;
                    }
                }
                shapes.RoundedShape shape = shapes.RoundedShapes.rounded(24);
                // These casts hold only for objects built by the first constructor, where body is
                // a ClickCallback and extra is a String.
                functions.ClickCallback clickCallback2 = (functions.ClickCallback) body;
                String text = (String) extra;
                int n = this.level;
                functions.ClickCallback clickCallback = this.onAction;
                String title = this.title;
                String description = this.description;
                RuleUiKt.RuleChipSurface(null, shape, n, 0,
                        composable.ComposableLambdas.remember(1412628708,
                                new PopupContent(n, clickCallback, clickCallback2, title, description, text), composer),
                        composer, 24576, 9);
                return unit;
            }
            default: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) object;
                if ((((Number) object2).intValue() & 3) == 2) {
                    androidx.compose.runtime.r_2 skipping = (androidx.compose.runtime.r_2) composer;
                    if (skipping.E()) {
                        skipping.W();
                        return unit;
                    }
                }
                // Only selector 1 passes a modifier, which fills the full width and limits the
                // height. It also uses a larger corner radius, 28 against 24.
                androidx.compose.ui.s_2 modifier = LayoutModifierKt.limitHeight(
                        LayoutModifierKt.fillWidth(androidx.compose.ui.s_2.Companion, 1.0F), 0.0F, 660, 1);
                shapes.RoundedShape shape = shapes.RoundedShapes.rounded(28);
                // These casts hold only for objects built by the second constructor, where extra
                // is an h02 and body is a Function1.
                androidx.compose.runtime.h0_2 h02 = (androidx.compose.runtime.h0_2) extra;
                functions.ClickCallback clickCallback = this.onAction;
                functions.Function1 function1 = (functions.Function1) body;
                int n = this.level;
                String title = this.title;
                String description = this.description;
                RuleUiKt.RuleChipSurface(modifier, shape, n, 0,
                        composable.ComposableLambdas.remember(-969517462,
                                new PopupContent(n, clickCallback, function1, h02, title, description), composer),
                        composer, 24582, 8);
                return unit;
            }
        }
    }
}
