/*
 * Implements one function object whose invoke chooses a behaviour by caseIndex and casts first,
 * second and the input to the types that behaviour expects. The behaviours feed module version
 * lists into a HomeViewModel, resolve navigation entries, run power-menu shell commands and build
 * rule item keys. Others flip one enabled flag inside Compose state, pack a layout's window
 * position into an offset, and try a second request when an update check fails. Cases 5, 7, 8 and
 * 10 return a value; the rest return Unit.
 */
package androidx.compose.foundation.text.selection

import android.content.Context
import androidx.compose.ui.layout.boundsInWindow
import com.omarea.common.shell.ShellExecutor
import aldalin.diaodu.ExtraConfigRuleGroup
import aldalin.diaodu.ExtraConfigRuleListItem
import aldalin.diaodu.HomeViewModel
import aldalin.diaodu.AldalinComposeActivity
import aldalin.diaodu.NavState
import aldalin.diaodu.OfficialComponentItem
import aldalin.diaodu.OfficialTunerItem
import aldalin.diaodu.OfficialTunerOverview
import aldalin.diaodu.PowerMenuAction
import aldalin.diaodu.PowerMenuActions
import aldalin.diaodu.RuleKind
import aldalin.diaodu.FreeModuleVersion
import aldalin.diaodu.utils.ApiCallback
import aldalin.diaodu.utils.ApiRequests
import androidx.compose.ui.unit.dp
import org.json.JSONObject
import aldalin.diaodu.utils.UpdateChecker
import aldalin.diaodu.utils.VersionInfo
import java.util.concurrent.CancellationException

// Shared callback whose behaviour is chosen by caseIndex; first and second hold the captured values.
class TextSelectionBlock(
    @JvmField val caseIndex: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Any? {

    /**
     * Builds a case-9 block with the action in first and the context in second, which is the order
     * case 9 reads them back in.
     */
    constructor(context: Context, action: () -> Any?) : this(9, action, context)

    /**
     * Each caseIndex casts first, second and input to its own types, so a block built with the
     * wrong values for its index fails with ClassCastException here.
     */
    override fun invoke(input: Any?): Any? {
        // Indices outside 5 to 14 reach the else branch and return Unit without reading first,
        // second or input.
        return when (caseIndex) {
            5 -> (first as HomeViewModel).fetchFreeModuleVersionsForPaidUser(input as List<FreeModuleVersion>)
            6 -> {
                val homeVm = first as HomeViewModel
                val freeCodes = second as String
                val paidResults = input as List<*>
                // Both branches set a toast naming freeCodes. Only a non-empty list also replaces
                // _downloadCandidates, built with an empty list as the first argument and
                // paidResults as the second.
                if (paidResults.isEmpty()) {
                    homeVm._toastMessage.value = "付费模块列表获取失败: $freeCodes"
                } else {
                    homeVm._downloadCandidates.value =
                        homeVm.buildCombinedModuleCandidates(emptyList(), paidResults as List<FreeModuleVersion>)

                    homeVm._toastMessage.value = "付费模块列表获取失败: $freeCodes，已回退到免费版"
                }
                Unit
            }
            // The callback gets the same list that was just stored, and its return value becomes
            // the result of invoke.
            7 -> {
                // The candidates found are shown, then handed to the caller's callback.
                (first as HomeViewModel)._downloadCandidates.value = input as List<FreeModuleVersion>
                (second as (Any?) -> Any?).invoke(input)
            }
            8 -> AldalinComposeActivity.resolveNavEntry(first as NavState, second as (Any?) -> Any?, input as androidx.navigation3.runtime.NavKey)
            9 -> {
                // Here onAction holds the Context and callback holds the action, matching the
                // secondary constructor's order.
                val onAction = second as Context
                val callback = first as () -> Any?
                val action = input as PowerMenuAction
                var command = PowerMenuActions.powerMenuActions.let { onAction.getString(action.commandRes) }.trim()
                // A blank resource string skips the shell call, but callback is still invoked
                // afterwards.
                if (command.isNotBlank()) {
                    ShellExecutor.execute(command)
                }
                callback.invoke()
                Unit
            }
            // Joins three parts with hyphens: a RuleKind named X, a group titled Fan and an item
            // key 3 give "X-Fan-3".
            10 -> {
                val state = first as RuleKind
                val rule = second as ExtraConfigRuleGroup
                val item = input as ExtraConfigRuleListItem
                "${state.name}-${rule.title}-${item.itemKey}"
            }
            11 -> {
                val item = first as OfficialComponentItem
                val componentsState = second as androidx.compose.runtime.MutableState<List<OfficialComponentItem>>
                val enabled = input as Boolean
                // Assigns a new list so the state value changes. Each entry whose componentName
                // matches item's is rebuilt with enabled taken from the input, and the other
                // entries are kept as they are.
                componentsState.value = componentsState.value.map { component ->
                    if (component.componentName == item.componentName) {
                        OfficialComponentItem(
                            componentName = component.componentName,
                            label = component.label,
                            detail = component.detail,
                            enabled = enabled
                        )
                    } else {
                        component
                    }
                }
                Unit
            }
            12 -> {
                val item = first as OfficialTunerItem
                val tunerState = second as androidx.compose.runtime.MutableState<OfficialTunerOverview>
                val enabled = input as Boolean
                val currentOverview = tunerState.value
                // The overview is rebuilt with every other field copied. Tuners are matched by
                // key, and only their enabled flag changes.
                tunerState.value = OfficialTunerOverview(
                    vendor = currentOverview.vendor,
                    vendorLabel = currentOverview.vendorLabel,
                    title = currentOverview.title,
                    subtitle = currentOverview.subtitle,
                    supported = currentOverview.supported,
                    items = currentOverview.items.map { tuner ->
                        if (tuner.key == item.key) {
                            OfficialTunerItem(
                                key = tuner.key,
                                label = tuner.label,
                                enabled = enabled,
                                available = tuner.available,
                                detail = tuner.detail,
                                kind = tuner.kind,
                                componentPackage = tuner.componentPackage,
                                components = tuner.components
                            )
                        } else {
                            tuner
                        }
                    }
                )
                Unit
            }
            13 -> {
                val callback = first as ((Any?) -> Any?)?
                val density = second as androidx.compose.ui.unit.Density
                val coordinates = input as androidx.compose.ui.layout.LayoutCoordinates
                val bounds = coordinates.boundsInWindow()
                if (callback != null) {
                    val x = kotlin.math.round(bounds.left).toInt()
                    // Example: left 10.4 and top 20.6 give x 10 and y 21. At density 2, 6.dp is 12
                    // px, so the low half holds 33 and the high half holds 10. The mask stops a
                    // negative sum from spilling ones into the x bits.
                    val y = kotlin.math.round(bounds.top).toInt()
                    // x goes into the high 32 bits, y (moved down by 6) into the low 32 bits
                    callback.invoke(androidx.compose.ui.unit.IntOffset((with(density) { 6.dp.roundToPx() } + y).toLong() and 0xffffffffL or (x.toLong() shl 32)))
                }
                Unit
            }
            14 -> {
                val onSuccess = first as (Any?) -> Any?
                val onError = second as UpdateChecker
                val result = input as Result<VersionInfo>
                // A Result is either a success or a failure, so exactly one of the two branches
                // below runs.
                if (result.isSuccess) {
                    onSuccess.invoke(result)
                }
                if (result.exceptionOrNull() != null) {
                    // A missing data object becomes an empty JSONObject, and runCatching turns an
                    // exception from parseClientApk into a failed Result. A request error also
                    // becomes a failed Result carrying its message.
                    ApiRequests.get("config.php?action=assets", null, object : ApiCallback {
                        override fun onSuccess(response: JSONObject) {
                            onSuccess.invoke(runCatching { UpdateChecker.parseClientApk(onError, response.optJSONObject("data") ?: JSONObject()) })
                        }

                        override fun onError(message: String) {
                            onSuccess.invoke(Result.failure<VersionInfo>(Exception(message)))
                        }
                    })
                }
                // Case 14 returns Unit, and whatever the fallback request produces reaches the
                // caller only through onSuccess.
                Unit
            }
            else -> Unit
        }
    }
}
