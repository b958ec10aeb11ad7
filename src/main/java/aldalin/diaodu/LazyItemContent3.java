package aldalin.diaodu;

import android.content.Context;

import app.cpufreq.AppUiHelpers;

import java.util.List;

/**
 * Renders one lazy-list row per index. Header items get BackgroundSection with two actions; all
 * other items get CpuPolicyItem with a name-change handler.
 */
public final class LazyItemContent3 implements R2.g_2 {

    public final List items;
    public final FasViewModel viewModel;
    public final Context context;
    public final int count;
    public final R2.a_2 onSelect;
    public final androidx.compose.runtime.h0_2 selectedState;
    public final androidx.compose.runtime.h0_2 expandedState;

    public LazyItemContent3(List items, FasViewModel viewModel, Context context, int count, R2.a_2 onSelect, androidx.compose.runtime.h0_2 selectedState, androidx.compose.runtime.h0_2 expandedState) {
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
        androidx.compose.foundation.lazy.c_2 itemScope = (androidx.compose.foundation.lazy.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Dirty bits: whether the item scope and the index changed since the last composition
        if ((changed & 6) == 0) {
            dirty = (((androidx.compose.runtime.r_2) composer).f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Index bits 32 or 16 come from d(index), but only when the caller left bits 48 clear.
        if ((changed & 48) == 0) {
            dirty |= ((androidx.compose.runtime.r_2) composer).d(index) ? 32 : 16;
        }
        // 147 covers bits 1, 2, 16 and 128, and 146 is the same set without bit 1. Example:
        // changed 0 with both checks false gives dirty 2|16 = 18, and 18 & 147 = 18, so the row is
        // composed.
        boolean shouldCompose = (dirty & 147) != 146;
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        if (composerImpl.T(dirty & 1, shouldCompose)) {
            androidx.compose.runtime.k0_2 runtimeMarker = androidx.compose.runtime.t_2.a;
            // Every element of items must be a ConfigItem and index must be below items.size(), or
            // the get or the cast throws.
            final ConfigItem configItem = (ConfigItem) this.items.get(index);
            composerImpl.b0(-714452209);
            androidx.compose.runtime.a0_2 empty = androidx.compose.runtime.l_2.b;
            if (configItem.isHeader) {
                composerImpl.b0(-714450722);
                composerImpl.b0(-1224400529);
                // The non-short-circuit | makes every comparison call run on each pass.
                // selectedState is not among the compared values.
                boolean firstInvalid = composerImpl.h(this.viewModel) | composerImpl.h(this.context) | composerImpl.d(this.count) | composerImpl.f(this.onSelect) | composerImpl.h(configItem);
                Object firstCached = composerImpl.Q();
                // The stored action is reused unless a compared input changed or the stored value
                // is still the empty marker.
                if (firstInvalid || firstCached == empty) {
                    HeaderItemAction firstAction = new HeaderItemAction(configItem, this.viewModel, this.context, this.count, this.selectedState, this.onSelect, 0);
                    composerImpl.m0(firstAction);
                    firstCached = firstAction;
                }
                R2.a_2 firstCallback = (R2.a_2) firstCached;
                composerImpl.p(false);
                composerImpl.b0(-1224400529);
                boolean secondInvalid = composerImpl.h(this.viewModel) | composerImpl.h(this.context) | composerImpl.d(this.count) | composerImpl.f(this.onSelect) | composerImpl.h(configItem);
                Object secondCached = composerImpl.Q();
                if (secondInvalid || secondCached == empty) {
                    // This takes the same inputs as the first action; only the final argument 1
                    // tells the two apart.
                    HeaderItemAction secondAction = new HeaderItemAction(configItem, this.viewModel, this.context, this.count, this.selectedState, this.onSelect, 1);
                    composerImpl.m0(secondAction);
                    secondCached = secondAction;
                }
                R2.a_2 secondCallback = (R2.a_2) secondCached;
                composerImpl.p(false);
                AppUiHelpers.BackgroundSection(configItem, firstCallback, secondCallback, null, composerImpl, 8, 8);
                composerImpl.p(false);
            } else {
                composerImpl.b0(-714092796);
                composerImpl.b0(-1224400529);
                // Unlike the header branch, onSelect is not compared here, and expandedState is
                // not compared either.
                boolean invalid = composerImpl.h(this.viewModel) | composerImpl.h(this.context) | composerImpl.d(this.count) | composerImpl.h(configItem);
                Object cached = composerImpl.Q();
                if (invalid || cached == empty) {
                    ItemNameChangeHandler handler = new ItemNameChangeHandler(configItem, this.viewModel, this.context, this.count, this.expandedState);
                    composerImpl.m0(handler);
                    cached = handler;
                }
                R2.c_2 changeCallback = (R2.c_2) cached;
                composerImpl.p(false);
                AppUiHelpers.CpuPolicyItem(configItem, changeCallback, null, null, composerImpl, 28040);
                composerImpl.p(false);
            }
            composerImpl.p(false);
        } else {
            composerImpl.W();
        }
        return F2.I_2.a;
    }
}
