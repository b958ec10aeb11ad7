/*
 * Lookup table from AldalinTab ordinal to case numbers: CATEGORIES gives 1, THREADS 2 and FAS 3.
 * Every other tab keeps the default 0, so no switch case matches it.
 */
package aldalin.diaodu;

public abstract class TabSwitchMap {
    // Maps tab ordinals to switch case numbers
    public static final int[] $SwitchMap$aldalin$diaodu$AldalinTab;

    static {
        int[] ordinals = new int[AldalinTab.values().length];
        // Each NoSuchFieldError is caught, so a missing constant leaves its slot at 0 instead of
        // failing class initialization.
        try {
            ordinals[AldalinTab.CATEGORIES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AldalinTab.THREADS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AldalinTab.FAS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$aldalin$diaodu$AldalinTab = ordinals;
    }
}
