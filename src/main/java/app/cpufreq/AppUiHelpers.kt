/*
 * Collects helpers for the settings and CPU screens: bit packing of float pairs into a Long, route
 * filtering for the navigation back stack, sysfs readers that build a CpuPolicyInfo for one
 * cpufreq policy, ellipsis offsets for a text Layout, and several Compose screens and cards.
 * appearanceSettings is the hub: it keeps dialog flags, popup anchors and activity launchers as
 * remembered state. A background choice flows from onBackgroundOptionSelected either straight into
 * handlePendingAction or, for the wallpaper, through the permission dialog, StorageAccessHandler
 * or the root grant, and those all share one pendingAction state. AboutLinksSection, tunableCard
 * and tunableEditor drive ComposerImpl directly, with a restart group, changed bits that decide
 * skipping, and a scope that reruns them with bit 0 set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package app.cpufreq




import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Layout
import android.widget.ImageView

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.x_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.material3.LocalColorScheme
import androidx.compose.foundation.layout.columnMeasurePolicy




import kotlin.jvm.internal.Reflection
import kotlin.math.abs
import kotlin.math.roundToInt

import aldalin.diaodu.hasAllFilesAccess
import aldalin.diaodu.CpuPolicyInfo
import aldalin.diaodu.AldalinCardContent4
import aldalin.diaodu.CaptionBlock
import aldalin.diaodu.ColorPickerDialog
import aldalin.diaodu.ComposeBlockLambda
import aldalin.diaodu.LocalUiStyle
import aldalin.diaodu.OutlinedChip
import aldalin.diaodu.SectionBlockContent
import aldalin.diaodu.SectionCard
import aldalin.diaodu.SelectionPopup
import aldalin.diaodu.StorageAccessHandler
import aldalin.diaodu.ThemeSectionBlock
import aldalin.diaodu.ThemeSettingsHandler
import aldalin.diaodu.AldalinNavRoute
import com.omarea.common.shell.ShellExecutor
import aldalin.diaodu.AldalinRouteTitles.powerMenuRoutes
import aldalin.diaodu.AldalinRouteTitles.mainRoutes
import aldalin.diaodu.SecondaryStackItem
import standin.callComposable
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.ColumnScopeInstance
import aldalin.diaodu.InfoCardContent3
import aldalin.diaodu.ThemeColors
import aldalin.diaodu.ThemePreferences
import standin.unchecked
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import glass.GlassCard
import androidx.compose.ui.platform.LocalFocusManager
import aldalin.diaodu.TextFieldFocusCoroutine
import aldalin.diaodu.RecomposeLambda
import aldalin.diaodu.ParamFieldContent
import aldalin.diaodu.DetectOptionsEffect
import aldalin.diaodu.ConfigItem
import aldalin.diaodu.AppRuleCardContent





/**
 * The class holds no instance members; every helper lives in the companion object, so callers use
 * AppUiHelpers.name without creating an instance.
 */
abstract class AppUiHelpers {

    companion object {

        @JvmField
        var thread: Thread? = null

        /**
         * Puts the raw IEEE 754 bits of a in the high 32 bits and those of b in the low 32 bits.
         * The mask on b is needed because toLong() sign-extends: for b = -1f the bits 0xBF800000
         * would become 0xFFFFFFFFBF800000 and overwrite a's half. Raw bits keep NaN payloads as
         * they are. Example: (1f, 2f) packs to 0x3F80000040000000.
         */
        @JvmStatic
        fun packFloatPair(a: Float, b: Float): Long {
            val aBits = java.lang.Float.floatToRawIntBits(a).toLong()
            val bBits = java.lang.Float.floatToRawIntBits(b).toLong()
            return (aBits shl 32) or (bBits and 0xFFFFFFFFL)
        }

        /**
         * Adds a packed integer pair [b] to the packed float pair [a].
         */
        @JvmStatic
        fun addPackedFloats(a: Long, b: Long): Long {
            // The four halves come back as signed Ints. For a they are float bit patterns and for
            // b plain integers, which is the layout roundFloatPair and roundPackedFloats produce.
            val a1: Int = (a shr 32).toInt()
            val a2: Int = (a and 0xFFFFFFFFL).toInt()
            val b1: Int = (b shr 32).toInt()
            val b2: Int = (b and 0xFFFFFFFFL).toInt()
            // Each integer is widened to Float before the add, so very large integers lose
            // precision. Example: a = (1.5f, 2f) and b = (3, -1) give (4.5f, 1f), repacked as
            // float bits.
            val res1 = java.lang.Float.intBitsToFloat(a1) + b1
            val res2 = java.lang.Float.intBitsToFloat(a2) + b2
            return (java.lang.Float.floatToRawIntBits(res1).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(res2).toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun roundFloatPair(p: Long): Long {
            // Math.round on a Float rounds half up and returns an Int: 2.5f gives 3, -2.5f gives
            // -2 and NaN gives 0. Values past the Int range clamp to Int.MIN_VALUE or
            // Int.MAX_VALUE.
            val v1 = java.lang.Float.intBitsToFloat((p shr 32).toInt())
            val v2 = java.lang.Float.intBitsToFloat((p and 0xFFFFFFFFL).toInt())
            val high = (Math.round(v1).toLong() shl 32)
            // The low result is masked so that a negative second value does not spread its sign
            // bits over the high half. Example: (1.5f, -0.5f) gives high 2 and low 0.
            val low = (Math.round(v2).toLong() and 0xFFFFFFFFL)
            return high or low
        }

        @JvmStatic
        fun putBundle(bundle: Bundle, key: String, value: Bundle) {
            bundle.putBundle(key, value)
        }

        /**
         * Maps a fraction to an angle in degrees. The angle runs from 180 at 0 down to a floor of
         * 72, and exactly 1 maps to 0.
         */
        @JvmStatic
        fun fractionToAngle(v: Float): Int {
            // Clamping first makes values above 1 return 0 and values below 0 return 180. A NaN
            // passes the clamp unchanged and fails the >= test. It then ends as 72, because
            // NaN.toInt() is 0 and 0 is raised to the floor.
            val tmp = v.coerceIn(0f, 1f)
            if (tmp >= 1f) {
                return 0
            } else {
                // The product is truncated, then raised to at least 72. Examples: 0 gives 180,
                // 0.25 gives 135 and 0.5 gives 90. For 0.7 the product is about 54, so the result
                // is 72; 0.99 gives 1 and also ends at 72. The result therefore jumps from 72
                // straight to 0 when v reaches 1.
                return (180 * (1f - tmp)).toInt().coerceIn(72, 180)
            }
        }

        @JvmStatic
        fun roundPackedFloats(packed: Long): Long {
            // Applies the same rounding rules and layout as roundFloatPair. x holds the rounded
            // high value and is shifted into place only at the end.
            val x = Math.round(java.lang.Float.intBitsToFloat((packed shr 32).toInt()))
            return (Math.round(java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())).toLong() and 0xFFFFFFFFL) or
                    (x.toLong() shl 32)
        }

        /**
         * Card with the support links.
         */
        @JvmStatic
        fun AboutLinksSection(
            onOpenCoolApk: () -> Unit,
            onOpenQqGroup: () -> Unit,
            onOpenTrafficCard: () -> Unit,
            onOpenAlipay: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            // The group key passed here must pair with endRestartGroup below, and both the skip
            // path and the body path reach that call.
            val r = composer as ComposerImpl
            r.startRestartGroup(-640962931)
            // Each callback sets one 3-bit field: 2 or 4, 16 or 32, 128 or 256, 1024 or 2048.
            // Masking with 0x493 and comparing to 1170 (0x492) requires the low value in every
            // field and bit 0 clear before r.skipping is consulted.
            if (((changed or (if (r.changedInstance(onOpenCoolApk)) 4 else 2) or (if (r.changedInstance(onOpenQqGroup)) 32 else 16) or
                        (if (r.changedInstance(onOpenTrafficCard)) 256 else 128) or (if (r.changedInstance(onOpenAlipay)) 2048 else 1024)) and 0x493) == 1170 &&
                r.skipping
            ) {
                // Skipping leaves the node and card from the previous composition as they were and
                // jumps to the group end, so none of the reads below happen.
                r.skipToGroupEnd()
            } else {
                // Context, density and color scheme are consumed only when the body runs, so a
                // change in any of them is picked up on the next non-skipped pass.
                val context = r.consume(LocalContext) as Context
                val cardColor = ThemeColors.resolveAccentColor(context)
                r.consume(LocalDensity)
                // Text colors come from the current Material color scheme. Secondary text is the
                // same color at 72% alpha, the alpha used for secondary captions throughout this
                // file.
                val textColor = (r.consume(LocalColorScheme) as androidx.compose.material3.ColorScheme).onSurface
                val secondaryTextColor = textColor.copy(alpha = 0.72f)
                val fillWidth = Modifier.fillMaxSize()
                val modifier = x_2.q(fillWidth, x_2.n(r)).padding(horizontal = 16f.dp, vertical = 12f.dp)
                val alignment = androidx.compose.ui.Alignment.Companion.CenterHorizontally
                // The column policy centers children vertically through Arrangement.Center and
                // horizontally through the alignment above.
                val columnPolicy = callComposable(r) { columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Center, alignment) }
                // The hash and locals are read before r.startReusableNode(), and the five setters run in the same
                // order in every layout block in this file.
                val columnHash = r.compositeKeyHashCode.hashCode()
                val columnLocals = r.currentCompositionLocalMap
                val columnModifier = r.materialize(modifier)
                val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                // Opens a reusable layout node. On first insertion the node is built from the
                // ComposeUiNode constructor; on later passes the existing node is kept and the
                // setters below only update it.
                r.startReusableNode()
                if (r.inserting) {
                    r.createNode(factory)
                } else {
                    r.useNode()
                }
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy, r, columnPolicy)
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals, r, columnLocals)
                androidx.compose.runtime.s_2.w(r, columnHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                androidx.compose.runtime.s_2.z(r, null)
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier, r, columnModifier)
                // The card gets an empty title, the accent color and false for its third argument.
                // Its body is a composable lambda around InfoCardContent3, which receives the
                // context, the three colors and the four link callbacks. That lambda is invoked
                // with the column scope.
                callComposable(r) { SectionCard(
                    "", cardColor, false,
                    { L.r_2.d(
                        -1720135681,
                        InfoCardContent3(
                            context, textColor, secondaryTextColor, cardColor,
                            onOpenCoolApk, onOpenQqGroup, onOpenTrafficCard, onOpenAlipay
                        ),
                        r
                    ).invoke(ColumnScopeInstance, r, 0) }
                ) }
                // Closes the node opened by startReusableNode, so the card becomes its child.
                // Every startReusableNode in this file needs a matching endNode.
                r.endNode()
            }
            // endRestartGroup returns a scope only when something read in the group can invalidate
            // it. The scope later reruns the whole function with the same callbacks.
            val scope = r.endRestartGroup()
            if (scope != null) {
                // Setting bit 0 in the changed flags forces the rerun to execute the body, because
                // the skip test needs bit 0 clear.
                scope.updateScope { c, _ -> AboutLinksSection(
                    onOpenCoolApk, onOpenQqGroup, onOpenTrafficCard, onOpenAlipay, c, androidx.compose.runtime.updateChangedFlags(changed or 1)
                ) }
            }
        }

        /**
         * Labeled slider for the background blur radius.
         */
        @JvmStatic
        @Composable
        fun blurSlider(
            value: Float,
            enabled: Boolean,
            onValueChange: (Float) -> Unit,
            onValueChangeFinished: (Float) -> Unit,
        ) {
            // The column spaces its rows 4 dp apart. The header row shows the label on the left
            // and the current value on the right.
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                    Text("\u80cc\u666f\u6a21\u7cca", color = MaterialTheme.colorScheme.onSurface)
                    // The value is truncated toward zero before display, so 12.9 appears as 12.
                    Text(
                        value.toInt().toString(),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.72f),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // The blur slider range is fixed at 0 to 60. The finish action hands on the last
                // value changed to, which the slider may report before this composes again.
                var last = value
                // When enabled is false the slider takes no input, but the value text above still
                // follows value.
                Slider(
                    value = value,
                    onValueChange = { last = it; onValueChange(it) },
                    enabled = enabled,
                    valueRange = 0f..60f,
                    onValueChangeFinished = { onValueChangeFinished(last) },
                )
            }
        }

        /**
         * Row with a label on the left and a selectable value on the right.
         */
        @JvmStatic
        @Composable
        fun labeledSelector(
            label: String,
            valueText: String,
            valueColor: Int,
            onAnchorChanged: ((IntOffset) -> Unit)? = null,
            onClick: () -> Unit,
        ) {
            // Density is read outside the row so that the remember key below changes with it.
            val density = LocalDensity.current
            Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                Text(label, color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.Bold)
                // The value's bottom-left corner in the window, 6 dp lower, is where its picker
                // opens. The callback is rebuilt when it or the density changes.
                val onPositioned = remember(onAnchorChanged, density) {
                    { coordinates: LayoutCoordinates ->
                        val bounds = coordinates.boundsInWindow()
                        // With a null callback the block still runs on every positioning but
                        // reports nothing. Example: a bottom edge at 300.4 px at density 3 gives y
                        // = 300 + 18 = 318.
                        onAnchorChanged?.invoke(
                            IntOffset(bounds.left.roundToInt(), bounds.bottom.roundToInt() + with(density) { 6.dp.roundToPx() })
                        )
                        Unit
                    }
                }
                // The chip carries the positioning modifier, so the anchor tracks the chip and not
                // the whole row. A click calls onClick whether or not an anchor was ever reported.
                OutlinedChip(valueText, valueColor, Modifier.onGloballyPositioned(onPositioned), onClick)
            }
        }

        /**
         * Slider with a title and a value caption.
         */
        @JvmStatic
        @Composable
        fun labeledSlider(
            title: String,
            value: Float,
            valueText: String,
            valueRange: ClosedFloatingPointRange<Float>,
            onValueChange: (Float) -> Unit,
            onValueChangeFinished: (Float) -> Unit,
        ) {
            // Uses the same layout as blurSlider, but with caption text and range supplied by the
            // caller and no enabled switch.
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                    Text(title, color = MaterialTheme.colorScheme.onSurface)
                    Text(
                        valueText,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.72f),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // The rule is the same as in blurSlider.
                var last = value
                Slider(
                    value = value,
                    onValueChange = { last = it; onValueChange(it) },
                    valueRange = valueRange,
                    onValueChangeFinished = { onValueChangeFinished(last) },
                )
            }
        }

        /**
         * Appearance settings screen with its option and color dialogs.
         */
        @JvmStatic
        @Composable
        fun appearanceSettings() {
            val context = LocalContext.current
            // One ThemePreferences is kept per context. A new context builds a fresh one, but the
            // key-less remembered states below keep their first values.
            val prefs = remember(context) { ThemePreferences(context) }
            val accent = ThemeColors.resolveAccentColor(context)
            val secondaryTextColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.72f)
            val showThemeModeDialog = remember { mutableStateOf(false) }
            val showPresetDialog = remember { mutableStateOf(false) }
            val showBackgroundDialog = remember { mutableStateOf(false) }
            val showPermissionDialog = remember { mutableStateOf(false) }
            val pendingAction = remember { mutableStateOf<String?>(null) }
            val colorTarget = remember { mutableStateOf<String?>(null) }
            // These three values are read from prefs once and afterwards change only through their
            // states. Stored scales outside their ranges are clamped: a font scale of 1.5 starts
            // at 1.3, and a UI scale of 0.5 starts at 0.85.
            val blurRadius = remember { mutableFloatStateOf(prefs.blurRadius().toFloat()) }
            val fontScale = remember { mutableFloatStateOf(prefs.getFloat("FontScale").coerceIn(0.85f, 1.3f)) }
            val uiScale = remember { mutableFloatStateOf(prefs.getFloat("UiScale").coerceIn(0.85f, 1.2f)) }
            // This is read on every composition, so a mode changed by any path shows on the next
            // recomposition.
            val usesImageBackground = prefs.getBackgroundMode() == "wallpaper" || prefs.getBackgroundMode() == "custom"
            // A picked image becomes the custom background; its read grant is kept where the
            // picker allows it, so the image still loads after a restart.
            val onBackgroundImagePicked: (Uri?) -> Unit = remember(context, prefs) {
                { uri ->
                    if (uri != null) {
                        // takePersistableUriPermission throws when the URI offers no persistable
                        // grant. runCatching drops that failure, so the URI is still saved and the
                        // mode is still set.
                        runCatching {
                            context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                        prefs.prefs.edit().putString("CustomBackgroundUri", uri.toString()).apply()
                        prefs.setBackgroundMode("custom")
                    }
                }
            }
            // Both pickers share the callback, so a document pick and a media pick end in the same
            // stored URI.
            val documentLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument(), onBackgroundImagePicked)
            val mediaLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia(), onBackgroundImagePicked)
            // Without the grant, root is asked to allow all-files access for this app, then the
            // chosen action runs.
            val grantWithRoot: () -> Unit = remember(context, mediaLauncher, prefs) {
                {
                    // The command text carries this app's package name. No result is checked
                    // before handlePendingAction runs whatever action is pending.
                    ShellExecutor.execute("appops set ${context.packageName} MANAGE_EXTERNAL_STORAGE allow")
                    handlePendingAction(mediaLauncher, prefs, pendingAction)
                }
            }
            // The permission result and the settings result share StorageAccessHandler and
            // differ only by mode 0 and 1. A refusal falls back to the root grant.
            val onPermissionResult = remember(context, mediaLauncher, documentLauncher, prefs, grantWithRoot) {
                // Both handlers hold the same pendingAction state, so whichever result arrives
                // finds the action that was chosen before the dialog opened.
                StorageAccessHandler(context, grantWithRoot, mediaLauncher, documentLauncher, prefs, pendingAction, 0)
            }
            val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), onPermissionResult)
            val onSettingsResult = remember(context, mediaLauncher, documentLauncher, prefs, grantWithRoot) {
                StorageAccessHandler(context, grantWithRoot, mediaLauncher, documentLauncher, prefs, pendingAction, 1)
            }
            val permissionSettingsLauncher =
                rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), onSettingsResult)
            // Reading the wallpaper needs all-files access; without it the permission dialog
            // opens first. Every other option runs at once.
            val onBackgroundOptionSelected: (String) -> Unit = remember(context, mediaLauncher, documentLauncher, prefs) {
                { option ->
                    pendingAction.value = option
                    // Only "wallpaper" is gated. "pick_background", "custom", "color" and "none"
                    // go straight to handlePendingAction. The action is stored before the check so
                    // that the grant paths can find it later.
                    if (option == "wallpaper" && !hasAllFilesAccess()) {
                        showPermissionDialog.value = true
                    } else {
                        handlePendingAction(mediaLauncher, prefs, pendingAction)
                    }
                }
            }
            // The background section receives this as its action. handlePendingAction turns
            // "pick_background" into the image-only picker.
            val onBackgroundAction: () -> Unit = remember(onBackgroundOptionSelected) { { onBackgroundOptionSelected("pick_background") } }
            // A missing mode counts as "system", and any value other than "light" or "dark" gets
            // the system label.
            val themeMode = prefs.getStringPref("ThemeMode") ?: "system"
            val themeModeLabel = if (themeMode == "light") {
                "\u6d45\u8272\u6a21\u5f0f"
            } else if (themeMode == "dark") {
                "\u6df1\u8272\u6a21\u5f0f"
            } else {
                "\u8ddf\u968f\u7cfb\u7edf"
            }
            val glass = prefs.getThemeStyle() == "miuix_glass"
            // Order matters. In glass style a "none" mode gets its own label before the other
            // cases are tried. "color" gets a different label in glass than in classic, and
            // unknown modes fall to the last label.
            val backgroundLabel = when {
                glass && prefs.getBackgroundMode() == "none" -> "\u6e10\u53d8\u8272 (\u5f3a\u5236)"
                prefs.getBackgroundMode() == "wallpaper" -> "\u684c\u9762\u58c1\u7eb8"
                prefs.getBackgroundMode() == "custom" -> "\u81ea\u5b9a\u4e49\u56fe\u7247"
                prefs.getBackgroundMode() == "color" -> if (glass) "\u6df7\u642d\u6e10\u53d8\u8272" else "\u7eaf\u8272\u80cc\u666f"
                else -> "\u5173\u95ed"
            }
            val themeModeOptions = listOf(
                Pair("\u8ddf\u968f\u7cfb\u7edf", "system"),
                Pair("\u6d45\u8272\u6a21\u5f0f", "light"),
                Pair("\u6df1\u8272\u6a21\u5f0f", "dark")
            )
            // The glass list offers three options and omits "none"; the classic list offers four.
            val backgroundOptions = if (glass) {
                listOf(
                    Pair("\u6df7\u642d\u6e10\u53d8\u8272", "color"),
                    Pair("\u684c\u9762\u58c1\u7eb8", "wallpaper"),
                    Pair("\u81ea\u5b9a\u4e49\u56fe\u7247", "custom")
                )
            } else {
                listOf(
                    Pair("\u5173\u95ed", "none"),
                    Pair("\u7eaf\u8272\u80cc\u666f", "color"),
                    Pair("\u684c\u9762\u58c1\u7eb8", "wallpaper"),
                    Pair("\u81ea\u5b9a\u4e49\u56fe\u7247", "custom")
                )
            }
            val uiStyleLabel = if (glass) {
                "Miuix Glass (\u73b0\u4ee3\u73bb\u7483)"
            } else {
                "\u7ecf\u5178\u7eaf\u8272 (Solid Classic)"
            }
            val uiStyleOptions = listOf(
                Pair("\u7ecf\u5178\u7eaf\u8272 (Solid Classic)", "classic"),
                Pair("Miuix Glass (\u73b0\u4ee3\u73bb\u7483)", "miuix_glass")
            )
            val showUiStyleDialog = remember { mutableStateOf(false) }
            // All four anchors start at IntOffset.Zero until a row updates them.
            val themeModeAnchor = remember { mutableStateOf(IntOffset.Zero) }
            val presetAnchor = remember { mutableStateOf(IntOffset.Zero) }
            val backgroundAnchor = remember { mutableStateOf(IntOffset.Zero) }
            val uiStyleAnchor = remember { mutableStateOf(IntOffset.Zero) }
            // The screen scrolls vertically, and its sections are 14 dp apart.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                // The section card is given the accent color and an empty body.
                SectionCard("\u5916\u89c2", accent) {}
                CaptionBlock("\u98ce\u683c") {
                    // The selector stores its chip's window anchor in uiStyleAnchor, and the style
                    // popup later opens at that offset.
                    labeledSelector("UI \u98ce\u683c", uiStyleLabel, accent, { uiStyleAnchor.value = it }) {
                        showUiStyleDialog.value = true
                    }
                }
                CaptionBlock("\u80cc\u666f") {
                    Column {
                        // SectionBlockContent builds a lambda from the label, states and
                        // callbacks, and it is invoked at once with this column scope.
                        // ThemeSectionBlock and AldalinCardContent4 below are used the same way.
                        SectionBlockContent(
                            backgroundLabel, accent, glass, prefs, onBackgroundAction, backgroundAnchor, showBackgroundDialog, colorTarget
                        )(this)
                    }
                }
                CaptionBlock("\u989c\u8272") {
                    Column {
                        ThemeSectionBlock(
                            themeModeLabel, accent, prefs, secondaryTextColor, themeModeAnchor, showThemeModeDialog, presetAnchor,
                            showPresetDialog, colorTarget
                        )(this)
                    }
                }
                CaptionBlock("\u663e\u793a") {
                    Column {
                        // This block is also invoked at once, but with the current composer and a
                        // zero changed mask as extra arguments.
                        ComposeBlockLambda(prefs, fontScale, uiScale, 1)(this, currentComposer, 0)
                    }
                }
                CaptionBlock("\u6a21\u7cca\u4e0e\u8d28\u611f") {
                    Column {
                        AldalinCardContent4(secondaryTextColor, usesImageBackground, prefs, blurRadius)(this)
                    }
                }
            }
            if (showPresetDialog.value) {
                // The options follow the iteration order of ThemeColors.accentColors.
                val presetOptions = ThemeColors.accentColors.entries.map { entry -> Pair(entry.key, entry.value) }
                // The handler is remembered per prefs and given the dialog's own visibility state.
                // The trailing number differs per dialog: 2 here, 3 for theme mode, 0 for UI style
                // and 1 for the color picker.
                val onSelect = remember(prefs) { ThemeSettingsHandler(prefs, showPresetDialog, 2) }
                // Dismissal only hides the dialog and writes nothing.
                optionPickerDialog("\u4e3b\u9898\u8272\u9884\u8bbe", accent, presetOptions, presetAnchor.value, { showPresetDialog.value = false }, onSelect)
            }
            if (showBackgroundDialog.value) {
                // Background selection goes through onBackgroundOptionSelected, unlike the other
                // dialogs that apply directly.
                val onSelect: (Any?) -> Unit = remember(onBackgroundOptionSelected) {
                    { pick ->
                        showBackgroundDialog.value = false
                        // The popup hands back the whole (label, value) pair. Its second part is
                        // the option string that onBackgroundOptionSelected expects.
                        onBackgroundOptionSelected((pick as Pair<*, *>).second as String)
                    }
                }
                optionPickerDialog(
                    "\u9009\u62e9\u5e94\u7528\u80cc\u666f", accent, backgroundOptions, backgroundAnchor.value,
                    { showBackgroundDialog.value = false }, onSelect
                )
            }
            if (showPermissionDialog.value) {
                // Confirming asks for access. Declining closes the dialog and falls back to the
                // root grant path.
                AlertDialog(
                    onDismissRequest = { showPermissionDialog.value = false },
                    confirmButton = {
                        TextButton(onClick = {
                            showPermissionDialog.value = false
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                // On Android 11 and later the all-files access settings page for
                                // this package opens, and its result goes to onSettingsResult. On
                                // older releases READ_EXTERNAL_STORAGE is requested at runtime,
                                // and the answer goes to onPermissionResult.
                                permissionSettingsLauncher.launch(
                                    Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + context.packageName))
                                )
                            } else {
                                permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                            }
                        }) { Text("\u53bb\u6388\u6743") }
                    },
                    dismissButton = {
                        TextButton(onClick = {
                            showPermissionDialog.value = false
                            grantWithRoot()
                        }) { Text("\u4e0d\u6388\u6743") }
                    },
                    title = { Text("\u58c1\u7eb8\u6743\u9650") },
                    text = {
                        Text(
                            "\u9009\u62e9\u58c1\u7eb8\u6a21\u5f0f\u524d\u4f1a\u5148\u5f15\u5bfc\u6388\u6743\u6240\u6709\u6587\u4ef6\u8bbf\u95ee\uff1b" +
                                "\u5982\u679c\u4f60\u4e0d\u6388\u6743\uff0c\u5c06\u81ea\u52a8\u5c1d\u8bd5\u4f7f\u7528 ROOT \u4e3a\u5f53\u524d\u5e94\u7528\u653e\u884c\u8bbf\u95ee\u3002"
                        )
                    },
                )
            }
            if (showThemeModeDialog.value) {
                val onSelect = remember(prefs) { ThemeSettingsHandler(prefs, showThemeModeDialog, 3) }
                optionPickerDialog("\u4e3b\u9898\u6a21\u5f0f", accent, themeModeOptions, themeModeAnchor.value, { showThemeModeDialog.value = false }, onSelect)
            }
            if (showUiStyleDialog.value) {
                val onSelect = remember(prefs) { ThemeSettingsHandler(prefs, showUiStyleDialog, 0) }
                optionPickerDialog("UI \u98ce\u683c", accent, uiStyleOptions, uiStyleAnchor.value, { showUiStyleDialog.value = false }, onSelect)
            }
            // A non-null color target opens the picker, and setting it back to null closes it.
            val target = colorTarget.value
            if (target != null) {
                // Any target other than "theme", "text" or "background" gets the card title.
                val pickerTitle = when (target) {
                    "theme" -> "\u6ed1\u52a8\u9009\u62e9\u4e3b\u9898\u989c\u8272"
                    "text" -> "\u6ed1\u52a8\u9009\u62e9\u5b57\u4f53\u989c\u8272"
                    "background" -> "\u6ed1\u52a8\u9009\u62e9\u80cc\u666f\u989c\u8272"
                    else -> "\u6ed1\u52a8\u9009\u62e9\u5361\u7247\u989c\u8272"
                }
                // For "theme" the hex comes from the theme color, else from the accent color, else
                // from "#F663A6". normalizeHexColor is given the same fallback, and any exception
                // while parsing also lands on it.
                val initialColor = when (target) {
                    "theme" -> try {
                        val accentHex = prefs.getStringPref("AccentColorHex")
                        val fallbackHex = accentHex ?: "#F663A6"
                        val themeHex = prefs.getStringPref("ThemeColorHex")
                        Color.parseColor(ThemePreferences.normalizeHexColor(themeHex ?: fallbackHex, "#F663A6"))
                    } catch (e: Exception) {
                        Color.parseColor("#F663A6")
                    }

                    "text" -> try {
                        // The text target reads only the accent hex, with the same fallback and
                        // the same catch.
                        val accentHex = prefs.getStringPref("AccentColorHex")
                        Color.parseColor(ThemePreferences.normalizeHexColor(accentHex ?: "#F663A6", "#F663A6"))
                    } catch (e: Exception) {
                        Color.parseColor("#F663A6")
                    }

                    "background" -> prefs.backgroundColor()
                    else -> prefs.cardColor()
                }
                // Alpha is offered only for "background" and "card". Any other unknown target gets
                // the card title and the card color but no alpha.
                val showAlpha = target == "background" || target == "card"
                val onConfirm = remember(prefs) { ThemeSettingsHandler(prefs, colorTarget, 1) }
                // Cancelling clears the target. The confirm handler is remembered per prefs and
                // holds colorTarget.
                ColorPickerDialog(pickerTitle, initialColor, showAlpha, { colorTarget.value = null }, onConfirm)
            }
        }

        /**
         * A popup listing (label, value) options next to its anchor; the chosen pair goes to
         * onSelect.
         */
        @Composable
        private fun optionPickerDialog(
            title: String,
            accent: Int,
            options: List<Pair<String, String>>,
            anchor: IntOffset,
            onDismiss: () -> Unit,
            onSelect: (Any?) -> Unit,
        ) {
            // Only the labels are shown, without descriptions, and the popup is anchored top-start
            // at the given offset. The chosen label is mapped back with first, so when two options
            // share a label the first pair always wins.
            SelectionPopup(
                title, accent, options.map { it.first }, { it },
                alignment = Alignment.TopStart, offset = anchor, showDescription = false, onDismiss = onDismiss,
                onSelect = { label -> onSelect(options.first { it.first == label }) },
            )
        }

        /**
         * Runs the background action stored in [pendingAction] and clears it.
         */
        @JvmStatic
        fun handlePendingAction(
            pickImageLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
            prefs: ThemePreferences,
            pendingAction: MutableState<String?>,
        ) {
            // The action is read once, and each branch clears the state before acting. A repeated
            // or nested call therefore finds either nothing or the action it set itself.
            val action = pendingAction.value
            when (action) {
                "pick_background" -> {
                    pendingAction.value = null
                    // The picker offers images only. Its result goes to the callback the launcher
                    // was registered with, which in appearanceSettings stores the image as the
                    // custom background.
                    pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    return
                }

                "wallpaper" -> {
                    pendingAction.value = null
                    prefs.setBackgroundMode("wallpaper")
                    return
                }

                "custom" -> {
                    pendingAction.value = null
                    val uri = prefs.getStringPref("CustomBackgroundUri")
                    // When the saved URI is missing or blank, "custom" turns into
                    // "pick_background" and recurses once to open the picker. The mode then
                    // becomes custom only after an image is picked.
                    if ((uri ?: "").isBlank()) {
                        pendingAction.value = "pick_background"
                        handlePendingAction(pickImageLauncher, prefs, pendingAction)
                        return
                    }
                    prefs.setBackgroundMode("custom")
                    return
                }
            }
            // Any other value, such as "color" or "none", becomes the background mode as it is,
            // and a null action does nothing.
            pendingAction.value = null
            if (action != null) {
                prefs.setBackgroundMode(action)
            }
        }

        @JvmStatic
        fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        @JvmStatic
        fun containsLetterOrNonAscii(str: String): Boolean {
            // Returns at the first char whose code is 128 or more, or that Char.isLetter accepts.
            // Examples: "123-4" gives false, while "12a" and "é" give true. An empty string gives
            // false.
            for (i: Int in str.indices) {
                val char = str.get(i)
                if (char.code >= 128 || char.isLetter()) {
                    return true
                }
            }
            return false
        }

        /**
         * Routes after the selected top-level route, keyed by their position.
         */
        @JvmStatic
        fun secondaryRouteEntries(
            list: List<androidx.navigation3.runtime.NavKey>,
            selectedTopLevelRoute: AldalinNavRoute
        ): ArrayList<SecondaryStackItem> {
            // The last occurrence of the selected route marks where the secondary stack starts.
            // When the route is absent, only the last entry is kept, and an empty list starts at
            // index 0.
            val lastMatch = list.indexOfLast { it == selectedTopLevelRoute }
            val found: Int? = if (lastMatch < 0) null else lastMatch
            val startIndex = found ?: list.lastIndex.coerceAtLeast(0)
            // drop keeps the entry at startIndex as well. Example: [A, B, A, C] with A selected
            // gives [A, C], and with D selected gives [C].
            val tail = list.drop(startIndex) as Iterable<androidx.navigation3.runtime.NavKey>
            // Keys that are not AldalinNavRoute are dropped first, and power-menu routes are
            // removed next.
            val routes = tail.mapNotNull { it as? AldalinNavRoute }
            val visibleRoutes = routes.filter { !powerMenuRoutes.contains(it) }
            // The index counts position after filtering, so equal routes still get distinct keys.
            // The class-name part falls back to toString() when the simple class name is null.
            return visibleRoutes.mapIndexedTo(ArrayList(visibleRoutes.size)) { index, route ->
                SecondaryStackItem(
                    "secondary:" + index + ":" + (Reflection.getOrCreateKotlinClass(route.javaClass).simpleName ?: route.toString()) + ":" + route,
                    route
                )
            }
        }

        @JvmStatic
        fun topLevelBackStack(backStackSnapshot: List<androidx.navigation3.runtime.NavKey>): ArrayList<AldalinNavRoute> {
            // Order and duplicates are kept. A route must be in mainRoutes and not in
            // powerMenuRoutes, and keys that are not AldalinNavRoute are dropped.
            val routes = backStackSnapshot.mapNotNull { it as? AldalinNavRoute }
            return routes.filterTo(ArrayList()) {
                !powerMenuRoutes.contains(it) && mainRoutes.contains(it)
            }
        }

        @JvmStatic
        fun toScaleType(value: Int): ImageView.ScaleType {
            // Codes 0 to 6 map to the listed scale types in order. Code 4 and every other value,
            // negatives included, give CENTER, and MATRIX is never returned.
            return when (value) {
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                3 -> ImageView.ScaleType.FIT_END
                4 -> ImageView.ScaleType.CENTER
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.CENTER
            }
        }

        @JvmStatic
        fun readCpuPolicy(corePath: Int): CpuPolicyInfo? {
            // corePath is the policy number, so 4 reads policy4. A missing directory and an
            // exception during any read both return null, and callers cannot tell the two apart.
            // Each field comes from its own file read, so the values are not one atomic snapshot.
            try {
                val basePath = "/sys/devices/system/cpu/cpufreq/policy$corePath"
                if (directoryExists(basePath)) {
                    // Arguments follow the CpuPolicyInfo constructor order: policy number,
                    // affected CPUs, available and boost frequencies, governors, the current
                    // governor, then the min and max frequencies.
                    return CpuPolicyInfo(
                        corePath,
                        readAffectedCpus(corePath),
                        readAvailableFrequencies(corePath),
                        readBoostFrequencies(corePath),
                        readAvailableGovernors(corePath),
                        readFileText("$basePath/scaling_governor"),
                        readCpuFreqValue("scaling_min_freq", corePath),
                        readCpuFreqValue("scaling_max_freq", corePath)
                    )
                }
            } catch (e: Exception) {}
            return null
        }

        @JvmStatic
        fun readAvailableFrequencies(corePath: Int): List<Long> {
            val freqs = mutableListOf<Long>()
            try {
                // The text is split on single spaces, and any token that fails toLongOrNull, such
                // as the empty one left by a doubled space, is dropped. An empty read or an
                // exception gives an empty list.
                val freqsStr = readFileText("/sys/devices/system/cpu/cpufreq/policy$corePath/scaling_available_frequencies")
                if (freqsStr.isNotEmpty()) {
                    freqs.addAll(freqsStr.split(" ").mapNotNull { it.toLongOrNull() })
                }
            } catch (e: Exception) {}
            // sorted returns a new ascending list. Example: "1800000 300000 1200000" gives
            // [300000, 1200000, 1800000].
            return freqs.sorted()
        }

        @JvmStatic
        fun readBoostFrequencies(corePath: Int): List<Long> {
            val freqs = mutableListOf<Long>()
            try {
                // Uses the same parsing, failure handling and ascending sort as
                // readAvailableFrequencies, applied to the boost list.
                val freqsStr = readFileText("/sys/devices/system/cpu/cpufreq/policy$corePath/scaling_boost_frequencies")
                if (freqsStr.isNotEmpty()) {
                    freqs.addAll(freqsStr.split(" ").mapNotNull { it.toLongOrNull() })
                }
            } catch (e: Exception) {}
            return freqs.sorted()
        }

        @JvmStatic
        fun readAffectedCpus(corePath: Int): ArrayList<Int> {
            val affectedCpus = ArrayList<Int>()
            try {
                // Unlike the frequency lists, CPU numbers keep their file order and are not
                // sorted. Example: "4 5 6" gives [4, 5, 6].
                val affectedStr = readFileText("/sys/devices/system/cpu/cpufreq/policy$corePath/affected_cpus")
                if (affectedStr.isNotEmpty()) {
                    affectedCpus.addAll(affectedStr.split(" ").mapNotNull { it.toIntOrNull() })
                }
            } catch (e: Exception) {}
            return affectedCpus
        }

        @JvmStatic
        fun readCpuFreqValue(fileName: String, corePath: Int): Long {
            try {
                // A non-numeric value and a failed read both give 0, so 0 stands for unknown as
                // well as for a real zero.
                val value = readFileText("/sys/devices/system/cpu/cpufreq/policy$corePath/$fileName")
                return value.toLongOrNull() ?: 0L
            } catch (e: Exception) {}
            return 0L
        }

        @JvmStatic
        fun getEllipsisLeadingOffset(layout: Layout, lineIndex: Int, textPaint: Paint): Float {
            // The result is nonzero only for ellipsized left-to-right lines whose left edge lies
            // before 0; every other line gets 0f.
            val lineLeft = layout.getLineLeft(lineIndex)
            val ellipsisCount = layout.getEllipsisCount(lineIndex)
            val dir = layout.getParagraphDirection(lineIndex)
            return if (ellipsisCount > 0 && dir == Layout.DIR_LEFT_TO_RIGHT && lineLeft < 0) {
                val lineStart = layout.getLineStart(lineIndex)
                // The ellipsis start is measured from the line's left edge, and its end adds the
                // width of "…" drawn with textPaint.
                val ellipsisStartInLine =
                        layout.getPrimaryHorizontal(lineStart + layout.getEllipsisStart(lineIndex)) - lineLeft
                val ellipsisEndInLine = ellipsisStartInLine + textPaint.measureText("\u2026")
                val paraAlign = layout.getParagraphAlignment(lineIndex)
                // Example: lineLeft -20, width 200, ellipsis at x 150, "…" 10 wide. The start is
                // 170 and the end 180, so the result is 20 + 20 = 40, or 20 + 10 = 30 when
                // centered.
                if (paraAlign == Layout.Alignment.ALIGN_CENTER) {
                    abs(lineLeft) + (layout.width - ellipsisEndInLine) / 2
                } else {
                    abs(lineLeft) + layout.width - ellipsisEndInLine
                }
            } else {
                0f
            }
        }

        @JvmStatic
        fun getEllipsisTrailingOffset(layout: Layout, lineIndex: Int, textPaint: Paint): Float {
            // Mirrors the leading case for right-to-left text. It is nonzero only for ellipsized
            // RTL lines whose right edge passes the layout width, and it starts from the negative
            // overhang lineWidth - lineRight.
            return if (layout.getEllipsisCount(lineIndex) > 0) {
                val dir = layout.getParagraphDirection(lineIndex)
                if (dir == Layout.DIR_RIGHT_TO_LEFT) {
                    val lineWidth = layout.width
                    val lineRight = layout.getLineRight(lineIndex)
                    if (lineWidth < lineRight) {
                        val lineStart = layout.getLineStart(lineIndex)
                        val ellipsisStartInLine =
                            layout.getPrimaryHorizontal(lineStart + layout.getEllipsisStart(lineIndex))
                        val ellipsisEndInLine =
                            lineRight - ellipsisStartInLine + textPaint.measureText("\u2026")
                        val paraAlign = layout.getParagraphAlignment(lineIndex)
                        return if (paraAlign == Layout.Alignment.ALIGN_CENTER) {
                            lineWidth - layout.getLineRight(lineIndex) - (layout.width - ellipsisEndInLine) / 2
                        } else {
                            lineWidth - layout.getLineRight(lineIndex) - (layout.width - ellipsisEndInLine)
                        }
                    }
                }
                0f
            } else {
                0f
            }
        }

        /**
         * Card showing one tunable item.
         */
        @JvmStatic
        fun tunableCard(
            item: ConfigItem,
            onPrimaryAction: (() -> Unit)?,
            onSecondaryAction: (() -> Unit)?,
            onExtraAction: (() -> Unit)?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val r = composer as ComposerImpl
            // dirty starts from the caller's bits, plus 4 when the item changed or 2 when it did
            // not.
            r.startRestartGroup(-1457390936)
            var dirty = (if (r.changedInstance(item)) 4 else 2) or changed
            // A callback is compared only when the caller left its 3-bit field at 0; otherwise the
            // caller's bits stand.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (r.changedInstance(onPrimaryAction)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (r.changedInstance(onSecondaryAction)) 256 else 128)
            }
            // Bit 8 of defaults means onExtraAction was left at its default. Its field then gets
            // 0xc00, which under the 0x493 mask reads as the low value 1024, so a defaulted extra
            // action never blocks skipping.
            val extraDefault = defaults and 8
            var extraAction = onExtraAction
            val fullDirty = if (extraDefault != 0) {
                dirty or 0xc00
            } else {
                dirty or (if (r.changedInstance(onExtraAction)) 2048 else 1024)
            }
            if ((fullDirty and 0x493) == 1170 && r.skipping) {
                r.skipToGroupEnd()
            } else {
                if (extraDefault != 0) {
                    // A defaulted extra action is replaced by null before the card is built.
                    extraAction = null
                }
                val cardColor = ThemeColors.resolveAccentColor(r.consume(LocalContext) as Context)
                val glass = r.consume(LocalUiStyle) == "miuix_glass"
                // Glass style uses a 20 dp corner and 46 as the card's fourth argument; classic
                // uses 12 dp and 0. The body is AppRuleCardContent, built from the style flag, the
                // item and the three actions.
                callComposable(r) { GlassCard(
                    androidx.compose.ui.Modifier.Companion.fillMaxWidth(1f).padding(horizontal = 16f.dp, vertical = 8f.dp),
                    RoundedCornerShape(if (glass) 20.dp else 12.dp),
                    cardColor,
                    if (glass) 46 else 0,
                    unchecked(L.r_2.d(-1503574248, AppRuleCardContent(glass, item, extraAction, onPrimaryAction, onSecondaryAction), r))
                ) }
            }
            val scope = r.endRestartGroup()
            if (scope != null) {
                // RecomposeLambda reruns the function with the original changed and defaults
                // values, and with extraAction as it stands after the default was applied.
                scope.updateScope(RecomposeLambda(item, onPrimaryAction, onSecondaryAction, extraAction, changed, defaults) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Editable card for one tunable item.
         */
        @JvmStatic
        fun tunableEditor(
            item: ConfigItem,
            onValueChanged: (String) -> Unit,
            onPrimaryAction: (() -> Unit)?,
            onSecondaryAction: (() -> Unit)?,
            composer: Composer,
            changed: Int
        ) {
            // Key, title and path are read once up front, because several remembered slots below
            // use them as keys.
            val path = item.path
            val id = item.key
            val title = item.title
            val r = composer as ComposerImpl
            r.startRestartGroup(-367679437)
            // item and onValueChanged are always compared. The two optional actions are compared
            // only when the caller left their fields at 0.
            var dirty = (if (r.changedInstance(item)) 4 else 2) or changed or (if (r.changedInstance(onValueChanged)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (r.changedInstance(onPrimaryAction)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (r.changedInstance(onSecondaryAction)) 2048 else 1024)
            }
            // The body is skipped only when the masked dirty bits equal 9362 and the composer
            // reports skipping; otherwise every slot below is visited.
            if ((dirty and 0x2493) == 9362 && r.skipping) {
                r.skipToGroupEnd()
            } else {
                // Remembered slots are read in a fixed order, so adding, removing or reordering
                // one shifts which slot every later read gets. This first slot holds a coroutine
                // scope that is created once for this call site.
                var scopeSlot = r.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (scopeSlot === empty) {
                    scopeSlot = androidx.compose.runtime.createCompositionCoroutineScope(EmptyCoroutineContext, r)
                    r.updateRememberedValue(scopeSlot)
                }
                val coroutineScope = scopeSlot as kotlinx.coroutines.CoroutineScope
                val context = r.consume(LocalContext) as Context
                val focusManager = r.consume(LocalFocusManager)
                val cardColor = ThemeColors.resolveAccentColor(context)
                val glass = r.consume(LocalUiStyle) == "miuix_glass"
                // This group creates four states once and keeps them across recompositions: the
                // options popup flag, the details flag, the loaded options (starting empty) and
                // the load result (starting null).
                r.startReplaceGroup(1849434622)
                var showOptionsSlot = r.rememberedValue()
                if (showOptionsSlot === empty) {
                    showOptionsSlot = androidx.compose.runtime.mutableStateOf(false)
                    r.updateRememberedValue(showOptionsSlot)
                }
                val showOptions = showOptionsSlot as MutableState<Any?>
                var showDetailsSlot = A0.l_2.j(r, false, 1849434622)
                if (showDetailsSlot === empty) {
                    showDetailsSlot = androidx.compose.runtime.mutableStateOf(false)
                    r.updateRememberedValue(showDetailsSlot)
                }
                val showDetails = showDetailsSlot as MutableState<Any?>
                var optionsSlot = A0.l_2.j(r, false, 1849434622)
                if (optionsSlot === empty) {
                    optionsSlot = androidx.compose.runtime.mutableStateOf(emptyList<Any>())
                    r.updateRememberedValue(optionsSlot)
                }
                val options = optionsSlot as MutableState<Any?>
                var loadResultSlot = A0.l_2.j(r, false, 1849434622)
                if (loadResultSlot === empty) {
                    loadResultSlot = androidx.compose.runtime.mutableStateOf(null)
                    r.updateRememberedValue(loadResultSlot)
                }
                val loadResult = loadResultSlot as MutableState<Any?>
                r.endReplaceGroup()
                r.startReplaceGroup(-1633490746)
                // The text field state is rebuilt from item.value whenever the title or key
                // changes. A new value for the same key and title leaves the existing state in
                // place.
                val textKeysChanged = r.changed(title) or r.changed(id)
                var textSlot = r.rememberedValue()
                if (textKeysChanged || textSlot === empty) {
                    textSlot = androidx.compose.runtime.mutableStateOf(androidx.compose.ui.text.input.TextFieldValue(item.value))
                    r.updateRememberedValue(textSlot)
                }
                val textFieldValue = textSlot as MutableState<Any?>
                r.endReplaceGroup()
                r.startReplaceGroup(-1633490746)
                // The editing flag resets to false whenever the key or title changes.
                val titleChanged = r.changed(title)
                val editingKeysChanged = r.changed(id) or titleChanged
                var editingSlot = r.rememberedValue()
                if (editingKeysChanged || editingSlot === empty) {
                    editingSlot = androidx.compose.runtime.mutableStateOf(false)
                    r.updateRememberedValue(editingSlot)
                }
                val isEditing = editingSlot as MutableState<Any?>
                r.endReplaceGroup()
                r.startReplaceGroup(5004770)
                val pathChanged = r.changed(path)
                var policySlot = r.rememberedValue()
                // The policy number comes from the first "policy<digits>" in the path:
                // ".../cpufreq/policy4/scaling_max_freq" gives 4, and a path with no match gives
                // -1. It is recomputed only when the path changes.
                if (pathChanged || policySlot === empty) {
                    val match = Regex("policy(\\d+)").find(path)
                    val group = match?.groupValues?.get(1)
                    val parsed = group?.toIntOrNull()
                    policySlot = parsed ?: -1
                    r.updateRememberedValue(policySlot)
                }
                val policyIndex = (policySlot as Number).toInt()
                r.endReplaceGroup()
                val category = item.type
                val currentValue = item.value
                r.startReplaceGroup(-1224400529)
                val itemBits = dirty and 0xe
                // When the item field already holds 4, the r.changedInstance(item) call is skipped. The load
                // action is rebuilt when the item or the policy index changes.
                val loadKeysChanged = (itemBits == 4 || r.changedInstance(item)) or r.changed(policyIndex)
                var loadSlot = r.rememberedValue()
                if (loadKeysChanged || loadSlot === empty) {
                    // The block calls DetectOptionsEffect with the item, the policy number and the
                    // options and result states.
                    val load: suspend CoroutineScope.() -> Unit = { DetectOptionsEffect(item, policyIndex, unchecked(options), unchecked(loadResult)) }
                    loadSlot = load
                    r.updateRememberedValue(loadSlot)
                }
                val loadEffect = loadSlot as Function2<*, *, *>
                r.endReplaceGroup()
                androidx.compose.runtime.s_2.g(category, currentValue, policyIndex, loadEffect, r)
                val syncedValue = item.value
                val editing = isEditing.value as Boolean
                r.startReplaceGroup(-1746271574)
                // The sync block is rebuilt when the editing state, the text state or the item
                // changes, and it passes all three to TextFieldFocusCoroutine.
                val syncKeysChanged = r.changed(isEditing) or r.changed(textFieldValue) or (itemBits == 4 || r.changedInstance(item))
                var syncSlot = r.rememberedValue()
                if (syncKeysChanged || syncSlot === empty) {
                    val sync: suspend CoroutineScope.() -> Unit = { TextFieldFocusCoroutine(item, unchecked(isEditing), unchecked(textFieldValue)) }
                    syncSlot = sync
                    r.updateRememberedValue(syncSlot)
                }
                val syncEffect = syncSlot as Function2<*, *, *>
                r.endReplaceGroup()
                androidx.compose.runtime.s_2.f(syncedValue, editing, syncEffect, r)
                val fullWidth = androidx.compose.ui.Modifier.Companion.fillMaxWidth(1f)
                val horizontalPadding = 16f
                val cardModifier = fullWidth.padding(horizontal = horizontalPadding.dp, vertical = 4f.dp)
                // Glass cards use the 16 dp padding value as their corner radius, and classic
                // cards use 8 dp. blurRadius follows the same switch, 46 for glass and 0 for
                // classic.
                val cardShape = RoundedCornerShape((if (!glass) 8f else horizontalPadding).dp)
                val blurRadius = if (glass) 46 else 0
                // ParamFieldContent receives every state built above, along with onValueChanged,
                // both actions, the accent color and the policy number.
                val content = L.r_2.d(
                    1731822755,
                    ParamFieldContent(
                        item, isEditing, focusManager, textFieldValue, onValueChanged, onSecondaryAction,
                        onPrimaryAction, showOptions, options, cardColor, policyIndex, showDetails, loadResult
                    ),
                    r
                )
                callComposable(r) { GlassCard(cardModifier, cardShape, cardColor, blurRadius, unchecked(content)) }
            }
            val scope = r.endRestartGroup()
            if (scope != null) {
                // Uses the same forced-rerun rule as AboutLinksSection: bit 0 set in changed makes
                // the body run.
                scope.updateScope { c, _ -> tunableEditor(item, onValueChanged, onPrimaryAction, onSecondaryAction, c, changed or 1) }
            }
        }
    }
}
