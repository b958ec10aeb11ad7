package aldalin.diaodu;

import android.content.Context;

import java.util.List;

import widgets.StateHelpers;

/**
 * Builds one row of a lazy list from $items. Header items and config items take separate paths,
 * and the captured context, view model, name, label and expanded flag feed only the config path.
 */
public final class LazyItemContent2 implements R2.g_2 {
    public final Context $context;
    public final boolean $expanded;
    public final List $items;
    public final String $label;
    public final String $name;
    public final CpuViewModel $viewModel;

    public LazyItemContent2(List items, Context context, CpuViewModel viewModel, String name, String label, boolean expanded) {
        this.$items = items;
        this.$context = context;
        this.$viewModel = viewModel;
        this.$name = name;
        this.$label = label;
        this.$expanded = expanded;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        androidx.compose.foundation.lazy.c_2 itemScope = (androidx.compose.foundation.lazy.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        int flags = ((Number) flagsArg).intValue();
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        // Mask 6 covers bits 2 and 4. When neither is set, one is filled in from f(itemScope): 4
        // if it returns true, else 2. Bits 16 and 32 are filled in the same way for the index.
        int scopeBits = flags & 6;
        if (scopeBits == 0) {
            flags |= composerImpl.f(itemScope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composerImpl.d(index) ? 32 : 16;
        }
        // 147 is 128+16+2+1, so the second argument is false only when bits 128, 16 and 2 are set
        // and bit 1 is clear.
        if (composerImpl.T(flags & 1, (flags & 147) != 146)) {
            androidx.compose.runtime.k0_2 traceMarker = androidx.compose.runtime.t_2.a;
            // index must lie within $items, or List.get throws.
            ConfigItem configItem = (ConfigItem) this.$items.get(index);
            composerImpl.b0(-519666444);
            if (configItem.isHeader) {
                composerImpl.b0(-519677791);
                StateHelpers.HeaderItem(configItem, null, null, null, composer, 440, 8);
                composerImpl.p(false);
            } else {
                composerImpl.b0(-519431000);
                composerImpl.b0(-1224400529);
                boolean changed = composerImpl.h(this.$context) | composerImpl.h(this.$viewModel) | composerImpl.f(this.$name) | composerImpl.f(this.$label) | composerImpl.g(this.$expanded) | composerImpl.h(configItem);
                Object editHandler = composerImpl.Q();
                // A new handler is built only when one of the six captured inputs reports a change
                // or Q() returns l_2.b; otherwise the value from Q() is reused.
                if (changed || editHandler == androidx.compose.runtime.l_2.b) {
                    editHandler = new ModeItemEditHandler(configItem, this.$context, this.$viewModel, this.$name, this.$label, this.$expanded);
                    composerImpl.m0(editHandler);
                }
                R2.c_2 onEdit = (R2.c_2) editHandler;
                composerImpl.p(false);
                composerImpl.b0(814536415);
                R2.a_2 onClick;
                // Rows that are not editable, or whose jsonPath makes s_2.x1 true, get a null
                // onClick and build no click handler.
                if (configItem.editable && !kotlin.text.s_2.x1(configItem.jsonPath)) {
                    composerImpl.b0(-1224400529);
                    boolean clickChanged = composerImpl.h(this.$viewModel) | composerImpl.f(this.$name) | composerImpl.f(this.$label) | composerImpl.h(configItem) | composerImpl.g(this.$expanded);
                    Object clickHandler = composerImpl.Q();
                    if (clickChanged || clickHandler == androidx.compose.runtime.l_2.b) {
                        clickHandler = new ModeItemClickHandler(this.$viewModel, this.$name, this.$label, configItem, this.$expanded);
                        composerImpl.m0(clickHandler);
                    }
                    onClick = (R2.a_2) clickHandler;
                    composerImpl.p(false);
                } else {
                    onClick = null;
                }
                composerImpl.p(false);
                StateHelpers.ConfigItemRow(configItem, onEdit, onClick, null, composer, 27656);
                composerImpl.p(false);
            }
            composerImpl.p(false);
        } else {
            composerImpl.W();
        }
        return F2.I_2.a;
    }
}
