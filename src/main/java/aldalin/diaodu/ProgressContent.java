/*
 * Composable content that remembers a graphics-layer block built from two states and four layout
 * and animation values. It applies that block to the caller's modifier and hosts a
 * PopupSurfaceContent inside RuleUiKt.RuleChipSurface. The item list, selection state, coroutine
 * scope and callbacks are not used here and are handed to PopupSurfaceContent unchanged. The layer
 * block is recreated only when a change check reports a difference or the slot is still empty.
 */
package aldalin.diaodu;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Both states are stored and passed to AnimatedLayerBlock as State holders, not as values read
     * at this point.
     */
    public final androidx.compose.runtime.State progressState;
    public final androidx.compose.runtime.State targetState;
    public final androidx.compose.ui.Alignment alignment;
    public final boolean animated;
    public final float startAngle;
    public final float sweepAngle;
    /**
     * Used twice: as an argument to RuleChipSurface and inside PopupSurfaceContent.
     */
    public final int count;
    public final String title;
    public final List items;
    public final String subtitle;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Function0 onAction;
    public final Function1 onValueChange;
    public final Function1 onRangeChange;
    public final androidx.compose.runtime.MutableState selected;
    public final Function1 onSelect;
    public final Function1 onConfirm;

    public ProgressContent(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.State progressState,
            androidx.compose.runtime.State targetState, androidx.compose.ui.Alignment alignment, boolean animated,
            float startAngle, float sweepAngle, int count, String title, List items, String subtitle,
            kotlinx.coroutines.CoroutineScope scope, Function0 onAction, Function1 onValueChange, Function1 onRangeChange,
            androidx.compose.runtime.MutableState selected, Function1 onSelect, Function1 onConfirm) {
        this.modifier = modifier;
        this.progressState = progressState;
        this.targetState = targetState;
        this.alignment = alignment;
        this.animated = animated;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.count = count;
        this.title = title;
        this.items = items;
        this.subtitle = subtitle;
        this.scope = scope;
        this.onAction = onAction;
        this.onValueChange = onValueChange;
        this.onRangeChange = onRangeChange;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        androidx.compose.runtime.Composer composerImpl;
        // Skips only when the low two bits report no change and the composer allows skipping.
        // Otherwise the whole surface is rebuilt.
        if ((((Number) changedArg).intValue() & 3) == 2
                && (composerImpl = (androidx.compose.runtime.Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.runtime.CompositionTracer traceMarker = androidx.compose.runtime.t_2.a;
            androidx.compose.ui.Modifier sized = u.v0_2.g(u.v0_2.o(modifier, 146, 182), 0.0F, 360, 1);
            androidx.compose.runtime.Composer impl = (androidx.compose.runtime.Composer) composer;
            // This replace group covers just the remembered slot and closes right after the slot
            // is read or written.
            impl.startReplaceGroup(-1224400529);
            // changed() is given the State holders themselves, not their current values.
            boolean changed = impl.changed(this.progressState) | impl.changed(this.targetState);
            androidx.compose.ui.Alignment alignment = this.alignment;
            // Bitwise | rather than || so every comparison runs. Each call records its value in
            // the composer, and short-circuiting would skip recording. Every value captured by
            // AnimatedLayerBlock must be in this check, or the remembered block keeps stale
            // values.
            boolean invalid = changed | impl.changed(alignment) | impl.changed(animated) | impl.changed(this.startAngle)
                    | impl.changed(this.sweepAngle);
            Object remembered = impl.rememberedValue();
            // The draw block is remembered and only rebuilt when one of its inputs changes.
            remember: {
                // Example: on first composition the slot is empty, so a block is built even if
                // invalid is false. Later, with the same inputs, invalid is false and the stored
                // block is reused.
                if (!invalid) {
                    if (remembered != androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                AnimatedLayerBlock block = new AnimatedLayerBlock(alignment, animated, this.startAngle,
                        this.sweepAngle, this.progressState, this.targetState);
                impl.updateRememberedValue(block);
                remembered = block;
            }
            // The remembered value is cast back to Function1, so only an AnimatedLayerBlock may be
            // stored in this slot.
            Function1 layerBlock = (Function1) remembered;
            impl.endReplaceGroup();
            // The remembered block is handed to the layer modifier through the lambda form of
            // graphicsLayer.
            androidx.compose.ui.Modifier layered = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(sized, layerBlock);
            androidx.compose.foundation.shape.RoundedCornerShape shape = x.e_2.a(18);
            // 27648 is the changed mask and 0 the default mask, so every argument, including shape
            // 18 and the value 42, is used as given.
            app.rules.ui.RuleUiKt.RuleChipSurface(layered, shape, count, 42,
                    (kotlin.jvm.functions.Function3) L.r_2.d(-603154223, new PopupSurfaceContent(title, items, subtitle, scope, onAction,
                            onValueChange, onRangeChange, count, selected, onSelect, onConfirm), impl),
                    impl, 27648, 0);
        }
        return Unit.INSTANCE;
    }
}
