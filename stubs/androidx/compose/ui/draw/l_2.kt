/* Adapter: the minified ClipKt (Modifier.clip), as the decompiled Kotlin bodies call it; e is
   DrawModifierKt's Modifier.drawWithContent, merged into the same class by R8. */
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object l_2 {
    @JvmStatic
    fun a(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun e(modifier: Modifier, onDraw: Function1<*, *>): Modifier =
        modifier.drawWithContent(standin.unchecked<ContentDrawScope.() -> Unit>(onDraw))
}
