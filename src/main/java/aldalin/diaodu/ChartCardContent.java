package aldalin.diaodu;

import chart.ChartMode;
import core.KotlinUnit;
import app.rules.ui.RuleUiKt;

/**
 * Wraps SchedulePopupContent in a rounded, full-width chip surface, passing every stored value
 * through unchanged.
 */
public final class ChartCardContent implements functions.ComposableLambda {
    public final functions.ClickCallback onClick;
    public final boolean enabled;
    public final ChartMode mode;
    public final functions.Function1 onSelect;
    public final int titleRes;
    public final androidx.compose.runtime.h0_2 state;
    public final boolean visible;
    public final boolean expandable;

    public ChartCardContent(int titleRes, functions.ClickCallback onClick, functions.Function1 onSelect, androidx.compose.runtime.h0_2 state, ChartMode mode, boolean enabled, boolean visible, boolean expandable) {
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
     * Skips the body under the same low-bits and E() test as the other content lambdas.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.r_2 skipComposer;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        if (((((Number) changedArg).intValue() & 3) == 2) && (skipComposer = (androidx.compose.runtime.r_2) composer).E()) {
            skipComposer.W();
        } else {
            androidx.compose.runtime.k0_2 compositionLocal = androidx.compose.runtime.t_2.a;
            // The modifier fills the width at fraction 1.0 and is bounded by heightIn with 0 and
            // 620. The corners are rounded at 28.
            androidx.compose.ui.s_2 modifier = layout.LayoutModifierKt.heightIn(layout.LayoutModifierKt.fillMaxWidth(androidx.compose.ui.s_2.Companion, 1.0F), 0.0F, 620, 1);
            shapes.CornerShape shape = shapes.CornerShapes.rounded(28);
            int titleRes = this.titleRes;
            androidx.compose.runtime.h0_2 state = this.state;
            ChartMode mode = this.mode;
            boolean enabled = this.enabled;
            boolean visible = this.visible;
            boolean expandable = this.expandable;
            SchedulePopupContent content = new SchedulePopupContent(titleRes, onClick, onSelect, state, mode, enabled, visible, expandable);
            // The remember key -513508448 differs from the keys used elsewhere. Keep it fixed so
            // this content keeps its own slot.
            RuleUiKt.RuleChipSurface(modifier, shape, titleRes, 0, composition.ComposableLambdas.remember(-513508448, content, composer), composer, 24582, 8);
        }
        return KotlinUnit.INSTANCE;
    }
}
