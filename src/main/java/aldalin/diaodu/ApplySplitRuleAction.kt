/*
 * Click handler that edits a rule's raw JSON based on the shape of the item's jsonPath and saves
 * the result through updateRuleState with the given store and replace flag. A path to one package
 * calls ThreadConfigJson.reorderPackage, and a path ending in .extra_rules calls addExtraRule.
 * Only a non-null result is saved, followed by a toast naming the action.
 */
package aldalin.diaodu

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.rules.ui.updateRuleState

class ApplySplitRuleAction(
    val item: ConfigItem,
    val ruleKey: String,
    val policyNum: Int,
    val context: Context,
    val detectedOptionsState: MutableState<ExtraConfigVisualState?>,
    val detectErrorState: MutableState<String?>,
    val ruleStore: RuleKind,
    val replaceExisting: Boolean
) : () -> Unit {
    override fun invoke() {
        // With no loaded visual state there is no JSON to edit, so the click does nothing.
        val visualState = detectedOptionsState.value ?: return
        val rawJson = visualState.root
        val jsonPath = item.jsonPath
        val merged = when {
            jsonPath.contains(".packages[") -> {
                // For example, "apps[2].packages[0]" gives appIndex 2 and pkgIndex 0; no match or
                // an unparsable index ends the call silently.
                val match =
                    Regex("apps\\[(\\d+)]\\.packages\\[(\\d+)]").find(jsonPath) ?: return
                val appIndex = match.groupValues.getOrNull(1)?.toIntOrNull() ?: return
                val pkgIndex = match.groupValues.getOrNull(2)?.toIntOrNull() ?: return
                ThreadConfigJson.reorderPackage(
                    ruleKey,
                    rawJson,
                    appIndex,
                    pkgIndex
                )
            }
            jsonPath.endsWith(".packages") -> {
                // A path to the whole packages list writes the path into the error state and then
                // stops at the elvis return, so nothing is saved.
                detectErrorState.value = jsonPath
                null
            }
            jsonPath.endsWith(".extra_rules") -> {
                val appIndex = Regex("apps\\[(\\d+)]").find(jsonPath)?.groupValues?.get(1)?.toIntOrNull() ?: return
                ThreadConfigJson.addExtraRule(
                    ruleKey,
                    rawJson,
                    appIndex
                )
            }

            else -> null
        } ?: return
        updateRuleState(
            ruleKey,
            ruleStore,
            replaceExisting,
            detectedOptionsState,
            merged
        )
        Toast.makeText(
            context,
            if (jsonPath.contains(".packages[")) "已拆分为新规则" else "已添加 extra/手写补充",
            Toast.LENGTH_SHORT
        ).show()
    }
}
