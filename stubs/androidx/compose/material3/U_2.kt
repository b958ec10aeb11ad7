/*
 * Adapter standing for minified library code: FloatingActionButtonKt's private ExtendedFabTextPadding
 * (`U_2.a`) and ExtendedFabMinimumWidth (`U_2.b`), Dp floats read by the app's copy of the
 * ExtendedFloatingActionButton row. They have no public counterpart, so they are read from the real
 * class's private fields.
 */
package androidx.compose.material3

object U_2 {
    @JvmField
    val a: Float = fabConstant("ExtendedFabTextPadding")

    @JvmField
    val b: Float = fabConstant("ExtendedFabMinimumWidth")

    private fun fabConstant(name: String): Float =
        Class.forName("androidx.compose.material3.FloatingActionButtonKt").getDeclaredField(name)
            .apply { isAccessible = true }.getFloat(null)
}
