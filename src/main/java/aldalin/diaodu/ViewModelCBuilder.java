package aldalin.diaodu;

import java.util.Collections;
import java.util.Map;

/** Builds the view model component: a provider for each view model, made by ViewModelFactory2. */
public final class ViewModelCBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final RootComponent rootComponent;

    public ViewModelCBuilder(RootComponent rootComponent) {
        this.rootComponent = rootComponent;
    }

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

    /** The view model component: the providers, keyed by the view model's class name. */
    static final class ViewModelC implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent,
            dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        private final RootComponent rootComponent;

        ViewModelC(RootComponent rootComponent) {
            this.rootComponent = rootComponent;
        }

        @Override
        public Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
            String[] names = {"aldalin.diaodu.AppStrategyViewModel", "aldalin.diaodu.CpuViewModel",
                    "aldalin.diaodu.FasViewModel", "aldalin.diaodu.HomeViewModel", "aldalin.diaodu.LogsViewModel",
                    "aldalin.diaodu.UserCenterViewModel"};
            dagger.internal.MapBuilder<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> builder =
                    dagger.internal.MapBuilder.newMapBuilder(names.length);
            for (int type = 0; type < names.length; type++) {
                ViewModelFactory2 factory = new ViewModelFactory2(rootComponent, type);
                builder.put(names[type], () -> (androidx.lifecycle.ViewModel) factory.get());
            }
            return dagger.internal.LazyClassKeyMap.of(builder.build());
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return Collections.emptyMap();
        }
    }
}
