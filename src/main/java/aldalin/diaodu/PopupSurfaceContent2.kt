/*
 * Draws the body of a popup as a Compose content function that takes a column scope, a composer
 * and change flags, with two layouts chosen by which constructor built the instance. Mode 0 turns
 * each element of items into a rounded, clickable card whose click handler is remembered per item,
 * followed by a dismiss button. Mode 1 shows a search field bound to a caller-owned query state, a
 * header whose toggle flips a flag state and bumps an int state, a fixed-height lazy list of
 * AppInfo rows, and the same dismiss button. The untyped fields mean different things in each
 * mode, so invoke casts them back by mode. It then emits layout nodes by hand through
 * ComposerImpl, opening, configuring and closing each one, and keeps every callback in its own
 * replace group so later passes reuse the stored instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import standin.callComposable
import standin.unchecked

/**
 * Body of a AldalinPopupSurface. Mode 0 shows a column of selectable items; mode 1 shows a search
 * field, a toggle between user-only and system apps, and a lazily built list.
 */
class PopupSurfaceContent2 : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set to 0 by the first constructor and to 1 by the second. invoke treats every value other
     * than 0 as the search layout, because that is the else branch of the when.
     */
    @JvmField
    val mode: Int

    /**
     * Drawn bold as the first child of the outer column in both modes, before the first 16 dp
     * spacer.
     */
    @JvmField
    val title: String

    /**
     * In mode 0, each element becomes one card, in iteration order. In mode 1, every element is
     * cast to AppInfo when its row is composed, so any other element type throws
     * ClassCastException only once that row becomes visible.
     */
    @JvmField
    val items: List<Any?>

    /**
     * In mode 0, it is called once per item on every pass and the result is cast to Boolean, which
     * drives the bold title and the accent fill and border. In mode 1, it is not called here; it
     * is handed to ActionThenCallback on a row tap and is part of the key that rebuilds the list
     * content.
     */
    @JvmField
    val isSelected: kotlin.jvm.functions.Function1<Any?, Any?>

    /**
     * In mode 0, this is a Function1 bound to each item for that item's card click. In mode 1, it
     * is a MutableState whose value is read as a String for the search field, so a non-String
     * value throws on the next pass.
     */
    @JvmField
    val secondary: Any?

    @JvmField
    val selectedIndex: Int

    /**
     * In mode 0, this is a Function1 whose result, through toString, is each card's title line. In
     * mode 1, it is a MutableState read as a Boolean for the status text and the toggle label, and
     * negated by the toggle.
     */
    @JvmField
    val tertiary: Any?

    @JvmField
    val primary: Any?

    @JvmField
    val onDismiss: kotlin.jvm.functions.Function0<Any?>

    /**
     * Builds the list-of-cards layout. Here primary is the card subtitle function, and
     * selectedIndex is used as an ARGB colour int for the selected card's fill and border and for
     * the dismiss label.
     */
    constructor(
        selectedIndex: Int,
        onDismiss: kotlin.jvm.functions.Function0<Any?>,
        isSelected: kotlin.jvm.functions.Function1<Any?, Any?>,
        secondary: kotlin.jvm.functions.Function1<Any?, Any?>,
        tertiary: kotlin.jvm.functions.Function1<Any?, Any?>,
        primary: kotlin.jvm.functions.Function1<Any?, Any?>,
        title: String,
        items: List<Any?>,
    ) {
        this.mode = 0
        this.title = title
        this.items = items
        this.isSelected = isSelected
        this.secondary = secondary
        this.selectedIndex = selectedIndex
        this.tertiary = tertiary
        this.primary = primary
        this.onDismiss = onDismiss
    }

    /**
     * Builds the app-picker layout. The three states belong to the caller, and the remembered
     * lambdas in invoke capture the instances seen on the first composition. A caller should
     * therefore pass the same state objects on every pass, or later writes go to the first ones.
     */
    constructor(
        selectedIndex: Int,
        onDismiss: kotlin.jvm.functions.Function0<Any?>,
        isSelected: kotlin.jvm.functions.Function1<Any?, Any?>,
        primary: androidx.compose.runtime.MutableIntState,
        secondary: androidx.compose.runtime.MutableState<Any?>,
        tertiary: androidx.compose.runtime.MutableState<Any?>,
        title: String,
        items: List<Any?>,
    ) {
        this.mode = 1
        this.title = title
        this.items = items
        this.isSelected = isSelected
        this.onDismiss = onDismiss
        this.selectedIndex = selectedIndex
        this.secondary = secondary
        this.tertiary = tertiary
        this.primary = primary
    }

    /** The 取消 label of the dismiss button, in the accent (the lost label lambda, written in place). */
    private fun dismissLabel(accent: Int): (Any?, androidx.compose.runtime.Composer, Int) -> Unit = { _, c, _ ->
        callComposable(c) { androidx.compose.material3.Text("\u53d6\u6d88", color = androidx.compose.ui.graphics.Color(accent)) }
    }

    /**
     * Every layout node opened below with startReusableNode must be closed by a matching endNode(). Every
     * startReplaceGroup group must be closed by endReplaceGroup(). If the counts differ, the groups stay
     * unbalanced for the rest of the composition.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun invoke(
        scope: Any?,
        composer: Any?,
        flags: Any?,
    ): Any? {
        val unit = kotlin.Unit
        val rowAlignment = androidx.compose.ui.Alignment.Top
        // rememberedValue returns this sentinel for a slot that holds nothing yet. Each remember
        // block below compares against it to decide whether to create its value.
        val empty = androidx.compose.runtime.Composer.Empty
        val columnAlignment = androidx.compose.ui.Alignment.Start
        when (mode) {
            0 -> {
                // The scope is not read further, but the cast still throws if the caller passes
                // something other than a ColumnScope.
                val columnScope = scope as androidx.compose.foundation.layout.ColumnScope
                val currentComposer = composer as androidx.compose.runtime.Composer
                val changed = (flags as Number).toInt()
                // Skips only when the 0x11 bits equal 16 and skipping allows it. skipToGroupEnd() is then
                // called and nothing is emitted, so the previous output stays in place.
                if ((changed and 0x11) == 16) {
                    val skippingComposer = currentComposer as androidx.compose.runtime.ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return unit
                    }
                }
                // Every modifier in this branch starts from the bare companion, so no outer
                // modifier is carried in.
                val modifier = androidx.compose.ui.Modifier.Companion
                val paddedModifier = modifier.padding(20f.dp)
                // These three casts fix the mode 0 meaning of the untyped fields. The second
                // constructor never sets mode 0, so they only meet Function1 values.
                val onItemClick = secondary as kotlin.jvm.functions.Function1<Any?, Any?>
                val itemTitle = tertiary as kotlin.jvm.functions.Function1<Any?, Any?>
                val itemSubtitle = primary as kotlin.jvm.functions.Function1<Any?, Any?>
                val columnArrangement = Arrangement.Top
                val columnPolicy = u.r_2.a(columnArrangement, columnAlignment, currentComposer, 0)
                // Read before the node opens, so the hash identifies this column's position in the
                // composition rather than a child's.
                val columnHash = currentComposer.compositeKeyHashCode.hashCode()
                val composerImpl = currentComposer as androidx.compose.runtime.ComposerImpl
                val columnLocals = composerImpl.currentCompositionLocalMap
                // Resolves any composed elements of the padded modifier against the current
                // composer before the node receives it.
                val columnModifier = currentComposer.materialize(paddedModifier)
                val nodeFactory = androidx.compose.ui.node.p_2.b
                // Opens the outer column node. A new node is created when inserting is set; otherwise the
                // existing one is reused. The setters after it must run in this order on every
                // pass.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.p_2.f
                androidx.compose.runtime.s_2.D(setMeasurePolicy, currentComposer, columnPolicy)
                val setLocals = androidx.compose.ui.node.p_2.e
                androidx.compose.runtime.s_2.D(setLocals, currentComposer, columnLocals)
                val setKeyHash = androidx.compose.ui.node.p_2.g
                androidx.compose.runtime.s_2.w(currentComposer, columnHash, setKeyHash)
                val applyKeyHash = androidx.compose.ui.node.p_2.h
                androidx.compose.runtime.s_2.z(currentComposer, applyKeyHash)
                val setModifier = androidx.compose.ui.node.p_2.d
                androidx.compose.runtime.s_2.D(setModifier, currentComposer, columnModifier)
                val typographyLocal = androidx.compose.material3.I1_2.b
                // consume reads the current CompositionLocal value and records the read, so a
                // change in typography or colour scheme recomposes this scope.
                val titleStyle = (composerImpl.consume(typographyLocal) as androidx.compose.material3.G1_2).g
                val titleWeight = androidx.compose.ui.text.font.FontWeight.Bold
                val titleColor =
                    (composerImpl.consume(androidx.compose.material3.y_2.b) as androidx.compose.material3.w_2).q
                androidx.compose.material3.A1_2.b(
                    this.title,
                    null,
                    titleColor,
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
                    currentComposer,
                    1572864,
                    0,
                    131002
                )
                // Spacers of this height, in dp, are placed both above the list and below it,
                // before the button row.
                val spacing = 16f
                u.b_2.d(currentComposer, modifier.height(spacing.dp))
                // heightIn(max = 360) only caps the height: a short list takes its own height, and
                // a long one is limited to 360 dp before the x_2.q wrapper is applied.
                val listModifier = androidx.compose.foundation.x_2.q(
                    modifier.fillMaxWidth(1.0f).heightIn(max = 360f.dp),
                    androidx.compose.foundation.x_2.n(currentComposer)
                )
                // Cards in the list column are placed 8 dp apart. This node nests inside the outer
                // column and is closed at the first endNode after the loop.
                val listPolicy = u.r_2.a(Arrangement.spacedBy(8f.dp), columnAlignment, currentComposer, 6)
                val listHash = currentComposer.compositeKeyHashCode.hashCode()
                val listLocals = composerImpl.currentCompositionLocalMap
                val listMaterialized = currentComposer.materialize(listModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, currentComposer, listPolicy)
                androidx.compose.runtime.s_2.D(setLocals, currentComposer, listLocals)
                A0.l_2.w(listHash, currentComposer, setKeyHash, currentComposer, applyKeyHash)
                androidx.compose.runtime.s_2.D(setModifier, currentComposer, listMaterialized)
                // Wraps the whole item loop in one group, closed at the endReplaceGroup() before the list
                // node closes.
                composerImpl.startReplaceGroup(958506582)
                // With an empty list, no cards are emitted, but the surrounding group is still
                // opened and closed, so the slot table stays balanced.
                for (item in items) {
                    // The cast throws ClassCastException if isSelected returns anything other than
                    // a Boolean, null included.
                    val selected = isSelected.invoke(item) as Boolean
                    val fullWidth = modifier.fillMaxWidth(1.0f)
                    val cornerRadius = 18f
                    val clipped = fullWidth.clip(RoundedCornerShape(cornerRadius.dp))
                    composerImpl.startReplaceGroup(-1633490746)
                    // The or operator evaluates both sides, so changed and changedInstance both
                    // run on every pass. This keeps their slot reads in step; short-circuiting
                    // would skip a read and misalign later slots.
                    val clickChanged = composerImpl.changed(onItemClick) or composerImpl.changedInstance(item)
                    var rememberedClick = composerImpl.rememberedValue()
                    // On the first composition the slot holds Composer.Empty, so the handler is
                    // created. On a later pass with the same onItemClick and item, the stored
                    // instance is reused and the card receives an equal click lambda.
                    if (clickChanged || rememberedClick === empty) {
                        // Bundles onItemClick with this item. The card's click runs the bundle
                        // rather than calling onItemClick directly.
                        rememberedClick = ValueCallbackInvoker(unchecked(onItemClick), item, 1)
                        composerImpl.updateRememberedValue(rememberedClick)
                    }
                    val onClick = rememberedClick as kotlin.jvm.functions.Function0<Any?>
                    composerImpl.endReplaceGroup()
                    val itemModifier = androidx.compose.foundation.x_2.j(clipped, selected, null, onClick, 14)
                    val shape = RoundedCornerShape(cornerRadius.dp)
                    // Only the unselected branch consumes the colour scheme. Wrapping the choice
                    // in its own group keeps the slot layout consistent when an item's selection
                    // flips between passes.
                    composerImpl.startReplaceGroup(958518341)
                    val containerColor: Long
                    // Fill and border use different second arguments to androidx.core.graphics.ColorUtils.f (20 here, 72 for
                    // the border). Unselected cards instead use scheme colours at 0.55 and 0.35
                    // alpha.
                    if (selected) {
                        // setAlphaComponent keeps selectedIndex's RGB and replaces its alpha byte.
                        // For example, 0xFF2196F3 with 20 gives 0x142196F3, about 8% opacity,
                        // which is then passed through O_2.c to get the Long colour.
                        containerColor = androidx.compose.ui.graphics.O_2.c(androidx.core.graphics.ColorUtils.setAlphaComponent(selectedIndex, 20))
                    } else {
                        containerColor = androidx.compose.ui.graphics.C.b(
                            0.55f,
                            (composerImpl.consume(androidx.compose.material3.y_2.b) as androidx.compose.material3.w_2).r
                        )
                    }
                    composerImpl.endReplaceGroup()
                    val borderWidth = 1f
                    composerImpl.startReplaceGroup(958530638)
                    val borderColor: Long
                    if (selected) {
                        // The same accent with alpha 72 gives 0x482196F3 for the example above,
                        // about 28% opacity, so the border shows more strongly than the fill.
                        borderColor = androidx.compose.ui.graphics.O_2.c(androidx.core.graphics.ColorUtils.setAlphaComponent(selectedIndex, 72))
                    } else {
                        borderColor = androidx.compose.ui.graphics.C.b(
                            0.35f,
                            (composerImpl.consume(androidx.compose.material3.y_2.b) as androidx.compose.material3.w_2).A
                        )
                    }
                    composerImpl.endReplaceGroup()
                    // Receives the clickable item modifier, the same 18 dp shape used for
                    // clipping, the chosen fill, and a border of width 1 in the chosen border
                    // colour. The content slot is wrapped by L.r_2.d under a fixed key.
                    androidx.compose.material3.n1_2.a(
                        itemModifier,
                        shape,
                        containerColor,
                        0.0f,
                        0.0f,
                        androidx.compose.foundation.x_2.a(borderWidth, borderColor),
                        // The card's title and subtitle lines (the lost content lambda, written in place).
                        L.r_2.d(1100413080, { c: androidx.compose.runtime.Composer, _: Int ->
                            callComposable(c) {
                                androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(14.dp)) {
                                    // Both lines go through toString, so a function returning null
                                    // shows the text "null". A null fontWeight leaves the default
                                    // weight, so only the selected card's title is bold.
                                    androidx.compose.material3.Text(itemTitle.invoke(item).toString(), fontWeight = if (selected) androidx.compose.ui.text.font.FontWeight.Bold else null)
                                    androidx.compose.material3.Text(itemSubtitle.invoke(item).toString(), style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
                                }
                            }
                        }, currentComposer),
                        currentComposer,
                        12582912,
                        56
                    )
                }
                // Closes the group that wraps the item loop; this must come before the list node
                // closes.
                composerImpl.endReplaceGroup()
                // Closes the list column, so the spacer and button row that follow become siblings
                // of the list inside the outer column.
                composerImpl.endNode()
                u.b_2.d(currentComposer, modifier.height(spacing.dp))
                val rowModifier = modifier.fillMaxWidth(1.0f)
                // End arrangement pushes the single dismiss button to the right edge of the
                // full-width row.
                val rowArrangement = Arrangement.End
                val rowPolicy = u.q0_2.a(rowArrangement, rowAlignment, currentComposer, 6)
                val rowHash = currentComposer.compositeKeyHashCode.hashCode()
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = currentComposer.materialize(rowModifier)
                // Third node in this branch. It is closed at the first of the two final endNode
                // calls; the second closes the outer column.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(androidx.compose.ui.node.p_2.b)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, currentComposer, rowPolicy)
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, currentComposer, rowLocals)
                androidx.compose.runtime.s_2.w(currentComposer, rowHash, androidx.compose.ui.node.p_2.g)
                androidx.compose.runtime.s_2.z(currentComposer, androidx.compose.ui.node.p_2.h)
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, currentComposer, rowMaterialized)
                // selectedIndex is passed as the accent, so the dismiss label is drawn in
                // Color(selectedIndex), read as an ARGB int.
                val buttonContent = L.r_2.d(-1693347317, dismissLabel(selectedIndex), currentComposer)
                // onDismiss is handed over unchanged; this branch does not wrap or remember it.
                androidx.compose.material3.C0_2.e(
                    this.onDismiss,
                    null,
                    false,
                    null,
                    null,
                    null,
                    buttonContent,
                    currentComposer,
                    805306368,
                    510
                )
                composerImpl.endNode()
                // Closes the outer padded column, balancing the first startReusableNode in this
                // branch.
                composerImpl.endNode()
                return unit
            }

            else -> {
                val columnScope = scope as androidx.compose.foundation.layout.ColumnScope
                val currentComposer = composer as androidx.compose.runtime.Composer
                val changed = (flags as Number).toInt()
                // Worked example: flags 16 gives 16 and 0x11 = 16, so skipping is possible if the
                // composer allows it. Flags 17 gives 17 and 18 gives 16, so only the first of
                // those two recomposes unconditionally.
                if ((changed and 0x11) == 16) {
                    val skippingComposer = currentComposer as androidx.compose.runtime.ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return unit
                    }
                }
                val modifier = androidx.compose.ui.Modifier.Companion
                val paddedModifier = modifier.padding(20f.dp)
                // These casts fix the mode 1 meaning of the untyped fields: the query text, the
                // system-apps flag, and a counter bumped by the toggle.
                val queryState = secondary as androidx.compose.runtime.MutableState<Any?>
                val showSystemApps = tertiary as androidx.compose.runtime.MutableState<Any?>
                val refreshState = primary as androidx.compose.runtime.MutableIntState
                val columnArrangement = Arrangement.Top
                val columnPolicy = u.r_2.a(columnArrangement, columnAlignment, currentComposer, 0)
                val columnHash = currentComposer.compositeKeyHashCode.hashCode()
                val composerImpl = currentComposer as androidx.compose.runtime.ComposerImpl
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnModifier = currentComposer.materialize(paddedModifier)
                val nodeFactory = androidx.compose.ui.node.p_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.p_2.f
                androidx.compose.runtime.s_2.D(setMeasurePolicy, currentComposer, columnPolicy)
                val setLocals = androidx.compose.ui.node.p_2.e
                androidx.compose.runtime.s_2.D(setLocals, currentComposer, columnLocals)
                val setKeyHash = androidx.compose.ui.node.p_2.g
                androidx.compose.runtime.s_2.w(currentComposer, columnHash, setKeyHash)
                val applyKeyHash = androidx.compose.ui.node.p_2.h
                androidx.compose.runtime.s_2.z(currentComposer, applyKeyHash)
                val setModifier = androidx.compose.ui.node.p_2.d
                androidx.compose.runtime.s_2.D(setModifier, currentComposer, columnModifier)
                val typographyLocal = androidx.compose.material3.I1_2.b
                val titleStyle = (composerImpl.consume(typographyLocal) as androidx.compose.material3.G1_2).g
                val titleWeight = androidx.compose.ui.text.font.FontWeight.Bold
                val colorSchemeLocal = androidx.compose.material3.y_2.b
                val titleColor = (composerImpl.consume(colorSchemeLocal) as androidx.compose.material3.w_2).q
                androidx.compose.material3.A1_2.b(
                    this.title,
                    null,
                    titleColor,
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
                    currentComposer,
                    1572864,
                    0,
                    131002
                )
                val spacing = 16f
                u.b_2.d(currentComposer, modifier.height(spacing.dp))
                // The body column has no padding or width of its own and places the field, header
                // and list 12 dp apart. It is closed at the endNode after the lazy list.
                val bodyPolicy = u.r_2.a(Arrangement.spacedBy(12f.dp), columnAlignment, currentComposer, 6)
                val bodyHash = currentComposer.compositeKeyHashCode.hashCode()
                val bodyLocals = composerImpl.currentCompositionLocalMap
                val bodyModifier = currentComposer.materialize(modifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, currentComposer, bodyPolicy)
                androidx.compose.runtime.s_2.D(setLocals, currentComposer, bodyLocals)
                A0.l_2.w(bodyHash, currentComposer, setKeyHash, currentComposer, applyKeyHash)
                androidx.compose.runtime.s_2.D(setModifier, currentComposer, bodyModifier)
                // Reading value during composition subscribes this scope to the state, so each
                // edit through onValueChange recomposes with the new text.
                val query = queryState.value as String
                val fieldModifier = modifier.fillMaxWidth(1.0f)
                val keyboardOptionsCompanion: Any = androidx.compose.foundation.text.KeyboardOptions.Companion
                val keyboardOptions = androidx.compose.foundation.text.b0_2(0, 3, 119)
                composerImpl.startReplaceGroup(1849434622)
                var rememberedAction = composerImpl.rememberedValue()
                if (rememberedAction === empty) {
                    // Created only when the slot is empty. No change key is checked, so the same
                    // ValueMapper(3) instance serves every later pass.
                    rememberedAction = ValueMapper(3)
                    composerImpl.updateRememberedValue(rememberedAction)
                }
                val onImeAction = rememberedAction as kotlin.jvm.functions.Function1<Any?, Any?>
                composerImpl.endReplaceGroup()
                val keyboardActions = androidx.compose.foundation.text.Z(null, unchecked(onImeAction), 47)
                composerImpl.startReplaceGroup(5004770)
                var rememberedChange = composerImpl.rememberedValue()
                if (rememberedChange === empty) {
                    // Remembered without keys, so this lambda keeps writing to the queryState seen
                    // on the first composition.
                    rememberedChange = { text: Any? -> queryState.value = text }
                    composerImpl.updateRememberedValue(rememberedChange)
                }
                val onValueChange = rememberedChange as kotlin.jvm.functions.Function1<Any?, Any?>
                composerImpl.endReplaceGroup()
                // The field shows query and reports edits through onValueChange. Its placeholder
                // is the content registered under ComposableTextLambda.APP_SEARCH_PLACEHOLDER.
                androidx.compose.material3.u0_2.b(
                    query,
                    onValueChange,
                    fieldModifier,
                    false,
                    null,
                    androidx.compose.runtime.internal.composableLambdaInstance(-1409245914, false, ComposableTextLambda.APP_SEARCH_PLACEHOLDER),
                    null,
                    null,
                    keyboardOptions,
                    keyboardActions,
                    true,
                    0,
                    0,
                    null,
                    null,
                    currentComposer,
                    1573296,
                    12779520,
                    8159160
                )
                val headerModifier = modifier.fillMaxWidth(1.0f)
                // SpaceBetween places the status text at the start and the toggle card at the end
                // of the row, both centred vertically.
                val headerPolicy = u.q0_2.a(Arrangement.SpaceBetween, androidx.compose.ui.Alignment.CenterVertically, currentComposer, 54)
                val headerHash = currentComposer.compositeKeyHashCode.hashCode()
                val headerLocals = composerImpl.currentCompositionLocalMap
                val headerMaterialized = currentComposer.materialize(headerModifier)
                // Header row node, nested in the body column and closed right after the toggle
                // card.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, currentComposer, headerPolicy)
                androidx.compose.runtime.s_2.D(setLocals, currentComposer, headerLocals)
                A0.l_2.w(headerHash, currentComposer, setKeyHash, currentComposer, applyKeyHash)
                androidx.compose.runtime.s_2.D(setModifier, currentComposer, headerMaterialized)
                // Chooses one of two fixed strings from the flag. Reading value here subscribes
                // this scope, so the toggle recomposes the status text.
                val status = if (showSystemApps.value as Boolean)
                    "\u5f53\u524d\u663e\u793a\uff1a\u542b\u7cfb\u7edf\u5e94\u7528"
                else
                    "\u5f53\u524d\u663e\u793a\uff1a\u4ec5\u7528\u6237\u5e94\u7528"
                // Uses typography field k and the same scheme field q as the title, passed through
                // C.b with 0.78.
                val statusStyle = (composerImpl.consume(typographyLocal) as androidx.compose.material3.G1_2).k
                androidx.compose.material3.A1_2.b(
                    status,
                    null,
                    androidx.compose.ui.graphics.C.b(
                        0.78f,
                        (composerImpl.consume(colorSchemeLocal) as androidx.compose.material3.w_2).q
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
                    statusStyle,
                    currentComposer,
                    0,
                    0,
                    131066
                )
                // Picks between two fixed labels from the same flag, so the status text and the
                // toggle label change together.
                val toggleLabel = if (showSystemApps.value as Boolean) "\u5207\u5230\u4ec5\u7528\u6237"
                else "\u663e\u793a\u7cfb\u7edf"
                composerImpl.startReplaceGroup(-1633490746)
                var rememberedToggle = composerImpl.rememberedValue()
                if (rememberedToggle === empty) {
                    // Each tap negates the flag and adds 1 to the counter. For example, false and
                    // 3 become true and 4, and a second tap gives false and 5.
                    rememberedToggle = {
                        showSystemApps.value = !(showSystemApps.value as Boolean)
                        refreshState.intValue += 1
                    }
                    composerImpl.updateRememberedValue(rememberedToggle)
                }
                val onToggle = rememberedToggle as kotlin.jvm.functions.Function0<Any?>
                composerImpl.endReplaceGroup()
                // selectedIndex is used as an ARGB colour int for the toggle card, the app names
                // and the dismiss label, and it is also one of the list's rebuild keys.
                val accent = this.selectedIndex
                // ClickableCard receives a fresh wrapper lambda on each pass, and the wrapper
                // calls the remembered onToggle.
                callComposable(currentComposer) { ClickableCard(toggleLabel, accent, onClick = { onToggle.invoke() }) }
                // Closes the header row, so the lazy list that follows is a direct child of the
                // body column.
                composerImpl.endNode()
                // Unlike the heightIn cap in mode 0, this fixes the list at 360 dp even when it
                // holds only a few apps.
                val listModifier = modifier.height(360f.dp)
                val listArrangement = Arrangement.spacedBy(8f.dp)
                composerImpl.startReplaceGroup(-1224400529)
                val itemList = items
                val itemsChanged = composerImpl.changedInstance(itemList)
                val selector = isSelected
                val selectorChanged = itemsChanged or composerImpl.changed(selector)
                val dismiss = this.onDismiss
                // The content lambda is rebuilt when the items instance, selector, dismiss or
                // accent changes. As with or in mode 0, all four checks run on every pass so the
                // slot reads stay aligned.
                val listChanged = composerImpl.changed(dismiss) or selectorChanged or composerImpl.changed(accent)
                var rememberedContent = composerImpl.rememberedValue()
                if (listChanged || rememberedContent === empty) {
                    // One row an app, keyed by its package; a tap picks it and closes the popup.
                    rememberedContent = { list: androidx.compose.foundation.lazy.LazyListScope ->
                        list.items(itemList.size, { ValueMapper(4).invoke(itemList[it])!! }) { index ->
                            val app = itemList[index] as AppInfo
                            // clickable comes before padding, so the 8 dp vertical padding lies
                            // inside the tappable area. A tap runs ActionThenCallback with the
                            // selector, this app and the dismiss callback.
                            androidx.compose.foundation.layout.Column(
                                androidx.compose.ui.Modifier.fillMaxWidth().clickable(onClick = { ActionThenCallback(unchecked(selector), app, unchecked(dismiss)).invoke() }).padding(vertical = 8.dp)
                            ) {
                                // The app name is drawn in the accent colour at bodyLarge; the
                                // package name below it uses bodySmall and the default colour.
                                androidx.compose.material3.Text(app.appName, color = androidx.compose.ui.graphics.Color(accent), style = androidx.compose.material3.MaterialTheme.typography.bodyLarge)
                                androidx.compose.material3.Text(app.packageName, style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
                            }
                        }
                    }
                    composerImpl.updateRememberedValue(rememberedContent)
                }
                val listContent = rememberedContent as kotlin.jvm.functions.Function1<Any?, Any?>
                composerImpl.endReplaceGroup()
                // The lazy list gets a fixed height of 360 from listModifier and 8 spacing between
                // entries. It opens no node of its own here, so no endNode() follows it.
                callComposable(currentComposer) {
                    // LazyColumn composes only the rows in view, so the AppInfo cast and key
                    // lookup run lazily as the user scrolls.
                    androidx.compose.foundation.lazy.LazyColumn(
                        modifier = listModifier,
                        verticalArrangement = listArrangement,
                        content = unchecked(listContent),
                    )
                }
                // Closes the body column opened before the search field; the spacer and footer
                // that follow sit in the outer column.
                composerImpl.endNode()
                u.b_2.d(currentComposer, modifier.height(spacing.dp))
                val footerModifier = modifier.fillMaxWidth(1.0f)
                val footerPolicy = u.q0_2.a(Arrangement.End, rowAlignment, currentComposer, 6)
                val footerHash = currentComposer.compositeKeyHashCode.hashCode()
                val footerLocals = composerImpl.currentCompositionLocalMap
                val footerMaterialized = currentComposer.materialize(footerModifier)
                // Footer row node with the dismiss button pushed to the end. It is closed at the
                // first of the two final endNode calls, and the second closes the outer column.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, currentComposer, footerPolicy)
                androidx.compose.runtime.s_2.D(setLocals, currentComposer, footerLocals)
                A0.l_2.w(footerHash, currentComposer, setKeyHash, currentComposer, applyKeyHash)
                androidx.compose.runtime.s_2.D(setModifier, currentComposer, footerMaterialized)
                // Same dismiss button as mode 0. It is wrapped under a different key, and its
                // label is tinted with the accent copied from selectedIndex.
                androidx.compose.material3.C0_2.e(
                    dismiss,
                    null,
                    false,
                    null,
                    null,
                    null,
                    L.r_2.d(-1014457990, dismissLabel(accent), currentComposer),
                    currentComposer,
                    805306368,
                    510
                )
                composerImpl.endNode()
                composerImpl.endNode()
                return unit
            }
        }
    }
}
