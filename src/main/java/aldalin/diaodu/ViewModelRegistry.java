package aldalin.diaodu;

import java.util.Collections;
import java.util.Map;

public final class ViewModelRegistry implements dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.internal.GeneratedComponent, ActivityInjector {
    public final AppComponent factory;
    public final RetainedComponent stateHolder;

    public ViewModelRegistry(AppComponent factory, RetainedComponent stateHolder) {
        this.factory = factory;
        this.stateHolder = stateHolder;
    }

    /** Names of the view model classes this component can provide. */
    public final dagger.internal.LazyClassKeyMap buildViewModelMap() {
        // Every key maps to true; with six puts the map is never empty, so the EMPTY_MAP branch is
        // not taken here.
        dagger.internal.MapBuilder builder = new dagger.internal.MapBuilder(0);
        builder.a.put("aldalin.diaodu.AppStrategyViewModel", true);
        builder.a.put("aldalin.diaodu.CpuViewModel", true);
        builder.a.put("aldalin.diaodu.FasViewModel", true);
        builder.a.put("aldalin.diaodu.HomeViewModel", true);
        builder.a.put("aldalin.diaodu.LogsViewModel", true);
        builder.a.put("aldalin.diaodu.UserCenterViewModel", true);

        Map map = builder.a;
        // Wrapped unmodifiable, so callers cannot add or remove names through the result.
        return new dagger.internal.LazyClassKeyMap(map.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map));
    }
}
