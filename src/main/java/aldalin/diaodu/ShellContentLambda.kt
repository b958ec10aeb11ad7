// Decompiled composable bodies: they reach into Compose internals as the compiled code did.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package aldalin.diaodu

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import app.cpufreq.AnimatedSelectorList
import app.cpufreq.BackgroundSurface
import app.cpufreq.NavRouteBar
import app.cpufreq.PagerContent
import app.cpufreq.ScheduleCard
import app.cpufreq.ScreenTopBar
import app.cpufreq.TransitionContent
import app.rules.ui.ColorCard
import composables.ShellComponents
import standin.callComposable
import kotlin.math.abs

/**
 * Captures, as fields, every value the shell body reads, and exposes that body as a function
 * taking three untyped arguments: a scope, a composer and an Int of change flags. The MutableState
 * fields are read through AldalinComposeActivity helper functions and written by the callbacks
 * built below. Each call lays out, in order: a root box holding the background and the page
 * content, a top bar box, the bottom bar group, and an optional dialog.
 */
class ShellContentLambda(
    @JvmField val expanded: Boolean,
    @JvmField val swipeState: PrimaryToSecondaryTransitionState?,
    @JvmField val currentPage: Int,
    @JvmField val targetPage: Int,
    @JvmField val pageFraction: Float,
    @JvmField val pagerState: androidx.compose.foundation.pager.PagerState,
    @JvmField val tabs: List<ShellTab>,
    @JvmField val isDark: Boolean,
    @JvmField val lightBackground: Boolean,
    @JvmField val contentColor: Long,
    @JvmField val title: String,
    @JvmField val backdropBitmap: Bitmap?,
    @JvmField val tabStyle: ThemePreferences,
    @JvmField val elevation: Int,
    @JvmField val hazeState: dev.chrisbanes.haze.HazeState,
    @JvmField val modifier: androidx.compose.ui.Modifier,
    @JvmField val scrollState: androidx.compose.runtime.saveable.SaveableStateHolder,
    @JvmField val onTabChanged: androidx.compose.runtime.internal.ComposableLambda?,
    @JvmField val onNavigate: androidx.compose.runtime.internal.ComposableLambda,
    @JvmField val routes: ArrayList<SecondaryStackItem>,
    @JvmField val routePair: SecondaryPredictiveBackState?,
    @JvmField val indicatorScale: Float,
    @JvmField val sheetVisible: androidx.compose.runtime.MutableState<Boolean>,
    @JvmField val titleState: androidx.compose.runtime.MutableState<String?>,
    @JvmField val isScrolling: androidx.compose.runtime.MutableState<Boolean>,
    @JvmField val pageSpacing: Float,
    @JvmField val label: String,
    @JvmField val badgeCount: Int,
    @JvmField val textColor: Long,
    @JvmField val activity: AldalinComposeActivity,
    @JvmField val onBack: (() -> Unit)?,
    @JvmField val currentRoute: AldalinNavRoute,
    @JvmField val indicatorIndex: androidx.compose.runtime.MutableState<Float>,
    @JvmField val isDragging: androidx.compose.runtime.MutableState<Boolean>,
    @JvmField val coroutineScope: kotlinx.coroutines.CoroutineScope,
    @JvmField val transitionState: androidx.compose.runtime.MutableState<Boolean>,
    @JvmField val dialogVisible: androidx.compose.runtime.MutableState<Boolean>
) : (Any?, Any?, Any?) -> Any {

    // The arguments must be a BoxWithConstraintsScope, a Composer and a Number, or the casts throw
    // ClassCastException. The result is always Unit, whether the body runs or is skipped.
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val boxScope = scopeArg as androidx.compose.foundation.layout.BoxWithConstraintsScope
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = (changedArg as Number).toInt()
        // These constraints are read once. They feed the offset unit width and the bounded-width
        // check for the bottom bar's maximum width.
        val constraints = boxScope.constraints
        // When bits 0x6 of the incoming flags are clear, they are filled in here from
        // composer.changed(boxScope): 4 if it returns true, 2 otherwise. Flags that are already set are
        // passed through unchanged.
        val dirty = if ((changed and 6) == 0) {
            // The composer is cast to ComposerImpl here and throughout, so the composer passed in
            // must be a ComposerImpl.
            changed or (if ((composer as androidx.compose.runtime.ComposerImpl).changed(boxScope)) 4 else 2)
        } else {
            changed
        }
        // The whole body is replaced by skipToGroupEnd() only when the masked flags equal 18 (0x02 and 0x10
        // set, 0x01 clear) and skipping returns true. Any other flag combination re-runs the full body.
        if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
            (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
        } else {
            // width is the pixel unit for every slide offset below. Its floor is 1, so a maxWidth
            // of 0 still gives 1.0f. A maxWidth of 1080 gives 1080f unchanged. width is only ever
            // multiplied, never divided by.
            var width = constraints.maxWidth.toFloat()
            if (width < 1.0f) {
                width = 1.0f
            }
            // The bare companion is the base for the bar and layer modifiers. The TopStart
            // alignment is passed to u.l_2.d for every box in this body.
            val modifierCompanion = androidx.compose.ui.Modifier.Companion
            val fillMaxSize = androidx.compose.ui.Modifier.fillMaxSize()
            val boxAlignment = androidx.compose.ui.Alignment.TopStart

            // Root box holding the backdrop and the page content
            val rootPolicy = u.l_2.d(boxAlignment, false)
            // Every box below repeats the same sequence: startReusableNode(); then createNode(nodeFactory)
            // when inserting is true, else useNode(); then set the measure policy, locals, key hash and
            // modifier. Keep that order and the matching endNode() when adding boxes.
            val rootKeyHash = composer.compositeKeyHashCode.hashCode()
            // The same ComposerImpl reference is used for every node, group and remembered slot
            // until the end of the body.
            val composerImpl = composer as androidx.compose.runtime.ComposerImpl
            val rootLocals = composerImpl.currentCompositionLocalMap
            // materialize expands any composed modifier elements against this composer before the
            // modifier is attached to the node.
            val rootModifier = composerImpl.materialize(fillMaxSize)
            val nodeFactory = androidx.compose.ui.node.p_2.b
            // On first composition, inserting is true and a new node is built from nodeFactory. On
            // later passes, useNode steps onto the node already recorded in the slot table.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.p_2.f
            // The policy, locals, key hash and modifier are applied in a fixed order, each with
            // its matching p_2 field. The content, top bar and layer boxes reuse these same field
            // references.
            androidx.compose.runtime.s_2.D(setMeasurePolicy, composerImpl, rootPolicy)
            val setLocals = androidx.compose.ui.node.p_2.e
            androidx.compose.runtime.s_2.D(setLocals, composerImpl, rootLocals)
            val setKeyHash = androidx.compose.ui.node.p_2.g
            androidx.compose.runtime.s_2.w(composerImpl, rootKeyHash, setKeyHash)
            val applyKeyHash = androidx.compose.ui.node.p_2.h
            androidx.compose.runtime.s_2.z(composerImpl, applyKeyHash)
            val setModifier = androidx.compose.ui.node.p_2.d
            androidx.compose.runtime.s_2.D(setModifier, composerImpl, rootModifier)

            // backdropColor is a Long. toULong reinterprets it as the raw value of a Compose Color
            // when it is handed to BackgroundSurface.
            val backdropColor = androidx.compose.ui.graphics.O_2.c(tabStyle.backgroundColor())
            val titleText = title
            val light = lightBackground
            val bitmap = backdropBitmap
            val shadowElevation = elevation
            val haze = hazeState
            // BackgroundSurface is emitted as the first child of the root node, ahead of the
            // content box. The haze state passed here is the same object that is handed to e_2.h
            // for the content box.
            callComposable(composerImpl) { BackgroundSurface(titleText, light, bitmap, androidx.compose.ui.graphics.Color(backdropColor.toULong()), shadowElevation, haze) }

            // Content box acting as the haze source
            val hazeModifier = dev.chrisbanes.haze.e_2.h(modifier, haze)
            val contentPolicy = u.l_2.d(boxAlignment, false)
            val contentKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val contentLocals = composerImpl.currentCompositionLocalMap
            val contentModifier = composerImpl.materialize(hazeModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.s_2.D(setMeasurePolicy, composerImpl, contentPolicy)
            androidx.compose.runtime.s_2.D(setLocals, composerImpl, contentLocals)
            // n.U0_2.d receives the key hash together with both key-hash setters in a single call,
            // where the root box used two separate s_2 calls.
            n.U0_2.d(contentKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
            androidx.compose.runtime.s_2.D(setModifier, composerImpl, contentModifier)
            // These locals are read by the three content branches and again later by the top and
            // bottom bars.
            val tabList = tabs
            val isExpanded = expanded
            val scrollingState = isScrolling
            val transition = swipeState
            val emptyMarker = androidx.compose.runtime.Composer.Empty
            val scroll = scrollState
            val tabChanged = onTabChanged
            val navigate = onNavigate
            // Branch priority: an active swipe transition wins even when expanded is true. Next
            // comes the expanded secondary content, and the pager is the fallback. Each branch
            // opens its own startReplaceGroup group and must close it with endReplaceGroup().
            if (transition != null) {
                // onTabChanged is passed through as it is and may be null in this branch.
                // TransitionContent also receives the saveable state holder and the dark flag.
                composerImpl.startReplaceGroup(-315326258)
                callComposable(composerImpl) { TransitionContent(transition, scroll, isDark, tabChanged, navigate) }
                composerImpl.endReplaceGroup()
            } else if (isExpanded) {
                composerImpl.startReplaceGroup(-314811286)
                val sheetState = sheetVisible
                // Both helper reads take place during composition. The values they return are
                // passed to AnimatedSelectorList as plain Boolean and String values.
                val sheetShown = AldalinComposeActivity.`AldalinComposeShell$lambda$58`(sheetState)
                val titleHolder = titleState
                val currentTitle = AldalinComposeActivity.`AldalinComposeShell$lambda$68`(titleHolder)
                composerImpl.startReplaceGroup(5004770)
                // rememberedValue() returns the remembered slot value, and emptyMarker means nothing is
                // stored yet. This callback has no change key, so it is built only once for this slot.
                var titleCached = composerImpl.rememberedValue()
                if (titleCached === emptyMarker) {
                    // This callback clears titleState to null. Because the slot has no change key,
                    // it keeps the titleHolder captured when the slot was first filled.
                    titleCached = { titleHolder.value = null }
                    composerImpl.updateRememberedValue(titleCached)
                }
                val titleAction = titleCached as () -> Unit
                // A0.l_2.j takes the place of the rememberedValue lookup for the second callback
                // in this group. The check against emptyMarker that follows is the same as for the
                // title callback.
                var sheetCached = A0.l_2.j(composerImpl, false, 5004770)
                if (sheetCached === emptyMarker) {
                    // This callback sets sheetVisible to false. Like the title callback, it is
                    // built only once per slot and keeps its first captured state.
                    sheetCached = { sheetState.value = false }
                    composerImpl.updateRememberedValue(sheetCached)
                }
                val sheetAction = sheetCached as () -> Unit
                composerImpl.endReplaceGroup()
                callComposable(composerImpl) {
                    // The item callback calls onNavigate with currentComposer and change flags 0.
                    // It therefore only works when AnimatedSelectorList invokes it during
                    // composition.
                    AnimatedSelectorList(routes, scroll, routePair, sheetShown, currentTitle.orEmpty(), titleAction, sheetAction) { item ->
                        navigate.invoke(item, androidx.compose.runtime.currentComposer, 0)
                    }
                }
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-313862624)
                val scrolling = AldalinComposeActivity.`AldalinComposeShell$lambda$29`(scrollingState)
                // onTabChanged must be non-null whenever there is no transition and expanded is
                // false. Otherwise `!!` throws NullPointerException before PagerContent is called.
                callComposable(composerImpl) { PagerContent(pagerState, tabList, scrolling, pageFraction, indicatorScale, currentPage, tabChanged!!) }
                composerImpl.endReplaceGroup()
            }
            // The first endNode() closes the content box and the second closes the root box. The top
            // bar and bottom bar that follow are therefore siblings of the root, placed through
            // boxScope alignment.
            composerImpl.endNode()
            composerImpl.endNode()

            // Top bar box
            val topBarBoxModifier = boxScope.run { modifierCompanion.align(androidx.compose.ui.Alignment.TopCenter) }.fillMaxWidth(1.0f).statusBarsPadding()
            val topBarPolicy = u.l_2.d(boxAlignment, false)
            val topBarKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val topBarLocals = composerImpl.currentCompositionLocalMap
            val topBarModifier = composerImpl.materialize(topBarBoxModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.s_2.D(setMeasurePolicy, composerImpl, topBarPolicy)
            androidx.compose.runtime.s_2.D(setLocals, composerImpl, topBarLocals)
            n.U0_2.d(topBarKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
            androidx.compose.runtime.s_2.D(setModifier, composerImpl, topBarModifier)
            // These locals are shared by the four top bar variants below. back is null when no
            // back handler was supplied, and each variant then passes an empty lambda.
            val fraction = pageFraction
            val current = currentPage
            val target = targetPage
            val titleColor = textColor
            val color = contentColor
            val host = activity
            val back = onBack
            if (transition != null) {
                composerImpl.startReplaceGroup(1067974726)
                // The two bar offsets always differ by exactly width, because width*(1-p) minus
                // (-width*p) equals width. For width 1080 and progress 0.25, fromOffset is -270
                // and targetOffset is 810. At progress 1.0 they are -1080 and 0.
                val progress = transition.progress
                val fromOffset = -width * 1.0f * progress
                val layerBoxModifier = modifierCompanion.fillMaxWidth(1.0f)
                val layerPolicy = u.l_2.d(boxAlignment, false)
                val layerKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                val layerLocals = composerImpl.currentCompositionLocalMap
                val layerModifier = composerImpl.materialize(layerBoxModifier)
                composerImpl.startReusableNode()
                // This value depends only on progress and width. Computing it after
                // startReusableNode does not change the node sequence.
                val targetOffset = (1.0f - progress) * width
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composerImpl, layerPolicy)
                androidx.compose.runtime.s_2.D(setLocals, composerImpl, layerLocals)
                n.U0_2.d(layerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
                androidx.compose.runtime.s_2.D(setModifier, composerImpl, layerModifier)
                // The outgoing route is read straight from transition.fromRoute, while the
                // incoming one comes from transition.toItem.route further down.
                val fromRoute = transition.fromRoute
                composerImpl.startReplaceGroup(5004770)
                // Action callbacks are rebuilt only when changedInstance(host) reports a change or the slot
                // is empty. Otherwise the remembered instance is reused across recompositions.
                val fromPrimaryChanged = composerImpl.changedInstance(host)
                var fromPrimaryCached = composerImpl.rememberedValue()
                if (fromPrimaryChanged || fromPrimaryCached === emptyMarker) {
                    // Each TopBarAction site in this body passes a different second argument: 2
                    // through 13 in the route and tab bars, and 1 in the label fallback. A new
                    // site needs its own remembered slot.
                    fromPrimaryCached = TopBarAction(host, 2)
                    composerImpl.updateRememberedValue(fromPrimaryCached)
                }
                val fromPrimaryAction = fromPrimaryCached as () -> Unit
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(5004770)
                val fromSecondaryChanged = composerImpl.changedInstance(host)
                var fromSecondaryCached = composerImpl.rememberedValue()
                if (fromSecondaryChanged || fromSecondaryCached === emptyMarker) {
                    fromSecondaryCached = TopBarAction(host, 3)
                    composerImpl.updateRememberedValue(fromSecondaryCached)
                }
                val fromSecondaryAction = fromSecondaryCached as () -> Unit
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(5004770)
                // changed(fromOffset) compares the Float against the value stored last time. Any
                // frame in which progress moves therefore rebuilds the GraphicsLayerBlock.
                val fromOffsetChanged = composerImpl.changed(fromOffset)
                var fromLayerCached = composerImpl.rememberedValue()
                if (fromOffsetChanged || fromLayerCached === emptyMarker) {
                    fromLayerCached = GraphicsLayerBlock(1, fromOffset)
                    composerImpl.updateRememberedValue(fromLayerCached)
                }
                val fromLayer = fromLayerCached as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                // NavRouteBar is called directly with composerImpl and flags 24576, not through
                // callComposable. Its modifier is the companion passed through O_2.n with the
                // cached layer block.
                NavRouteBar(fromRoute, titleColor, color, fromPrimaryAction, back ?: {}, fromSecondaryAction, androidx.compose.ui.graphics.O_2.n(modifierCompanion, fromLayer), composerImpl, 24576)
                val targetRoute = transition.toItem.route
                composerImpl.startReplaceGroup(5004770)
                val targetPrimaryChanged = composerImpl.changedInstance(host)
                var targetPrimaryCached = composerImpl.rememberedValue()
                if (targetPrimaryChanged || targetPrimaryCached === emptyMarker) {
                    targetPrimaryCached = TopBarAction(host, 4)
                    composerImpl.updateRememberedValue(targetPrimaryCached)
                }
                val targetPrimaryAction = targetPrimaryCached as () -> Unit
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(5004770)
                val targetSecondaryChanged = composerImpl.changedInstance(host)
                var targetSecondaryCached = composerImpl.rememberedValue()
                if (targetSecondaryChanged || targetSecondaryCached === emptyMarker) {
                    targetSecondaryCached = TopBarAction(host, 5)
                    composerImpl.updateRememberedValue(targetSecondaryCached)
                }
                val targetSecondaryAction = targetSecondaryCached as () -> Unit
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(5004770)
                val targetOffsetChanged = composerImpl.changed(targetOffset)
                var targetLayerCached = composerImpl.rememberedValue()
                if (targetOffsetChanged || targetLayerCached === emptyMarker) {
                    targetLayerCached = GraphicsLayerBlock(3, targetOffset)
                    composerImpl.updateRememberedValue(targetLayerCached)
                }
                val targetLayer = targetLayerCached as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                // The incoming bar is emitted after the outgoing one inside the same layer box.
                // Both use modifiers built from the bare companion, with no alignment of their
                // own.
                NavRouteBar(targetRoute, titleColor, color, targetPrimaryAction, back ?: {}, targetSecondaryAction, androidx.compose.ui.graphics.O_2.n(modifierCompanion, targetLayer), composerImpl, 24576)
                // Closes the layer box that holds both bars, then the group opened by
                // startReplaceGroup(1067974726).
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
            } else {
                val pair = routePair
                // This variant needs expanded to be true and routePair to be non-null. It is only
                // reached when there is no swipe transition.
                if (isExpanded && pair != null) {
                    composerImpl.startReplaceGroup(1069808345)
                    // As in the transition case, the two offsets differ by exactly width. For
                    // width 1080 and pageSpacing 0.3, currentOffset is 324 and previousOffset is
                    // -756. For pageSpacing 0, they are 0 and -1080.
                    val currentOffset = pageSpacing * width
                    val previousOffset = currentOffset - width
                    val layerBoxModifier = modifierCompanion.fillMaxWidth(1.0f)
                    val layerPolicy = u.l_2.d(boxAlignment, false)
                    val layerKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val layerLocals = composerImpl.currentCompositionLocalMap
                    val layerModifier = composerImpl.materialize(layerBoxModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.s_2.D(setMeasurePolicy, composerImpl, layerPolicy)
                    androidx.compose.runtime.s_2.D(setLocals, composerImpl, layerLocals)
                    n.U0_2.d(layerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
                    androidx.compose.runtime.s_2.D(setModifier, composerImpl, layerModifier)
                    // The bar on the left shows pair.fromItem.route and takes previousOffset. The
                    // bar on the right shows pair.toItem.route and takes currentOffset.
                    val previousRoute = pair.fromItem.route
                    composerImpl.startReplaceGroup(5004770)
                    val previousPrimaryChanged = composerImpl.changedInstance(host)
                    var previousPrimaryCached = composerImpl.rememberedValue()
                    if (previousPrimaryChanged || previousPrimaryCached === emptyMarker) {
                        previousPrimaryCached = TopBarAction(host, 6)
                        composerImpl.updateRememberedValue(previousPrimaryCached)
                    }
                    val previousPrimaryAction = previousPrimaryCached as () -> Unit
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(5004770)
                    val previousSecondaryChanged = composerImpl.changedInstance(host)
                    var previousSecondaryCached = composerImpl.rememberedValue()
                    if (previousSecondaryChanged || previousSecondaryCached === emptyMarker) {
                        previousSecondaryCached = TopBarAction(host, 7)
                        composerImpl.updateRememberedValue(previousSecondaryCached)
                    }
                    val previousSecondaryAction = previousSecondaryCached as () -> Unit
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(5004770)
                    val previousOffsetChanged = composerImpl.changed(previousOffset)
                    var previousLayerCached = composerImpl.rememberedValue()
                    if (previousOffsetChanged || previousLayerCached === emptyMarker) {
                        previousLayerCached = GraphicsLayerBlock(2, previousOffset)
                        composerImpl.updateRememberedValue(previousLayerCached)
                    }
                    val previousLayer = previousLayerCached as (Any?) -> Unit
                    composerImpl.endReplaceGroup()
                    // As in the swipe case, a null onBack becomes an empty lambda for each of the
                    // two bars.
                    NavRouteBar(previousRoute, titleColor, color, previousPrimaryAction, back ?: {}, previousSecondaryAction, androidx.compose.ui.graphics.O_2.n(modifierCompanion, previousLayer), composerImpl, 24576)
                    val currentPairRoute = pair.toItem.route
                    composerImpl.startReplaceGroup(5004770)
                    val currentPrimaryChanged = composerImpl.changedInstance(host)
                    var currentPrimaryCached = composerImpl.rememberedValue()
                    if (currentPrimaryChanged || currentPrimaryCached === emptyMarker) {
                        currentPrimaryCached = TopBarAction(host, 8)
                        composerImpl.updateRememberedValue(currentPrimaryCached)
                    }
                    val currentPrimaryAction = currentPrimaryCached as () -> Unit
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(5004770)
                    val currentSecondaryChanged = composerImpl.changedInstance(host)
                    var currentSecondaryCached = composerImpl.rememberedValue()
                    if (currentSecondaryChanged || currentSecondaryCached === emptyMarker) {
                        currentSecondaryCached = TopBarAction(host, 9)
                        composerImpl.updateRememberedValue(currentSecondaryCached)
                    }
                    val currentSecondaryAction = currentSecondaryCached as () -> Unit
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(5004770)
                    val currentOffsetChanged = composerImpl.changed(currentOffset)
                    var currentLayerCached = composerImpl.rememberedValue()
                    if (currentOffsetChanged || currentLayerCached === emptyMarker) {
                        currentLayerCached = GraphicsLayerBlock(4, currentOffset)
                        composerImpl.updateRememberedValue(currentLayerCached)
                    }
                    val currentLayer = currentLayerCached as (Any?) -> Unit
                    composerImpl.endReplaceGroup()
                    NavRouteBar(currentPairRoute, titleColor, color, currentPrimaryAction, back ?: {}, currentSecondaryAction, androidx.compose.ui.graphics.O_2.n(modifierCompanion, currentLayer), composerImpl, 24576)
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                } else {
                    val labelText = label
                    // When expanded is true but there is no route pair, a single ScreenTopBar is
                    // shown. Its title is SecondaryChromeState built from label and badgeCount,
                    // and there is no offset layer.
                    if (isExpanded) {
                        composerImpl.startReplaceGroup(1071361879)
                        val count = badgeCount
                        val topBarTitle = SecondaryChromeState(labelText, count)
                        composerImpl.startReplaceGroup(5004770)
                        val primaryChanged = composerImpl.changedInstance(host)
                        var primaryCached = composerImpl.rememberedValue()
                        if (primaryChanged || primaryCached === emptyMarker) {
                            primaryCached = TopBarAction(host, 10)
                            composerImpl.updateRememberedValue(primaryCached)
                        }
                        val primaryAction = primaryCached as () -> Unit
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceGroup(5004770)
                        val secondaryChanged = composerImpl.changedInstance(host)
                        var secondaryCached = composerImpl.rememberedValue()
                        if (secondaryChanged || secondaryCached === emptyMarker) {
                            secondaryCached = TopBarAction(host, 11)
                            composerImpl.updateRememberedValue(secondaryCached)
                        }
                        val secondaryAction = secondaryCached as () -> Unit
                        composerImpl.endReplaceGroup()
                        // The bare Modifier companion is passed as the modifier, with flags 24576
                        // and 64.
                        ScreenTopBar(topBarTitle, titleColor, color, primaryAction, back ?: {}, secondaryAction, androidx.compose.ui.Modifier, composerImpl, 24576, 64)
                        composerImpl.endReplaceGroup()
                    } else if (AldalinComposeActivity.`AldalinComposeShell$lambda$29`(scrollingState) && target >= 0
                        && (target < tabList.size && current >= 0 && current < tabList.size)) {
                        composerImpl.startReplaceGroup(1072211000)
                        val scale = indicatorScale
                        // For width 1000, fraction 0.4 and scale 1, targetOffset is 400 and
                        // currentOffset is -600. The two always differ by scale times width.
                        val targetOffset = width * fraction * scale
                        val currentOffset = targetOffset - scale * width
                        val layerBoxModifier = modifierCompanion.fillMaxWidth(1.0f)
                        val layerPolicy = u.l_2.d(boxAlignment, false)
                        val layerKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                        val layerLocals = composerImpl.currentCompositionLocalMap
                        val layerModifier = composerImpl.materialize(layerBoxModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        androidx.compose.runtime.s_2.D(setMeasurePolicy, composerImpl, layerPolicy)
                        androidx.compose.runtime.s_2.D(setLocals, composerImpl, layerLocals)
                        n.U0_2.d(layerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
                        androidx.compose.runtime.s_2.D(setModifier, composerImpl, layerModifier)
                        // Each card's title comes from AldalinRouteTitles.routeTitle, applied to
                        // the route of the tab at that index.
                        val currentTitle = AldalinRouteTitles.routeTitle(tabList[current].route)
                        composerImpl.startReplaceGroup(5004770)
                        val currentActionChanged = composerImpl.changedInstance(host)
                        var currentActionCached = composerImpl.rememberedValue()
                        if (currentActionChanged || currentActionCached === emptyMarker) {
                            currentActionCached = TopBarAction(host, 12)
                            composerImpl.updateRememberedValue(currentActionCached)
                        }
                        val currentAction = currentActionCached as () -> Unit
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceGroup(5004770)
                        val currentOffsetChanged = composerImpl.changed(currentOffset)
                        var currentLayerCached = composerImpl.rememberedValue()
                        if (currentOffsetChanged || currentLayerCached === emptyMarker) {
                            currentLayerCached = GraphicsLayerBlock(5, currentOffset)
                            composerImpl.updateRememberedValue(currentLayerCached)
                        }
                        val currentLayer = currentLayerCached as (Any?) -> Unit
                        composerImpl.endReplaceGroup()
                        // The Long colors are reinterpreted as Color values through toULong, the
                        // same way as the backdrop color.
                        callComposable(composerImpl) { ScheduleCard(currentTitle, androidx.compose.ui.graphics.Color(titleColor.toULong()), androidx.compose.ui.graphics.Color(color.toULong()), back ?: {}, currentAction, androidx.compose.ui.graphics.O_2.n(modifierCompanion, currentLayer)) }
                        val targetTitle = AldalinRouteTitles.routeTitle(tabList[target].route)
                        composerImpl.startReplaceGroup(5004770)
                        val targetActionChanged = composerImpl.changedInstance(host)
                        var targetActionCached = composerImpl.rememberedValue()
                        if (targetActionChanged || targetActionCached === emptyMarker) {
                            targetActionCached = TopBarAction(host, 13)
                            composerImpl.updateRememberedValue(targetActionCached)
                        }
                        val targetAction = targetActionCached as () -> Unit
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceGroup(5004770)
                        val targetOffsetChanged = composerImpl.changed(targetOffset)
                        var targetLayerCached = composerImpl.rememberedValue()
                        if (targetOffsetChanged || targetLayerCached === emptyMarker) {
                            targetLayerCached = GraphicsLayerBlock(0, targetOffset)
                            composerImpl.updateRememberedValue(targetLayerCached)
                        }
                        val targetLayer = targetLayerCached as (Any?) -> Unit
                        composerImpl.endReplaceGroup()
                        // The target card is emitted after the current card inside the same layer
                        // box, which endNode closes next.
                        callComposable(composerImpl) { ScheduleCard(targetTitle, androidx.compose.ui.graphics.Color(titleColor.toULong()), androidx.compose.ui.graphics.Color(color.toULong()), back ?: {}, targetAction, androidx.compose.ui.graphics.O_2.n(modifierCompanion, targetLayer)) }
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    } else {
                        // In the fallback, a single ScheduleCard shows the plain label. It gets
                        // TopBarAction(host, 1) and, unlike the swiping cards, no modifier
                        // argument.
                        composerImpl.startReplaceGroup(1073706533)
                        composerImpl.startReplaceGroup(5004770)
                        val actionChanged = composerImpl.changedInstance(host)
                        var actionCached = composerImpl.rememberedValue()
                        if (actionChanged || actionCached === emptyMarker) {
                            actionCached = TopBarAction(host, 1)
                            composerImpl.updateRememberedValue(actionCached)
                        }
                        val titleAction = actionCached as () -> Unit
                        composerImpl.endReplaceGroup()
                        callComposable(composerImpl) { ScheduleCard(labelText, androidx.compose.ui.graphics.Color(titleColor.toULong()), androidx.compose.ui.graphics.Color(color.toULong()), back ?: {}, titleAction) }
                        composerImpl.endReplaceGroup()
                    }
                }
            }
            // This endNode closes the top bar box opened before the variants. Each variant has
            // already closed any layer box it opened.
            composerImpl.endNode()

            // Bottom bar
            composerImpl.startReplaceGroup(1676769564)
            // The bottom bar is emitted when expanded is false, or during a swipe transition even
            // if expanded is true. The surrounding group is opened and closed in either case.
            if (!isExpanded || transition != null) {
                val scrolling = AldalinComposeActivity.`AldalinComposeShell$lambda$29`(scrollingState)
                val pager = pagerState
                // With current 1, target 2 and fraction 0.25, the position is (1-2)*0.25+2 = 1.75.
                // A fraction of 0 yields target and 1 yields current. Otherwise the pager supplies
                // the position, for example page 2 with offset -0.3 gives 1.7.
                var indicatorPosition = if (scrolling && current != -1 && target != -1) {
                    (current - target) * fraction + target
                } else {
                    pager.currentPage + pager.currentPageOffsetFraction
                }
                // This is a linear search for the first tab whose route equals currentRoute.
                // Duplicate routes resolve to the earliest index. An empty list, or a route that
                // is missing, ends at -1 and is then clamped to 0.
                val iterator = tabList.iterator()
                var routeIndex = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        routeIndex = -1
                        break
                    }
                    if (iterator.next().route == currentRoute) {
                        break
                    }
                    routeIndex++
                }
                if (routeIndex < 0) {
                    routeIndex = 0
                }
                composerImpl.startReplaceGroup(-1633490746)
                // The effect object is rebuilt only when routeIndex differs from the stored value.
                // It is then passed, together with routeIndex and the indicatorIndex state, to
                // s_2.e.
                val indexChanged = composerImpl.changed(routeIndex)
                var effectCached = composerImpl.rememberedValue()
                val indexState = indicatorIndex
                if (indexChanged || effectCached === emptyMarker) {
                    effectCached = TabIndicatorUpdateEffect(routeIndex, indexState)
                    composerImpl.updateRememberedValue(effectCached)
                }
                val syncEffect = effectCached as (Any?, Any?) -> Any?
                composerImpl.endReplaceGroup()
                androidx.compose.runtime.s_2.e(syncEffect, composerImpl, routeIndex)
                // animatedFrom is the current value of indicatorIndex, read through the activity
                // helper. g_2.a is given that value, an e_2.n spec built with FastOutSlowInEasing,
                // and the label "bottomBarIndicatorIndex".
                val animatedFrom = AldalinComposeActivity.`AldalinComposeShell$lambda$19`(indexState)
                val dark = isDark
                // The dark flag selects 320 instead of 240 as the first argument to e_2.n.
                val animatedIndex = androidx.compose.animation.core.g_2.a(animatedFrom,
                    androidx.compose.animation.core.e_2.n(if (dark) 320 else 240, androidx.compose.animation.core.FastOutSlowInEasing, 2),
                    "bottomBarIndicatorIndex", composerImpl, 3072)
                // Precedence for the indicator position runs as follows. While dragging, the raw
                // indicatorIndex value wins. When not scrolling and the pager offset is within
                // 0.001 of zero, the animated value is used. Otherwise the value from the scroll
                // interpolation or the pager stays.
                if (AldalinComposeActivity.`AldalinComposeShell$lambda$22`(isDragging)) {
                    indicatorPosition = AldalinComposeActivity.`AldalinComposeShell$lambda$19`(indexState)
                } else if (!AldalinComposeActivity.`AldalinComposeShell$lambda$29`(scrollingState) && !(abs(pager.currentPageOffsetFraction) > 0.001f)) {
                    // A pager offset of 0.0005 counts as settled here, and 0.002 does not.
                    indicatorPosition = (animatedIndex.value as Number).toFloat()
                }
                // The bar shape and the indicator shape share the 40 dp corner radius. The 6 dp
                // item padding is passed twice to PagerContentComposable.
                val cornerRadius = 40f
                val barShape = RoundedCornerShape(cornerRadius.dp)
                val horizontalPadding = 26f
                val verticalPadding = 3f
                val itemPadding = 6f
                val indicatorShape = RoundedCornerShape(cornerRadius.dp)
                val lightMode = lightBackground
                val baseColor = contentColor
                // In dark mode without a light background, each Color.argb component is the value
                // returned by C.h, C.g or C.e, times 255 times 0.16, plus 214.2. toInt truncates
                // it and coerceIn caps it at 255, with alpha 150. An input of 0 gives 214, and 1.0
                // gives 255.
                val glassTint: Long
                if (dark) {
                    if (lightMode) {
                        glassTint = androidx.compose.ui.graphics.C.b(0.12f, baseColor)
                    } else {
                        glassTint = androidx.compose.ui.graphics.O_2.c(Color.argb(150,
                            (androidx.compose.ui.graphics.C.h(baseColor) * 255.0f * 0.16f + 214.2f).toInt().coerceIn(0, 255),
                            (androidx.compose.ui.graphics.C.g(baseColor) * 255.0f * 0.16f + 214.2f).toInt().coerceIn(0, 255),
                            (androidx.compose.ui.graphics.C.e(baseColor) * 255.0f * 0.16f + 214.2f).toInt().coerceIn(0, 255)))
                    }
                } else {
                    glassTint = androidx.compose.ui.graphics.C.b(0.08f, baseColor)
                }
                val indicatorColor: Long
                // The same pattern uses 0.58 and 107.1 at alpha 235: an input of 0 gives 107, and
                // 1.0 gives exactly 255.
                if (dark) {
                    indicatorColor = if (lightMode) androidx.compose.ui.graphics.C.b(0.28f, baseColor)
                    else androidx.compose.ui.graphics.O_2.c(Color.argb(235,
                        (androidx.compose.ui.graphics.C.h(baseColor) * 255.0f * 0.58f + 107.1f).toInt().coerceIn(0, 255),
                        (androidx.compose.ui.graphics.C.g(baseColor) * 255.0f * 0.58f + 107.1f).toInt().coerceIn(0, 255),
                        (androidx.compose.ui.graphics.C.e(baseColor) * 255.0f * 0.58f + 107.1f).toInt().coerceIn(0, 255)))
                } else {
                    // In light mode the pattern uses 0.74 and 66.3, so an input of 0 gives 66 and
                    // 1.0 gives 255. Alpha is 170 over a light background and 220 otherwise.
                    val alpha = if (lightMode) 170 else 220
                    indicatorColor = androidx.compose.ui.graphics.O_2.c(Color.argb(alpha,
                        (androidx.compose.ui.graphics.C.h(baseColor) * 255.0f * 0.74f + 66.299995f).toInt().coerceIn(0, 255),
                        (androidx.compose.ui.graphics.C.g(baseColor) * 255.0f * 0.74f + 66.299995f).toInt().coerceIn(0, 255),
                        (androidx.compose.ui.graphics.C.e(baseColor) * 255.0f * 0.74f + 66.299995f).toInt().coerceIn(0, 255)))
                }
                val barCompanion = androidx.compose.ui.Modifier.Companion
                // The bar is aligned BottomCenter in the BoxWithConstraints scope.
                // ZIndexElement(4f) sets its z-index to 4, ahead of siblings that have a lower
                // z-index.
                val alignedBarModifier = boxScope.run { barCompanion.align(androidx.compose.ui.Alignment.BottomCenter) }.then(androidx.compose.ui.ZIndexElement(4.0f))
                composerImpl.startReplaceGroup(5004770)
                // transition can be null here when expanded is false. changedInstance compares by
                // identity, so the CaseInvoker is rebuilt only when a different transition object,
                // or null, arrives.
                val transitionChanged = composerImpl.changedInstance(transition)
                var barLayerCached = composerImpl.rememberedValue()
                if (transitionChanged || barLayerCached === emptyMarker) {
                    barLayerCached = androidx.compose.runtime.CaseInvoker(15, transition)
                    composerImpl.updateRememberedValue(barLayerCached)
                }
                val barLayer = barLayerCached as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                // The modifier order matters. The layer block comes first, then the navigation bar
                // inset, then a shift of 12 dp upward, and finally the 26 dp horizontal and 3 dp
                // vertical padding.
                val paddedModifier = androidx.compose.ui.graphics.O_2.n(alignedBarModifier, barLayer).navigationBarsPadding().offset(x = 0.dp, y = (-12f).dp)
                    .padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp)
                val maxWidthDp: Float
                // The max width is taken from the constraints only when they bound the width.
                // Otherwise it is unbounded, and infinity times 0.88 stays infinite.
                if (constraints.hasBoundedWidth) {
                    maxWidthDp = boxScope.maxWidth.value
                } else {
                    maxWidthDp = Float.POSITIVE_INFINITY
                }
                // A bounded maximum width of 400 dp caps the bar at 352 dp.
                val barMaxWidth = maxWidthDp * 0.88f
                // Float.NaN.dp is Dp.Unspecified, so widthIn sets no minimum width and only the
                // upper limit applies.
                val sizedModifier = paddedModifier.widthIn(Float.NaN.dp, barMaxWidth.dp)
                val contentArgb = androidx.compose.ui.graphics.O_2.y(baseColor)
                // Over a light background, glassLevel is 40 and the border factor is taken from
                // the first of each pair. The border color is derived from glassTint, so it
                // follows the same dark and light choice.
                val glassLevel = if (lightMode) 40 else 32
                val borderColor = if (dark) androidx.compose.ui.graphics.C.b(if (lightMode) 0.014f else 0.01f, glassTint)
                else androidx.compose.ui.graphics.C.b(if (lightMode) 0.1f else 0.16f, glassTint)
                val borderColorValue = androidx.compose.ui.graphics.Color(borderColor.toULong())
                val minAlpha: Float = if (dark) 0.003f else 0.1f
                val maxAlpha: Float = if (dark) 0.014f else 0.16f
                // A dark theme passes a 0 dp blur to ColorCard, and a light theme passes 12 dp.
                // minAlpha and maxAlpha follow the same dark switch.
                val blurRadius = if (dark) 0f else 12f
                val blurDp = androidx.compose.ui.unit.Dp(blurRadius)
                val lightFlag = lightBackground
                val textArgb = textColor
                val barPager = pagerState
                val scope = coroutineScope
                val transitionHolder = transitionState
                val draggingState = isDragging
                val indexHolder = indicatorIndex
                val darkFlag = isDark
                // ColorCard receives the bar styling computed above. Its content is
                // PagerContentComposable, wrapped by L.r_2.d with composerImpl. That content gets
                // the indicator position, the pager, the coroutine scope and the transitionState,
                // isDragging and indicatorIndex states.
                callComposable(composerImpl) { ColorCard(sizedModifier, barShape, contentArgb, glassLevel, borderColorValue, minAlpha, maxAlpha, blurDp,
                    standin.unchecked(L.r_2.d(-1014705506, PagerContentComposable(itemPadding, itemPadding, tabList, indicatorPosition, barPager, scope,
                        transitionHolder, draggingState, indexHolder, indicatorShape, darkFlag, indicatorColor, lightFlag, textArgb),
                        composerImpl))) }
            }
            // This closes the bottom bar group, which is needed on both paths of the condition
            // above.
            composerImpl.endReplaceGroup()
            val dialogState = dialogVisible
            // The dialog is composed only while dialogVisible reads true. Its dismiss callback is
            // keyless and sets that same state to false.
            if (AldalinComposeActivity.`AldalinComposeShell$lambda$11`(dialogState)) {
                composerImpl.startReplaceGroup(5004770)
                var dismissCached = composerImpl.rememberedValue()
                if (dismissCached === emptyMarker) {
                    dismissCached = { dialogState.value = false }
                    composerImpl.updateRememberedValue(dismissCached)
                }
                val onDismiss = dismissCached as () -> Unit
                composerImpl.endReplaceGroup()
                // ShellDialog is called directly with composerImpl and flags 6, after the bottom
                // bar group, as the last call of the body.
                ShellComponents.ShellDialog(onDismiss, composerImpl, 6)
            }
        }
        // Unit is returned on both the skipped path and the full path, matching the Any return
        // type.
        return Unit
    }
}
