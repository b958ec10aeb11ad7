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
import u.m0_2
import u.q0_2
import u.s0_2
import u.v0_2

/**
 * Emits a status column for the scheduler: mode line, description, mode chips, an on/off summary
 * and a button that runs onOpenSwitches.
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
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-164105954)
    // Each parameter owns a 3-bit field, starting at bit 1, in the order declared: accentColor in
    // bits 1-3, textColor in 4-6, showDetails in 7-9, state in 10-12 and onOpenSwitches in 13-15.
    // The higher value of each pair is ORed in when the check call returns true.
    val dirty = changed or (if (impl.changed(accentColor)) 4 else 2) or (if (impl.changed(textColor)) 32 else 16) or
        (if (impl.changed(showDetails)) 256 else 128) or (if (impl.changed(state)) 2048 else 1024) or
        (if (impl.changedInstance(onOpenSwitches)) 16384 else 8192)
    // 0x2493 masked must equal 0x2492: bit 0 clear and every field holding its lower value (2, 16,
    // 128, 1024, 8192). Any higher value takes the else branch.
    if ((dirty and 0x2493) == 9362 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val modifier = u.b_2.o(Modifier.Companion, 16f)
        val spacing = u.h_2.g(10f)
        val measurePolicy = u.r_2.a(spacing, androidx.compose.ui.c_2.m, impl, 6)
        val keyHash = impl.compositeKeyHashCode.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = androidx.compose.ui.a_2.c(impl, modifier)
        val factory = p_2.b
        impl.startReusableNode()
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
        val modeText = "\u5f53\u524d\u6a21\u5f0f: " + state.currentMode
        val typographyLocal = I1_2.b
        val bodyStyle = (impl.consume(typographyLocal) as G1_2).l
        val shifted = dirty shl 3
        // Moves textColor's field from bits 4-6 to bits 7-9, the slot of the third argument of the
        // text call, where the color is passed.
        val colorFlags = shifted and 0x380
        A1_2.b(modeText, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, impl, colorFlags, 0, 131066)
        A1_2.b("\u8c03\u5ea6\u5f00\u5173\uff0c\u63a7\u5236\u8c03\u5ea6\u80fd\u529b\u3002", null, textColor, 0L, null, 0L,
            null, 0L, 0, false, 0, 0, (impl.consume(typographyLocal) as G1_2).l, impl, colorFlags or 6, 0, 131066)
        val chipSpacing = 8f
        H_2.a(null, u.h_2.g(chipSpacing), u.h_2.g(chipSpacing), null, 0, 0,
            L.r_2.d(-1978560349, FilterChipRow(state, showDetails, accentColor), impl), impl, 1573296)
        val switches = featureSwitchValues(state, showDetails)
        // Count the switches that are currently turned off
        var closedCount = 0
        // An empty map leaves closedCount at 0, so the summary falls into the all-on branch.
        if (!switches.isEmpty()) {
            for (entry in switches.entries) {
                if (!entry.value) {
                    closedCount++
                }
            }
        }
        val masterText = if (state.schedulerMasterEnabled) {
            "\u603b\u63a7\u5df2\u5f00"
        } else {
            "\u603b\u63a7\u5df2\u5173"
        }
        // closedCount 0 gives the first suffix. For example, 3 entries set to false give the
        // second suffix with 3 in it.
        val summary = if (closedCount == 0) masterText + " | \u5df2\u5168\u90e8\u5f00\u542f"
        else masterText + " | \u5df2\u5173\u95ed " + closedCount + " \u9879"
        val summaryColor = (impl.consume(y_2.b) as w_2).q
        val summaryStyle = (impl.consume(I1_2.b) as G1_2).k
        A1_2.b(summary, null, summaryColor, 0L, l0.q_2.h, 0L, null, 0L, 0, false, 0, 0, summaryStyle, impl, 1572864, 0, 131002)
        callComposable(impl) { ActionButton("\u6253\u5f00\u8c03\u5ea6\u5f00\u5173", accentColor, onClick = onOpenSwitches) }
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ToggleSwitchLambda(accentColor, textColor, showDetails, state, onOpenSwitches, changed) as (Composer, Int) -> Unit)
    }
}

/**
 * Returns a copy of typeface with its weight shifted by the system font weight adjustment. Returns
 * null when there is no adjustment (0 or Int.MAX_VALUE) or no typeface. For example, 400 + 300
 * gives 700, and 900 + 300 is clamped to 1000.
 */
fun applyFontWeightAdjustment(configuration: Configuration, typeface: Typeface?): Typeface? {
    val adjustment = configuration.fontWeightAdjustment
    if (adjustment != Int.MAX_VALUE && adjustment != 0 && typeface != null) {
        return Typeface.create(typeface,
            (typeface.weight + configuration.fontWeightAdjustment).coerceIn(1, 1000), typeface.isItalic)
    }
    return null
}

fun ToggleLabel(label: String, selected: Boolean, color: Int, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1374792042)
    // Three fields: label, selected, color. The mask 0x93 must equal 0x92 for the else branch to
    // be skipped.
    if ((((if (impl.changed(label)) 4 else 2) or changed or (if (impl.changed(selected)) 32 else 16) or
            (if (impl.changed(color)) 256 else 128)) and 0x93) == 146 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        impl.startReplaceGroup(-1674770384)
        val contentColor = if (selected) O_2.c(color) else (impl.consume(y_2.b) as w_2).w
        impl.endReplaceGroup()
        impl.startReplaceGroup(-1674766202)
        val containerColor = if (selected) O_2.c(H0.a_2.f(color, 28)) else C.b(0.12f, (impl.consume(y_2.b) as w_2).w)
        impl.endReplaceGroup()
        n1_2.a(null, x.e_2.a(999f), containerColor, 0.0f, 0.0f, null,
            L.r_2.d(2023158341, ToggleLabelLambda(label, selected, contentColor), impl), impl, 12582912, 121)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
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
    onCheckedChange: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(533563289)
    // accentColor is always checked. title, checked, enabled, textStyle and onCheckedChange are
    // checked only when their field in changed is still 0.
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
    // Seven fields, bits 1-21: 0x92493 masked must equal 0x92492.
    if ((0x92493 and dirty) == 599186 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        impl.startDefaults()
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
        } else if (modifierDefault != 0) {
            currentModifier = Modifier.Companion
        }
        impl.endDefaults()
        val boxPolicy = u.l_2.d(androidx.compose.ui.c_2.b, false)
        val keyHash = impl.compositeKeyHashCode.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = androidx.compose.ui.a_2.c(impl, currentModifier)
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
        val fillWidth = v0_2.c(companion, 1.0f)
        val horizontalPadding = 14f
        val verticalPadding = 10f
        val padding = m0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        impl.startReplaceGroup(-1633490746)
        // enabled sits in bits 10-12 and onCheckedChange in bits 19-21. The value 2048 or 1048576
        // means that argument was seen as changed, so the remembered callback is rebuilt.
        val invalid = ((dirty and 0x1c00) == 2048) or ((0x380000 and dirty) == 1048576)
        var cached = impl.rememberedValue()
        // The change callback is remembered and only rebuilt when enabled or the callback changes
        if (invalid || cached === androidx.compose.runtime.l_2.b) {
            cached = ConditionalBoolCallback(0, onCheckedChange, enabled)
            impl.updateRememberedValue(cached)
        }
        val callback = cached as (Any?) -> Unit
        impl.endReplaceGroup()
        callComposable(impl) { ToggleRow(title, checked, accentColor, fillWidth, textStyle, padding, callback) }
        impl.startReplaceGroup(636673582)
        // Translucent overlay that covers the item while it is disabled
        if (!enabled) {
            u.l_2.a(androidx.compose.foundation.x_2.g(androidx.compose.ui.draw.l_2.a(u.p_2.b.d(companion), x.e_2.a(20f)),
                C.b(0.42f, (impl.consume(y_2.b) as w_2).p), O_2.b), impl, 0)
        }
        impl.endReplaceGroup()
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TextCardContent(accentColor, title, checked, enabled, currentModifier, textStyle, onCheckedChange,
            changed, defaults) as (Composer, Int) -> Unit)
    }
}

fun SettingItemRow(
    accentColor: Int,
    firstTitle: String,
    firstChecked: Boolean,
    firstEnabled: Boolean,
    firstStyle: TextStyle,
    onFirstChange: (Any?) -> Unit,
    secondTitle: String,
    secondChecked: Boolean,
    secondEnabled: Boolean,
    secondStyle: TextStyle,
    onSecondChange: (Any?) -> Unit,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(156547231)
    // Ten parameters fill bits 1-30 of dirty. firstTitle (bits 4-6) and secondTitle (bits 19-21)
    // are not checked, so their fields come only from changed.
    val dirty = changed or (if (impl.changed(accentColor)) 4 else 2) or (if (impl.changed(firstChecked)) 256 else 128) or
        (if (impl.changed(firstEnabled)) 2048 else 1024) or (if (impl.changed(firstStyle)) 16384 else 8192) or
        (if (impl.changedInstance(onFirstChange)) 131072 else 65536) or (if (impl.changed(secondChecked)) 8388608 else 4194304) or
        (if (impl.changed(secondEnabled)) 67108864 else 33554432) or (if (impl.changed(secondStyle)) 536870912 else 268435456)
    // onSecondChange is the eleventh parameter and has no room left in dirty, so its field goes
    // into bits 1-3 of a second word.
    val dirty1: Int
    if (impl.changedInstance(onSecondChange)) {
        dirty1 = 4
    } else {
        dirty1 = 2
    }
    // Skips only when both words hold lower values in every field: 0x12492493 masked equals
    // 0x12492492, and dirty1's low bits equal 2.
    if ((0x12492493 and dirty) == 306783378 && (dirty1 and 3) == 2 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val spacing = u.h_2.g(10f)
        val companion = Modifier.Companion
        val rowPolicy = q0_2.a(spacing, androidx.compose.ui.c_2.k, impl, 6)
        val keyHash = impl.compositeKeyHashCode.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = androidx.compose.ui.a_2.c(impl, companion)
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
        SettingItem(accentColor, firstTitle, firstChecked, firstEnabled, firstModifier, firstStyle, onFirstChange, impl,
            (dirty and 0x1ffe) or (shiftedLeft and 0x70000) or (shiftedLeft and 0x380000), 0)
        val secondModifier = s0_2.a(companion, 1.0f)
        val shiftedRight = dirty shr 15
        SettingItem(accentColor, secondTitle, secondChecked, secondEnabled, secondModifier, secondStyle, onSecondChange,
            impl,
            (shiftedRight and 0x1c00) or ((dirty and 0xe) or 0x30 or (shiftedRight and 0x380)) or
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
    // Each embedded quote closes the quoted run, adds a double-quoted quote, then reopens it. For
    // example, it's becomes 'it'"'"'s'.
    return "'" + value.replace("'", "'\"'\"'") + "'"
}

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
    if ((0x92493 and dirty) == 599186 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            currentModifier = Modifier.Companion
        }
        val barModifier = u.b_2.p(v0_2.c(currentModifier, 1.0f), 18f, 20f)
        val arrangement = u.h_2.a
        val verticalAlignment = androidx.compose.ui.c_2.l
        val rowPolicy = q0_2.a(arrangement, verticalAlignment, impl, 48)
        val keyHash = impl.compositeKeyHashCode.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = androidx.compose.ui.a_2.c(impl, barModifier)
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
        // Leading and trailing slots get the same fixed width, so the middle slot sits between
        // equal flanks.
        val sideWidth = 132f
        // Leading slot
        val leadingModifier = v0_2.n(companion, sideWidth)
        val leadingPolicy = u.l_2.d(androidx.compose.ui.c_2.e, false)
        val leadingHash = impl.compositeKeyHashCode.hashCode()
        val leadingLocals = impl.currentCompositionLocalMap
        val leadingMaterialized = androidx.compose.ui.a_2.c(impl, leadingModifier)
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
        C0_2.e(onLeadingClick, null, false, null, null, null, L.r_2.d(-586004466, TopBarIcon(0, iconTint), impl), impl,
            ((dirty shr 9) and 0xe) or 0x30000000, 510)
        impl.endNode()
        // Title slot, filling the remaining width
        if (!(1.0f > 0.0)) {
            v.a_2.a("invalid weight; must be greater than zero")
        }
        val weighted = LayoutWeightElement(1.0f, true)
        val titlePolicy = u.l_2.d(androidx.compose.ui.c_2.f, false)
        val titleHash = impl.compositeKeyHashCode.hashCode()
        val titleLocals = impl.currentCompositionLocalMap
        val titleMaterialized = androidx.compose.ui.a_2.c(impl, weighted)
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
        A1_2.b(titleText, null, titleColor, 0L, l0.q_2.h, 0L, null, 0L, 0, false, 0, 0, titleStyle, impl,
            ((dirty shl 3) and 0x380) or 0x180000, 0, 131002)
        impl.endNode()
        // Trailing slot with two action buttons
        val trailingModifier = v0_2.n(companion, sideWidth)
        val trailingPolicy = u.l_2.d(androidx.compose.ui.c_2.g, false)
        val trailingHash = impl.compositeKeyHashCode.hashCode()
        val trailingLocals = impl.currentCompositionLocalMap
        val trailingMaterialized = androidx.compose.ui.a_2.c(impl, trailingModifier)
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
        val actionsPolicy = q0_2.a(arrangement, verticalAlignment, impl, 48)
        val actionsHash = impl.compositeKeyHashCode.hashCode()
        val actionsLocals = impl.currentCompositionLocalMap
        val actionsMaterialized = androidx.compose.ui.a_2.c(impl, companion)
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
        C0_2.e(onFirstActionClick, null, false, null, null, null, L.r_2.d(192949866, TopBarIcon(1, iconTint), impl), impl,
            ((dirty shr 12) and 0xe) or 0x30000000, 510)
        C0_2.e(onSecondActionClick, null, false, null, null, null, L.r_2.d(1260398241, TopBarIcon(2, iconTint), impl), impl,
            ((dirty shr 15) and 0xe) or 0x30000000, 510)
        // These three calls close the actions row, the trailing slot and the outer bar, in that
        // order.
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
        val color = Color(tint.toULong())
        val content = when (kind) {
            0 -> backButtonContent(color)
            1 -> powerButtonContent(color)
            else -> refreshButtonContent(color)
        }
        return unchecked<(Any?, Any?, Any?) -> Any?>(content)(scope, composer, changed)
    }
}
