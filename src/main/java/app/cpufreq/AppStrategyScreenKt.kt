/*
 * Builds Jetpack Compose screens and parts for the app: top bars, switch rows and a feature-switch
 * summary written directly against ComposerImpl, plus ordinary @Composable screens for the user
 * center, the per-app strategy list and the logs. The hand-written functions share one pattern.
 * Each opens a restart group, folds every parameter's change state into a dirty bit mask and skips
 * when all fields read unchanged. Otherwise it emits layout nodes and registers a lambda that
 * reruns it with the same arguments. The @Composable screens collect view model flows as State and
 * keep small UI state in remember. Plain helpers map feature-switch keys to RuntimeFeatureOverview
 * fields, quote strings for a shell, and write a file, then read it back to confirm the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)
@file:JvmMultifileClass
@file:JvmName("AppStrategyScreenKt")

package app.cpufreq

import android.content.res.Configuration
import android.graphics.Typeface
import androidx.compose.material3.A1_2
import androidx.compose.material3.C0_2
import androidx.compose.material3.G1_2
import androidx.compose.material3.I1_2
import androidx.compose.material3.n1_2
import androidx.compose.material3.w_2
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.C
import androidx.compose.ui.graphics.O_2
import androidx.compose.ui.materialize
import androidx.compose.ui.node.p_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import aldalin.diaodu.StyledButton as ActionButton
import aldalin.diaodu.ConditionalBoolCallback
import aldalin.diaodu.ToggleRow
import aldalin.diaodu.FilterChipRow
import aldalin.diaodu.RuntimeFeatureOverview
import aldalin.diaodu.SecondaryChromeState
import aldalin.diaodu.TextCardContent
import aldalin.diaodu.PathSettingsContent
import aldalin.diaodu.StatusTextContent
import aldalin.diaodu.ToggleLabelLambda
import aldalin.diaodu.ToggleSwitchLambda
import aldalin.diaodu.ButtonGroupContent
import aldalin.diaodu.backButtonContent
import aldalin.diaodu.powerButtonContent
import aldalin.diaodu.refreshButtonContent
import androidx.compose.ui.graphics.Color
import standin.callComposable
import standin.unchecked
import n.U0_2
import u.H_2
import androidx.compose.foundation.layout.LayoutWeightElement
import u.q0_2
import u.s0_2
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import aldalin.diaodu.CrossfadeContent
import aldalin.diaodu.PagerItemScaleContent
import aldalin.diaodu.SecondaryPredictiveBackState
import aldalin.diaodu.SecondaryStackItem
import aldalin.diaodu.AldalinRouteTitles
import aldalin.diaodu.BoxConstraintsContent
import aldalin.diaodu.NavRouteContent2
import aldalin.diaodu.PrimaryToSecondaryTransitionState
import aldalin.diaodu.ShellTab
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import aldalin.diaodu.settleTransitionContinuation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import aldalin.diaodu.AccountInfoCard
import aldalin.diaodu.SectionContent
import aldalin.diaodu.AffinityAutoScrollCoroutine
import aldalin.diaodu.AldalinContentLambda
import aldalin.diaodu.DebugAutoScrollCoroutine
import aldalin.diaodu.FasAutoScrollCoroutine
import aldalin.diaodu.LicenseStatusContent
import aldalin.diaodu.MainAutoScrollCoroutine
import aldalin.diaodu.StatsAutoScrollCoroutine
import aldalin.diaodu.ActivationCardComposable
import aldalin.diaodu.CardKeyListContent
import aldalin.diaodu.DeviceInfoContent
import aldalin.diaodu.GlassBottomSpacing
import aldalin.diaodu.LocalUiStyle
import aldalin.diaodu.SectionCard
import aldalin.diaodu.ShowToastCoroutine
import aldalin.diaodu.StyledButton
import aldalin.diaodu.ThemeColors
import glass.GlassCard
import aldalin.diaodu.UserCenterViewModel
import org.json.JSONObject
import aldalin.diaodu.utils.phonePath
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.Dp
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.viewmodel.compose.viewModel
import com.omarea.common.shell.ShellExecutor
import java.io.File
import aldalin.diaodu.AppModeSelectionCallback
import aldalin.diaodu.AppStrategyItem
import aldalin.diaodu.AppStrategyViewModel
import aldalin.diaodu.ClickableCard
import aldalin.diaodu.AppListContent
import aldalin.diaodu.ModuleManager
import aldalin.diaodu.SelectionPopup
import aldalin.diaodu.modeLabel
import android.view.View
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.rules.ui.RuleContextMenuSurface
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier as ReflectModifier
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import aldalin.diaodu.AldalinNavRoute
import aldalin.diaodu.RouteLoadingScreen
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils
import aldalin.diaodu.LogSnapshot
import aldalin.diaodu.ExpandableSection
import aldalin.diaodu.LogsAutoRefreshCoroutine
import aldalin.diaodu.LogsViewModel

/**
 * Draws a card body with the current mode, a fixed description line, a row built by FilterChipRow,
 * a summary line with the number of switches that are off, and a button that calls onOpenSwitches.
 * showDetails decides whether four or all seven switches are counted, and it is also handed to
 * FilterChipRow.
 */
fun ToggleSwitches(
    accentColor: Int,
    textColor: Long,
    showDetails: Boolean,
    state: RuntimeFeatureOverview,
    onOpenSwitches: () -> Unit,
    composer: Composer,
    changed: Int
) {
    // The cast assumes the runtime passes a ComposerImpl. The restart group opened here is closed
    // at the end, so this function can be rerun on its own when state it read changes.
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-164105954)
    // dirty holds one 3-bit field per parameter above bit 0: accentColor 0xe, textColor 0x70,
    // showDetails 0x380, state 0x1c00, onOpenSwitches 0xe000. In each field the lower bit (2, 16,
    // 128, 1024, 8192) means unchanged and the higher bit (4, 32, 256, 2048, 16384) means changed.
    // The caller's bits are ORed in without a guard, so a field can carry both.
    val dirty = changed or (if (impl.changed(accentColor)) 4 else 2) or (if (impl.changed(textColor)) 32 else 16) or
        (if (impl.changed(showDetails)) 256 else 128) or (if (impl.changed(state)) 2048 else 1024) or
        (if (impl.changedInstance(onOpenSwitches)) 16384 else 8192)
    // 0x2493 selects bit 0 and the low bit of each field, and 9362 (0x2492) means every field
    // reads unchanged with bit 0 clear. Example: if only state changed, its field holds 2048, bit
    // 10 is clear and the body runs. Bit 0 set by the caller also forces a run.
    if ((dirty and 0x2493) == 9362 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // The column is padded 16dp on every side. Spacing of 10dp and Start alignment go to
        // u.r_2.a to build the measure policy.
        val modifier = Modifier.Companion.padding(16f.dp)
        val spacing = Arrangement.spacedBy(10f.dp)
        val measurePolicy = u.r_2.a(spacing, androidx.compose.ui.Alignment.Start, impl, 6)
        val keyHash = impl.compositeKeyHashCode.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(modifier)
        val factory = p_2.b
        impl.startReusableNode()
        // inserting is true only the first time this position is composed, so a node is created
        // then and the existing node is reused on later passes. startReusableNode must stay paired
        // with the endNode near the end.
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.s_2.D(p_2.f, impl, measurePolicy)
        androidx.compose.runtime.s_2.D(p_2.e, impl, localMap)
        androidx.compose.runtime.s_2.w(impl, keyHash, p_2.g)
        androidx.compose.runtime.s_2.z(impl, p_2.h)
        androidx.compose.runtime.s_2.D(p_2.d, impl, materialized)
        // The first text is a fixed label followed by state.currentMode, so it changes whenever
        // the mode does.
        val modeText = "\u5f53\u524d\u6a21\u5f0f: " + state.currentMode
        val typographyLocal = I1_2.b
        val bodyStyle = (impl.consume(typographyLocal) as G1_2).l
        // Shifting dirty left by 3 moves textColor's field from 0x70 to 0x380, which is the field
        // of the third argument, where textColor is passed below. The mask drops every other
        // parameter's bits.
        val shifted = dirty shl 3
        val colorFlags = shifted and 0x380
        A1_2.b(modeText, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, impl, colorFlags, 0, 131066)
        // The second text is a literal. ORing in 6 fills the first argument's field with both of
        // its upper bits, which the first text does not get because modeText comes from state.
        A1_2.b("\u8c03\u5ea6\u5f00\u5173\uff0c\u63a7\u5236\u8c03\u5ea6\u80fd\u529b\u3002", null, textColor, 0L, null, 0L,
            null, 0L, 0, false, 0, 0, (impl.consume(typographyLocal) as G1_2).l, impl, colorFlags or 6, 0, 131066)
        val chipSpacing = 8f
        // FilterChipRow receives state, showDetails and accentColor, and the row uses 8dp spacing
        // on both axes.
        H_2.a(null, Arrangement.spacedBy(chipSpacing.dp), Arrangement.spacedBy(chipSpacing.dp), null, 0, 0,
            L.r_2.d(-1978560349, FilterChipRow(state, showDetails, accentColor), impl), impl, 1573296)
        // With showDetails false the map holds four switches and closedCount ranges from 0 to 4;
        // with it true there are seven and the range is 0 to 7. scheduler_master is one of the
        // counted entries, so turning only the master off gives a count of 1.
        val switches = featureSwitchValues(state, showDetails)
        // Count the switches that are currently turned off
        var closedCount = 0
        if (!switches.isEmpty()) {
            for (entry in switches.entries) {
                if (!entry.value) {
                    closedCount++
                }
            }
        }
        // The master state also opens the summary text as its own phrase, on top of being counted
        // among the closed switches.
        val masterText = if (state.schedulerMasterEnabled) {
            "\u603b\u63a7\u5df2\u5f00"
        } else {
            "\u603b\u63a7\u5df2\u5173"
        }
        // Example: master on, with base_profile and fas off and showDetails true, gives
        // closedCount 2. The text is then masterText, the separator, 2 and the count suffix. When
        // every value is true, the fixed suffix without a count is used instead.
        val summary = if (closedCount == 0) masterText + " | \u5df2\u5168\u90e8\u5f00\u542f"
        else masterText + " | \u5df2\u5173\u95ed " + closedCount + " \u9879"
        // The colour and style are read from composition locals through consume, so a change of
        // those locals recomposes this group.
        val summaryColor = (impl.consume(y_2.b) as w_2).q
        val summaryStyle = (impl.consume(I1_2.b) as G1_2).k
        A1_2.b(summary, null, summaryColor, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, summaryStyle, impl, 1572864, 0, 131002)
        // onOpenSwitches is forwarded unchanged as the button's click handler, with accentColor as
        // its accent.
        callComposable(impl) { ActionButton("\u6253\u5f00\u8c03\u5ea6\u5f00\u5173", accentColor, onClick = onOpenSwitches) }
        // Closes the column node opened by startReusableNode. It stays inside the else branch
        // because skipToGroupEnd emits no node that would need closing.
        impl.endNode()
    }
    // endRestartGroup returns a scope only when something read during this pass can invalidate it.
    // The lambda registered there is built from the same arguments and the original changed value,
    // not from dirty.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ToggleSwitchLambda(accentColor, textColor, showDetails, state, onOpenSwitches, changed) as (Composer, Int) -> Unit)
    }
}

/**
 * Returns a Typeface with the user's font weight adjustment applied, or null when there is nothing
 * to adjust. That is the case for the undefined marker Int.MAX_VALUE, a zero adjustment or a null
 * typeface. Example: weight 400 with adjustment 300 gives 700, and weight 900 with 300 gives 1200,
 * which is clamped to 1000. The source's italic flag is kept.
 */
fun applyFontWeightAdjustment(configuration: Configuration, typeface: Typeface?): Typeface? {
    val adjustment = configuration.fontWeightAdjustment
    if (adjustment != Int.MAX_VALUE && adjustment != 0 && typeface != null) {
        return Typeface.create(typeface,
            (typeface.weight + configuration.fontWeightAdjustment).coerceIn(1, 1000), typeface.isItalic)
    }
    return null
}

/**
 * Draws a pill-shaped label. When selected, color is used for the content and, at alpha 28, for
 * the background. Otherwise both colours are derived from the w field of a composition local.
 */
fun ToggleLabel(label: String, selected: Boolean, color: Int, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1374792042)
    // The three fields are label 0xe, selected 0x70 and color 0x380. Against mask 0x93, the value
    // 146 (0x92) means all three are unchanged and bit 0 is clear.
    if ((((if (impl.changed(label)) 4 else 2) or changed or (if (impl.changed(selected)) 32 else 16) or
            (if (impl.changed(color)) 256 else 128)) and 0x93) == 146 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // The branch that reads a composition local runs only when not selected, so each colour
        // sits in its own replace group. This lets selected flip between passes without
        // misaligning the groups that follow.
        impl.startReplaceGroup(-1674770384)
        val contentColor = if (selected) O_2.c(color) else (impl.consume(y_2.b) as w_2).w
        impl.endReplaceGroup()
        impl.startReplaceGroup(-1674766202)
        // setAlphaComponent keeps color's RGB and sets alpha to 28 out of 255, about 11%, for the
        // selected background.
        val containerColor = if (selected) O_2.c(ColorUtils.setAlphaComponent(color, 28)) else C.b(0.12f, (impl.consume(y_2.b) as w_2).w)
        impl.endReplaceGroup()
        // A 999dp corner radius exceeds half the height of any ordinary label, so both ends come
        // out fully round. The content lambda receives label, selected and contentColor.
        n1_2.a(null, RoundedCornerShape(999.dp), containerColor, 0.0f, 0.0f, null,
            L.r_2.d(2023158341, ToggleLabelLambda(label, selected, contentColor), impl), impl, 12582912, 121)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The rerun lambda is StatusTextContent, built from the same three arguments and the
        // original changed value.
        scope.updateScope(StatusTextContent(label, selected, color, changed) as (Composer, Int) -> Unit)
    }
}

/**
 * Bit 4 of defaults (0x10) marks modifier as omitted. In that case Modifier.Companion is used, unless
 * bit 0 of changed is set.
 */
fun SettingItem(
    accentColor: Int,
    title: String,
    checked: Boolean,
    enabled: Boolean,
    modifier: Modifier,
    textStyle: TextStyle,
    onCheckedChange: (Boolean) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // The layout holds ToggleRow at full width with 14dp horizontal and 10dp vertical padding.
    // When enabled is false, a layer clipped to 20dp corners is emitted after the row.
    val impl = composer as ComposerImpl
    impl.startRestartGroup(533563289)
    // accentColor is always compared. The other parameters are compared only when the caller left
    // their field at zero, so a caller that already knows a field, as SettingItemRow does, saves
    // the comparison. Fields: accentColor 0xe, title 0x70, checked 0x380, enabled 0x1c00, modifier
    // 0xe000, textStyle 0x70000, onCheckedChange 0x380000.
    var baseDirty = (if (impl.changed(accentColor)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        baseDirty = baseDirty or (if (impl.changed(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        baseDirty = baseDirty or (if (impl.changed(checked)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        baseDirty = baseDirty or (if (impl.changed(enabled)) 2048 else 1024)
    }
    val modifierDefault = defaults and 0x10
    var dirty: Int
    var currentModifier: Modifier
    if (modifierDefault != 0) {
        // An omitted modifier gets 0x6000 in its field. Only bit 13 of that value is in the skip
        // mask, so it counts as unchanged and the passed value is not compared.
        dirty = baseDirty or 0x6000
        currentModifier = modifier
    } else {
        currentModifier = modifier
        dirty = baseDirty or (if (impl.changed(modifier)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.changed(textStyle)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onCheckedChange)) 1048576 else 524288)
    }
    // 0x92493 holds bit 0 and the low bit of all seven fields, and 599186 (0x92492) means every
    // field is unchanged. Example: when checked turns true its field becomes 256, bit 7 is clear
    // and the row recomposes.
    if ((0x92493 and dirty) == 599186 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // Default resolution is bracketed by startDefaults and endDefaults. When the caller sets
        // bit 0 and the stored defaults are still valid, skipToGroupEnd skips the defaults group,
        // and currentModifier keeps the passed argument.
        impl.startDefaults()
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
        } else if (modifierDefault != 0) {
            currentModifier = Modifier.Companion
        }
        impl.endDefaults()
        val boxPolicy = u.l_2.d(androidx.compose.ui.Alignment.TopStart, false)
        val keyHash = impl.compositeKeyHashCode.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(currentModifier)
        val factory = p_2.b
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.s_2.D(p_2.f, impl, boxPolicy)
        androidx.compose.runtime.s_2.D(p_2.e, impl, localMap)
        androidx.compose.runtime.s_2.w(impl, keyHash, p_2.g)
        androidx.compose.runtime.s_2.z(impl, p_2.h)
        androidx.compose.runtime.s_2.D(p_2.d, impl, materialized)
        val companion = Modifier.Companion
        val fillWidth = companion.fillMaxWidth(1.0f)
        val horizontalPadding = 14f
        val verticalPadding = 10f
        val padding = PaddingValues(horizontalPadding.dp, verticalPadding.dp, horizontalPadding.dp, verticalPadding.dp)
        impl.startReplaceGroup(-1633490746)
        // 0x1c00 is enabled's field, with 2048 as its changed value, and 0x380000 is
        // onCheckedChange's field, with 1048576 as its changed value. A field the caller filled
        // with other bits, such as 1024 and 2048 together, does not match, so the cached callback
        // is kept.
        val invalid = ((dirty and 0x1c00) == 2048) or ((0x380000 and dirty) == 1048576)
        var cached = impl.rememberedValue()
        // The change callback is remembered and only rebuilt when enabled or the callback changes
        if (invalid || cached === androidx.compose.runtime.Composer.Empty) {
            // ConditionalBoolCallback is built from onCheckedChange and enabled as they are now,
            // and it is stored so later passes reuse it until one of them changes.
            cached = ConditionalBoolCallback(0, onCheckedChange, enabled)
            impl.updateRememberedValue(cached)
        }
        // The slot table holds the cached value untyped, so it is cast back to a one-argument
        // function before it is handed to ToggleRow.
        val callback = cached as (Any?) -> Unit
        impl.endReplaceGroup()
        callComposable(impl) { ToggleRow(title, checked, accentColor, fillWidth, textStyle, padding, callback) }
        // The disabled layer exists only in some passes, so it gets its own replace group, which
        // keeps the groups after it aligned.
        impl.startReplaceGroup(636673582)
        // Translucent overlay that covers the item while it is disabled
        if (!enabled) {
            // The layer is emitted after ToggleRow. Its corners are clipped at 20dp and its colour
            // comes from C.b with 0.42f and the p colour of a composition local.
            u.l_2.a(androidx.compose.foundation.x_2.g(u.p_2.b.d(companion).clip(RoundedCornerShape(20.dp)),
                C.b(0.42f, (impl.consume(y_2.b) as w_2).p), O_2.b), impl, 0)
        }
        impl.endReplaceGroup()
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The rerun lambda receives currentModifier, which is Modifier.Companion when the modifier
        // was omitted and the body ran, together with the original changed and defaults.
        scope.updateScope(TextCardContent(accentColor, title, checked, enabled, currentModifier, textStyle, onCheckedChange,
            changed, defaults) as (Composer, Int) -> Unit)
    }
}

/**
 * Places two SettingItem rows side by side, with 10dp between them and top alignment. Each gets
 * s0_2.a(Modifier, 1.0f) as its modifier. The function hands its own change bits down, so
 * SettingItem does not compare most parameters a second time.
 */
fun SettingItemRow(
    accentColor: Int,
    firstTitle: String,
    firstChecked: Boolean,
    firstEnabled: Boolean,
    firstStyle: TextStyle,
    onFirstChange: (Boolean) -> Unit,
    secondTitle: String,
    secondChecked: Boolean,
    secondEnabled: Boolean,
    secondStyle: TextStyle,
    onSecondChange: (Boolean) -> Unit,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(156547231)
    // The compared fields are accentColor 0xe, firstChecked 0x380, firstEnabled 0x1c00, firstStyle
    // 0xe000, onFirstChange 0x70000, secondChecked 0x1c00000, secondEnabled 0xe000000 and
    // secondStyle 0x70000000. The title fields, 0x70 and 0x380000, hold only what the caller
    // passed in changed.
    val dirty = changed or (if (impl.changed(accentColor)) 4 else 2) or (if (impl.changed(firstChecked)) 256 else 128) or
        (if (impl.changed(firstEnabled)) 2048 else 1024) or (if (impl.changed(firstStyle)) 16384 else 8192) or
        (if (impl.changedInstance(onFirstChange)) 131072 else 65536) or (if (impl.changed(secondChecked)) 8388608 else 4194304) or
        (if (impl.changed(secondEnabled)) 67108864 else 33554432) or (if (impl.changed(secondStyle)) 536870912 else 268435456)
    // Eleven 3-bit fields plus bit 0 need 34 bits, more than one Int holds. The eleventh
    // parameter, onSecondChange, therefore lives in the lowest field of dirty1, with the same 2/4
    // encoding.
    val dirty1: Int
    if (impl.changedInstance(onSecondChange)) {
        dirty1 = 4
    } else {
        dirty1 = 2
    }
    // 0x12492492 requires the low bit of all ten fields in dirty and a clear bit 0. (dirty1 and 3)
    // == 2 requires onSecondChange to be unchanged.
    if ((0x12492493 and dirty) == 306783378 && (dirty1 and 3) == 2 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val spacing = Arrangement.spacedBy(10f.dp)
        val companion = Modifier.Companion
        val rowPolicy = q0_2.a(spacing, androidx.compose.ui.Alignment.Top, impl, 6)
        val keyHash = impl.compositeKeyHashCode.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(companion)
        val factory = p_2.b
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.s_2.D(p_2.f, impl, rowPolicy)
        androidx.compose.runtime.s_2.D(p_2.e, impl, localMap)
        androidx.compose.runtime.s_2.w(impl, keyHash, p_2.g)
        androidx.compose.runtime.s_2.z(impl, p_2.h)
        androidx.compose.runtime.s_2.D(p_2.d, impl, materialized)
        val firstModifier = s0_2.a(companion, 1.0f)
        val shiftedLeft = dirty shl 3
        // (dirty and 0x1ffe) passes accentColor, firstTitle, firstChecked and firstEnabled
        // straight through, because they sit in the same four fields in SettingItem. The left
        // shift by 3 moves firstStyle from 0xe000 to 0x70000 and onFirstChange from 0x70000 to
        // 0x380000, which are SettingItem's textStyle and callback fields. The modifier field
        // stays zero, so SettingItem compares it itself, and defaults 0 marks the modifier as
        // supplied.
        SettingItem(accentColor, firstTitle, firstChecked, firstEnabled, firstModifier, firstStyle, onFirstChange, impl,
            (dirty and 0x1ffe) or (shiftedLeft and 0x70000) or (shiftedLeft and 0x380000), 0)
        val secondModifier = s0_2.a(companion, 1.0f)
        val shiftedRight = dirty shr 15
        // Shifting right by 15 moves secondTitle from 0x380000 to 0x70, secondChecked from
        // 0x1c00000 to 0x380 and secondEnabled from 0xe000000 to 0x1c00. Shifting by 12 moves
        // secondStyle from 0x70000000 to 0x70000, and dirty1 shifted left by 18 puts
        // onSecondChange at 0x380000. Example: a changed secondChecked sets 8388608, which becomes
        // 256, SettingItem's checked-changed value.
        SettingItem(accentColor, secondTitle, secondChecked, secondEnabled, secondModifier, secondStyle, onSecondChange,
            impl,
            (shiftedRight and 0x1c00) or ((dirty and 0xe) or (shiftedRight and 0x70) or (shiftedRight and 0x380)) or
                ((dirty shr 12) and 0x70000) or ((dirty1 shl 18) and 0x380000), 0)
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PathSettingsContent(accentColor, firstTitle, firstChecked, firstEnabled, firstStyle, onFirstChange,
            secondTitle, secondChecked, secondEnabled, secondStyle, onSecondChange, changed) as (Composer, Int) -> Unit)
    }
}

// Wraps the value in single quotes for a POSIX shell, escaping embedded single quotes
fun shellQuote(value: String): String {
    // Each embedded quote ends the quoted run, adds a quote inside double quotes and then reopens
    // the run. Example: it's becomes 'it'"'"'s', and an empty value gives just two quotes.
    return "'" + value.replace("'", "'\"'\"'") + "'"
}

/**
 * Lays out a full-width bar padded 18dp on the sides and 20dp vertically. It holds a 132dp leading
 * box with the back button, a weighted centre box with title.pageTitle, and a 132dp trailing box
 * with two buttons. Because both side boxes share one width, the title box sits centred in the
 * bar.
 */
fun ScreenTopBar(
    title: SecondaryChromeState,
    titleColor: Long,
    iconTint: Long,
    onLeadingClick: () -> Unit,
    onFirstActionClick: () -> Unit,
    onSecondActionClick: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-811779417)
    var dirty: Int
    // Fields: title 0xe, titleColor 0x70, iconTint 0x380, onLeadingClick 0x1c00,
    // onFirstActionClick 0xe000, onSecondActionClick 0x70000 and modifier 0x380000. Each is
    // compared only when the caller's field is zero, which NavRouteBar ensures by passing 0.
    if ((changed and 6) == 0) {
        dirty = (if (impl.changed(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(titleColor)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(iconTint)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(onLeadingClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onFirstActionClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onSecondActionClick)) 131072 else 65536)
    }
    // modifier is the seventh parameter (bit 6 of defaults, field at bits 19-21). When it is
    // omitted it is replaced with Modifier.Companion before layout.
    val modifierDefault = defaults and 0x40
    var currentModifier: Modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180000
        currentModifier = modifier
    } else if ((changed and 0x180000) == 0) {
        currentModifier = modifier
        dirty = dirty or (if (impl.changed(modifier)) 1048576 else 524288)
    } else {
        currentModifier = modifier
    }
    // The skip test matches SettingItem's: 0x92493 is bit 0 plus the low bit of all seven fields,
    // and 0x92492 means none of them changed.
    if ((0x92493 and dirty) == 599186 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // An omitted modifier is resolved only when the body runs. A skipped pass leaves
        // currentModifier as passed, and that value goes into the rerun lambda along with the
        // unchanged defaults.
        if (modifierDefault != 0) {
            currentModifier = Modifier.Companion
        }
        val barModifier = currentModifier.fillMaxWidth(1.0f).padding(horizontal = 18f.dp, vertical = 20f.dp)
        val arrangement = Arrangement.Start
        val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        val rowPolicy = q0_2.a(arrangement, verticalAlignment, impl, 48)
        val keyHash = impl.compositeKeyHashCode.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(barModifier)
        val factory = p_2.b
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = p_2.f
        androidx.compose.runtime.s_2.D(setMeasurePolicy, impl, rowPolicy)
        val setLocalMap = p_2.e
        androidx.compose.runtime.s_2.D(setLocalMap, impl, localMap)
        val setKeyHash = p_2.g
        androidx.compose.runtime.s_2.w(impl, keyHash, setKeyHash)
        val applyOnNode = p_2.h
        androidx.compose.runtime.s_2.z(impl, applyOnNode)
        val setModifier = p_2.d
        androidx.compose.runtime.s_2.D(setModifier, impl, materialized)
        val companion = Modifier.Companion
        // The title box gets the bar width minus both side boxes and the padding. Example: a 400dp
        // bar leaves 400 − 36 − 264 = 100dp for the title.
        val sideWidth = 132f
        // Leading slot
        val leadingModifier = companion.width(sideWidth.dp)
        val leadingPolicy = u.l_2.d(androidx.compose.ui.Alignment.CenterStart, false)
        val leadingHash = impl.compositeKeyHashCode.hashCode()
        val leadingLocals = impl.currentCompositionLocalMap
        val leadingMaterialized = impl.materialize(leadingModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.s_2.D(setMeasurePolicy, impl, leadingPolicy)
        androidx.compose.runtime.s_2.D(setLocalMap, impl, leadingLocals)
        U0_2.d(leadingHash, impl, setKeyHash, impl, applyOnNode)
        androidx.compose.runtime.s_2.D(setModifier, impl, leadingMaterialized)
        // (dirty shr 9) and 0xe moves onLeadingClick's field from 0x1c00 down to 0xe, the first
        // argument's field, where the click handler is passed.
        C0_2.e(onLeadingClick, null, false, null, null, null, L.r_2.d(-586004466, TopBarIcon(0, iconTint), impl), impl,
            ((dirty shr 9) and 0xe) or 0x30000000, 510)
        impl.endNode()
        // Title slot, filling the remaining width
        if (!(1.0f > 0.0)) {
            androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
        }
        // LayoutWeightElement(1.0f, true) matches weight 1f with fill, so the title box takes all
        // the width left after the two fixed side boxes.
        val weighted = LayoutWeightElement(1.0f, true)
        val titlePolicy = u.l_2.d(androidx.compose.ui.Alignment.Center, false)
        val titleHash = impl.compositeKeyHashCode.hashCode()
        val titleLocals = impl.currentCompositionLocalMap
        val titleMaterialized = impl.materialize(weighted)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.s_2.D(setMeasurePolicy, impl, titlePolicy)
        androidx.compose.runtime.s_2.D(setLocalMap, impl, titleLocals)
        U0_2.d(titleHash, impl, setKeyHash, impl, applyOnNode)
        androidx.compose.runtime.s_2.D(setModifier, impl, titleMaterialized)
        val titleText = title.pageTitle
        val titleStyle = (impl.consume(I1_2.b) as G1_2).h
        // (dirty shl 3) and 0x380 moves titleColor's field from 0x70 to 0x380, matching its place
        // as the third argument.
        A1_2.b(titleText, null, titleColor, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, titleStyle, impl,
            ((dirty shl 3) and 0x380) or 0x180000, 0, 131002)
        impl.endNode()
        // Trailing slot with two action buttons
        val trailingModifier = companion.width(sideWidth.dp)
        val trailingPolicy = u.l_2.d(androidx.compose.ui.Alignment.CenterEnd, false)
        val trailingHash = impl.compositeKeyHashCode.hashCode()
        val trailingLocals = impl.currentCompositionLocalMap
        val trailingMaterialized = impl.materialize(trailingModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.s_2.D(setMeasurePolicy, impl, trailingPolicy)
        androidx.compose.runtime.s_2.D(setLocalMap, impl, trailingLocals)
        U0_2.d(trailingHash, impl, setKeyHash, impl, applyOnNode)
        androidx.compose.runtime.s_2.D(setModifier, impl, trailingMaterialized)
        // A nested row keeps the two action buttons next to each other inside the end-aligned
        // trailing box.
        val actionsPolicy = q0_2.a(arrangement, verticalAlignment, impl, 48)
        val actionsHash = impl.compositeKeyHashCode.hashCode()
        val actionsLocals = impl.currentCompositionLocalMap
        val actionsMaterialized = impl.materialize(companion)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.s_2.D(setMeasurePolicy, impl, actionsPolicy)
        androidx.compose.runtime.s_2.D(setLocalMap, impl, actionsLocals)
        U0_2.d(actionsHash, impl, setKeyHash, impl, applyOnNode)
        androidx.compose.runtime.s_2.D(setModifier, impl, actionsMaterialized)
        // (dirty shr 12) and 0xe moves onFirstActionClick from 0xe000 to 0xe. The next call uses a
        // shift of 15 for onSecondActionClick, which sits at 0x70000.
        C0_2.e(onFirstActionClick, null, false, null, null, null, L.r_2.d(192949866, TopBarIcon(1, iconTint), impl), impl,
            ((dirty shr 12) and 0xe) or 0x30000000, 510)
        C0_2.e(onSecondActionClick, null, false, null, null, null, L.r_2.d(1260398241, TopBarIcon(2, iconTint), impl), impl,
            ((dirty shr 15) and 0xe) or 0x30000000, 510)
        // These close the action row, the trailing box and the outer row, in that order. The
        // leading and title boxes were closed right after their content.
        impl.endNode()
        impl.endNode()
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ButtonGroupContent(title, titleColor, iconTint, onLeadingClick, onFirstActionClick, onSecondActionClick,
            currentModifier, changed, defaults) as (Composer, Int) -> Unit)
    }
}

/** A top bar button's content: 0 back, 1 power, any other refresh, in the given tint. */
private class TopBarIcon(val kind: Int, val tint: Long) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // tint holds a Compose Color's packed value as a Long, and toULong reinterprets the same
        // 64 bits to rebuild the Color.
        val color = Color(tint.toULong())
        val content = when (kind) {
            0 -> backButtonContent(color)
            1 -> powerButtonContent(color)
            else -> refreshButtonContent(color)
        }
        // The chosen content is cast to a three-argument function and called with this instance's
        // own arguments, so the scope, composer and change bits pass through unchanged.
        return unchecked<(Any?, Any?, Any?) -> Any?>(content)(scope, composer, changed)
    }
}

/**
 * Shows the top of a stack of items. While [currentKey] doesn't match the top item yet,
 * the item below it stays shown and a transition towards the top item is started.
 */
@Composable
fun AnimatedSelectorList(
    list: ArrayList<SecondaryStackItem>,
    stateHolder: SaveableStateHolder,
    backState: SecondaryPredictiveBackState?,
    enabled: Boolean,
    currentKey: String,
    onTransitionStart: () -> Unit,
    onTransitionEnd: () -> Unit,
    content: @Composable (SecondaryStackItem) -> Unit
) {
    // An empty stack draws nothing and starts no effect.
    if (list.isEmpty()) {
        return
    }
    // Example: with items A, B and C and currentKey equal to B's key, transitioning is true,
    // previous is B and stackSize is 2. With currentKey equal to C's key, previous is C itself and
    // stackSize is 3. A single item never transitions, whatever currentKey holds.
    val top = list.last()
    val isTopCurrent = currentKey == top.contentKey
    val transitioning = list.size > 1 && !isTopCurrent
    val previous = if (list.size > 1 && !isTopCurrent) list[list.lastIndex - 1] else top
    val stackSize = if (list.size > 1 && !isTopCurrent) list.size - 1 else list.size

    // These remember calls have no keys, so their initial values come from the first composition
    // only, and later changes happen inside settleTransitionContinuation. progress starts at 0
    // when a transition is pending and at 1 otherwise.
    val progress = remember { Animatable(if (transitioning) 0.0f else 1.0f) }
    val fromItem = remember { mutableStateOf(if (transitioning) previous else null) }
    val toItem = remember { mutableStateOf(if (transitioning) top else null) }
    val isTransitioning = remember { mutableStateOf(transitioning) }
    val shownItem = remember { mutableStateOf(previous) }
    val shownCount = remember { mutableIntStateOf(stackSize) }

    // The effect cancels its previous run and restarts when the top item's key, the stack size,
    // the presence of backState or enabled changes. A change of currentKey alone does not restart
    // it.
    LaunchedEffect(
        top.contentKey, list.size, backState != null, enabled,
        block = {
            settleTransitionContinuation(
                backState, top, list, isTopCurrent, onTransitionStart, enabled, onTransitionEnd,
                progress, shownItem, shownCount, fromItem, toItem, isTransitioning
            )
        }
    )

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // CrossfadeContent reads the same state objects the effect writes. It also gets
        // stateHolder and content for drawing the items.
        CrossfadeContent(
            backState, enabled, top, list, progress, fromItem, toItem, shownItem, shownCount,
            isTransitioning, stateHolder, content
        )
    }
}

@Composable
fun RenderItem(
    item: SecondaryStackItem,
    stateHolder: SaveableStateHolder,
    content: @Composable (SecondaryStackItem) -> Unit
) {
    // Saved state inside content is scoped to item.contentKey. An item that comes back with the
    // same key finds the state saved under it, and items with different keys use separate saved
    // state.
    stateHolder.SaveableStateProvider(item.contentKey) {
        content(item)
    }
}

@Composable
@JvmName("ScheduleCard")
fun ScheduleCard(
    text: String,
    textColor: Color,
    buttonColor: Color,
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Uses the same layout as ScreenTopBar but with stock composables: the same padding, 132dp
    // side boxes and a weighted centre, so the centre text stays centred in the bar.
    Row(
        modifier = modifier.fillMaxWidth(1.0f).padding(horizontal = 18.dp, vertical = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.width(132.dp), contentAlignment = Alignment.CenterStart) {
            // The left box shows a fixed literal in bold, while the centre box shows text in
            // medium weight.
            Text(
                "\u661f\u8fb0\u7ba1\u5bb6",
                color = textColor,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
        }
        Box(modifier = Modifier.weight(1.0f), contentAlignment = Alignment.Center) {
            Text(
                text,
                color = textColor,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.titleMedium
            )
        }
        Box(modifier = Modifier.width(132.dp), contentAlignment = Alignment.CenterEnd) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The left button shows the power content and calls onLeftClick, and the right
                // button shows the refresh content and calls onRightClick. Each content factory's
                // result is invoked with the button's row scope.
                TextButton(onClick = onLeftClick) {
                    powerButtonContent(buttonColor)(this)
                }
                TextButton(onClick = onRightClick) {
                    refreshButtonContent(buttonColor)(this)
                }
            }
        }
    }
}

@Composable
fun PagerContent(
    pagerState: PagerState,
    list: List<ShellTab>,
    enabled: Boolean,
    minScale: Float,
    maxScale: Float,
    count: Int,
    content: ComposableLambda
) {
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // PagerItemScaleContent is built from every argument and invoked right away with the
        // BoxWithConstraints scope, the current composer and change bits 0.
        PagerItemScaleContent(enabled, minScale, maxScale, count, list, pagerState, content).invoke(this, currentComposer, 0)
    }
}

/** The first slide from a tab to a secondary page: the tab leaves as the page comes in. */
@Composable
fun TransitionContent(
    transition: PrimaryToSecondaryTransitionState,
    stateHolder: SaveableStateHolder,
    compact: Boolean,
    tabContent: ComposableLambda?,
    pageContent: ComposableLambda
) {
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // tabContent is nullable but dereferenced with !! inside the first lambda, which draws
        // state.fromRoute. It must therefore be set whenever BoxConstraintsContent calls that
        // lambda. Both lambdas pass change bits 0.
        BoxConstraintsContent(
            transition, compact, { state -> tabContent!!.invoke(state.fromRoute, currentComposer, 0) },
            stateHolder, { item -> pageContent.invoke(item, currentComposer, 0) },
        ).invoke(this)
    }
}

/** The top bar of a route: back, the route's title, power and refresh. */
fun NavRouteBar(
    route: AldalinNavRoute,
    titleColor: Long,
    iconTint: Long,
    onLeadingClick: () -> Unit,
    onFirstActionClick: () -> Unit,
    onSecondActionClick: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1217504375)
    // Passing changed 0 makes ScreenTopBar compare every parameter itself, and defaults 0 marks
    // modifier as supplied, so it is used as given.
    ScreenTopBar(SecondaryChromeState(AldalinRouteTitles.routeTitle(route), 0), titleColor, iconTint, onLeadingClick,
        onFirstActionClick, onSecondActionClick, modifier, impl, 0, 0)
    // There is no skip check here, so a rerun always calls ScreenTopBar again, and ScreenTopBar's
    // own check decides whether it skips.
    impl.endRestartGroup()?.updateScope(NavRouteContent2(route, titleColor, iconTint, onLeadingClick, onFirstActionClick,
        onSecondActionClick, modifier, changed) as (Composer, Int) -> Unit)
}

@Composable
fun UserCenterContent(
    onOpenCardKeyChannel: () -> Unit,
    onLogout: () -> Unit,
    refreshKey: Int
) {
    val context = LocalContext.current
    // hiltViewModel returns the instance held by the current ViewModel store, so the view model's
    // state outlives recomposition.
    val viewModel = hiltViewModel<UserCenterViewModel>()
    val accentColor = ThemeColors.resolveAccentColor(context)
    val contentColor = MaterialTheme.colorScheme.onSurface
    val textSecondary = contentColor.copy(alpha = 0.72f)
    // Each flow is collected as State, and the content lambdas below receive these State objects
    // rather than their values.
    val hasActivatedCard = viewModel.hasActivatedCard.collectAsState()
    val userSummary = viewModel.userSummary.collectAsState()
    val deviceSummary = viewModel.deviceSummary.collectAsState()
    val cardKeySummary = viewModel.cardKeySummary.collectAsState()
    val cardKeyError = viewModel.cardKeyError.collectAsState()
    val cardKeys = viewModel.cardKeys.collectAsState()
    val listLoading = viewModel.listLoading.collectAsState()
    val toastMessage = viewModel.toastMessage.collectAsState()
    // The card starts expanded. The effect below then sets it to the opposite of hasActivatedCard,
    // on its first run and each time that value changes.
    val activationCardExpanded = remember { mutableStateOf(true) }
    val refreshing = remember { mutableStateOf(false) }
    // The activation card, the key list and the toast coroutine all receive this same cardKeyInput
    // state.
    val cardKeyInput = remember { mutableStateOf("") }
    // A non-null value opens the dialog at the end of this function.
    val cardKeyInfo = remember { mutableStateOf<JSONObject?>(null) }
    LaunchedEffect(hasActivatedCard.value) {
        activationCardExpanded.value = !hasActivatedCard.value
    }
    // The effect is keyed by the message, so the coroutine runs again for each new value, and it
    // also receives cardKeyInput.
    LaunchedEffect(toastMessage.value) {
        ShowToastCoroutine(viewModel, cardKeyInput, toastMessage, context)
    }
    // The caller changes the key to request a reload
    LaunchedEffect(refreshKey) {
        viewModel.refreshAll()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The glass style places the account and device cards side by side at 210dp high. Any
        // other style stacks them inside one section card.
        val isGlassStyle = LocalUiStyle.current == "miuix_glass"
        // Reserves empty space after the last card: GlassBottomSpacing in glass style, otherwise a
        // fixed 144.dp.
        val bottomSpacing = if (isGlassStyle) GlassBottomSpacing else 144.dp
        if (isGlassStyle) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                GlassCard(
                    modifier = Modifier.weight(1f).height(210.dp),
                    shape = RoundedCornerShape(24.dp),
                    tint = accentColor,
                    blurRadius = 46
                ) {
                    // Colours are passed as the Long form of their packed value.
                    AccountInfoCard(accentColor, textSecondary.value.toLong(), contentColor.value.toLong(), userSummary, hasActivatedCard)
                        .invoke(currentComposer, 0)
                }
                GlassCard(
                    modifier = Modifier.weight(1f).height(210.dp),
                    shape = RoundedCornerShape(24.dp),
                    tint = accentColor,
                    blurRadius = 46
                ) {
                    DeviceInfoContent(accentColor, contentColor.value.toLong(), deviceSummary).invoke(currentComposer, 0)
                }
            }
            StyledButton(
                text = "退出登录",
                accent = accentColor,
                onClick = onLogout
            )
            Text("授权管理", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, color = contentColor, modifier = Modifier.padding(start = 4.dp, top = 8.dp))
            GlassCard(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(24.dp),
                tint = accentColor,
                blurRadius = 46
            ) {
                // Both layouts give this card and CardKeyListContent identical arguments; only the
                // surrounding container differs.
                ActivationCardComposable(
                    accentColor, hasActivatedCard, context, activationCardExpanded, cardKeyInput, onOpenCardKeyChannel, viewModel, 2
                ).invoke(currentComposer, 0)
            }
            GlassCard(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(24.dp),
                tint = accentColor,
                blurRadius = 46
            ) {
                CardKeyListContent(
                    accentColor, textSecondary.value.toLong(), cardKeySummary, refreshing, listLoading, cardKeys, cardKeyError,
                    cardKeyInput, cardKeyInfo
                ).invoke(currentComposer, 0)
            }
        } else {
            SectionCard(
                "账号与授权",
                accentColor
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    AccountInfoCard(accentColor, textSecondary.value.toLong(), contentColor.value.toLong(), userSummary, hasActivatedCard)
                        .invoke(currentComposer, 0)
                    DeviceInfoContent(accentColor, contentColor.value.toLong(), deviceSummary).invoke(currentComposer, 0)
                    StyledButton(
                        text = "退出登录",
                        accent = accentColor,
                        modifier = Modifier.fillMaxWidth(),
                        enabled = true,
                        onClick = onLogout
                    )
                }
            }

            SectionCard(
                "激活卡密",
                accentColor,
                false
            ) {
                ActivationCardComposable(
                    accentColor, hasActivatedCard, context, activationCardExpanded, cardKeyInput, onOpenCardKeyChannel, viewModel, 2
                ).invoke(currentComposer, 0)
            }

            SectionCard(
                "我的卡密",
                accentColor,
                false
            ) {
                CardKeyListContent(
                    accentColor, textSecondary.value.toLong(), cardKeySummary, refreshing, listLoading, cardKeys, cardKeyError,
                    cardKeyInput, cardKeyInfo
                ).invoke(currentComposer, 0)
            }
        }

        // The spacer comes after the branch, so both layouts end with a trailing gap sized by
        // style.
        Spacer(modifier = Modifier.height(bottomSpacing))
    }

    // Dismissing the dialog sets cardKeyInfo to null, which removes the dialog on the next pass.
    // SectionContent also receives cardKeyInfo.
    cardKeyInfo.value?.let { cardKey ->
        Dialog(
            onDismissRequest = { cardKeyInfo.value = null }
        ) {
            SectionContent(accentColor, cardKey, cardKeyInfo, 5).invoke(currentComposer, 0)
        }
    }
}

/**
 * Returns the receiver itself when it already is an ArrayList, so changes made through the result
 * also change the original list. Any other List is copied.
 */
fun <T> List<T>.toArrayList(): ArrayList<T> = this as? ArrayList ?: ArrayList(this)

/**
 * Corner radius for the strategy list: AppStrategyContent picks 24dp in the glass style and 18dp
 * otherwise.
 */
private val CardRadius = 18.dp
private val GlassCardRadius = 24.dp

@Composable
fun AppStrategyContent(refreshKey: Int) {
    val context = LocalContext.current
    // The factory runs only when the store holds no AppStrategyViewModel yet. It gets
    // applicationContext, which is not tied to the Activity that the ViewModel can outlive.
    val viewModel = viewModel { AppStrategyViewModel(context.applicationContext) }
    val accentColor = ThemeColors.resolveAccentColor(context)
    val contentColor = MaterialTheme.colorScheme.onSurface
    val dimContentColor = contentColor.copy(alpha = 0.72f)

    val globalModeState = viewModel.globalMode.collectAsState()
    val showSystemApps by viewModel.showSystemApps.collectAsState()
    val searchQuery by viewModel.searchQuery.collectAsState()
    val summaryState = viewModel.summary.collectAsState()
    val loadingState = viewModel.loading.collectAsState()
    val itemsState = viewModel.items.collectAsState()
    val msg by viewModel.toastMessage.collectAsState()

    val editingPackage = remember { mutableStateOf<String?>(null) }
    // Remembered so AppListContent gets the same four-entry list instance, in this order, on every
    // pass.
    val modeOptions = remember { listOf("powersave", "balance", "performance", "fast") }

    // A null or empty message shows nothing. Otherwise the message is shown once and consumeToast
    // is called.
    LaunchedEffect(msg) {
        val text = msg
        if (!text.isNullOrEmpty()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
            viewModel.consumeToast()
        }
    }
    // Reload whenever the caller changes refreshKey
    LaunchedEffect(refreshKey) {
        viewModel.refresh()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The glass style is detected by comparing LocalUiStyle with a fixed string, and it also
        // decides the card radius.
        val cloudEnabled = LocalUiStyle.current == "miuix_glass"
        val cardRadius = if (cloudEnabled) GlassCardRadius else CardRadius
        if (cloudEnabled) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                // The glass variant has no placeholder and leaves the filter chip at its natural
                // width, while the other variant limits the chip to 100–120dp.
                OutlinedTextField(
                    value = searchQuery,
                    onValueChange = { viewModel.setSearchQuery(it) },
                    modifier = Modifier.weight(1f),
                    label = { Text("搜索应用...") },
                    singleLine = true,
                    shape = RoundedCornerShape(18.dp)
                )
                // The chip's label reflects the current filter, and tapping the chip flips
                // showSystemApps in the view model.
                val showSys = if (showSystemApps) "已含系统" else "仅看用户"
                ClickableCard(
                    showSys,
                    accentColor,
                    onClick = { viewModel.setShowSystemApps(!showSystemApps) }
                )
            }
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                OutlinedTextField(
                    value = searchQuery,
                    onValueChange = { viewModel.setSearchQuery(it) },
                    modifier = Modifier.weight(1f),
                    label = { Text("搜索应用...") },
                    placeholder = { Text("应用名或包名") },
                    singleLine = true,
                    shape = RoundedCornerShape(18.dp)
                )
                val showSys = if (showSystemApps) "已含系统" else "仅看用户"
                ClickableCard(
                    showSys,
                    accentColor,
                    Modifier.widthIn(min = 100.dp, max = 120.dp),
                    onClick = { viewModel.setShowSystemApps(!showSystemApps) }
                )
            }
        }

        // weight(1f) gives the list all the height left in the column after the search row and the
        // spacing.
        Surface(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            color = Color.Transparent
        ) {
            // cardRadius.value is the radius in dp as a Float, and colours go as Long bit
            // patterns. The States are passed unread, so the list reads them itself.
            AppListContent(cloudEnabled, cardRadius.value, accentColor, contentColor.value.toLong(), summaryState, itemsState,
                dimContentColor.value.toLong(), globalModeState, modeOptions, viewModel, loadingState, editingPackage).invoke(currentComposer, 0)
        }
    }
}

fun readBoolean(state: State<Boolean>): Boolean {
    return state.value
}

fun writeAndVerify(path: String, value: String): Boolean {
    // Writes value to path and reports whether reading it back gives the same text after trimming.
    // A blank path returns false without writing anything.
    if (path.isBlank()) return false
    val expected = value.trim()
    // The first attempt writes through phonePath(path) and reads back through readFileText(path).
    // Any exception, including one from the read, falls through to the shell attempt.
    try {
        File(phonePath(path)).writeText(value)
        // Both sides are trimmed, so a trailing newline in the file does not cause a mismatch.
        // Example: a value of " 1200000 " and a file reading "1200000\n" both become 1200000 and
        // match.
        if (readFileText(path).trim() == expected) {
            return true
        }
    } catch (e: Exception) {
    }
    var result = false
    // Fall back to the shell when the direct write fails or does not stick
    try {
        // echo adds a newline, which the trimmed comparison ignores. Value and path each go
        // through ModuleManager.shellQuote before entering the command.
        ShellExecutor.execute("echo " + ModuleManager.shellQuote(value) + " > " + ModuleManager.shellQuote(path))
        result = readFileText(path).trim() == expected
    } catch (e: Exception) {
    }
    // The result is false when the shell call throws or the read-back differs.
    return result
}

fun readBooleanState(state: State<Boolean>): Boolean {
    return state.value
}

fun writeBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** Returns a copy of [state] with the switch named by [key] set to [enabled]; unknown keys leave it unchanged. */
fun applyFeatureSwitch(state: RuntimeFeatureOverview, key: String, enabled: Boolean): RuntimeFeatureOverview {
    // The seven keys are the same strings featureSwitchValues uses, so every key taken from that
    // map finds its field here.
    return when (key) {
        "fas" -> state.copy(fasEnabled = enabled)
        "base_profile" -> state.copy(baseProfileEnabled = enabled)
        "dynamic_thread_scheduler" -> state.copy(dynamicThreadSchedulerEnabled = enabled)
        "dynamic_tuning" -> state.copy(dynamicTuningEnabled = enabled)
        "scene_category" -> state.copy(sceneCategoryEnabled = enabled)
        "scheduler_master" -> state.copy(schedulerMasterEnabled = enabled)
        "custom_thread" -> state.copy(customThreadEnabled = enabled)
        else -> state
    }
}

/** Maps switch keys to their values; the last three are only included when [includeExtended] is set. */
fun featureSwitchValues(state: RuntimeFeatureOverview, includeExtended: Boolean): LinkedHashMap<String, Boolean> {
    // linkedMapOf keeps insertion order, so iteration starts with scheduler_master and the
    // extended keys come last. The map has seven entries with includeExtended and four without.
    val map = linkedMapOf(
        "scheduler_master" to state.schedulerMasterEnabled,
        "dynamic_thread_scheduler" to state.dynamicThreadSchedulerEnabled,
        "scene_category" to state.sceneCategoryEnabled,
        "base_profile" to state.baseProfileEnabled
    )
    if (includeExtended) {
        map["dynamic_tuning"] = state.dynamicTuningEnabled
        map["fas"] = state.fasEnabled
        map["custom_thread"] = state.customThreadEnabled
    }
    return map
}

@Composable
fun RouteScreen(route: AldalinNavRoute) {
    // The value read from y_2.a is cast to ColorScheme, and both colours go on as Long bit
    // patterns.
    val primaryColor = (y_2.a.current as ColorScheme).primary
    val onSurfaceColor = (y_2.a.current as ColorScheme).onSurface
    // Modifier.then(Modifier.fillMaxSize()) equals Modifier.fillMaxSize(), so the surface fills
    // the space it is given.
    RuleContextMenuSurface(
        modifier = Modifier.then(Modifier.fillMaxSize()),
        content = {
            RouteLoadingScreen(route, onSurfaceColor.value.toLong(), primaryColor.value.toLong()).invoke(androidx.compose.runtime.currentComposer, 0)
        }
    )
}

// Logs screen: summary, log controls and the five log panes.
// refreshSignal: every change of it asks the view model to refresh.
@Composable
fun LogsScreen(refreshSignal: Int) {
    val context = LocalContext.current
    val model: LogsViewModel = viewModel()
    val accent = ThemeColors.resolveAccentColor(context)
    val onSurface = MaterialTheme.colorScheme.onSurface
    val dimmedText = onSurface.copy(alpha = 0.72f)

    // Some flows are kept as State objects as well as delegated values, because
    // LicenseStatusContent and AldalinContentLambda take the State objects themselves.
    val summaryState = model.summaryState.collectAsState()
    val summary by summaryState
    val meta by model.summaryMeta.collectAsState()
    val path by model.summaryPath.collectAsState()
    val refreshState = model.lastRefresh.collectAsState()
    val refreshToken by refreshState
    val debugState = model.debugLogEnabled.collectAsState()
    val debugEnabled by debugState
    val mainLog by model.mainSnapshot.collectAsState()
    val debugLog by model.debugSnapshot.collectAsState()
    val fasLog by model.fasSnapshot.collectAsState()
    val affinityLog by model.affinitySnapshot.collectAsState()
    val statsLog by model.statsSnapshot.collectAsState()
    val toast by model.toastMessage.collectAsState()

    // Auto-refresh starts off and auto-scroll starts on; only the main log pane starts expanded.
    val autoRefresh = remember { mutableStateOf(false) }
    val autoRefreshEnabled by autoRefresh
    val autoScrollLogs = remember { mutableStateOf(true) }
    val autoScrollLogsEnabled by autoScrollLogs
    // 各日志卡片的展开状态
    val mainExpanded = remember { mutableStateOf(true) }
    val debugExpanded = remember { mutableStateOf(false) }
    val fasExpanded = remember { mutableStateOf(false) }
    val affinityExpanded = remember { mutableStateOf(false) }
    val statsExpanded = remember { mutableStateOf(false) }

    // There is one scroll state per log, and the glass tabs reuse the same five objects, so each
    // log keeps its own scroll state across tab switches.
    val mainScrollState = rememberScrollState()
    val debugScrollState = rememberScrollState()
    val fasScrollState = rememberScrollState()
    val affinityScrollState = rememberScrollState()
    val statsScrollState = rememberScrollState()

    // Copied to a local val because a delegated property cannot be smart cast to non-null inside
    // the effect. The effect restarts each time the message changes, shows it once, then calls
    // consumeToast.
    val activeToast = toast
    LaunchedEffect(activeToast) {
        if (activeToast != null) {
            Toast.makeText(context, activeToast, Toast.LENGTH_SHORT).show()
            model.consumeToast()
        }
    }

    // Each change of refreshSignal cancels any run still pending and calls refreshLogs once.
    LaunchedEffect(refreshSignal) {
        model.refreshLogs()
    }

    // Turning auto-refresh on starts LogsAutoRefreshCoroutine in this effect's scope. Turning it
    // off changes the key, which cancels that coroutine, and the new run does nothing.
    LaunchedEffect(autoRefreshEnabled) {
        if (autoRefresh.value) {
            LogsAutoRefreshCoroutine(model, autoRefresh)(this)
        }
    }

    // 主日志内容滚动
    LaunchedEffect(mainLog.content, mainExpanded.value, autoScrollLogsEnabled) {
        MainAutoScrollCoroutine(mainScrollState, autoScrollLogs, mainExpanded)
    }

    // 调试日志内容滚动
    LaunchedEffect(debugLog.content, debugExpanded.value, autoScrollLogsEnabled) {
        DebugAutoScrollCoroutine(debugScrollState, autoScrollLogs, debugExpanded)
    }

    // FAS内容滚动
    LaunchedEffect(fasLog.content, fasExpanded.value, autoScrollLogsEnabled) {
        FasAutoScrollCoroutine(fasScrollState, autoScrollLogs, fasExpanded)
    }

    // 绑核日志内容滚动
    LaunchedEffect(affinityLog.content, affinityExpanded.value, autoScrollLogsEnabled) {
        // The effect restarts on new content, a flip of this pane's expanded flag or a change of
        // the auto-scroll setting, and the previous run is cancelled first.
        AffinityAutoScrollCoroutine(affinityScrollState, autoScrollLogs, affinityExpanded).invoke(this)
    }

    // 统计日志内容滚动
    LaunchedEffect(statsLog.content, statsExpanded.value, autoScrollLogsEnabled) {
        StatsAutoScrollCoroutine(statsScrollState, autoScrollLogs, statsExpanded).invoke(this)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        val isGlass = LocalUiStyle.current == "miuix_glass"
        val bottomSpacing = if (isGlass) GlassBottomSpacing else 144.dp
        if (isGlass) {
            // 玻璃风格：摘要与开关并排，日志用标签页切换
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Weights of 1.5 and 1 give the summary card 60% of the row width left after the
                // 12dp gap. Both sides are 120dp high.
                GlassCard(
                    modifier = Modifier.weight(1.5f).height(120.dp),
                    shape = RoundedCornerShape(24.dp),
                    blurRadius = 46
                ) {
                    LicenseStatusContent(accent, onSurface.value.toLong(), dimmedText.value.toLong(), summaryState, refreshState, 1)
                        .invoke(currentComposer, 0)
                }
                Column(
                    modifier = Modifier.weight(1f).height(120.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Each toggle has weight 1 in a 120dp column with a 12dp gap, so each gets
                    // (120 − 12) / 2 = 54dp. This one writes the local autoRefresh state, while
                    // the next one writes through setDebugLogEnabled.
                    ToggleRow(
                        "动态刷新",
                        autoRefreshEnabled,
                        accent,
                        Modifier.weight(1f).fillMaxWidth(),
                        MaterialTheme.typography.bodySmall,
                        PaddingValues(14.dp, 0.dp, 14.dp, 0.dp),
                        { autoRefresh.value = it }
                    )
                    ToggleRow(
                        "调试模式",
                        debugEnabled,
                        accent,
                        Modifier.weight(1f).fillMaxWidth(),
                        MaterialTheme.typography.bodySmall,
                        PaddingValues(14.dp, 0.dp, 14.dp, 0.dp),
                        { model.setDebugLogEnabled(it) }
                    )
                }
            }

            // selectedTab indexes tabs, snapshots and scrollStates, so those three lists must keep
            // the same order and five entries each.
            var selectedTab by remember { mutableIntStateOf(0) }
            val tabs = listOf("主日志", "调试", "FAS", "绑核", "统计")
            val snapshots = listOf(mainLog, debugLog, fasLog, affinityLog, statsLog)
            val scrollStates = listOf(
                mainScrollState,
                debugScrollState,
                fasScrollState,
                affinityScrollState,
                statsScrollState
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                tabs.forEachIndexed { index, title ->
                    val selected = selectedTab == index
                    // The selected tab uses the accent and the others use onSurface, converted to
                    // ARGB so setAlphaComponent can replace its alpha.
                    val tabColor = if (selected) accent else MaterialTheme.colorScheme.onSurface.toArgb()
                    val textAlpha = if (selected) 1f else 0.4f
                    // Alpha values are out of 255: the selected tab gets fill 38 and border 92, an
                    // unselected one fill 10 and border 24. Unselected text is also drawn at 0.4
                    // alpha.
                    Surface(
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(16.dp))
                            .clickable { selectedTab = index },
                        shape = RoundedCornerShape(16.dp),
                        color = Color(ColorUtils.setAlphaComponent(tabColor, if (selected) 38 else 10)),
                        border = BorderStroke(
                            1.dp,
                            Color(ColorUtils.setAlphaComponent(tabColor, if (selected) 92 else 24))
                        )
                    ) {
                        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                            Text(title, color = Color(tabColor), modifier = Modifier.alpha(textAlpha))
                        }
                    }
                }
            }

            val current = snapshots[selectedTab]
            val currentScrollState = scrollStates[selectedTab]
            // 当前标签页日志内容滚动
            LaunchedEffect(current.content, selectedTab, autoScrollLogsEnabled) {
                // Animates the shown tab's scroll to the maxValue read at that moment, after new
                // content or a tab switch, but only while auto-scroll is on.
                if (autoScrollLogs.value) {
                    currentScrollState.animateScrollTo(currentScrollState.maxValue)
                }
            }
            GlassCard(
                modifier = Modifier.fillMaxWidth().heightIn(min = 300.dp),
                shape = RoundedCornerShape(24.dp),
                tint = accent,
                blurRadius = 46
            ) {
                // This AccountInfoCard call takes the selected snapshot and its scroll state, so
                // one card shows whichever log the tab selects.
                AccountInfoCard(current, accent, dimmedText.value.toLong(), currentScrollState, onSurface.value.toLong())
                    .invoke(currentComposer, 0)
            }
        } else {
            SectionCard("日志摘要", accent) {
                // Passes the plain values read through the delegates, so the card recomposes when
                // any of the four strings changes.
                LogSummaryDetails(onSurface, dimmedText, summary, meta, path, refreshToken)
            }
            SectionCard("日志控制", accent) {
                // The MutableState objects themselves are passed, so the switches can flip
                // auto-refresh and auto-scroll directly.
                Column {
                    @Suppress("UNCHECKED_CAST")
                    AldalinContentLambda(accent, autoRefresh as MutableState<Any?>, autoScrollLogs as MutableState<Any?>, model, debugState)
                        .invoke(this, currentComposer, 0)
                }
            }
            // Each section toggles its own expanded flag and keeps its own scroll state. The
            // auto-scroll effects above are keyed on these flags, so they restart when a flag
            // flips.
            ExpandableSection(
                "log.txt",
                mainLog,
                accent,
                mainExpanded.value,
                { mainExpanded.value = !mainExpanded.value },
                mainScrollState
            )
            ExpandableSection(
                "debug_log.txt",
                debugLog,
                accent,
                debugExpanded.value,
                { debugExpanded.value = !debugExpanded.value },
                debugScrollState
            )
            ExpandableSection(
                "fas_log.txt",
                fasLog,
                accent,
                fasExpanded.value,
                { fasExpanded.value = !fasExpanded.value },
                fasScrollState
            )
            ExpandableSection(
                "affinity_log.txt",
                affinityLog,
                accent,
                affinityExpanded.value,
                { affinityExpanded.value = !affinityExpanded.value },
                affinityScrollState
            )
            ExpandableSection(
                "stats_log.txt",
                statsLog,
                accent,
                statsExpanded.value,
                { statsExpanded.value = !statsExpanded.value },
                statsScrollState
            )
        }
        // The trailing gap after either layout is GlassBottomSpacing in the glass style and 144dp
        // otherwise.
        Spacer(Modifier.height(bottomSpacing))
    }
}

/** Body of the "日志摘要" card: run state, file counts, the paths note and the last refresh time. */
@Composable
fun LogSummaryDetails(onSurface: Color, dimmed: Color, summary: String, meta: String, path: String, refreshToken: String) {
    // The four texts are emitted with no layout of their own, so the caller's container decides
    // how they stack. summary uses the full onSurface colour and the rest use the dimmed one.
    Text(summary, color = onSurface, style = MaterialTheme.typography.bodyMedium)
    Text(meta, color = dimmed, style = MaterialTheme.typography.bodySmall)
    Text(path, color = dimmed, style = MaterialTheme.typography.bodySmall)
    Text(refreshToken, color = dimmed, style = MaterialTheme.typography.labelSmall)
}
