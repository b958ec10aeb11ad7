/*
 * Adapter standing for minified library code: AnimationSpecKt.tween$default and spring$default with
 * folded arguments. Hands on to tween(durationMillis, easing = easing) and spring(dampingRatio,
 * stiffness), honouring the $default masks.
 */
package androidx.compose.animation.core

object e_2 {
    /** tween(durationMillis, delayMillis, easing): bit 0 duration = 300, bit 2 easing = FastOutSlowIn; delay folded to 0. */
    @JvmStatic
    fun <T> n(durationMillis: Int, easing: Easing, mask: Int): TweenSpec<T> =
        tween(
            durationMillis = if (mask and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
            easing = if (mask and 4 != 0) FastOutSlowInEasing else easing,
        )

    /** spring(dampingRatio, stiffness, visibilityThreshold): bits 0/1/2 = 1f / 1500f / null. */
    @JvmStatic
    fun <T> m(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> =
        spring(
            dampingRatio = if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            stiffness = if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
            visibilityThreshold = if (mask and 4 != 0) null else visibilityThreshold,
        )
}
