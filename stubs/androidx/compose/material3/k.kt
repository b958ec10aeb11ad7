/*
 * Adapter standing for minified library code: ButtonDefaults.MinWidth / MinHeight (private static
 * fields of the real class, read by the app as the Dp floats `k.c` / `k.d`). Hands on to the
 * public ButtonDefaults.MinWidth and MinHeight.
 */
package androidx.compose.material3

object k {
    @JvmField
    val c: Float = ButtonDefaults.MinWidth.value

    @JvmField
    val d: Float = ButtonDefaults.MinHeight.value
}
