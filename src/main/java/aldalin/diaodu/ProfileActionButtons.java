/*
 * Six profile and app actions, each drawn with StyledButton using the shared variant and its own
 * callback. Each action is enabled only when isSaved is false and isEditable is true; deleting a
 * profile also needs more than one profile. For example, isSaved false, isEditable true and
 * profileCount 1 enables five actions and disables only profile deletion, while isSaved true
 * disables all six.
 */
package aldalin.diaodu;

/**
 * 档位操作按钮组件，展示新增/删除/重置档位、回填默认以及重置/删除应用等操作按钮。
 */
public final class ProfileActionButtons implements kotlin.jvm.functions.Function2 {
    /**
     * Passed unchanged to all six buttons.
     */
    public final int buttonVariant;
    /**
     * When true, it disables every button regardless of the other fields.
     */
    public final boolean isSaved;
    public final boolean isEditable;
    public final kotlin.jvm.functions.Function0 onAddProfile;
    /**
     * Only the delete-profile button reads this; a count of 0 or 1 disables it.
     */
    public final int profileCount;
    public final kotlin.jvm.functions.Function0 onDeleteProfile;
    public final kotlin.jvm.functions.Function0 onResetProfile;
    public final kotlin.jvm.functions.Function0 onRestoreDefault;
    public final kotlin.jvm.functions.Function0 onResetApp;
    public final kotlin.jvm.functions.Function0 onDeleteApp;

    public ProfileActionButtons(int buttonVariant, boolean isSaved, boolean isEditable, kotlin.jvm.functions.Function0 onAddProfile, int profileCount, kotlin.jvm.functions.Function0 onDeleteProfile, kotlin.jvm.functions.Function0 onResetProfile, kotlin.jvm.functions.Function0 onRestoreDefault, kotlin.jvm.functions.Function0 onResetApp, kotlin.jvm.functions.Function0 onDeleteApp) {
        this.buttonVariant = buttonVariant;
        this.isSaved = isSaved;
        this.isEditable = isEditable;
        this.onAddProfile = onAddProfile;
        this.profileCount = profileCount;
        this.onDeleteProfile = onDeleteProfile;
        this.onResetProfile = onResetProfile;
        this.onRestoreDefault = onRestoreDefault;
        this.onResetApp = onResetApp;
        this.onDeleteApp = onDeleteApp;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        androidx.compose.runtime.Composer composerImpl;
        // This is the same skip check as the other content lambdas: low bits equal to 2 with getSkipping()
        // true run skipToGroupEnd() alone.
        if ((((Number)changedArg).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // All six calls run on every pass and only their enabled flag changes, so each button
            // keeps the same place in composition.
            boolean isEditable = this.isEditable;
            boolean isSaved = this.isSaved;
            // bl2 is recomputed before each call instead of being reused, so changing one button's
            // rule leaves the others alone.
            boolean bl2 = !isSaved && isEditable;
            // The third argument is null, and the trailing 6 and 4 are passed unchanged to every
            // call.
            ActivationUiKt.StyledButton("\u65b0\u589e\u6321\u4f4d", this.buttonVariant, null, bl2, this.onAddProfile, composer, 6, 4);
            // 至少保留一个档位时才允许删除
            bl2 = !isSaved && isEditable && this.profileCount > 1;
            ActivationUiKt.StyledButton("\u5220\u9664\u6321\u4f4d", this.buttonVariant, null, bl2, this.onDeleteProfile, composer, 6, 4);
            bl2 = !isSaved && isEditable;
            ActivationUiKt.StyledButton("\u91cd\u7f6e\u6321\u4f4d", this.buttonVariant, null, bl2, this.onResetProfile, composer, 6, 4);
            bl2 = !isSaved && isEditable;
            ActivationUiKt.StyledButton("\u56de\u586b\u9ed8\u8ba4", this.buttonVariant, null, bl2, this.onRestoreDefault, composer, 6, 4);
            bl2 = !isSaved && isEditable;
            ActivationUiKt.StyledButton("\u91cd\u7f6e\u5e94\u7528", this.buttonVariant, null, bl2, this.onResetApp, composer, 6, 4);
            bl2 = !isSaved && isEditable;
            ActivationUiKt.StyledButton("\u5220\u9664\u5e94\u7528", this.buttonVariant, null, bl2, this.onDeleteApp, composer, 6, 4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
