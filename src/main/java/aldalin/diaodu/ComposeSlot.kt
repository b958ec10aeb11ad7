/*
 * Builds the content for buttons, cards and list items from one three-argument function, where the
 * integer given at construction picks the branch, and keeps thirty shared instances of it, one for
 * each index from 0 to 29. A caller passes a scope receiver, a Composer and an integer of change
 * bits. invoke casts these, then either runs the branch's content or calls skipToGroupEnd. Most
 * branches make one A1_2.b call with a fixed string, usually a colour from LocalColorScheme or 0L,
 * and sometimes a style from LocalTypography. Indices 11 and 12 wrap two such calls in a reusable
 * layout node with a padded column measure policy, index 18 takes its colour from
 * ThemeColors.resolveAccentColor, and index 20 runs LoadingIndicator. An instance holds no state
 * besides index, so one instance can be shared by many call sites.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.A1_2
import androidx.compose.material3.Typography
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import standin.callComposable

/** Text content of buttons, cards and list items, chosen by [index]. */
class ComposeSlot(@JvmField val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Holds thirty instances that cover each index from 0 to 29 exactly once. Several of them
     * produce identical output, for example 0 and 1, 6 and 7, 9 and 10, 17 and 22, and 23, 24, 26
     * and 27. Callers can therefore tell those pairs apart only by identity or by index.
     */
    companion object {
        @JvmField
        val appendModeButton = ComposeSlot(29)
        /**
         * Index 5 takes the ordinary RowScope branch with a fixed string and 0L in the colour
         * position.
         */
        @JvmField
        val backToSelectButton = ComposeSlot(5)
        /**
         * Index 18 is the only branch that reads LocalContext, and it colours its text from
         * ThemeColors.resolveAccentColor instead of the colour scheme.
         */
        @JvmField
        val appLabelButton = ComposeSlot(18)
        /**
         * Index 16 uses the default-colour form of the call, like indices 2 to 15 apart from 11
         * and 12.
         */
        @JvmField
        val sendButton = ComposeSlot(16)
        @JvmField
        val sendCodeButton = ComposeSlot(15)
        /**
         * Indices 0 and 1 render the same string with the error colour, so deleteButton and
         * deleteConfirmButton look identical.
         */
        @JvmField
        val deleteButton = ComposeSlot(0)
        @JvmField
        val deleteConfirmButton = ComposeSlot(1)
        @JvmField
        val resetButton = ComposeSlot(2)
        @JvmField
        val selectButton = ComposeSlot(3)
        @JvmField
        val selectAppsButton = ComposeSlot(4)
        /**
         * manualButton (6) and manualModeButton (7) run identical branches with the same string
         * and arguments.
         */
        @JvmField
        val manualButton = ComposeSlot(6)
        @JvmField
        val manualModeButton = ComposeSlot(7)
        @JvmField
        val finishEmailVerifyButton = ComposeSlot(8)
        /**
         * dismissCancelButton (10) and cancelButton (9) emit the same string with the same default
         * arguments.
         */
        @JvmField
        val dismissCancelButton = ComposeSlot(10)
        /**
         * glassCard and solidCard need a ColumnScope receiver. Passing them where a RowScope is
         * supplied throws ClassCastException on the first line of their branch.
         */
        @JvmField
        val glassCard = ComposeSlot(11)
        @JvmField
        val solidCard = ComposeSlot(12)
        @JvmField
        val forgetUsernameButton = ComposeSlot(13)
        @JvmField
        val forgetPasswordButton = ComposeSlot(14)
        @JvmField
        val cancelButton = ComposeSlot(9)
        /**
         * cancelFadedButton (17) and cancelDimButton (22) both use onSurface at alpha 0.7f, so
         * they render the same.
         */
        @JvmField
        val cancelFadedButton = ComposeSlot(17)
        @JvmField
        val cancelDimButton = ComposeSlot(22)
        /**
         * Indices 23, 24, 26 and 27 share one string and onSurface at alpha 0.72f, so these four
         * fields look the same.
         */
        @JvmField
        val cancelDim72Button = ComposeSlot(23)
        @JvmField
        val cancelTertiaryButton = ComposeSlot(24)
        @JvmField
        val dontRemindButton = ComposeSlot(25)
        @JvmField
        val cancelQuietButton = ComposeSlot(26)
        @JvmField
        val cancelMutedButton = ComposeSlot(27)
        @JvmField
        val skipVersionButton = ComposeSlot(28)
        /**
         * The three list-item fields (19, 20, 21) cast their receiver to LazyItemScope, so they
         * fit only lazy list item content.
         */
        @JvmField
        val noMatchingRulesItem = ComposeSlot(19)
        @JvmField
        val noEditableRulesItem = ComposeSlot(21)
        /**
         * Index 20 makes no A1_2.b call. It only runs LoadingIndicator through callComposable.
         */
        @JvmField
        val placeholderItem = ComposeSlot(20)
    }

    /**
     * The three arguments arrive untyped, and each branch casts them. A receiver of the wrong type
     * for the index, or a changedArg that is not a Number, throws ClassCastException. Indices 11
     * and 12 cast the receiver to androidx.compose.foundation.layout.ColumnScope, indices 19 to 21 cast it to
     * androidx.compose.foundation.lazy.LazyItemScope, and every other index casts it to u.s0_2.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // This is evaluated on every invoke, but only indices 11 and 12 read it, as the horizontal
        // alignment handed to columnMeasurePolicy.
        val column = androidx.compose.ui.Alignment.Start
        // result is Unit in every case, so invoke returns Unit whenever it finishes without
        // throwing.
        val result = Unit
        // Each branch skips its content when nothing changed and the composer allows skipping.
        when (index) {
            0 -> {
                // A null receiver, composer or changedArg throws NullPointerException from these
                // casts rather than ClassCastException, because each target type is non-null.
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                // Any Number is accepted and truncated by toInt. For example, 16L or 16.0 both
                // give 16 here.
                val changed = (changedArg as Number).toInt()
                // This parses as (changed and 17) != 16, because an infix call binds tighter than
                // !=. Only bits 0 and 4 of changed are tested. For example, changed = 16 gives 16,
                // so skipToGroupEnd() runs when skipping returns true. changed = 17 gives 17 and changed = 0
                // gives 0, and in both cases the text is emitted regardless of skipping.
                if (changed and 17 != 16 || !composer.skipping) {
                    // let only runs the block. Its Unit result is discarded, so the block's effect
                    // comes entirely from the calls inside it.
                    Unit.let {
                        // Indices 2 to 16 pass 0L in this position. Indices 0 and 1 instead pass
                        // field w of the LocalColorScheme value, so their text follows that field.
                        A1_2.b(
                            "删除", null, (composer.consume(LocalColorScheme) as ColorScheme).error,
                            0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 262138
                        )
                    }
                } else {
                    // This skips the rest of the current group, so the previously emitted content
                    // stays in place instead of being emitted again.
                    composer.skipToGroupEnd()
                }
            }
            // Same string, colour and trailing numbers as index 0. A change to one branch does not
            // carry over to the other.
            1 -> {
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Only bits 0 and 4 matter in this test. For example, changed = 48 also gives (48
                // and 17) = 16, so it can skip just like 16.
                if (changed and 17 != 16 || !composer.skipping) {
                    Unit.let {
                        A1_2.b(
                            "删除", null, (composer.consume(LocalColorScheme) as ColorScheme).error,
                            0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 262138
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Indices 2 to 10 and 13 to 16 all pass 0L for colour, null for style and the same
            // trailing 6, 0, 262142. Only their string differs.
            2 -> {
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // When the test is false but composer.skipping is false, the content is still
                // emitted, so a non-skipping composer always reaches A1_2.b.
                if (changed and 17 != 16 || !composer.skipping) {
                    Unit.let {
                        A1_2.b(
                            "重置", null, 0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Follows the same pattern as index 2, with a different string.
            3 -> {
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 17 != 16 || !composer.skipping) {
                    Unit.let {
                        A1_2.b(
                            "选择", null, 0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Follows the same pattern as index 2, with a longer string. No width or overflow
            // argument is passed, only the positions seen in the other branches.
            4 -> {
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 17 != 16 || !composer.skipping) {
                    Unit.let {
                        A1_2.b(
                            "选择应用", null, 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262142
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Follows the same pattern as index 2.
            5 -> {
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 17 != 16 || !composer.skipping) {
                    Unit.let {
                        A1_2.b(
                            "返回选择", null, 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262142
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Indices 6 and 7 pass exactly the same arguments.
            6 -> {
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 17 != 16 || !composer.skipping) {
                    Unit.let {
                        A1_2.b(
                            "手动", null, 0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Matches index 6 argument for argument.
            7 -> {
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 17 != 16 || !composer.skipping) {
                    Unit.let {
                        A1_2.b(
                            "手动", null, 0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Follows the same pattern as index 2. The string is the longest among the single-call
            // RowScope branches.
            8 -> {
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 17 != 16 || !composer.skipping) {
                    Unit.let {
                        A1_2.b(
                            "完成邮箱验证", null, 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262142
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Indices 9 and 10 pass exactly the same arguments.
            9 -> {
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 17 != 16 || !composer.skipping) {
                    Unit.let {
                        A1_2.b(
                            "取消", null, 0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Matches index 9.
            10 -> {
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 17 != 16 || !composer.skipping) {
                    Unit.let {
                        A1_2.b(
                            "取消", null, 0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // The receiver must be a ColumnScope here, although the branch never uses columnScope
            // after the cast.
            11 -> {
                val columnScope = receiver as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 17 != 16 || !composer.skipping) {
                    Unit.let {
                        // This applies 16 dp on all four sides through Float.dp, and materialize
                        // turns it into the node's modifier below.
                        val padding = androidx.compose.ui.Modifier.Companion.padding(16f.dp)
                        // Top places children from the top edge, so the title and description
                        // stack in call order.
                        val arrangement = androidx.compose.foundation.layout.Arrangement.Top
                        // The value read at the top of invoke and Arrangement.Top together produce
                        // columnPolicy, which is stored below under Companion.f.
                        val columnPolicy = callComposable(composer) { columnMeasurePolicy(arrangement, column) }
                        // hashCode and currentComposition are taken before startReusableNode(), and they are
                        // written only after the createNode/useNode choice below.
                        val hashCode = composer.compositeKeyHashCode.hashCode()
                        // composerImpl is the same reference as composer, with no cast, so both
                        // names reach the same composer state.
                        val composerImpl = composer
                        // This is read before the node is created or reused, so the value paired
                        // with SetResolvedCompositionLocals is the one visible at this point in
                        // composition.
                        val currentComposition = composerImpl.currentCompositionLocalMap
                        // materialize resolves any composed parts of the padding modifier against
                        // this composer before the result is paired with SetModifier.
                        val modifierMapping = composer.materialize(padding)
                        // ComposeUiNode.Constructor is passed to createNode only when inserting.
                        // On reuse it goes unused.
                        val adapter = ComposeUiNode.Constructor
                        // startReusableNode() here is paired with endNode() at the end of this block. Every
                        // path through the block reaches endNode(), and both texts sit between the two
                        // calls; keep that pairing when editing the content.
                        composerImpl.startReusableNode()
                        // Both outcomes fall through to the same five setter calls. So the column
                        // policy, composition, hash and modifier are applied whether createNode(adapter) or
                        // useNode() ran.
                        if (composerImpl.inserting) {
                            // On the first composition of this spot, inserting is true and a fresh
                            // node is built from the constructor.
                            composerImpl.createNode(adapter)
                        } else {
                            // On recomposition, the node already in the slot table is reused
                            // instead of being built again.
                            composerImpl.useNode()
                        }
                        // Each s_2.D call pairs a ComposeUiNode setter with a value in the order
                        // setter, composer, value.
                        androidx.compose.runtime.s_2.D(ComposeUiNode.SetMeasurePolicy, composer, columnPolicy)
                        androidx.compose.runtime.s_2.D(ComposeUiNode.SetResolvedCompositionLocals, composer, currentComposition)
                        // Unlike the s_2.D calls, s_2.w takes the composer first, then the hash,
                        // then the setter. Keep that order when editing.
                        androidx.compose.runtime.s_2.w(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                        androidx.compose.runtime.s_2.D(ComposeUiNode.SetModifier, composer, modifierMapping)
                        // This holds FontWeight.Bold despite its name. It is passed only in the
                        // fifth position of the title call, which makes that call's trailing
                        // numbers differ from the description call's.
                        val backgroundBrush = androidx.compose.ui.text.font.FontWeight.Bold
                        // The local is consumed twice, once per text, so both reads see the same
                        // scheme within one run.
                        val colorSchemeLocal = LocalColorScheme
                        // The title uses field d of the LocalColorScheme value. The description below passes
                        // that same d through copy(alpha = 0.8f), so a change to d affects both lines.
                        A1_2.b(
                            "现代玻璃 (Miuix Glass)", null,
                            (composerImpl.consume(colorSchemeLocal) as ColorScheme).onPrimaryContainer, 0L, backgroundBrush, 0L,
                            null, 0L, 0, false, 0, 0, null, composer,
                            1572870, 0, 262074
                        )
                        // The description style is field l of the TypographyKt.a value. Indices 19 and 21
                        // use field j instead.
                        val textStyle = (composerImpl.consume(LocalTypography) as Typography).bodySmall
                        // The description passes textStyle in the thirteenth position and no
                        // weight, and it uses the same 6, 0, 131066 trailing numbers as the
                        // list-item branches that pass a style.
                        A1_2.b(
                            "全景流光渐变背景 + 24dp 高通透玻璃果冻卡片与宫格排版。", null,
                            (composerImpl.consume(colorSchemeLocal) as ColorScheme).onPrimaryContainer.copy(alpha = 0.8f), 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, textStyle, composer, 6, 0, 131066
                        )
                        // This closes the block opened by startReusableNode() above, so it must stay the last
                        // call after the content.
                        composerImpl.endNode()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // The node building matches index 11 step for step. Only the strings and colours of
            // the two texts differ.
            12 -> {
                val columnScope = receiver as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 17 != 16 || !composer.skipping) {
                    Unit.let {
                        val padding = androidx.compose.ui.Modifier.Companion.padding(16f.dp)
                        val arrangement = androidx.compose.foundation.layout.Arrangement.Top
                        // columnPolicy is rebuilt on every run of this branch from the same Top
                        // arrangement and the start alignment read at the top of invoke.
                        val columnPolicy = callComposable(composer) { columnMeasurePolicy(arrangement, column) }
                        val hashCode = composer.compositeKeyHashCode.hashCode()
                        val composerImpl = composer
                        val currentComposition = composerImpl.currentCompositionLocalMap
                        val modifierMapping = composer.materialize(padding)
                        val adapter = ComposeUiNode.Constructor
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            // Both the created node and the reused node then go through the four
                            // s_2 calls below, so a reused node picks up the current policy,
                            // locals, hash and modifier.
                            composerImpl.createNode(adapter)
                        } else {
                            composerImpl.useNode()
                        }
                        androidx.compose.runtime.s_2.D(ComposeUiNode.SetMeasurePolicy, composer, columnPolicy)
                        androidx.compose.runtime.s_2.D(ComposeUiNode.SetResolvedCompositionLocals, composer, currentComposition)
                        androidx.compose.runtime.s_2.w(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                        androidx.compose.runtime.s_2.D(ComposeUiNode.SetModifier, composer, modifierMapping)
                        // As in index 11, FontWeight.Bold is passed only to the title call.
                        val backgroundBrush = androidx.compose.ui.text.font.FontWeight.Bold
                        val colorSchemeLocal = LocalColorScheme
                        // The layout matches index 11. Only the strings and colours differ: the
                        // title uses field q, and the description uses field s directly, with no
                        // copy(alpha) step.
                        A1_2.b(
                            "经典纯色 (默认)", null,
                            (composerImpl.consume(colorSchemeLocal) as ColorScheme).onSurface,
                            0L, backgroundBrush, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 1572870, 0, 262074
                        )
                        // Indices 11 and 12 both use bodySmall, while indices 19 and 21 use
                        // bodyLarge.
                        val textStyle = (composerImpl.consume(LocalTypography) as Typography).bodySmall
                        A1_2.b(
                            "传统的纯色堆叠布局，直观且节省资源。", null,
                            (composerImpl.consume(colorSchemeLocal) as ColorScheme).onSurfaceVariant,
                            0L, null, 0L, null, 0L, 0,
                            false, 0, 0, textStyle, composer, 6, 0, 131066
                        )
                        // This must follow both text calls, or the texts end up outside the node
                        // opened above.
                        composerImpl.endNode()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Follows the same pattern as index 2.
            13 -> {
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 17 != 16 || !composer.skipping) {
                    Unit.let {
                        A1_2.b(
                            "忘记用户名", null, 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262142
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Follows the same pattern as index 2.
            14 -> {
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 17 != 16 || !composer.skipping) {
                    Unit.let {
                        A1_2.b(
                            "忘记密码", null, 0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Follows the same pattern as index 2.
            15 -> {
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 17 != 16 || !composer.skipping) {
                    Unit.let {
                        A1_2.b(
                            "发送验证码", null, 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262142
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Follows the same pattern as index 2, with the shortest string of that group.
            16 -> {
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 17 != 16 || !composer.skipping) {
                    Unit.let {
                        A1_2.b(
                            "发送", null, 0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Passes onSurface scaled to alpha 0.7f. Indices 22 and 25 use the same factor, and
            // 23, 24, 26 and 27 use 0.72f.
            17 -> {
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The branches that pass a colour but no style share the trailing 6, 0, 262138.
                // Copy those numbers along with the argument positions when adding a branch.
                if (changed and 17 != 16 || !composer.skipping) {
                    Unit.let {
                        A1_2.b(
                            "取消", null,
                            (composer.consume(LocalColorScheme) as ColorScheme).onSurface.copy(alpha = 0.7f), 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 262138
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // The receiver is cast to RowScope like the other button branches, but only the
            // composer and context are used.
            18 -> {
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 17 != 16 || !composer.skipping) {
                    Unit.let {
                        // The Context comes from LocalContext through composer.j, and the cast throws if
                        // that value is not a Context. The accent is resolved again on every run
                        // of this branch and is not kept here.
                        val resolvedColor = ThemeColors.resolveAccentColor(
                            composer.consume(LocalContext) as Context
                        )
                        // The resolved value is wrapped in Color on each run, so a theme change
                        // reported by resolveAccentColor shows on the next recomposition of this
                        // branch.
                        A1_2.b(
                            "应用", null,
                            Color(resolvedColor),
                            0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 262138
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // The receiver must be a LazyItemScope. The variable is named columnScope but is never
            // read.
            19 -> {
                val columnScope = receiver as androidx.compose.foundation.lazy.LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 17 != 16 || !composer.skipping) {
                    Unit.let {
                        // bodyLarge is consumed before the colour, and both are read on every run
                        // that does not skip.
                        val textStyle = (composer.consume(LocalTypography) as Typography).bodyLarge
                        A1_2.b(
                            "没有匹配的规则，换个关键词或筛选条件试试。", null,
                            (composer.consume(LocalColorScheme) as ColorScheme).onSurface,
                            0L, null, 0L, null, 0L, 0,
                            false, 0, 0, textStyle, composer, 6, 0, 131066
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // This branch has no text of its own. All of its output comes from LoadingIndicator.
            20 -> {
                val lazyScope = receiver as androidx.compose.foundation.lazy.LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 17 != 16 || !composer.skipping) {
                    Unit.let {
                        // Only the composer is handed through. The LazyItemScope receiver is not
                        // passed on.
                        callComposable(composer) { LoadingIndicator() }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same structure, style and colour as index 19, with a different string.
            21 -> {
                val columnScope = receiver as androidx.compose.foundation.lazy.LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 17 != 16 || !composer.skipping) {
                    Unit.let {
                        val textStyle = (composer.consume(LocalTypography) as Typography).bodyLarge
                        A1_2.b(
                            "当前没有可编辑规则，请回入口页新增。", null,
                            (composer.consume(LocalColorScheme) as ColorScheme).onSurface,
                            0L, null, 0L, null, 0L, 0,
                            false, 0, 0, textStyle, composer, 6, 0, 131066
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Identical to index 17: same string, onSurface at alpha 0.7f and the same trailing
            // numbers.
            22 -> {
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 17 != 16 || !composer.skipping) {
                    Unit.let {
                        A1_2.b(
                            "取消", null,
                            (composer.consume(LocalColorScheme) as ColorScheme).onSurface.copy(alpha = 0.7f), 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 262138
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Index 23 differs from 22 only in the alpha factor, 0.72f instead of 0.7f.
            23 -> {
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 17 != 16 || !composer.skipping) {
                    Unit.let {
                        A1_2.b(
                            "取消", null,
                            (composer.consume(LocalColorScheme) as ColorScheme).onSurface.copy(alpha = 0.72f), 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 262138
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Identical to index 23.
            24 -> {
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 17 != 16 || !composer.skipping) {
                    Unit.let {
                        A1_2.b(
                            "取消", null,
                            (composer.consume(LocalColorScheme) as ColorScheme).onSurface.copy(alpha = 0.72f), 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 262138
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Uses the alpha 0.7f factor of index 17 with a different string.
            25 -> {
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 17 != 16 || !composer.skipping) {
                    Unit.let {
                        A1_2.b(
                            "不再提示", null,
                            (composer.consume(LocalColorScheme) as ColorScheme).onSurface.copy(alpha = 0.7f), 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 262138
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Identical to index 23.
            26 -> {
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 17 != 16 || !composer.skipping) {
                    Unit.let {
                        A1_2.b(
                            "取消", null,
                            (composer.consume(LocalColorScheme) as ColorScheme).onSurface.copy(alpha = 0.72f), 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 262138
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Identical to index 23.
            27 -> {
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 17 != 16 || !composer.skipping) {
                    Unit.let {
                        A1_2.b(
                            "取消", null,
                            (composer.consume(LocalColorScheme) as ColorScheme).onSurface.copy(alpha = 0.72f), 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 262138
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // The colour is onSurface at alpha 0.6f. For example, an opaque onSurface becomes a
            // colour with 60 percent alpha.
            28 -> {
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 17 != 16 || !composer.skipping) {
                    Unit.let {
                        // 0.6f is the smallest factor passed to copy(alpha) in any branch.
                        A1_2.b(
                            "跳过此版本", null,
                            (composer.consume(LocalColorScheme) as ColorScheme).onSurface.copy(alpha = 0.6f), 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 262138
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Index 29 and any value outside 0 to 28, including negative ones, land here. An
                // unlisted index still renders this string instead of failing.
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 17 != 16 || !composer.skipping) {
                    Unit.let {
                        // Passes onSurface with no alpha change, the only button branch that uses
                        // the plain scheme colour.
                        A1_2.b(
                            "追加模式", null,
                            (composer.consume(LocalColorScheme) as ColorScheme).onSurface, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262138
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch returns through here, including the skip path, so callers always receive
        // Unit on normal completion.
        return result
    }
}
