package androidx.compose.runtime

import android.view.autofill.AutofillValue
import aldalin.diaodu.AldalinComposeActivity
import aldalin.diaodu.PrimaryToSecondaryTransitionState
import aldalin.diaodu.SecondaryLayerSpec

/**
 * The meaning of caseId decides how receiver and arg are cast. A mismatched pair throws
 * ClassCastException. Any caseId other than 0 through 17 falls through to the autofill case.
 */
class CaseInvoker(@JvmField val caseId: Int, @JvmField val receiver: Any?) : kotlin.jvm.functions.Function1 {

    // The third argument is accepted but not kept.
    constructor(caseId: Int, receiver: Any?, extra: Any?) : this(caseId, receiver)

    /**
     * The first argument is not stored. This always builds case 3 with the state as receiver.
     */
    constructor(haze: dev.chrisbanes.haze.HazeEffectNode, state: dev.chrisbanes.haze.HazeSourceNode?) : this(3, state)

    override fun invoke(arg: Any?): Any? {
        return when (caseId) {
            0 -> r1_2.f(receiver as androidx.collection.MutableScatterSet<*>, arg)
            1 -> {
                val snapshot = receiver as androidx.compose.runtime.snapshots.SnapshotStateObserver

                // The lock covers both the lazy creation of the second map and the call that uses
                // it, so two callers never each create and store their own map.
                synchronized(snapshot.g) {
                    val rec = snapshot.i!!
                    val readData = rec.b!!
                    val readDataModCount = rec.d
                    var modifiedData = rec.c
                    if (modifiedData == null) {
                        modifiedData = androidx.collection.MutableObjectIntMap()
                        rec.c = modifiedData
                        rec.f.m(readData, modifiedData)
                    }
                    rec.b(arg, readDataModCount, readData, modifiedData)
                }
                Unit
            }
            2 -> {
                val self = receiver as androidx.compose.ui.text.input.EditCommand
                val command = arg as androidx.compose.ui.text.input.EditCommand
                // The marker is chosen by identity, not equality, so only the receiver itself gets
                // " > ". All other lines get three spaces so the names line up.
                val prefix = if (self === command) " > " else "   "
                val string = StringBuilder()
                    .append(prefix)
                    .append(
                        when (command) {
                            is androidx.compose.ui.text.input.CommitTextCommand -> "CommitTextCommand(text.length=" + command.a.e.length + ", newCursorPosition=" + command.b + ')'
                            is androidx.compose.ui.text.input.SetComposingTextCommand -> "SetComposingTextCommand(text.length=" + command.a.e.length + ", newCursorPosition=" + command.b + ')'
                            is androidx.compose.ui.text.input.SetComposingRegionCommand,
                            is androidx.compose.ui.text.input.DeleteSurroundingTextCommand,
                            is androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand,
                            is androidx.compose.ui.text.input.SetSelectionCommand -> command.toString()
                            is androidx.compose.ui.text.input.FinishComposingTextCommand -> "FinishComposingTextCommand()"
                            is androidx.compose.ui.text.input.DeleteAllCommand -> "DeleteAllCommand()"
                            else -> {
                                // Anonymous classes have a null simpleName, so a fixed label takes
                                // its place.
                                val name = command::class.simpleName ?: "{anonymous EditCommand}"
                                "Unknown EditCommand: $name"
                            }
                        }
                    )
                    .toString()
                return string
            }
            3 -> {
                val state = receiver as dev.chrisbanes.haze.HazeSourceNode?
                val area = arg as dev.chrisbanes.haze.HazeArea
                // A null state gives true without reading the area at all.
                state == null || area.c.d() < 0.0f
            }
            4 -> {
                val node = receiver as androidx.compose.ui.node.a0_2
                dev.chrisbanes.haze.e_2.c(node)
                Unit
            }
            5 -> {
                val hazeNode = receiver as dev.chrisbanes.haze.RenderScriptBlurEffect
                K1.v_2.n(arg as androidx.compose.ui.graphics.drawscope.DrawScope, hazeNode.g)
                Unit
            }
            6 -> {
                (receiver as f3.c_2).f(null)
                Unit
            }
            7 -> {
                val serializer = receiver as kotlinx.serialization.PolymorphicSerializer
                val builder = arg as i3.a_2
                i3.a_2.a(builder, "type", k3.b0_2.b)
                // For example, if the inner call returns "Foo", the name is
                // "kotlinx.serialization.Polymorphic<Foo>".
                val serialName = "kotlinx.serialization.Polymorphic<" + serializer.a_3.c() + ">"
                val kind = kotlinx.serialization.descriptors.SerialKind.c
                val typeParameters = arrayOf<kotlinx.serialization.descriptors.SerialDescriptor>()
                if (kotlin.text.StringsKt.x1(serialName)) {
                    throw IllegalArgumentException("Blank serial names are prohibited")
                }
                if (kind == kotlinx.serialization.descriptors.StructureKind.c) {
                    throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                }
                val valueBuilder = i3.a_2(serialName)
                i3.a_2.a(
                    builder,
                    "value",
                    kotlinx.serialization.descriptors.SerialDescriptorImpl(serialName, kind, valueBuilder.b.size, kotlin.collections.ArraysKt.k0(typeParameters), valueBuilder)
                )
                Unit
            }
            8 -> {
                val serialDesc = receiver as kotlinx.serialization.descriptors.SerialDescriptorImpl
                val indication = arg as Int

                // The index must be in range for both e and f, or the lookup throws.
                serialDesc.e[indication] + ": " + serialDesc.f[indication].a()
            }
            9 -> {
                receiver as kotlinx.serialization.internal.ObjectSerializer
                Unit
            }
            10 -> {
                val serialDesc = receiver as kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
                val indication = arg as Int

                serialDesc.e[indication] + ": " + serialDesc.g(indication).a()
            }
            11 -> {
                val resolver = receiver as androidx.compose.ui.text.font.FontFamilyResolverImpl
                val request = arg as androidx.compose.ui.text.font.TypefaceRequest
                // Resolves a copy of the request with its first field cleared.
                resolver.a(androidx.compose.ui.text.font.TypefaceRequest(null, request.b, request.c, request.d, request.e)).c
            }
            12 -> {
                val builder = receiver as androidx.navigation3.runtime.EntryProviderScope
                val screenInstance = arg!!
                val provider = (builder.c as LinkedHashMap<*, *>)[screenInstance::class] as? androidx.navigation3.runtime.EntryClassProvider
                (builder.e as LinkedHashMap<*, *>)[screenInstance]
                // The provider is looked up by the instance's runtime class, so subclasses need
                // their own entry. Unregistered classes fail here.
                if (provider == null) {
                    throw IllegalStateException("Unknown screen $screenInstance")
                }
                androidx.navigation3.runtime.NavEntry(
                    screenInstance,
                    provider.b.invoke(screenInstance),
                    provider.c.invoke(screenInstance) as Map<*, *>,
                    provider.d
                )
            }
            13 -> {
                val focusOwner = receiver as androidx.compose.ui.focus.FocusManager as androidx.compose.ui.focus.FocusOwner
                focusOwner.b(8, true, true)
                Unit
            }
            14 -> {
                AldalinComposeActivity.saveUserToken(receiver as AldalinComposeActivity, arg as String)
            }
            15 -> {
                val latest = receiver as PrimaryToSecondaryTransitionState?
                val alpha = if (latest != null) 1.0f - latest.progress else 1.0f
                (arg as androidx.compose.ui.graphics.ReusableGraphicsLayerScope).d(alpha)
                Unit
            }
            16 -> {
                val transitionState = receiver as SecondaryLayerSpec
                val translationX = transitionState.translationX
                val scope = arg as androidx.compose.ui.graphics.ReusableGraphicsLayerScope
                scope.y(translationX)
                scope.h(1.0f)
                scope.k(1.0f)
                scope.d(1.0f)
                scope.w(androidx.compose.ui.graphics.O_2.h(0.5f, 0.5f))
                Unit
            }
            17 -> {
                val entries = receiver as androidx.compose.runtime.collection.MutableVector<*>
                val content = entries.c
                val size = entries.f
                // Only the first f slots are visited. Slots of content past that are not touched.
                for (i in 0 until size) {
                    (content[i] as androidx.compose.ui.layout.Y_2).b()
                }
                Unit
            }
            else -> {
                val props = receiver as androidx.compose.ui.semantics.SemanticsConfiguration
                val value: AutofillValue = (arg as androidx.compose.ui.autofill.g_2).a
                var toggle: Boolean? = null
                // AutofillValue.getToggleValue throws IllegalStateException on a value that is not
                // a toggle, so it is read only after isToggle is checked. Any other value leaves
                // handled false.
                if (value.isToggle) {
                    toggle = value.toggleValue
                }
                var handled = false
                if (toggle != null) {
                    val state = if (toggle) androidx.compose.ui.state.ToggleableState.On else androidx.compose.ui.state.ToggleableState.Off
                    props.a(androidx.compose.ui.semantics.SemanticsProperties.J, state)
                    handled = true
                }
                handled
            }
        }
    }
}
