package app.ui

import F2.I_2
import G2.F_2

import androidx.compose.foundation.gestures.D0_2
import androidx.compose.foundation.text.E0_2
import androidx.compose.foundation.text.M_2
import androidx.compose.foundation.text.d0
import androidx.compose.foundation.text.r0_2
import androidx.compose.foundation.text.selection.K_2
import androidx.compose.foundation.text.selection.Y0_2
import androidx.compose.foundation.text.selection.v0_2
import androidx.compose.foundation.text.selection.y0_2
import androidx.compose.foundation.z0_2
import androidx.compose.material3.f1_2
import androidx.compose.material3.j1_2
import androidx.compose.runtime.h0_2
import androidx.compose.runtime.q1_2
import androidx.compose.runtime.u1_2
import androidx.compose.ui.input.pointer.C
import androidx.compose.ui.layout.D_2
import androidx.compose.ui.layout.W_2
import androidx.compose.ui.layout.Z
import androidx.compose.ui.platform.I1_2
import androidx.compose.ui.text.input.J_2

/**
 * Several three-argument lambdas merged into one class; [kind] selects which one runs.
 */
class DispatchLambda(
    val kind: Int,
    val state: Any?
) : R2.f_2 {

    /** The third argument is not used. */
    constructor(kind: Int, state: Any?, extra: Any?) : this(kind, state)

    /**
     * Each branch casts the arguments to the types its kind expects. A kind paired with the wrong
     * arguments throws ClassCastException at the first cast.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val kind = this.kind
        // The composer returns this sentinel from Q() when nothing has been remembered at the
        // current slot yet. It is compared by identity, not equality.
        val empty = androidx.compose.runtime.l_2.b
        val unit = I_2.a
        val target = state
        when (kind) {
            0 -> {
                val sizeProvider = target as R2.a_2
                val scope = first as Z
                val measurable = second as W_2
                val constraints = third as s0.b_2
                val size = (sizeProvider.invoke() as s0.h_2).c
                val value = constraints.a
                // If the provided size compares equal to NaN through s0.h_2.b, width falls back to
                // 0. Otherwise the size is converted to pixels by scope.R before it is combined
                // with the constraints.
                val width = s0.c_2.f(if (!s0.h_2.b(size, Float.NaN)) scope.R(size) else 0, value)
                val placeable = measurable.e(s0.b_2.a(constraints.a, 0, 0, width, 0, 11))
                // The layout reports the placeable's own c and e as its size.
                return Z.T(scope, placeable.c, placeable.e, B.t_2(placeable, 2))
            }
            1 -> {
                val composer = second as androidx.compose.runtime.r_2
                // Two groups are opened here. The inner one is closed at once, and every return
                // below must close the outer one exactly once. The keys must stay fixed so
                // remembered slots line up across recompositions.
                composer.b0(-353972293)
                composer.b0(1257603829)
                composer.p(false)
                val changed = composer.f(z0_2.a)
                var cached = composer.Q()
                // The stored node is reused only while z0_2.a is unchanged and a value was stored.
                // Otherwise a fresh node replaces it.
                if (!changed) {
                    if (cached !== empty) {
                        val node = cached as androidx.compose.foundation.k0_2
                        composer.p(false)
                        return node
                    }
                }
                cached = androidx.compose.foundation.k0_2()
                composer.m0(cached)
                val node = cached
                composer.p(false)
                return node
            }
            2 -> {
                val fieldState = target as d0
                val change = second as C
                val position = change.c
                val handleState = fieldState.e
                handleState.d(position, K_2.b)
                return unit
            }
            3 -> {
                val sizeState = target as E0_2
                val scope = first as Z
                val measurable = second as W_2
                val constraints = third as s0.b_2
                val minSize = sizeState.f
                val value = constraints.a
                val lowerWidth = s0.b_2.j(value)
                val bounds = constraints.a
                // minSize packs two ints into one Long: the high 32 bits go to the first T2.a_2.l
                // call and the low 32 bits to the second. For example, 0x0000006400000028 splits
                // into 100 and 40.
                val placeable = measurable.e(s0.b_2.a(value, T2.a_2.l((minSize shr 32).toInt(), lowerWidth, s0.b_2.h(bounds)), 0,
                        T2.a_2.l((0xffffffffL and minSize).toInt(), s0.b_2.i(bounds), s0.b_2.g(bounds)), 0, 10))
                return Z.T(scope, placeable.c, placeable.e, B.t_2(placeable, 4))
            }
            4 -> {
                val style = target as h0.Z
                val composer = second as androidx.compose.runtime.r_2
                composer.b0(1582736677)
                val density = composer.j(I1_2.h) as s0.d_2
                val fontResolver = composer.j(I1_2.k) as l0.e_2
                val layoutDirection = composer.j(I1_2.n) as s0.t_2
                // Style is resolved again by h0.K_2.h when style or the layout direction ordinal
                // changed, or when nothing is stored yet.
                val styleChanged = composer.f(style) or composer.d(layoutDirection.ordinal)
                var resolvedStyle = composer.Q()
                if (!styleChanged) {
                    if (resolvedStyle === empty) {
                        resolvedStyle = h0.K_2.h(style, layoutDirection)
                        composer.m0(resolvedStyle)
                    }
                } else {
                    resolvedStyle = h0.K_2.h(style, layoutDirection)
                    composer.m0(resolvedStyle)
                }
                val resolved = resolvedStyle as h0.Z
                val fontChanged = composer.f(fontResolver) or composer.f(resolved)
                var fontState = composer.Q()
                // Null span fields get defaults: a null weight becomes l0.q_2.f, a null style 0,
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
                    fontState = (fontResolver as l0.g_2).b(family, weight, styleValue, synthesisValue)
                    composer.m0(fontState)
                }
                val typefaceState = fontState as u1_2
                var cachedSize = composer.Q()
                // The E0_2 is created once per slot. Later changes are written into the same
                // instance, so the measure lambda built from it keeps reading the current f.
                if (cachedSize === empty) {
                    val value = typefaceState.value
                    val created = E0_2()
                    cachedSize = created
                    created.a = layoutDirection
                    created.b = density
                    created.c = fontResolver
                    created.d = style
                    created.e = value
                    created.f = r0_2.b(style, density, fontResolver)
                    composer.m0(cachedSize)
                }
                val sizeState = cachedSize as E0_2
                val value = typefaceState.value
                // r0_2.b runs again only when one of these five inputs differs from what sizeState
                // holds.
                if (layoutDirection != sizeState.a || density != sizeState.b || fontResolver != sizeState.c
                        || resolved != sizeState.d || value != sizeState.e) {
                    sizeState.a = layoutDirection
                    sizeState.b = density
                    sizeState.c = fontResolver
                    sizeState.d = resolved
                    sizeState.e = value
                    sizeState.f = r0_2.b(resolved, density, fontResolver)
                }
                val modifierCompanion = androidx.compose.ui.s_2.Companion
                val changed = composer.h(sizeState)
                var measure = composer.Q()
                // The measure lambda is rebuilt only when the sizeState instance changes, not when
                // its fields change.
                if (changed || measure === empty) {
                    measure = DispatchLambda(3, sizeState)
                    composer.m0(measure)
                }
                val modifier = D_2.k(modifierCompanion, measure as R2.f_2)
                composer.p(false)
                return modifier
            }
            5 -> {
                val textState = target as androidx.compose.foundation.text.input.internal.g_2
                var start = first as Int
                var end = second as Int
                val isOriginal = third as Boolean
                var result = true
                if (!isOriginal) {
                    // Unless isOriginal is true, both ends are mapped through textState.y.j before
                    // any comparison.
                    start = textState.y.j(start)
                }
                if (!isOriginal) {
                    end = textState.y.j(end)
                }
                if (textState.w) {
                    val selection = textState.u.b
                    // The selection is packed with the start in the high 32 bits and the end in
                    // the low 32 bits. Asking for the current selection again returns false and
                    // changes nothing.
                    if (start != (selection shr 32).toInt() || end != (0xffffffffL and selection).toInt()) {
                        // Both ends must lie within 0..text length, inclusive. An out-of-range
                        // request resets the manager and returns false.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= textState.u.a.e.length) {
                            // Only a mapped, non-collapsed range calls z.h(true). Collapsed or
                            // original-offset ranges reset the manager instead.
                            if (!isOriginal && start != end) {
                                textState.z.h(true)
                            } else {
                                val manager: Y0_2 = textState.z
                                manager.v(false)
                                manager.r(M_2.None)
                            }
                            val onValueChange = textState.v.v
                            val text = textState.u.a
                            val range = h0.K_2.b(start, end)
                            // The text is kept as is; only the range changes, and the composition
                            // argument is null.
                            onValueChange.invoke(J_2(text, range, null))
                        } else {
                            val manager: Y0_2 = textState.z
                            manager.v(false)
                            manager.r(M_2.None)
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
            6 -> {
                val manager = target as v0_2
                val modifier = first as androidx.compose.ui.s_2
                val composer = second as androidx.compose.runtime.r_2
                composer.b0(-1914520728)
                val density = composer.j(I1_2.h) as s0.d_2
                var cachedSize = composer.Q()
                if (cachedSize === empty) {
                    // sizeState must be remembered before both lambdas below, because each
                    // captures this same instance.
                    cachedSize = androidx.compose.runtime.s_2.x(s0.s_2(0L))
                    composer.m0(cachedSize)
                }
                val sizeState = cachedSize as h0_2
                val managerChanged = composer.h(manager)
                var cachedCenter = composer.Q()
                if (managerChanged || cachedCenter === empty) {
                    // Kind 14 here and y0_2 kind 1 distinguish this branch from the otherwise
                    // identical branch 7.
                    cachedCenter = Q.g_2(14, manager, sizeState)
                    composer.m0(cachedCenter)
                }
                val centerProvider = cachedCenter as R2.a_2
                val densityChanged = composer.f(density)
                var cachedCallback = composer.Q()
                if (densityChanged || cachedCallback === empty) {
                    cachedCallback = y0_2(density, sizeState, 1)
                    composer.m0(cachedCallback)
                }
                val sizeCallback = cachedCallback as R2.c_2
                val result = androidx.compose.ui.a_2.a(modifier,
                        androidx.compose.foundation.pager.o_2(2, centerProvider, sizeCallback))
                composer.p(false)
                return result
            }
            7 -> {
                val manager = target as Y0_2
                val modifier = first as androidx.compose.ui.s_2
                val composer = second as androidx.compose.runtime.r_2
                composer.b0(1980580247)
                val density = composer.j(I1_2.h) as s0.d_2
                var cachedSize = composer.Q()
                if (cachedSize === empty) {
                    cachedSize = androidx.compose.runtime.s_2.x(s0.s_2(0L))
                    composer.m0(cachedSize)
                }
                val sizeState = cachedSize as h0_2
                val managerChanged = composer.h(manager)
                var cachedCenter = composer.Q()
                if (managerChanged || cachedCenter === empty) {
                    // Kind 16 here and y0_2 kind 3 distinguish this branch from branch 6.
                    cachedCenter = Q.g_2(16, manager, sizeState)
                    composer.m0(cachedCenter)
                }
                val centerProvider = cachedCenter as R2.a_2
                val densityChanged = composer.f(density)
                var cachedCallback = composer.Q()
                if (densityChanged || cachedCallback === empty) {
                    cachedCallback = y0_2(density, sizeState, 3)
                    composer.m0(cachedCallback)
                }
                val sizeCallback = cachedCallback as R2.c_2
                val result = androidx.compose.ui.a_2.a(modifier,
                        androidx.compose.foundation.pager.o_2(2, centerProvider, sizeCallback))
                composer.p(false)
                return result
            }
            8 -> {
                val sliderState = target as j1_2
                val scope = first as Z
                // The child is measured with the incoming constraints unchanged.
                val placeable = (second as W_2).e((third as s0.b_2).a)
                val offset = if (s0.h_2.b(Float.NaN, Float.NaN)) {
                    if (sliderState.l == D0_2.Vertical) placeable.c / 2 else placeable.e / 2
                } else {
                    scope.R(Float.NaN)
                }
                val width = placeable.c
                val height = placeable.e
                val alignmentLine = f1_2.f
                return scope.n(width, height, F_2.W(F2.k(alignmentLine, offset)), B.t_2(placeable, 5))
            }
            9 -> {
                val mutex = target as f3.c_2
                // The field behind f3.c_2.g is cleared before mutex.f(null) runs.
                f3.c_2.g.set(mutex, null)
                mutex.f(null)
                return unit
            }
            10 -> {
                val semaphore = target as f3.g_2
                semaphore.b()
                return unit
            }
            else -> {
                // Every kind not matched above lands here, so state must then be a q1_2 and first
                // a nullable Throwable.
                val callback = target as q1_2
                val cause = first as Throwable?
                callback.invoke(cause)
                return unit
            }
        }
    }
}
