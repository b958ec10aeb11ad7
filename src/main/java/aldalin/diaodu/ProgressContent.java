package aldalin.diaodu;

import java.util.List;

import components.ConfigRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that lays out a card whose graphics layer is driven by the progress and target
 * states and the angle settings.
 */
public final class ProgressContent implements Function2 {
    public final androidx.compose.ui.s_2 modifier;
    public final androidx.compose.runtime.u1_2 progressState;
    public final androidx.compose.runtime.u1_2 targetState;
    public final androidx.compose.ui.h_2 alignment;
    public final boolean animated;
    public final float startAngle;
    public final float sweepAngle;
    public final int count;
    public final String title;
    public final List items;
    public final String subtitle;
    public final kotlinx.coroutines.w_2 scope;
    public final Function0 onAction;
    public final Function1 onValueChange;
    public final Function1 onRangeChange;
    public final androidx.compose.runtime.h0_2 selected;
    public final Function1 onSelect;
    public final Function1 onConfirm;

    public ProgressContent(androidx.compose.ui.s_2 modifier, androidx.compose.runtime.u1_2 progressState,
            androidx.compose.runtime.u1_2 targetState, androidx.compose.ui.h_2 alignment, boolean animated,
            float startAngle, float sweepAngle, int count, String title, List items, String subtitle,
            kotlinx.coroutines.w_2 scope, Function0 onAction, Function1 onValueChange, Function1 onRangeChange,
            androidx.compose.runtime.h0_2 selected, Function1 onSelect, Function1 onConfirm) {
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
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        androidx.compose.runtime.r_2 composerImpl;
        // If the low two bits of the changed mask are 2 and the composer reports it can skip, the
        // whole body is skipped. Otherwise it is emitted again.
        if ((((Number) changedArg).intValue() & 3) == 2
                && (composerImpl = (androidx.compose.runtime.r_2) composer).E()) {
            composerImpl.W();
        } else {
            androidx.compose.runtime.k0_2 traceMarker = androidx.compose.runtime.t_2.a;
            androidx.compose.ui.s_2 sized = u.v0_2.g(u.v0_2.o(modifier, 146, 182), 0.0F, 360, 1);
            androidx.compose.runtime.r_2 impl = (androidx.compose.runtime.r_2) composer;
            // Opens a group that the p(false) call below closes. The two must stay paired or the
            // composer's slot bookkeeping goes out of step.
            impl.b0(-1224400529);
            boolean changed = impl.f(this.progressState) | impl.f(this.targetState);
            androidx.compose.ui.h_2 alignment = this.alignment;
            // Bitwise | rather than || so every comparison runs. Each call records its value in
            // the composer, and short-circuiting would skip recording. Every value captured by
            // ProgressLayerBlock must be in this check, or the remembered block keeps stale
            // values.
            boolean invalid = changed | impl.f(alignment) | impl.g(animated) | impl.c(this.startAngle)
                    | impl.c(this.sweepAngle);
            Object remembered = impl.Q();
            // The draw block is remembered and only rebuilt when one of its inputs changes.
            remember: {
                if (!invalid) {
                    // l_2.b marks an empty slot. On first composition nothing is stored yet, so a
                    // block is built even when no input changed.
                    if (remembered != androidx.compose.runtime.l_2.b) {
                        break remember;
                    }
                }
                ProgressLayerBlock block = new ProgressLayerBlock(alignment, animated, this.startAngle,
                        this.sweepAngle, this.progressState, this.targetState);
                impl.m0(block);
                remembered = block;
            }
            // The remembered value is cast back to Function1, so only a ProgressLayerBlock may be
            // stored in this slot.
            Function1 layerBlock = (Function1) remembered;
            impl.p(false);
            androidx.compose.ui.s_2 layered = androidx.compose.ui.graphics.O_2.n(sized, layerBlock);
            x.d_2 shape = x.e_2.a(18);
            // count is passed to the surface and, separately, into the card content.
            ConfigRepository.RuleChipSurface(layered, shape, count, 42,
                    L.r_2.d(-603154223, new ProgressCardContent(title, items, subtitle, scope, onAction,
                            onValueChange, onRangeChange, count, selected, onSelect, onConfirm), impl),
                    impl, 27648, 0);
        }
        return Unit.INSTANCE;
    }
}
