/*
 * Enumerates four constants, the last being UNSUPPORTED. getEntries returns one shared list of
 * them in declaration order.
 */
package aldalin.diaodu;

public enum OemVendor {
    OPLUS,
    XIAOMI,
    VIVO,
    UNSUPPORTED;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
