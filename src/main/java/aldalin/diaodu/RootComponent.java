/*
 * Root Hilt component holding the application-context module. Its retained builder yields a new
 * AppComponent on each build(), so each retained component gets its own ViewModelFactory and
 * DoubleCheck.
 */
package aldalin.diaodu;

public final class RootComponent implements dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, AldalinMarker {
   public final RootComponent self = this;
   /**
    * Set once in the constructor and never replaced.
    */
   public final dagger.hilt.android.internal.modules.ApplicationContextModule dependencies;

   /**
    * applicationContextModule is stored as given, with no null check. self always refers to this instance.
    */
   public RootComponent(final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
      this.dependencies = applicationContextModule;
   }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        RootComponent root = this;
        return new dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder savedStateHandleHolder(
                    dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
                // The SavedStateHandleHolder is ignored and the same builder is returned.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityRetainedComponent build() {
                // Each AppComponent keeps a reference to this root, so they all share one
                // dependencies module.
                return new AppComponent(root);
            }
        };
    }
}
