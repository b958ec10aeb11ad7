// Library branches (text selection, recomposer, layout) that the minifier merged into TextSelectionBlock; the app's cases 5 to 14 stay in src. Kept for reference, not built.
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
     * Stores action in first and context in second under caseIndex 9, so the caller never passes
     * the index itself.
     */
    constructor(context: Context, action: () -> Any?) : this(9, action, context)

    /**
     * Each branch casts first, second and arg1 to the types it expects, so a pairing of caseIndex
     * with other values throws ClassCastException; any caseIndex other than 0 to 4 or 15 reaches
     * the last branch.
     */
    override fun invoke(arg1: Any?): Any? {
        return when (caseIndex) {
            // Case 0 fills content.a with up to two entries, Copy first and then SelectAll,
            // calling content.a() before and after the additions.
            0 -> {
                val editorState = first as v0_2
                val context = second as Context
                val content = arg1 as z.a_2
                content.a()
                val color = content.a
                val action = androidx.compose.foundation.text.h0_2.Copy
                // The Copy entry and its handler are built either way, but the entry is added only
                // when this value is true.
                val isCopyVisible = editorState.h()
                val clickHandler = N_2(editorState, 5)
                val copyResources = context.resources
                val copyItem = x0_2(0, clickHandler, null)
                if (isCopyVisible) {
                    color.g(
                        A.e_2(
                            action.key,
                            copyResources.getString(action.getStringId_9Hzcbyc()),
                            action.getDrawableId_3I4p1mQ(),
                            copyItem
                        )
                    )
                }
                val selectAllAction = androidx.compose.foundation.text.h0_2.SelectAll
                // Starts true and turns false at the first failing entry, leaving the labelled
                // block early; an empty list keeps it true, so no SelectAll entry is offered.
                var allSelected = true
                run check@{
                    val lastSelection = editorState.a
                    val tagHandlers = lastSelection.c(editorState.j())
                    if (tagHandlers.isEmpty()) return@check
                    var i = 0
                    val size = tagHandlers.size
                    while (i < size) {
                        val item = tagHandlers[i] as u_2
                        val hyphenation = item.d()
                        // Entries whose hyphenation.e is empty are skipped; any other entry needs
                        // a saved annotation whose a.b and b.b differ by exactly that length, e.g.
                        // length 5 passes with 2 and 7 but fails with 2 and 6.
                        if (hyphenation.e.length != 0) {
                            val savedAnnotation = lastSelection.a().e(item.a) as H_2?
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
                // The two handlers wrap the same editorState with selectors 6 and 7; canSelectAll
                // fills the third slot of the item, which stays null for the Copy item.
                val canSelectAll = N_2(editorState, 6)
                val clickHandler2 = N_2(editorState, 7)
                val resources = context.resources
                val selectAllItem = x0_2(0, clickHandler2, canSelectAll)
                // SelectAll is offered only when the check above found at least one non-empty
                // entry without a matching annotation.
                if (!allSelected) {
                    color.g(
                        A.e_2(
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
            // Case 1 hands arg1 to snapshotId.A and, only when second is non-null, to
            // prevSnapshot.d as well.
            1 -> {
                val snapshotId = first as androidx.compose.runtime.y_2
                val prevSnapshot = second as androidx.collection.S_2?
                snapshotId.A(arg1)
                if (prevSnapshot != null) {
                    prevSnapshot.d(arg1)
                }
                Unit
            }
            2 -> {
                val effectRunner = first as androidx.compose.runtime.Q0_2
                val cause = second as Throwable?
                val error = arg1 as Throwable?
                var shouldThrow: Throwable? = null
                // Holding effectRunner.c makes the stored e and the ShutDown value sent through u
                // change together for other holders of the same lock.
                synchronized(effectRunner.c) {
                    if (cause != null) {
                        // A cancellation error is not merged with cause; with no cause at all, e
                        // is reset to null regardless of error.
                        if (error != null && error !is CancellationException) {
                            T2.a_2.g(cause, error)
                        }
                        shouldThrow = cause
                    }
                    effectRunner.e = shouldThrow
                    effectRunner.u.j(androidx.compose.runtime.L0_2.ShutDown)
                }
                Unit
            }
            // Case 3 ignores the Throwable argument and only removes runnable from handler.f.
            3 -> {
                val handler = first as b3.d_2
                val runnable = second as K1.w_2
                val state = arg1 as Throwable?
                handler.f.removeCallbacks(runnable)
                Unit
            }
            // Case 4 passes scope first and scopeFactory second, the reverse of how they are
            // captured.
            4 -> {
                val effectRunner = first as O.a_2
                val scopeFactory = second as androidx.compose.ui.graphics.layer.g_2
                val scope = arg1 as S.f_2
                effectRunner.invoke(scope, scopeFactory)
                Unit
            }
            // Case 15 and the last branch differ only in the measurable type and flag read (t or
            // v); both place child at r and s, each converted through scope.R, choosing l0_2.k
            // when the flag is set and l0_2.g otherwise.
            15 -> {
                val measurable = first as u.f0_2
                val child = second as androidx.compose.ui.layout.m0_2
                val scope = arg1 as androidx.compose.ui.layout.l0_2
                if (measurable.t) {
                    androidx.compose.ui.layout.l0_2.k(scope, child, scope.R(measurable.r), scope.R(measurable.s))
                } else {
                    androidx.compose.ui.layout.l0_2.g(scope, child, scope.R(measurable.r), scope.R(measurable.s))
                }
                Unit
            }
            else -> {
                val measurable = first as u.h0_2
                val child = second as androidx.compose.ui.layout.m0_2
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

