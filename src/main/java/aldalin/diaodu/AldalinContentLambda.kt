/*
 * Builds the Compose UI for three different screens from one function object, and the constructor
 * used picks the screen. Each secondary constructor fixes caseId and stores its arguments in the
 * shared fields, whose types depend on the case: Boolean states and a LogsViewModel for case 0, an
 * OfficialTunerOverview state and click handlers for case 1, and a title string with three
 * handlers for case 2. The composer calls invoke with a scope, the Composer and a changed bitmask;
 * invoke may skip, and otherwise emits layout nodes directly. Each node is opened with
 * startReusableNode, created or reused, configured, filled with children and closed with endNode,
 * while callbacks are cached with rememberedValue inside replace groups so they survive
 * recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import app.cpufreq.InfoCard
import app.cpufreq.showInfoCard
import standin.callComposable

/**
 * Composable content shared by several cards and popups; [caseId] selects the body:
 * 0 renders the log option toggles, 1 the official tuner switch popup and 2 the sync mode popup.
 */
class AldalinContentLambda private constructor(
    val caseId: Int,
    val state: Any?,
    val index: Int,
    val callbackA: Any?,
    val target: Any?,
    val callbackB: Any?,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Case 2 constructor: the title string goes into state and the three handlers into callbackA,
     * target and callbackB, which case 2 emits in that order. The primary constructor is private
     * and only these three constructors call it, so caseId is always 0, 1 or 2, and the else
     * branch of invoke runs only for objects built here.
     */
    constructor(
        index: Int,
        callbackA: () -> Unit,
        target: () -> Unit,
        callbackB: () -> Unit,
        state: String,
    ) : this(2, state, index, callbackA, target, callbackB)

    /**
     * Case 1 constructor. The parameter order differs from the field order: the second argument is
     * the no-argument handler stored in target, while the two single-argument handlers go to
     * callbackA and callbackB. The state must hold an OfficialTunerOverview, because invoke casts
     * its value to that type at every read.
     */
    constructor(
        index: Int,
        target: () -> Unit,
        callbackA: (Any?) -> Unit,
        callbackB: (Any?) -> Unit,
        state: androidx.compose.runtime.MutableState<Any?>,
    ) : this(1, state, index, callbackA, target, callbackB)

    /**
     * Case 0 constructor: state and callbackA are writable states that the first two toggles write
     * directly, target is the model behind the third toggle's action, and callbackB is a read-only
     * State whose value drives that third toggle. invoke casts all three state values to Boolean,
     * so a value of any other type throws ClassCastException.
     */
    constructor(
        index: Int,
        state: androidx.compose.runtime.MutableState<Any?>,
        callbackA: androidx.compose.runtime.MutableState<Any?>,
        target: LogsViewModel,
        callbackB: androidx.compose.runtime.State<Any?>,
    ) : this(0, state, index, callbackA, target, callbackB)

    /**
     * Takes the column scope, the Composer and the changed flags as untyped arguments, casts them
     * in every branch and always returns Unit. All branches follow one pattern: get a layout
     * policy, the current composite key hash and the composition locals, materialize the modifier,
     * open a reusable node, create it when inserting or reuse it otherwise, push policy, locals,
     * key hash and modifier into it through the p_2 fields, emit the children, then endNode. Each
     * startReusableNode must pair with exactly one endNode, in nesting order, or the slot table
     * falls out of step.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // rememberedValue returns Composer.Empty when nothing has been stored yet at the current
        // slot. Comparing against it by identity separates the first composition from one that
        // already holds a cached callback.
        val empty = androidx.compose.runtime.Composer.Empty
        val rowAlignment = androidx.compose.ui.Alignment.Top
        val columnAlignment = androidx.compose.ui.Alignment.Start
        when (caseId) {
            0 -> {
                val scope = scopeArg as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as androidx.compose.runtime.Composer
                // Worked example of the test below: changed 16 gives 16 and 17 = 16, so the body
                // is skipped when the composer also reports skipping. Changed 17 gives 17, and
                // changed 0 gives 0, so in those cases the body always runs.
                val changed = (changedArg as Number).toInt()

                // Skip recomposition when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }

                // This 8 dp gap is used for the outer arrangement and for the arrangements of both
                // inner nodes in this branch. Case 1 declares its own 8f, so changing this value
                // affects only case 0.
                val spacing = 8f
                val arrangement = Arrangement.spacedBy(spacing.dp)

                // These casts repeat the case 0 constructor's parameter types. They hold only
                // because that constructor is the only one that sets caseId to 0.
                val dynamicState = state as androidx.compose.runtime.MutableState<Any?>
                val autoScrollState = callbackA as androidx.compose.runtime.MutableState<Any?>
                val model = target as LogsViewModel
                val debugState = callbackB as androidx.compose.runtime.State<Any?>

                val baseModifier = androidx.compose.ui.Modifier.Companion
                // The outer node's policy uses the 8 dp spaced arrangement and Alignment.Start. It
                // contains two inner nodes: the first holds two children, one each for the 动态更新
                // and 自动滚动 toggles, and the second holds only the 调试模式 toggle.
                val rowPolicy = u.r_2.a(arrangement, columnAlignment, composer, 6)
                // The key hash, the composition-local map and the materialized modifier are read
                // before startReusableNode and pushed into the node right after it is created or
                // reused. Every later node repeats these three reads for its own position.
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                val compositionRef = composerImpl.currentCompositionLocalMap
                // materialize resolves composed modifier elements against the current composer
                // before the node receives the modifier.
                val rowModifier = composer.materialize(baseModifier)

                // The same node factory, and the same p_2 fields read below, serve every node in
                // this branch. Only the policy, locals, key hash and modifier differ from node to
                // node.
                val nodeFactory = androidx.compose.ui.node.p_2.b
                composerImpl.startReusableNode()

                // On first composition at this spot the node is created from nodeFactory. On
                // recomposition the existing node is reused, and only the updates below touch it.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }

                val setMeasurePolicy = androidx.compose.ui.node.p_2.f
                // Every node in this class receives its values in this order: policy, composition
                // locals, key hash, modifier node, then modifier. s_2.D takes the field, the
                // composer and the value, the key hash goes through s_2.w, and s_2.z runs between
                // the hash and the modifier.
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, rowPolicy)
                val setCompositionLocals = androidx.compose.ui.node.p_2.e
                androidx.compose.runtime.s_2.D(setCompositionLocals, composer, compositionRef)
                val setCompositeKeyHash = androidx.compose.ui.node.p_2.g
                androidx.compose.runtime.s_2.w(composer, hashCode, setCompositeKeyHash)

                val setModifierNode = androidx.compose.ui.node.p_2.h
                androidx.compose.runtime.s_2.z(composer, setModifierNode)
                val setModifier = androidx.compose.ui.node.p_2.d
                androidx.compose.runtime.s_2.D(setModifier, composer, rowModifier)

                // First inner node: full width, 8 dp spacing, and Alignment.CenterVertically for
                // its children.
                val weightModifier = baseModifier.fillMaxWidth(1.0F)
                val columnArrangement = Arrangement.spacedBy(spacing.dp)
                val toggleRowAlignment = androidx.compose.ui.Alignment.CenterVertically
                val columnPolicy = u.q0_2.a(columnArrangement, toggleRowAlignment, composer, 54)
                val hashCode1 = composer.compositeKeyHashCode.hashCode()
                val compositionRef1 = composerImpl.currentCompositionLocalMap
                val columnModifier = composer.materialize(weightModifier)

                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }

                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, columnPolicy)
                androidx.compose.runtime.s_2.D(setCompositionLocals, composer, compositionRef1)
                // A0.l_2.w receives the key hash, the composer twice, and both the hash and
                // modifier-node fields. The outermost node passes these same fields to s_2.w and
                // s_2.z separately.
                A0.l_2.w(hashCode1, composer, setCompositeKeyHash, composer, setModifierNode)
                androidx.compose.runtime.s_2.D(setModifier, composer, columnModifier)

                // Each child of the first inner node gets the modifier from u.s0_2.a on Modifier
                // with 1.0 and the policy from u.l_2.d with TopStart and false, so both children
                // have identical layout inputs.
                val spacerWeight = u.s0_2.a(baseModifier, 1.0F)
                val boxAlignment = androidx.compose.ui.Alignment.TopStart
                val centerAlignment = u.l_2.d(boxAlignment, false)
                val hashCode2 = composer.compositeKeyHashCode.hashCode()
                val compositionRef2 = composerImpl.currentCompositionLocalMap
                val boxModifier = composer.materialize(spacerWeight)

                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }

                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, centerAlignment)
                androidx.compose.runtime.s_2.D(setCompositionLocals, composer, compositionRef2)
                A0.l_2.w(hashCode2, composer, setCompositeKeyHash, composer, setModifierNode)
                androidx.compose.runtime.s_2.D(setModifier, composer, boxModifier)

                // The cast makes a non-Boolean value throw. Reading value during composition also
                // subscribes this scope, so a later write to dynamicState recomposes it.
                val dynamicValue = dynamicState.value as Boolean
                val dynamicWeight = baseModifier.fillMaxWidth(1.0F)
                val dynamicColor = androidx.compose.material3.I1_2.b
                val composerImpl2 = composer as androidx.compose.runtime.ComposerImpl
                // The label style is field l of the composition local I1_2.b. The lookup is
                // repeated for each toggle, so all three toggles read the same source.
                val labelStyle = (composerImpl2.consume(dynamicColor) as androidx.compose.material3.G1_2).l
                // Each toggle gets its own PaddingValues with 14 dp horizontal and 10 dp vertical
                // padding, which gives 14, 10, 14 and 10 dp for start, top, end and bottom.
                val horizontalPadding = 14f
                val verticalPadding = 10f
                val paddingValues =
                    PaddingValues(horizontalPadding.dp, verticalPadding.dp, horizontalPadding.dp, verticalPadding.dp)

                // This setter is remembered without keys. It is built once on first composition
                // and then reused, and it keeps the dynamicState instance it captured at that
                // time.
                composerImpl.startReplaceGroup(5004770)
                var rememberedDynamic: Any? = composerImpl.rememberedValue()
                if (rememberedDynamic === empty) {
                    rememberedDynamic = { value: Any? -> dynamicState.value = value }
                    composerImpl.updateRememberedValue(rememberedDynamic)
                }

                val onDynamicChange = rememberedDynamic as (Any?) -> Unit
                composerImpl.endReplaceGroup()

                // ToggleRow receives the label, the current Boolean, index, a full-width modifier,
                // the style, the padding and the remembered setter. It runs through callComposable
                // with this composer, so its groups nest inside the open child node.
                callComposable(composer) { ToggleRow(
                    "动态更新",
                    dynamicValue,
                    index,
                    dynamicWeight,
                    labelStyle,
                    paddingValues,
                    onDynamicChange
                ) }

                // Closes the first child. The second toggle then opens a sibling node with a
                // freshly read key hash and freshly read locals.
                composerImpl.endNode()

                val scrollModifier = u.s0_2.a(baseModifier, 1.0F)
                val boxPolicy2 = u.l_2.d(boxAlignment, false)
                val hashCode3 = composer.compositeKeyHashCode.hashCode()
                val compositionRef3 = composerImpl.currentCompositionLocalMap
                val scrollModifier2 = composer.materialize(scrollModifier)

                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }

                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, boxPolicy2)
                androidx.compose.runtime.s_2.D(setCompositionLocals, composer, compositionRef3)
                A0.l_2.w(hashCode3, composer, setCompositeKeyHash, composer, setModifierNode)
                androidx.compose.runtime.s_2.D(setModifier, composer, scrollModifier2)

                // The second toggle mirrors the first but uses autoScrollState: its value must be
                // Boolean, and it gets the same full-width modifier, label style and 14/10 dp
                // padding.
                val autoScrollValue = autoScrollState.value as Boolean
                val autoScrollWeight = baseModifier.fillMaxWidth(1.0F)
                val labelStyle2 = (composerImpl2.consume(dynamicColor) as androidx.compose.material3.G1_2).l
                val paddingValues2 =
                    PaddingValues(horizontalPadding.dp, verticalPadding.dp, horizontalPadding.dp, verticalPadding.dp)

                // This group uses the same key, 5004770, as the first toggle's group. The two are
                // siblings at different slot positions, so their remembered setters stay separate.
                composerImpl.startReplaceGroup(5004770)
                var rememberedAutoScroll: Any? = composerImpl.rememberedValue()
                if (rememberedAutoScroll === empty) {
                    rememberedAutoScroll = { value: Any? -> autoScrollState.value = value }
                    composerImpl.updateRememberedValue(rememberedAutoScroll)
                }

                val onAutoScrollChange = rememberedAutoScroll as (Any?) -> Unit
                composerImpl.endReplaceGroup()

                callComposable(composer) { ToggleRow(
                    "自动滚动",
                    autoScrollValue,
                    index,
                    autoScrollWeight,
                    labelStyle2,
                    paddingValues2,
                    onAutoScrollChange
                ) }

                // Closes the second child and then the first inner node. The debug node opens next
                // as their sibling under the outer node.
                composerImpl.endNode()
                composerImpl.endNode()

                val debugWeight = baseModifier.fillMaxWidth(1.0F)
                // The second inner node has the same policy inputs as the first: full width, 8 dp
                // spacing and vertical centering. It holds a single child, so the 调试模式 toggle sits
                // alone inside it.
                val debugPolicy = u.q0_2.a(Arrangement.spacedBy(spacing.dp), toggleRowAlignment, composer, 54)
                val hashCode4 = composer.compositeKeyHashCode.hashCode()
                val compositionRef4 = composerImpl.currentCompositionLocalMap
                val debugModifier = composer.materialize(debugWeight)

                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }

                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, debugPolicy)
                androidx.compose.runtime.s_2.D(setCompositionLocals, composer, compositionRef4)
                A0.l_2.w(hashCode4, composer, setCompositeKeyHash, composer, setModifierNode)
                androidx.compose.runtime.s_2.D(setModifier, composer, debugModifier)

                val debugSpacer = u.s0_2.a(baseModifier, 1.0F)
                val centerAlignment2 = u.l_2.d(boxAlignment, false)
                val hashCode5 = composer.compositeKeyHashCode.hashCode()
                val compositionRef5 = composerImpl.currentCompositionLocalMap
                val debugSpacer2 = composer.materialize(debugSpacer)

                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }

                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, centerAlignment2)
                androidx.compose.runtime.s_2.D(setCompositionLocals, composer, compositionRef5)
                A0.l_2.w(hashCode5, composer, setCompositeKeyHash, composer, setModifierNode)
                androidx.compose.runtime.s_2.D(setModifier, composer, debugSpacer2)

                // debugState is read-only here, and the toggle's callback never writes it. The
                // displayed Boolean changes only when whatever backs that State updates.
                val debugValue = debugState.value as Boolean
                val debugWeight2 = baseModifier.fillMaxWidth(1.0F)
                val labelStyle3 = (composerImpl2.consume(dynamicColor) as androidx.compose.material3.G1_2).l
                val paddingValues3 =
                    PaddingValues(horizontalPadding.dp, verticalPadding.dp, horizontalPadding.dp, verticalPadding.dp)

                composerImpl.startReplaceGroup(5004770)
                // Unlike the two setters above, this callback is keyed on the model.
                // changedInstance is true when a different LogsViewModel instance arrives, and
                // then the DebugModeAction built from that model and 1 replaces the cached one.
                val modelChanged = composerImpl.changedInstance(model)
                var rememberedDebug: Any? = composerImpl.rememberedValue()
                if (modelChanged || rememberedDebug === empty) {
                    rememberedDebug = DebugModeAction(model, 1)
                    composerImpl.updateRememberedValue(rememberedDebug)
                }

                val onDebugChange = rememberedDebug as (Any?) -> Unit
                composerImpl.endReplaceGroup()

                callComposable(composer) { ToggleRow(
                    "调试模式",
                    debugValue,
                    index,
                    debugWeight2,
                    labelStyle3,
                    paddingValues3,
                    onDebugChange
                ) }

                composerImpl.endNode()
                composerImpl.endNode()
                // These three endNode calls close the debug child, the second inner node and the
                // outer node, which balances the six nodes this branch opens.
                composerImpl.endNode()
                return Unit
            }

            1 -> {
                val scope = scopeArg as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()

                // Same skip test as case 0: only changed values whose masked result equals 16 can
                // skip.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }

                val baseModifier = androidx.compose.ui.Modifier.Companion
                // The outer node takes the full width with 20 dp of padding on every side, and its
                // policy uses Arrangement.Top with Alignment.Start.
                val fillModifier = baseModifier.fillMaxWidth(1.0F).padding(20f.dp)

                // The state must hold an OfficialTunerOverview. Its value is cast again at each of
                // the three reads below, and because each read happens during composition, writing
                // a new overview to the state recomposes this content.
                val stateValue = state as androidx.compose.runtime.MutableState<Any?>
                val onComponentClick = callbackA as (Any?) -> Unit
                val onSecondaryClick = target as () -> Unit
                val onPickClick = callbackB as (Any?) -> Unit

                val arrangementSecond = Arrangement.Top
                val rowPolicy = u.r_2.a(arrangementSecond, columnAlignment, composer, 0)
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                val compositionRef = composerImpl.currentCompositionLocalMap
                val fillModifier2 = composer.materialize(fillModifier)

                val nodeFactory = androidx.compose.ui.node.p_2.b
                composerImpl.startReusableNode()

                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }

                val setMeasurePolicy = androidx.compose.ui.node.p_2.f
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, rowPolicy)
                val setCompositionLocals = androidx.compose.ui.node.p_2.e
                androidx.compose.runtime.s_2.D(setCompositionLocals, composer, compositionRef)
                val setCompositeKeyHash = androidx.compose.ui.node.p_2.g
                androidx.compose.runtime.s_2.w(composer, hashCode, setCompositeKeyHash)

                val setModifierNode = androidx.compose.ui.node.p_2.h
                androidx.compose.runtime.s_2.z(composer, setModifierNode)
                val setModifier = androidx.compose.ui.node.p_2.d
                androidx.compose.runtime.s_2.D(setModifier, composer, fillModifier2)

                // The heading 官调开关 is passed with style g from C0_2.i(composer), bold weight and
                // field q of C0_2.h(composer). The remaining arguments are zero, null or false,
                // plus fixed flag values.
                val titleStyle = androidx.compose.material3.C0_2.i(composer).g
                val titleWeight = androidx.compose.ui.text.font.FontWeight.Bold

                androidx.compose.material3.A1_2.b(
                    "官调开关",
                    null,
                    androidx.compose.material3.C0_2.h(composer).q,
                    0L,
                    titleWeight,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    titleStyle,
                    composer,
                    1572870,
                    0,
                    131002,
                )

                val spacerTop = 8f
                u.b_2.d(composer, baseModifier.height(spacerTop.dp))

                // vendorLabel and subtitle come from separate reads of the same state. Both use
                // the same q value, passed through C.b with 0.78 for the label and 0.68 for the
                // subtitle, and they take styles k and l.
                val vendorLabel = (stateValue.value as OfficialTunerOverview).vendorLabel
                val subtitleStyle = androidx.compose.material3.C0_2.i(composer).k

                androidx.compose.material3.A1_2.b(
                    vendorLabel,
                    null,
                    androidx.compose.ui.graphics.C.b(0.78F, androidx.compose.material3.C0_2.h(composer).q),
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    subtitleStyle,
                    composer,
                    0,
                    0,
                    131066,
                )

                u.b_2.d(composer, baseModifier.height(6f.dp))

                val subtitle = (stateValue.value as OfficialTunerOverview).subtitle
                val bodyStyle = androidx.compose.material3.C0_2.i(composer).l

                androidx.compose.material3.A1_2.b(
                    subtitle,
                    null,
                    androidx.compose.ui.graphics.C.b(0.68F, androidx.compose.material3.C0_2.h(composer).q),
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
                    131066,
                )

                // Vertical gaps in this branch are 8 dp after the heading, 6 dp after the vendor
                // label, 16 dp after the subtitle and 18 dp before the action node.
                u.b_2.d(composer, baseModifier.height(16f.dp))

                if (!(1.0f > 0.0)) {
                    androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
                }

                // The item list node gets LayoutWeightElement with weight 1.0 and fill false,
                // combined by x_2.q with a value built from the composer. Its children are spaced
                // 10 dp apart.
                val columnModifier =
                    androidx.compose.foundation.x_2.q(
                        androidx.compose.foundation.layout.LayoutWeightElement(1.0F, false),
                        androidx.compose.foundation.x_2.n(composer),
                    )

                val columnPolicy = u.r_2.a(Arrangement.spacedBy(10f.dp), columnAlignment, composer, 6)
                val hashCode1 = composer.compositeKeyHashCode.hashCode()
                val compositionRef1 = composerImpl.currentCompositionLocalMap
                val columnModifier2 = composer.materialize(columnModifier)

                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }

                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, columnPolicy)
                androidx.compose.runtime.s_2.D(setCompositionLocals, composer, compositionRef1)
                A0.l_2.w(hashCode1, composer, setCompositeKeyHash, composer, setModifierNode)
                androidx.compose.runtime.s_2.D(setModifier, composer, columnModifier2)
                // This outer replace group wraps the loop, so a changing number of entries stays
                // inside one group. Inside it, entries are matched by position, not by key.
                composerImpl.startReplaceGroup(2015034850)

                for (entry in (stateValue.value as OfficialTunerOverview).items) {
                    // Entries of kind COMPONENT_ENTRY go to InfoCard with a click that forwards
                    // the entry; every other kind goes to showInfoCard with its label, detail,
                    // enabled and available values. The two branches use different group keys, so
                    // when the entry at a position changes kind, the composer replaces that
                    // position's content instead of reusing the other branch's cached callback.
                    if (entry.kind == ComponentKind.COMPONENT_ENTRY) {
                        composerImpl.startReplaceGroup(891209061)
                        composerImpl.startReplaceGroup(-1633490746)

                        // A new onComponentClick, or a different entry instance at this position,
                        // rebuilds the closure. The non-short-circuit `or` always evaluates both
                        // changed checks, which keeps the slots they consume aligned.
                        val entryChanged = composerImpl.changed(onComponentClick) or composerImpl.changedInstance(entry)
                        var rememberedEntry: Any? = composerImpl.rememberedValue()

                        if (entryChanged || rememberedEntry === empty) {
                            // The closure captures this iteration's entry, so each card reports
                            // its own entry to onComponentClick.
                            rememberedEntry = { onComponentClick.invoke(entry) }
                            composerImpl.updateRememberedValue(rememberedEntry)
                        }

                        val onEntryClick = rememberedEntry as () -> Unit
                        composerImpl.endReplaceGroup()

                        // InfoCard receives index, the entry and the cached click. It runs inside
                        // the entry's replace group, so its slots belong to this position.
                        callComposable(composer) { InfoCard(index, entry, onEntryClick) }

                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(891501050)

                        val label = entry.label
                        val detail = entry.detail
                        val enabled = entry.enabled
                        val available = entry.available

                        composerImpl.startReplaceGroup(-1633490746)

                        // The cache is keyed on the MutableState object itself, not on its value,
                        // so writing a new overview alone does not rebuild it. The
                        // TextSelectionBlock built from 12, the entry and the state is cast to a
                        // one-argument function and passed to showInfoCard.
                        val toggleChanged = composerImpl.changed(stateValue) or composerImpl.changedInstance(entry)
                        var rememberedToggle: Any? = composerImpl.rememberedValue()

                        if (toggleChanged || rememberedToggle === empty) {
                            rememberedToggle =
                                androidx.compose.foundation.text.selection.TextSelectionBlock(12, entry, stateValue)
                            composerImpl.updateRememberedValue(rememberedToggle)
                        }

                        val onInfoClick = rememberedToggle as (Any?) -> Unit
                        composerImpl.endReplaceGroup()

                        callComposable(composer) { showInfoCard(
                            index,
                            label,
                            detail,
                            enabled,
                            available,
                            onInfoClick,
                        ) }

                        composerImpl.endReplaceGroup()
                    }
                }

                composerImpl.endReplaceGroup()
                // Ends the loop's group and then the item list node. The action node follows as
                // their sibling inside the outer node.
                composerImpl.endNode()

                val baseModifier2 = androidx.compose.ui.Modifier.Companion
                u.b_2.d(composer, baseModifier2.height(18f.dp))

                val rowWeight = baseModifier2.fillMaxWidth(1.0F)
                // The action node is full width with Arrangement.End and alignment Top, so the two
                // action calls below are packed toward its end.
                val rowArrangement = Arrangement.End
                val rowPolicy2 =
                    u.q0_2.a(rowArrangement, rowAlignment, composer, 6)
                val hashCode2 = composer.compositeKeyHashCode.hashCode()
                val compositionRef2 = composerImpl.currentCompositionLocalMap
                val rowModifier = composer.materialize(rowWeight)
                val nodeFactory2 = androidx.compose.ui.node.p_2.b

                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory2)
                } else {
                    composerImpl.useNode()
                }

                // This node passes the p_2 fields directly instead of through locals, but in the
                // same order: policy, locals, key hash, modifier node, modifier.
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer, rowPolicy2)
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer, compositionRef2)
                androidx.compose.runtime.s_2.w(composer, hashCode2, androidx.compose.ui.node.p_2.g)
                androidx.compose.runtime.s_2.z(composer, androidx.compose.ui.node.p_2.h)
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer, rowModifier)

                // The first action passes onSecondaryClick with ComposeSlot.cancelDim72Button as
                // content. It is followed by u.b_2.d with an 8 dp width modifier.
                androidx.compose.material3.C0_2.e(
                    onSecondaryClick,
                    null,
                    false,
                    null,
                    null,
                    null,
                    ComposeSlot.cancelDim72Button,
                    composer,
                    805306368,
                    510,
                )

                u.b_2.d(composer, baseModifier2.width(spacerTop.dp))

                composerImpl.startReplaceGroup(-1633490746)
                // The cache is keyed on the handler and the state object. A StateForwardAction
                // built from onPickClick, the state and 1 is cast to a no-argument function and
                // reused until either key changes.
                val pickChanged = composerImpl.changed(onPickClick) or composerImpl.changed(stateValue)
                var rememberedPick: Any? = composerImpl.rememberedValue()

                if (pickChanged || rememberedPick === empty) {
                    rememberedPick = StateForwardAction(onPickClick, stateValue, 1)
                    composerImpl.updateRememberedValue(rememberedPick)
                }

                val onPickAction = rememberedPick as () -> Unit
                composerImpl.endReplaceGroup()

                // The second action's content comes from L.r_2.d with its own key, a
                // TextButtonContent built from index and 9, and the composer.
                androidx.compose.material3.C0_2.e(
                    onPickAction,
                    null,
                    false,
                    null,
                    null,
                    null,
                    L.r_2.d(-30976596, TextButtonContent(index, 9), composer),
                    composer,
                    805306368,
                    510,
                )

                composerImpl.endNode()
                // Closes the action node and then the outer node, which balances the three nodes
                // this branch opens.
                composerImpl.endNode()

                return Unit
            }

            else -> {
                val scope = scopeArg as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()

                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }

                // The outer node gets only 20 dp of padding and, unlike case 1, no fillMaxWidth.
                // The same 20 dp value later sets the gap above the action node.
                val baseModifier = androidx.compose.ui.Modifier.Companion
                val spacerLarge = 20f
                val fillModifier = baseModifier.padding(spacerLarge.dp)

                // In this branch state carries the title string, and callbackA, target and
                // callbackB are plain no-argument handlers. None of them is wrapped or remembered,
                // so each composition passes the instances this object currently holds.
                val titleText = state as String
                val confirmClick = callbackA as () -> Unit
                val cancelClick = target as () -> Unit
                val extraClick = callbackB as () -> Unit

                val arrangementSecond = Arrangement.Top
                // The outer policy uses Arrangement.Top and Alignment.Start with flag 0, as in
                // case 1.
                val rowPolicy = u.r_2.a(arrangementSecond, columnAlignment, composer, 0)
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                val compositionRef = composerImpl.currentCompositionLocalMap
                val fillModifier2 = composer.materialize(fillModifier)

                val nodeFactory = androidx.compose.ui.node.p_2.b
                composerImpl.startReusableNode()

                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }

                val setMeasurePolicy = androidx.compose.ui.node.p_2.f
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, rowPolicy)
                val setCompositionLocals = androidx.compose.ui.node.p_2.e
                androidx.compose.runtime.s_2.D(setCompositionLocals, composer, compositionRef)
                val setCompositeKeyHash = androidx.compose.ui.node.p_2.g
                androidx.compose.runtime.s_2.w(composer, hashCode, setCompositeKeyHash)

                val setModifierNode = androidx.compose.ui.node.p_2.h
                androidx.compose.runtime.s_2.z(composer, setModifierNode)
                val setModifier = androidx.compose.ui.node.p_2.d
                androidx.compose.runtime.s_2.D(setModifier, composer, fillModifier2)

                val titleStyleHolder = androidx.compose.material3.I1_2.b
                val composerImpl2 = composer as androidx.compose.runtime.ComposerImpl
                // The title uses style g from I1_2.b and field q from y_2.b, both read through
                // consume. The fixed explanation below reads the same two locals again, using
                // style k and passing q through C.b with 0.78.
                val titleStyle = (composerImpl2.consume(titleStyleHolder) as androidx.compose.material3.G1_2).g
                val titleWeight = androidx.compose.ui.text.font.FontWeight.Bold
                val titleFontFamily = androidx.compose.material3.y_2.b

                androidx.compose.material3.A1_2.b(
                    titleText,
                    null,
                    (composerImpl2.consume(titleFontFamily) as androidx.compose.material3.w_2).q,
                    0L,
                    titleWeight,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    titleStyle,
                    composer,
                    1572864,
                    0,
                    131002,
                )

                // Vertical gaps are 12 dp below the title and 20 dp below the explanation. Between
                // each pair of actions there is an 8 dp horizontal gap.
                u.b_2.d(composer, baseModifier.height(12f.dp))

                // Fixed explanation of the two sync modes: append mode only adds app rules missing
                // locally, while overwrite mode replaces the current configuration with server
                // content.
                androidx.compose.material3.A1_2.b(
                    "请选择同步方式。追加模式只补本地没有的应用规则，覆盖模式会直接用服务器内容替换当前配置。",
                    null,
                    androidx.compose.ui.graphics.C.b(0.78F, (composerImpl2.consume(titleFontFamily) as androidx.compose.material3.w_2).q),
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (composerImpl2.consume(titleStyleHolder) as androidx.compose.material3.G1_2).k,
                    composer,
                    6,
                    0,
                    131066,
                )

                u.b_2.d(composer, baseModifier.height(spacerLarge.dp))

                val contentWeight = baseModifier.fillMaxWidth(1.0F)
                val contentPolicy =
                    u.q0_2.a(
                        Arrangement.End,
                        rowAlignment,
                        composer,
                        6,
                    )

                val hashCode1 = composer.compositeKeyHashCode.hashCode()
                val compositionRef1 = composerImpl.currentCompositionLocalMap
                // The action node is full width with Arrangement.End and alignment Top, so its
                // three actions are packed toward the end.
                val contentModifier = composer.materialize(contentWeight)

                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }

                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, contentPolicy)
                androidx.compose.runtime.s_2.D(setCompositionLocals, composer, compositionRef1)
                A0.l_2.w(hashCode1, composer, setCompositeKeyHash, composer, setModifierNode)
                androidx.compose.runtime.s_2.D(setModifier, composer, contentModifier)

                // Actions are emitted in the order callbackA, target, callbackB. Their contents
                // are ComposeSlot.cancelMutedButton, ComposeSlot.appendModeButton, and a
                // TextButtonContent built from index and 10 through L.r_2.d.
                androidx.compose.material3.C0_2.e(
                    confirmClick,
                    null,
                    false,
                    null,
                    null,
                    null,
                    ComposeSlot.cancelMutedButton,
                    composer,
                    805306368,
                    510,
                )

                val spacerSmall = 8f
                u.b_2.d(composer, baseModifier.width(spacerSmall.dp))

                androidx.compose.material3.C0_2.e(
                    cancelClick,
                    null,
                    false,
                    null,
                    null,
                    null,
                    ComposeSlot.appendModeButton,
                    composer,
                    805306368,
                    510,
                )

                u.b_2.d(composer, baseModifier.width(spacerSmall.dp))

                androidx.compose.material3.C0_2.e(
                    extraClick,
                    null,
                    false,
                    null,
                    null,
                    null,
                    L.r_2.d(-995880611, TextButtonContent(index, 10), composer),
                    composer,
                    805306368,
                    510,
                )

                composerImpl.endNode()
                // Closes the action node and then the outer node, which balances the two nodes
                // this branch opens.
                composerImpl.endNode()
                return Unit
            }
        }
    }
}
