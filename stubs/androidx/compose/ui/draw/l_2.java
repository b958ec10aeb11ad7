/* Adapter standing for minified library code: the ui.draw modifier functions R8 merged into one
   class (a = clip, e = drawWithContent). */
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    public static Modifier a(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    @SuppressWarnings("unchecked")
    public static Modifier e(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawWithContent(modifier, (Function1<? super ContentDrawScope, Unit>) onDraw);
    }

    private l_2() {
    }
}
