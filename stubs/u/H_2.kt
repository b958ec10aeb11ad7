/*
 * Adapter standing for minified library code: FlowLayoutKt.FlowRow (the overload without overflow)
 * with its $default folded by R8. Hands on to FlowRow: a null modifier / alignment and a 0 item or
 * line count stand for the defaults (Modifier, Alignment.Top, Int.MAX_VALUE).
 */
package u

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import standin.callComposable
import standin.unchecked

object H_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?,
        horizontalArrangement: Arrangement.Horizontal,
        verticalArrangement: Arrangement.Vertical,
        itemVerticalAlignment: Alignment.Vertical?,
        maxItemsInEachRow: Int,
        maxLines: Int,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable FlowRowScope.() -> Unit = unchecked(content)
        callComposable(composer) {
            FlowRow(
                modifier ?: Modifier,
                horizontalArrangement,
                verticalArrangement,
                itemVerticalAlignment ?: Alignment.Top,
                if (maxItemsInEachRow == 0) Int.MAX_VALUE else maxItemsInEachRow,
                if (maxLines == 0) Int.MAX_VALUE else maxLines,
                body,
            )
        }
    }
}
