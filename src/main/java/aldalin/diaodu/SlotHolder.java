package aldalin.diaodu;

/**
 * Six independent ViewModelFactory2 slots. All are public and mutable, and each stays null until
 * assigned.
 */
public final class SlotHolder implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public ViewModelFactory2 first;
    public ViewModelFactory2 second;
    public ViewModelFactory2 third;
    public ViewModelFactory2 fourth;
    public ViewModelFactory2 fifth;
    public ViewModelFactory2 sixth;
}
