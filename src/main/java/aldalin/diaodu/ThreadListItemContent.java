/*
 * Composes one row of a lazy list from the ConfigItem at the given index. Header rows go to
 * AppUiHelpers.tunableCard with up to two optional zero-argument actions, and other rows go to
 * AppUiHelpers.tunableEditor with a one-argument toggle callback and an optional menu action.
 * Every action is kept in the composer's remembered slots and rebuilt only when one of its keys
 * reports a change, so the same instance survives recompositions. Of the state holders only
 * authorizedState is read here; the rest, with query and context, are passed into the actions.
 */
package aldalin.diaodu;

import android.content.Context;

import java.util.List;

import app.cpufreq.AppUiHelpers;

public final class ThreadListItemContent implements kotlin.jvm.functions.Function4 {
    /**
     * Indexed by the list index; each element is cast to ConfigItem, so another element type
     * throws ClassCastException.
     */
    public final List items;
    /**
     * Keyed through its ordinal; it also gates the thread action, which needs THREADS, and is
     * passed to both ThreadConfigJson checks.
     */
    public final RuleKind mode;
    /**
     * Like the other MutableState fields except authorizedState, it serves only as a remember key
     * and as a constructor argument for the actions.
     */
    public final androidx.compose.runtime.MutableState selection;
    public final String query;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState checkedState;
    public final androidx.compose.runtime.MutableState expandedState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final Context context;
    public final androidx.compose.runtime.MutableState menuState;
    /**
     * Must hold a non-null Boolean; when it holds true, header rows get neither action.
     */
    public final androidx.compose.runtime.MutableState authorizedState;

    public ThreadListItemContent(List items, RuleKind mode, androidx.compose.runtime.MutableState selection, String query,
            boolean enabled, androidx.compose.runtime.MutableState checkedState, androidx.compose.runtime.MutableState expandedState,
            androidx.compose.runtime.MutableState loadingState, Context context, androidx.compose.runtime.MutableState menuState,
            androidx.compose.runtime.MutableState authorizedState) {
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
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) itemScopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // Starts as the caller's flags; the checks below fill in only the parameter bits the
        // caller left at 0.
        int dirty = changed;
        // When neither bit of 6 is set, the scope flag is computed from changed(): 4 if it reports true,
        // else 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(itemScope) ? 4 : 2) | changed;
        }
        // The same for the index in the 0x30 bits: 32 if changed() reports true, else 16.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(index) ? 32 : 16;
        }
        // 146 is 0x92, so skipToGroupEnd() runs only when bit 1 is clear and bits 2, 16 and 128 are all set.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Example: changed = 0 with an unchanged scope and a changed index gives dirty = 2 |
            // 32 = 34, and 34 & 0x93 = 2, so the row is composed; changed = 128 with both
            // unchanged gives 146, leaving the choice to the composer. An index outside items
            // makes get throw IndexOutOfBoundsException.
            ConfigItem configItem = (ConfigItem) this.items.get(index);
            // Every startReplaceGroup group below is closed by a matching endReplaceGroup(); the counts must
            // stay balanced on each path.
            composerImpl.startReplaceGroup(616398912);
            // The value rememberedValue() returns for a slot that holds nothing yet; matching it
            // forces a new action to be built.
            Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (configItem.isHeader) {
                composerImpl.startReplaceGroup(616371941);
                composerImpl.startReplaceGroup(-811398583);
                androidx.compose.runtime.State authorized = this.authorizedState;
                // Unboxing throws NullPointerException if the state holds null.
                boolean isAuthorized = (Boolean) authorized.getValue();
                kotlin.jvm.functions.Function0 deleteAction;
                // The && short-circuits, so hasIndexSegment runs only while unauthorized;
                // otherwise no group or remembered slot is used for this action.
                if (!isAuthorized && ThreadConfigJson.INSTANCE.hasIndexSegment(configItem.jsonPath, this.mode)) {
                    composerImpl.startReplaceGroup(-1224400529);
                    // A single | is used so every changed() call runs on each pass; each one
                    // consumes a slot, and skipping any would misalign the keys stored for the
                    // next pass.
                    boolean inputsChanged = composerImpl.changed(this.selection) | composerImpl.changed(this.query);
                    // The nine keys match the nine DeleteRuleAction arguments, with mode keyed by
                    // ordinal and configItem and context compared by identity through
                    // changedInstance.
                    boolean invalid = composerImpl.changed(this.mode.ordinal()) | inputsChanged | composerImpl.changedInstance(configItem)
                            | composerImpl.changed(this.enabled) | composerImpl.changed(this.checkedState)
                            | composerImpl.changed(this.expandedState) | composerImpl.changed(this.loadingState)
                            | composerImpl.changedInstance(this.context);
                    // The block exits early only when no key changed and the slot already holds a
                    // value, so the first composition always builds the action.
                    Object cached = composerImpl.rememberedValue();
                    cache: {
                        if (!invalid) {
                            androidx.compose.runtime.Composer.Companion.getClass();
                            if (cached != emptySlot) {
                                break cache;
                            }
                        }
                        cached = new DeleteRuleAction(this.query, this.mode, configItem, this.context, this.selection,
                                this.enabled, this.checkedState, this.expandedState, this.loadingState);
                        composerImpl.updateRememberedValue(cached);
                    }
                    deleteAction = (kotlin.jvm.functions.Function0) cached;
                    composerImpl.endReplaceGroup();
                } else {
                    deleteAction = null;
                }
                composerImpl.endReplaceGroup();
                // A separate group, so the two optional actions keep distinct slot positions
                // whichever of them is present.
                composerImpl.startReplaceGroup(-811357644);
                kotlin.jvm.functions.Function0 threadAction;
                // The thread action needs no authorization, THREADS mode, and isBlank returning false
                // for the thread name.
                if (!(Boolean) authorized.getValue() && this.mode == RuleKind.THREADS
                        && !kotlin.text.StringsKt.isBlank(configItem.headerActionLabel)) {
                    // The key -1224400529 can repeat here because it sits under a different parent
                    // group than the delete action's.
                    composerImpl.startReplaceGroup(-1224400529);
                    // Keys cover all ten ApplyRuleAction arguments, including menuState, which the
                    // delete action does not take.
                    boolean inputsChanged = composerImpl.changed(this.selection) | composerImpl.changedInstance(configItem)
                            | composerImpl.changed(this.query);
                    boolean menuChanged = composerImpl.changed(this.menuState) | inputsChanged
                            | composerImpl.changed(this.mode.ordinal());
                    boolean invalid = composerImpl.changed(this.enabled) | menuChanged | composerImpl.changed(this.checkedState)
                            | composerImpl.changed(this.expandedState) | composerImpl.changed(this.loadingState)
                            | composerImpl.changedInstance(this.context);
                    Object cached = composerImpl.rememberedValue();
                    cache: {
                        if (!invalid) {
                            androidx.compose.runtime.Composer.Companion.getClass();
                            if (cached != emptySlot) {
                                break cache;
                            }
                        }
                        ApplyRuleAction action = new ApplyRuleAction(configItem, this.query, this.context,
                                this.selection, this.menuState, this.mode, this.enabled, this.checkedState,
                                this.expandedState, this.loadingState);
                        composerImpl.updateRememberedValue(action);
                        cached = action;
                    }
                    threadAction = (kotlin.jvm.functions.Function0) cached;
                    composerImpl.endReplaceGroup();
                } else {
                    threadAction = null;
                }
                composerImpl.endReplaceGroup();
                // Either action is null when its condition failed; the second argument is always
                // null, and 56 and 0 are fixed ints.
                AppUiHelpers.tunableCard(configItem, null, deleteAction, threadAction, composerImpl, 56, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(621092435);
                composerImpl.startReplaceGroup(-1224400529);
                // Seven keys for the seven ParamValueUpdater arguments; unlike the header actions,
                // enabled and context are neither keys nor arguments.
                boolean inputsChanged = composerImpl.changed(this.selection) | composerImpl.changed(this.query)
                        | composerImpl.changed(this.mode.ordinal()) | composerImpl.changedInstance(configItem)
                        | composerImpl.changed(this.checkedState) | composerImpl.changed(this.expandedState);
                boolean invalid = composerImpl.changed(this.loadingState) | inputsChanged;
                Object cached = composerImpl.rememberedValue();
                cache: {
                    if (!invalid) {
                        androidx.compose.runtime.Composer.Companion.getClass();
                        if (cached != emptySlot) {
                            break cache;
                        }
                    }
                    ParamValueUpdater toggleAction = new ParamValueUpdater(this.query, this.mode, configItem,
                            this.selection, this.checkedState, this.expandedState, this.loadingState);
                    composerImpl.updateRememberedValue(toggleAction);
                    cached = toggleAction;
                }
                // Non-null for every editor row, unlike the menu action below.
                kotlin.jvm.functions.Function1 onToggle = (kotlin.jvm.functions.Function1) cached;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(-811214352);
                kotlin.jvm.functions.Function0 menuAction;
                // The menu action exists only when isPackagesPath accepts the item's jsonPath for
                // this mode; authorization is not checked on this path.
                if (ThreadConfigJson.INSTANCE.isPackagesPath(configItem.jsonPath, this.mode)) {
                    composerImpl.startReplaceGroup(-1633490746);
                    // The constant 1 is not a key, so only a changed menuState or a new configItem
                    // instance rebuilds the action.
                    boolean menuInvalid = composerImpl.changed(this.menuState) | composerImpl.changedInstance(configItem);
                    Object cachedMenu = composerImpl.rememberedValue();
                    cache: {
                        if (!menuInvalid) {
                            androidx.compose.runtime.Composer.Companion.getClass();
                            if (cachedMenu != emptySlot) {
                                break cache;
                            }
                        }
                        cachedMenu = new SetValueAction(1, configItem, this.menuState);
                        composerImpl.updateRememberedValue(cachedMenu);
                    }
                    menuAction = (kotlin.jvm.functions.Function0) cachedMenu;
                    composerImpl.endReplaceGroup();
                } else {
                    menuAction = null;
                }
                composerImpl.endReplaceGroup();
                // The third argument is always null and 24968 is a fixed int.
                AppUiHelpers.tunableEditor(configItem, onToggle, null, menuAction, composerImpl, 24968);
                composerImpl.endReplaceGroup();
            }
            // Closes group 616398912 on both the header and the editor paths, keeping starts and
            // ends balanced.
            composerImpl.endReplaceGroup();
        } else {
            // On a skip the row composed earlier stays in place and no action is rebuilt.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
