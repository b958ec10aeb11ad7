package aldalin.diaodu;

import android.content.Context;

import java.util.List;

import app.cpufreq.AppUiHelpers;

/**
 * Builds one row of a lazy list from items. Header items and config items take separate paths,
 * and the captured context, view model, name, label and expanded flag feed only the config path.
 */
public final class LazyItemContent2 implements kotlin.jvm.functions.Function4 {
    public final Context context;
    public final boolean expanded;
    public final List items;
    public final String label;
    public final String name;
    public final CpuViewModel viewModel;

    public LazyItemContent2(List items, Context context, CpuViewModel viewModel, String name, String label, boolean expanded) {
        this.items = items;
        this.context = context;
        this.viewModel = viewModel;
        this.name = name;
        this.label = label;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // Mask 6 covers bits 2 and 4. When neither is set, one is filled in from changed(itemScope): 4
        // if it returns true, else 2. Bits 16 and 32 are filled in the same way for the index.
        int scopeBits = flags & 6;
        if (scopeBits == 0) {
            flags |= composerImpl.changed(itemScope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composerImpl.changed(index) ? 32 : 16;
        }
        // 147 is 128+16+2+1, so the second argument is false only when bits 128, 16 and 2 are set
        // and bit 1 is clear.
        if (composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
            // index must lie within items, or List.get throws.
            ConfigItem configItem = (ConfigItem) this.items.get(index);
            composerImpl.startReplaceGroup(-519666444);
            if (configItem.isHeader) {
                composerImpl.startReplaceGroup(-519677791);
                AppUiHelpers.tunableCard(configItem, null, null, null, composer, 440, 8);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-519431000);
                composerImpl.startReplaceGroup(-1224400529);
                boolean changed = composerImpl.changedInstance(this.context) | composerImpl.changedInstance(this.viewModel) | composerImpl.changed(this.name) | composerImpl.changed(this.label) | composerImpl.changed(this.expanded) | composerImpl.changedInstance(configItem);
                Object editHandler = composerImpl.rememberedValue();
                // A new handler is built only when one of the six captured inputs reports a change
                // or rememberedValue() returns getEmpty(); otherwise the value from rememberedValue() is reused.
                if (changed || editHandler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    editHandler = new ModeItemEditHandler(configItem, this.context, this.viewModel, this.name, this.label, this.expanded);
                    composerImpl.updateRememberedValue(editHandler);
                }
                kotlin.jvm.functions.Function1 onEdit = (kotlin.jvm.functions.Function1) editHandler;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(814536415);
                kotlin.jvm.functions.Function0 onClick;
                // Rows that are not editable, or whose jsonPath makes s_2.x1 true, get a null
                // onClick and build no click handler.
                if (configItem.editable && !kotlin.text.StringsKt.isBlank(configItem.jsonPath)) {
                    composerImpl.startReplaceGroup(-1224400529);
                    boolean clickChanged = composerImpl.changedInstance(this.viewModel) | composerImpl.changed(this.name) | composerImpl.changed(this.label) | composerImpl.changedInstance(configItem) | composerImpl.changed(this.expanded);
                    Object clickHandler = composerImpl.rememberedValue();
                    if (clickChanged || clickHandler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        clickHandler = new DeleteModeItemAction(this.viewModel, this.name, this.label, configItem, this.expanded);
                        composerImpl.updateRememberedValue(clickHandler);
                    }
                    onClick = (kotlin.jvm.functions.Function0) clickHandler;
                    composerImpl.endReplaceGroup();
                } else {
                    onClick = null;
                }
                composerImpl.endReplaceGroup();
                AppUiHelpers.tunableEditor(configItem, onEdit, onClick, null, composer, 27656);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
