/*
 * Builds one settings row by calling the Compose runtime directly on the composer. The row node
 * holds a weighted column with the title and summary, plus a box with the mode chip and, only when
 * requested, a SelectionPopup. The openPicker state is the only link between chip and popup: the
 * chip callback writes "__global__", the popup is composed only while that string is stored, and
 * dismissing or selecting writes null. Selecting also passes the chosen option to
 * viewModel.setGlobalMode. Callbacks survive across compositions in remembered slots, and every
 * node and group must be closed in the reverse of the order it was opened.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import androidx.compose.ui.materialize
import checks.ArgumentChecks
import composeutil.StringUtils
import font.Weight
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.LayoutFunctions
import layout.RowPolicies
import layout.Sizing
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import standin.callComposable

/**
 * Draws the "全局模式" row, with a weighted title and summary column on the left and a mode selector
 * with its popup on the right. The two variant branches build the same layout. They differ only in
 * the startReplaceGroup key placed around the popup.
 */
class GlobalModeSectionLambda(
    @JvmField val titleColor: Long,
    @JvmField val valueColor: Long,
    @JvmField val summary: State<*>,
    @JvmField val accentColor: Int,
    @JvmField val modeOptions: List<*>,
    @JvmField val viewModel: AppStrategyViewModel,
    @JvmField val selectedMode: State<*>,
    @JvmField val openPicker: MutableState<String?>,
    @JvmField val variant: Int,
) : (Any?, Any?) -> Any? {

    /**
     * composerArg must be the Composer and changed a Number holding flags, or the casts throw
     * ClassCastException. The result is always Unit.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        // Only 0 selects the first branch. Every other value, negative ones included, takes the
        // else branch.
        val selectedVariant = variant
        // Composer.Empty is what rememberedValue() returns for a slot with nothing stored yet, so
        // each identity check against empty below means that slot is being filled for the first
        // time.
        val empty = androidx.compose.runtime.Composer.Empty
        // centerAlignment holds Alignment.TopStart, and that is the value later handed to
        // BoxPolicies.boxPolicy for the right-hand box.
        val centerAlignment = androidx.compose.ui.Alignment.TopStart
        val startAlignment = androidx.compose.ui.Alignment.Start
        // The lambdas below capture these locals, so a stored callback keeps the openPicker and
        // viewModel instances it was built with until it is rebuilt.
        val picker = openPicker
        val mode = selectedMode
        val model = viewModel
        val summaryState = summary
        val verticalCenter = androidx.compose.ui.Alignment.CenterVertically
        when (selectedVariant) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                // When the low two bits of changed equal 2 and skipping returns true, only skipToGroupEnd() runs
                // and nothing below is drawn. For example, changed = 6 gives 6 and 3 = 2.
                if (((changed as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                    (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
                } else {
                    val modifierCompanion = androidx.compose.ui.Modifier.Companion
                    // The row is full width, padded with 14 and 12 through
                    // LayoutFunctions.padding, and its policy is built from spaceBetween and
                    // Alignment.CenterVertically.
                    val rowModifier = LayoutFunctions.padding(Sizing.fillWidth(modifierCompanion, 1.0f), 14, 12)
                    val rowArrangement = Arrangements.spaceBetween
                    val rowPolicy = RowPolicies.rowPolicy(rowArrangement, verticalCenter, composer, 54)
                    // The key hash and composition locals are read before startReusableNode, then
                    // written into the created or reused node by the setter calls after it.
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val impl = composer as androidx.compose.runtime.ComposerImpl
                    val rowLocals = impl.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    val nodeConstructor = androidx.compose.ui.node.p_2.b
                    // Each startReusableNode here is closed by a later endNode(), in reverse order: the
                    // column closes before the box opens, then the box and the row close together at the
                    // end.
                    impl.startReusableNode()
                    // Exactly one of createNode with the node constructor or useNode runs, depending on
                    // inserting. The setters after it run in both cases.
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor)
                    } else {
                        impl.useNode()
                    }
                    // The same values in setMeasurePolicy, setLocals, setKeyHash, reuseNode and
                    // setModifier are reused for the column and the box. Each node therefore
                    // receives its policy, locals, key hash and modifier in this same order.
                    val setMeasurePolicy = androidx.compose.ui.node.p_2.f
                    androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, rowPolicy)
                    val setLocals = androidx.compose.ui.node.p_2.e
                    androidx.compose.runtime.s_2.D(setLocals, composer, rowLocals)
                    val setKeyHash = androidx.compose.ui.node.p_2.g
                    androidx.compose.runtime.s_2.w(composer, rowKeyHash, setKeyHash)
                    val reuseNode = androidx.compose.ui.node.p_2.h
                    androidx.compose.runtime.s_2.z(composer, reuseNode)
                    val setModifier = androidx.compose.ui.node.p_2.d
                    androidx.compose.runtime.s_2.D(setModifier, composer, rowMaterialized)
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero")
                    }
                    // left column: title and summary
                    val weight = LayoutWeightElement(1.0f, true)
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, startAlignment, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = impl.currentCompositionLocalMap
                    // The column's modifier is just the weight element, materialized against the
                    // composer in the same way as the row modifier.
                    val columnMaterialized = composer.materialize(weight)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, columnPolicy)
                    androidx.compose.runtime.s_2.D(setLocals, composer, columnLocals)
                    StringUtils.setKeyHashAndReuse(columnKeyHash, composer, setKeyHash, composer, reuseNode)
                    androidx.compose.runtime.s_2.D(setModifier, composer, columnMaterialized)
                    // The title is the fixed text "全局模式", drawn with titleColor and titleWeight.
                    // Its style is read from the typography local through consume, as is the
                    // summary style below.
                    val titleWeight = Weight.titleWeight
                    val typographyLocal = androidx.compose.material3.I1_2.b
                    val titleStyle = (impl.consume(typographyLocal) as androidx.compose.material3.G1_2).i
                    androidx.compose.material3.A1_2.b("全局模式", null, titleColor, 0L, titleWeight, 0L, null, 0L,
                            0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002)
                    // summaryState.value must be a String. A null or non-String value makes this
                    // cast throw during composition.
                    val summaryText = summaryState.value as String
                    val summaryStyle = (impl.consume(typographyLocal) as androidx.compose.material3.G1_2).l
                    androidx.compose.material3.A1_2.b(summaryText, null, valueColor, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                            summaryStyle, composer, 0, 24960, 110586)
                    impl.endNode()
                    // right box: mode selector and its popup
                    val boxPolicy = BoxPolicies.boxPolicy(centerAlignment, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = impl.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(modifierCompanion)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, boxPolicy)
                    androidx.compose.runtime.s_2.D(setLocals, composer, boxLocals)
                    StringUtils.setKeyHashAndReuse(boxKeyHash, composer, setKeyHash, composer, reuseNode)
                    androidx.compose.runtime.s_2.D(setModifier, composer, boxMaterialized)
                    // mode.value must be a String. The result of modeLabel becomes the chip label,
                    // so a new selectedMode value changes the chip on the next composition.
                    val label = modeLabel(mode.value as String)
                    impl.startReplaceGroup(5004770)
                    // A new callback is built and handed to updateRememberedValue only when rememberedValue()
                    // returns the empty marker. Any other returned value is cast and used as is.
                    var openAction = impl.rememberedValue()
                    val pickerState = picker
                    if (openAction === empty) {
                        // Writing "__global__" is what opens the popup. The check below compares
                        // openPicker against this same literal, so the two strings must stay
                        // identical.
                        openAction = { pickerState.value = "__global__" }
                        impl.updateRememberedValue(openAction)
                    }
                    val onOpen = openAction as Function0<*>
                    impl.endReplaceGroup()
                    val accent = accentColor
                    // The chip receives the label, accentColor, true, the plain Modifier and
                    // onOpen. In this code, onOpen is the only path that sets openPicker to
                    // "__global__".
                    callComposable(composer) { TextChip(label, accent, true, Modifier, onOpen as () -> Unit) }
                    // This startReplaceGroup is matched by the first endReplaceGroup() after the if block, so
                    // the group closes whether or not the popup is drawn.
                    impl.startReplaceGroup(-1464170812)
                    // Trace: if openPicker holds null or any string other than "__global__", the
                    // popup is skipped and group -1464170812 stays empty. After onOpen runs, the
                    // next composition finds "__global__" and composes SelectionPopup.
                    if ((pickerState.value as String?) == "__global__") {
                        impl.startReplaceGroup(1849434622)
                        var labelAction = impl.rememberedValue()
                        if (labelAction === empty) {
                            // ValueMapper(13) is created once and passed to SelectionPopup as the
                            // label function for modeOptions.
                            labelAction = ValueMapper(13)
                            impl.updateRememberedValue(labelAction)
                        }
                        val optionLabel = labelAction as Function1<*, *>
                        impl.endReplaceGroup()
                        impl.startReplaceGroup(5004770)
                        var dismissAction = impl.rememberedValue()
                        if (dismissAction === empty) {
                            // Setting null makes the check above false, which drops the popup on
                            // the next composition.
                            dismissAction = { pickerState.value = null }
                            impl.updateRememberedValue(dismissAction)
                        }
                        val onDismiss = dismissAction as Function0<*>
                        impl.endReplaceGroup()
                        impl.startReplaceGroup(-1633490746)
                        // Unlike the other callbacks, this one is also rebuilt when changedInstance(model)
                        // returns true. A different view model then gets a new callback instead of
                        // the stored one.
                        val modelChanged = impl.changedInstance(model)
                        var selectAction = impl.rememberedValue()
                        if (modelChanged || selectAction === empty) {
                            // setGlobalMode receives the option cast to String before openPicker
                            // is cleared. A non-String option therefore throws before the popup
                            // state is reset.
                            selectAction = { option: Any? ->
                                model.setGlobalMode(option as String)
                                pickerState.value = null
                            }
                            impl.updateRememberedValue(selectAction)
                        }
                        val onSelect = selectAction as Function1<*, *>
                        impl.endReplaceGroup()
                        callComposable(composer) {
                            // The popup is titled "选择全局模式", aligned with Alignment.TopEnd and
                            // given modeOptions as is. It is composed inside the box, after the
                            // chip.
                            SelectionPopup("选择全局模式", accent, modeOptions, optionLabel as (Any?) -> String, alignment = androidx.compose.ui.Alignment.TopEnd,
                                onDismiss = onDismiss as () -> Unit, onSelect = onSelect as (Any?) -> Unit)
                        }
                    }
                    // These close in reverse order: endReplaceGroup() for the popup group, then endNode() for
                    // the box and endNode() for the row. Dropping or reordering one leaves the
                    // nesting unbalanced.
                    impl.endReplaceGroup()
                    impl.endNode()
                    impl.endNode()
                }
            }
            else -> {
                // This mirrors branch 0 except for the arguments 17, 14, 18 and 1 and the startReplaceGroup
                // key around the popup. A layout change has to be made in both branches.
                val composer = composerArg as androidx.compose.runtime.Composer
                // Same skip rule as branch 0. For example, changed = 3 gives 3 and 3 = 3, so this
                // branch always draws.
                if (((changed as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                    (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
                } else {
                    val modifierCompanion = androidx.compose.ui.Modifier.Companion
                    val rowModifier = LayoutFunctions.padding(Sizing.fillWidth(modifierCompanion, 1.0f), 14, 12)
                    val rowArrangement = Arrangements.spaceBetween
                    val rowPolicy = RowPolicies.rowPolicy(rowArrangement, verticalCenter, composer, 54)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val impl = composer as androidx.compose.runtime.ComposerImpl
                    val rowLocals = impl.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    val nodeConstructor = androidx.compose.ui.node.p_2.b
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.p_2.f
                    androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, rowPolicy)
                    val setLocals = androidx.compose.ui.node.p_2.e
                    androidx.compose.runtime.s_2.D(setLocals, composer, rowLocals)
                    val setKeyHash = androidx.compose.ui.node.p_2.g
                    androidx.compose.runtime.s_2.w(composer, rowKeyHash, setKeyHash)
                    val reuseNode = androidx.compose.ui.node.p_2.h
                    androidx.compose.runtime.s_2.z(composer, reuseNode)
                    val setModifier = androidx.compose.ui.node.p_2.d
                    androidx.compose.runtime.s_2.D(setModifier, composer, rowMaterialized)
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero")
                    }
                    // left column: title and summary
                    val weight = LayoutWeightElement(1.0f, true)
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, startAlignment, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = impl.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(weight)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, columnPolicy)
                    androidx.compose.runtime.s_2.D(setLocals, composer, columnLocals)
                    StringUtils.setKeyHashAndReuse(columnKeyHash, composer, setKeyHash, composer, reuseNode)
                    androidx.compose.runtime.s_2.D(setModifier, composer, columnMaterialized)
                    val titleWeight = Weight.titleWeight
                    val typographyLocal = androidx.compose.material3.I1_2.b
                    val titleStyle = (impl.consume(typographyLocal) as androidx.compose.material3.G1_2).i
                    androidx.compose.material3.A1_2.b("全局模式", null, titleColor, 0L, titleWeight, 0L, null, 0L,
                            0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002)
                    val summaryText = summaryState.value as String
                    val summaryStyle = (impl.consume(typographyLocal) as androidx.compose.material3.G1_2).l
                    androidx.compose.material3.A1_2.b(summaryText, null, valueColor, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                            summaryStyle, composer, 0, 24960, 110586)
                    impl.endNode()
                    // right box: mode selector and its popup
                    val boxPolicy = BoxPolicies.boxPolicy(centerAlignment, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = impl.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(modifierCompanion)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, boxPolicy)
                    androidx.compose.runtime.s_2.D(setLocals, composer, boxLocals)
                    StringUtils.setKeyHashAndReuse(boxKeyHash, composer, setKeyHash, composer, reuseNode)
                    androidx.compose.runtime.s_2.D(setModifier, composer, boxMaterialized)
                    // As in branch 0, mode.value must be a String for the cast before modeLabel.
                    val label = modeLabel(mode.value as String)
                    impl.startReplaceGroup(5004770)
                    var openAction = impl.rememberedValue()
                    val pickerState = picker
                    if (openAction === empty) {
                        openAction = { pickerState.value = "__global__" }
                        impl.updateRememberedValue(openAction)
                    }
                    val onOpen = openAction as Function0<*>
                    impl.endReplaceGroup()
                    val accent = accentColor
                    callComposable(composer) { TextChip(label, accent, true, Modifier, onOpen as () -> Unit) }
                    // This branch wraps the popup in group key -833119059 instead of -1464170812,
                    // so the two variants store their popup groups under different keys.
                    impl.startReplaceGroup(-833119059)
                    if ((pickerState.value as String?) == "__global__") {
                        impl.startReplaceGroup(1849434622)
                        var labelAction = impl.rememberedValue()
                        if (labelAction === empty) {
                            // Branch 0 passes 13 here and this branch passes 14. This is the one
                            // argument that differs between the two variants' popup callbacks.
                            labelAction = ValueMapper(14)
                            impl.updateRememberedValue(labelAction)
                        }
                        val optionLabel = labelAction as Function1<*, *>
                        impl.endReplaceGroup()
                        impl.startReplaceGroup(5004770)
                        var dismissAction = impl.rememberedValue()
                        if (dismissAction === empty) {
                            dismissAction = { pickerState.value = null }
                            impl.updateRememberedValue(dismissAction)
                        }
                        val onDismiss = dismissAction as Function0<*>
                        impl.endReplaceGroup()
                        impl.startReplaceGroup(-1633490746)
                        // Same rebuild rule as branch 0: when changedInstance reports a different
                        // view model, the stored select callback is replaced.
                        val modelChanged = impl.changedInstance(model)
                        var selectAction = impl.rememberedValue()
                        if (modelChanged || selectAction === empty) {
                            selectAction = { option: Any? ->
                                model.setGlobalMode(option as String)
                                pickerState.value = null
                            }
                            impl.updateRememberedValue(selectAction)
                        }
                        val onSelect = selectAction as Function1<*, *>
                        impl.endReplaceGroup()
                        callComposable(composer) {
                            SelectionPopup("选择全局模式", accent, modeOptions, optionLabel as (Any?) -> String, alignment = androidx.compose.ui.Alignment.TopEnd,
                                onDismiss = onDismiss as () -> Unit, onSelect = onSelect as (Any?) -> Unit)
                        }
                    }
                    // The closing order matches branch 0: popup group, then box node, then row
                    // node.
                    impl.endReplaceGroup()
                    impl.endNode()
                    impl.endNode()
                }
            }
        }
        // Unit is returned for both variants and for the skip path.
        return Unit
    }
}
