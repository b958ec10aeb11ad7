/*
 * Reads a MutableState and passes its value, or a map derived from it, to onChange. Kind 0 expects
 * a List of OfficialComponentItem and turns it into a map from component name to enabled flag.
 * Kind 1 forwards an OfficialTunerOverview, and any other kind forwards a RuntimeFeatureOverview,
 * both as they are.
 */
package aldalin.diaodu;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateForwardAction implements Function0 {
    public final int kind;
    public final Function1 onChange;
    public final androidx.compose.runtime.MutableState state;

    public StateForwardAction(Function1 onChange, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                Iterable value = (List) state.getValue();
                // The size comes from the list (10 if it is not a Collection) through mapCapacity
                // and is then raised to at least 16. For example, a 3-item list gives mapCapacity
                // 4, so the map starts at 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(value, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                // LinkedHashMap keeps the list order. A repeated component name keeps its first
                // position but ends up with the last enabled value.
                Map map = new LinkedHashMap(initialCapacity);
                Iterator iterator = value.iterator();
                while (iterator.hasNext()) {
                    OfficialComponentItem item = (OfficialComponentItem) iterator.next();
                    Pair pair = new Pair(item.getComponentName(), item.getEnabled());
                    map.put(pair.getFirst(), pair.getSecond());
                }
                onChange.invoke(map);
                break;
            }
            case 1: {
                // A state holding another type fails with ClassCastException before onChange runs.
                OfficialTunerOverview value = (OfficialTunerOverview) state.getValue();
                onChange.invoke(value);
                break;
            }
            default: {
                RuntimeFeatureOverview value = (RuntimeFeatureOverview) state.getValue();
                onChange.invoke(value);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
