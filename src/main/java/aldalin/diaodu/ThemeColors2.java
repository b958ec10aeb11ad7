package aldalin.diaodu;

public final class ThemeColors2 {
    /**
     * scheme must be non-null, because equals is called on it. Any value other than "miuix_glass"
     * gets the second colour.
     */
    public static String glassColorFor(String scheme) {
        if (scheme.equals("miuix_glass")) {
            return "#80FFE4EE";
        }
        return "#80FFFFFF";
    }

    public static int themeColor(androidx.compose.runtime.Composer $composer) {
        // Reads themeRevision inside its own group; the start and end calls must stay paired.
        $composer.startReplaceGroup(1031785972);
        int value = ThemePreferences.themeRevision.getIntValue();
        $composer.endReplaceGroup();
        return value;
    }
}
