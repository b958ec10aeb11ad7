package aldalin.diaodu;

import android.content.Context;

import core.KotlinUnit;
import app.rules.ui.RuleUiKt;

import java.util.List;

/**
 * Row of action cards for the rule editor: close, a view toggle, a template card, an add card only
 * in the visual view for THREADS or CATEGORIES, and a format card only in the expanded view.
 */
public final class RuleFormContent implements functions.ComposableLambda {
    public final functions.ClickCallback onClick;
    public final String appName;
    public final boolean enabled;
    public final androidx.compose.runtime.h0_2 expanded;
    public final androidx.compose.runtime.h0_2 busyState;
    public final androidx.compose.runtime.h0_2 savingState;
    public final androidx.compose.runtime.h0_2 dryRunState;
    public final androidx.compose.runtime.h0_2 outputState;
    public final RuleKind ruleType;
    public final androidx.compose.runtime.h0_2 selectionState;
    public final androidx.compose.runtime.h0_2 jsonState;
    public final androidx.compose.runtime.h0_2 warningState;
    public final Context context;
    public final int titleRes;

    public RuleFormContent(int titleRes, functions.ClickCallback onClick, androidx.compose.runtime.h0_2 expanded, String appName, RuleKind ruleType, androidx.compose.runtime.h0_2 dryRunState, boolean enabled, Context context, androidx.compose.runtime.h0_2 outputState, androidx.compose.runtime.h0_2 jsonState, androidx.compose.runtime.h0_2 selectionState, androidx.compose.runtime.h0_2 warningState, androidx.compose.runtime.h0_2 savingState, androidx.compose.runtime.h0_2 busyState) {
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
     * The body is not re-run when the low two bits of changedArg equal 2 and the composer's E()
     * check holds. Otherwise every card below is emitted.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.r_2 skipComposer;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        if (((((Number) changedArg).intValue() & 3) == 2) && (skipComposer = (androidx.compose.runtime.r_2) composer).E()) {
            skipComposer.W();
        } else {
            androidx.compose.runtime.k0_2 compositionLocal = androidx.compose.runtime.t_2.a;
            // The close card is disabled while the saving state reports saving. Busy state does
            // not affect it.
            ActivationUiKt.ClickableCard("\u5173\u95ed", titleRes, null, !RuleUiKt.isSavingState(savingState), onClick, composer, 6, 4);
            String toggleLabel = RuleUiKt.isExpandedState(expanded) ? "\u5207\u56de\u53ef\u89c6\u5316" : "\u539f\u59cb JSON";
            // Busy is read through a helper but saving is unboxed directly, so a null saving value
            // throws NullPointerException here.
            boolean toggleEnabled = !RuleUiKt.isBusyState(busyState) && !((Boolean) savingState.getValue());
            androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;

            // Each click action is remembered and rebuilt only when one of its inputs changed.
            composerImpl.b0(-1224400529);
            // The checks are joined with | rather than ||, so every call runs on every pass in the
            // same order. ruleType is compared by ordinal, not by identity.
            boolean toggleChanged = composerImpl.f(expanded) | composerImpl.f(appName) | composerImpl.d(ruleType.ordinal())
                    | composerImpl.f(dryRunState) | composerImpl.g(enabled) | composerImpl.h(context)
                    | composerImpl.f(outputState) | composerImpl.f(jsonState) | composerImpl.f(selectionState);
            Object toggleAction = composerImpl.Q();
            androidx.compose.runtime.a0_2 empty = androidx.compose.runtime.l_2.b;
            if (toggleChanged || toggleAction == empty) {
                // FormatJsonAction has several constructors told apart by argument order. This one
                // takes expanded first. Keep the order matching the intended overload when
                // editing.
                toggleAction = new FormatJsonAction(expanded, appName, ruleType, enabled, context, dryRunState, outputState, jsonState, selectionState);
                composerImpl.m0(toggleAction);
            }
            composerImpl.p(false);
            ActivationUiKt.ClickableCard(toggleLabel, titleRes, null, toggleEnabled, (functions.ClickCallback) toggleAction, composer, 0, 4);

            // The template, add and format cards all use the same rule: enabled only when neither
            // busy nor saving is true.
            boolean templateEnabled = !((Boolean) busyState.getValue()) && !((Boolean) savingState.getValue());
            composerImpl.b0(-1224400529);
            boolean templateChanged = composerImpl.f(appName) | composerImpl.d(ruleType.ordinal()) | composerImpl.g(enabled)
                    | composerImpl.f(outputState) | composerImpl.f(dryRunState) | composerImpl.f(jsonState)
                    | composerImpl.f(selectionState) | composerImpl.f(expanded);
            Object templateAction = composerImpl.Q();
            if (templateChanged || templateAction == empty) {
                templateAction = new LoadConfigAction(appName, ruleType, enabled, outputState, dryRunState, jsonState, selectionState, expanded);
                composerImpl.m0(templateAction);
            }
            composerImpl.p(false);
            ActivationUiKt.ClickableCard("\u586b\u5145\u6a21\u677f", titleRes, null, templateEnabled, (functions.ClickCallback) templateAction, composer, 6, 4);

            // This b0 and the p(false) after the if both sit outside the conditional, so each runs
            // once per pass whatever expanded holds. Keep them paired.
            composerImpl.b0(483958065);
            // The add card needs the visual view and a THREADS or CATEGORIES rule. Other kinds get
            // no add card.
            if (!((Boolean) expanded.getValue())) {
                List entries = ThreadConfigJson.ENTRIES;
                if (ruleType == RuleKind.THREADS || ruleType == RuleKind.CATEGORIES) {
                    boolean addEnabled = !((Boolean) busyState.getValue()) && !((Boolean) savingState.getValue());
                    composerImpl.b0(-1224400529);
                    // Of the remembered actions, only the add action depends on warningState, so a
                    // warning change rebuilds only this one.
                    boolean addChanged = composerImpl.f(outputState) | composerImpl.f(appName) | composerImpl.d(ruleType.ordinal())
                            | composerImpl.g(enabled) | composerImpl.f(dryRunState) | composerImpl.f(jsonState)
                            | composerImpl.f(selectionState) | composerImpl.f(warningState) | composerImpl.h(context);
                    Object addAction = composerImpl.Q();
                    if (addChanged || addAction == empty) {
                        addAction = new FormatJsonAction(appName, ruleType, context, outputState, enabled, dryRunState, jsonState, selectionState, warningState);
                        composerImpl.m0(addAction);
                    }
                    composerImpl.p(false);
                    ActivationUiKt.ClickableCard("\u65b0\u589e\u89c4\u5219", titleRes, null, addEnabled, (functions.ClickCallback) addAction, composer, 6, 4);
                }
            }
            composerImpl.p(false);

            // The format card appears only in the expanded view. With the check at 85, a single
            // pass never shows both the add and format cards.
            if (((Boolean) expanded.getValue())) {
                boolean formatEnabled = !((Boolean) busyState.getValue()) && !((Boolean) savingState.getValue());
                composerImpl.b0(-1224400529);
                boolean formatChanged = composerImpl.f(appName) | composerImpl.d(ruleType.ordinal()) | composerImpl.f(dryRunState)
                        | composerImpl.g(enabled) | composerImpl.h(context) | composerImpl.f(outputState)
                        | composerImpl.f(jsonState) | composerImpl.f(selectionState) | composerImpl.f(expanded);
                Object formatAction = composerImpl.Q();
                if (formatChanged || formatAction == empty) {
                    formatAction = new FormatJsonAction(appName, ruleType, enabled, context, dryRunState, outputState, jsonState, selectionState, expanded);
                    composerImpl.m0(formatAction);
                }
                composerImpl.p(false);
                ActivationUiKt.ClickableCard("\u683c\u5f0f\u5316", titleRes, null, formatEnabled, (functions.ClickCallback) formatAction, composer, 6, 4);
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
