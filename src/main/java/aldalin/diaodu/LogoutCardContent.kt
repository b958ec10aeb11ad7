/*
 * Supplies the body of a logout card as a Function3 of the column scope, the composer and the
 * changed bitmask. It passes textState.value and textColor to A1_2.b, adds an 8 dp spacer, passes
 * a TextLambda built from highlightColor and visibleState to c0_2.b, adds a 12 dp spacer and ends
 * with the log-out button.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.selection.c0_2
import androidx.compose.material3.A1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import u.b_2
import androidx.compose.foundation.layout.ColumnScope
import standin.callComposable

class LogoutCardContent(
    val textColor: Long,
    val maxLines: Int,
    val onLogout: () -> Unit,
    val textState: MutableState<String>,
    val highlightColor: Long,
    val visibleState: MutableState<Boolean>
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The body is skipped only when bit 0 of changed is clear, bit 4 is set and the composer
        // is skipping: changed 0x10 can skip, while 0x11 or 0x00 always runs the body.
        if ((changed and 0x11) == 0x10 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            A1_2.b(
                textState.value,
                null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null,
                composer, 0, 0, 262138
            )
            b_2.d(composer, Modifier.height(8f.dp))
            c0_2.b(
                null,
                L.r_2.d(264446400, TextLambda(highlightColor, visibleState, 5), composer),
                composer,
                48
            )
            b_2.d(composer, Modifier.height(12f.dp))
            // maxLines fills the same StyledButton argument that CpuConfigCardContent fills with
            // fieldWidth.
            callComposable(composer) { StyledButton("退出登录", maxLines, onClick = onLogout) }
        }
    }
}
