package aldalin.diaodu;

import android.content.Context;

import app.rules.ui.RuleUiKt;

/**
 * This class holds the title, the mode, the count, four float states and two callbacks. All nine
 * are handed unchanged to ColorPickerPopupSurface.
 */
public final class ContextContentLambda implements functions.ComposableLambda {
    public final String title;
    public final int mode;
    public final androidx.compose.runtime.f0_2 stateOne;
    public final androidx.compose.runtime.f0_2 stateTwo;
    public final androidx.compose.runtime.f0_2 stateThree;
    public final androidx.compose.runtime.f0_2 stateFour;
    public final int count;
    public final functions.ClickCallback onDismiss;
    public final functions.Function1 content;

    public ContextContentLambda(String string, int n, androidx.compose.runtime.f0_2 f02,
            androidx.compose.runtime.f0_2 f03, androidx.compose.runtime.f0_2 f04, androidx.compose.runtime.f0_2 f05,
            int n2, functions.ClickCallback clickCallback, functions.Function1 function1) {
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
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) object;
        androidx.compose.runtime.r_2 skipping;
        // With &&, the cast to r_2 happens only when the low two bits equal 2, so any other value
        // renders without touching skipping.
        if ((((Number) object2).intValue() & 3) == 2 && (skipping = (androidx.compose.runtime.r_2) composer).E()) {
            skipping.W();
        } else {
            shapes.RoundedShape shape = shapes.RoundedShapes.rounded(24);
            androidx.compose.runtime.v1_2 localContext = androidx.compose.ui.platform.F0.b;
            androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
            // The accent colour is resolved again from the current Context each time the body
            // renders rather than being cached.
            int accentColor = ThemeColors.resolveAccentColor((Context) composerImpl.j(localContext));
            RuleUiKt.RuleChipSurface(null, shape, accentColor, 0,
                    composable.ComposableLambdas.remember(1229807425,
                            new ColorPickerPopupSurface(this.title, this.mode, this.stateOne, this.stateTwo,
                                    this.stateThree, this.stateFour, this.count, this.onDismiss, this.content),
                            composerImpl),
                    composerImpl, 24576, 9);
        }
        return core.KotlinUnit.INSTANCE;
    }
}
