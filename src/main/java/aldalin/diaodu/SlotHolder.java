package aldalin.diaodu;

/**
 * Six independent ViewModelFactory2 slots, the first for type 0 up to the sixth for type 5. All are
 * public and mutable, and each stays null until assigned.
 */
public final class SlotHolder implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public ViewModelFactory2 first;
    public ViewModelFactory2 second;
    public ViewModelFactory2 third;
    public ViewModelFactory2 fourth;
    public ViewModelFactory2 fifth;
    public ViewModelFactory2 sixth;

    /** A provider for each slot, keyed by the class name of the view model that its type builds. */
    @Override
    public java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        ViewModelFactory2[] slots = {first, second, third, fourth, fifth, sixth};
        String[] names = {"aldalin.diaodu.AppStrategyViewModel", "aldalin.diaodu.CpuViewModel",
                "aldalin.diaodu.FasViewModel", "aldalin.diaodu.HomeViewModel", "aldalin.diaodu.LogsViewModel",
                "aldalin.diaodu.UserCenterViewModel"};
        dagger.internal.MapBuilder<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> builder =
                dagger.internal.MapBuilder.newMapBuilder(names.length);
        for (int type = 0; type < names.length; type++) {
            ViewModelFactory2 slot = slots[type];
            builder.put(names[type], () -> (androidx.lifecycle.ViewModel) slot.get());
        }
        return dagger.internal.LazyClassKeyMap.of(builder.build());
    }

    @Override
    public java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return java.util.Collections.emptyMap();
    }
}
