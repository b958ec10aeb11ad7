/*
 * Application base that builds the Hilt RootComponent on first request, from an
 * ApplicationContextModule wrapping this instance, and runs the injection step once from onCreate
 * before the framework's own onCreate.
 */
package aldalin.diaodu;

import android.app.Application;

public abstract class Hilt_AldalinApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager {
    private boolean injected = false;
    private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(
            () -> new RootComponent(new dagger.hilt.android.internal.modules.ApplicationContextModule(this)));

    public dagger.hilt.internal.GeneratedComponentManager componentManager() {
        return componentManagerInstance();
    }

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManagerInstance() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    public void hiltInternalInject() {
        // The injected flag makes later calls return at once; the first call forces
        // generatedComponent, which creates the component through the manager, and casts the
        // result to AldalinMarker.
        if (!this.injected) {
            this.injected = true;
            AldalinMarker injector = (AldalinMarker) generatedComponent();
            AldalinApplication application = (AldalinApplication) this;
            injector.getClass();
        }
    }

    @Override // android.app.Application
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }
}
