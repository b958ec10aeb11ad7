package aldalin.diaodu;

public enum RuleType {
    CATEGORIES,
    THREADS,
    FAS;

    /**
     * Built once at class load from values(), which lists the constants in declaration order.
     */
    private static final L2.a_2 entries = T2.a_2.w(values());

    public static L2.a_2 getEntries() {
        return entries;
    }
}
