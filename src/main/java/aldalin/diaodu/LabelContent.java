package aldalin.diaodu;

import app.rules.ui.RuleUiKt;

public final class LabelContent implements kotlin.jvm.functions.Function2 {
    public final ShellTab spec;
    public final float spacing;
    public final long color;

    public LabelContent(ShellTab spec, float spacing, long color) {
        this.spec = spec;
        this.spacing = spacing;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composer, Object marker) {
        androidx.compose.runtime.Composer tab = (androidx.compose.runtime.Composer) composer;
        // When the low two bits of marker equal 2 and E() is true, only W() runs. Otherwise the
        // icon and label are emitted.
        if ((((Number) marker).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) tab).getSkipping()) {
            ShellTab spec = this.spec;
            int res = spec.labelRes;
            androidx.compose.runtime.CompositionTracer defaultKey = androidx.compose.runtime.t_2.a;

            // The painter comes from spec.labelRes and the text from spec.label. A null label is
            // passed along unchanged.
            String label = spec.label;
            int modifierHash = 392;
            int rowHash = 0;

            androidx.compose.ui.Modifier co = androidx.compose.ui.Modifier.Companion;
            // spacing only feeds o on the companion modifier, and color goes straight through.
            androidx.compose.ui.Modifier wid = u.b_2.o(co, this.spacing);
            androidx.compose.material3.W_2.a(RuleUiKt.loadVectorPainter(tab, res), label, wid, this.color, tab, modifierHash, rowHash);
        } else {
            ((androidx.compose.runtime.Composer) tab).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
