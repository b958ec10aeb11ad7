/*
 * Six reset or delete choices. getEntries returns one shared list, built once from values() when
 * the class loads.
 */
package aldalin.diaodu;

public enum ResetType {
    RESET_APP,
    DELETE_APP,
    DELETE_LAST_PROFILE,
    RESET_LAST_PROFILE,
    RESET_PROFILE,
    DELETE_PROFILE;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
