/* Adapter standing for minified library code: material3's SwitchTokens (an internal object R8 made
   static fields of), the tokens the app's inlined SwitchDefaults.colors() reads. */
package E;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.SwitchTokens;

public final class y_2 {
    public static final ColorSchemeKeyTokens a = SwitchTokens.INSTANCE.getDisabledSelectedHandleColor();
    public static final float b = SwitchTokens.INSTANCE.getDisabledSelectedHandleOpacity();
    public static final ColorSchemeKeyTokens c = SwitchTokens.INSTANCE.getDisabledSelectedIconColor();
    public static final float d = SwitchTokens.INSTANCE.getDisabledSelectedIconOpacity();
    public static final ColorSchemeKeyTokens e = SwitchTokens.INSTANCE.getDisabledSelectedTrackColor();
    public static final float f = SwitchTokens.INSTANCE.getDisabledTrackOpacity();
    public static final ColorSchemeKeyTokens g = SwitchTokens.INSTANCE.getDisabledUnselectedHandleColor();
    public static final float h = SwitchTokens.INSTANCE.getDisabledUnselectedHandleOpacity();
    public static final ColorSchemeKeyTokens i = SwitchTokens.INSTANCE.getDisabledUnselectedIconColor();
    public static final float j = SwitchTokens.INSTANCE.getDisabledUnselectedIconOpacity();
    public static final ColorSchemeKeyTokens k = SwitchTokens.INSTANCE.getDisabledUnselectedTrackColor();
    public static final ColorSchemeKeyTokens l = SwitchTokens.INSTANCE.getDisabledUnselectedTrackOutlineColor();
    public static final ColorSchemeKeyTokens q = SwitchTokens.INSTANCE.getSelectedIconColor();
    public static final ColorSchemeKeyTokens x = SwitchTokens.INSTANCE.getUnselectedFocusTrackOutlineColor();
    public static final ColorSchemeKeyTokens A = SwitchTokens.INSTANCE.getUnselectedIconColor();

    private y_2() {
    }
}
