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

    public static int themeColor(androidx.compose.runtime.m_2 $composer) {
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) $composer;
        // Reads themeRevision inside its own group. b0 and p(false) must stay paired.
        composerImpl.b0(1031785972);
        androidx.compose.runtime.k0_2 traceMarker = androidx.compose.runtime.t_2.a;
        int value = ThemePreferences.themeRevision.d();
        composerImpl.p(false);
        return value;
    }
}
