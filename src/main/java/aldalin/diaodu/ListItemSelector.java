package aldalin.diaodu;

import java.util.List;

public final class ListItemSelector implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final List items;

    public ListItemSelector(int i, List list) {
        this.variant = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object value) {
        // Every variant only reads the item at the given index; an invalid index throws.
        int index = ((Number) value).intValue();
        items.get(index);
        return null;
    }
}
