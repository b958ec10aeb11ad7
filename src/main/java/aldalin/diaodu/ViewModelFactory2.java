/*
 * Supplies a view model chosen by type, creating a new instance on every get() call. Types 0, 3, 4
 * and 5 receive the application Context taken from the root component's ApplicationContextModule,
 * while types 1 and 2 take no arguments.
 */
package aldalin.diaodu;

public final class ViewModelFactory2 implements dagger.internal.Provider {
    public final RootComponent dependencies;
    public final int type;

    public ViewModelFactory2(RootComponent rootComponent, int type) {
        this.dependencies = rootComponent;
        this.type = type;
    }

    @Override
    public final Object get() {
        RootComponent rootComponent = this.dependencies;
        // The module is read on every call, even for the types that need no Context.
        dagger.hilt.android.internal.modules.ApplicationContextModule contextModule = rootComponent.dependencies;
        // type is fixed at construction; any value outside 0 to 5 throws an AssertionError that
        // carries that value.
        switch (this.type) {
            case 0:
                return new AppStrategyViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(contextModule));
            case 1:
                return new CpuViewModel();
            case 2:
                return new FasViewModel();
            case 3:
                return new HomeViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(contextModule));
            case 4:
                return new LogsViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(contextModule));
            case 5:
                return new UserCenterViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(contextModule));
            default:
                throw new AssertionError(this.type);
        }
    }
}
