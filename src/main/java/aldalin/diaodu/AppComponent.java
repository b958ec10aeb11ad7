package aldalin.diaodu;

/**
 * Each AppComponent builds its own ViewModelFactory and stores it in an dagger.internal.DoubleCheck whose b starts as
 * UNINITIALIZED.
 */
public final class AppComponent implements dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
   public final AppComponent self = this;
   public final RootComponent rootComponent;
   public final dagger.internal.Provider holder;

   public AppComponent(final RootComponent rootComponent) {
      this.rootComponent = rootComponent;
      final ViewModelFactory factory = new ViewModelFactory();
      final dagger.internal.DoubleCheck cached = new dagger.internal.DoubleCheck();
      cached.b = UNINITIALIZED;
      cached.a = factory;
      this.holder = cached;
   }
}
