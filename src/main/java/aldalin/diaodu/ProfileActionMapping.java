/*
 * Builds a lookup table from ResetType ordinals to case numbers once, when the class initializes,
 * so a switch can branch on a plain int.
 */
package aldalin.diaodu;

/**
 * Maps each ResetType ordinal to a case number from 1 to 6. Slots left at 0 match no case.
 */
public abstract class ProfileActionMapping {
    public static final int[] $SwitchMap$aldalin$diaodu$ResetType;

    static {
        int[] mapping = new int[ResetType.values().length];
        // Each assignment has its own catch, so a constant missing at runtime leaves only its own
        // slot at 0 while the others still fill.
        try {
            mapping[ResetType.RESET_APP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResetType.DELETE_APP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResetType.DELETE_LAST_PROFILE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResetType.RESET_LAST_PROFILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResetType.RESET_PROFILE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResetType.DELETE_PROFILE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$aldalin$diaodu$ResetType = mapping;
    }
}
