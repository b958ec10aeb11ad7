package aldalin.diaodu;

public enum ComponentKind {
    TOGGLE,
    COMPONENT_ENTRY;

    /**
     * Built once from values(), so entry order follows declaration order with TOGGLE first;
     * reordering the constants changes it.
     */
    private static final L2.a_2 $ENTRIES = T2.a_2.w(values());

    public static L2.a_2 getEntries() {
        return $ENTRIES;
    }
}
