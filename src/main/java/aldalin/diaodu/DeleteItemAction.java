/*
 * Click handler that deletes one array item from the current rule JSON. It reads the
 * ExtraConfigVisualState in profileState and asks ThreadConfigJson.deleteArrayItem to remove the
 * item's jsonPath from its root. A non-null result is written back through
 * RuleUiKt.updateRuleState and a short toast is shown. A null state or a null result ends the call
 * with no change and no toast.
 */
package aldalin.diaodu;

import android.content.Context;
import android.widget.Toast;

import org.json.JSONObject;

import app.rules.ui.RuleUiKt;

public final class DeleteItemAction implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final String isAppLevel;
    public final androidx.compose.runtime.MutableState profileState;
    public final boolean resultState;
    public final RuleKind itemType;
    public final ConfigItem itemId;

    public DeleteItemAction(String isAppLevel, RuleKind itemType, ConfigItem itemId, Context context, androidx.compose.runtime.MutableState profileState, boolean resultState) {
        this.isAppLevel = isAppLevel;
        this.itemType = itemType;
        this.itemId = itemId;
        this.context = context;
        this.profileState = profileState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        String jsonPath = this.itemId.jsonPath;
        androidx.compose.runtime.MutableState state = this.profileState;
        ExtraConfigVisualState value = (ExtraConfigVisualState)state.getValue();
        if (value != null) {
            JSONObject root = value.root;
            String rule = this.isAppLevel;
            RuleKind kind = this.itemType;
            ExtraConfigVisualState updated = ThreadConfigJson.INSTANCE.deleteArrayItem(rule, kind, root, jsonPath);
            if (updated != null) {
                RuleUiKt.updateRuleState(rule, kind, this.resultState, state, updated);
                // The match is case-sensitive, so a path like rules[0].packages[3] picks the first
                // text, and any path without ".packages[" picks the second.
                String message = kotlin.text.StringsKt.contains(jsonPath, ".packages[", false) ? "\u5df2\u5220\u9664\u5e94\u7528" : "\u5df2\u5220\u9664\u89c4\u5219\u9879";
                Toast.makeText(this.context, message, 0).show();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
