/*
 * Dispatches on the item's JSON path, and only while structuredState holds a value. The root of
 * that value goes to ThreadConfigJson.reorderPackage or ThreadConfigJson.addExtraRule, or the path
 * is stored in packagesPathState. A non-null config from those calls is handed to reloadRuleState
 * with all three string states, and then a short toast follows.
 */
package aldalin.diaodu

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.rules.ui.reloadRuleState

// Acts on the JSON path of [item]: splits a package entry into a new rule, remembers a
// ".packages" path, or adds an extra rule entry, then applies the updated config.
class ApplyRuleAction(
    val item: ConfigItem,
    val configName: String,
    val context: Context,
    val structuredState: MutableState<ExtraConfigVisualState?>,
    val packagesPathState: MutableState<String?>,
    val ruleKind: RuleKind,
    val flag: Boolean,
    val savedState: MutableState<String>,
    val statusState: MutableState<String>,
    val errorState: MutableState<String>,
) : () -> Any {
    override fun invoke(): Any {
        val currentStructured = structuredState.value
        if (currentStructured != null) {
            val root = currentStructured.root

            val path = item.jsonPath
            val updatedConfig =
                when {
                    // Branch order matters: "apps[0].packages[2]" matches here first, while
                    // "apps[0].packages" has no bracket after packages and falls to the next test.
                    path.contains(".packages[") -> {
                        // find takes the first match anywhere in the path, so
                        // "$.apps[3].packages[1]" yields app 3 and package 1. A failed match, or
                        // digits too big for an Int, returns early with no state touched.
                        val match =
                            Regex("""apps\[(\d+)]\.packages\[(\d+)]""").find(path)
                                ?: return Unit
                        val appIdx =
                            match.groupValues.getOrNull(1)?.toIntOrNull()
                                ?: return Unit
                        val pkgIdx =
                            match.groupValues.getOrNull(2)?.toIntOrNull()
                                ?: return Unit
                        ThreadConfigJson.reorderPackage(configName, root, appIdx, pkgIdx)
                    }

                    // Yields null, so only packagesPathState changes: there is no reload and no
                    // toast.
                    path.endsWith(".packages") -> {
                        packagesPathState.value = path
                        null
                    }

                    path.endsWith(".extra_rules") -> {
                        val match =
                            Regex("""apps\[(\d+)]""").find(path) ?: return Unit
                        val appIdx =
                            match.groupValues.getOrNull(1)?.toIntOrNull()
                                ?: return Unit
                        ThreadConfigJson.addExtraRule(configName, root, appIdx)
                    }

                    else -> null
                }

            if (updatedConfig != null) {
                reloadRuleState(
                    configName,
                    ruleKind,
                    flag,
                    structuredState,
                    savedState,
                    statusState,
                    errorState,
                    updatedConfig,
                )
                // Only the package branch and the extra_rules branch can produce a config, so
                // testing the path again is enough to pick the message.
                val msg =
                    if (path.contains(".packages[")) {
                        "已拆分为新规则"
                    } else {
                        "已添加 extra/手写补充"
                    }
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
        }
        return Unit
    }
}
