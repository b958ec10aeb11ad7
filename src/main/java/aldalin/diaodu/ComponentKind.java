/*
 * Two constants, TOGGLE and COMPONENT_ENTRY, listed by getEntries() through an EnumEntries built
 * once.
 */
package aldalin.diaodu;

public enum ComponentKind {
    TOGGLE,
    COMPONENT_ENTRY;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
