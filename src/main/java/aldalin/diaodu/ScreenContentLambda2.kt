/*
 * Acts as one three-argument Compose content lambda whose branch is fixed by selector, with
 * primary and secondary holding that branch's inputs. Each invoke receives a receiver, the
 * Composer and a changed bit mask. Every branch except selector 3 first tests the mask and, when
 * the composer is skipping, returns through skipToGroupEnd before emitting anything. Inputs are
 * cast only inside invoke, so a value of the wrong type for its selector throws ClassCastException
 * when the lambda runs, not when it is built. Every path returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.ui.RouteContent
import standin.callComposable

/** 路由页面、按钮与列表条目共用的 Compose 内容 lambda，按 selector 分派。 */
class ScreenContentLambda2 : (Any?, Any?, Any?) -> Any? {
    /**
     * Fixed per instance. Values 0 to 5 each select their own branch, and any other value,
     * negative included, falls to the text-field branch.
     */
    val selector: Int
    /**
     * Expected types by selector: primary is a DropdownSelection for 0, a MutableState<Boolean>
     * for 1, a ComposableLambda for 2 and 3, a Modifier for 4, a String for 5 and a RuleKind
     * otherwise. Secondary is a MutableState<String?> for 0, a MutableState<Boolean> for 1, a ()
     * -> Unit for 2, an AldalinComposeActivity for 3, a ComposableLambda for 4, a String for 5 and
     * a MutableState<String?> otherwise.
     */
    val primary: Any?
    val secondary: Any?

    /** 保存外层已决议的一组依赖值。 */
    constructor(selector: Int, primary: Any?, secondary: Any?) {
        // Stores the values without checks; a mismatch with the selector surfaces only when invoke
        // casts them.
        this.selector = selector
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Parameter order is reversed from the first constructor, and secondary must be an MutableState here,
     * as selectors 0 and 1 and the last branch cast it to that type.
     */
    constructor(secondary: MutableState<*>, primary: Any?, selector: Int) {
        this.selector = selector
        this.primary = primary
        this.secondary = secondary
    }

    /** 按 selector 渲染对应内容，返回 Unit。 */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Compose 的 changed 位：参数未变化时为 2，变化时为 4
        val unchangedBits = 2
        val composer = composerArg as Composer
        // Every branch reads this except selector 3, which never tests for skipping and so always
        // invokes its content.
        val changed = (changedArg as Number).toInt()
        when (selector) {
            0 -> {
                val selection = primary as DropdownSelection
                // Skipping happens only when bit 4 is set, bit 0 is clear and the composer is
                // skipping. So changed = 16 may skip, while 17 or 0 always render; the same test
                // guards selectors 1 and 5 and the last branch.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // A non-empty label wins. An empty one falls back to the String in secondary, and
                // a null there shows 请选择....
                val text =
                        if (selection.label.length > 0) selection.label
                        else ((secondary as MutableState<*>).value as String? ?: "请选择...")
                androidx.compose.material3.A1_2.b(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262142
                )
                androidx.compose.material3.W_2.b(androidx.compose.material.icons.Icons.Filled.KeyboardArrowDown, null, 0L, composer, 48)
                return Unit
            }
            1 -> {
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val loading: State<*> = secondary as MutableState<*>
                // While secondary's flag is true, only the 24 dp element is emitted; otherwise the
                // label text is emitted instead, never both.
                if (loading.value as Boolean) {
                    val composerImpl = composer as ComposerImpl
                    // Each branch opens its group with its own key and closes it with endReplaceGroup();
                    // keep that pair balanced on every path.
                    composerImpl.startReplaceGroup(319053456)
                    androidx.compose.material3.A0_2.a(
                            androidx.compose.ui.Modifier.Companion.size(24.dp),
                            (composerImpl.consume(androidx.compose.material3.y_2.b) as androidx.compose.material3.w_2).b,
                            0.0F,
                            0L,
                            0,
                            0.0F,
                            composerImpl,
                            6,
                            60
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as ComposerImpl
                    // This key differs from the loading branch's key, so flipping the flag
                    // replaces this group's content instead of reusing the other branch's slots.
                    composerImpl.startReplaceGroup(319224452)
                    // primary's flag picks the label: true shows 登录, false shows 注册.
                    androidx.compose.material3.A1_2.b(
                            ((primary as MutableState<*>).value as Boolean)
                                    .let { if (it) "登录" else "注册" },
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            (composerImpl.consume(androidx.compose.material3.I1_2.b) as
                                            androidx.compose.material3.G1_2)
                                    .h,
                            composerImpl,
                            0,
                            0,
                            131070
                    )
                    composerImpl.endReplaceGroup()
                }
                return Unit
            }
            2 -> {
                val route = receiver as FasAppEditorRoute
                // If the caller already set route's bits (changed and 6 non-zero), they are kept.
                // Otherwise 4 is added when the composer sees a new route and 2 when it is equal,
                // so 16 becomes 20 or 18.
                val dirty = if ((changed and 6) != 0) changed
                            else {
                                changed or if ((composer as ComposerImpl).changed(route)) 4
                                else unchangedBits
                            }
                // Only 18 after masking can skip. With changed = 16 and an equal route, dirty is
                // 18 and the composer may skip; a new route gives 20, which masks to 16 and
                // renders.
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                (primary as androidx.compose.runtime.internal.ComposableLambda).invoke(
                        L.r_2.d(
                                -245225327,
                                RouteContent(
                                        3,
                                        route,
                                        secondary as () -> Unit
                                ),
                                composer
                        ),
                        composer,
                        54
                )
                return Unit
            }
            // Receiver and changed are ignored here. Each call wraps secondary's activity in
            // ActivityContentLambda and hands it to primary.
            3 -> {
                (primary as androidx.compose.runtime.internal.ComposableLambda)
                        .invoke(
                                L.r_2.d(
                                        -169512530,
                                        ActivityContentLambda(secondary as AldalinComposeActivity, 0),
                                        composer
                                ),
                                composer,
                                54
                        )
                return Unit
            }
            4 -> {
                val route = receiver as AldalinNavRoute
                val dirty = if ((changed and 6) != 0) changed
                            else {
                                // Bit 8 of changed selects the comparison. When it is clear,
                                // composer.changed(route) compares by equals; when it is set,
                                // changedInstance compares by identity, so an equal but distinct
                                // route counts as new.
                                changed or if ((if ((changed and 8) == 0) (composer as ComposerImpl).changed(route) else (composer as ComposerImpl).changedInstance(route))) 4
                                else unchangedBits
                            }
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The content wraps secondary's lambda and the route. It is built in this scope
                // and then invoked inside the Box with 0 as its changed mask.
                val content = L.r_2.d(
                        -2116506057,
                        RouteContent(
                                5,
                                secondary as androidx.compose.runtime.internal.ComposableLambda,
                                route
                        ),
                        composer
                )
                // The route's content in a box with the given modifier.
                callComposable(composer) { Box(primary as androidx.compose.ui.Modifier) { content.invoke(currentComposer, 0) } }
                return Unit
            }
            5 -> {
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Passes primary and secondary, both as String, to StatusText in that order.
                callComposable(composer) { StatusText(primary as String, secondary as String) }
                return Unit
            }
            else -> {
                // secondary must hold a String or null, because the read below casts to String?
                // and the callback writes Strings back into it.
                val state = secondary as MutableState<*>
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // A null value is shown as an empty string through orEmpty.
                val value = state.value as String?
                val modifier =
                        androidx.compose.ui.Modifier.Companion.fillMaxWidth(1.0F)
                val composerImpl = composer as ComposerImpl
                // This group closes at endReplaceGroup() before the text field is emitted, so only the
                // callback lookup sits inside it.
                composerImpl.startReplaceGroup(5004770)
                val stateChanged = composerImpl.changed(state)
                // rememberedValue returns Composer.Empty on first composition, so a callback is
                // created then and again whenever changed(state) reports a different state.
                // Otherwise the cached callback is reused, giving the field the same instance
                // across recompositions.
                var remembered = composerImpl.rememberedValue()
                // 状态对象变化或尚未缓存时，重新创建并记住回调
                if (stateChanged || remembered === androidx.compose.runtime.Composer.Empty) {
                    remembered = { text: String -> (state as MutableState<String?>).value = text }
                    composerImpl.updateRememberedValue(remembered)
                }
                val onValueChange = remembered as (String) -> Unit
                composerImpl.endReplaceGroup()
                // The field gets the current text, the remembered callback that writes edits back
                // into secondary, full width, and a SearchHintLabel lambda built from primary's
                // RuleKind.
                androidx.compose.material3.u0_2.b(
                        value.orEmpty(),
                        onValueChange,
                        modifier,
                        false,
                        null,
                        L.r_2.d(
                                1863683035,
                                SearchHintLabel(primary as RuleKind, 0),
                                composerImpl
                        ),
                        null,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        composerImpl,
                        1573248,
                        12582912,
                        8257464
                )
                return Unit
            }
        }
    }
}

/** A picker's current choice; its label shows on the picker (selector 0). */
class DropdownSelection(val label: String)
