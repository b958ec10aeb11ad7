/*
 * Each get() call returns a fresh RetainedLifecycleImpl instance; nothing is cached.
 */
package aldalin.diaodu;

public final class ViewModelFactory implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
}
