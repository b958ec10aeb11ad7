/*
 * Emits one of three button labels as a composable lambda that takes a row scope, a composer and a
 * changed mask. mode picks the pair of strings and toggleState picks within it. Every branch runs
 * the same skip test and passes its string, the composer and fixed arguments to A1_2.b.
 */
package aldalin.diaodu

// TextButton label content; [mode] selects which label pair is shown.
class ButtonLabelContent(
    val toggleState: androidx.compose.runtime.MutableState<*>,
    val mode: Int,
) : (Any?, Any?, Any?) -> Any {
    /**
     * rowScope is unused. composerArg must be a Composer and changed a Number, or the casts throw.
     */
    override fun invoke(
        rowScope: Any?,
        composerArg: Any?,
        changed: Any?,
    ): Any {
        when (mode) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val bitmask = (changed as Number).toInt()
                // Skips only when changed masked with 17 equals 16 and the composer is skipping.
                // For example, changed 16 while skipping jumps to the group end, while changed 0
                // always emits.
                if ((bitmask and 17) != 16 || !composer.skipping) {
                    // The first argument picks between two strings using LoginActivity.readFlag on
                    // the shared toggleState.
                    androidx.compose.material3.A1_2.b(
                        if (LoginActivity.readFlag(toggleState)) "\u63d0\u4ea4\u4e2d..." else "\u786e\u8ba4\u91cd\u7f6e",
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262142,
                    )
                } else {
                    // Leaves the label from the previous composition in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // This pair reads toggleState.value directly as a Boolean, so a non-Boolean value
            // throws here, unlike the other two modes, which read through LoginActivity.
            1 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val bitmask = (changed as Number).toInt()
                if ((bitmask and 17) != 16 || !composer.skipping) {
                    androidx.compose.material3.A1_2.b(
                        if (toggleState.value as Boolean) {
                            "\u6ca1\u6709\u8d26\u53f7\uff1f\u7acb\u5373\u6ce8\u518c"
                        } else {
                            "\u5df2\u6709\u8d26\u53f7\uff1f\u70b9\u51fb\u767b\u5f55"
                        },
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Every mode other than 0 and 1, such as 2 or -1, ends here and reads the flag
                // through LoginActivity.readFlagValue.
                val composer = composerArg as androidx.compose.runtime.Composer
                val bitmask = (changed as Number).toInt()
                if ((bitmask and 17) != 16 || !composer.skipping) {
                    androidx.compose.material3.A1_2.b(
                        if (LoginActivity.readFlagValue(toggleState)) "\u53d1\u9001\u4e2d..." else "\u53d1\u9001\u63d0\u9192",
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
