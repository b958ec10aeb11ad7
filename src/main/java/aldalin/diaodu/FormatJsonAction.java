/*
 * Each call to invoke works on Compose MutableState holders shared with the screen that built the
 * action. It takes a config from one holder and runs it through ThreadConfigJson, using
 * loadRawConfig for raw text and addNewRule for appending. The resulting ExtraConfigVisualState
 * goes back through RuleUiKt.reloadRuleState together with the name, kind, flag and four holders.
 * A null from either parser leaves every holder as it was. The constructor decides which holder
 * lands in which field, so a field's role, and its slot in reloadRuleState, change from one id to
 * the next.
 */
package aldalin.diaodu;

import android.content.Context;
import android.widget.Toast;

import app.rules.ui.RuleUiKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One action with four behaviors, chosen by classId and fixed by the constructor used: 0
 * switches between raw JSON and the visual editor, 1 appends a rule, 2 reformats the raw JSON, and
 * any other id starts CreateRuleAction. Toast length 1 (long) marks errors and 0 (short) marks
 * success.
 */
public final class FormatJsonAction implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at 0 to 3 by the four constructors; invoke handles 0, 1 and 2 by number and sends 3 to
     * its default branch.
     */
    public final int classId;
    /**
     * Role depends on classId: for 0 it is the Boolean raw-mode holder tested by isExpandedState
     * and flipped by invoke, for 1 and 3 the holder of the current ExtraConfigVisualState, and for
     * 2 the holder of the raw JSON text.
     */
    public final androidx.compose.runtime.MutableState drafts;
    public final String name;
    public final RuleKind ruleType;
    public final boolean flag;
    public final Context context;
    /**
     * For 0 this is the raw JSON text read before parsing, for 1 the json slot of reloadRuleState,
     * for 2 the visual-state slot of that same call, and for 3 a value passed on to
     * CreateRuleAction.
     */
    public final androidx.compose.runtime.MutableState json;
    /**
     * These three fields change type with classId. They hold state holders for ids 0 to 2, and
     * the scope, action and callback for id 3. The casts in invoke rely on that pairing.
     */
    public final Object stateOrScope;
    public final Object stateOrAction;
    public final Object stateOrCallback;

    /**
     * Java tells the four constructors apart only by the order of their parameter types, and each
     * one fixes classId. This one, with drafts first, gives 0; stateOrScope must hold the visual
     * state, and the other two fields the extra and other holders.
     */
    public FormatJsonAction(androidx.compose.runtime.MutableState drafts, String name, RuleKind ruleType, boolean flag, Context context,
            androidx.compose.runtime.MutableState json, androidx.compose.runtime.MutableState stateOrScope, androidx.compose.runtime.MutableState stateOrAction,
            androidx.compose.runtime.MutableState stateOrCallback) {
        this.classId = 0;
        this.drafts = drafts;
        this.name = name;
        this.ruleType = ruleType;
        this.flag = flag;
        this.context = context;
        this.json = json;
        this.stateOrScope = stateOrScope;
        this.stateOrAction = stateOrAction;
        this.stateOrCallback = stateOrCallback;
    }

    /**
     * Id 1: drafts must hold the visual state, and stateOrCallback is the holder that receives the
     * new rule's package path, or null.
     */
    public FormatJsonAction(String name, RuleKind ruleType, Context context, androidx.compose.runtime.MutableState drafts, boolean flag,
            androidx.compose.runtime.MutableState json, androidx.compose.runtime.MutableState stateOrScope, androidx.compose.runtime.MutableState stateOrAction,
            androidx.compose.runtime.MutableState stateOrCallback) {
        this.classId = 1;
        this.name = name;
        this.ruleType = ruleType;
        this.context = context;
        this.drafts = drafts;
        this.flag = flag;
        this.json = json;
        this.stateOrScope = stateOrScope;
        this.stateOrAction = stateOrAction;
        this.stateOrCallback = stateOrCallback;
    }

    /**
     * Id 2: drafts must hold the raw JSON text, and stateOrCallback is set to TRUE after a
     * successful reformat.
     */
    public FormatJsonAction(String name, RuleKind ruleType, boolean flag, Context context, androidx.compose.runtime.MutableState drafts,
            androidx.compose.runtime.MutableState json, androidx.compose.runtime.MutableState stateOrScope, androidx.compose.runtime.MutableState stateOrAction,
            androidx.compose.runtime.MutableState stateOrCallback) {
        this.classId = 2;
        this.name = name;
        this.ruleType = ruleType;
        this.flag = flag;
        this.context = context;
        this.drafts = drafts;
        this.json = json;
        this.stateOrScope = stateOrScope;
        this.stateOrAction = stateOrAction;
        this.stateOrCallback = stateOrCallback;
    }

    /**
     * Id 3, the only constructor taking a CoroutineScope and two functions; they are stored in the
     * Object fields and cast back in the default branch.
     */
    public FormatJsonAction(kotlinx.coroutines.CoroutineScope stateOrScope, androidx.compose.runtime.MutableState drafts, Context context, RuleKind ruleType,
            kotlin.jvm.functions.Function0 stateOrAction, boolean flag, kotlin.jvm.functions.Function1 stateOrCallback, androidx.compose.runtime.MutableState json, String name) {
        this.classId = 3;
        this.stateOrScope = stateOrScope;
        this.drafts = drafts;
        this.context = context;
        this.ruleType = ruleType;
        this.stateOrAction = stateOrAction;
        this.flag = flag;
        this.stateOrCallback = stateOrCallback;
        this.json = json;
        this.name = name;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int classId = this.classId;
        String packagesPath = null;
        Context context = this.context;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object stateOrCallback = this.stateOrCallback;
        Object stateOrAction = this.stateOrAction;
        Object stateOrScope = this.stateOrScope;
        switch (classId) {
            case 0:
                {
                    // Toggle between raw JSON and the visual editor
                    androidx.compose.runtime.MutableState visualState = (androidx.compose.runtime.MutableState) stateOrScope;
                    androidx.compose.runtime.MutableState extraState = (androidx.compose.runtime.MutableState) stateOrAction;
                    androidx.compose.runtime.MutableState otherState = (androidx.compose.runtime.MutableState) stateOrCallback;
                    androidx.compose.runtime.MutableState rawMode = this.drafts;
                    // Leaving raw mode requires the text to parse; on failure rawMode stays true
                    // and the typed text is kept so it can be corrected.
                    if (RuleUiKt.isExpandedState(rawMode)) {
                        androidx.compose.runtime.MutableState jsonState = this.json;
                        String rawJson = (String) jsonState.getValue();
                        String name = this.name;
                        RuleKind ruleType = this.ruleType;
                        boolean flag = this.flag;
                        ExtraConfigVisualState parsed = ThreadConfigJson.INSTANCE.loadRawConfig(name, ruleType, rawJson, flag);
                        if (parsed == null) {
                            Toast.makeText(context, "原始 JSON 无效，请先修正后再切回可视化", 1).show();
                        } else {
                            // The holders are reloaded first, so by the time rawMode turns false
                            // they already carry the parsed config.
                            RuleUiKt.reloadRuleState(name, ruleType, flag, visualState, jsonState, extraState, otherState, parsed);
                            rawMode.setValue(Boolean.FALSE);
                        }
                    } else {
                        // The raw text is written from the rules as they stand, visual edits included.
                        ExtraConfigVisualState current = (ExtraConfigVisualState) visualState.getValue();
                        // With no config loaded the text is not rewritten, yet the mode still
                        // flips to raw and shows whatever json already holds.
                        if (current != null) {
                            RuleUiKt.reloadRuleState(this.name, this.ruleType, this.flag, visualState, this.json, extraState, otherState, current);
                        }
                        rawMode.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
            case 1:
                {
                    // Append a new rule and point the selection at its package list
                    androidx.compose.runtime.MutableState extraState = (androidx.compose.runtime.MutableState) stateOrScope;
                    androidx.compose.runtime.MutableState otherState = (androidx.compose.runtime.MutableState) stateOrAction;
                    androidx.compose.runtime.MutableState pathState = (androidx.compose.runtime.MutableState) stateOrCallback;
                    androidx.compose.runtime.MutableState visualState = this.drafts;
                    ExtraConfigVisualState current = (ExtraConfigVisualState) visualState.getValue();
                    // No config, or a null from addNewRule, ends the action silently: no holder
                    // changes and no toast shows.
                    if (current != null) {
                        JSONObject currentRoot = current.root;
                        String name = this.name;
                        RuleKind ruleType = this.ruleType;
                        ExtraConfigVisualState updated = ThreadConfigJson.INSTANCE.addNewRule(name, ruleType, currentRoot);
                        if (updated != null) {
                            RuleUiKt.reloadRuleState(name, ruleType, this.flag, visualState, this.json, extraState, otherState, updated);
                            JSONObject jSONObject = updated.root;
                            // The index used is the last one in the kind's array, apps for THREADS
                            // and rules for CATEGORIES; with three apps entries, index 2 goes to k
                            // along with the two fragments.
                            switch (ruleType) {
                                case THREADS:
                                    {
                                        JSONArray apps = jSONObject.optJSONArray("apps");
                                        // A missing or empty array leaves packagesPath null;
                                        // pathState is then set to null while the toast still
                                        // shows.
                                        if (apps == null) {
                                            break;
                                        }
                                        int length = apps.length() - 1;
                                        if (length < 0) {
                                            break;
                                        }
                                        packagesPath = A0.l_2.k(length, "apps[", "].packages");
                                        break;
                                    }
                                case CATEGORIES:
                                    {
                                        JSONArray rules = jSONObject.optJSONArray("rules");
                                        if (rules == null) {
                                            break;
                                        }
                                        int length = rules.length() - 1;
                                        if (length < 0) {
                                            break;
                                        }
                                        packagesPath = A0.l_2.k(length, "rules[", "].packages");
                                        break;
                                    }
                                default:
                                    // Any other kind throws here after reloadRuleState has already
                                    // run, so the holders change but pathState and the toast do
                                    // not.
                                    throw new kotlin.NoWhenBranchMatchedException();
                            }
                            pathState.setValue(packagesPath);
                            Toast.makeText(context, "已新增规则，请先选择应用", 0).show();
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    // Re-parse the raw JSON and write it back formatted
                    androidx.compose.runtime.MutableState extraState = (androidx.compose.runtime.MutableState) stateOrScope;
                    androidx.compose.runtime.MutableState otherState = (androidx.compose.runtime.MutableState) stateOrAction;
                    androidx.compose.runtime.MutableState flagState = (androidx.compose.runtime.MutableState) stateOrCallback;
                    androidx.compose.runtime.MutableState jsonState = this.drafts;
                    String rawJson = (String) jsonState.getValue();
                    String name = this.name;
                    RuleKind ruleType = this.ruleType;
                    boolean flag = this.flag;
                    // Formatting checks the text with the same parser call as leaving raw mode, so
                    // text that cannot switch to the visual editor cannot be formatted either.
                    ExtraConfigVisualState parsed = ThreadConfigJson.INSTANCE.loadRawConfig(name, ruleType, rawJson, flag);
                    if (parsed == null) {
                        Toast.makeText(context, "JSON 无效，无法格式化", 1).show();
                    } else {
                        // Here jsonState, the raw text held in drafts, fills the json slot and
                        // this.json fills the visual slot, the reverse of what the field names
                        // suggest.
                        RuleUiKt.reloadRuleState(name, ruleType, flag, this.json, jsonState, extraState, otherState, parsed);
                        // Set only on success; a failed parse changes no holder.
                        flagState.setValue(Boolean.TRUE);
                        Toast.makeText(context, "JSON 已格式化", 0).show();
                    }
                    return unit;
                }
            default:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) stateOrScope;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) stateOrAction;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) stateOrCallback;
                    androidx.compose.runtime.MutableState visualState = this.drafts;
                    ExtraConfigVisualState current = (ExtraConfigVisualState) visualState.getValue();
                    // Without a loaded config nothing is handed on; otherwise CreateRuleAction
                    // gets the current config and its holder, and q receives it with the scope,
                    // two nulls and 3.
                    if (current != null) {
                        kotlinx.coroutines.A_2.q(scope, null, null,
                                new CreateRuleAction(this.context, this.ruleType, action, this.flag, callback, this.json, this.name, current, visualState), 3);
                    }
                    return unit;
                }
        }
    }
}
