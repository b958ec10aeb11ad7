package aldalin.diaodu;

public enum ResetType {
    RESET_APP,
    DELETE_APP,
    DELETE_LAST_PROFILE,
    RESET_LAST_PROFILE,
    RESET_PROFILE,
    DELETE_PROFILE;

    /**
     * Built once from values(), so it follows declaration order. Reordering the constants reorders
     * this list too.
     */
    private static final L2.a_2 entries = T2.a_2.w(values());

    public static L2.a_2 getEntries() {
        return entries;
    }
}
