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
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) $composer;
        // Reads themeRevision inside its own group. b0 and p(false) must stay paired.
        composerImpl.startReplaceGroup(1031785972);
        androidx.compose.runtime.CompositionTracer traceMarker = androidx.compose.runtime.t_2.a;
        int value = ThemePreferences.themeRevision.d();
        composerImpl.endReplaceGroup();
        return value;
    }
}
