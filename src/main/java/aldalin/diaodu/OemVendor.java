package aldalin.diaodu;

public enum OemVendor {
    OPLUS,
    XIAOMI,
    VIVO,
    UNSUPPORTED;

    /**
     * Built once from values() in declaration order, and getEntries always returns this same
     * object.
     */
    private static final L2.a_2 $ENTRIES = T2.a_2.w(values());

    public static L2.a_2 getEntries() {
        return $ENTRIES;
    }
}
