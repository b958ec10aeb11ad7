/*
 * Draws a row of ActivationUiKt.ClickableCard buttons for one rule type: three cards on every
 * pass, then at most one more, chosen by expanded and ruleType. Apart from the first card, which
 * runs the given onClick, each card's click action is a FormatJsonAction or LoadConfigAction built
 * from the shared MutableState holders and kept across passes in a replace group. savingState
 * disables every card and busyState all but the first, while expanded also picks the second card's
 * label.
 */
package aldalin.diaodu;

import android.content.Context;

import kotlin.Unit;
import app.rules.ui.RuleUiKt;

public final class RuleFormContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClick;
    public final String appName;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState expanded;
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableState savingState;
    public final androidx.compose.runtime.MutableState dryRunState;
    public final androidx.compose.runtime.MutableState outputState;
    public final RuleKind ruleType;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState jsonState;
    public final androidx.compose.runtime.MutableState warningState;
    public final Context context;
    public final int titleRes;

    public RuleFormContent(int titleRes, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.MutableState expanded, String appName, RuleKind ruleType, androidx.compose.runtime.MutableState dryRunState, boolean enabled, Context context, androidx.compose.runtime.MutableState outputState, androidx.compose.runtime.MutableState jsonState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState warningState, androidx.compose.runtime.MutableState savingState, androidx.compose.runtime.MutableState busyState) {
        this.titleRes = titleRes;
        this.onClick = onClick;
        this.expanded = expanded;
        this.appName = appName;
        this.ruleType = ruleType;
        this.dryRunState = dryRunState;
        this.enabled = enabled;
        this.context = context;
        this.outputState = outputState;
        this.jsonState = jsonState;
        this.selectionState = selectionState;
        this.warningState = warningState;
        this.savingState = savingState;
        this.busyState = busyState;
    }

    /**
     * The body is not re-run when the low two bits of changedArg equal 2 and the composer's getSkipping()
     * check holds. Otherwise every card below is emitted.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (((((Number) changedArg).intValue() & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the saving check applies here, so this card stays enabled while busyState is
            // true; it goes through RuleUiKt.isSavingState, where later cards unbox savingState
            // directly.
            ActivationUiKt.ClickableCard("\u5173\u95ed", titleRes, null, !RuleUiKt.isSavingState(savingState), onClick, composer, 6, 4);
            String toggleLabel = RuleUiKt.isExpandedState(expanded) ? "\u5207\u56de\u53ef\u89c6\u5316" : "\u539f\u59cb JSON";
            // Unboxing means savingState must hold a non-null Boolean, or a NullPointerException
            // is thrown; busyState here goes through RuleUiKt.isBusyState.
            boolean toggleEnabled = !RuleUiKt.isBusyState(busyState) && !((Boolean) savingState.getValue());
            androidx.compose.runtime.Composer composerImpl = composer;

            // Each click action is remembered and rebuilt only when one of its inputs changed.
            composerImpl.startReplaceGroup(-1224400529);
            // Uses | rather than || so every changed() call runs on each pass; each one compares
            // and stores a value in the composer's slots, and skipping some would shift the ones
            // that follow.
            boolean toggleChanged = composerImpl.changed(expanded) | composerImpl.changed(appName) | composerImpl.changed(ruleType.ordinal())
                    | composerImpl.changed(dryRunState) | composerImpl.changed(enabled) | composerImpl.changedInstance(context)
                    | composerImpl.changed(outputState) | composerImpl.changed(jsonState) | composerImpl.changed(selectionState);
            Object toggleAction = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // getEmpty() marks a slot with nothing stored yet, so on the first pass the action is
            // built even if no input changed.
            if (toggleChanged || toggleAction == empty) {
                // The three FormatJsonAction calls in this method pass their arguments in three
                // different orders, so each resolves by parameter types to a different
                // constructor; keep each order as it is when editing.
                toggleAction = new FormatJsonAction(expanded, appName, ruleType, enabled, context, dryRunState, outputState, jsonState, selectionState);
                composerImpl.updateRememberedValue(toggleAction);
            }
            composerImpl.endReplaceGroup();
            ActivationUiKt.ClickableCard(toggleLabel, titleRes, null, toggleEnabled, (kotlin.jvm.functions.Function0) toggleAction, composer, 0, 4);

            // This is the same condition as toggleEnabled, but both states are read by unboxing
            // here, so busyState must also hold a non-null Boolean.
            boolean templateEnabled = !((Boolean) busyState.getValue()) && !((Boolean) savingState.getValue());
            composerImpl.startReplaceGroup(-1224400529);
            // The keys mirror LoadConfigAction's eight arguments, so context and warningState,
            // which it does not take, are left out.
            boolean templateChanged = composerImpl.changed(appName) | composerImpl.changed(ruleType.ordinal()) | composerImpl.changed(enabled)
                    | composerImpl.changed(outputState) | composerImpl.changed(dryRunState) | composerImpl.changed(jsonState)
                    | composerImpl.changed(selectionState) | composerImpl.changed(expanded);
            Object templateAction = composerImpl.rememberedValue();
            if (templateChanged || templateAction == empty) {
                templateAction = new LoadConfigAction(appName, ruleType, enabled, outputState, dryRunState, jsonState, selectionState, expanded);
                composerImpl.updateRememberedValue(templateAction);
            }
            composerImpl.endReplaceGroup();
            ActivationUiKt.ClickableCard("\u586b\u5145\u6a21\u677f", titleRes, null, templateEnabled, (kotlin.jvm.functions.Function0) templateAction, composer, 6, 4);

            // This startReplaceGroup and the endReplaceGroup() after the if both sit outside the conditional,
            // so each runs once per pass whatever expanded holds. Keep them paired.
            composerImpl.startReplaceGroup(483958065);
            // Example: expanded false with ruleType THREADS draws the addAction card inside this
            // group; expanded false with any other kind leaves the group empty, and expanded true
            // skips it as well.
            if (!((Boolean) expanded.getValue())) {
                if (ruleType == RuleKind.THREADS || ruleType == RuleKind.CATEGORIES) {
                    boolean addEnabled = !((Boolean) busyState.getValue()) && !((Boolean) savingState.getValue());
                    composerImpl.startReplaceGroup(-1224400529);
                    // Unlike the toggle keys, this set includes warningState, which this
                    // FormatJsonAction takes, and leaves out expanded, which it does not take.
                    boolean addChanged = composerImpl.changed(outputState) | composerImpl.changed(appName) | composerImpl.changed(ruleType.ordinal())
                            | composerImpl.changed(enabled) | composerImpl.changed(dryRunState) | composerImpl.changed(jsonState)
                            | composerImpl.changed(selectionState) | composerImpl.changed(warningState) | composerImpl.changedInstance(context);
                    Object addAction = composerImpl.rememberedValue();
                    if (addChanged || addAction == empty) {
                        addAction = new FormatJsonAction(appName, ruleType, context, outputState, enabled, dryRunState, jsonState, selectionState, warningState);
                        composerImpl.updateRememberedValue(addAction);
                    }
                    composerImpl.endReplaceGroup();
                    ActivationUiKt.ClickableCard("\u65b0\u589e\u89c4\u5219", titleRes, null, addEnabled, (kotlin.jvm.functions.Function0) addAction, composer, 6, 4);
                }
            }
            composerImpl.endReplaceGroup();

            // Together with the check above, at most one of the addAction and formatAction cards
            // is drawn on a pass, since one needs expanded false and the other needs expanded
            // true.
            if (((Boolean) expanded.getValue())) {
                boolean formatEnabled = !((Boolean) busyState.getValue()) && !((Boolean) savingState.getValue());
                composerImpl.startReplaceGroup(-1224400529);
                boolean formatChanged = composerImpl.changed(appName) | composerImpl.changed(ruleType.ordinal()) | composerImpl.changed(dryRunState)
                        | composerImpl.changed(enabled) | composerImpl.changedInstance(context) | composerImpl.changed(outputState)
                        | composerImpl.changed(jsonState) | composerImpl.changed(selectionState) | composerImpl.changed(expanded);
                Object formatAction = composerImpl.rememberedValue();
                if (formatChanged || formatAction == empty) {
                    formatAction = new FormatJsonAction(appName, ruleType, enabled, context, dryRunState, outputState, jsonState, selectionState, expanded);
                    composerImpl.updateRememberedValue(formatAction);
                }
                composerImpl.endReplaceGroup();
                ActivationUiKt.ClickableCard("\u683c\u5f0f\u5316", titleRes, null, formatEnabled, (kotlin.jvm.functions.Function0) formatAction, composer, 6, 4);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
