// Decompiled composable bodies: they reach into Compose internals as the compiled code did.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package aldalin.diaodu

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.materialize

// BoxWithConstraints content: the pager is drawn through a graphics layer and, while
// [isActive], the current page is also drawn in a box with its own graphics layer.
class PagerItemScaleContent(
    val isActive: Boolean,
    val maxScale: Float,
    val pageOffset: Float,
    val currentPage: Int,
    val pages: List<ShellTab>,
    val pagerState: androidx.compose.foundation.pager.PagerState,
    val pageContent: androidx.compose.runtime.internal.ComposableLambda,
) : (Any?, Any?, Any?) -> Any {
    /**
     * scope must be a BoxWithConstraintsScope, rawComposer a Composer and changed a Number;
     * otherwise the casts throw.
     */
    override fun invoke(
        scope: Any?,
        rawComposer: Any?,
        changed: Any?,
    ): Any {
        val boxScope = scope as androidx.compose.foundation.layout.BoxWithConstraintsScope
        val composerArg = rawComposer as androidx.compose.runtime.Composer
        val changedMask = (changed as Number).toInt()
        // When the bits worth 2 and 4 in the incoming mask are both clear, the composer's changed
        // check on boxScope adds 4 if it changed or 2 if not. For example, mask 0 with an
        // unchanged scope gives 2.
        val bitmask =
            if ((changedMask and 6) == 0) {
                changedMask or if ((composerArg as androidx.compose.runtime.ComposerImpl).changed(boxScope)) 4 else 2
            } else {
                changedMask
            }
        // Skips only when the mask masked with 19 equals 18 and the composer is skipping.
        if ((bitmask and 19) != 18 || !(composerArg as androidx.compose.runtime.ComposerImpl).skipping) {
            // The value comes from constraints.maxWidth and is clamped to at least 1, so the
            // products below never use a zero or negative size.
            val pageHeight = boxScope.constraints.maxWidth.toFloat()
            val effectiveH = if (pageHeight < 1f) 1f else pageHeight
            val pageScale: Float
            val topPad: Float
            val bottomPad: Float
            // With width 1000, maxScale 1 and pageOffset 0.2, this gives offset 1000, pageScale
            // about 0.9, topPad 200 and bottomPad about 0.7.
            if (isActive) {
                val offset = effectiveH * maxScale
                pageScale = 1f - maxScale * 0.100000024f
                topPad = offset * pageOffset
                bottomPad = 1f - maxScale * 0.3f
            } else {
                // Inactive values are fixed at 1, 0 and 1, independent of maxScale and pageOffset.
                pageScale = 1f
                topPad = 0f
                bottomPad = 1f
            }
            val composer = composerArg as androidx.compose.runtime.ComposerImpl
            // The conditional box sits in its own replace group, which is closed on both paths
            // further down, so the group structure matches whether or not the box is emitted.
            composer.startReplaceGroup(-307177179)
            val b = androidx.compose.runtime.Composer.Empty
            // currentPage must index pages. If it is out of range, or while the content is
            // inactive, no box is emitted.
            if (isActive && currentPage >= 0 && currentPage < pages.size) {
                // With the example above, this gives prevTopPad 0, prevScale 1.0 and prevBottomPad
                // 1.0. At maxScale 0 the values are -200, 0.9 and 0.7.
                val prevTopPad = topPad - effectiveH * pageOffset
                val prevScale = maxScale * 0.100000024f + 0.9f
                val prevBottomPad = maxScale * 0.3f + 0.7f
                val fillModifier = androidx.compose.ui.Modifier.fillMaxSize()
                composer.startReplaceGroup(-1746271574)
                // A new GraphicsLayerTransform is built only on first composition, when the slot
                // holds Composer.Empty, or when any of the three floats has changed; otherwise the
                // remembered one is reused.
                val argsChanged = composer.changed(prevTopPad) or composer.changed(prevScale) or composer.changed(prevBottomPad)
                var value = composer.rememberedValue()
                if (argsChanged || value === b) {
                    val newValue =
                        GraphicsLayerTransform(
                            prevTopPad,
                            prevScale,
                            prevBottomPad,
                            0,
                        )
                    composer.updateRememberedValue(newValue)
                    value = newValue
                }
                @Suppress("UNCHECKED_CAST")
                val layer = value as (Any?) -> Any?
                composer.endReplaceGroup()
                val layeredModifier = androidx.compose.ui.graphics.O_2.n(fillModifier, layer)
                val measurePolicy = u.l_2.d(androidx.compose.ui.Alignment.TopStart, false)
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(layeredModifier)
                val nodeFactory = androidx.compose.ui.node.p_2.b
                // A new node is created when inserting, and the existing one is reused otherwise;
                // endNode closes the node after the page content.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer, measurePolicy)
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer, localMap)
                androidx.compose.runtime.s_2.w(composer, hashCode, androidx.compose.ui.node.p_2.g)
                androidx.compose.runtime.s_2.z(composer, androidx.compose.ui.node.p_2.h)
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer, materialized)
                // The box shows only the current page's route.
                pageContent.invoke(pages[currentPage].route, composer, 0)
                composer.endNode()
            }
            composer.endReplaceGroup()
            val pagerFillModifier = androidx.compose.ui.Modifier.fillMaxSize()
            // The pager's transform is remembered the same way, but it is keyed on topPad,
            // pageScale and bottomPad, with 1 as its last argument instead of 0.
            composer.startReplaceGroup(-1746271574)
            val pagerArgsChanged = composer.changed(topPad) or composer.changed(pageScale) or composer.changed(bottomPad)
            var value2 = composer.rememberedValue()
            if (pagerArgsChanged || value2 === b) {
                val newValue2 =
                    GraphicsLayerTransform(
                        topPad,
                        pageScale,
                        bottomPad,
                        1,
                    )
                composer.updateRememberedValue(newValue2)
                value2 = newValue2
            }
            @Suppress("UNCHECKED_CAST")
            val pagerLayer = value2 as (Any?) -> Any?
            composer.endReplaceGroup()
            val pagerModifier = androidx.compose.ui.graphics.O_2.n(pagerFillModifier, pagerLayer)
            // Maps each page index the pager passes to pages[index].route, so every index must be
            // below pages.size.
            val pagesContent = L.r_2.d(-1911108041, { _: Any?, page: Any?, pageComposer: Any?, _: Any? -> pageContent.invoke(pages[page as Int].route, pageComposer as androidx.compose.runtime.Composer, 0) }, composer)
            standin.callComposable(composer) {
                // Swiping is turned off while isActive is true.
                androidx.compose.foundation.pager.HorizontalPager(
                    state = pagerState,
                    modifier = pagerModifier,
                    userScrollEnabled = !isActive,
                    pageContent = standin.unchecked(pagesContent),
                )
            }
        } else {
            (composerArg as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
        }
        return Unit
    }
}
