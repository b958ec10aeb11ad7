/*
 * Packs twelve behaviours behind one Function3.invoke: kind picks the branch, and state holds the
 * object that branch works on. Kinds 0, 3 and 8 are measure steps. They take a MeasureScope, a
 * Measurable and Constraints, measure the measurable and build the result from its placeable.
 * Kinds 1, 4, 6 and 7 run inside composition, cache objects in the composer's remembered slots and
 * return a node or a modifier. Kinds 2, 5, 9, 10 and the fallback act on the object in state and
 * return Unit, or a Boolean for kind 5. Kind 4 fills a TextFieldSize and wraps a kind 3 instance
 * around it, so kind 3 reads whatever size kind 4 last wrote.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package app.ui

import kotlin.Unit
import G2.F_2

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldSize
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.d0
import androidx.compose.foundation.text.r0_2
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.y0_2
import androidx.compose.foundation.NoIndicationInstance
import androidx.compose.material3.f1_2
import androidx.compose.material3.SliderState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.q1_2
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.D_2
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Z
import androidx.compose.ui.platform.I1_2
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Several three-argument lambdas merged into one class; [kind] selects which one runs.
 */
class DispatchLambda(
    val kind: Int,
    val state: Any?
) : kotlin.jvm.functions.Function3 {

    /** The third argument is not used. */
    constructor(kind: Int, state: Any?, extra: Any?) : this(kind, state)

    /**
     * Every branch casts state and the arguments to the types its kind expects, so a call whose
     * objects do not match the kind fails with ClassCastException. Arguments a branch does not
     * read can be anything.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val kind = this.kind
        // This is the marker rememberedValue returns for a slot that holds nothing yet. Each
        // caching step below compares against it by identity.
        val empty = androidx.compose.runtime.l_2.b
        val unit = Unit
        val target = state
        when (kind) {
            // Measures a child whose width comes from the Dp returned by sizeProvider. That width
            // is folded with the incoming constraints value and then used to build the constraints
            // the child is measured with.
            0 -> {
                val sizeProvider = target as kotlin.jvm.functions.Function0
                val scope = first as MeasureScope
                val measurable = second as Measurable
                val constraints = third as androidx.compose.ui.unit.Constraints
                val size = (sizeProvider.invoke() as androidx.compose.ui.unit.Dp).c
                val value = constraints.a
                // If the provided size compares equal to NaN through androidx.compose.ui.unit.Dp.b, width falls back to
                // 0. Otherwise the size is converted to pixels by scope.R before it is combined
                // with the constraints.
                val width = s0.c_2.f(if (!s0.h_2.b(size, Float.NaN)) scope.R(size) else 0, value)
                // The derived width goes in as the fourth argument of s0.b_2.a, next to the
                // original constraints value and the constant 11.
                val placeable = measurable.e(s0.b_2.a(constraints.a, 0, 0, width, 0, 11))
                // The layout is reported at the placeable's own c and e, so its size follows the
                // measured child, not the incoming constraints.
                return Z.T(scope, placeable.c, placeable.e, B.t_2(placeable, 2))
            }
            // Every return path closes the group opened here with endReplaceGroup. The inner group
            // opened and closed at once is kept as well. Dropping either pair would leave the
            // composer's groups unbalanced.
            1 -> {
                val composer = second as androidx.compose.runtime.ComposerImpl
                composer.startReplaceGroup(-353972293)
                composer.startReplaceGroup(1257603829)
                composer.endReplaceGroup()
                val changed = composer.changed(z0_2.a)
                var cached = composer.rememberedValue()
                // The stored node is reused only while NoIndicationInstance.a is unchanged and a value was stored.
                // Otherwise a fresh node replaces it.
                if (!changed) {
                    if (cached !== empty) {
                        val node = cached as androidx.compose.foundation.IndicationModifier
                        composer.endReplaceGroup()
                        return node
                    }
                }
                // This runs on the first pass or after the change check fires. The new node is
                // stored so that later passes can return it without creating another.
                cached = androidx.compose.foundation.IndicationModifier()
                composer.updateRememberedValue(cached)
                val node = cached
                composer.endReplaceGroup()
                return node
            }
            // Only second is read. The pointer change's position c goes to fieldState.e.d together
            // with K_2.b.
            2 -> {
                val fieldState = target as d0
                val change = second as PointerInputChange
                val position = change.c
                val handleState = fieldState.e
                handleState.d(position, K_2.b)
                return unit
            }
            // This measure step is built by kind 4 around the TextFieldSize it maintains.
            // sizeState.f packs two ints into one Long: the high half feeds the second argument of
            // s0.b_2.a and the low half the fourth.
            3 -> {
                val sizeState = target as TextFieldSize
                val scope = first as MeasureScope
                val measurable = second as Measurable
                val constraints = third as androidx.compose.ui.unit.Constraints
                // Example: f = (120L shl 32) or 48 yields 120 from the shift and 48 from the low
                // 32 bits. Each value then passes through T2.a_2.l with two values read from the
                // constraints.
                val minSize = sizeState.f
                val value = constraints.a
                val lowerWidth = s0.b_2.j(value)
                val bounds = constraints.a
                val placeable = measurable.e(s0.b_2.a(value, T2.a_2.l((minSize shr 32).toInt(), lowerWidth, s0.b_2.h(bounds)), 0,
                        T2.a_2.l((0xffffffffL and minSize).toInt(), s0.b_2.i(bounds), s0.b_2.g(bounds)), 0, 10))
                return Z.T(scope, placeable.c, placeable.e, B.t_2(placeable, 4))
            }
            // Fills four remembered slots in a fixed order: resolved style, font state,
            // TextFieldSize, measure lambda. The composer returns slots in call order, so adding,
            // removing or reordering a rememberedValue call here makes each cast below receive the
            // wrong cached object.
            4 -> {
                val style = target as androidx.compose.ui.text.TextStyle
                val composer = second as androidx.compose.runtime.ComposerImpl
                composer.startReplaceGroup(1582736677)
                val density = composer.consume(I1_2.h) as androidx.compose.ui.unit.Density
                val fontResolver = composer.consume(I1_2.k) as androidx.compose.ui.text.font.FontFamily.Resolver
                val layoutDirection = composer.consume(I1_2.n) as androidx.compose.ui.unit.LayoutDirection
                // The resolved style is recomputed when the style or the layout direction's
                // ordinal changes, or when the slot is still empty.
                val styleChanged = composer.changed(style) or composer.changed(layoutDirection.ordinal)
                var resolvedStyle = composer.rememberedValue()
                if (!styleChanged) {
                    if (resolvedStyle === empty) {
                        resolvedStyle = h0.K_2.h(style, layoutDirection)
                        composer.updateRememberedValue(resolvedStyle)
                    }
                } else {
                    resolvedStyle = h0.K_2.h(style, layoutDirection)
                    composer.updateRememberedValue(resolvedStyle)
                }
                val resolved = resolvedStyle as androidx.compose.ui.text.TextStyle
                // The font state is rebuilt when the resolver instance or the resolved style
                // changes, or when the slot is empty. Its value is read below, so a changed value
                // reaches the TextFieldSize on the same pass.
                val fontChanged = composer.changed(fontResolver) or composer.changed(resolved)
                var fontState = composer.rememberedValue()
                // Null span fields get defaults: a null weight becomes androidx.compose.ui.text.font.FontWeight.f, a null style 0,
                // and a null synthesis 65535.
                if (fontChanged || fontState === empty) {
                    val spanStyle = resolved.a
                    val family = spanStyle.f
                    var weight = spanStyle.c
                    if (weight == null) {
                        weight = l0.q_2.f
                    }
                    val fontStyle = spanStyle.d
                    val styleValue: Int
                    if (fontStyle != null) {
                        styleValue = fontStyle.a
                    } else {
                        styleValue = 0
                    }
                    val synthesis = spanStyle.e
                    val synthesisValue: Int
                    if (synthesis != null) {
                        synthesisValue = synthesis.a
                    } else {
                        synthesisValue = 65535
                    }
                    // The result is stored and then cast to State, so whatever b returns must be a
                    // State.
                    fontState = (fontResolver as androidx.compose.ui.text.font.FontFamilyResolverImpl).b(family, weight, styleValue, synthesisValue)
                    composer.updateRememberedValue(fontState)
                }
                val typefaceState = fontState as State
                var cachedSize = composer.rememberedValue()
                // The TextFieldSize is created once per slot. Later changes are written into the same
                // instance, so the measure lambda built from it keeps reading the current f.
                if (cachedSize === empty) {
                    val value = typefaceState.value
                    val created = TextFieldSize()
                    cachedSize = created
                    created.a = layoutDirection
                    created.b = density
                    created.c = fontResolver
                    created.d = style
                    created.e = value
                    created.f = r0_2.b(style, density, fontResolver)
                    composer.updateRememberedValue(cachedSize)
                }
                val sizeState = cachedSize as TextFieldSize
                val value = typefaceState.value
                // A difference in any of the five inputs rewrites all of them and recomputes f
                // through r0_2.b. Otherwise the earlier f is kept, so r0_2.b runs only on the
                // first pass or when one of these inputs moves.
                if (layoutDirection != sizeState.a || density != sizeState.b || fontResolver != sizeState.c
                        || resolved != sizeState.d || value != sizeState.e) {
                    sizeState.a = layoutDirection
                    sizeState.b = density
                    sizeState.c = fontResolver
                    sizeState.d = resolved
                    sizeState.e = value
                    sizeState.f = r0_2.b(resolved, density, fontResolver)
                }
                val modifierCompanion = androidx.compose.ui.Modifier.Companion
                // The TextFieldSize slot hands back the same instance on later passes, so the kind
                // 3 lambda is normally built once and reused.
                val changed = composer.changedInstance(sizeState)
                var measure = composer.rememberedValue()
                if (changed || measure === empty) {
                    measure = DispatchLambda(3, sizeState)
                    composer.updateRememberedValue(measure)
                }
                val modifier = D_2.k(modifierCompanion, measure as kotlin.jvm.functions.Function3)
                composer.endReplaceGroup()
                return modifier
            }
            // Returns true only when textState.w is set, the requested range differs from the
            // current selection and it fits inside the text. In that case a new TextFieldValue
            // with that range is sent through textState.v.v. Every other path returns false.
            5 -> {
                val textState = target as androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
                var start = first as Int
                var end = second as Int
                val isOriginal = third as Boolean
                var result = true
                // When third is false, both offsets are first mapped through textState.y.j. When
                // it is true, they are used as given.
                if (!isOriginal) {
                    start = textState.y.j(start)
                }
                if (!isOriginal) {
                    end = textState.y.j(end)
                }
                if (textState.w) {
                    val selection = textState.u.b
                    // u.b packs the current selection: the high 32 bits are the start and the low
                    // 32 bits the end. Example: (2L shl 32) or 4 is 2..4, so a request for start
                    // 2, end 4 changes nothing and returns false.
                    if (start != (selection shr 32).toInt() || end != (0xffffffffL and selection).toInt()) {
                        // Both ends must lie within 0..length of the current text, in either
                        // order. Example: with 5 characters, 3..1 passes; 2..7 fails, hides the
                        // handles and returns false.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= textState.u.a.e.length) {
                            // A mapped range that is not collapsed calls z.h(true). A range taken
                            // as given, or a collapsed one, calls v(false) and sets
                            // HandleState.None before the value is sent.
                            if (!isOriginal && start != end) {
                                textState.z.h(true)
                            } else {
                                val manager: TextFieldSelectionManager = textState.z
                                manager.v(false)
                                manager.r(HandleState.None)
                            }
                            val onValueChange = textState.v.v
                            val text = textState.u.a
                            // The new value keeps the current text and replaces only the
                            // selection, passing null as the third argument.
                            val range = h0.K_2.b(start, end)
                            onValueChange.invoke(TextFieldValue(text, range, null))
                        } else {
                            val manager: TextFieldSelectionManager = textState.z
                            manager.v(false)
                            manager.r(HandleState.None)
                            result = false
                        }
                    } else {
                        result = false
                    }
                } else {
                    result = false
                }
                return result
            }
            // Wraps the given modifier for a SelectionManager. Three slots are filled in order: an
            // IntSize state, a provider rebuilt when the manager instance changes, and a callback
            // rebuilt when density changes. The provider and the callback share that size state.
            6 -> {
                val manager = target as SelectionManager
                val modifier = first as androidx.compose.ui.Modifier
                val composer = second as androidx.compose.runtime.ComposerImpl
                composer.startReplaceGroup(-1914520728)
                val density = composer.consume(I1_2.h) as androidx.compose.ui.unit.Density
                var cachedSize = composer.rememberedValue()
                if (cachedSize === empty) {
                    // The size state starts at IntSize(0L) and is created only once per slot, so
                    // the provider and the callback keep sharing the same MutableState across
                    // passes.
                    cachedSize = androidx.compose.runtime.s_2.x(androidx.compose.ui.unit.IntSize(0L))
                    composer.updateRememberedValue(cachedSize)
                }
                val sizeState = cachedSize as MutableState
                val managerChanged = composer.changedInstance(manager)
                var cachedCenter = composer.rememberedValue()
                if (managerChanged || cachedCenter === empty) {
                    cachedCenter = Q.g_2(14, manager, sizeState)
                    composer.updateRememberedValue(cachedCenter)
                }
                val centerProvider = cachedCenter as kotlin.jvm.functions.Function0
                val densityChanged = composer.changed(density)
                var cachedCallback = composer.rememberedValue()
                if (densityChanged || cachedCallback === empty) {
                    // Only density is a key here. sizeState needs none because the slot above
                    // never replaces it.
                    cachedCallback = y0_2(density, sizeState, 1)
                    composer.updateRememberedValue(cachedCallback)
                }
                val sizeCallback = cachedCallback as kotlin.jvm.functions.Function1
                val result = androidx.compose.ui.a_2.a(modifier,
                        androidx.compose.foundation.pager.o_2(2, centerProvider, sizeCallback))
                composer.endReplaceGroup()
                return result
            }
            // Same structure as kind 6. It differs in the group key, the cast manager type and the
            // constants 16 and 3 passed to Q.g_2 and y0_2. Changing the slot order in one branch
            // and not the other would make them diverge.
            7 -> {
                val manager = target as TextFieldSelectionManager
                val modifier = first as androidx.compose.ui.Modifier
                val composer = second as androidx.compose.runtime.ComposerImpl
                composer.startReplaceGroup(1980580247)
                val density = composer.consume(I1_2.h) as androidx.compose.ui.unit.Density
                var cachedSize = composer.rememberedValue()
                if (cachedSize === empty) {
                    cachedSize = androidx.compose.runtime.s_2.x(androidx.compose.ui.unit.IntSize(0L))
                    composer.updateRememberedValue(cachedSize)
                }
                val sizeState = cachedSize as MutableState
                val managerChanged = composer.changedInstance(manager)
                var cachedCenter = composer.rememberedValue()
                if (managerChanged || cachedCenter === empty) {
                    cachedCenter = Q.g_2(16, manager, sizeState)
                    composer.updateRememberedValue(cachedCenter)
                }
                val centerProvider = cachedCenter as kotlin.jvm.functions.Function0
                val densityChanged = composer.changed(density)
                var cachedCallback = composer.rememberedValue()
                if (densityChanged || cachedCallback === empty) {
                    cachedCallback = y0_2(density, sizeState, 3)
                    composer.updateRememberedValue(cachedCallback)
                }
                val sizeCallback = cachedCallback as kotlin.jvm.functions.Function1
                val result = androidx.compose.ui.a_2.a(modifier,
                        androidx.compose.foundation.pager.o_2(2, centerProvider, sizeCallback))
                composer.endReplaceGroup()
                return result
            }
            8 -> {
                val sliderState = target as SliderState
                val scope = first as MeasureScope
                // The child is measured with the incoming constraints unchanged.
                val placeable = (second as Measurable).e((third as androidx.compose.ui.unit.Constraints).a)
                // When s0.h_2.b reports equal, the offset is half of placeable.c for a vertical
                // slider and half of placeable.e otherwise, using integer division: c = 41 gives
                // 20. Otherwise the offset comes from scope.R(Float.NaN).
                val offset = if (s0.h_2.b(Float.NaN, Float.NaN)) {
                    if (sliderState.l == Orientation.Vertical) placeable.c / 2 else placeable.e / 2
                } else {
                    scope.R(Float.NaN)
                }
                val width = placeable.c
                val height = placeable.e
                val alignmentLine = f1_2.f
                // The layout takes the placeable's c and e and reports one alignment line, f1_2.f,
                // at the computed offset.
                return scope.n(width, height, F_2.W(kotlin.Pair(alignmentLine, offset)), B.t_2(placeable, 5))
            }
            9 -> {
                val mutex = target as kotlinx.coroutines.sync.MutexImpl
                // The field is set to null before mutex.f runs, so f already sees it cleared. All
                // three arguments are ignored.
                f3.c_2.g.set(mutex, null)
                mutex.f(null)
                return unit
            }
            10 -> {
                val semaphore = target as kotlinx.coroutines.sync.SemaphoreImpl
                // Ignores all three arguments and returns Unit once semaphore.b() returns.
                semaphore.b()
                return unit
            }
            else -> {
                // Every kind not matched above lands here, including negative ones, so state must
                // be a q1_2. first can be null and is passed on unchanged as the cause.
                val callback = target as q1_2
                val cause = first as Throwable?
                callback.invoke(cause)
                return unit
            }
        }
    }
}
