/*
 * Adapter standing for minified library code: the TextAlign value class boxed by its constructor,
 * `new y_2(3)` (Center) / `new y_2(5)` (Start), which Java cannot call on TextAlign. The Text
 * adapter (A1_2) takes [align] from it.
 */
package r0

import androidx.compose.ui.text.style.TextAlign

class y_2(value: Int) {
    // TextAlign's own constructor is internal to ui-text: the app's int is its value.
    val align: TextAlign = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
