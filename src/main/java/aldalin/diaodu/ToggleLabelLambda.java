package aldalin.diaodu;

public final class ToggleLabelLambda implements R2.e_2 {
    public final String label;
    public final boolean on;
    public final long color;

    public ToggleLabelLambda(String label, boolean on, long color) {
        this.label = label;
        this.on = on;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObject;
        // The label renders unless the low two bits of changed equal 2 and E() returns true. Only
        // in that case is W() called, and nothing is drawn.
        if ((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.r_2) composer).E()) {
            androidx.compose.runtime.k0_2 trace = androidx.compose.runtime.t_2.a;
            // The state word is 开 when on is true and 关 otherwise. It is passed with label and ":"
            // to build the text.
            String state = this.on ? "开" : "关";
            String text = n.U0_2.b(this.label, ":", state);
            h0.Z style = ((androidx.compose.material3.G1_2) ((androidx.compose.runtime.r_2) composer).j(androidx.compose.material3.I1_2.a)).o;
            androidx.compose.material3.A1_2.b(text, u.b_2.p(androidx.compose.ui.s_2.Companion, 10, 6), this.color, 0L, l0.q_2.i, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572912, 0, 131000);
        } else {
            ((androidx.compose.runtime.r_2) composer).W();
        }
        return F2.I_2.a;
    }
}
