package androidx.compose.foundation.text.selection

import android.content.Context
import androidx.compose.runtime.q1_2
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
import aldalin.diaodu.utils.ApiClient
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
     * Fixes caseIndex to 9, whose branch reads first as the callback and second as the Context, so
     * the arguments land in swapped slots.
     */
    constructor(context: Context, action: () -> Any?) : this(9, action, context)

    /**
     * Each caseIndex casts first, second and arg1 to its own types, so a block built with the
     * wrong values for its index fails with ClassCastException here.
     */
    override fun invoke(arg1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val editorState = first as androidx.compose.foundation.text.selection.SelectionManager
                val context = second as Context
                val content = arg1 as androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
                content.a()
                val color = content.a
                val action = androidx.compose.foundation.text.TextContextMenuItems.Copy
                val isCopyVisible = editorState.h()
                val clickHandler = N_2(editorState, 5)
                val copyResources = context.resources
                val copyItem = x0_2(0, clickHandler, null)
                if (isCopyVisible) {
                    color.g(
                        androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem(
                            action.key,
                            copyResources.getString(action.getStringId_9Hzcbyc()),
                            action.getDrawableId_3I4p1mQ(),
                            copyItem
                        )
                    )
                }
                val selectAllAction = androidx.compose.foundation.text.TextContextMenuItems.SelectAll
                // Starts true, so an empty handler list means no Select All entry.
                var allSelected = true
                run check@{
                    val lastSelection = editorState.a
                    val tagHandlers = lastSelection.c(editorState.j())
                    if (tagHandlers.isEmpty()) return@check
                    var i = 0
                    val size = tagHandlers.size
                    while (i < size) {
                        val item = tagHandlers[i] as androidx.compose.foundation.text.selection.MultiWidgetSelectionDelegate
                        val hyphenation = item.d()
                        // Entries with empty text are skipped and never block "all selected".
                        if (hyphenation.e.length != 0) {
                            // An entry counts as fully selected only if a saved selection exists
                            // and its span equals the text length. abs accepts reversed spans:
                            // offsets 12..2 on a 10-char text give 10.
                            val savedAnnotation = lastSelection.a().e(item.a) as androidx.compose.foundation.text.selection.Selection?
                            if (savedAnnotation == null ||
                                kotlin.math.abs(savedAnnotation.a.b - savedAnnotation.b.b) != hyphenation.e.length
                            ) {
                                allSelected = false
                                return@check
                            }
                        }
                        i++
                    }
                }
                val canSelectAll = N_2(editorState, 6)
                val clickHandler2 = N_2(editorState, 7)
                val resources = context.resources
                val selectAllItem = x0_2(0, clickHandler2, canSelectAll)
                // Select All is offered only when some non-empty entry is not fully selected.
                if (!allSelected) {
                    color.g(
                        androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem(
                            selectAllAction.key,
                            resources.getString(selectAllAction.getStringId_9Hzcbyc()),
                            selectAllAction.getDrawableId_3I4p1mQ(),
                            selectAllItem
                        )
                    )
                }
                content.a()
                Unit
            }
            1 -> {
                val snapshotId = first as androidx.compose.runtime.ControlledComposition
                val prevSnapshot = second as androidx.collection.MutableScatterSet?
                snapshotId.A(arg1)
                // A null second skips d, so this case also works without a previous value.
                if (prevSnapshot != null) {
                    prevSnapshot.d(arg1)
                }
                Unit
            }
            2 -> {
                val effectRunner = first as androidx.compose.runtime.Recomposer
                val cause = second as Throwable?
                val error = arg1 as Throwable?
                var shouldThrow: Throwable? = null
                // e and the ShutDown state are written under the same lock, so code holding
                // effectRunner.c sees both or neither.
                synchronized(effectRunner.c) {
                    // A null cause stores null in e. A CancellationException in error is never
                    // passed to g with cause.
                    if (cause != null) {
                        if (error != null && error !is CancellationException) {
                            T2.a_2.g(cause, error)
                        }
                        shouldThrow = cause
                    }
                    effectRunner.e = shouldThrow
                    effectRunner.u.j(androidx.compose.runtime.Recomposer.State.ShutDown)
                }
                Unit
            }
            3 -> {
                val handler = first as kotlinx.coroutines.android.HandlerContext
                val runnable = second as K1.w_2
                val state = arg1 as Throwable?
                handler.f.removeCallbacks(runnable)
                Unit
            }
            4 -> {
                val effectRunner = first as O.a_2
                val scopeFactory = second as androidx.compose.ui.graphics.layer.GraphicsLayer
                val scope = arg1 as androidx.compose.ui.graphics.drawscope.DrawScope
                effectRunner.invoke(scope, scopeFactory)
                Unit
            }
            5 -> HomeViewModel.invokeFetchFreeModuleVersionsForPaidUser(first as HomeViewModel, second as List<*>, arg1 as List<*>)
            6 -> {
                val homeVm = first as HomeViewModel
                val freeCodes = second as String
                val paidResults = arg1 as List<*>
                // An empty list only reports failure. Otherwise candidates come from paidResults
                // alone, with an empty first list.
                if (paidResults.isEmpty()) {
                    homeVm._toastMessage.j("付费模块列表获取失败: $freeCodes")
                } else {
                    homeVm._downloadCandidates.j(
                        homeVm.buildCombinedModuleCandidates(emptyList<Any?>(), paidResults)
                    )
                    homeVm._toastMessage.j("付费模块列表获取失败: $freeCodes，已回退到免费版")
                }
                Unit
            }
            7 -> HomeViewModel.CandidateHandler.handleCandidatesWithCallback(first as HomeViewModel, second as (Any?) -> Any?, arg1 as List<*>)
            8 -> AldalinComposeActivity.resolveNavEntry(first as NavState, second as q1_2, arg1 as androidx.navigation3.runtime.NavKey)
            9 -> {
                val onAction = second as Context
                val callback = first as () -> Any?
                val action = arg1 as PowerMenuAction
                // Trimmed so a whitespace-only resource counts as blank and runs no shell command.
                var command = PowerMenuActions.powerMenuActions.let { onAction.getString(action.commandRes) }.trim()
                if (command.isNotBlank()) {
                    ShellExecutor.execute(command)
                }
                // Runs whether or not a command was executed.
                callback.invoke()
                Unit
            }
            10 -> {
                val state = first as RuleKind
                val rule = second as ExtraConfigRuleGroup
                val item = arg1 as ExtraConfigRuleListItem
                "${state.name}-${rule.title}-${item.itemKey}"
            }
            11 -> {
                val item = first as OfficialComponentItem
                val componentsState = second as androidx.compose.runtime.MutableState<List<OfficialComponentItem>>
                val enabled = arg1 as Boolean
                // Builds a new list instead of mutating, so the state value changes. Every entry
                // with the same componentName is updated; the others are kept as they are.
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
                val enabled = arg1 as Boolean
                val currentOverview = tunerState.value
                // Copies the whole overview with a fresh items list. Only items whose key matches
                // get the new enabled value.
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
                val coordinates = arg1 as androidx.compose.ui.layout.LayoutCoordinates
                val bounds = androidx.compose.ui.layout.D_2.f(coordinates, true)
                // Bounds are computed even when callback is null. The low half is masked so a
                // negative value does not sign-extend into x. For x=10 and a low value of -1, the
                // result is 0x0000000AFFFFFFFF.
                if (callback != null) {
                    val x = T2.a_2.S(bounds.a)
                    val y = T2.a_2.S(bounds.d)
                    // x goes into the high 32 bits, y (moved down by 6) into the low 32 bits
                    callback.invoke(androidx.compose.ui.unit.IntOffset((density.R(6) + y).toLong() and 0xffffffffL or (x.toLong() shl 32)))
                }
                Unit
            }
            14 -> {
                val onSuccess = first as (Any?) -> Any?
                val onError = second as UpdateChecker
                val result = arg1 as Result<VersionInfo>
                // A Result is either a success or a failure, so exactly one of these two branches
                // runs. The whole Result is passed on, not the unwrapped VersionInfo.
                if (result.isSuccess) {
                    onSuccess.invoke(result)
                }
                if (result.exceptionOrNull() != null) {
                    ApiClient.Companion.get("config.php?action=assets", null, Q1.e_2(12, onSuccess, onError))
                }
                Unit
            }
            15 -> {
                val measurable = first as androidx.compose.foundation.layout.OffsetNode
                val child = second as androidx.compose.ui.layout.Placeable
                val scope = arg1 as androidx.compose.ui.layout.l0_2
                // The same offsets go to either placement call; t only chooses which one.
                if (measurable.t) {
                    androidx.compose.ui.layout.l0_2.k(scope, child, scope.R(measurable.r), scope.R(measurable.s))
                } else {
                    androidx.compose.ui.layout.l0_2.g(scope, child, scope.R(measurable.r), scope.R(measurable.s))
                }
                Unit
            }
            else -> {
                // Reached by every caseIndex other than 0–15, not only by 16.
                val measurable = first as androidx.compose.foundation.layout.PaddingNode
                val child = second as androidx.compose.ui.layout.Placeable
                val scope = arg1 as androidx.compose.ui.layout.l0_2
                if (measurable.v) {
                    androidx.compose.ui.layout.l0_2.k(scope, child, scope.R(measurable.r), scope.R(measurable.s))
                } else {
                    androidx.compose.ui.layout.l0_2.g(scope, child, scope.R(measurable.r), scope.R(measurable.s))
                }
                Unit
            }
        }
    }
}
