/*
 * Builds an array indexed by ConfigSection ordinal once, at class load: THREADS maps to 1,
 * CATEGORIES to 2, and every other constant to 0.
 */
package aldalin.diaodu;

/** Maps {@link ConfigSection} ordinals to switch case labels. */
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$aldalin$diaodu$ConfigSection;

    static {
        int[] ordinals = new int[ConfigSection.values().length];
        // If a constant is absent at run time, the caught NoSuchFieldError leaves its slot at 0.
        try {
            ordinals[ConfigSection.THREADS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ConfigSection.CATEGORIES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$aldalin$diaodu$ConfigSection = ordinals;
    }
}
