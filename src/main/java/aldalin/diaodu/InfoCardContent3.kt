/*
 * Supplies two column-scoped composable bodies from one Function3 class, chosen by which
 * constructor built the instance. The first constructor sets mode 0 and stores MutableState and
 * State<String> holders; invoke then calls TitledItem with a cached toggle callback and, while the
 * expanded state is true, adds four summary lines. The second sets mode 1 and stores a Context and
 * four callbacks in the same fields; invoke then reads resource strings, an icon and a fixed text,
 * and emits two hand-built row layout nodes, each holding two StyledButton calls. Both branches
 * may skip to the group end, and both return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.A1_2
import androidx.compose.material3.Typography
import androidx.compose.material3.LocalTypography
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import standin.callComposable
import androidx.compose.material3.W_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State

/**
 * Compose calls invoke with a ColumnScope, a Composer and a boxed Int of change flags. Every field
 * is a val set at construction, so one instance always takes the same branch and reads current
 * values from the holders it stores.
 */
class InfoCardContent3 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * This is 0 from the first constructor and 1 from the second; invoke sends any value other
     * than 0 to the mode 1 branch.
     */
    val mode: Int
    val accent: Int
    val textColor: Color
    val labelColor: Color
    /**
     * Typed Any so that both constructors can share it: it holds a MutableState<Boolean> in mode 0
     * and a Context in mode 1. invoke casts it back according to mode, so a holder of the wrong
     * kind fails with ClassCastException.
     */
    val dialogExpanded: Any
    /**
     * In mode 0 this field and the next three hold State<String> holders that are read on every
     * drawn pass. In mode 1 they hold the openUrl, openQqGroupLink, openDataCard and openTipAuthor
     * callbacks, in that order.
     */
    val moduleSummary: Any
    val deviceSummary: Any
    val primaryUserSide: Any
    val secondaryUserSide: Any

    /**
     * Builds the mode 0 instance. The state holders are kept rather than their values, so invoke
     * reads whatever they contain at the time of each pass.
     */
    constructor(
        accent: Int,
        textColor: Color,
        labelColor: Color,
        dialogExpanded: MutableState<Boolean>,
        moduleSummary: State<String>,
        deviceSummary: State<String>,
        primaryUserSide: State<String>,
        secondaryUserSide: State<String>
    ) {
        this.mode = 0
        this.accent = accent
        this.textColor = textColor
        this.labelColor = labelColor
        this.dialogExpanded = dialogExpanded
        this.moduleSummary = moduleSummary
        this.deviceSummary = deviceSummary
        this.primaryUserSide = primaryUserSide
        this.secondaryUserSide = secondaryUserSide
    }

    /**
     * Builds the mode 1 instance. Its parameter order differs from the other constructor, with
     * accent fourth, so positional calls must follow this order.
     */
    constructor(
        context: Context,
        textColor: Color,
        labelColor: Color,
        accent: Int,
        openUrl: () -> Unit,
        openQqGroupLink: () -> Unit,
        openDataCard: () -> Unit,
        openTipAuthor: () -> Unit
    ) {
        this.mode = 1
        this.dialogExpanded = context
        this.textColor = textColor
        this.labelColor = labelColor
        this.accent = accent
        this.moduleSummary = openUrl
        this.deviceSummary = openQqGroupLink
        this.primaryUserSide = openDataCard
        this.secondaryUserSide = openTipAuthor
    }

    /**
     * Both branches return Unit. The arguments are cast unchecked, so anything other than a
     * ComposerImpl and a Number fails with ClassCastException.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (this.mode) {
            0 -> {
                val scope = scopeArg as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as Composer
                // Worked example for the test below: changed = 16 gives 16 and 17 = 16, so the
                // body is skipped when skipping is true. changed = 17 gives 17, so the card is
                // drawn.
                val changed = (changedArg as Number).toInt()
                val expandedState = this.dialogExpanded as MutableState<Boolean>
                // The body is replaced by skipToGroupEnd() only when the masked flags equal 16 and skipping
                // returns true. Otherwise the card is drawn.
                if ((changed and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val expanded = expandedState.value as Boolean
                    // The state is read again here. While it is true the label is the first of the
                    // two strings, otherwise the second. TitledItem receives both this label and
                    // the flag read just above.
                    val label = if (expandedState.value as Boolean) "\u6536\u8d77" else "\u5c55\u5f00"
                    val impl = composer as ComposerImpl
                    // The toggle is cached between startReplaceGroup and endReplaceGroup(). Only when
                    // rememberedValue() returns Composer.Companion.Empty is a new StateUpdateAction built and
                    // stored with updateRememberedValue, so later passes reuse the stored callback. The open
                    // and close calls must stay paired around this lookup.
                    impl.startReplaceGroup(5004770)
                    var remembered = impl.rememberedValue()
                    if (remembered === androidx.compose.runtime.Composer.Companion.Empty) {
                        // The StateUpdateAction is built from expandedState itself, not from its
                        // current value, so the cached callback stays tied to the same holder. It
                        // must be callable as () -> Unit for the cast below to succeed.
                        remembered = StateUpdateAction(expandedState, 24)
                        impl.updateRememberedValue(remembered)
                    }
                    val onToggle = remembered as () -> Unit
                    impl.endReplaceGroup()
                    // TitledItem gets the title and subtitle strings, the accent, the flag, the
                    // label and the cached callback. It is run through callComposable with this
                    // composer.
                    callComposable(impl) { TitledItem(
                        "\u8bbe\u5907\u4e0e\u6a21\u5757\u8be6\u60c5",
                        "\u70b9\u51fb\u67e5\u770b\u578b\u53f7\u3001\u7248\u672c\u3001\u5185\u6838\u7b49\u8be6\u7ec6\u4fe1\u606f",
                        this.accent,
                        expanded,
                        label,
                        onToggle
                    ) }
                    // Expanded details: four summary lines separated by spacers
                    if (expandedState.value as Boolean) {
                        // When the state is false nothing below runs, so only the TitledItem is
                        // emitted. The height values add up to 12 + 8 + 8 + 8 = 36 dp across the
                        // four u.b_2.d calls.
                        val modifier = androidx.compose.ui.Modifier.Companion
                        u.b_2.d(impl, modifier.height(12f.dp))
                        // Each summary holder is cast to State<*> and its value to String, so a
                        // non-String value throws here.
                        A1_2.b(
                            (this.moduleSummary as State<*>).value as String,
                            null,
                            this.textColor,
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
                            impl,
                            0,
                            0,
                            262138
                        )
                        // One 8 dp gap value is shared by the three remaining u.b_2.d calls, so
                        // changing it changes all three.
                        val gap = 8f
                        u.b_2.d(impl, modifier.height(gap.dp))
                        A1_2.b(
                            (this.deviceSummary as State<*>).value as String,
                            null,
                            this.textColor,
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
                            impl,
                            0,
                            0,
                            262138
                        )
                        u.b_2.d(impl, modifier.height(gap.dp))
                        // The first two lines get textColor and the last two get labelColor.
                        A1_2.b(
                            (this.primaryUserSide as State<*>).value as String,
                            null,
                            this.labelColor,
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
                            impl,
                            0,
                            0,
                            262138
                        )
                        u.b_2.d(impl, modifier.height(gap.dp))
                        val value = (this.secondaryUserSide as State<*>).value as String
                        // Only the fourth line passes a style: bodySmall, taken from
                        // LocalTypography on this composer. Its call also ends with a different
                        // final argument than the three calls above.
                        val style = (impl.consume(LocalTypography) as Typography).bodySmall
                        A1_2.b(
                            value,
                            null,
                            this.labelColor,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            style,
                            impl,
                            0,
                            0,
                            131066
                        )
                    }
                }
                return Unit
            }
            else -> {
                val scope = scopeArg as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as Composer
                // This is a var because the block below may add bits to it before the skip test.
                var changed = (changedArg as Number).toInt()
                val context = this.dialogExpanded as Context
                // When neither bit of 6 is set, the flags are filled in from changed(scope): 4 when it
                // returns true, 2 otherwise. The skip test below relies on these bits being
                // present.
                if ((changed and 6) == 0) {
                    // Worked example: changed = 16 has no bits of 6 set, so it becomes 20 when
                    // changed(scope) is true and 18 otherwise. 18 and 19 = 18 allows the skip,
                    // while 20 and 19 = 16 forces the body to run.
                    changed = changed or if ((composer as ComposerImpl).changed(scope)) 4 else 2
                }
                // The body is replaced by skipToGroupEnd() only when the masked flags equal 18 and skipping
                // returns true.
                if ((changed and 19) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // All three resource strings in this branch come from the Context stored in
                    // dialogExpanded, so they resolve against that context's resources.
                    val string = context.getString(R.string.info_module_desc)
                    val typographyLocal = LocalTypography
                    val impl = composer as ComposerImpl
                    // The title uses headlineMedium from LocalTypography with a bold weight at
                    // full width. The typography local is consumed again for each text rather than
                    // cached.
                    val titleStyle = (impl.consume(typographyLocal) as Typography).headlineMedium
                    val weight = androidx.compose.ui.text.font.FontWeight.Bold
                    val modifier = androidx.compose.ui.Modifier.Companion
                    val titleModifier = modifier.fillMaxWidth(1.0f)
                    val titleAlign = androidx.compose.ui.text.style.TextAlign(3)
                    A1_2.b(
                        string, titleModifier, this.textColor, 0L, weight, 0L, titleAlign, 0L, 0, false, 0,
                        0, titleStyle, composer, 1572912, 0, 129976
                    )
                    // The label follows the title's pattern but uses labelColor and bodyMedium,
                    // with no weight.
                    val string2 = context.getString(R.string.info_module_label)
                    val labelStyle = (impl.consume(typographyLocal) as Typography).bodyMedium
                    val labelModifier = modifier.fillMaxWidth(1.0f)
                    val labelAlign = androidx.compose.ui.text.style.TextAlign(3)
                    A1_2.b(
                        string2, labelModifier, this.labelColor, 0L, null, 0L, labelAlign, 0L, 0, false, 0,
                        0, labelStyle, composer, 48, 0, 130040
                    )
                    // The same 16 dp value is used for each gap between the label, the icon, the
                    // fixed text and the first button row.
                    val sectionGap = 16f
                    u.b_2.d(composer, modifier.height(sectionGap.dp))
                    val painter = callComposable(composer) { androidx.compose.ui.res.painterResource(2131165490) }
                    val string3 = context.getString(R.string.qq_group)
                    val tint = Color.Unspecified
                    // The icon is 72 dp and is centred horizontally by the HorizontalAlignElement
                    // chained after the size. Its tint is Color.Unspecified and its description is
                    // the qq_group resource string.
                    val iconModifier = modifier.size(72f.dp)
                    W_2.a(
                        painter,
                        string3,
                        iconModifier.then(androidx.compose.foundation.layout.HorizontalAlignElement(androidx.compose.ui.Alignment.Companion.CenterHorizontally)),
                        tint,
                        composer,
                        3080,
                        0
                    )
                    u.b_2.d(composer, modifier.height(sectionGap.dp))
                    val aboutStyle = (impl.consume(typographyLocal) as Typography).bodyMedium
                    val aboutModifier = modifier.fillMaxWidth(1.0f)
                    val aboutAlign = androidx.compose.ui.text.style.TextAlign(3)
                    // Unlike the other texts in this branch, this one is a literal in code rather
                    // than a resource read through the context.
                    A1_2.b(
                        "开发者：示例作者（酷安示例用户）\n用户端用于登录、调试、同步授权、管理配置，并与慕容调度模块协同工作。",
                        aboutModifier,
                        this.textColor,
                        0L,
                        null,
                        0L,
                        aboutAlign,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        aboutStyle,
                        composer,
                        54,
                        0,
                        130040
                    )
                    u.b_2.d(composer, modifier.height(sectionGap.dp))

                    // First row of link buttons, emitted as an inline layout node
                    val rowGap = 8f
                    // Each button row is a layout node emitted by hand. The node is opened with
                    // startReusableNode(), then createNode(nodeFactory) or useNode() runs depending on
                    // impl.inserting. Next come the policy, locals, key hash, update and modifier setters.
                    // The buttons follow, and endNode() closes the node. The buttons must stay between
                    // startReusableNode() and endNode() to land inside this row.
                    val arrangement = Arrangement.spacedBy(rowGap.dp)
                    val rowModifier = modifier.fillMaxWidth(1.0f)
                    // In mode 1 these two fields hold the openUrl and openQqGroupLink callbacks
                    // from the second constructor. The first button is wired to openUrl and the
                    // second to openQqGroupLink.
                    val onCoolapk = this.moduleSummary as () -> Unit
                    val onQqGroup = this.deviceSummary as () -> Unit
                    val rowAlignment = androidx.compose.ui.Alignment.Companion.Top
                    // The measure policy, key hash, local map and materialized modifier are all
                    // taken from the composer before the node opens, then handed to the setters
                    // below.
                    val measurePolicy = callComposable(composer) { rowMeasurePolicy(arrangement, rowAlignment) }
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = composer.materialize(rowModifier)
                    // nodeFactory is used only when impl.inserting is true; otherwise useNode()
                    // keeps the node from the earlier pass.
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    // The setters are applied through s_2 with the values gathered above.
                    // nodeUpdate is null, so no extra update block is passed.
                    val setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
                    androidx.compose.runtime.s_2.D(setPolicy, composer, measurePolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
                    androidx.compose.runtime.s_2.D(setLocals, composer, localMap)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                    androidx.compose.runtime.s_2.w(composer, keyHash, setKeyHash)
                    val nodeUpdate = null
                    androidx.compose.runtime.s_2.z(composer, nodeUpdate)
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
                    androidx.compose.runtime.s_2.D(setModifier, composer, materialized)
                    // Both buttons get a modifier built the same way from u.s0_2.a(modifier,
                    // 1.0f), and both get the shared accent.
                    val coolapkModifier = u.s0_2.a(modifier, 1.0f)
                    callComposable(composer) { StyledButton("\u9177\u5b89", this.accent, coolapkModifier, onClick = onCoolapk) }
                    callComposable(composer) { StyledButton("QQ \u7fa4", this.accent, u.s0_2.a(modifier, 1.0f), onClick = onQqGroup) }
                    impl.endNode()
                    // This gap separates the two rows and uses the same 8 dp value as the spacing
                    // inside each row.
                    u.b_2.d(composer, modifier.height(rowGap.dp))

                    // Second row of link buttons
                    val arrangement2 = Arrangement.spacedBy(rowGap.dp)
                    val rowModifier2 = modifier.fillMaxWidth(1.0f)
                    // openDataCard and openTipAuthor reach the two buttons here through
                    // primaryUserSide and secondaryUserSide.
                    val onDataCard = this.primaryUserSide as () -> Unit
                    val onTipAuthor = this.secondaryUserSide as () -> Unit
                    val measurePolicy2 = callComposable(composer) { rowMeasurePolicy(arrangement2, rowAlignment) }
                    val keyHash2 = composer.compositeKeyHashCode.hashCode()
                    val localMap2 = impl.currentCompositionLocalMap
                    val materialized2 = composer.materialize(rowModifier2)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.s_2.D(setPolicy, composer, measurePolicy2)
                    androidx.compose.runtime.s_2.D(setLocals, composer, localMap2)
                    androidx.compose.runtime.s_2.w(composer, keyHash2, setKeyHash)
                    androidx.compose.runtime.s_2.z(composer, nodeUpdate)
                    androidx.compose.runtime.s_2.D(setModifier, composer, materialized2)
                    val dataCardModifier = u.s0_2.a(modifier, 1.0f)
                    callComposable(composer) { StyledButton("\u6d41\u91cf\u5361", this.accent, dataCardModifier, onClick = onDataCard) }
                    callComposable(composer) { StyledButton("\u6253\u8d4f\u4f5c\u8005", this.accent, u.s0_2.a(modifier, 1.0f), onClick = onTipAuthor) }
                    // Closing this node ends the branch; no gap follows the second row.
                    impl.endNode()
                }
                return Unit
            }
        }
    }
}
