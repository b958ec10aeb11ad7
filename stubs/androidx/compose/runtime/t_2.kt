/*
 * Adapter standing for minified library code: the private ComposerKt.compositionTracer field, read
 * by the app as a leftover of the inlined isTraceInProgress() (the value always goes into an unused
 * local). The field is private to the runtime, so this stands for it with null: no composition
 * tracer is installed in this app.
 */
package androidx.compose.runtime

@OptIn(InternalComposeTracingApi::class)
object t_2 {
    @JvmField
    val a: CompositionTracer? = null
}
