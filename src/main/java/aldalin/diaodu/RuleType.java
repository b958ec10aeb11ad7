/*
 * Three rule kinds; entries wraps values() once in a static list kept in declaration order.
 */
package aldalin.diaodu;

public enum RuleType {
    CATEGORIES,
    THREADS,
    FAS;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
