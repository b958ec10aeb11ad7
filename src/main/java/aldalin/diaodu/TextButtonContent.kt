/*
 * Implements a three-argument function that takes a row scope, a Composer and a changed-flags
 * number. It uses caseIndex to pick one of twelve bodies. Each body passes a fixed label string,
 * this.color run through O_2.c, and a set of constant arguments to A1_2.b. Every body first runs
 * the same skip test on changed and the composer, then either calls skipToGroupEnd or makes that
 * call, and returns Unit. The bodies differ only in three ways: the label string, whether
 * FontWeight.Bold goes in the fifth slot, and, for index 8, a value read from the composer and
 * passed as the thirteenth argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import androidx.compose.material3.A1_2
import androidx.compose.material3.Typography
import androidx.compose.material3.G1_2
import androidx.compose.material3.I1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.O_2
import androidx.compose.ui.text.font.FontWeight

/**
 * Both fields are vals, so an instance always takes the same branch and differs from another only
 * in label and colour. color is read in every body, and only through O_2.c.
 */
class TextButtonContent(
    @JvmField val color: Int,
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Indices 0 to 10 map to their own body and any other value, negative or above 11, falls
     * through to invoke12. composer must be a Composer and changed a Number or the cast throws;
     * the result is always Unit. Some indices draw identical content, so editing one body leaves its twin
     * unchanged.
     */
    override fun invoke(rowScope: Any?, composer: Any?, changed: Any?): Any {
        // Each branch casts all three arguments before its call. rowScope is cast to RowScope even
        // though no body reads it, so a null or non-RowScope value still throws.
        return when (caseIndex) {
            0 -> invokeCase0(rowScope as androidx.compose.foundation.layout.RowScope, composer as Composer, (changed as Number).toInt())
            // Index 1 makes exactly the same call as index 0, with the same label string, flags
            // and mask.
            1 -> invoke2(rowScope as androidx.compose.foundation.layout.RowScope, composer as Composer, (changed as Number).toInt())
            2 -> invoke3(rowScope as androidx.compose.foundation.layout.RowScope, composer as Composer, (changed as Number).toInt())
            3 -> invoke4(rowScope as androidx.compose.foundation.layout.RowScope, composer as Composer, (changed as Number).toInt())
            4 -> invoke5(rowScope as androidx.compose.foundation.layout.RowScope, composer as Composer, (changed as Number).toInt())
            5 -> invoke6(rowScope as androidx.compose.foundation.layout.RowScope, composer as Composer, (changed as Number).toInt())
            6 -> invoke7(rowScope as androidx.compose.foundation.layout.RowScope, composer as Composer, (changed as Number).toInt())
            7 -> invoke8(rowScope as androidx.compose.foundation.layout.RowScope, composer as Composer, (changed as Number).toInt())
            8 -> invoke9(rowScope as androidx.compose.foundation.layout.RowScope, composer as Composer, (changed as Number).toInt())
            9 -> invoke10(rowScope as androidx.compose.foundation.layout.RowScope, composer as Composer, (changed as Number).toInt())
            // Any caseIndex other than 0 to 10, including 11, reaches invoke12, which repeats the
            // index 3 call. For example, caseIndex 11 and caseIndex -1 produce that same call.
            10 -> invoke11(rowScope as androidx.compose.foundation.layout.RowScope, composer as Composer, (changed as Number).toInt())
            else -> invoke12(rowScope as androidx.compose.foundation.layout.RowScope, composer as Composer, (changed as Number).toInt())
        }
    }

    /**
     * The ComposerImpl cast is reached only after the mask test has already given 16, because &&
     * short-circuits. So a Composer of another class works while changed masks to anything else,
     * but throws ClassCastException once the mask gives 16.
     */
    private fun invokeCase0(
        @Suppress("UNUSED_PARAMETER") rowScope: androidx.compose.foundation.layout.RowScope,
        composer: Composer,
        changed: Int,
    ): Any {
        // Only when changed masked with 0x11 equals 16 and skipping is true is skipToGroupEnd() called and
        // nothing drawn. For changed = 0x10 the mask gives 16 and skipping is possible; for changed = 0x11
        // it gives 17 and the label is always drawn.
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {

            // Here the fifth and thirteenth arguments are null, the int after composer is 6, and
            // the last int is 0x3FFFA. Bodies that put FontWeight.Bold in the fifth slot also
            // change the 6 and the mask. The one body that fills the thirteenth slot changes only
            // the mask.
            A1_2.b(
                "\u53d6\u6d88",
                null,
                O_2.c(this.color),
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
                0x3FFFA,
            )
        }
        // Unit is returned whether the call was skipped or made, so the caller cannot tell which
        // path ran.
        return Unit
    }

    /**
     * This body for index 1 is a copy of invokeCase0. Keeping indices 0 and 1 alike means any
     * change to one body must be repeated in the other.
     */
    private fun invoke2(
        @Suppress("UNUSED_PARAMETER") rowScope: androidx.compose.foundation.layout.RowScope,
        composer: Composer,
        changed: Int,
    ): Any {
        // Same skip test as index 0. changed = 0x10 with a skipping composer skips, while changed
        // = 0 or 0x11 always makes the call.
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {

            A1_2.b(
                "\u53d6\u6d88",
                null,
                O_2.c(this.color),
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
                0x3FFFA,
            )
        }
        return Unit
    }

    /**
     * The index 2 body has a label string found in no other body and takes the plain shape of
     * index 0: no weight, flag 6 and mask 0x3FFFA.
     */
    private fun invoke3(
        @Suppress("UNUSED_PARAMETER") rowScope: androidx.compose.foundation.layout.RowScope,
        composer: Composer,
        changed: Int,
    ): Any {
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {

            A1_2.b(
                "\u5173\u95ed",
                null,
                O_2.c(this.color),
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
                0x3FFFA,
            )
        }
        return Unit
    }

    /**
     * The index 3 body is repeated exactly by invoke12, so the fallback for unknown indices
     * produces this same call.
     */
    private fun invoke4(
        @Suppress("UNUSED_PARAMETER") rowScope: androidx.compose.foundation.layout.RowScope,
        composer: Composer,
        changed: Int,
    ): Any {
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {

            A1_2.b(
                "\u786e\u5b9a",
                null,
                O_2.c(this.color),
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
                0x3FFFA,
            )
        }
        return Unit
    }

    /**
     * The index 4 body passes no FontWeight, so it keeps flag 6 and mask 0x3FFFA, unlike the five
     * bold bodies that follow it.
     */
    private fun invoke5(
        @Suppress("UNUSED_PARAMETER") rowScope: androidx.compose.foundation.layout.RowScope,
        composer: Composer,
        changed: Int,
    ): Any {
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {

            A1_2.b(
                "\u53bb\u8bbe\u7f6e",
                null,
                O_2.c(this.color),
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
                0x3FFFA,
            )
        }
        return Unit
    }

    /**
     * The index 5 body is the first of five bodies, for indices 5, 6, 7, 9 and 10, that pass
     * FontWeight.Bold.
     */
    private fun invoke6(
        @Suppress("UNUSED_PARAMETER") rowScope: androidx.compose.foundation.layout.RowScope,
        composer: Composer,
        changed: Int,
    ): Any {
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {

            // Indices 4, 5, 6, 8 and 9 share this shape: FontWeight.i goes in the fifth slot, the flag
            // value grows from 6 to 1572870 (6 + 1572864) and the final mask drops by 0x40, from
            // 0x3FFFA to 0x3FFBA.
            A1_2.b(
                "\u68c0\u67e5\u66f4\u65b0",
                null,
                O_2.c(this.color),
                0L,
                FontWeight.Bold,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                1572870,
                0,
                0x3FFBA,
            )
        }
        return Unit
    }

    /**
     * The index 6 body has the same bold shape as index 5 with a label string of its own.
     */
    private fun invoke7(
        @Suppress("UNUSED_PARAMETER") rowScope: androidx.compose.foundation.layout.RowScope,
        composer: Composer,
        changed: Int,
    ): Any {
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {

            A1_2.b(
                "\u4e0b\u8f7d\u5e94\u7528",
                null,
                O_2.c(this.color),
                0L,
                FontWeight.Bold,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                1572870,
                0,
                0x3FFBA,
            )
        }
        return Unit
    }

    /**
     * The index 7 body is repeated exactly by invoke10 for index 9, label included, so those two
     * indices give the same call.
     */
    private fun invoke8(
        @Suppress("UNUSED_PARAMETER") rowScope: androidx.compose.foundation.layout.RowScope,
        composer: Composer,
        changed: Int,
    ): Any {
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {

            A1_2.b(
                "\u786e\u8ba4",
                null,
                O_2.c(this.color),
                0L,
                FontWeight.Bold,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                1572870,
                0,
                0x3FFBA,
            )
        }
        return Unit
    }

    /**
     * Index 8 is the only body drawn inside an OutlinedButton rather than a TextButton and the
     * only one that reads a value from the composer.
     */
    private fun invoke9(
        @Suppress("UNUSED_PARAMETER") rowScope: androidx.compose.foundation.layout.RowScope,
        composer: Composer,
        changed: Int,
    ): Any {
        // The body for caseIndex 8 runs the skip test before the composer is read, so a skipped
        // pass makes no consume call.
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            // I1_2.b is passed to consume on every pass that is not skipped. The result is cast to
            // G1_2, so a value of any other type throws ClassCastException here.
            val currentCompositionLocalMap = I1_2.b
            // Typography.n is taken from what consume() returns for TypographyKt.a on every draw, not cached,
            // and is passed as the thirteenth argument.
            val localContentColor = ((composer as ComposerImpl).consume(currentCompositionLocalMap) as G1_2).n
            // This is the only call whose thirteenth argument is not null. Its last int is
            // 0x1FFFA, which is 0x20000 below the 0x3FFFA of the other non-bold bodies, while the
            // 6 stays the same.
            A1_2.b(
                "\u6253\u5f00",
                null,
                O_2.c(this.color),
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                localContentColor,
                composer,
                6,
                0,
                0x1FFFA,
            )
        }
        return Unit
    }

    /**
     * The index 9 body is identical to invoke8, so indices 7 and 9 produce the same call.
     */
    private fun invoke10(
        @Suppress("UNUSED_PARAMETER") rowScope: androidx.compose.foundation.layout.RowScope,
        composer: Composer,
        changed: Int,
    ): Any {
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {

            A1_2.b(
                "\u786e\u8ba4",
                null,
                O_2.c(this.color),
                0L,
                FontWeight.Bold,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                1572870,
                0,
                0x3FFBA,
            )
        }
        return Unit
    }

    /**
     * The index 10 body has the bold shape of index 5 with a label string used by no other body.
     */
    private fun invoke11(
        @Suppress("UNUSED_PARAMETER") rowScope: androidx.compose.foundation.layout.RowScope,
        composer: Composer,
        changed: Int,
    ): Any {
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {

            A1_2.b(
                "\u76f4\u63a5\u8986\u76d6",
                null,
                O_2.c(this.color),
                0L,
                FontWeight.Bold,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                1572870,
                0,
                0x3FFBA,
            )
        }
        return Unit
    }

    /**
     * This fallback body runs for every caseIndex outside 0 to 10 and is a copy of invoke4. The
     * two must be edited together for unknown indices to keep matching index 3.
     */
    private fun invoke12(
        @Suppress("UNUSED_PARAMETER") rowScope: androidx.compose.foundation.layout.RowScope,
        composer: Composer,
        changed: Int,
    ): Any {
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {

            A1_2.b(
                "\u786e\u5b9a",
                null,
                O_2.c(this.color),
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
                0x3FFFA,
            )
        }
        // As in every body, Unit is the only result, and invoke passes it back typed as Any.
        return Unit
    }
}
