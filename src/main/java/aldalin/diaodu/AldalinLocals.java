/*
 * Exposes one public static MutableState, created by passing null to s_2.x.
 */
package aldalin.diaodu;

public abstract class AldalinLocals
 {

    public static final androidx.compose.runtime.MutableState surfaceTokensLocal = androidx.compose.runtime.s_2.x(null);
}
