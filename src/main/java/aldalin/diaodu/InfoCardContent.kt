/*
 * Composes a stack of texts inside a ColumnScope from four states and two colours. First comes the
 * title text, then the subtitle, then a TextLambda block built from inputState, and last the value
 * text; a u.b_2.d call with a 6 dp height modifier sits between each pair. The object is a
 * three-argument function called with the scope, the Composer and the change flags. Each pass
 * reads the four states' values afresh, while both colours stay fixed from construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

class InfoCardContent(
    val titleColor: Long,
    val textColor: Long,
    titleState: androidx.compose.runtime.MutableState<Any?>,
    subtitleState: androidx.compose.runtime.MutableState<Any?>,
    inputState: androidx.compose.runtime.MutableState<Any?>,
    valueState: androidx.compose.runtime.MutableState<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The constructor takes MutableStates but stores them typed as read-only State, so this class
     * only reads the four values and never writes them back.
     */
    val titleState: androidx.compose.runtime.State<Any?> = titleState
    val subtitleState: androidx.compose.runtime.State<Any?> = subtitleState
    val inputState: androidx.compose.runtime.State<Any?> = inputState
    val valueState: androidx.compose.runtime.State<Any?> = valueState

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // All three arguments are cast first. A scope that is not a ColumnScope, a non-Composer or
        // a non-Number flag throws ClassCastException before anything is composed.
        scope as androidx.compose.foundation.layout.ColumnScope
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = (changedArg as Number).toInt()
        // Same test as elsewhere: 0x10 set with 0x01 clear and skipping true takes the skipToGroupEnd()
        // branch and draws nothing.
        if ((changed and 0x11) == 0x10 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
            (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
        } else {
            // titleState.value is cast to String with a plain as, so a null or non-String title
            // throws here. The subtitle and value states below are read the same way.
            androidx.compose.material3.A1_2.b(
                titleState.value as String,
                null,
                titleColor,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                262138
            )
            // One Modifier.Companion and one gap value serve all three u.b_2.d calls, so changing
            // gap moves every separator together.
            val modifierCompanion = androidx.compose.ui.Modifier.Companion
            val gap = 6f
            u.b_2.d(
                composer,
                modifierCompanion.height(gap.dp)
            )
            androidx.compose.material3.A1_2.b(
                subtitleState.value as String,
                null,
                textColor,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                262138
            )
            u.b_2.d(
                composer,
                modifierCompanion.height(gap.dp)
            )
            // inputState is not read here. It goes to TextLambda together with textColor and tag
            // 3, and L.r_2.d wraps that object under a fixed key.
            androidx.compose.foundation.text.selection.c0_2.b(
                null,
                L.r_2.d(-485786487, TextLambda(textColor, inputState, 3), composer),
                composer,
                0x30
            )
            u.b_2.d(
                composer,
                modifierCompanion.height(gap.dp)
            )
            val value = valueState.value as String
            // Unlike the title and subtitle, which pass null in that position, the value text
            // passes the l field of the consumed G1_2 and a different final flag argument.
            val bodyStyle = ((composer as androidx.compose.runtime.ComposerImpl).consume(
                androidx.compose.material3.I1_2.b
            ) as androidx.compose.material3.G1_2).l
            androidx.compose.material3.A1_2.b(
                value,
                null,
                textColor,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                bodyStyle,
                composer,
                0,
                0,
                0x1FFFA
            )
        }
        return Unit
    }
}
