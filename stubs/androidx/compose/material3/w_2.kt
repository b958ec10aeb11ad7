/*
 * Adapter standing for minified library code: ColorScheme as the app reads it, its colours as
 * fields named by R8 in declaration order (a primary .. z onErrorContainer, A outline; only those
 * read are here), each a Color packed in a long. The app gets it from y_2.a or C0_2.h, which wrap
 * the current MaterialTheme colour scheme.
 */
package androidx.compose.material3

class w_2(scheme: ColorScheme) {
    @JvmField val a: Long = scheme.primary.value.toLong()
    @JvmField val b: Long = scheme.onPrimary.value.toLong()
    @JvmField val c: Long = scheme.primaryContainer.value.toLong()
    @JvmField val l: Long = scheme.tertiaryContainer.value.toLong()
    @JvmField val m: Long = scheme.onTertiaryContainer.value.toLong()
    @JvmField val p: Long = scheme.surface.value.toLong()
    @JvmField val q: Long = scheme.onSurface.value.toLong()
    @JvmField val r: Long = scheme.surfaceVariant.value.toLong()
    @JvmField val s: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val w: Long = scheme.error.value.toLong()
    @JvmField val A: Long = scheme.outline.value.toLong()
}
