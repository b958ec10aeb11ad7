/*
 * Renders one of three fixed text labels inside a RowScope, picked by the mode given at
 * construction. invoke receives the scope, the composer and a boxed Int of change flags. Every
 * branch skips to the group end under the same mask test and otherwise passes one literal string
 * to A1_2.b. The companion holds one instance per label, so a single object per label can be
 * reused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import androidx.compose.material3.A1_2
import androidx.compose.material3.w_2
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.C

/**
 * There is no state besides mode, so instances with equal mode behave identically.
 */
class TextButtonContent3 : Function3<Any?, Any?, Any?, Any?> {
    val mode: Int

    /**
     * Any Int is accepted. 0 and 1 pick their own branches, and every other value reaches the else
     * branch.
     */
    constructor(mode: Int) {
        this.mode = mode
    }

    /**
     * Worked example for each branch's test: changed = 16 with skipping true skips the label.
     * changed = 17 gives 17 and 17 = 17, not 16, so the label is drawn.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (mode) {
            0 -> {
                val scope = scopeArg as androidx.compose.foundation.layout.RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The label is skipped via skipToGroupEnd() only when the masked flags equal 16 and skipping
                // returns true.
                if ((changed and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only this branch consumes y_2.b. It builds its color argument with C.b from
                    // 0.6f and the q field of the consumed w_2 value, and this is re-read on every
                    // drawn pass.
                    val schemeLocal = y_2.b
                    A1_2.b(
                        "稍后提醒",
                        null,
                        C.b(
                            0.6f,
                            ((composer as ComposerImpl).consume(schemeLocal) as w_2).q
                        ),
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
                        6,
                        0,
                        262138
                    )
                }
                return Unit
            }

            1 -> {
                val scope = scopeArg as androidx.compose.foundation.layout.RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Modes 1 and 2 pass 0L where mode 0 passes a color, and they end with 262142
                    // instead of 262138.
                    A1_2.b(
                        "去授权",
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
                        6,
                        0,
                        262142
                    )
                }
                return Unit
            }

            else -> {
                // This branch is reached for mode 2 and also for any mode other than 0 or 1.
                val scope = scopeArg as androidx.compose.foundation.layout.RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    A1_2.b(
                        "使用ROOT",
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
                        6,
                        0,
                        262142
                    )
                }
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val REMIND_LATER = TextButtonContent3(0)

        @JvmField
        val GO_AUTHORIZE = TextButtonContent3(1)

        @JvmField
        val USE_ROOT = TextButtonContent3(2)
    }
}
