package aldalin.diaodu;

import java.util.List;

import org.json.JSONObject;

/**
 * Content for the card key section: a header with an expand toggle and, when expanded, a loading
 * row, an empty-state text or one item per card. State and callbacks come in through the
 * constructor.
 */
public final class CardKeyListContent implements R2.e_2 {
    public final int index;
    public final long textColor;
    public final androidx.compose.runtime.u1_2 cardKey;
    public final androidx.compose.runtime.h0_2 expanded;
    public final androidx.compose.runtime.u1_2 loading;
    public final androidx.compose.runtime.u1_2 cards;
    public final androidx.compose.runtime.u1_2 errorMessage;
    public final androidx.compose.runtime.h0_2 onCopy;
    public final androidx.compose.runtime.h0_2 onDelete;

    public CardKeyListContent(int index, long textColor, androidx.compose.runtime.h0_2 cardKey, androidx.compose.runtime.h0_2 expanded, androidx.compose.runtime.h0_2 loading, androidx.compose.runtime.h0_2 cards, androidx.compose.runtime.h0_2 errorMessage, androidx.compose.runtime.h0_2 onCopy, androidx.compose.runtime.h0_2 onDelete) {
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

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObject;
        // Skip this group when nothing changed and the composer allows skipping
        if ((((Number) changedFlags).intValue() & 3) == 2) {
            androidx.compose.runtime.r_2 skippingComposer = (androidx.compose.runtime.r_2) composer;
            if (skippingComposer.E()) {
                skippingComposer.W();
                return F2.I_2.a;
            }
        }
        androidx.compose.runtime.k0_2 compositionMarker = androidx.compose.runtime.t_2.a;
        androidx.compose.ui.p_2 modifierCompanion = androidx.compose.ui.s_2.Companion;
        androidx.compose.ui.s_2 paddedModifier = u.b_2.o(modifierCompanion, 16);
        u.c_2 verticalArrangement = u.h_2.c;
        androidx.compose.ui.d_2.Companion.getClass();
        u.s_2 columnPolicy = u.r_2.a(verticalArrangement, androidx.compose.ui.c_2.m, composer, 0);
        int compositeKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        androidx.compose.runtime.B0_2 localMap = composerImpl.l();
        androidx.compose.ui.s_2 materializedModifier = androidx.compose.ui.a_2.c(composer, paddedModifier);
        androidx.compose.ui.node.q_2.Companion.getClass();
        androidx.compose.ui.node.M_2 nodeFactory = androidx.compose.ui.node.p_2.b;
        // While the composer is inserting, a new layout node is created from the factory.
        // Otherwise the node from the previous composition is reused. The setters below run after
        // this so they apply to that node.
        composerImpl.f0();
        if (composerImpl.S) {
            composerImpl.k(nodeFactory);
        } else {
            composerImpl.p0();
        }
        androidx.compose.ui.node.l_2 setMeasurePolicy = androidx.compose.ui.node.p_2.f;
        androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, columnPolicy);
        androidx.compose.ui.node.n_2 setLocalMap = androidx.compose.ui.node.p_2.e;
        androidx.compose.runtime.s_2.D(setLocalMap, composer, localMap);
        androidx.compose.ui.node.k setCompositeKeyHash = androidx.compose.ui.node.p_2.g;
        androidx.compose.runtime.s_2.w(composer, Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        androidx.compose.ui.node.j applyNodeUpdate = androidx.compose.ui.node.p_2.h;
        androidx.compose.runtime.s_2.z(composer, applyNodeUpdate);
        androidx.compose.ui.node.m_2 setModifier = androidx.compose.ui.node.p_2.d;
        androidx.compose.runtime.s_2.D(setModifier, composer, materializedModifier);
        String cardKeyValue = (String) this.cardKey.getValue();
        boolean expandedValue = d3.b_2.a0(this.expanded);
        // The label reads the current expanded value, so it changes on the recomposition that
        // follows a toggle.
        String toggleLabel = ((Boolean) this.expanded.getValue()).booleanValue() ? "收起" : "展开";
        // Remembered without a key, the toggle action is built once on first composition. It keeps
        // the expanded state object it saw then, even if a later recomposition passes a different
        // one. Each b0 group here is closed by a matching p(false).
        composerImpl.b0(5004770);
        Object rememberedToggle = composerImpl.Q();
        androidx.compose.runtime.m_2.Companion.getClass();
        androidx.compose.runtime.a0_2 emptyMarker = androidx.compose.runtime.l_2.b;
        if (rememberedToggle == emptyMarker) {
            rememberedToggle = new StateUpdateAction(this.expanded, 28);
            composerImpl.m0(rememberedToggle);
        }
        R2.a_2 toggleAction = (R2.a_2) rememberedToggle;
        composerImpl.p(false);
        // Header with the expand/collapse toggle
        ActivationUiKt.TitledItem("我的卡密", cardKeyValue, this.index, expandedValue, toggleLabel, toggleAction, composer, 196614);
        composerImpl.b0(1471234687);
        // Nothing below the header is emitted while collapsed. Loading takes priority over both
        // the list and the empty state.
        if (((Boolean) this.expanded.getValue()).booleanValue()) {
            u.b_2.d(composer, u.v0_2.e(modifierCompanion, 12));
            if (((Boolean) this.loading.getValue()).booleanValue()) {
                // Loading indicator row
                composerImpl.b0(-1636244708);
                androidx.compose.ui.s_2 fullWidthModifier = u.v0_2.c(modifierCompanion, 1.0f);
                u.r0_2 rowPolicy = u.q0_2.a(u.h_2.d, androidx.compose.ui.c_2.k, composer, 6);
                int rowKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.B0_2 rowLocalMap = composerImpl.l();
                androidx.compose.ui.s_2 rowModifier = androidx.compose.ui.a_2.c(composer, fullWidthModifier);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.p0();
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, rowPolicy);
                androidx.compose.runtime.s_2.D(setLocalMap, composer, rowLocalMap);
                A0.l_2.w(rowKeyHash, composer, setCompositeKeyHash, composer, applyNodeUpdate);
                androidx.compose.runtime.s_2.D(setModifier, composer, rowModifier);
                androidx.compose.material3.A0_2.a(null, androidx.compose.ui.graphics.O_2.c(this.index), 0.0f, 0L, 0, 0.0f, composer, 0, 61);
                // p(true) ends the row node and p(false) ends the group opened for this branch.
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                androidx.compose.runtime.u1_2 cardList = this.cards;
                if (((List) cardList.getValue()).isEmpty()) {
                    // Empty state text, depending on whether loading failed
                    composerImpl.b0(-1635815668);
                    // An empty list shows the unavailable text when the error message is non-null,
                    // and the no-records text when it is null.
                    String emptyText = ((String) this.errorMessage.getValue()) != null ? "卡密列表暂不可用" : "暂时没有卡密记录";
                    r0.y_2.Companion.getClass();
                    androidx.compose.material3.A1_2.b(emptyText, u.v0_2.c(modifierCompanion, 1.0f), this.textColor, 0L, null, 0L, new r0.y_2(3), 0L, 0, false, 0, 0, null, composer, 48, 0, 261112);
                    composerImpl.p(false);
                } else {
                    composerImpl.b0(-1635376615);
                    u.s_2 listPolicy = u.r_2.a(u.h_2.g(10), androidx.compose.ui.c_2.m, composer, 6);
                    int listKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                    androidx.compose.runtime.B0_2 listLocalMap = composerImpl.l();
                    androidx.compose.ui.s_2 listModifier = androidx.compose.ui.a_2.c(composer, modifierCompanion);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.p0();
                    }
                    androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, listPolicy);
                    androidx.compose.runtime.s_2.D(setLocalMap, composer, listLocalMap);
                    A0.l_2.w(listKeyHash, composer, setCompositeKeyHash, composer, applyNodeUpdate);
                    androidx.compose.runtime.s_2.D(setModifier, composer, listModifier);
                    composerImpl.b0(781352396);
                    // One item per JSON object, in list order. Remembered actions inside the loop
                    // are slotted by position, so each wraps onCopy or onDelete as captured when
                    // that position was first composed.
                    for (JSONObject card : (List<JSONObject>) cardList.getValue()) {
                        int i = this.index;
                        composerImpl.b0(5004770);
                        Object rememberedCopy = composerImpl.Q();
                        androidx.compose.runtime.m_2.Companion.getClass();
                        if (rememberedCopy == emptyMarker) {
                            rememberedCopy = new FeatureToggleSetter(this.onCopy, 18);
                            composerImpl.m0(rememberedCopy);
                        }
                        R2.c_2 copyAction = (R2.c_2) rememberedCopy;
                        Object rememberedDelete = A0.l_2.j(composerImpl, false, 5004770);
                        if (rememberedDelete == emptyMarker) {
                            rememberedDelete = new FeatureToggleSetter(this.onDelete, 19);
                            composerImpl.m0(rememberedDelete);
                        }
                        R2.c_2 deleteAction = (R2.c_2) rememberedDelete;
                        composerImpl.p(false);
                        ActivationUiKt.CardKeyItem(card, i, copyAction, deleteAction, composer, 3456);
                    }
                    // Closes, in order, the loop group, the list column node and the branch group.
                    composerImpl.p(false);
                    composerImpl.p(true);
                    composerImpl.p(false);
                }
            }
        }
        // Closes the expanded-content group, then the outer column node opened near the top.
        composerImpl.p(false);
        composerImpl.p(true);
        androidx.compose.runtime.k0_2 compositionMarkerEnd = androidx.compose.runtime.t_2.a;
        return F2.I_2.a;
    }
}
