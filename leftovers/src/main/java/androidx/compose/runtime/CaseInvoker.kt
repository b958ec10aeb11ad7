// Library branches (snapshots, text input, haze, serialization, navigation, semantics) that the minifier merged into CaseInvoker; the app's cases 13 to 16 stay in src. Kept for reference, not built.
package androidx.compose.runtime

import android.view.autofill.AutofillValue
import aldalin.diaodu.AldalinComposeActivity
import aldalin.diaodu.PrimaryToSecondaryTransitionState
import aldalin.diaodu.SecondaryLayerSpec

/**
 * Holds a single receiver and picks its behaviour by caseId each time invoke runs.
 */
class CaseInvoker(@JvmField val caseId: Int, @JvmField val receiver: Any?) : R2.c_2 {

    // The third argument is accepted but not kept.
    constructor(caseId: Int, receiver: Any?, extra: Any?) : this(caseId, receiver)

    /**
     * The haze argument is dropped; only state is kept, under case 3.
     */
    constructor(haze: dev.chrisbanes.haze.j, state: dev.chrisbanes.haze.s_2?) : this(3, state)

    /**
     * Ids not matched below, including 13 to 16, fall to the last branch, which casts receiver to
     * a semantics Y_2 and arg to an autofill g_2.
     */
    override fun invoke(arg: Any?): Any? {
        return when (caseId) {
            0 -> r1_2.f(receiver as androidx.collection.S_2<*>, arg)
            1 -> {
                val snapshot = receiver as androidx.compose.runtime.snapshots.y_2

                // Runs under snapshot.g; rec and rec.b must be non-null or !! throws. modifiedData
                // is created and registered through rec.f.m only on the first call, so later calls
                // reuse the same object, and rec.d is read before rec.b is called with it.
                synchronized(snapshot.g) {
                    val rec = snapshot.i!!
                    val readData = rec.b!!
                    val readDataModCount = rec.d
                    var modifiedData = rec.c
                    if (modifiedData == null) {
                        modifiedData = androidx.collection.H_2()
                        rec.c = modifiedData
                        rec.f.m(readData, modifiedData)
                    }
                    rec.b(arg, readDataModCount, readData, modifiedData)
                }
                Unit
            }
            2 -> {
                val self = receiver as androidx.compose.ui.text.input.h_2
                val command = arg as androidx.compose.ui.text.input.h_2
                // Formats one edit command as a line: the command identical to receiver gets " >
                // ", others three spaces so lines align. A commit of "abc" with newCursorPosition
                // 1 gives "   CommitTextCommand(text.length=3, newCursorPosition=1)"; only text
                // length is shown, never the text.
                val prefix = if (self === command) " > " else "   "
                val string = StringBuilder()
                    .append(prefix)
                    .append(
                        when (command) {
                            is androidx.compose.ui.text.input.a_2 -> "CommitTextCommand(text.length=" + command.a.e.length + ", newCursorPosition=" + command.b + ')'
                            is androidx.compose.ui.text.input.G_2 -> "SetComposingTextCommand(text.length=" + command.a.e.length + ", newCursorPosition=" + command.b + ')'
                            is androidx.compose.ui.text.input.F_2,
                            is androidx.compose.ui.text.input.f_2,
                            is androidx.compose.ui.text.input.g_2,
                            is androidx.compose.ui.text.input.H_2 -> command.toString()
                            is androidx.compose.ui.text.input.k -> "FinishComposingTextCommand()"
                            is androidx.compose.ui.text.input.e_2 -> "DeleteAllCommand()"
                            else -> {
                                // Anonymous classes have no simple name, hence the fallback.
                                val name = command::class.simpleName ?: "{anonymous EditCommand}"
                                "Unknown EditCommand: $name"
                            }
                        }
                    )
                    .toString()
                return string
            }
            // Case 3 is true when there is no state, or when area.c.d() is below zero.
            3 -> {
                val state = receiver as dev.chrisbanes.haze.s_2?
                val area = arg as dev.chrisbanes.haze.d_2
                state == null || area.c.d() < 0.0f
            }
            4 -> {
                val node = receiver as androidx.compose.ui.node.a0_2
                dev.chrisbanes.haze.e_2.c(node)
                Unit
            }
            5 -> {
                val hazeNode = receiver as dev.chrisbanes.haze.N_2
                K1.v_2.n(arg as S.f_2, hazeNode.g)
                Unit
            }
            6 -> {
                (receiver as f3.c_2).f(null)
                Unit
            }
            // Case 7 adds a "type" element, then a "value" element whose descriptor is named
            // "kotlinx.serialization.Polymorphic<" + serializer.a_3.c() + ">" with kind i3.i_2.c
            // and no type parameters; a name "Foo" yields
            // "kotlinx.serialization.Polymorphic<Foo>".
            7 -> {
                val serializer = receiver as g3.d_2
                val builder = arg as i3.a_2
                i3.a_2.a(builder, "type", k3.b0_2.b)
                val serialName = "kotlinx.serialization.Polymorphic<" + serializer.a_3.c() + ">"
                val kind = i3.i_2.c
                val typeParameters = arrayOf<i3.g_2>()
                if (kotlin.text.s_2.x1(serialName)) {
                    throw IllegalArgumentException("Blank serial names are prohibited")
                }
                // The same two checks buildKindDescriptor makes, applied before the value
                // descriptor is built.
                if (kind == i3.j.c) {
                    throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                }
                val valueBuilder = i3.a_2(serialName)
                i3.a_2.a(
                    builder,
                    "value",
                    i3.h_2(serialName, kind, valueBuilder.b.size, G2.q_2.k0(typeParameters), valueBuilder)
                )
                Unit
            }
            // Case 8 describes element indication as "name: descriptor-name", reading the name
            // from e and the descriptor from f; an index outside those arrays throws.
            8 -> {
                val serialDesc = receiver as i3.h_2
                val indication = arg as Int

                serialDesc.e[indication] + ": " + serialDesc.f[indication].a()
            }
            // Case 9 only checks the receiver's type, throwing ClassCastException on a mismatch,
            // and returns Unit.
            9 -> {
                receiver as k3.L_2
                Unit
            }
            // Same format as case 8, but the element descriptor comes from g(indication).
            10 -> {
                val serialDesc = receiver as k3.O_2
                val indication = arg as Int

                serialDesc.e[indication] + ": " + serialDesc.g(indication).a()
            }
            11 -> {
                val resolver = receiver as l0.g_2
                val request = arg as l0.w_2
                // Resolves a copy of the request with its first field cleared.
                resolver.a(l0.w_2(null, request.b, request.c, request.d, request.e)).c
            }
            // Case 12 finds the provider by the screen's runtime class in builder.c; a class with
            // no provider throws IllegalStateException. The result combines the screen, provider.b
            // applied to it, provider.c applied to it and cast to a Map, and provider.d.
            12 -> {
                val builder = receiver as Q1.l_2
                val screenInstance = arg!!
                val provider = (builder.c as LinkedHashMap<*, *>)[screenInstance::class] as? m1.a_2
                (builder.e as LinkedHashMap<*, *>)[screenInstance]
                if (provider == null) {
                    throw IllegalStateException("Unknown screen $screenInstance")
                }
                m1.c_2(
                    screenInstance,
                    provider.b.invoke(screenInstance),
                    provider.c.invoke(screenInstance) as Map<*, *>,
                    provider.d
                )
            }
            // Case 17 calls b() on the first f slots of content only; slots past f are not
            // visited.
            17 -> {
                val entries = receiver as androidx.compose.runtime.collection.b_2<*>
                val content = entries.c
                val size = entries.f
                for (i in 0 until size) {
                    (content[i] as androidx.compose.ui.layout.Y_2).b()
                }
                Unit
            }
            else -> {
                // The last branch answers autofill: a non-toggle value leaves props unchanged and
                // returns false, while a toggle stores On or Off under O_2.J and returns true.
                val props = receiver as androidx.compose.ui.semantics.Y_2
                val value: AutofillValue = (arg as androidx.compose.ui.autofill.g_2).a
                var toggle: Boolean? = null
                if (value.isToggle) {
                    toggle = value.toggleValue
                }
                var handled = false
                if (toggle != null) {
                    val state = if (toggle) g0.a_2.On else g0.a_2.Off
                    props.a(androidx.compose.ui.semantics.O_2.J, state)
                    handled = true
                }
                handled
            }
        }
    }
}

