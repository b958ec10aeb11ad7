/*
 * Composes one screen section from two stored values whose meaning depends on kind. Every branch
 * first applies the same skip test on the low two change bits, then casts content and state to the
 * pair that kind expects. Kind 0 emits one ClickableCard per option, each with a remembered setter
 * that writes into the selection state. Kinds 1, 2 and 3 and the default wrap a tagged
 * ScreenContentLambda in a RuleChipSurface with 24 dp corners. Kind 4 builds a row node by hand
 * that holds a weighted text column and a bordered button. The instance keeps nothing mutable of
 * its own; anything that changes lives in the states and models it was given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import app.rules.ui.RuleChipSurface
import standin.callComposable
import standin.unchecked
import org.json.JSONObject

/**
 * Two-argument composable whose kind picks the section. content and state change type with kind: 0
 * is a List of String with a MutableState selection, 1 is text with a HomeViewModel, 2 is a HomeViewModel
 * with a Context, 3 is text with an () -> Unit action, 4 is an OfficialTunerItem with an action, and any
 * other value is a JSONObject with a MutableState. A mismatched pair fails with ClassCastException at the
 * cast.
 */
class SectionContent : (Any?, Any?) -> Any? {
    /**
     * kind is read only in invoke to choose the branch. styleKey reaches every branch, and in kind
     * 4 it also makes the button's border colour and its body.
     */
    val kind: Int
    val styleKey: Int
    val content: Any?
    val state: Any?

    constructor(styleKey: Int, content: Any?, state: Any?, kind: Int) {
        this.kind = kind
        this.styleKey = styleKey
        this.content = content
        this.state = state
    }

    constructor(content: Any?, styleKey: Int, state: Any?, kind: Int) {
        this.kind = kind
        this.content = content
        this.styleKey = styleKey
        this.state = state
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.Composer
        // Only the low two bits of the flags are kept. Each branch skips to the group end when
        // they equal 0x2 while the composer is skipping; any other value recomposes that branch's
        // whole body.
        val changed = (changedArg as Number).toInt() and 0x3
        val content = content
        val state = state
        when (kind) {
            0 -> {
                if (changed == 0x2 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                    (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
                } else {
                    // Example: options A, B, C with selectedState holding B leave A and C enabled
                    // and disable B, and a null selection enables all three. Every item must be a
                    // String or the cast throws, and an empty list composes nothing.
                    val options = content as List<*>
                    val selectedState = state as androidx.compose.runtime.MutableState<Any?>
                    for (item in options) {
                        val option = item as String
                        val enabled = (selectedState.value as String?) != option
                        val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                        composerImpl.startReplaceGroup(
                            -1633490746
                        )
                        // Each option's setter lives in its own replace group keyed on
                        // selectedState and the option, so a card keeps the same lambda until one
                        // of them changes. Clicking writes the option into selectedState, and the
                        // next composition then disables that card, because enabled compares
                        // against selectedState.value.
                        var changed3 = composerImpl.changed(
                            selectedState
                        )
                        changed3 = changed3 or composerImpl.changed(
                            option
                        )
                        var rememberedValue: Any? = composerImpl.rememberedValue()
                        if (changed3 || rememberedValue === androidx.compose.runtime.Composer.Empty) {
                            rememberedValue = { selectedState.value = option }
                            composerImpl.updateRememberedValue(
                                rememberedValue
                            )
                        }
                        val onClick = rememberedValue as () -> Unit
                        composerImpl.endReplaceGroup()
                        // Each ClickableCard gets the option text, the shared styleKey, a plain
                        // Modifier, its own enabled flag and its own remembered onClick.
                        callComposable(composerImpl) { ClickableCard(
                            option,
                            styleKey,
                            Modifier,
                            enabled,
                            onClick
                        ) }
                    }
                }
            }
            1 -> {
                if (changed == 0x2 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                    (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
                } else {
                    // Kinds 1, 2, 3 and the default branch share this card: shape 24, styleKey
                    // passed to RuleChipSurface, and a ScreenContentLambda body. Each branch uses a different
                    // ScreenContentLambda constructor and tag.
                    val shape = RoundedCornerShape(24.dp)
                    // Kind 1 passes styleKey, the text and the HomeViewModel to
                    // ScreenContentLambda with tag 2, wrapped by L.r_2.d under a key fixed for
                    // this branch.
                    val text = content as String
                    val model = state as HomeViewModel
                    val styleKey = styleKey
                    callComposable(composer) { RuleChipSurface(
                        Modifier,
                        shape,
                        styleKey,
                        0,
                        unchecked(L.r_2.d(
                            2130129606,
                            ScreenContentLambda(
                                styleKey,
                                text,
                                model,
                                2
                            ),
                            composer
                        ))
                    ) }
                }
            }
            2 -> {
                if (changed == 0x2 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                    (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
                } else {
                    // Kind 2 passes styleKey, the HomeViewModel and the Context, in that order,
                    // with tag 3; a swapped content and state fail at the casts above.
                    val shape = RoundedCornerShape(24.dp)
                    val model = content as HomeViewModel
                    val context = state as Context
                    val styleKey = styleKey
                    callComposable(composer) { RuleChipSurface(
                        Modifier,
                        shape,
                        styleKey,
                        0,
                        unchecked(L.r_2.d(
                            -706791498,
                            ScreenContentLambda(
                                styleKey,
                                model,
                                context,
                                3
                            ),
                            composer
                        ))
                    ) }
                }
            }
            3 -> {
                if (changed == 0x2 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                    (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
                } else {
                    // Kind 3 is the only card branch that uses the three-argument
                    // ScreenContentLambda constructor: text, action and styleKey, with no tag.
                    val shape = RoundedCornerShape(24.dp)
                    val text = content as String
                    val action = state as () -> Unit
                    val styleKey = styleKey
                    callComposable(composer) { RuleChipSurface(
                        Modifier,
                        shape,
                        styleKey,
                        0,
                        unchecked(L.r_2.d(
                            45137203,
                            ScreenContentLambda(
                                text,
                                action,
                                styleKey
                            ),
                            composer
                        ))
                    ) }
                }
            }
            4 -> {
                if (changed == 0x2 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                    (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
                } else {
                    // The row fills the width, with 14 dp horizontal and 12 dp vertical padding.
                    // Its children sit 12 dp apart and are centred vertically, and spacing feeds
                    // both the vertical padding and the gap, so changing it moves both.
                    val modifier = androidx.compose.ui.Modifier.Companion.fillMaxWidth(1.0f)
                    val spacing = 12f
                    val rowModifier = modifier.padding(horizontal = 14f.dp, vertical = spacing.dp)
                    val arrangement = Arrangement.spacedBy(spacing.dp)
                    val entry = content as OfficialTunerItem
                    val onClick = state as () -> Unit
                    val rowPolicy = u.q0_2.a(
                        arrangement,
                        androidx.compose.ui.Alignment.CenterVertically,
                        composer,
                        0x36
                    )
                    // The row node gets the current composite key hash, the composition locals and
                    // the materialized modifier. These are set through the p_2 setters only after
                    // the node has been created or reused.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    val localMap = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    val constructor = androidx.compose.ui.node.p_2.b
                    // The row node opens here and closes at the final endNode(). The column nested
                    // inside closes first.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val measurePolicySetter = androidx.compose.ui.node.p_2.f
                    androidx.compose.runtime.s_2.D(measurePolicySetter, composer, rowPolicy)
                    val localMapSetter = androidx.compose.ui.node.p_2.e
                    androidx.compose.runtime.s_2.D(localMapSetter, composer, localMap)
                    val hashSetter = androidx.compose.ui.node.p_2.g
                    androidx.compose.runtime.s_2.w(composer, hashCode, hashSetter)
                    val applier = androidx.compose.ui.node.p_2.h
                    androidx.compose.runtime.s_2.z(composer, applier)
                    val modifierSetter = androidx.compose.ui.node.p_2.d
                    androidx.compose.runtime.s_2.D(modifierSetter, composer, rowMaterialized)
                    if (!(1.0f > 0.0)) {
                        androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill set gives the text column the width the row has left
                    // after its other child, the button, is measured.
                    val weightModifier = androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true)
                    // The column's children sit 4 dp apart and line up at the start edge.
                    val columnPolicy = u.r_2.a(
                        Arrangement.spacedBy(4f.dp),
                        androidx.compose.ui.Alignment.Start,
                        composer,
                        6
                    )
                    val columnHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(weightModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.s_2.D(measurePolicySetter, composer, columnPolicy)
                    androidx.compose.runtime.s_2.D(localMapSetter, composer, columnLocalMap)
                    // The column's hash, setter and applier go through a single A0.l_2.w call,
                    // where the row used separate s_2.w and s_2.z calls.
                    A0.l_2.w(columnHash, composer, hashSetter, composer, applier)
                    androidx.compose.runtime.s_2.D(modifierSetter, composer, columnMaterialized)
                    // The label uses the l style and q colour of the consumed theme objects, drawn
                    // SemiBold. The detail below reuses the I1_2.b key for style o and the same q
                    // colour at 0.72 through C.b.
                    val it = entry.label
                    val it2 = androidx.compose.material3.I1_2.b
                    val titleStyle = (composerImpl.consume(
                        it2
                    ) as androidx.compose.material3.G1_2).l
                    val colorScheme = androidx.compose.material3.y_2.b
                    val titleColor = (composerImpl.consume(
                        colorScheme
                    ) as androidx.compose.material3.w_2).q
                    androidx.compose.material3.A1_2.b(
                        it,
                        null,
                        titleColor,
                        0L,
                        androidx.compose.ui.text.font.FontWeight.SemiBold,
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
                        131002
                    )
                    val it4 = entry.detail
                    val descriptionStyle = (composerImpl.consume(
                        it2
                    ) as androidx.compose.material3.G1_2).o
                    androidx.compose.material3.A1_2.b(
                        it4,
                        null,
                        androidx.compose.ui.graphics.C.b(
                            0.72f,
                            (composerImpl.consume(
                                colorScheme
                            ) as androidx.compose.material3.w_2).q
                        ),
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        descriptionStyle,
                        composer,
                        0,
                        0,
                        131066
                    )
                    // Ends the column node, so the button composed next becomes the row's second
                    // child instead of a third line in the column.
                    composerImpl.endNode()
                    // entry.enabled only enables or disables the button. The label and detail are
                    // composed whatever its value.
                    val enabled = entry.enabled
                    val it6 = styleKey
                    // The border is 1 wide, in the colour O_2.c makes from styleKey, passed
                    // through C.b with 0.28. The body is a TextButtonContent built from styleKey
                    // with tag 8, and onClick is the action cast from state.
                    androidx.compose.material3.C0_2.d(
                        onClick,
                        null,
                        enabled,
                        null,
                        null,
                        androidx.compose.foundation.x_2.a(
                            1f,
                            androidx.compose.ui.graphics.C.b(
                                0.28f,
                                androidx.compose.ui.graphics.O_2.c(
                                    it6
                                )
                            )
                        ),
                        null,
                        L.r_2.d(
                            -1952607138,
                            TextButtonContent(it6, 8),
                            composer
                        ),
                        composer,
                        805306368,
                        0x1BA
                    )
                    composerImpl.endNode()
                }
            }
            else -> {
                if (changed == 0x2 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                    (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
                } else {
                    val shape = RoundedCornerShape(24.dp)
                    // Any kind other than 0 to 4 lands here and expects a JSONObject and a
                    // MutableState. These go to ScreenContentLambda with styleKey and tag 5.
                    val json = content as JSONObject
                    val jsonState = state as androidx.compose.runtime.MutableState<Any?>
                    val styleKey = styleKey
                    callComposable(composer) { RuleChipSurface(
                        Modifier,
                        shape,
                        styleKey,
                        0,
                        unchecked(L.r_2.d(
                            -1930136344,
                            ScreenContentLambda(
                                styleKey,
                                json,
                                jsonState,
                                5
                            ),
                            composer
                        ))
                    ) }
                }
            }
        }
        return Unit
    }
}
