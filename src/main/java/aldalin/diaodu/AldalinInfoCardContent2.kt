/*
 * Renders the body of a collapsible card section inside a ColumnScope: a header with a toggle and,
 * while expanded, a spacer followed by one of three bodies chosen from the state fields. Each
 * non-skipped call reads headerValue, expanded, loading, cardKeys and loadError afresh. The toggle
 * callback and the two per-card callbacks are built once through rememberedValue and
 * updateRememberedValue and then reused, so they stay bound to the same state objects. Every
 * startReplaceGroup and startReusableNode opened in a branch is closed in that same branch, in
 * reverse order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import composeutil.StringUtils
import layout.Arrangements
import androidx.compose.foundation.layout.ColumnScope
import layout.ColumnPolicies
import layout.LayoutFunctions
import layout.RowPolicies
import layout.Sizing
import org.json.JSONObject
import stateutil.StateFlags
import androidx.compose.ui.text.style.TextAlign

/**
 * Implements a three-argument function so it can be called with the scope, the Composer and the
 * changed flags. The constructor only copies its arguments into the fields below.
 */
class AldalinInfoCardContent2(
    accentColor: Int,
    mutedColor: Long,
    headerValue: androidx.compose.runtime.MutableState,
    expanded: androidx.compose.runtime.MutableState,
    loading: androidx.compose.runtime.MutableState,
    cardKeys: androidx.compose.runtime.MutableState,
    loadError: androidx.compose.runtime.MutableState,
    primaryActionState: androidx.compose.runtime.MutableState,
    secondaryActionState: androidx.compose.runtime.MutableState,
) : (Any?, Any?, Any?) -> Any? {
    @JvmField val accentColor: Int = accentColor
    @JvmField val mutedColor: Long = mutedColor
    /**
     * Stored as read-only State although a MutableState is passed in. headerValue, loading,
     * cardKeys and loadError are only read here, while expanded and the two action states keep
     * their MutableState type.
     */
    @JvmField val headerValue: androidx.compose.runtime.State = headerValue
    @JvmField val expanded: androidx.compose.runtime.MutableState = expanded
    @JvmField val loading: androidx.compose.runtime.State = loading
    @JvmField val cardKeys: androidx.compose.runtime.State = cardKeys
    @JvmField val loadError: androidx.compose.runtime.State = loadError
    @JvmField val primaryActionState: androidx.compose.runtime.MutableState = primaryActionState
    @JvmField val secondaryActionState: androidx.compose.runtime.MutableState = secondaryActionState

    /**
     * The casts require o to be a ColumnScope, o1 a ComposerImpl and o2 a Number, or a
     * ClassCastException is thrown. Unit is returned on both the skip path and the drawing path.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val scope = o as ColumnScope
        val composer = o1 as androidx.compose.runtime.Composer
        val changed = (o2 as Number).toInt()
        // Skips only when bit 0 of changed is clear, bit 4 is set and the composer reports
        // skipping. For example, changed = 16 gives 16 and 0x11 = 16 and may skip, while changed =
        // 17 gives 17 and always draws.
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
            (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
        } else {
            val header = headerValue.value as String
            val expandedState = expanded
            val expandedFlag = StateFlags.isOn(expandedState)
            // expandedFlag comes from StateFlags.isOn, while toggleText reads expandedState.value
            // directly: true picks "收起" and false picks "展开".
            val toggleText = if (expandedState.value as Boolean) "收起" else "展开"
            val impl = composer as androidx.compose.runtime.ComposerImpl
            impl.startReplaceGroup(5004770)
            // The toggle callback is built from expandedState and 29 only when rememberedValue()
            // returns the value held in empty. Later compositions reuse the stored instance.
            var toggleAction = impl.rememberedValue()
            val empty = androidx.compose.runtime.l_2.b
            if (toggleAction === empty) {
                toggleAction = StringUtils2(expandedState, 29)
                impl.updateRememberedValue(toggleAction)
            }
            val onToggle = toggleAction as Function0<*>
            impl.endReplaceGroup()
            // Drawn before the expanded check, so the header and its toggle remain in every
            // non-skipped composition, collapsed or not.
            CollapsibleHeader("我的卡密", header, accentColor, expandedFlag, toggleText, onToggle, impl, 196614)
            if (expandedState.value as Boolean) {
                val modifierCompanion = androidx.compose.ui.Modifier.Companion
                LayoutFunctions.spacer(impl, Sizing.height(modifierCompanion, 12))
                // Loading takes priority over the list. While loading.value is true, cardKeys and
                // loadError are not read at all.
                if (loading.value as Boolean) {
                    // loading indicator row
                    impl.startReplaceGroup(-233036212)
                    val rowModifier = Sizing.fillWidth(modifierCompanion, 1.0f)
                    val rowArrangement = Arrangements.center
                    val rowPolicy = RowPolicies.rowPolicy(rowArrangement, androidx.compose.ui.c_2.k, impl, 6)
                    val keyHash = impl.compositeKeyHashCode.hashCode()
                    val locals = impl.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.a_2.c(impl, rowModifier)
                    val nodeConstructor = androidx.compose.ui.node.p_2.b
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, impl, rowPolicy)
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, impl, locals)
                    androidx.compose.runtime.s_2.w(impl, keyHash, androidx.compose.ui.node.p_2.g)
                    androidx.compose.runtime.s_2.z(impl, androidx.compose.ui.node.p_2.h)
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, impl, materialized)
                    androidx.compose.material3.A0_2.a(null, androidx.compose.ui.graphics.O_2.c(accentColor), 0.0f, 0L, 0, 0.0f,
                            impl, 0, 61)
                    // endNode closes the row opened by startReusableNode, then endReplaceGroup
                    // closes group -233036212. Swapping them unbalances the nesting.
                    impl.endNode()
                    impl.endReplaceGroup()
                } else {
                    val keys = cardKeys
                    // An empty cardKeys list shows a single text in place of cards. Which text
                    // depends only on loadError: null gives "暂时没有卡密记录", and any non-null string
                    // gives "卡密列表暂不可用".
                    if ((keys.value as List<*>).isEmpty()) {
                        impl.startReplaceGroup(-232638916)
                        val message = if ((loadError.value as String?) == null) "暂时没有卡密记录" else "卡密列表暂不可用"
                        val messageModifier = Sizing.fillWidth(modifierCompanion, 1.0f)
                        val alignment = TextAlign(3)
                        androidx.compose.material3.A1_2.b(message, messageModifier, mutedColor, 0L, null, 0L, alignment, 0L, 0,
                                false, 0, 0, null, impl, 48, 0, 261112)
                        impl.endReplaceGroup()
                    } else {
                        // one card per entry in the list
                        impl.startReplaceGroup(-232232103)
                        // Cards are stacked with spacedBy(10). The column node and the inner group
                        // -1707020032 wrap the whole loop, so every card becomes a child of one
                        // column.
                        val spacing = Arrangements.spacedBy(10)
                        val columnPolicy = ColumnPolicies.columnPolicy(spacing, androidx.compose.ui.c_2.m, impl, 6)
                        val keyHash = impl.compositeKeyHashCode.hashCode()
                        val locals = impl.currentCompositionLocalMap
                        val materialized = androidx.compose.ui.a_2.c(impl, modifierCompanion)
                        val nodeConstructor = androidx.compose.ui.node.p_2.b
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor)
                        } else {
                            impl.useNode()
                        }
                        androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, impl, columnPolicy)
                        androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, impl, locals)
                        androidx.compose.runtime.s_2.w(impl, keyHash, androidx.compose.ui.node.p_2.g)
                        androidx.compose.runtime.s_2.z(impl, androidx.compose.ui.node.p_2.h)
                        androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, impl, materialized)
                        impl.startReplaceGroup(-1707020032)
                        @Suppress("UNCHECKED_CAST")
                        for (item in keys.value as List<JSONObject>) {
                            impl.startReplaceGroup(5004770)
                            var firstAction = impl.rememberedValue()
                            if (firstAction === empty) {
                                firstAction = StateCallback(primaryActionState, 21)
                                impl.updateRememberedValue(firstAction)
                            }
                            val onFirst = firstAction as Function1<*, *>
                            // secondAction comes from StringUtils.endAndRemember with 5004770 and
                            // is tested against empty the same way as firstAction.
                            var secondAction = StringUtils.endAndRemember(impl, false, 5004770)
                            if (secondAction === empty) {
                                secondAction = StateCallback(secondaryActionState, 22)
                                impl.updateRememberedValue(secondAction)
                            }
                            val onSecond = secondAction as Function1<*, *>
                            impl.endReplaceGroup()
                            CardKeyCard(item, accentColor, onFirst, onSecond, impl, 3456)
                        }
                        // Closing order is the loop group, then the column node, then group
                        // -232232103.
                        impl.endReplaceGroup()
                        impl.endNode()
                        impl.endReplaceGroup()
                    }
                }
            }
        }
        return Unit
    }
}
