/*
 * Composes one lazy-list row from items.get(index), cast to ConfigItem. Its callbacks are kept in
 * the composer across recompositions. A stored callback is rebuilt only when viewModel, context,
 * count or the item changes, when onSelect changes (header rows only), or when nothing has been
 * stored yet. selectedState reaches only the two header callbacks, and expandedState reaches only
 * the editor handler.
 */
package aldalin.diaodu;

import android.content.Context;

import app.cpufreq.AppUiHelpers;

import java.util.List;

/**
 * Renders one lazy-list row per index. Header items get tunableCard with two actions; all
 * other items get tunableEditor with a name-change handler.
 */
public final class LazyItemContent3 implements kotlin.jvm.functions.Function4 {

    /**
     * Indexed directly by the row index. It must hold ConfigItem values and have more than index
     * entries, or get or the cast throws.
     */
    public final List items;
    public final FasViewModel viewModel;
    public final Context context;
    /**
     * Compared with composer.changed(int) on each pass, so a new count alone rebuilds every stored
     * callback in the row.
     */
    public final int count;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final androidx.compose.runtime.MutableState selectedState;
    public final androidx.compose.runtime.MutableState expandedState;

    public LazyItemContent3(List items, FasViewModel viewModel, Context context, int count, kotlin.jvm.functions.Function0 onSelect, androidx.compose.runtime.MutableState selectedState, androidx.compose.runtime.MutableState expandedState) {
        this.items = items;
        this.viewModel = viewModel;
        this.context = context;
        this.count = count;
        this.onSelect = onSelect;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Dirty bits: whether the item scope and the index changed since the last composition
        if ((changed & 6) == 0) {
            dirty = (((androidx.compose.runtime.Composer) composer).changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Index bits 32 or 16 come from changed(index), but only when the caller left bits 48 clear.
        if ((changed & 48) == 0) {
            dirty |= ((androidx.compose.runtime.Composer) composer).changed(index) ? 32 : 16;
        }
        // Example: with changed = 0 and neither scope nor index changed, dirty = 2 | 16 = 18. Then
        // 18 & 147 = 18, which is not 146, so the row is composed. The result equals 146 only when
        // bits 2, 16 and 128 are set and bit 1 is clear, and bit 128 can only come from
        // changedArg.
        boolean shouldCompose = (dirty & 147) != 146;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // When this returns false the whole row group is skipped, and the stored callbacks stay as
        // they were.
        if (composerImpl.shouldExecute(shouldCompose, dirty & 1)) {
            // This is read only after shouldExecute, so an out-of-range index throws only on a
            // pass that composes.
            final ConfigItem configItem = (ConfigItem) this.items.get(index);
            composerImpl.startReplaceGroup(-714452209);
            // rememberedValue returns this marker when nothing has been stored in the slot yet.
            // The reference comparison below uses it to detect a row's first composition.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (configItem.isHeader) {
                composerImpl.startReplaceGroup(-714450722);
                // Both remember groups in the header branch use the same key, so their order is
                // what keeps the first and second callbacks apart. Do not reorder them.
                composerImpl.startReplaceGroup(-1224400529);
                // Single | instead of || makes every changed and changedInstance call run, so each
                // one records its current argument even after an earlier one has already returned
                // true.
                boolean firstInvalid = composerImpl.changedInstance(this.viewModel) | composerImpl.changedInstance(this.context) | composerImpl.changed(this.count) | composerImpl.changed(this.onSelect) | composerImpl.changedInstance(configItem);
                Object firstCached = composerImpl.rememberedValue();
                // Either an input differs from last time or the slot is empty. In both cases a
                // fresh callback is built and stored.
                if (firstInvalid || firstCached == empty) {
                    ProfileActionCallback firstAction = new ProfileActionCallback(configItem, this.viewModel, this.context, this.count, this.selectedState, this.onSelect, 0);
                    composerImpl.updateRememberedValue(firstAction);
                    firstCached = firstAction;
                }
                kotlin.jvm.functions.Function0 firstCallback = (kotlin.jvm.functions.Function0) firstCached;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(-1224400529);
                boolean secondInvalid = composerImpl.changedInstance(this.viewModel) | composerImpl.changedInstance(this.context) | composerImpl.changed(this.count) | composerImpl.changed(this.onSelect) | composerImpl.changedInstance(configItem);
                Object secondCached = composerImpl.rememberedValue();
                if (secondInvalid || secondCached == empty) {
                    // This is identical to the first action except for the last argument, 1
                    // instead of 0.
                    ProfileActionCallback secondAction = new ProfileActionCallback(configItem, this.viewModel, this.context, this.count, this.selectedState, this.onSelect, 1);
                    composerImpl.updateRememberedValue(secondAction);
                    secondCached = secondAction;
                }
                kotlin.jvm.functions.Function0 secondCallback = (kotlin.jvm.functions.Function0) secondCached;
                composerImpl.endReplaceGroup();
                // tunableCard gets the item, then the kind-0 callback, then the kind-1 callback,
                // then null. The trailing 8 and 8 are passed as given.
                AppUiHelpers.tunableCard(configItem, firstCallback, secondCallback, null, composerImpl, 8, 8);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-714092796);
                composerImpl.startReplaceGroup(-1224400529);
                // Unlike the header branch, onSelect is not compared here. A new onSelect alone
                // keeps the old handler.
                boolean invalid = composerImpl.changedInstance(this.viewModel) | composerImpl.changedInstance(this.context) | composerImpl.changed(this.count) | composerImpl.changedInstance(configItem);
                Object cached = composerImpl.rememberedValue();
                if (invalid || cached == empty) {
                    ItemNameChangeHandler handler = new ItemNameChangeHandler(configItem, this.viewModel, this.context, this.count, this.expandedState);
                    composerImpl.updateRememberedValue(handler);
                    cached = handler;
                }
                kotlin.jvm.functions.Function1 changeCallback = (kotlin.jvm.functions.Function1) cached;
                composerImpl.endReplaceGroup();
                // Two nulls follow the handler, and 28040 is passed as given.
                AppUiHelpers.tunableEditor(configItem, changeCallback, null, null, composerImpl, 28040);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer group opened before the header test, after the chosen branch has
            // closed its own group.
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
