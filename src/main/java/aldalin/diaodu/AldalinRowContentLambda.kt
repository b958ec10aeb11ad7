/*
 * Supplies composable row content chosen by tag: tag 0 shows data as one String in the given
 * color, and any other tag reads data as an OfficialTunerOverview and emits a ToggleLabel for each
 * available TOGGLE item, in list order.
 */
package aldalin.diaodu

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.currentComposer
import app.cpufreq.ToggleLabel

class AldalinRowContentLambda(
    val data: Any?,
    val color: Int,
    val tag: Int,
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(scope: Any) {
        when (tag) {
    0 -> {
        Text(
            text = data as String,
            color = Color(color)
        )
    }
    else -> {
        // Any nonzero tag requires data of this type, otherwise the cast throws
        // ClassCastException.
        val overview = data as OfficialTunerOverview
        overview.items
            .filter { item -> item.available && item.kind == ComponentKind.TOGGLE }
            .forEach { item ->
                val label = kotlin.text.s_2.H1(item.label, ": ", item.label)
                ToggleLabel(
                    kotlin.text.s_2.H1(label, "管理: ", label),
                    item.enabled,
                    color,
                    currentComposer,
                    0
                )
            }
    }
}
    }
}
