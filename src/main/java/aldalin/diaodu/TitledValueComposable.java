package aldalin.diaodu;

public final class TitledValueComposable implements R2.e_2 {
    public final String title;
    public final String subtitle;
    public final float weight;
    public final int count;
    public final R2.c_2 onChange;

    /**
     * The flags argument is dropped, and invoke always passes a fixed literal instead of the
     * caller's changed bits.
     */
    public TitledValueComposable(String title, String subtitle, float weight, int count, R2.c_2 onChange, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.weight = weight;
        this.count = count;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
        int updatedChanged = androidx.compose.runtime.s_2.G(55);

        ActivationUiKt.ProgressLabel(this.title, this.subtitle, this.weight, this.count, this.onChange, composer, updatedChanged);

        return F2.I_2.a;
    }
}
