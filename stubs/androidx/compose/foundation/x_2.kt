/*
 * Adapter standing for minified library code: R8's merge of foundation facades (BorderStrokeKt,
 * BackgroundKt, ClickableKt, SelectableKt, ScrollKt) with mangled names, $default helpers and folded
 * arguments as the app calls them. Hands on to BorderStroke, Modifier.background, clickable,
 * selectable, rememberScrollState and verticalScroll. The Color overloads serve Kotlin callers that
 * pass a Color where Java passes its packed long.
 */
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import standin.callComposable
import standin.unchecked

object x_2 {
    @JvmStatic
    fun a(width: Float, color: Long): BorderStroke = a(width, Color(color.toULong()))

    @JvmStatic
    fun a(width: Float, color: Color): BorderStroke = BorderStroke(width.dp, color)

    @JvmStatic
    fun g(modifier: Modifier, color: Long, shape: Shape): Modifier = g(modifier, Color(color.toULong()), shape)

    @JvmStatic
    fun g(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /**
     * clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with its $default
     * mask (bit 2 enabled = true; onClickLabel and role, bits 3 and 4, folded away by R8 as null).
     */
    @JvmStatic
    fun i(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClick: Function0<*>,
        mask: Int,
    ): Modifier {
        val click: () -> Unit = unchecked(onClick)
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = if (mask and 4 != 0) true else enabled,
            onClick = click,
        )
    }

    /**
     * selectable(selected, enabled, role, interactionSource, onClick) with its $default mask; R8 left
     * one of the defaulted slots as [folded] and dropped the others. Every caller passes mask 14
     * (enabled, role and interactionSource defaulted). onClick is typed Any: a Kotlin caller holds it
     * as a kotlin.jvm.functions.Function0, which Kotlin does not take for a () -> Unit.
     */
    @JvmStatic
    fun j(modifier: Modifier, selected: Boolean, folded: Any?, onClick: Any, mask: Int): Modifier {
        val click: () -> Unit = unchecked(onClick)
        return modifier.selectable(selected = selected, enabled = true, role = null, interactionSource = null, onClick = click)
    }

    /** rememberScrollState() ($changed dropped). */
    @JvmStatic
    fun n(composer: Composer): ScrollState = callComposable(composer) { rememberScrollState() }

    @JvmStatic
    fun q(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
