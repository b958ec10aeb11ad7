package aldalin.diaodu;

import android.content.Context;

import java.util.ArrayList;

import components.StateHelpers;

/**
 * Draws one lazy-list row for items at the given index; custom items and built-in items get
 * different layouts and actions.
 */
public final class ThreadListItemContent implements R2.g_2 {
    public final ArrayList items;
    public final RuleType mode;
    public final androidx.compose.runtime.h0_2 selection;
    public final String query;
    public final boolean enabled;
    public final androidx.compose.runtime.h0_2 checkedState;
    public final androidx.compose.runtime.h0_2 expandedState;
    public final androidx.compose.runtime.h0_2 loadingState;
    public final Context context;
    public final androidx.compose.runtime.h0_2 menuState;
    public final androidx.compose.runtime.h0_2 authorizedState;

    public ThreadListItemContent(ArrayList items, RuleType mode, androidx.compose.runtime.h0_2 selection, String query,
            boolean enabled, androidx.compose.runtime.h0_2 checkedState, androidx.compose.runtime.h0_2 expandedState,
            androidx.compose.runtime.h0_2 loadingState, Context context, androidx.compose.runtime.h0_2 menuState,
            androidx.compose.runtime.h0_2 authorizedState) {
        this.items = items;
        this.mode = mode;
        this.selection = selection;
        this.query = query;
        this.enabled = enabled;
        this.checkedState = checkedState;
        this.expandedState = expandedState;
        this.loadingState = loadingState;
        this.context = context;
        this.menuState = menuState;
        this.authorizedState = authorizedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.c_2 itemScope = (androidx.compose.foundation.lazy.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        int dirty = intValue2;
        // When neither bit of 6 is set, the scope flag is computed from f: 4 if it reports true,
        // else 2.
        if ((intValue2 & 6) == 0) {
            dirty = (composerImpl.f(itemScope) ? 4 : 2) | intValue2;
        }
        // The same for the index in the 0x30 bits: 32 if d reports true, else 16.
        if ((intValue2 & 0x30) == 0) {
            dirty |= composerImpl.d(intValue) ? 32 : 16;
        }
        // 146 is 0x92, so W() runs only when bit 1 is clear and bits 2, 16 and 128 are all set.
        if (composerImpl.T(dirty & 1, (dirty & 0x93) != 146)) {
            androidx.compose.runtime.k0_2 traceKey = androidx.compose.runtime.t_2.a;
            // The index must be below items.size(), or get throws IndexOutOfBoundsException.
            ConfigItem configItem = (ConfigItem) this.items.get(intValue);
            // Every b0 group below is closed by a matching p(false); the counts must stay balanced
            // on each path.
            composerImpl.b0(616398912);
            androidx.compose.runtime.a0_2 emptySlot = androidx.compose.runtime.l_2.b;
            if (configItem.isCustom) {
                composerImpl.b0(616371941);
                composerImpl.b0(-811398583);
                androidx.compose.runtime.u1_2 authorized = this.authorizedState;
                // Unboxed, so a null state value throws NullPointerException.
                boolean isAuthorized = (Boolean) authorized.getValue();
                R2.a_2 deleteAction;
                // The delete action exists only when not authorized and canDelete allows it;
                // otherwise null is passed on.
                if (!isAuthorized && ThreadConfigJson.canDelete(configItem.name, this.mode)) {
                    composerImpl.b0(-1224400529);
                    boolean inputsChanged = composerImpl.f(this.selection) | composerImpl.f(this.query);
                    // Any changed input rebuilds the cached action; anything newly captured by
                    // DeleteRuleAction has to join this check, or a stale action is reused.
                    boolean invalid = composerImpl.d(this.mode.ordinal()) | inputsChanged | composerImpl.h(configItem)
                            | composerImpl.g(this.enabled) | composerImpl.f(this.checkedState)
                            | composerImpl.f(this.expandedState) | composerImpl.f(this.loadingState)
                            | composerImpl.h(this.context);
                    Object cached = composerImpl.Q();
                    cache: {
                        if (!invalid) {
                            androidx.compose.runtime.m_2.Companion.getClass();
                            // With no change, the stored action is reused unless the slot still
                            // holds the empty marker.
                            if (cached != emptySlot) {
                                break cache;
                            }
                        }
                        cached = new DeleteRuleAction(this.query, this.mode, configItem, this.context, this.selection,
                                this.enabled, this.checkedState, this.expandedState, this.loadingState);
                        composerImpl.m0(cached);
                    }
                    deleteAction = (R2.a_2) cached;
                    composerImpl.p(false);
                } else {
                    deleteAction = null;
                }
                composerImpl.p(false);
                composerImpl.b0(-811357644);
                R2.a_2 threadAction;
                // The thread action needs no authorization, THREADS mode, and x1 returning false
                // for the thread name.
                if (!(Boolean) authorized.getValue() && this.mode == RuleType.THREADS
                        && !kotlin.text.s_2.x1(configItem.threadName)) {
                    composerImpl.b0(-1224400529);
                    boolean inputsChanged = composerImpl.f(this.selection) | composerImpl.h(configItem)
                            | composerImpl.f(this.query);
                    boolean menuChanged = composerImpl.f(this.menuState) | inputsChanged
                            | composerImpl.d(this.mode.ordinal());
                    // Covers every value passed to ThreadRuleAction, menuState included.
                    boolean invalid = composerImpl.g(this.enabled) | menuChanged | composerImpl.f(this.checkedState)
                            | composerImpl.f(this.expandedState) | composerImpl.f(this.loadingState)
                            | composerImpl.h(this.context);
                    Object cached = composerImpl.Q();
                    cache: {
                        if (!invalid) {
                            androidx.compose.runtime.m_2.Companion.getClass();
                            if (cached != emptySlot) {
                                break cache;
                            }
                        }
                        ThreadRuleAction action = new ThreadRuleAction(configItem, this.query, this.context,
                                this.selection, this.menuState, this.mode, this.enabled, this.checkedState,
                                this.expandedState, this.loadingState);
                        composerImpl.m0(action);
                        cached = action;
                    }
                    threadAction = (R2.a_2) cached;
                    composerImpl.p(false);
                } else {
                    threadAction = null;
                }
                composerImpl.p(false);
                // Either action may be null here.
                StateHelpers.BackgroundSection(configItem, null, deleteAction, threadAction, composerImpl, 56, 0);
                composerImpl.p(false);
            } else {
                composerImpl.b0(621092435);
                composerImpl.b0(-1224400529);
                boolean inputsChanged = composerImpl.f(this.selection) | composerImpl.f(this.query)
                        | composerImpl.d(this.mode.ordinal()) | composerImpl.h(configItem)
                        | composerImpl.f(this.checkedState) | composerImpl.f(this.expandedState);
                // RuleToggleAction takes neither enabled nor context, so neither is part of this
                // check.
                boolean invalid = composerImpl.f(this.loadingState) | inputsChanged;
                Object cached = composerImpl.Q();
                cache: {
                    if (!invalid) {
                        androidx.compose.runtime.m_2.Companion.getClass();
                        if (cached != emptySlot) {
                            break cache;
                        }
                    }
                    RuleToggleAction toggleAction = new RuleToggleAction(this.query, this.mode, configItem,
                            this.selection, this.checkedState, this.expandedState, this.loadingState);
                    composerImpl.m0(toggleAction);
                    cached = toggleAction;
                }
                R2.c_2 onToggle = (R2.c_2) cached;
                composerImpl.p(false);
                composerImpl.b0(-811214352);
                R2.a_2 menuAction;
                // The menu action exists only when canEdit allows it; otherwise showSettingItem
                // gets null.
                if (ThreadConfigJson.canEdit(configItem.name, this.mode)) {
                    composerImpl.b0(-1633490746);
                    boolean menuInvalid = composerImpl.f(this.menuState) | composerImpl.h(configItem);
                    Object cachedMenu = composerImpl.Q();
                    cache: {
                        if (!menuInvalid) {
                            androidx.compose.runtime.m_2.Companion.getClass();
                            if (cachedMenu != emptySlot) {
                                break cache;
                            }
                        }
                        cachedMenu = new RuleMenuAction(1, configItem, this.menuState);
                        composerImpl.m0(cachedMenu);
                    }
                    menuAction = (R2.a_2) cachedMenu;
                    composerImpl.p(false);
                } else {
                    menuAction = null;
                }
                composerImpl.p(false);
                StateHelpers.showSettingItem(configItem, onToggle, null, menuAction, composerImpl, 24968);
                composerImpl.p(false);
            }
            composerImpl.p(false);
        } else {
            composerImpl.W();
        }
        return F2.I_2.a;
    }
}
