package aldalin.diaodu

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.cpufreq.AppUiHelpers

/**
 * Draws a colour row, a second colour row whose title follows useGradient, and an image-picker
 * button, with a 10.0f spacer before the second row and before the button.
 */
class SectionBlockContent(
    @JvmField val colorHex: String,
    @JvmField val colorValue: Int,
    @JvmField val useGradient: Boolean,
    @JvmField val config: ThemePreferences,
    @JvmField val onPickImage: () -> Unit,
    @JvmField val gradientState: androidx.compose.runtime.MutableState,
    @JvmField val colorState: androidx.compose.runtime.MutableState,
    @JvmField val defaultColorState: androidx.compose.runtime.MutableState,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        p1 as androidx.compose.foundation.layout.ColumnScope
        p2 as Composer
        val intValue = (p3 as Number).toInt()
        // Same rule as the button content: p3 masked with 0x11 equal to 16 plus E() true calls W()
        // and draws nothing.
        if ((intValue and 0x11) == 16 && (p2 as ComposerImpl).skipping) {
            (p2 as ComposerImpl).skipToGroupEnd()
        } else {
            val currentCompositionLocalMap2 = androidx.compose.runtime.t_2.a
            p2 as ComposerImpl
            // Each b0(5004770) is closed by p(false) before the next one opens. The callback
            // inside is built and passed to m0 only when Q() returns l_2.b.
            p2.b0(5004770)
            var cacheForUnitFeatures = p2.Q()
            if (cacheForUnitFeatures == androidx.compose.runtime.Composer.Companion.b) {
                cacheForUnitFeatures = FeatureToggleSetter(gradientState, 24)
                p2.m0(cacheForUnitFeatures)
            }
            val lambdaCache = cacheForUnitFeatures as (Any?) -> Unit
            p2.p(false)
            p2.b0(5004770)
            var cacheForUnitFeatures2 = p2.Q()
            if (cacheForUnitFeatures2 == androidx.compose.runtime.Composer.Companion.b) {
                cacheForUnitFeatures2 =
                    StateResetAction(
                        colorState,
                        8,
                    )
                p2.m0(cacheForUnitFeatures2)
            }
            p2.p(false)
            AppUiHelpers.SettingItem(
                "\u754c\u9762\u80cc\u666f",
                colorHex,
                colorValue,
                lambdaCache,
                cacheForUnitFeatures2 as () -> Unit,
                p2,
                27654,
                0,
            )
            val modifier =
                u.v0_2
                    .e(Modifier.Companion, 10.0f)
            u.b_2.d(p2, modifier)
            val colorTitle = if (useGradient) "\u6d41\u5149\u6e10\u53d8\u57fa\u7840\u8272" else "\u80cc\u666f\u989c\u8272"
            // Read from config on every draw rather than taken from colorHex. A missing value
            // falls back to "#FFFFECF7", which is also the normalizer's fallback.
            val storedHex = config.getStringPref("BackgroundColorHex")
            val normalizedHex = ThemePreferences.normalizeHexColor(storedHex ?: "#FFFFECF7", "#FFFFECF7")
            p2.b0(5004770)
            var cacheForUnitIndicatorFeatures = p2.Q()
            if (cacheForUnitIndicatorFeatures == androidx.compose.runtime.Composer.Companion.b) {
                cacheForUnitIndicatorFeatures =
                    StateResetAction(
                        defaultColorState,
                        9,
                    )
                p2.m0(cacheForUnitIndicatorFeatures)
            }
            p2.p(false)
            // Passes null in the fourth slot, so only the first row gets the FeatureToggleSetter.
            AppUiHelpers.SettingItem(
                colorTitle,
                normalizedHex,
                colorValue,
                null,
                cacheForUnitIndicatorFeatures as () -> Unit,
                p2,
                24576,
                8,
            )
            u.b_2.d(p2, u.v0_2.e(Modifier.Companion, 10.0f))
            ActivationUiKt.StyledButton(
                "\u9009\u62e9\u80cc\u666f\u56fe",
                colorValue,
                u.v0_2.c(Modifier.Companion, 1.0f),
                false,
                onPickImage,
                p2,
                390,
                8,
            )
        }
        return Unit
    }
}
