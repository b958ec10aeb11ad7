/*
 * Activity-retained Hilt component that RootComponent's builder creates. It keeps the root,
 * exposes a memoized retained lifecycle, and hands out builders whose build() creates a
 * ViewModelRegistry over this component and the root.
 */
package aldalin.diaodu;

/**
 * Each AppComponent builds its own ViewModelFactory and keeps it in a DoubleCheck, which makes the
 * retained lifecycle once.
 */
public final class AppComponent implements dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ActivityRetainedComponent {
   public final AppComponent self = this;
   public final RootComponent rootComponent;
   public final dagger.internal.Provider holder;

   public AppComponent(final RootComponent rootComponent) {
      this.rootComponent = rootComponent;
      final ViewModelFactory factory = new ViewModelFactory();
      this.holder = dagger.internal.DoubleCheck.provider((dagger.internal.Provider) factory);
   }

   @Override
   public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Casts whatever the DoubleCheck holds to ActivityRetainedLifecycle; after the first call,
      // each call returns that same object.
      return (dagger.hilt.android.ActivityRetainedLifecycle) holder.get();
   }

   @Override
   public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      AppComponent retained = this;
      return new dagger.hilt.android.internal.builders.ActivityComponentBuilder() {
         @Override
         public dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(android.app.Activity activity) {
            // The activity argument is ignored and the same builder is returned, so build()
            // depends only on this component.
            return this;
         }

         @Override
         public dagger.hilt.android.components.ActivityComponent build() {
            // Each build() call makes a new ViewModelRegistry, and every one of them gets this
            // same retained component and root.
            return new ViewModelRegistry(retained, retained.rootComponent);
         }
      };
   }
}
