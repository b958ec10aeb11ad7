package aldalin.diaodu;

/**
 * The declaration order fixes the ordinals: OVERWRITE is 0 and APPEND is 1.
 */
public enum WriteMode {
    OVERWRITE,
    APPEND;

    private static final L2.a_2 $ENTRIES = T2.a_2.w(values());

    public static L2.a_2 getEntries() {
        return $ENTRIES;
    }
}
