/*
 * Two write modes, OVERWRITE and APPEND; getEntries returns both, built once from values().
 */
package aldalin.diaodu;

public enum WriteMode {
    OVERWRITE,
    APPEND;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
