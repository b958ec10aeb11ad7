package aldalin.diaodu;

import android.app.Application;

public abstract class Hilt_AldalinApplication extends Application implements D2.b_2 {
    private boolean injected = false;
    private final B2.g_2 componentManager = new B2.g_2(new androidx.compose.ui.autofill.s_2(25, this));

    public D2.b_2 componentManager() {
        return componentManagerInstance();
    }

    public final B2.g_2 componentManagerInstance() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    /**
     * The flag makes repeated calls fetch the component only once.
     */
    public void hiltInternalInject() {
        if (!this.injected) {
            this.injected = true;
            AldalinMarker injector = (AldalinMarker) generatedComponent();
            AldalinApplication application = (AldalinApplication) this;
            injector.getClass();
        }
    }

    @Override // android.app.Application
    public void onCreate() {
        // Injection runs before super.onCreate(), so it is done before the base class's start-up
        // code runs.
        hiltInternalInject();
        super.onCreate();
    }
}
