/*
 * Dispatches a composable call, given a composer and a changed-flags number, to one of several
 * route-rendering bodies chosen by caseId, with route and content holding that case's payload.
 * Every branch first decides whether to skip: when the flags' low two bits equal 2 and the
 * composer is already skipping, it jumps to the end of the group; otherwise it renders. Cases 3
 * and 4 show FasEditorScreen, while the others invoke route as a ComposableLambdaImpl with a
 * navigation route taken from content. Each branch returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package app.ui

import kotlin.Unit
import aldalin.diaodu.FasEditorScreen
import aldalin.diaodu.FasAppEditorRoute
import aldalin.diaodu.AldalinNavRoute
import aldalin.diaodu.SecondaryStackItem
import aldalin.diaodu.PrimaryToSecondaryTransitionState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlin.jvm.functions.Function2
import standin.callComposable

/** Multi-case route-content slot adapters. */
class RouteContent(
    @JvmField val caseId: Int,
    @JvmField val route: Any?,
    @JvmField val content: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * The casts run on every call, so composerArg must be a Composer and changed a Number. For
     * example, changed 6 gives 6 and 3 = 2 and may skip, while changed 5 gives 1 and always
     * renders.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        return when (caseId) {
            3 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                // && keeps the ComposerImpl cast off this path unless the low two bits equal 2.
                if (((changed as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                    (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
                } else {
                    // Cases 3 and 4 render the same editor for route.appIndex.
                    callComposable(composer) { FasEditorScreen((route as FasAppEditorRoute).appIndex, content as () -> Unit) }
                }
                // Unit fills Function2's Any? result; callers get no value back from rendering.
                Unit
            }
            4 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                // This body matches case 3, so editing one of the two without the other makes the
                // ids render differently.
                if (((changed as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                    (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
                } else {
                    callComposable(composer) { FasEditorScreen((route as FasAppEditorRoute).appIndex, content as () -> Unit) }
                }
                Unit
            }
            // Here content itself must be the AldalinNavRoute. Case 6 and the else branch instead
            // pass a route taken out of content.
            5 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                // route must be a ComposableLambdaImpl here and in the branches below, or the cast
                // throws; this case passes 48 as the lambda's flags, where case 6 and the else
                // branch pass 0.
                if (((changed as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                    (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
                } else {
                    (route as ComposableLambdaImpl).invoke(content as AldalinNavRoute, composer, 48)
                }
                Unit
            }
            // content must be a PrimaryToSecondaryTransitionState, and only its fromRoute is passed on.
            6 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                    (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
                } else {
                    (route as ComposableLambdaImpl).invoke((content as PrimaryToSecondaryTransitionState).fromRoute, composer, 0)
                }
                Unit
            }
            else -> {
                // Any caseId above 6 lands here, and content must be a SecondaryStackItem.
                val composer = composerArg as androidx.compose.runtime.Composer
                // Values below 3, such as 0 or a negative caseId, also take this branch, since the
                // when matches only 3 through 6 above.
                if (((changed as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                    (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
                } else {
                    (route as ComposableLambdaImpl).invoke((content as SecondaryStackItem).route, composer, 0)
                }
                Unit
            }
        }
    }
}
