/*
 * Builds the view-model component by hand. The builder keeps only the root component and returns
 * itself from the SavedStateHandle and lifecycle setters without storing them; build() makes a
 * ViewModelC over that root. ViewModelC answers the view-model factory entry point with a map of
 * six ViewModelFactory2 providers, ids 0 to 5, gathered through SlotHolder, and an empty assisted
 * map.
 */
package aldalin.diaodu;

import java.util.Collections;
import java.util.Map;

/** Builds the view model component: a provider for each view model, made by ViewModelFactory2. */
public final class ViewModelCBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final RootComponent rootComponent;

    public ViewModelCBuilder(RootComponent rootComponent) {
        this.rootComponent = rootComponent;
    }

    /**
     * Returns this so the builder stays chainable; the handle is not kept.
     */
    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
        return this;
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public dagger.hilt.android.components.ViewModelComponent build() {
        return new ViewModelC(rootComponent);
    }

    /** The view model component: a factory of each type in SlotHolder's slots, which keys their providers. */
    static final class ViewModelC implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent,
            dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        private final RootComponent rootComponent;

        ViewModelC(RootComponent rootComponent) {
            this.rootComponent = rootComponent;
        }

        @Override
        public Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
            // A new SlotHolder and six new factories are made on each call, so each call yields a
            // fresh map. The factories differ only in their id.
            SlotHolder slots = new SlotHolder();
            slots.first = new ViewModelFactory2(rootComponent, 0);
            slots.second = new ViewModelFactory2(rootComponent, 1);
            slots.third = new ViewModelFactory2(rootComponent, 2);
            slots.fourth = new ViewModelFactory2(rootComponent, 3);
            slots.fifth = new ViewModelFactory2(rootComponent, 4);
            slots.sixth = new ViewModelFactory2(rootComponent, 5);
            return slots.getHiltViewModelMap();
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // No assisted factories are offered, so this lookup always finds nothing.
            return Collections.emptyMap();
        }
    }
}
