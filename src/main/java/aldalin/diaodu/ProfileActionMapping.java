package aldalin.diaodu;

/**
 * Maps each ProfileAction ordinal to a case number from 1 to 6. Slots left at 0 match no case.
 */
public abstract class ProfileActionMapping {
    public static final int[] $SwitchMap$aldalin$diaodu$ProfileAction;

    static {
        int[] mapping = new int[ProfileAction.values().length];
        // Each entry is guarded separately, so a constant missing at runtime leaves its slot 0
        // instead of failing class initialization.
        try {
            mapping[ProfileAction.RESET_APP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileAction.DELETE_APP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileAction.DELETE_LAST_PROFILE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileAction.RESET_LAST_PROFILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileAction.RESET_PROFILE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileAction.DELETE_PROFILE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$aldalin$diaodu$ProfileAction = mapping;
    }
}
