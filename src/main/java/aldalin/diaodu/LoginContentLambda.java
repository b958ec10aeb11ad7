/*
 * Supplies Compose content in two cases chosen by variant, with the six Object fields cast to
 * different types in each. Variant 0 emits a row of two controls for a password reset. The first
 * posts the e-mail held in stateOrHandler to user.php?action=send_reset_code, and the second posts
 * the e-mail, code and new password to user.php?action=reset_password and then runs payload from
 * the response handler. The default case emits a column holding one row, a mode label plus the 编辑
 * caption, whose click runs a LabelClickAction. Both cases keep their click lambdas in
 * rememberedValue slots and rebuild them only when the compared inputs change.
 */
package aldalin.diaodu;

import androidx.compose.ui.text.font.FontWeight;
import java.util.Map;

import org.json.JSONObject;

public final class LoginContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the password reset row, and any other value selects the clickable label column.
     */
    public final int variant;
    /**
     * In variant 0 these six fields hold LoginActivity, a Function0 run from the reset response
     * handler, and four MutableState values: loading, e-mail, code and new password. In the
     * default case they hold an interaction source, a JSONObject, the name String, a Function4
     * handler, and the key and value Strings.
     */
    public final Object host;
    public final Object payload;
    public final Object stateOrName;
    public final Object stateOrHandler;
    public final Object stateOrKey;
    public final Object stateOrValue;

    /**
     * Stores the six values untyped. invoke casts them by variant, so a mismatched argument fails
     * only when the content is composed.
     */
    public LoginContentLambda(Object host, Object payload, Object stateOrName, Object stateOrHandler, Object stateOrKey, Object stateOrValue, int variant) {
        this.variant = variant;
        this.host = host;
        this.payload = payload;
        this.stateOrName = stateOrName;
        this.stateOrHandler = stateOrHandler;
        this.stateOrKey = stateOrKey;
        this.stateOrValue = stateOrValue;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                // The body is skipped only when the low two bits of changed equal 2 and getSkipping() also
                // returns true. Any other value falls through and emits everything again.
                if ((((Number) changed).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer skipping = (androidx.compose.runtime.Composer) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                LoginActivity activity = (LoginActivity) host;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) payload;
                androidx.compose.runtime.MutableState loadingState = (androidx.compose.runtime.MutableState) stateOrName;
                androidx.compose.runtime.MutableState handlerState = (androidx.compose.runtime.MutableState) stateOrHandler;
                androidx.compose.runtime.MutableState keyState = (androidx.compose.runtime.MutableState) stateOrKey;
                androidx.compose.runtime.MutableState valueState = (androidx.compose.runtime.MutableState) stateOrValue;
                androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Alignment.Companion.getClass();
                // Start arrangement with Top alignment places the two controls side by side from
                // the start edge with no added spacing.
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                // This key comes from s_2.t(composer) and is then folded with Long.hashCode. The
                // default case reads runtime.getCompositeKeyHashCode() instead.
                int compositeKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.Composer runtime = (androidx.compose.runtime.Composer) composer;
                androidx.compose.runtime.CompositionLocalMap locals = runtime.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                runtime.startReusableNode();
                // Exactly one of createNode(ComposeUiNode.Companion.getConstructor()) or useNode() runs,
                // chosen by getInserting(), before the s_2 setters below.
                if (runtime.getInserting()) {
                    runtime.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
                } else {
                    runtime.useNode();
                }
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                androidx.compose.runtime.s_2.w(composer, compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                // firstEnabled goes through LoginActivity.isLoading(loadingState), while
                // secondEnabled below reads loadingState directly.
                boolean firstEnabled = !LoginActivity.isLoading(loadingState);
                // Group key -1746271574 brackets only the remember of the first action.
                // endReplaceGroup() must follow before the first control is emitted.
                runtime.startReplaceGroup(-1746271574);
                boolean activityChanged = runtime.changedInstance(activity);
                Object firstAction = runtime.rememberedValue();
                // Only activity is compared here. handlerState and loadingState are captured by
                // the action, but a new instance of either one leaves the stored action in place.
                // The action is rebuilt only when activity changes or rememberedValue() returns
                // Composer.Companion.getEmpty().
                if (activityChanged || firstAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Sends a reset code to the e-mail address.
                    firstAction = (kotlin.jvm.functions.Function0) () -> {
                        // LinkedHashMap keeps the put order, so email comes first here, and in the
                        // reset call code and new_password follow it.
                        java.util.Map<String, String> params = new java.util.LinkedHashMap<>();
                        params.put("email", (String) handlerState.getValue());
                        // loadingState is handed to submit together with the response handler. The
                        // handler shows the response's message, or the built-in fallback text when
                        // optString finds no message key.
                        activity.submit("user.php?action=send_reset_code", params, loadingState, response -> {
                            activity.showMessage(response.optString("message", "\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001"));
                            return kotlin.Unit.INSTANCE;
                        });
                        return kotlin.Unit.INSTANCE;
                    };
                    runtime.updateRememberedValue(firstAction);
                }
                kotlin.jvm.functions.Function0 firstClick = (kotlin.jvm.functions.Function0) firstAction;
                runtime.endReplaceGroup();
                // firstClick and firstEnabled go to C0_2.e together with the shared
                // ComposableLambdas2.lambda16 content.
                androidx.compose.material3.C0_2.e(firstClick, null, firstEnabled, null, null, null, ComposableLambdas2.lambda16, composer, 805306368, 506);
                boolean secondEnabled = !((Boolean) loadingState.getValue()).booleanValue();
                runtime.startReplaceGroup(-1224400529);
                // Only activity and callback are compared for the second action. handlerState,
                // keyState, valueState and loadingState are captured by reference, so the lambda
                // reads their current values at click time without being rebuilt.
                boolean inputsChanged = runtime.changedInstance(activity) | runtime.changed(callback);
                Object secondAction = runtime.rememberedValue();
                if (inputsChanged || secondAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Sets the new password with the e-mail and its code, then closes the dialog.
                    secondAction = (kotlin.jvm.functions.Function0) () -> {
                        java.util.Map<String, String> params = new java.util.LinkedHashMap<>();
                        params.put("email", (String) handlerState.getValue());
                        params.put("code", (String) keyState.getValue());
                        params.put("new_password", (String) valueState.getValue());
                        // callback runs only inside the response handler, after showMessage, and
                        // submit decides whether and when that handler is called.
                        activity.submit("user.php?action=reset_password", params, loadingState, response -> {
                            activity.showMessage(response.optString("message", "\u5bc6\u7801\u5df2\u91cd\u7f6e"));
                            callback.invoke();
                            return kotlin.Unit.INSTANCE;
                        });
                        return kotlin.Unit.INSTANCE;
                    };
                    runtime.updateRememberedValue(secondAction);
                }
                kotlin.jvm.functions.Function0 secondClick = (kotlin.jvm.functions.Function0) secondAction;
                runtime.endReplaceGroup();
                // The second control's content is a ButtonLabelContent bound to loadingState with
                // case 0, passed through L.r_2.d under key 2536200.
                androidx.compose.material3.C0_2.e(secondClick, null, secondEnabled, null, null, null, L.r_2.d(2536200, new ButtonLabelContent(loadingState, 0), composer), composer, 805306368, 506);
                // Matches the single startReusableNode() above. The startReplaceGroup()/endReplaceGroup()
                // pairs in between are already balanced.
                runtime.endNode();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Default branch: host must be an interaction source, payload a JSONObject and
                // stateOrHandler an kotlin.jvm.functions.Function4, with the other three fields Strings.
                String value = (String) stateOrValue;
                String name = (String) stateOrName;
                JSONObject json = (JSONObject) payload;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                String key = (String) stateOrKey;
                // The field casts above run before this skip check, so a wrongly typed field
                // throws even when this group would otherwise be skipped.
                if ((((Number) changed).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer skipping = (androidx.compose.runtime.Composer) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) host;
                // D0_2.a(7, 0.0f) builds the indication that goes with interactionSource into the
                // column's modifier chain below.
                androidx.compose.foundation.IndicationNodeFactory indication = androidx.compose.material3.D0_2.a(7, 0.0f);
                androidx.compose.runtime.Composer runtime = (androidx.compose.runtime.Composer) composer;
                runtime.startReplaceGroup(-1224400529);
                kotlin.jvm.functions.Function4 handler = (kotlin.jvm.functions.Function4) stateOrHandler;
                // All five captured inputs are compared: json by instance and the other four with
                // changed(). interactionSource and indication are left out because the click
                // lambda does not capture them.
                boolean inputsChanged = runtime.changedInstance(json) | runtime.changed(name) | runtime.changed(handler) | runtime.changed(key) | runtime.changed(value);
                Object clickAction = runtime.rememberedValue();
                if (inputsChanged || clickAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The trailing 1 is the case number this LabelClickAction is built with, and
                    // it stores the five inputs for the click.
                    clickAction = new LabelClickAction(json, name, handler, key, value, 1);
                    runtime.updateRememberedValue(clickAction);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickAction;
                runtime.endReplaceGroup();
                // interactionSource, indication, false, onClick and 28 go to x_2.i, and u.b_2.p
                // then adds 18 and 14. This modifier belongs to the outer column only, not to the
                // inner row.
                androidx.compose.ui.Modifier padded = u.b_2.p(androidx.compose.foundation.x_2.i(modifier, interactionSource, indication, false, onClick, 28), 18, 14);
                // u.h_2.g(2) gives the column's vertical arrangement. The column holds a single
                // child here, the row.
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = u.h_2.g(2);
                androidx.compose.ui.Alignment.Companion.getClass();
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacing, androidx.compose.ui.Alignment.Companion.getStart(), runtime, 6);
                // Each nested node reads its own key, locals and materialized modifier just before
                // its startReusableNode(). The row repeats this for itself after the column's
                // setters.
                int columnKey = Long.hashCode(runtime.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap columnLocals = runtime.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(runtime, padded);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                runtime.startReusableNode();
                if (runtime.getInserting()) {
                    runtime.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
                } else {
                    runtime.useNode();
                }
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), runtime, columnPolicy);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), runtime, columnLocals);
                androidx.compose.runtime.s_2.w(runtime, Integer.valueOf(columnKey), androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), runtime, columnModifier);
                androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
                // SpaceBetween pushes the mode label to the start and the edit caption to the end
                // of the full-width row.
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), runtime, 54);
                int rowKey = Long.hashCode(runtime.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowLocals = runtime.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(runtime, fullWidth);
                runtime.startReusableNode();
                if (runtime.getInserting()) {
                    runtime.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
                } else {
                    runtime.useNode();
                }
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), runtime, rowPolicy);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), runtime, rowLocals);
                // The row sets its key hash through n.U0_2.d, where the column uses s_2.w. The
                // measure policy, locals and modifier setters around it keep the same order.
                n.U0_2.d(rowKey, runtime, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), runtime, null);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), runtime, rowModifier);
                String label = key;
                // The label falls back to the raw key. For a key with no entry in
                // CpuTuningConfig.modeLabels, get() returns null and the key itself is shown,
                // while a mapped entry replaces it.
                String mapped = (String) ((Map) CpuTuningConfig.modeLabels).get(key);
                if (mapped != null) {
                    label = mapped;
                }
                androidx.compose.runtime.ProvidableCompositionLocal typography = androidx.compose.material3.I1_2.b;
                androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.G1_2) runtime.consume(typography)).h;
                androidx.compose.runtime.ProvidableCompositionLocal colorScheme = androidx.compose.material3.y_2.b;
                // The label uses typography field h, color field q and SemiBold. The edit caption
                // below uses typography field n, color field a and Bold.
                androidx.compose.material3.A1_2.b(label, null, ((androidx.compose.material3.w_2) runtime.consume(colorScheme)).q, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, titleStyle, runtime, 1572864, 0, 131002);
                androidx.compose.ui.text.TextStyle actionStyle = ((androidx.compose.material3.G1_2) runtime.consume(typography)).n;
                androidx.compose.material3.A1_2.b("编辑", null, ((androidx.compose.material3.w_2) runtime.consume(colorScheme)).a, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, actionStyle, runtime, 1572870, 0, 131002);
                // There are two endNode() calls for the two startReusableNode() calls: the inner row first,
                // then the column.
                runtime.endNode();
                runtime.endNode();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
