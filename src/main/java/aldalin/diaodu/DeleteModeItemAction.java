/*
 * Zero-argument callback that forwards a delete request to CpuViewModel.deleteModeItem with the
 * stored mode name, item name, the item's jsonPath and the flag, then returns Unit.
 */
package aldalin.diaodu;

public final class DeleteModeItemAction implements kotlin.jvm.functions.Function0 {
    public final CpuViewModel viewModel;
    public final String modeName;
    public final String itemName;
    public final ConfigItem item;
    public final boolean flag;

    public DeleteModeItemAction(CpuViewModel viewModel, String modeName, String itemName, ConfigItem item, boolean flag) {
        this.viewModel = viewModel;
        this.modeName = modeName;
        this.itemName = itemName;
        this.item = item;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // item is dereferenced only when the callback runs, so a null item fails at that point
        // rather than at construction.
        String jsonPath = this.item.jsonPath;
        boolean flag = this.flag;

        this.viewModel.deleteModeItem(this.modeName, this.itemName, jsonPath, flag);

        return kotlin.Unit.INSTANCE;
    }
}
