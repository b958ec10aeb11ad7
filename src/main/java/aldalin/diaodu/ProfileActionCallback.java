/*
 * Click callback that parses the ConfigItem's jsonPath into an index and passes a RequestConfirm
 * to FasScreensKt.handleAction, along with the stored view model, context, slot, state and onDone.
 * Variant 0 requests ResetType.RESET_PROFILE and any other variant ResetType.DELETE_PROFILE;
 * otherwise the two paths are the same. No request is sent for a blank path or a negative index,
 * and every call returns kotlin.Unit.INSTANCE.
 */
package aldalin.diaodu;

import android.content.Context;

public final class ProfileActionCallback implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 onDone;
    public final int slot;
    /**
     * Passed through to handleAction untouched; this class neither reads nor writes it.
     */
    public final androidx.compose.runtime.MutableState state;
    public final ConfigItem configItem;
    public final Context context;
    public final FasViewModel viewModel;

    /**
     * variant is the last argument, configItem feeds the path check, and the other five go to
     * handleAction.
     */
    public ProfileActionCallback(ConfigItem configItem, FasViewModel viewModel, Context context, int slot, androidx.compose.runtime.MutableState state, kotlin.jvm.functions.Function0 onDone, int variant) {
        this.variant = variant;
        this.configItem = configItem;
        this.viewModel = viewModel;
        this.context = context;
        this.slot = slot;
        this.state = state;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                kotlin.Unit resetResult = kotlin.Unit.INSTANCE;
                kotlin.text.Regex resetPattern = FasScreensKt.fpsProfilePattern;
                ConfigItem resetItem = this.configItem;
                // When StringsKt.isBlank is true for jsonPath, no request is made and kotlin.Unit.INSTANCE is returned at
                // once.
                if (kotlin.text.StringsKt.isBlank(resetItem.jsonPath)) {
                    return resetResult;
                }
                // A parsed index of 0 still sends a request; only negative results are dropped.
                int resetIndex = FasScreensKt.parseAppIndex(resetItem.jsonPath);
                if (resetIndex >= 0) {
                    FasScreensKt.handleAction(this.viewModel, this.context, this.slot, this.state, this.onDone, new RequestConfirm(ResetType.RESET_PROFILE, resetIndex));
                }
                return resetResult;
            default:
                // Any variant other than 0 lands here and repeats the same blank-path and
                // negative-index guards, this time with DELETE_PROFILE.
                kotlin.Unit deleteResult = kotlin.Unit.INSTANCE;
                kotlin.text.Regex deletePattern = FasScreensKt.fpsProfilePattern;
                ConfigItem deleteItem = this.configItem;
                if (kotlin.text.StringsKt.isBlank(deleteItem.jsonPath)) {
                    return deleteResult;
                }
                int deleteIndex = FasScreensKt.parseAppIndex(deleteItem.jsonPath);
                if (deleteIndex >= 0) {
                    FasScreensKt.handleAction(this.viewModel, this.context, this.slot, this.state, this.onDone, new RequestConfirm(ResetType.DELETE_PROFILE, deleteIndex));
                }
                return deleteResult;
        }
    }
}
