/*
 * Activity-level Hilt component that answers the view model factory's queries: it reports which
 * view model classes are available and hands out a builder for the view model component.
 * getHiltInternalFactoryFactory combines both answers, so the key map and the builder it receives
 * are built fresh on each call. The stored root component is passed into every builder it creates.
 */
package aldalin.diaodu;

import java.util.Collections;
import java.util.Map;

public final class ViewModelRegistry implements dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ActivityComponent, AldalinComposeActivityInjector {
    public final AppComponent factory;
    public final RootComponent stateHolder;

    public ViewModelRegistry(AppComponent factory, RootComponent stateHolder) {
        this.factory = factory;
        this.stateHolder = stateHolder;
    }

    /** Names of the view model classes this component can provide. */
    public final Map<Class<?>, Boolean> buildViewModelMap() {
        // The 6 is the expected entry count; entries are keyed by class-name strings, and
        // LazyClassKeyMap then exposes them under Class keys.
        dagger.internal.MapBuilder<String, Boolean> builder = dagger.internal.MapBuilder.newMapBuilder(6);
        builder.put("aldalin.diaodu.AppStrategyViewModel", true);
        builder.put("aldalin.diaodu.CpuViewModel", true);
        builder.put("aldalin.diaodu.FasViewModel", true);
        builder.put("aldalin.diaodu.HomeViewModel", true);
        builder.put("aldalin.diaodu.LogsViewModel", true);
        builder.put("aldalin.diaodu.UserCenterViewModel", true);

        Map<String, Boolean> map = builder.build();
        // With six puts the map is never empty here, so the unmodifiable wrapper is always the
        // branch taken.
        return dagger.internal.LazyClassKeyMap.of(map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        return buildViewModelMap();
    }

    /** Builds the view model component, whose providers make each view model of the map. */
    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call returns a new builder over the same root component.
        return new ViewModelCBuilder(stateHolder);
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                getViewModelKeys(), getViewModelComponentBuilder());
    }

    /**
     * The body is empty, so the activity gets no member injection from this component.
     */
    @Override
    public void injectAldalinComposeActivity(AldalinComposeActivity activity) {
    }
}
