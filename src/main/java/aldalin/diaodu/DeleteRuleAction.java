/*
 * Deletes one array entry from a rule's configuration when clicked. It reads the current visual
 * state, asks ThreadConfigJson to remove the entry at the item's jsonPath, reloads all four UI
 * states from the result and shows a short toast. Nothing happens when either the state or the
 * delete result is null.
 */
package aldalin.diaodu;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import app.rules.ui.RuleUiKt;


public final class DeleteRuleAction implements kotlin.jvm.functions.Function0 {
    public final String packageName;
    public final ConfigItem item;
    public final Context context;
    public final RuleKind ruleType;
    public final androidx.compose.runtime.MutableState visualState;
    public final androidx.compose.runtime.MutableState jsonState;
    public final androidx.compose.runtime.MutableState warningState;
    public final boolean isAppLevel;
    public final androidx.compose.runtime.MutableState resultState;

    public DeleteRuleAction(String packageName, RuleKind ruleType, ConfigItem item, Context context, androidx.compose.runtime.MutableState visualState, boolean isAppLevel, androidx.compose.runtime.MutableState jsonState, androidx.compose.runtime.MutableState warningState, androidx.compose.runtime.MutableState resultState) {
        this.packageName = packageName;
        this.ruleType = ruleType;
        this.item = item;
        this.context = context;
        this.visualState = visualState;
        this.isAppLevel = isAppLevel;
        this.jsonState = jsonState;
        this.warningState = warningState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        String path = item.jsonPath;
        // Throws ClassCastException if the state holds anything other than an
        // ExtraConfigVisualState; null passes the cast and is caught below.
        ExtraConfigVisualState current = (ExtraConfigVisualState) visualState.getValue();
        if (current != null) {
            ExtraConfigVisualState updated = ThreadConfigJson.INSTANCE.deleteArrayItem(packageName, ruleType, current.root, path);
            // A null result leaves every state untouched and shows no toast.
            if (updated != null) {
                RuleUiKt.reloadRuleState(packageName, ruleType, isAppLevel, visualState, jsonState, warningState, resultState, updated);
                // The first message is chosen when s_2.n1 returns true for path and ".packages[",
                // and the second otherwise.
                String message = kotlin.text.s_2.n1(path, ".packages[", false) ? "\u5df2\u5220\u9664\u5e94\u7528" : "\u5df2\u5220\u9664\u89c4\u5219";
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, message, 0).show();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
