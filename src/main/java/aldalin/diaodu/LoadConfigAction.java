/*
 * A zero-argument action whose behavior is fixed by the constructor used: the path-first
 * constructor sets caseIndex 1, and the scope-first constructor sets 0. Case 0 reads configState
 * and, when a value is present, hands a SaveConfigCoroutine2 built from the context, kind,
 * callback, states, path and flag to A_2.q together with the scope. Case 1 loads a sample through
 * ThreadConfigJson, passes it with the states to RuleUiKt.reloadRuleState, and then sets the third
 * state to false.
 */
package aldalin.diaodu;

import android.content.Context;
import app.rules.ui.RuleUiKt;

public final class LoadConfigAction implements kotlin.jvm.functions.Function0 {

    public final int caseIndex;

    public final String path;

    public final RuleKind kind;

    public final boolean flag;

    public final androidx.compose.runtime.MutableState configState;

    public final androidx.compose.runtime.MutableState loadingState;

    /**
     * The three Object slots hold different types depending on caseIndex: three MutableStates for
     * case 1, and scope, Context and callback for case 0. invoke casts them according to
     * caseIndex, so the slot contents must match it.
     */
    public final Object firstSlot;

    public final Object secondSlot;

    public final Object thirdSlot;

    public LoadConfigAction(String path, RuleKind ruleKind, boolean flag, androidx.compose.runtime.MutableState configState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState) {
        this.caseIndex = 1;
        this.path = path;
        this.kind = ruleKind;
        this.flag = flag;
        this.configState = configState;
        this.loadingState = loadingState;
        this.firstSlot = firstState;
        this.secondSlot = secondState;
        this.thirdSlot = thirdState;
    }

    /**
     * Fills the slots for the save path (caseIndex 0): the scope goes in firstSlot, the context in
     * secondSlot and the callback in thirdSlot.
     */
    public LoadConfigAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState configState, Context context, RuleKind ruleKind, kotlin.jvm.functions.Function0 callback, androidx.compose.runtime.MutableState loadingState, String path, boolean flag) {
        this.caseIndex = 0;
        this.firstSlot = scope;
        this.configState = configState;
        this.secondSlot = context;
        this.kind = ruleKind;
        this.thirdSlot = callback;
        this.loadingState = loadingState;
        this.path = path;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.firstSlot;
                ExtraConfigVisualState visualState = (ExtraConfigVisualState) this.configState.getValue();
                // With no current value in configState nothing is handed off, and the action just
                // returns Unit.
                if (visualState != null) {
                    kotlinx.coroutines.A_2.q(scope, null, null, new SaveConfigCoroutine2((Context) this.secondSlot, this.kind, (kotlin.jvm.functions.Function0) this.thirdSlot, this.loadingState, this.path, visualState, this.flag, this.configState), 3);
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) this.firstSlot;
                androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) this.secondSlot;
                androidx.compose.runtime.MutableState thirdState = (androidx.compose.runtime.MutableState) this.thirdSlot;
                String path = this.path;
                RuleKind ruleKind = this.kind;
                boolean flag = this.flag;
                // loadSample runs on the invoking thread and finishes before reloadRuleState
                // receives its result.
                RuleUiKt.reloadRuleState(path, ruleKind, flag, this.configState, this.loadingState, firstState, secondState, ThreadConfigJson.INSTANCE.loadSample(path, ruleKind, flag));
                // The third state is set to false only after reloadRuleState returns; if either
                // call throws, that state is left unchanged.
                thirdState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
