/*
 * Packs many unrelated zero-argument actions into one Function0. The constructor fixes a caseIndex
 * and a payload, and invoke picks a branch by caseIndex, casts payload to the type that branch
 * expects and runs it. A payload of the wrong type fails with ClassCastException at the cast,
 * before any work is done. Results vary by branch, from Boolean true and Unit to newly built
 * objects or null, so a caller must know which index it created. Any index outside 0 through 28,
 * including a negative one, falls into the final else branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package app.text

import P0.e0_2
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.os.Build
import android.util.Log
import android.view.ViewParent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.animation.core.H_2
import androidx.compose.foundation.D0_2
import androidx.compose.foundation.ScrollingContainerNode
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic.MouseWheelScrollDelta
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.material3.SliderState
import androidx.lifecycle.O_2
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation3.runtime.NavBackStack
import k3.M_2
import aldalin.diaodu.CpuTuningConfig

/**
 * Holds no state beyond the two constructor values, so invoking the same instance again repeats
 * the same branch on the same payload.
 */
class ActionRunner(val caseIndex: Int, val payload: Any?) : kotlin.jvm.functions.Function0 {
    override fun invoke(): Any? {
        return when (caseIndex) {
            // Drops the cached layout first, then makes the three follow-up calls on the same
            // object; the branch always yields true.
            0 -> ((payload as UpdateInfo).also {
                it.cachedLayout = null
                androidx.compose.ui.node.u_2.n(it)
                androidx.compose.ui.node.u_2.m(it)
                androidx.compose.ui.node.u_2.l(it)
            }).let { true }
            // Same steps as case 0, for a FieldType payload.
            1 -> ((payload as FieldType).also {
                it.cachedLayout = null
                androidx.compose.ui.node.u_2.n(it)
                androidx.compose.ui.node.u_2.m(it)
                androidx.compose.ui.node.u_2.l(it)
            }).let { true }
            2 -> kotlin.jvm.internal.l_2.i(payload as Array<*>)
            // Passes the holder and its g value to c.a; an unset g throws IllegalArgumentException
            // instead of passing null on.
            3 -> (payload as androidx.compose.runtime.saveable.SaveableHolder).let { it.c.a(it, it.g ?: throw IllegalArgumentException("Value should be initialized")) }
            // When f is null the branch yields null without building anything. Otherwise every
            // entry becomes a String-keyed pair, and a non-String key fails the cast. The pairs
            // are bundled and handed to the callback, and the bundle is returned only if it is
            // non-empty after the callback ran, else null.
            4 -> (payload as androidx.compose.runtime.saveable.SaveableStateRegistryWrapper).let { it.f?.let { callback ->
                val pairs = G2.F_2.T().entries.map { entry -> kotlin.Pair(entry.key as String, entry.value) }.toTypedArray()
                val bundle = Q1.f_2.p(*pairs)
                callback.b(bundle)
                bundle.takeIf { !it.isEmpty }
            } }
            5 -> payload as ViewParent
            6 -> H_2.f(payload as kotlinx.coroutines.CoroutineScope)
            7 -> (payload as ScrollingContainerNode).let {
                // D and E are set together from one lookup: a null result clears both, otherwise E
                // is a new effect built from the result's a, b and c.
                val newScale = androidx.compose.ui.node.u_2.h(it, D0_2.a) as androidx.compose.foundation.AndroidEdgeEffectOverscrollFactory?
                it.D = newScale
                it.E = newScale?.let { scale -> androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect(scale.a, scale.b, scale.c) }
                kotlin.Unit
            }
            8 -> kotlinx.coroutines.channels.m_2.a((payload as kotlinx.coroutines.channels.BufferedChannel).l()) as MouseWheelScrollDelta
            9 -> payload as androidx.compose.ui.geometry.Rect
            // Hands out the next counter value, skipping 0
            10 -> ((payload as SelectionRegistrar) as SelectionRegistrarImpl).d.let { counter -> var nextId = counter.getAndIncrement(); while (nextId == 0L) { nextId = counter.getAndIncrement() }; nextId }
            11 -> (payload as LegacyTextFieldState).d()
            12 -> androidx.compose.foundation.text.TextFieldScrollerPosition(payload as androidx.compose.foundation.gestures.Orientation, 0.0f)
            13 -> (payload as androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider).y0()
            14 -> { (payload as androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession).close(); kotlin.Unit }
            // From API 34 the intent is sent with options from ActivityOptions.makeBasic, and a
            // cancelled intent is only logged; below 34 it is sent bare, so a
            // PendingIntent.CanceledException reaches the caller.
            15 -> (payload as RemoteAction).actionIntent.let { actionIntent -> if (Build.VERSION.SDK_INT >= 34) { try { actionIntent.send(e0_2.b(ActivityOptions.makeBasic()).toBundle()) } catch (e: PendingIntent.CanceledException) { Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e) } } else { actionIntent.send() }; kotlin.Unit }
            // Yields k.b's result only when q is set, otherwise the fixed d_2.b value.
            16 -> (payload as androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode).let { modifier -> if (modifier.q) androidx.compose.foundation.text.contextmenu.modifier.k.b(modifier) else A.d_2.b }
            // Looks up the input method service through the context of a_3 on every call; nothing
            // is cached here.
            17 -> (payload as androidx.compose.foundation.text.input.internal.InputMethodManagerImpl).a_3.getContext().getSystemService("input_method") as InputMethodManager
            // Each call creates a fresh BaseInputConnection on a_3 with full-editor mode off.
            18 -> (payload as androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest).let { BaseInputConnection(it.a_3, false) }
            19 -> { androidx.compose.ui.node.u_2.l(payload as androidx.compose.material.ripple.AndroidRippleNode); kotlin.Unit }
            // Runs the optional a callback only while the value in m is false; a non-Boolean value
            // there fails the cast.
            20 -> (payload as SliderState).let { if (!(it.m.getValue() as Boolean)) { it.a?.invoke() }; kotlin.Unit }
            21 -> (payload as androidx.compose.runtime.snapshots.SnapshotStateObserver).let { observer ->
                do {
                    // The c flag, checked and set under the g lock, keeps a nested invocation from
                    // running the pass again; the finally block clears it even if a callback
                    // throws.
                    synchronized(observer.g) {
                        if (!observer.c) {
                            observer.c = true
                            try {
                                val objectSet = observer.f
                                val objects = objectSet.c
                                // Each observed scope map reports its recorded entries to its own
                                // onChanged callback, then scopeSet.e() runs on that map.
                                for (i in 0 until objectSet.f) {
                                    val state = objects[i] as androidx.compose.runtime.snapshots.SnapshotStateObserver.ObservedScopeMap
                                    val scopeSet = state.g
                                    val onChanged = state.a
                                    val data = scopeSet.b
                                    val mapMetadata = scopeSet.a
                                    val last = mapMetadata.size - 2
                                    // Walk the metadata groups and report every occupied slot
                                    if (last >= 0) {
                                        var index = 0
                                        while (true) {
                                            var bitMask = mapMetadata[index]
                                            // A group whose test fails here is skipped whole;
                                            // otherwise each byte of bitMask stands for one slot,
                                            // lowest byte first.
                                            if ((((bitMask.inv() shl 7) and bitMask and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L)) {
                                                // Scans 8 slots for every group but the last and 7
                                                // for the last. For index below last, (index -
                                                // last).inv() is non-negative, so the shift gives 0;
                                                // at index == last it is -1, the shift gives 1 and
                                                // the count is 7.
                                                val currentEmpty = 8 - ((index - last).inv() ushr 31)
                                                for (slot in 0 until currentEmpty) {
                                                    // A slot byte below 128 marks an occupied entry,
                                                    // found at data index index * 8 + slot; for example,
                                                    // group 2, slot 3 reads data[19].
                                                    if ((bitMask and 0xffL) < 128L) {
                                                        onChanged.invoke(data[(index shl 3) + slot])
                                                    }
                                                    bitMask = bitMask shr 8
                                                }
                                                // Only the last group scans fewer than 8 slots, so
                                                // this ends the walk right after it.
                                                if (currentEmpty != 8) break
                                            }
                                            if (index == last) break
                                            index++
                                        }
                                    }
                                    scopeSet.e()
                                }
                            } finally {
                                observer.c = false
                            }
                        }
                    }
                } while (observer.b())
                kotlin.Unit
            }
            22 -> O_2.f(payload as ViewModelStoreOwner)
            // Wraps a descriptor named "kotlinx.serialization.Polymorphic", which has no element
            // descriptors, together with the serializer's a_3 value.
            23 -> (payload as kotlinx.serialization.PolymorphicSerializer).let { routeSerializer -> kotlinx.serialization.descriptors.ContextDescriptor(d3.b_2.g0("kotlinx.serialization.Polymorphic", i3.c_2.c, arrayOf<kotlinx.serialization.descriptors.SerialDescriptor>(), androidx.compose.runtime.q1_2(7, routeSerializer)), routeSerializer.a_3) }
            24 -> (payload as kotlinx.serialization.SealedClassSerializer).let { routeSerializer -> d3.b_2.g0("example.diaodu.ExampleNavRoute", i3.c_2.d, arrayOf<kotlinx.serialization.descriptors.SerialDescriptor>(), g3.e_2(routeSerializer, 0)) }
            25 -> (payload as kotlinx.serialization.descriptors.SerialDescriptorImpl).let { context -> M_2.d(context, context.h) }
            // Spreads the array so that each key becomes a separate initial entry of the back
            // stack.
            26 -> NavBackStack(*(payload as Array<androidx.navigation3.runtime.NavKey>))
            27 -> CpuTuningConfig.buildConfigJson(payload as String)
            // Hands the fixed key "pick_background" to the callback and discards whatever it
            // returns.
            28 -> { (payload as kotlin.jvm.functions.Function1).invoke("pick_background"); kotlin.Unit }
            else -> (payload as androidx.compose.ui.text.platform.style.ShaderBrushSpan).let { if ((it.f.getValue() as androidx.compose.ui.geometry.Size).a == 9205357640488583168L || R.k.c((it.f.getValue() as androidx.compose.ui.geometry.Size).a)) null else it.c.b((it.f.getValue() as androidx.compose.ui.geometry.Size).a) }
        }
    }
}
