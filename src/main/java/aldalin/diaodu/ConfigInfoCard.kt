/*
 * Renders a configuration summary as two text blocks in separate colours, with an 8dp gap between
 * them. The first lists the version, the size, the debug flag, the authorization label and the
 * covered entry files, a list that depends on authorized. The second lists the modes and the
 * current schedule. It adds a closing notice only when not authorized, so that flag shapes both
 * blocks.
 */
package aldalin.diaodu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class ConfigInfoCard(
    val primaryContainer: Color,
    val tertiaryContainer: Color,
    val configVersion: String,
    val configSize: String,
    val debugEnabled: Boolean,
    val authorized: Boolean,
    private val modes: List<String>,
    val currentSchedule: String,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Text(
            text = StringBuilder().apply {
                append("\u914D\u7F6E\u7248\u672C: ")
                append(configVersion)
                append("\n\u914D\u7F6E\u5927\u5C0F: ")
                // Shows the character count of configSize, not its text; for example, "12.4 KB"
                // displays as 7.
                append(configSize.length)
                append(" \u5B57\u7B26\n\u8C03\u8BD5\u65E5\u5FD7: ")
                append(
                    if (debugEnabled) "\u5DF2\u5F00\u542F" else "\u672A\u5F00\u542F"
                )
                append("\n\u6388\u6743\u6A21\u5F0F: ")
                append(
                    if (authorized) "\u5DF2\u6388\u6743" else "\u514D\u8D39"
                )
                append("\n\u5165\u53E3\u8986\u76D6: ")
                // The authorized list adds fas.json and the free list leaves it out, which matches
                // the notice the second block adds for free users.
                if (authorized) {
                    append("cpu.json / fas.json / BPF\u81EA\u5B9A\u4E49\u7EBF\u7A0B / categories")
                } else {
                    append("cpu.json / BPF\u81EA\u5B9A\u4E49\u7EBF\u7A0B / categories")
                }
            }.toString(),
            color = primaryContainer,
        )
        Spacer(Modifier.height(8.dp))
        val builder = buildString {
            append("\u6A21\u5F0F: ")
            // Items are joined with ", ", so an empty list or a single blank item gives a blank
            // string and the placeholder label. For example, ["a", "b"] shows "a, b".
            val joinedModes = modes.joinToString()
            if (joinedModes.isBlank()) {
                append("\u65E0\u914D\u7F6E")
            } else {
                append(joinedModes)
            }
            append("\n\u5F53\u524D\u8C03\u5EA6: ")
            append(currentSchedule)
            // Only shown when not authorized, as the last line of the second block.
            if (!authorized) {
                append("\n\u514D\u8D39\u7248\u5DF2\u9690\u85CF FAS \u5165\u53E3\uFF1B\u52A8\u6001\u8C03\u9891\u76F8\u5173\u80FD\u529B\u4EC5\u5728\u5DF2\u6388\u6743\u72B6\u6001\u4E0B\u5F00\u653E\u3002")
            }
        }
        Text(
            text = builder,
            color = tertiaryContainer,
        )
    }
}
