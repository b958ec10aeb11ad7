/*
 * Renders a card key section as a Compose lambda that Compose calls with a Composer and change
 * flags. It builds a column node whose header, an ActivationUiKt.TitledItem, shows the current
 * card key and a toggle action built over the expanded state. When expanded, the column then shows
 * a loading row, an empty-state text, or one ActivationUiKt.CardKeyItem per JSONObject in the
 * cards list. All inputs are Compose State objects captured at construction, and their values are
 * read inside invoke. Every node opened with startReusableNode is closed by endNode and every
 * startReplaceGroup by endReplaceGroup, in nested order.
 */
package aldalin.diaodu;

import java.util.List;

import org.json.JSONObject;

public final class CardKeyListContent implements kotlin.jvm.functions.Function2 {
    /**
     * Passed to the header and to each CardKeyItem as its accent.
     */
    public final int index;
    /**
     * Used only as the colour of the empty-state text.
     */
    public final long textColor;
    public final androidx.compose.runtime.State cardKey;
    /**
     * Holds a Boolean that picks the toggle label and decides whether the body below the header is
     * emitted; it is also handed to the remembered StateUpdateAction built for the header.
     */
    public final androidx.compose.runtime.MutableState expanded;
    /**
     * Holds a Boolean; while true it wins over the list, so cards and errorMessage are not read.
     */
    public final androidx.compose.runtime.State loading;
    /**
     * Holds a List of JSONObject; each element must be a JSONObject or the loop's cast fails with
     * ClassCastException.
     */
    public final androidx.compose.runtime.State cards;
    /**
     * Holds a nullable String that is consulted only when the card list is empty.
     */
    public final androidx.compose.runtime.State errorMessage;
    /**
     * Neither action state is read directly here; each is wrapped in a FeatureToggleSetter that
     * every CardKeyItem receives.
     */
    public final androidx.compose.runtime.MutableState onCopy;
    public final androidx.compose.runtime.MutableState onDelete;

    public CardKeyListContent(int index, long textColor, androidx.compose.runtime.State cardKey, androidx.compose.runtime.MutableState expanded, androidx.compose.runtime.State loading, androidx.compose.runtime.State cards, androidx.compose.runtime.State errorMessage, androidx.compose.runtime.MutableState onCopy, androidx.compose.runtime.MutableState onDelete) {
        this.index = index;
        this.textColor = textColor;
        this.cardKey = cardKey;
        this.expanded = expanded;
        this.loading = loading;
        this.cards = cards;
        this.errorMessage = errorMessage;
        this.onCopy = onCopy;
        this.onDelete = onDelete;
    }

    /**
     * Always returns Unit. The casts require the first argument to be a Composer and the second a
     * Number, otherwise ClassCastException is thrown.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Skip this group when nothing changed and the composer allows skipping
        if ((((Number) changedFlags).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer skippingComposer = (androidx.compose.runtime.Composer) composer;
            if (skippingComposer.getSkipping()) {
                skippingComposer.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier paddedModifier = u.b_2.o(modifierCompanion, 16);
        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
        androidx.compose.ui.Alignment.Companion.getClass();
        // Children stack from the top and align to the start edge.
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
        // The hash of the long that s_2.t returns for this composer is later stored on the node
        // through the composite key hash setter.
        int compositeKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        // On first composition getInserting() is true and a fresh node is made from the factory;
        // on later passes the existing node is reused. Either way the node stays open until the
        // final endNode().
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        // These four setters apply measure policy, composition locals, key hash and modifier to
        // the node just opened; the same setter objects and nodeFactory are reused for the nested
        // row and list nodes.
        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
        androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, columnPolicy);
        kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        androidx.compose.runtime.s_2.D(setLocalMap, composer, localMap);
        kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        androidx.compose.runtime.s_2.w(composer, Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
        androidx.compose.runtime.s_2.D(setModifier, composer, materializedModifier);
        String cardKeyValue = (String) this.cardKey.getValue();
        boolean expandedValue = d3.b_2.a0(this.expanded);
        String toggleLabel = ((Boolean) this.expanded.getValue()).booleanValue() ? "收起" : "展开";
        // Remembered without a key, the toggle action is built once on first composition. It keeps
        // the expanded state object it saw then, even if a later recomposition passes a different
        // one. Each startReplaceGroup group here is closed by a matching endReplaceGroup().
        composerImpl.startReplaceGroup(5004770);
        Object rememberedToggle = composerImpl.rememberedValue();
        androidx.compose.runtime.Composer.Companion.getClass();
        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The getEmpty() marker means nothing is remembered in this slot yet; the same marker
        // object is reused for the copy and delete checks inside the loop.
        if (rememberedToggle == emptyMarker) {
            rememberedToggle = new StateUpdateAction(this.expanded, 28);
            composerImpl.updateRememberedValue(rememberedToggle);
        }
        kotlin.jvm.functions.Function0 toggleAction = (kotlin.jvm.functions.Function0) rememberedToggle;
        composerImpl.endReplaceGroup();
        // Header with the expand/collapse toggle
        ActivationUiKt.TitledItem("我的卡密", cardKeyValue, this.index, expandedValue, toggleLabel, toggleAction, composer, 196614);
        // This group opens whether or not the section is expanded, so the slot layout keeps the
        // same shape across toggles; its endReplaceGroup comes after the whole branch.
        composerImpl.startReplaceGroup(1471234687);
        if (((Boolean) this.expanded.getValue()).booleanValue()) {
            u.b_2.d(composer, u.v0_2.e(modifierCompanion, 12));
            if (((Boolean) this.loading.getValue()).booleanValue()) {
                // Loading indicator row
                composerImpl.startReplaceGroup(-1636244708);
                androidx.compose.ui.Modifier fullWidthModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                // The loading row is centred horizontally and aligned to the top.
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                int rowKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fullWidthModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, rowPolicy);
                androidx.compose.runtime.s_2.D(setLocalMap, composer, rowLocalMap);
                A0.l_2.w(rowKeyHash, composer, setCompositeKeyHash, composer, null);
                androidx.compose.runtime.s_2.D(setModifier, composer, rowModifier);
                androidx.compose.material3.A0_2.a(null, androidx.compose.ui.graphics.ColorKt.Color(this.index), 0.0f, 0L, 0, 0.0f, composer, 0, 61);
                // endNode() ends the row node and endReplaceGroup() ends the group opened for this branch.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                androidx.compose.runtime.State cardList = this.cards;
                // An empty list leads to a single text; a non-empty one builds a column of items,
                // and then errorMessage is ignored.
                if (((List) cardList.getValue()).isEmpty()) {
                    // Empty state text, depending on whether loading failed
                    composerImpl.startReplaceGroup(-1635815668);
                    // For example, an empty list with errorMessage "timeout" shows the unavailable
                    // text, while an empty list with a null errorMessage shows the no-records
                    // text.
                    String emptyText = ((String) this.errorMessage.getValue()) != null ? "卡密列表暂不可用" : "暂时没有卡密记录";
                    androidx.compose.ui.text.style.TextAlign.Companion.getClass();
                    androidx.compose.material3.A1_2.b(emptyText, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), this.textColor, 0L, null, 0L, new r0.y_2(3), 0L, 0, false, 0, 0, null, composer, 48, 0, 261112);
                    composerImpl.endReplaceGroup();
                } else {
                    // Loading, empty and list content each use their own group key, so switching
                    // between them replaces that part of the slot table instead of mismatching it.
                    composerImpl.startReplaceGroup(-1635376615);
                    androidx.compose.ui.layout.MeasurePolicy listPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(u.h_2.g(10), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                    int listKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                    androidx.compose.runtime.CompositionLocalMap listLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier listModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, listPolicy);
                    androidx.compose.runtime.s_2.D(setLocalMap, composer, listLocalMap);
                    A0.l_2.w(listKeyHash, composer, setCompositeKeyHash, composer, null);
                    androidx.compose.runtime.s_2.D(setModifier, composer, listModifier);
                    // Wrapping the loop in its own group lets the number of cards change between
                    // compositions without shifting the slots that follow.
                    composerImpl.startReplaceGroup(781352396);
                    // Items are emitted in list order, one CardKeyItem per element.
                    for (JSONObject card : (List<JSONObject>) cardList.getValue()) {
                        int accent = this.index;
                        // Like the toggle, the copy and delete actions are remembered without
                        // keys, so each loop position keeps the first FeatureToggleSetter it
                        // built, and every card gets actions over the same onCopy and onDelete
                        // states.
                        composerImpl.startReplaceGroup(5004770);
                        Object rememberedCopy = composerImpl.rememberedValue();
                        androidx.compose.runtime.Composer.Companion.getClass();
                        if (rememberedCopy == emptyMarker) {
                            rememberedCopy = new FeatureToggleSetter(this.onCopy, 18);
                            composerImpl.updateRememberedValue(rememberedCopy);
                        }
                        kotlin.jvm.functions.Function1 copyAction = (kotlin.jvm.functions.Function1) rememberedCopy;
                        Object rememberedDelete = A0.l_2.j(composerImpl, false, 5004770);
                        if (rememberedDelete == emptyMarker) {
                            rememberedDelete = new FeatureToggleSetter(this.onDelete, 19);
                            composerImpl.updateRememberedValue(rememberedDelete);
                        }
                        kotlin.jvm.functions.Function1 deleteAction = (kotlin.jvm.functions.Function1) rememberedDelete;
                        composerImpl.endReplaceGroup();
                        ActivationUiKt.CardKeyItem(card, accent, copyAction, deleteAction, composer, 3456);
                    }
                    composerImpl.endReplaceGroup();
                    // Closes the list column node, then the group of the non-empty branch.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                }
            }
        }
        // Closes the group opened before the expanded check, then the outer column node opened at
        // the start of invoke.
        composerImpl.endReplaceGroup();
        composerImpl.endNode();
        return kotlin.Unit.INSTANCE;
    }
}
