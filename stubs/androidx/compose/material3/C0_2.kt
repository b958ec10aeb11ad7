/*
 * Adapter standing for minified library code: R8's merge of ButtonKt, AndroidAlertDialog_androidKt,
 * CardKt, CardDefaults and the MaterialTheme getters, with the always-default parameters dropped.
 * The callers' $default masks keep each REAL function's parameter numbering; each member applies its
 * mask with the real defaults and hands on to AlertDialog, Button, Card, OutlinedButton, TextButton,
 * CardDefaults.cardColors and MaterialTheme.colorScheme / typography.
 */
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import standin.callComposable
import standin.unchecked

object C0_2 {
    /**
     * AlertDialog (icon and $changed1 dropped). Real numbering: onDismissRequest 0, confirmButton 1,
     * modifier 2, dismissButton 3, icon 4, title 5, text 6, shape 7, containerColor 8,
     * iconContentColor 9, titleContentColor 10, textContentColor 11, tonalElevation 12, properties 13.
     */
    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>, confirmButton: Function2<*, *, *>, modifier: Modifier?, dismissButton: Function2<*, *, *>?,
        title: Function2<*, *, *>?, text: Function2<*, *, *>?, shape: Shape?, containerColor: Long, iconContentColor: Long,
        titleContentColor: Long, textContentColor: Long, tonalElevation: Float, properties: DialogProperties?,
        composer: Composer, changed: Int, default: Int,
    ) {
        callComposable(composer) {
            AlertDialog(
                onDismissRequest = onDismissRequest.unit(),
                confirmButton = confirmButton.slot(),
                modifier = if (default and (1 shl 2) != 0) Modifier else modifier ?: Modifier,
                dismissButton = if (default and (1 shl 3) != 0) null else dismissButton?.slot(),
                icon = null,
                title = if (default and (1 shl 5) != 0) null else title?.slot(),
                text = if (default and (1 shl 6) != 0) null else text?.slot(),
                shape = if (default and (1 shl 7) != 0) AlertDialogDefaults.shape else shape!!,
                containerColor = if (default and (1 shl 8) != 0) AlertDialogDefaults.containerColor else color(containerColor),
                iconContentColor = if (default and (1 shl 9) != 0) AlertDialogDefaults.iconContentColor else color(iconContentColor),
                titleContentColor = if (default and (1 shl 10) != 0) AlertDialogDefaults.titleContentColor else color(titleContentColor),
                textContentColor = if (default and (1 shl 11) != 0) AlertDialogDefaults.textContentColor else color(textContentColor),
                tonalElevation = if (default and (1 shl 12) != 0) AlertDialogDefaults.TonalElevation else tonalElevation.dp,
                properties = if (default and (1 shl 13) != 0) DialogProperties() else properties!!,
            )
        }
    }

    /**
     * Button (interactionSource dropped). Real numbering: onClick 0, modifier 1, enabled 2, shape 3,
     * colors 4, elevation 5, border 6, contentPadding 7, interactionSource 8, content 9.
     */
    @JvmStatic
    fun b(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Function3<*, *, *, *>,
        composer: Composer, changed: Int, default: Int,
    ) {
        callComposable(composer) {
            Button(
                onClick = onClick.unit(),
                modifier = if (default and (1 shl 1) != 0) Modifier else modifier ?: Modifier,
                enabled = if (default and (1 shl 2) != 0) true else enabled,
                shape = if (default and (1 shl 3) != 0) ButtonDefaults.shape else shape!!,
                colors = if (default and (1 shl 4) != 0) ButtonDefaults.buttonColors() else colors!!,
                elevation = if (default and (1 shl 5) != 0) ButtonDefaults.buttonElevation() else elevation,
                border = if (default and (1 shl 6) != 0) null else border,
                contentPadding = if (default and (1 shl 7) != 0) ButtonDefaults.ContentPadding else contentPadding!!,
                interactionSource = null,
                content = content.row(),
            )
        }
    }

    /**
     * Card(onClick, ...) with its $default folded by R8: enabled (the false slot), shape (null),
     * elevation (the Object slot), border and interactionSource always take their defaults.
     */
    @JvmStatic
    fun c(
        onClick: Function0<*>, modifier: Modifier, enabled: Boolean, shape: Shape?, colors: CardColors,
        elevation: Any?, content: Function3<*, *, *, *>, composer: Composer, changed: Int,
    ) {
        val body: @Composable ColumnScope.() -> Unit = unchecked(content)
        callComposable(composer) { Card(onClick = onClick.unit(), modifier = modifier, colors = colors, content = body) }
    }

    /**
     * OutlinedButton (elevation and interactionSource dropped). Real numbering: onClick 0,
     * modifier 1, enabled 2, shape 3, colors 4, elevation 5, border 6, contentPadding 7,
     * interactionSource 8, content 9.
     */
    @JvmStatic
    fun d(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        border: BorderStroke?, contentPadding: PaddingValues?, content: Function3<*, *, *, *>,
        composer: Composer, changed: Int, default: Int,
    ) {
        callComposable(composer) {
            val isEnabled = if (default and (1 shl 2) != 0) true else enabled
            OutlinedButton(
                onClick = onClick.unit(),
                modifier = if (default and (1 shl 1) != 0) Modifier else modifier ?: Modifier,
                enabled = isEnabled,
                shape = if (default and (1 shl 3) != 0) ButtonDefaults.outlinedShape else shape!!,
                colors = if (default and (1 shl 4) != 0) ButtonDefaults.outlinedButtonColors() else colors!!,
                border = if (default and (1 shl 6) != 0) ButtonDefaults.outlinedButtonBorder(isEnabled) else border,
                contentPadding = if (default and (1 shl 7) != 0) ButtonDefaults.ContentPadding else contentPadding!!,
                content = content.row(),
            )
        }
    }

    /**
     * TextButton with three always-null, always-default slots standing for the dropped shape, colors,
     * elevation, border, contentPadding and interactionSource. Real numbering: onClick 0, modifier 1,
     * enabled 2 (bits 3 to 8 are always set by the callers). onClick is typed Any: some Kotlin callers
     * hold it as a kotlin.jvm.functions.Function0, which Kotlin does not take for a () -> Unit.
     */
    @JvmStatic
    fun e(
        onClick: Any, modifier: Modifier?, enabled: Boolean, slot1: Any?, slot2: Any?, slot3: Any?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int,
    ) {
        callComposable(composer) {
            TextButton(
                onClick = unchecked<() -> Unit>(onClick),
                modifier = if (default and (1 shl 1) != 0) Modifier else modifier ?: Modifier,
                enabled = if (default and (1 shl 2) != 0) true else enabled,
                content = content.row(),
            )
        }
    }

    /** CardDefaults.cardColors(containerColor) ($changed and the other defaults dropped). */
    @JvmStatic
    fun g(containerColor: Long, composer: Composer): CardColors =
        callComposable(composer) { CardDefaults.cardColors(containerColor = color(containerColor)) }

    /** MaterialTheme.colorScheme ($changed dropped), as the minified ColorScheme w_2 the app reads fields of. */
    @JvmStatic
    fun h(composer: Composer): w_2 = w_2(callComposable(composer) { MaterialTheme.colorScheme })

    /** MaterialTheme.typography ($changed dropped), as the minified Typography G1_2 the app reads fields of. */
    @JvmStatic
    fun i(composer: Composer): G1_2 = G1_2(callComposable(composer) { MaterialTheme.typography })

    private fun color(packed: Long) = Color(packed.toULong())

    private fun Function0<*>.unit(): () -> Unit = unchecked(this)

    private fun Function2<*, *, *>.slot(): @Composable () -> Unit = unchecked(this)

    private fun Function3<*, *, *, *>.row(): @Composable RowScope.() -> Unit = unchecked(this)
}
