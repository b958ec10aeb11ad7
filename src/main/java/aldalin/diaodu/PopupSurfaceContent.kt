/*
 * Builds a popup body inside a ColumnScope by opening one column node by hand and composing
 * everything inside it: an optional title, one item per entry in options, and a closing button.
 * For each option it asks isOptionChecked, picks a corner shape from the option's position, and
 * remembers a click action built by O.b_2. That action is passed into a clickable modifier, and
 * n1_2.a receives it together with the shape, fill, border and an OptionItemContent body. The
 * button's action is a remembered PopupAction over selectedValue, scope, selectedState and
 * onSelect. onItemClick and onItemLongPress go only into each OptionItemContent, while
 * onOptionChange and onSelect go only into the remembered click actions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

class PopupSurfaceContent(
    val title: String,
    val options: List<*>,
    val selectedValue: String,
    val scope: kotlinx.coroutines.CoroutineScope,
    val onSelect: kotlin.jvm.functions.Function0,
    val isOptionChecked: kotlin.jvm.functions.Function1,
    val onOptionChange: kotlin.jvm.functions.Function1,
    val argbTint: Int,
    val selectedState: androidx.compose.runtime.MutableState,
    val onItemClick: kotlin.jvm.functions.Function1,
    val onItemLongPress: kotlin.jvm.functions.Function1,
) : kotlin.jvm.functions.Function3 {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        o as androidx.compose.foundation.layout.ColumnScope
        val composer = o1 as androidx.compose.runtime.Composer
        val changed = (o2 as Number).toInt()
        // With 0x10 set, 0x01 clear and the composer skipping, the whole column is left as it was.
        // Otherwise the node, the title, every option and the button are all composed again.
        if ((changed and 0x11) == 0x10 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
            (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
        } else {
            androidx.compose.runtime.t_2.a
            val modifierCompanion = androidx.compose.ui.Modifier.Companion
            val padding = 6f
            // The column modifier is u.b_2.p with 6 and 6 on Modifier, then x_2.q with a value
            // that x_2.n reads from the composer.
            val columnModifier = androidx.compose.foundation.x_2.q(
                u.b_2.p(modifierCompanion, padding, padding),
                androidx.compose.foundation.x_2.n(composer)
            )
            // u.r_2.a builds the column's measure policy from the u.h_2.g(3f) arrangement and the
            // c_2.m alignment.
            val arrangement = u.h_2.g(3f)
            val columnPolicy = u.r_2.a(arrangement, androidx.compose.ui.c_2.m, composer, 6)
            val hashCode = androidx.compose.runtime.s_2.t(composer).hashCode()
            val composerImpl = composer as androidx.compose.runtime.ComposerImpl
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = androidx.compose.ui.a_2.c(composer, columnModifier)
            val constructor = androidx.compose.ui.node.p_2.b
            // Starts a reusable node, creates it only while inserting and otherwise reuses the
            // existing one, then sets policy, locals, key hash and modifier. Its endNode comes
            // after the button, so the title, options and button all become children of this node.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer, columnPolicy)
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer, localMap)
            androidx.compose.runtime.s_2.w(composer, hashCode, androidx.compose.ui.node.p_2.g)
            androidx.compose.runtime.s_2.z(composer, androidx.compose.ui.node.p_2.h)
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer, materialized)
            // The title's replace group is opened and closed whether or not the title is shown, so
            // the groups after it keep the same place whichever way the s_2.x1 test goes.
            composerImpl.startReplaceGroup(1699791510)
            if (!kotlin.text.s_2.x1(
                    title
                )
            ) {
                // The title is padded by u.b_2.p with 8 and 2 on a full-width modifier. Its colour
                // is field q of the consumed w_2 passed through C.b with 0.68, and it uses the n
                // style of the consumed G1_2.
                val titleModifier = u.b_2.p(u.v0_2.c(modifierCompanion, 1.0f), 8f, 2f)
                val titleColor = androidx.compose.ui.graphics.C.b(
                    0.68f,
                    (composerImpl.consume(
                        androidx.compose.material3.y_2.b
                    ) as androidx.compose.material3.w_2).q
                )
                val titleStyle = (composerImpl.consume(
                    androidx.compose.material3.I1_2.b
                ) as androidx.compose.material3.G1_2).n
                androidx.compose.material3.A1_2.b(
                    title,
                    titleModifier,
                    titleColor,
                    0L,
                    l0.q_2.h,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    titleStyle,
                    composer,
                    1572912,
                    0,
                    131000
                )
            }
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(1699811307)
            val options = options
            val it = options.iterator()
            // i is the option's position, read by the shape choice below, and it moves to i2 only
            // at the end of the loop body.
            var i = 0
            while (it.hasNext()) {
                val next = it.next()
                val i2 = i + 1
                if (i < 0) {
                    G2.t_2.q0()
                    throw NullPointerException()
                }
                val isOptionChecked = this.isOptionChecked.invoke(next) as Boolean
                // Outer corners are rounder than the ones between neighbouring options.
                val shape: androidx.compose.foundation.shape.RoundedCornerShape
                // With three options, index 0 gets 12 on the top corners and 8 on the bottom,
                // index 1 gets 8 all round, and index 2 gets 8 on top and 12 below if
                // G2.t_2.k0(options) returns 2. The size test runs first, so a lone option gets 12
                // on every corner instead of the first-item shape.
                if (options.size == 1) {
                    shape = x.e_2.a(12f)
                } else if (i == 0) {
                    x.e_2.a
                    shape = androidx.compose.foundation.shape.RoundedCornerShape(x.b_2(12f), x.b_2(12f), x.b_2(8f), x.b_2(8f))
                } else if (i == G2.t_2.k0(
                        options
                    )
                ) {
                    x.e_2.a
                    shape = androidx.compose.foundation.shape.RoundedCornerShape(x.b_2(8f), x.b_2(8f), x.b_2(12f), x.b_2(12f))
                } else {
                    shape = x.e_2.a(8f)
                }
                // The option's modifier fills the width and is passed with the chosen shape to
                // l_2.a, so the clickable area and the surface below share one shape.
                val modifier = androidx.compose.ui.draw.l_2.a(
                    u.v0_2.c(
                        androidx.compose.ui.Modifier.Companion,
                        1.0f
                    ), shape
                )
                composerImpl.startReplaceGroup(
                    -1224400529
                )
                // The click action is rebuilt when selectedValue, scope, onSelect, onOptionChange
                // or this option changes, or when the slot still holds l_2.b. Otherwise the stored
                // lambda is reused across recompositions.
                val invalid = composerImpl.changed(selectedValue) or composerImpl.changedInstance(scope) or composerImpl.changed(onSelect) or
                    composerImpl.changed(onOptionChange) or composerImpl.changedInstance(next)
                var rememberedValue = composerImpl.rememberedValue()
                if (invalid || rememberedValue === androidx.compose.runtime.l_2.b) {
                    rememberedValue = O.b_2(
                        onOptionChange,
                        next,
                        selectedValue,
                        scope,
                        selectedState,
                        onSelect
                    )
                    composerImpl.updateRememberedValue(
                        rememberedValue
                    )
                }
                val onClick = rememberedValue as kotlin.jvm.functions.Function0
                composerImpl.endReplaceGroup()
                // x_2.j receives both the checked flag and the remembered onClick, so each
                // option's modifier carries its own state and its own action.
                val clickableModifier = androidx.compose.foundation.x_2.j(
                    modifier,
                    isOptionChecked,
                    null,
                    onClick,
                    14
                )
                composerImpl.startReplaceGroup(
                    1699840816
                )
                val tint: Long
                // Checked options take fill and border from argbTint through H0.a_2.f, with 10 for
                // the fill and 28 for the border. Unchecked ones use C.b on w_2 fields r at 0.42
                // and A at 0.35. Each branch sits in its own replace group, so the consume calls
                // that happen only when an option is unchecked are kept inside it.
                if (isOptionChecked) {
                    tint = androidx.compose.ui.graphics.O_2.c(
                        H0.a_2.f(
                            argbTint,
                            10
                        )
                    )
                } else {
                    androidx.compose.runtime.t_2.a
                    tint = androidx.compose.ui.graphics.C.b(
                        0.42f,
                        (composerImpl.consume(
                            androidx.compose.material3.y_2.b
                        ) as androidx.compose.material3.w_2).r
                    )
                }
                composerImpl.endReplaceGroup()
                val borderWidth = 1f
                composerImpl.startReplaceGroup(
                    1699852217
                )
                val border: Long
                if (isOptionChecked) {
                    border = androidx.compose.ui.graphics.O_2.c(
                        H0.a_2.f(
                            argbTint,
                            28
                        )
                    )
                } else {
                    androidx.compose.runtime.t_2.a
                    border = androidx.compose.ui.graphics.C.b(
                        0.35f,
                        (composerImpl.consume(
                            androidx.compose.material3.y_2.b
                        ) as androidx.compose.material3.w_2).A
                    )
                }
                composerImpl.endReplaceGroup()
                // n1_2.a receives the clickable modifier, the shape, the fill, zero for the next
                // two numeric parameters, and a border that x_2.a builds from width 1 and the
                // border colour. Its body is an OptionItemContent holding the checked flag, the
                // option and both item callbacks.
                androidx.compose.material3.n1_2.a(
                    clickableModifier,
                    shape,
                    tint,
                    0.0f,
                    0.0f,
                    androidx.compose.foundation.x_2.a(
                        borderWidth,
                        border
                    ),
                    L.r_2.d(-1153227773, OptionItemContent(isOptionChecked, onItemClick, next, onItemLongPress), composer),
                    composer,
                    12582912,
                    56
                )
                i = i2
            }
            composerImpl.endReplaceGroup()
            // The button is placed by a HorizontalAlignElement over c_2.o, which sets its own
            // position across the column.
            val u_t = androidx.compose.foundation.layout.HorizontalAlignElement(
                androidx.compose.ui.c_2.o
            )
            composerImpl.startReplaceGroup(
                -1224400529
            )
            // Only selectedValue, scope and onSelect decide whether this PopupAction is rebuilt. A
            // change to selectedState or argbTint alone leaves the stored action in place.
            var changed2 = composerImpl.changed(
                selectedValue
            )
            changed2 = changed2 or composerImpl.changedInstance(scope)
            changed2 = changed2 or composerImpl.changed(onSelect)
            var rememberedValue2 = composerImpl.rememberedValue()
            if (changed2 || rememberedValue2 === androidx.compose.runtime.l_2.b) {
                rememberedValue2 = PopupAction(
                    selectedValue,
                    scope,
                    selectedState,
                    onSelect,
                    3
                )
                composerImpl.updateRememberedValue(
                    rememberedValue2
                )
            }
            val onButtonClick = rememberedValue2 as kotlin.jvm.functions.Function0
            composerImpl.endReplaceGroup()
            // C0_2.e gets the remembered action, the alignment modifier and a TintedContent body
            // made from argbTint with tag 0.
            androidx.compose.material3.C0_2.e(
                onButtonClick,
                u_t,
                false,
                null,
                null,
                null,
                L.r_2.d(-1438335746, TintedContent(argbTint, 0), composer),
                composer,
                805306368,
                508
            )
            // Closes the column node opened before the title, after the last option and the button
            // are composed.
            composerImpl.endNode()
            androidx.compose.runtime.t_2.a
        }
        return Unit
    }
}
