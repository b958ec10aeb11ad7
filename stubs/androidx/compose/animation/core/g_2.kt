/*
 * Adapter standing for minified library code: AnimateAsStateKt.animateFloatAsState with
 * visibilityThreshold, finishedListener and $default folded by R8. Hands on to
 * animateFloatAsState(targetValue, animationSpec, label = label).
 */
package androidx.compose.animation.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import standin.callComposable

object g_2 {
    @JvmStatic
    fun a(targetValue: Float, animationSpec: AnimationSpec<Float>, label: String, composer: Composer, changed: Int): State<Float> =
        callComposable(composer) { animateFloatAsState(targetValue, animationSpec, label = label) }
}
