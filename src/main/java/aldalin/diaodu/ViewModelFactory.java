package aldalin.diaodu;

public final class ViewModelFactory implements E2.d_2 {
    @Override
    public final Object get() {
        return new A2.h_2();
    }
}
