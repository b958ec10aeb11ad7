package app.cpufreq

import G2.s_2

import K1.v_2

import T0.g_2

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.os.LocaleList
import android.provider.MediaStore
import android.text.Layout
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView

import androidx.compose.foundation.text.selection.z0_2
import androidx.compose.foundation.x_2
import androidx.compose.material3.A1_2
import androidx.compose.material3.C0_2
import androidx.compose.material3.Typography
import androidx.compose.material3.f1_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.C
import androidx.compose.ui.graphics.O_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Y_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase

import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly

import androidx.lifecycle.viewmodel.CreationExtras

import java.util.TreeMap

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Reflection
import kotlin.math.abs

import aldalin.diaodu.AppearanceDialogParts
import aldalin.diaodu.ApplyOptionAction
import aldalin.diaodu.BackdropState
import aldalin.diaodu.BackgroundPickResult
import aldalin.diaodu.BackgroundSectionContent
import aldalin.diaodu.BlurSectionContent
import aldalin.diaodu.BlurSliderRestart
import aldalin.diaodu.ColorSectionContent
import aldalin.diaodu.CpuPolicyInfo
import aldalin.diaodu.DialogDismissButton
import aldalin.diaodu.DisplayScaleContent
import aldalin.diaodu.HideDialogAction
import aldalin.diaodu.LabeledSelectorRestart
import aldalin.diaodu.LabeledSliderRestart
import aldalin.diaodu.AldalinNavRoute
import aldalin.diaodu.NavRouteSets
import aldalin.diaodu.PermissionConfirmButton
import aldalin.diaodu.PermissionDialogText
import aldalin.diaodu.PickerOptionAction
import aldalin.diaodu.SecondaryRouteEntry
import aldalin.diaodu.SectionHeaderContent
import aldalin.diaodu.SettingsComponents
import aldalin.diaodu.SliderFinishedAction
import aldalin.diaodu.StyleSectionContent
import aldalin.diaodu.SupportLinksContent
import aldalin.diaodu.ThemeColors
import aldalin.diaodu.ThemeLocals
import aldalin.diaodu.ThemePreferences
import aldalin.diaodu.TunableCardContent
import aldalin.diaodu.TunableCardRestart
import aldalin.diaodu.TunableEditorContent
import aldalin.diaodu.TunableItem
import aldalin.diaodu.TunableLoadEffect
import aldalin.diaodu.TunableSyncEffect

import n.U0_2

import androidx.compose.ui.unit.TextUnit

import u.h_2
import androidx.compose.foundation.layout.RowKt
import u.v0_2

import androidx.room.util.TableInfo.ForeignKeyWithSequence

abstract class AppUiHelpers : g_2 {

    abstract fun onTypefaceLoaded(typeface: Typeface, immediate: Boolean)

    abstract fun onTypefaceLoadFailed(reason: Int)

    companion object {

        @JvmField
        var thread: Thread? = null

        @JvmStatic
        fun packFloatPair(a: Float, b: Float): Long {
            val aBits = java.lang.Float.floatToRawIntBits(a).toLong()
            val bBits = java.lang.Float.floatToRawIntBits(b).toLong()
            // The low half is masked because toLong() sign-extends, so a negative bit pattern such
            // as -1f would otherwise fill the high half with ones. a goes in the high 32 bits and
            // b in the low 32. Raw bits are used, so NaN payloads survive. For example, (1f, 2f)
            // packs to 0x3F80000040000000.
            return (aBits shl 32) or (bBits and 0xFFFFFFFFL)
        }

        /**
         * Adds a packed integer pair [b] to the packed float pair [a].
         */
        @JvmStatic
        fun addPackedFloats(a: Long, b: Long): Long {
            // shr sign-extends, but toInt() keeps only the low 32 bits, so each half comes back
            // exactly.
            val a1: Int = (a shr 32).toInt()
            val a2: Int = (a and 0xFFFFFFFFL).toInt()
            val b1: Int = (b shr 32).toInt()
            val b2: Int = (b and 0xFFFFFFFFL).toInt()
            // The halves of b are added as integer numbers, not read as float bits. For example, a
            // = (1.5f, 2f) and b = (3, -1) give (4.5f, 1f), packed again as float bits in the same
            // high/low order.
            val res1 = java.lang.Float.intBitsToFloat(a1) + b1
            val res2 = java.lang.Float.intBitsToFloat(a2) + b2
            return (java.lang.Float.floatToRawIntBits(res1).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(res2).toLong() and 0xFFFFFFFFL)
        }

        // Each float half is rounded to an Int, so the result holds integer halves, not float
        // bits. Math.round rounds halves upward, maps NaN to 0 and clamps out-of-range values to
        // the Int limits. For example, (1.5f, -2.5f) gives (2, -2).
        @JvmStatic
        fun roundFloatPair(p: Long): Long {
            val v1 = java.lang.Float.intBitsToFloat((p shr 32).toInt())
            val v2 = java.lang.Float.intBitsToFloat((p and 0xFFFFFFFFL).toInt())
            val high = (Math.round(v1).toLong() shl 32)
            // The mask keeps a negative rounded value from overwriting the high half.
            val low = (Math.round(v2).toLong() and 0xFFFFFFFFL)
            return high or low
        }

        @JvmStatic
        fun putBundle(bundle: Bundle, key: String, value: Bundle) {
            bundle.putBundle(key, value)
        }

        // The rows are read from the cursor's current position to the end. The cursor is not
        // closed here, so the caller owns it. An empty cursor gives an empty list.
        @JvmStatic
        fun readForeignKeyList(c: Cursor): List<ForeignKeyWithSequence> {
            val column_id = c.getColumnIndex("id")
            val column_seq = c.getColumnIndex("seq")
            val column_from = c.getColumnIndex("from")
            val column_to = c.getColumnIndex("to")

            val collector = T2.a_2.r()
            while (c.moveToNext()) {
                val id = c.getInt(column_id)
                val seq = c.getInt(column_seq)
                val from = c.getString(column_from)
                val to = c.getString(column_to)
                collector.add(
                    ForeignKeyWithSequence(
                        id, seq, from, to
                    )
                )
            }
            return s_2.L0(collector.build())
        }

        // This returns null if any expected column is absent. The index name is wrapped in
        // backticks so names with spaces or keywords still parse. The cursor is closed by use on
        // every path.
        @JvmStatic
        fun readIndexInfo(db: FrameworkSQLiteDatabase, indexName: String, unique: Boolean): androidx.room.util.TableInfo.Index? {
            db.o("PRAGMA index_xinfo(`$indexName`)").use { cursor ->
                val columnSeqno = cursor.getColumnIndex("seqno")
                val columnCid = cursor.getColumnIndex("cid")
                val columnName = cursor.getColumnIndex("name")
                val columnDesc = cursor.getColumnIndex("desc")
                if (columnSeqno == -1 || columnCid == -1 || columnName == -1 || columnDesc == -1) {
                    return null
                }

                // Both maps are keyed by seqno, so the columns and orders come out in index order
                // and stay aligned by position whatever the row order.
                val columnsMap = TreeMap<Int, String>()
                val ordersMap = TreeMap<Int, String>()
                while (cursor.moveToNext()) {
                    // Entries with a negative cid are skipped. In SQLite's index_xinfo these are
                    // the rowid and expression entries, so only named table columns remain.
                    if (cursor.getInt(columnCid) < 0) {
                        continue
                    }

                    val seqno = cursor.getInt(columnSeqno)
                    val name = cursor.getString(columnName)
                    // Any desc value above 0 counts as descending.
                    val columnOrder = if (cursor.getInt(columnDesc) > 0) "DESC" else "ASC"
                    columnsMap[seqno] = name
                    ordersMap[seqno] = columnOrder
                }

                val columns = s_2.O0(columnsMap.values)
                val orders = s_2.O0(ordersMap.values)
                return androidx.room.util.TableInfo.Index(indexName, unique, columns, orders)
            }
        }

        // This does nothing unless a drawable exists and the tint list is stateful. The single
        // resolved color does not follow later state changes, so the call must be repeated when
        // the states change.
        @JvmStatic
        fun refreshIconDrawableState(
            textInputLayout: TextInputLayout,
            iconView: CheckableImageButton,
            tintList: ColorStateList?
        ) {
            val drawable = iconView.drawable
            if (iconView.drawable != null && tintList != null && tintList.isStateful) {
                val layoutState = textInputLayout.drawableState
                val iconState = iconView.drawableState
                val length = layoutState.size
                // The layout states come first and the icon states are appended. Layout [a, b] and
                // icon [c] give [a, b, c], so the tint reacts to both views.
                val mergedState = layoutState.copyOf(layoutState.size + iconState.size)
                System.arraycopy(iconState, 0, mergedState, length, iconState.size)
                val colorForState = tintList.getColorForState(mergedState, tintList.defaultColor)
                // mutate() keeps the tint from reaching other drawables that share the same
                // constant state.
                val mutated = drawable.mutate()
                mutated.setTintList(ColorStateList.valueOf(colorForState))
                iconView.setImageDrawable(mutated)
            }
        }

        // Only two values of TextUnit.b(r) are handled; any other returns NaN. In the first branch, a
        // density.i() of 1.05 or less (or NaN) returns density.h0(r) without applying
        // fontScaleCorrection. Above that, the ratio of TextUnit.c(r) to TextUnit.c(density.q0(correction))
        // is multiplied by the correction.
        @JvmStatic
        fun calculateDpValue(r: Long, fontScaleCorrection: Float, density: androidx.compose.ui.unit.Density): Float {
            val ratio = when (TextUnit.b(r)) {
                4294967296L -> {
                    if (!(density.i() > 1.05)) {
                        return density.h0(r)
                    }
                    TextUnit.c(r) / TextUnit.c(density.q0(fontScaleCorrection))
                }
                8589934592L -> {
                    TextUnit.c(r)
                }

                else -> return Float.NaN
            }
            return ratio * fontScaleCorrection
        }

        // The input is clamped to [0, 1]. Exactly 1 maps to 0. Everything below 1 maps into
        // 72..180, so the output jumps from 72 to 0 at the top. Examples: 0 gives 180, 0.5 gives
        // 90, and 0.7 gives 54, raised to 72. NaN passes the clamp, truncates to 0 and ends at 72.
        @JvmStatic
        fun fractionToAngle(v: Float): Int {
            val tmp = v.coerceIn(0f, 1f)
            if (tmp >= 1f) {
                return 0
            } else {
                return (180 * (1f - tmp)).toInt().coerceIn(72, 180)
            }
        }

        @JvmStatic
        fun roundPackedFloats(packed: Long): Long {
            // This returns the same value as roundFloatPair; only the order of the operands
            // differs.
            val x = Math.round(java.lang.Float.intBitsToFloat((packed shr 32).toInt()))
            return (Math.round(java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())).toLong() and 0xFFFFFFFFL) or
                    (x.toLong() shl 32)
        }

        // A color value of exactly 16L adds no span.
        @JvmStatic
        fun applyForegroundColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
            if (color != 16L) {
                // Exclusive-exclusive spans do not grow over text inserted at either edge.
                spannable.setSpan(ForegroundColorSpan(O_2.y(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // The first unit type sets an AbsoluteSizeSpan with dip false, so the size is in pixels.
        // The second sets a RelativeSizeSpan that scales the surrounding size. Any other type adds
        // no span.
        @JvmStatic
        fun applyFontSizeSpan(
            spannable: Spannable,
            fontSize: Long,
            density: androidx.compose.ui.unit.Density,
            start: Int,
            end: Int
        ) {
            when (TextUnit.b(fontSize)) {
                4294967296L -> {
                    spannable.setSpan(
                        AbsoluteSizeSpan(T2.a_2.S(density.h0(fontSize)), false),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                8589934592L -> {
                    spannable.setSpan(
                        RelativeSizeSpan(TextUnit.c(fontSize)),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        // The view is focusable if either listener exists. Click and press follow the view's own
        // click listeners, and long-click follows only the argument. Call this after setting the
        // click listener and pass the long-click listener actually in use.
        @JvmStatic
        fun setupClickableState(endIconView: CheckableImageButton, onLongClickListener: View.OnLongClickListener?) {
            val hasOnClickListeners = endIconView.hasOnClickListeners()
            val hasLongClickListener = onLongClickListener != null
            val enabled = hasOnClickListeners || hasLongClickListener
            endIconView.isFocusable = enabled
            endIconView.isClickable = hasOnClickListeners
            endIconView.setPressable(hasOnClickListeners)
            endIconView.isLongClickable = hasLongClickListener
            // With neither listener, the icon is hidden from accessibility services.
            endIconView.importantForAccessibility = if (!enabled) View.IMPORTANT_FOR_ACCESSIBILITY_NO else View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }

        // A null locale list adds no span. The list keeps the given order, and the first entry has
        // the highest priority.
        @JvmStatic
        fun applyLocaleSpan(spannable: Spannable, locales: androidx.compose.ui.text.intl.LocaleList?, start: Int, end: Int) {
            if (locales != null) {
                val javaLocaleList = LocaleList(
                    *(locales.c as List<androidx.compose.ui.text.intl.Locale>).map { it.a }.toTypedArray()
                )
                spannable.setSpan(
                    LocaleSpan(javaLocaleList),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // The threshold is strict: an extraElevation of exactly 0.02f returns false.
        @JvmStatic
        fun isAboveThreshold(canHaveOverlay: Boolean, extraElevation: Float, curOverlay: BackdropState?): Boolean {
            return canHaveOverlay && curOverlay != null && extraElevation > 0.02f
        }

        @JvmStatic
        fun runSuspendBlock(
            block: Function2<Any?, Continuation<Any?>, Any?>,
            receiver: Any?,
            completion: Continuation<Any?>
        ) {
            // On a throw, completion is resumed with the failure and the exception is still
            // rethrown to the caller.
            try {
                c3.a_2.h(e1.a_2.B(e1.a_2.t(block, receiver, completion)), Result.success(Unit))
            } catch (e: Throwable) {
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        @JvmStatic
        fun obtainViewModel(
            viewModelClass: Class<*>,
            owner: ViewModelStoreOwner,
            factory: dagger.hilt.android.internal.lifecycle.HiltViewModelFactory?,
            creationExtras: CreationExtras,
            composer: Composer
        ): ViewModel {
            // An explicit factory wins. Next comes the owner's default factory when the owner is a
            // HasDefaultViewModelProviderFactory. Otherwise Y_2.b builds the provider from the owner alone.
            val modelClass = Reflection.a(viewModelClass)
            val provider = if (factory != null) {
                Y_2.a(owner.viewModelStore, factory, creationExtras)
            } else if (owner is HasDefaultViewModelProviderFactory) {
                Y_2.a(owner.viewModelStore, owner.defaultViewModelProviderFactory, creationExtras)
            } else {
                Y_2.b(ViewModelProvider.Companion, owner, null, 6)
            }
            return provider.a(modelClass)
        }

        /**
         * Card with the support links.
         */
        @JvmStatic
        fun supportLinksCard(
            onOpenCoolApk: () -> Unit,
            onOpenQqGroup: () -> Unit,
            onOpenTrafficCard: () -> Unit,
            onOpenAlipay: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val r = composer as ComposerImpl
            r.startRestartGroup(-640962931)
            // Each callback sets one 3-bit field: 2 or 4, 16 or 32, 128 or 256, 1024 or 2048.
            // Masking with 0x493 and comparing to 1170 (0x492) requires the low value in every
            // field and bit 0 clear before r.skipping is consulted.
            if (((changed or (if (r.changedInstance(onOpenCoolApk)) 4 else 2) or (if (r.changedInstance(onOpenQqGroup)) 32 else 16) or
                        (if (r.changedInstance(onOpenTrafficCard)) 256 else 128) or (if (r.changedInstance(onOpenAlipay)) 2048 else 1024)) and 0x493) == 1170 &&
                r.skipping
            ) {
                r.skipToGroupEnd()
            } else {
                val context = r.consume(AndroidCompositionLocals_androidKt.b) as Context
                val cardColor = ThemeColors.cardColor(context)
                r.consume(CompositionLocalsKt.h)
                val textColor = (r.consume(androidx.compose.material3.y_2.a) as androidx.compose.material3.ColorScheme).q
                val secondaryTextColor = C.b(0.72f, textColor)
                val fillWidth = v0_2.c
                // The 16f and 12f arguments match the screen padding used in appearanceSettings.
                val modifier = u.b_2.p(x_2.q(fillWidth, x_2.n(r)), 16f, 12f)
                val alignment = androidx.compose.ui.Alignment.Companion.n
                val columnPolicy = androidx.compose.foundation.layout.ColumnKt.a(h_2.d, alignment, r, 54)
                // The hash and locals are read before r.startReusableNode(), and the five setters run in the same
                // order in every layout block in this file.
                val columnHash = r.compositeKeyHashCode.hashCode()
                val columnLocals = r.currentCompositionLocalMap
                val columnModifier = androidx.compose.ui.a_2.c(r, modifier)
                val factory = androidx.compose.ui.node.ComposeUiNode.Companion.b
                r.startReusableNode()
                if (r.inserting) {
                    r.createNode(factory)
                } else {
                    r.useNode()
                }
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.f, r, columnPolicy)
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.e, r, columnLocals)
                androidx.compose.runtime.s_2.w(r, columnHash, androidx.compose.ui.node.ComposeUiNode.Companion.g)
                androidx.compose.runtime.s_2.z(r, androidx.compose.ui.node.ComposeUiNode.Companion.h)
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.d, r, columnModifier)
                SettingsComponents.titledCard(
                    "", cardColor, false,
                    L.r_2.d(
                        -1720135681,
                        SupportLinksContent(
                            context, textColor, secondaryTextColor, cardColor,
                            onOpenCoolApk, onOpenQqGroup, onOpenTrafficCard, onOpenAlipay
                        ),
                        r
                    ),
                    r, 3462, 0
                )
                r.endNode()
            }
            // The restart lambda receives the original changed value, not the computed bits.
            val scope = r.endRestartGroup()
            if (scope != null) {
                scope.d = androidx.compose.foundation.text.contextmenu.provider.e_2(
                    onOpenCoolApk, onOpenQqGroup, onOpenTrafficCard, onOpenAlipay, changed
                )
            }
        }

        /**
         * Labeled slider for the background blur radius.
         */
        @JvmStatic
        fun blurSlider(
            value: Float,
            enabled: Boolean,
            onValueChange: (Float) -> Unit,
            onValueChangeFinished: (Float) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val r = composer as ComposerImpl
            r.startRestartGroup(-1603786718)
            // Fields: value uses 16 or 32, enabled 128 or 256, and onValueChangeFinished 8192 or
            // 16384. The mask 0x2493 against 9362 (0x2492) needs the low value in each field.
            val dirty = changed or (if (r.changed(value)) 32 else 16) or (if (r.changed(enabled)) 256 else 128) or
                    (if (r.changedInstance(onValueChangeFinished)) 16384 else 8192)
            if ((dirty and 0x2493) == 9362 && r.skipping) {
                r.skipToGroupEnd()
            } else {
                val spacing = h_2.g(4f)
                val modifier = androidx.compose.ui.Modifier.Companion
                val columnPolicy = androidx.compose.foundation.layout.ColumnKt.a(spacing, androidx.compose.ui.Alignment.Companion.m, r, 6)
                val columnHash = r.compositeKeyHashCode.hashCode()
                val columnLocals = r.currentCompositionLocalMap
                val columnModifier = androidx.compose.ui.a_2.c(r, modifier)
                val factory = androidx.compose.ui.node.ComposeUiNode.Companion.b
                r.startReusableNode()
                if (r.inserting) {
                    r.createNode(factory)
                } else {
                    r.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.f
                androidx.compose.runtime.s_2.D(setMeasurePolicy, r, columnPolicy)
                val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.e
                androidx.compose.runtime.s_2.D(setLocals, r, columnLocals)
                val setHash = androidx.compose.ui.node.ComposeUiNode.Companion.g
                androidx.compose.runtime.s_2.w(r, columnHash, setHash)
                val applyHash = androidx.compose.ui.node.ComposeUiNode.Companion.h
                androidx.compose.runtime.s_2.z(r, applyHash)
                val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.d
                androidx.compose.runtime.s_2.D(setModifier, r, columnModifier)
                val rowModifier = v0_2.c(modifier, 1f)
                val rowPolicy = RowKt.a(h_2.e, androidx.compose.ui.Alignment.Companion.l, r, 54)
                val rowHash = r.compositeKeyHashCode.hashCode()
                val rowLocals = r.currentCompositionLocalMap
                val rowMaterialized = androidx.compose.ui.a_2.c(r, rowModifier)
                r.startReusableNode()
                if (r.inserting) {
                    r.createNode(factory)
                } else {
                    r.useNode()
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, r, rowPolicy)
                androidx.compose.runtime.s_2.D(setLocals, r, rowLocals)
                U0_2.d(rowHash, r, setHash, r, applyHash)
                androidx.compose.runtime.s_2.D(setModifier, r, rowMaterialized)
                val colorScheme = androidx.compose.material3.y_2.a
                A1_2.b(
                    "\u80cc\u666f\u6a21\u7cca", null, (r.consume(colorScheme) as androidx.compose.material3.ColorScheme).q, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, null, r, 6, 0, 262138
                )
                // The caption truncates the value, so 12.9 shows as "12".
                A1_2.b(
                    value.toInt().toString(), null, C.b(0.72f, (r.consume(colorScheme) as androidx.compose.material3.ColorScheme).q), 0L, null,
                    0L, null, 0L, 0, false, 0, 0, (r.consume(androidx.compose.material3.TypographyKt.a) as Typography).l, r, 0, 0, 131066
                )
                r.endNode()
                // The blur slider range is fixed at 0 to 60.
                val range = 0f..60f
                r.startReplaceGroup(-1633490746)
                // The finish action is rebuilt only when the onValueChangeFinished field holds
                // 16384 or the value field holds 32. Otherwise the cached instance, with its
                // earlier captured value, is reused.
                val invalid = ((0xe000 and dirty) == 16384) or ((dirty and 0x70) == 32)
                var finishedSlot = r.rememberedValue()
                if (invalid || finishedSlot === androidx.compose.runtime.Composer.Companion.b) {
                    // Variant 0 is used here. labeledSlider passes variant 1 for the same action
                    // type.
                    finishedSlot = SliderFinishedAction(onValueChangeFinished, value, 0)
                    r.updateRememberedValue(finishedSlot)
                }
                val onFinished = finishedSlot as () -> Unit
                r.endReplaceGroup()
                f1_2.b(
                    value, onValueChange, null, enabled, range, onFinished, null, null, r,
                    ((dirty shr 3) and 0xe) or 0x30 or ((dirty shl 3) and 0x1c00), 420
                )
                r.endNode()
            }
            val scope = r.endRestartGroup()
            if (scope != null) {
                scope.d = BlurSliderRestart(value, enabled, onValueChange, onValueChangeFinished, changed)
            }
        }

        /**
         * Card showing one tunable item.
         */
        @JvmStatic
        fun tunableCard(
            item: TunableItem,
            onPrimaryAction: () -> Unit,
            onSecondaryAction: () -> Unit,
            onExtraAction: (() -> Unit)?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val r = composer as ComposerImpl
            r.startRestartGroup(-1457390936)
            var dirty = (if (r.changedInstance(item)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (r.changedInstance(onPrimaryAction)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (r.changedInstance(onSecondaryAction)) 256 else 128)
            }
            val extraDefault = defaults and 8
            var extraAction = onExtraAction
            // When bit 3 of defaults is set, the extra action counts as defaulted. Its field is
            // forced to 0xc00 and the callback is nulled inside the body.
            val fullDirty = if (extraDefault != 0) {
                dirty or 0xc00
            } else {
                dirty or (if (r.changedInstance(onExtraAction)) 2048 else 1024)
            }
            if ((fullDirty and 0x493) == 1170 && r.skipping) {
                r.skipToGroupEnd()
            } else {
                if (extraDefault != 0) {
                    extraAction = null
                }
                val cardColor = ThemeColors.cardColor(r.consume(AndroidCompositionLocals_androidKt.b) as Context)
                // The glass style uses a 20f corner and 46. The classic style uses a 12f corner
                // and 0.
                val glass = r.consume(ThemeLocals.localUiStyle) == "miuix_glass"
                c0.b_2.t(
                    u.b_2.p(v0_2.c(androidx.compose.ui.Modifier.Companion, 1f), 16f, 8f),
                    x.e_2.a(if (glass) 20f else 12f),
                    cardColor,
                    if (glass) 46 else 0,
                    L.r_2.d(-1503574248, TunableCardContent(glass, item, extraAction, onPrimaryAction, onSecondaryAction), r),
                    r, 24582, 0
                )
            }
            val scope = r.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives the original changed and defaults, so the default
                // rule is applied again on restart.
                scope.d = TunableCardRestart(item, onPrimaryAction, onSecondaryAction, extraAction, changed, defaults)
            }
        }

        /**
         * Editable card for one tunable item.
         */
        @JvmStatic
        fun tunableEditor(
            item: TunableItem,
            onValueChanged: (String) -> Unit,
            onPrimaryAction: () -> Unit,
            onSecondaryAction: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val path = item.path
            val id = item.id
            val title = item.title
            val r = composer as ComposerImpl
            r.startRestartGroup(-367679437)
            var dirty = (if (r.changedInstance(item)) 4 else 2) or changed or (if (r.changedInstance(onValueChanged)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (r.changedInstance(onPrimaryAction)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (r.changedInstance(onSecondaryAction)) 2048 else 1024)
            }
            if ((dirty and 0x2493) == 9362 && r.skipping) {
                r.skipToGroupEnd()
            } else {
                // The coroutine scope is stored on first composition and kept afterwards. It has
                // no keys.
                var scopeSlot = r.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Companion.b
                if (scopeSlot === empty) {
                    scopeSlot = androidx.compose.runtime.s_2.n(EmptyCoroutineContext, r)
                    r.updateRememberedValue(scopeSlot)
                }
                val coroutineScope = scopeSlot as kotlinx.coroutines.CoroutineScope
                val context = r.consume(AndroidCompositionLocals_androidKt.b) as Context
                val focusManager = r.consume(CompositionLocalsKt.i) as androidx.compose.ui.focus.FocusManager
                val cardColor = ThemeColors.cardColor(context)
                val glass = r.consume(ThemeLocals.localUiStyle) == "miuix_glass"
                r.startReplaceGroup(1849434622)
                // These four states are created once and are not keyed on the item. Open menus,
                // loaded options and load results stay in place when the item changes.
                var showOptionsSlot = r.rememberedValue()
                if (showOptionsSlot === empty) {
                    showOptionsSlot = androidx.compose.runtime.s_2.x(false)
                    r.updateRememberedValue(showOptionsSlot)
                }
                val showOptions = showOptionsSlot as MutableState
                var showDetailsSlot = A0.l_2.j(r, false, 1849434622)
                if (showDetailsSlot === empty) {
                    showDetailsSlot = androidx.compose.runtime.s_2.x(false)
                    r.updateRememberedValue(showDetailsSlot)
                }
                val showDetails = showDetailsSlot as MutableState
                var optionsSlot = A0.l_2.j(r, false, 1849434622)
                if (optionsSlot === empty) {
                    optionsSlot = androidx.compose.runtime.s_2.x(emptyList<Any>())
                    r.updateRememberedValue(optionsSlot)
                }
                val options = optionsSlot as MutableState
                var loadResultSlot = A0.l_2.j(r, false, 1849434622)
                if (loadResultSlot === empty) {
                    loadResultSlot = androidx.compose.runtime.s_2.x(null)
                    r.updateRememberedValue(loadResultSlot)
                }
                val loadResult = loadResultSlot as MutableState
                r.endReplaceGroup()
                r.startReplaceGroup(-1633490746)
                // The text is reset from item.value only when title or id changes. A change to
                // item.value alone leaves the current text as it is.
                val textKeysChanged = r.changed(title) or r.changed(id)
                var textSlot = r.rememberedValue()
                if (textKeysChanged || textSlot === empty) {
                    textSlot = androidx.compose.runtime.s_2.x(androidx.compose.ui.text.input.TextFieldValue(item.value, 6, 0L))
                    r.updateRememberedValue(textSlot)
                }
                val textFieldValue = textSlot as MutableState
                r.endReplaceGroup()
                r.startReplaceGroup(-1633490746)
                val titleChanged = r.changed(title)
                // The editing flag uses the same keys as the text, so both reset together.
                val editingKeysChanged = r.changed(id) or titleChanged
                var editingSlot = r.rememberedValue()
                if (editingKeysChanged || editingSlot === empty) {
                    editingSlot = androidx.compose.runtime.s_2.x(false)
                    r.updateRememberedValue(editingSlot)
                }
                val isEditing = editingSlot as MutableState
                r.endReplaceGroup()
                r.startReplaceGroup(5004770)
                // The policy number comes from the first "policy<digits>" in the path.
                // ".../cpufreq/policy4/scaling_max_freq" gives 4. It is -1 when there is no match
                // or the digits overflow Int. The regex runs only when path changes.
                val pathChanged = r.changed(path)
                var policySlot = r.rememberedValue()
                if (pathChanged || policySlot === empty) {
                    val match = Regex("policy(\\d+)").find(path)
                    val group = match?.groupValues?.get(1)
                    val parsed = group?.toIntOrNull()
                    policySlot = parsed ?: -1
                    r.updateRememberedValue(policySlot)
                }
                val policyIndex = (policySlot as Number).toInt()
                r.endReplaceGroup()
                val category = item.category
                val currentValue = item.value
                r.startReplaceGroup(-1224400529)
                val itemBits = dirty and 0xe
                // When the item field already holds 4, the r.changedInstance(item) call is skipped. The load
                // action is rebuilt when the item or the policy index changes.
                val loadKeysChanged = (itemBits == 4 || r.changedInstance(item)) or r.changed(policyIndex)
                var loadSlot = r.rememberedValue()
                if (loadKeysChanged || loadSlot === empty) {
                    loadSlot = TunableLoadEffect(item, policyIndex, options, loadResult, null)
                    r.updateRememberedValue(loadSlot)
                }
                val loadEffect = loadSlot as Function2<*, *, *>
                r.endReplaceGroup()
                // The load action is passed together with category, current value and policy
                // index.
                androidx.compose.runtime.s_2.g(category, currentValue, policyIndex, loadEffect, r)
                val syncedValue = item.value
                val editing = isEditing.value as Boolean
                r.startReplaceGroup(-1746271574)
                val syncKeysChanged = r.changed(isEditing) or r.changed(textFieldValue) or (itemBits == 4 || r.changedInstance(item))
                var syncSlot = r.rememberedValue()
                if (syncKeysChanged || syncSlot === empty) {
                    syncSlot = TunableSyncEffect(item, isEditing, textFieldValue, null)
                    r.updateRememberedValue(syncSlot)
                }
                val syncEffect = syncSlot as Function2<*, *, *>
                r.endReplaceGroup()
                // The sync action is rebuilt when the editing state, the text state or the item
                // changes.
                androidx.compose.runtime.s_2.f(syncedValue, editing, syncEffect, r)
                val fullWidth = v0_2.c(androidx.compose.ui.Modifier.Companion, 1f)
                val horizontalPadding = 16f
                val cardModifier = u.b_2.p(fullWidth, horizontalPadding, 4f)
                // The glass style reuses the 16f padding value as its corner size. The classic
                // style uses 8f.
                val cardShape = x.e_2.a(if (!glass) 8f else horizontalPadding)
                val blurRadius = if (glass) 46 else 0
                val content = L.r_2.d(
                    1731822755,
                    TunableEditorContent(
                        item, isEditing, focusManager, textFieldValue, onValueChanged, onSecondaryAction,
                        onPrimaryAction, showOptions, options, cardColor, policyIndex, showDetails, loadResult
                    ),
                    r
                )
                c0.b_2.t(cardModifier, cardShape, cardColor, blurRadius, content, r, 24582, 0)
            }
            val scope = r.endRestartGroup()
            if (scope != null) {
                scope.d = L.g_2(item, onValueChanged, onPrimaryAction, onSecondaryAction, changed, 4)
            }
        }

        /**
         * Row with a label on the left and a selectable value on the right.
         */
        @JvmStatic
        fun labeledSelector(
            label: String,
            valueText: String,
            valueColor: Int,
            onAnchorChanged: ((Any?) -> Unit)?,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val r = composer as ComposerImpl
            r.startRestartGroup(-1871441708)
            // The label field is computed only when the caller left bits 1-2 of changed at zero.
            var dirty = (if ((changed and 6) == 0) (if (r.changed(label)) 4 else 2) or changed else changed) or
                    (if (r.changed(valueText)) 32 else 16) or (if (r.changed(valueColor)) 256 else 128)
            val anchorDefault = defaults and 8
            var anchorCallback = onAnchorChanged
            if (anchorDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (r.changedInstance(onAnchorChanged)) 2048 else 1024)
            }
            if ((dirty and 0x2493) == 9362 && r.skipping) {
                r.skipToGroupEnd()
            } else {
                if (anchorDefault != 0) {
                    anchorCallback = null
                }
                val density = r.consume(CompositionLocalsKt.h) as androidx.compose.ui.unit.Density
                val modifier = androidx.compose.ui.Modifier.Companion
                val rowModifier = v0_2.c(modifier, 1f)
                val arrangement = h_2.e
                val rowPolicy = RowKt.a(arrangement, androidx.compose.ui.Alignment.Companion.l, r, 54)
                val rowHash = r.compositeKeyHashCode.hashCode()
                val rowLocals = r.currentCompositionLocalMap
                val rowMaterialized = androidx.compose.ui.a_2.c(r, rowModifier)
                val factory = androidx.compose.ui.node.ComposeUiNode.Companion.b
                r.startReusableNode()
                if (r.inserting) {
                    r.createNode(factory)
                } else {
                    r.useNode()
                }
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.f, r, rowPolicy)
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.e, r, rowLocals)
                androidx.compose.runtime.s_2.w(r, rowHash, androidx.compose.ui.node.ComposeUiNode.Companion.g)
                androidx.compose.runtime.s_2.z(r, androidx.compose.ui.node.ComposeUiNode.Companion.h)
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.d, r, rowMaterialized)
                val textColor = (r.consume(androidx.compose.material3.y_2.a) as androidx.compose.material3.ColorScheme).q
                A1_2.b(
                    label, null, textColor, 0L, androidx.compose.ui.text.font.FontWeight.i, 0L, null, 0L, 0, false, 0, 0, null, r,
                    (dirty and 0xe) or 0x180000, 0, 262074
                )
                r.startReplaceGroup(-1633490746)
                // The position callback is rebuilt when the anchor field holds 2048 or the density
                // changes.
                val invalid = ((dirty and 0x1c00) == 2048) or r.changed(density)
                var positionedSlot = r.rememberedValue()
                if (invalid || positionedSlot === androidx.compose.runtime.Composer.Companion.b) {
                    positionedSlot = z0_2(13, anchorCallback, density)
                    r.updateRememberedValue(positionedSlot)
                }
                val onPositioned = positionedSlot as Function1<*, *>
                r.endReplaceGroup()
                SettingsComponents.valueSelector(
                    valueText, valueColor, androidx.compose.ui.layout.D_2.m(modifier, onPositioned), onClick, r,
                    (dirty shr 3) and 0x1c7e, 0
                )
                r.endNode()
            }
            val scope = r.endRestartGroup()
            if (scope != null) {
                scope.d = LabeledSelectorRestart(label, valueText, valueColor, anchorCallback, onClick, changed, defaults)
            }
        }

        /**
         * Slider with a title and a value caption.
         */
        @JvmStatic
        fun labeledSlider(
            title: String,
            value: Float,
            valueText: String,
            valueRange: ClosedFloatingPointRange<Float>,
            onValueChange: (Float) -> Unit,
            onValueChangeFinished: (Float) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val r = composer as ComposerImpl
            r.startRestartGroup(1990914028)
            val dirty = changed or (if (r.changed(value)) 32 else 16) or (if (r.changed(valueText)) 256 else 128) or
                    (if (r.changed(valueRange)) 2048 else 1024) or (if (r.changedInstance(onValueChangeFinished)) 131072 else 65536)
            if ((0x12493 and dirty) == 74898 && r.skipping) {
                r.skipToGroupEnd()
            } else {
                val spacing = h_2.g(4f)
                val modifier = androidx.compose.ui.Modifier.Companion
                val columnPolicy = androidx.compose.foundation.layout.ColumnKt.a(spacing, androidx.compose.ui.Alignment.Companion.m, r, 6)
                val columnHash = r.compositeKeyHashCode.hashCode()
                val columnLocals = r.currentCompositionLocalMap
                val columnModifier = androidx.compose.ui.a_2.c(r, modifier)
                val factory = androidx.compose.ui.node.ComposeUiNode.Companion.b
                r.startReusableNode()
                if (r.inserting) {
                    r.createNode(factory)
                } else {
                    r.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.f
                androidx.compose.runtime.s_2.D(setMeasurePolicy, r, columnPolicy)
                val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.e
                androidx.compose.runtime.s_2.D(setLocals, r, columnLocals)
                val setHash = androidx.compose.ui.node.ComposeUiNode.Companion.g
                androidx.compose.runtime.s_2.w(r, columnHash, setHash)
                val applyHash = androidx.compose.ui.node.ComposeUiNode.Companion.h
                androidx.compose.runtime.s_2.z(r, applyHash)
                val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.d
                androidx.compose.runtime.s_2.D(setModifier, r, columnModifier)
                val rowModifier = v0_2.c(modifier, 1f)
                val rowPolicy = RowKt.a(h_2.e, androidx.compose.ui.Alignment.Companion.l, r, 54)
                val rowHash = r.compositeKeyHashCode.hashCode()
                val rowLocals = r.currentCompositionLocalMap
                val rowMaterialized = androidx.compose.ui.a_2.c(r, rowModifier)
                r.startReusableNode()
                if (r.inserting) {
                    r.createNode(factory)
                } else {
                    r.useNode()
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, r, rowPolicy)
                androidx.compose.runtime.s_2.D(setLocals, r, rowLocals)
                U0_2.d(rowHash, r, setHash, r, applyHash)
                androidx.compose.runtime.s_2.D(setModifier, r, rowMaterialized)
                val colorScheme = androidx.compose.material3.y_2.a
                A1_2.b(
                    title, null, (r.consume(colorScheme) as androidx.compose.material3.ColorScheme).q, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, r, 6, 0, 262138
                )
                A1_2.b(
                    valueText, null, C.b(0.72f, (r.consume(colorScheme) as androidx.compose.material3.ColorScheme).q), 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, (r.consume(androidx.compose.material3.TypographyKt.a) as Typography).l, r, (dirty shr 6) and 0xe, 0, 131066
                )
                r.endNode()
                r.startReplaceGroup(-1633490746)
                // The rule is the same as in blurSlider, but onValueChangeFinished sits in the
                // 65536 or 131072 field.
                val invalid = ((0x70000 and dirty) == 131072) or ((dirty and 0x70) == 32)
                var finishedSlot = r.rememberedValue()
                if (invalid || finishedSlot === androidx.compose.runtime.Composer.Companion.b) {
                    // Variant 1 distinguishes this slider's finish action from blurSlider's
                    // variant 0.
                    finishedSlot = SliderFinishedAction(onValueChangeFinished, value, 1)
                    r.updateRememberedValue(finishedSlot)
                }
                val onFinished = finishedSlot as () -> Unit
                r.endReplaceGroup()
                f1_2.b(
                    value, onValueChange, null, false, valueRange, onFinished, null, null, r,
                    ((dirty shr 3) and 0xe) or 0x30 or ((dirty shl 3) and 0xe000), 428
                )
                r.endNode()
            }
            val scope = r.endRestartGroup()
            if (scope != null) {
                scope.d = LabeledSliderRestart(title, value, valueText, valueRange, onValueChange, onValueChangeFinished, changed)
            }
        }

        /**
         * Appearance settings screen with its option and color dialogs.
         */
        @JvmStatic
        fun appearanceSettings(composer: Composer, changed: Int) {
            val r = composer as ComposerImpl
            r.startRestartGroup(734491142)
            // The body is skipped only when changed is 0 and r.skipping returns true.
            if (changed == 0 && r.skipping) {
                r.skipToGroupEnd()
            } else {
                val context = r.consume(AndroidCompositionLocals_androidKt.b) as Context
                val activity = context as? Activity
                r.startReplaceGroup(5004770)
                val contextChanged = r.changed(context)
                var prefsSlot = r.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Companion.b
                // ThemePreferences is rebuilt only when the context changes. Handlers keyed on
                // prefs are rebuilt with it.
                if (contextChanged || prefsSlot === empty) {
                    prefsSlot = ThemePreferences(context)
                    r.updateRememberedValue(prefsSlot)
                }
                val prefs = prefsSlot as ThemePreferences
                r.endReplaceGroup()
                val cardColor = ThemeColors.cardColor(context)
                val secondaryTextColor =
                    C.b(0.72f, (r.consume(androidx.compose.material3.y_2.a) as androidx.compose.material3.ColorScheme).q)
                r.startReplaceGroup(1849434622)
                var themeModeDialogSlot = r.rememberedValue()
                if (themeModeDialogSlot === empty) {
                    themeModeDialogSlot = androidx.compose.runtime.s_2.x(false)
                    r.updateRememberedValue(themeModeDialogSlot)
                }
                val showThemeModeDialog = themeModeDialogSlot as MutableState
                var presetDialogSlot = A0.l_2.j(r, false, 1849434622)
                if (presetDialogSlot === empty) {
                    presetDialogSlot = androidx.compose.runtime.s_2.x(false)
                    r.updateRememberedValue(presetDialogSlot)
                }
                val showPresetDialog = presetDialogSlot as MutableState
                var backgroundDialogSlot = A0.l_2.j(r, false, 1849434622)
                if (backgroundDialogSlot === empty) {
                    backgroundDialogSlot = androidx.compose.runtime.s_2.x(false)
                    r.updateRememberedValue(backgroundDialogSlot)
                }
                val showBackgroundDialog = backgroundDialogSlot as MutableState
                var permissionDialogSlot = A0.l_2.j(r, false, 1849434622)
                if (permissionDialogSlot === empty) {
                    permissionDialogSlot = androidx.compose.runtime.s_2.x(false)
                    r.updateRememberedValue(permissionDialogSlot)
                }
                val showPermissionDialog = permissionDialogSlot as MutableState
                var pendingActionSlot = A0.l_2.j(r, false, 1849434622)
                if (pendingActionSlot === empty) {
                    pendingActionSlot = androidx.compose.runtime.s_2.x(null)
                    r.updateRememberedValue(pendingActionSlot)
                }
                val pendingAction = pendingActionSlot as MutableState
                var colorTargetSlot = A0.l_2.j(r, false, 1849434622)
                if (colorTargetSlot === empty) {
                    colorTargetSlot = androidx.compose.runtime.s_2.x(null)
                    r.updateRememberedValue(colorTargetSlot)
                }
                val colorTarget = colorTargetSlot as MutableState
                var blurSlot = A0.l_2.j(r, false, 1849434622)
                if (blurSlot === empty) {
                    // The blur is read from prefs only on first composition. Later prefs changes
                    // do not update this state.
                    val initialBlur = prefs.blurRadius()
                    val blurState = ParcelableSnapshotMutableFloatState(initialBlur)
                    r.updateRememberedValue(blurState)
                    blurSlot = blurState
                }
                val blurRadius = blurSlot as androidx.compose.runtime.MutableFloatState
                var fontScaleSlot = A0.l_2.j(r, false, 1849434622)
                if (fontScaleSlot === empty) {
                    // The stored scales are clamped once, when first composed: font to 0.85..1.3
                    // and UI to 0.85..1.2. A stored 1.5 starts at 1.3 and 1.2 respectively.
                    val initialFontScale = prefs.getFloat("FontScale").coerceIn(0.85f, 1.3f)
                    val fontScaleState = ParcelableSnapshotMutableFloatState(initialFontScale)
                    r.updateRememberedValue(fontScaleState)
                    fontScaleSlot = fontScaleState
                }
                val fontScale = fontScaleSlot as androidx.compose.runtime.MutableFloatState
                var uiScaleSlot = A0.l_2.j(r, false, 1849434622)
                if (uiScaleSlot === empty) {
                    val initialUiScale = prefs.getFloat("UiScale").coerceIn(0.85f, 1.2f)
                    uiScaleSlot = ParcelableSnapshotMutableFloatState(initialUiScale)
                    r.updateRememberedValue(uiScaleSlot)
                }
                val uiScale = uiScaleSlot as androidx.compose.runtime.MutableFloatState
                r.endReplaceGroup()
                // Only the "wallpaper" and "custom" modes count as image backgrounds.
                val usesImageBackground = prefs.backgroundMode() == "wallpaper" || prefs.backgroundMode() == "custom"
                r.startReplaceGroup(-1746271574)
                val pickHandlerChanged = r.changedInstance(activity) or r.changedInstance(context) or r.changedInstance(prefs)
                var pickHandlerSlot = r.rememberedValue()
                if (pickHandlerChanged || pickHandlerSlot === empty) {
                    pickHandlerSlot = O.e_2(activity, context, prefs, 12)
                    r.updateRememberedValue(pickHandlerSlot)
                }
                val onBackgroundImagePicked = pickHandlerSlot as (Any?) -> Unit
                r.endReplaceGroup()
                val documentContract = androidx.fragment.app.H_2(1)
                r.startReplaceGroup(5004770)
                val documentCallbackChanged = r.changed(onBackgroundImagePicked)
                var documentCallbackSlot = r.rememberedValue()
                if (documentCallbackChanged || documentCallbackSlot === empty) {
                    documentCallbackSlot = androidx.compose.animation.core.f0_2(onBackgroundImagePicked, 3)
                    r.updateRememberedValue(documentCallbackSlot)
                }
                val onDocumentResult = documentCallbackSlot as (Any?) -> Unit
                r.endReplaceGroup()
                val documentLauncher = v_2.H(documentContract, onDocumentResult, r)
                val mediaContract = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia()
                r.startReplaceGroup(5004770)
                val mediaCallbackChanged = r.changed(onBackgroundImagePicked)
                var mediaCallbackSlot = r.rememberedValue()
                if (mediaCallbackChanged || mediaCallbackSlot === empty) {
                    mediaCallbackSlot = androidx.compose.animation.core.f0_2(onBackgroundImagePicked, 4)
                    r.updateRememberedValue(mediaCallbackSlot)
                }
                val onMediaResult = mediaCallbackSlot as (Any?) -> Unit
                r.endReplaceGroup()
                val mediaLauncher = v_2.H(mediaContract, onMediaResult, r)
                r.startReplaceGroup(-1224400529)
                val pickerChanged = r.changedInstance(context) or r.changedInstance(mediaLauncher) or r.changedInstance(documentLauncher) or r.changedInstance(prefs)
                var pickerSlot = r.rememberedValue()
                if (pickerChanged || pickerSlot === empty) {
                    pickerSlot = androidx.compose.animation.core.J_2(context, mediaLauncher, documentLauncher, prefs, pendingAction)
                    r.updateRememberedValue(pickerSlot)
                }
                val launchImagePicker = pickerSlot as () -> Unit
                r.endReplaceGroup()
                val permissionContract = androidx.fragment.app.H_2(2)
                r.startReplaceGroup(-1224400529)
                // The permission result and the settings result share BackgroundPickResult and
                // differ only by variant 0 and 1. Both are keyed on the same inputs, including
                // launchImagePicker.
                val permissionResultChanged = r.changedInstance(context) or r.changedInstance(mediaLauncher) or r.changedInstance(documentLauncher) or r.changedInstance(prefs) or
                        r.changed(launchImagePicker)
                var permissionResultSlot = r.rememberedValue()
                if (permissionResultChanged || permissionResultSlot === empty) {
                    permissionResultSlot = BackgroundPickResult(
                        context, launchImagePicker, mediaLauncher, documentLauncher, prefs, pendingAction, 0
                    )
                    r.updateRememberedValue(permissionResultSlot)
                }
                val onPermissionResult = permissionResultSlot as (Any?) -> Unit
                r.endReplaceGroup()
                val permissionLauncher = v_2.H(permissionContract, onPermissionResult, r)
                val settingsContract = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
                r.startReplaceGroup(-1224400529)
                val settingsResultChanged = r.changedInstance(context) or r.changedInstance(mediaLauncher) or r.changedInstance(documentLauncher) or r.changedInstance(prefs) or
                        r.changed(launchImagePicker)
                var settingsResultSlot = r.rememberedValue()
                if (settingsResultChanged || settingsResultSlot === empty) {
                    settingsResultSlot = BackgroundPickResult(
                        context, launchImagePicker, mediaLauncher, documentLauncher, prefs, pendingAction, 1
                    )
                    r.updateRememberedValue(settingsResultSlot)
                }
                val onSettingsResult = settingsResultSlot as (Any?) -> Unit
                r.endReplaceGroup()
                val permissionSettingsLauncher = v_2.H(settingsContract, onSettingsResult, r)
                r.startReplaceGroup(-1224400529)
                val optionHandlerChanged = r.changedInstance(context) or r.changedInstance(mediaLauncher) or r.changedInstance(documentLauncher) or r.changedInstance(prefs)
                var optionHandlerSlot = r.rememberedValue()
                if (optionHandlerChanged || optionHandlerSlot === empty) {
                    optionHandlerSlot = androidx.compose.animation.core.a_2(
                        context, pendingAction, mediaLauncher, documentLauncher, prefs, showPermissionDialog
                    )
                    r.updateRememberedValue(optionHandlerSlot)
                }
                val onBackgroundOptionSelected = optionHandlerSlot as (Any?) -> Unit
                r.endReplaceGroup()
                r.startReplaceGroup(5004770)
                val backgroundActionChanged = r.changed(onBackgroundOptionSelected)
                var backgroundActionSlot = r.rememberedValue()
                if (backgroundActionChanged || backgroundActionSlot === empty) {
                    backgroundActionSlot = B.v_2(28, onBackgroundOptionSelected)
                    r.updateRememberedValue(backgroundActionSlot)
                }
                val onBackgroundAction = backgroundActionSlot as () -> Unit
                r.endReplaceGroup()
                // A missing ThemeMode reads as "system". Any value other than "light" or "dark"
                // also gets the system label.
                var themeMode = prefs.getString("ThemeMode")
                if (themeMode == null) {
                    themeMode = "system"
                }
                val themeModeLabel = if (themeMode == "light") {
                    "\u6d45\u8272\u6a21\u5f0f"
                } else if (themeMode == "dark") {
                    "\u6df1\u8272\u6a21\u5f0f"
                } else {
                    "\u8ddf\u968f\u7cfb\u7edf"
                }
                val glass = prefs.uiStyle() == "miuix_glass"
                // The glass check with "none" must come first. Without it, the glass style would
                // show the plain-off label for a mode it cannot turn off.
                val backgroundLabel = when {
                    glass && prefs.backgroundMode() == "none" -> "\u6e10\u53d8\u8272 (\u5f3a\u5236)"
                    prefs.backgroundMode() == "wallpaper" -> "\u684c\u9762\u58c1\u7eb8"
                    prefs.backgroundMode() == "custom" -> "\u81ea\u5b9a\u4e49\u56fe\u7247"
                    prefs.backgroundMode() == "color" -> if (glass) "\u6df7\u642d\u6e10\u53d8\u8272" else "\u7eaf\u8272\u80cc\u666f"
                    else -> "\u5173\u95ed"
                }
                val themeModeOptions = listOf(
                    Pair("\u8ddf\u968f\u7cfb\u7edf", "system"),
                    Pair("\u6d45\u8272\u6a21\u5f0f", "light"),
                    Pair("\u6df1\u8272\u6a21\u5f0f", "dark")
                )
                // The glass style offers no "none" option. The classic style offers all four.
                val backgroundOptions = if (glass) {
                    listOf(
                        Pair("\u6df7\u642d\u6e10\u53d8\u8272", "color"),
                        Pair("\u684c\u9762\u58c1\u7eb8", "wallpaper"),
                        Pair("\u81ea\u5b9a\u4e49\u56fe\u7247", "custom")
                    )
                } else {
                    listOf(
                        Pair("\u5173\u95ed", "none"),
                        Pair("\u7eaf\u8272\u80cc\u666f", "color"),
                        Pair("\u684c\u9762\u58c1\u7eb8", "wallpaper"),
                        Pair("\u81ea\u5b9a\u4e49\u56fe\u7247", "custom")
                    )
                }
                val uiStyleLabel = if (prefs.uiStyle() == "miuix_glass") {
                    "Miuix Glass (\u73b0\u4ee3\u73bb\u7483)"
                } else {
                    "\u7ecf\u5178\u7eaf\u8272 (Solid Classic)"
                }
                val uiStyleOptions = listOf(
                    Pair("\u7ecf\u5178\u7eaf\u8272 (Solid Classic)", "classic"),
                    Pair("Miuix Glass (\u73b0\u4ee3\u73bb\u7483)", "miuix_glass")
                )
                r.startReplaceGroup(1849434622)
                var uiStyleDialogSlot = r.rememberedValue()
                if (uiStyleDialogSlot === empty) {
                    uiStyleDialogSlot = androidx.compose.runtime.s_2.x(false)
                    r.updateRememberedValue(uiStyleDialogSlot)
                }
                val showUiStyleDialog = uiStyleDialogSlot as MutableState
                var themeModeAnchorSlot = A0.l_2.j(r, false, 1849434622)
                if (themeModeAnchorSlot === empty) {
                    // All four anchors start at androidx.compose.ui.unit.IntOffset(0L) until a row updates them.
                    themeModeAnchorSlot = androidx.compose.runtime.s_2.x(androidx.compose.ui.unit.IntOffset(0L))
                    r.updateRememberedValue(themeModeAnchorSlot)
                }
                val themeModeAnchor = themeModeAnchorSlot as MutableState
                var presetAnchorSlot = A0.l_2.j(r, false, 1849434622)
                if (presetAnchorSlot === empty) {
                    presetAnchorSlot = androidx.compose.runtime.s_2.x(androidx.compose.ui.unit.IntOffset(0L))
                    r.updateRememberedValue(presetAnchorSlot)
                }
                val presetAnchor = presetAnchorSlot as MutableState
                var backgroundAnchorSlot = A0.l_2.j(r, false, 1849434622)
                if (backgroundAnchorSlot === empty) {
                    backgroundAnchorSlot = androidx.compose.runtime.s_2.x(androidx.compose.ui.unit.IntOffset(0L))
                    r.updateRememberedValue(backgroundAnchorSlot)
                }
                val backgroundAnchor = backgroundAnchorSlot as MutableState
                var uiStyleAnchorSlot = A0.l_2.j(r, false, 1849434622)
                if (uiStyleAnchorSlot === empty) {
                    uiStyleAnchorSlot = androidx.compose.runtime.s_2.x(androidx.compose.ui.unit.IntOffset(0L))
                    r.updateRememberedValue(uiStyleAnchorSlot)
                }
                val uiStyleAnchor = uiStyleAnchorSlot as MutableState
                r.endReplaceGroup()
                val screenModifier = u.b_2.p(x_2.q(androidx.compose.ui.Modifier.Companion, x_2.n(r)), 16f, 12f)
                val spacing = h_2.g(14f)
                val columnPolicy = androidx.compose.foundation.layout.ColumnKt.a(spacing, androidx.compose.ui.Alignment.Companion.m, r, 6)
                val columnHash = r.compositeKeyHashCode.hashCode()
                val columnLocals = r.currentCompositionLocalMap
                val columnModifier = androidx.compose.ui.a_2.c(r, screenModifier)
                val factory = androidx.compose.ui.node.ComposeUiNode.Companion.b
                r.startReusableNode()
                if (r.inserting) {
                    r.createNode(factory)
                } else {
                    r.useNode()
                }
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.f, r, columnPolicy)
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.e, r, columnLocals)
                androidx.compose.runtime.s_2.w(r, columnHash, androidx.compose.ui.node.ComposeUiNode.Companion.g)
                androidx.compose.runtime.s_2.z(r, androidx.compose.ui.node.ComposeUiNode.Companion.h)
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.d, r, columnModifier)
                SettingsComponents.titledCard(
                    "\u5916\u89c2", cardColor, false,
                    L.r_2.d(-432720172, SectionHeaderContent(5, secondaryTextColor), r), r, 3078, 4
                )
                val styleContent = StyleSectionContent(uiStyleLabel, cardColor, secondaryTextColor, uiStyleAnchor, showUiStyleDialog)
                SettingsComponents.settingsGroup("\u98ce\u683c", L.r_2.d(1860350604, styleContent, r), r, 54)
                val backgroundContent = BackgroundSectionContent(
                    backgroundLabel, cardColor, glass, prefs, onBackgroundAction, backgroundAnchor, showBackgroundDialog, colorTarget
                )
                SettingsComponents.settingsGroup("\u80cc\u666f", L.r_2.d(1489614261, backgroundContent, r), r, 54)
                val colorContent = ColorSectionContent(
                    themeModeLabel, cardColor, prefs, secondaryTextColor, themeModeAnchor, showThemeModeDialog, presetAnchor,
                    showPresetDialog, colorTarget, context
                )
                SettingsComponents.settingsGroup("\u989c\u8272", L.r_2.d(1963133204, colorContent, r), r, 54)
                SettingsComponents.settingsGroup(
                    "\u663e\u793a", L.r_2.d(-1858315149, DisplayScaleContent(prefs, fontScale, uiScale, 1), r), r, 54
                )
                SettingsComponents.settingsGroup(
                    "\u6a21\u7cca\u4e0e\u8d28\u611f",
                    L.r_2.d(-1384796206, BlurSectionContent(secondaryTextColor, usesImageBackground, prefs, blurRadius), r),
                    r, 54
                )
                r.endNode()
                r.startReplaceGroup(1471751702)
                val presetDialogVisible = showPresetDialog.value as Boolean
                val dialogAlignment = androidx.compose.ui.Alignment.Companion.b
                if (presetDialogVisible) {
                    // The options follow the iteration order of ThemeColors.presets.
                    val presetOptions = ThemeColors.presets.entries.map { entry -> Pair(entry.key, entry.value) }.toList()
                    r.startReplaceGroup(1849434622)
                    var itemActionSlot = r.rememberedValue()
                    if (itemActionSlot === empty) {
                        // Each picker dialog uses its own PickerOptionAction variant, 24 to 27.
                        itemActionSlot = PickerOptionAction(24)
                        r.updateRememberedValue(itemActionSlot)
                    }
                    val itemAction = itemActionSlot as (Any?) -> Unit
                    r.endReplaceGroup()
                    val anchor = (presetAnchor.value as androidx.compose.ui.unit.IntOffset).a
                    r.startReplaceGroup(5004770)
                    var dismissSlot = r.rememberedValue()
                    if (dismissSlot === empty) {
                        dismissSlot = HideDialogAction(showPresetDialog, 3)
                        r.updateRememberedValue(dismissSlot)
                    }
                    val onDismiss = dismissSlot as () -> Unit
                    r.endReplaceGroup()
                    r.startReplaceGroup(-1633490746)
                    val prefsChanged = r.changedInstance(prefs)
                    var selectSlot = r.rememberedValue()
                    if (prefsChanged || selectSlot === empty) {
                        selectSlot = ApplyOptionAction(prefs, showPresetDialog, 2)
                        r.updateRememberedValue(selectSlot)
                    }
                    val onSelect = selectSlot as (Any?) -> Unit
                    r.endReplaceGroup()
                    SettingsComponents.optionPickerDialog(
                        "\u4e3b\u9898\u8272\u9884\u8bbe", cardColor, presetOptions, itemAction, null, null, dialogAlignment,
                        anchor, false, onDismiss, onSelect, r, 1575942, 48, 1840
                    )
                }
                r.endReplaceGroup()
                r.startReplaceGroup(1471770212)
                if (showBackgroundDialog.value as Boolean) {
                    r.startReplaceGroup(1849434622)
                    var itemActionSlot = r.rememberedValue()
                    if (itemActionSlot === empty) {
                        itemActionSlot = PickerOptionAction(25)
                        r.updateRememberedValue(itemActionSlot)
                    }
                    val itemAction = itemActionSlot as (Any?) -> Unit
                    r.endReplaceGroup()
                    val anchor = (backgroundAnchor.value as androidx.compose.ui.unit.IntOffset).a
                    r.startReplaceGroup(5004770)
                    var dismissSlot = r.rememberedValue()
                    if (dismissSlot === empty) {
                        dismissSlot = HideDialogAction(showBackgroundDialog, 4)
                        r.updateRememberedValue(dismissSlot)
                    }
                    val onDismiss = dismissSlot as () -> Unit
                    r.endReplaceGroup()
                    r.startReplaceGroup(-1224400529)
                    val selectChanged = r.changed(onBackgroundOptionSelected) or r.changedInstance(prefs)
                    var selectSlot = r.rememberedValue()
                    if (selectChanged || selectSlot === empty) {
                        // Background selection goes through onBackgroundOptionSelected together
                        // with prefs and colorTarget, unlike the other dialogs that apply
                        // directly.
                        selectSlot = androidx.compose.animation.core.a_2(onBackgroundOptionSelected, prefs, showBackgroundDialog, colorTarget)
                        r.updateRememberedValue(selectSlot)
                    }
                    val onSelect = selectSlot as (Any?) -> Unit
                    r.endReplaceGroup()
                    SettingsComponents.optionPickerDialog(
                        "\u9009\u62e9\u5e94\u7528\u80cc\u666f", cardColor, backgroundOptions, itemAction, null, null,
                        dialogAlignment, anchor, false, onDismiss, onSelect, r, 1575942, 48, 1840
                    )
                }
                r.endReplaceGroup()
                r.startReplaceGroup(1471801548)
                if (showPermissionDialog.value as Boolean) {
                    r.startReplaceGroup(5004770)
                    var dismissSlot = r.rememberedValue()
                    if (dismissSlot === empty) {
                        dismissSlot = HideDialogAction(showPermissionDialog, 5)
                        r.updateRememberedValue(dismissSlot)
                    }
                    val onDismiss = dismissSlot as () -> Unit
                    r.endReplaceGroup()
                    C0_2.a(
                        onDismiss,
                        L.r_2.d(
                            -1103478373,
                            PermissionConfirmButton(
                                launchImagePicker, activity, permissionLauncher, permissionSettingsLauncher, showPermissionDialog
                            ),
                            r
                        ),
                        null,
                        L.r_2.d(1884346525, DialogDismissButton(launchImagePicker, showPermissionDialog, 2), r),
                        AppearanceDialogParts.permissionTitle,
                        L.r_2.d(2071116576, PermissionDialogText(context), r),
                        null, 0L, 0L, 0L, 0L, 0f, null, r,
                        1772598, 16276
                    )
                }
                r.endReplaceGroup()
                r.startReplaceGroup(1471847081)
                if (showThemeModeDialog.value as Boolean) {
                    r.startReplaceGroup(1849434622)
                    var itemActionSlot = r.rememberedValue()
                    if (itemActionSlot === empty) {
                        itemActionSlot = PickerOptionAction(26)
                        r.updateRememberedValue(itemActionSlot)
                    }
                    val itemAction = itemActionSlot as (Any?) -> Unit
                    r.endReplaceGroup()
                    val anchor = (themeModeAnchor.value as androidx.compose.ui.unit.IntOffset).a
                    r.startReplaceGroup(5004770)
                    var dismissSlot = r.rememberedValue()
                    if (dismissSlot === empty) {
                        dismissSlot = HideDialogAction(showThemeModeDialog, 6)
                        r.updateRememberedValue(dismissSlot)
                    }
                    val onDismiss = dismissSlot as () -> Unit
                    r.endReplaceGroup()
                    r.startReplaceGroup(-1633490746)
                    val prefsChanged = r.changedInstance(prefs)
                    var selectSlot = r.rememberedValue()
                    if (prefsChanged || selectSlot === empty) {
                        selectSlot = ApplyOptionAction(prefs, showThemeModeDialog, 3)
                        r.updateRememberedValue(selectSlot)
                    }
                    val onSelect = selectSlot as (Any?) -> Unit
                    r.endReplaceGroup()
                    SettingsComponents.optionPickerDialog(
                        "\u4e3b\u9898\u6a21\u5f0f", cardColor, themeModeOptions, itemAction, null, null, dialogAlignment,
                        anchor, false, onDismiss, onSelect, r, 1576326, 48, 1840
                    )
                }
                r.endReplaceGroup()
                r.startReplaceGroup(1471863752)
                if (showUiStyleDialog.value as Boolean) {
                    r.startReplaceGroup(1849434622)
                    var itemActionSlot = r.rememberedValue()
                    if (itemActionSlot === empty) {
                        itemActionSlot = PickerOptionAction(27)
                        r.updateRememberedValue(itemActionSlot)
                    }
                    val itemAction = itemActionSlot as (Any?) -> Unit
                    r.endReplaceGroup()
                    val anchor = (uiStyleAnchor.value as androidx.compose.ui.unit.IntOffset).a
                    r.startReplaceGroup(5004770)
                    var dismissSlot = r.rememberedValue()
                    if (dismissSlot === empty) {
                        dismissSlot = HideDialogAction(showUiStyleDialog, 1)
                        r.updateRememberedValue(dismissSlot)
                    }
                    val onDismiss = dismissSlot as () -> Unit
                    r.endReplaceGroup()
                    r.startReplaceGroup(-1633490746)
                    val prefsChanged = r.changedInstance(prefs)
                    var selectSlot = r.rememberedValue()
                    if (prefsChanged || selectSlot === empty) {
                        selectSlot = ApplyOptionAction(prefs, showUiStyleDialog, 0)
                        r.updateRememberedValue(selectSlot)
                    }
                    val onSelect = selectSlot as (Any?) -> Unit
                    r.endReplaceGroup()
                    SettingsComponents.optionPickerDialog(
                        "UI \u98ce\u683c", cardColor, uiStyleOptions, itemAction, null, null, dialogAlignment, anchor,
                        false, onDismiss, onSelect, r, 1576326, 48, 1840
                    )
                }
                r.endReplaceGroup()
                // The color picker is shown whenever colorTarget holds a value. Its dismiss and
                // confirm actions are built on the same state.
                if (colorTarget.value as String? != null) {
                    val target = colorTarget.value as String?
                    val pickerTitle = when (target) {
                        "theme" -> "\u6ed1\u52a8\u9009\u62e9\u4e3b\u9898\u989c\u8272"
                        "text" -> "\u6ed1\u52a8\u9009\u62e9\u5b57\u4f53\u989c\u8272"
                        "background" -> "\u6ed1\u52a8\u9009\u62e9\u80cc\u666f\u989c\u8272"
                        else -> "\u6ed1\u52a8\u9009\u62e9\u5361\u7247\u989c\u8272"
                    }
                    val colorKey = colorTarget.value as String?
                    val initialColor = when (colorKey) {
                        "theme" -> try {
                            val accentHex = prefs.getString("AccentColorHex")
                            val fallbackHex = accentHex ?: "#F663A6"
                            val themeHex = prefs.getString("ThemeColorHex")
                            Color.parseColor(ThemePreferences.normalizeHex(themeHex ?: fallbackHex, "#F663A6"))
                        } catch (e: Exception) {
                            Color.parseColor("#F663A6")
                        }

                        "text" -> try {
                            val accentHex = prefs.getString("AccentColorHex")
                            Color.parseColor(ThemePreferences.normalizeHex(accentHex ?: "#F663A6", "#F663A6"))
                        } catch (e: Exception) {
                            Color.parseColor("#F663A6")
                        }

                        "background" -> prefs.backgroundColor()
                        else -> prefs.cardColor()
                    }
                    // Alpha editing is offered only for "background" and "card". Other unknown
                    // targets get the card color and title but no alpha.
                    val showAlpha = listOf<String?>("background", "card").contains(colorTarget.value as String?)
                    r.startReplaceGroup(5004770)
                    var dismissSlot = r.rememberedValue()
                    if (dismissSlot === empty) {
                        dismissSlot = HideDialogAction(colorTarget, 2)
                        r.updateRememberedValue(dismissSlot)
                    }
                    val onDismiss = dismissSlot as () -> Unit
                    r.endReplaceGroup()
                    r.startReplaceGroup(-1633490746)
                    val prefsChanged = r.changedInstance(prefs)
                    var confirmSlot = r.rememberedValue()
                    if (prefsChanged || confirmSlot === empty) {
                        confirmSlot = ApplyOptionAction(prefs, colorTarget, 1)
                        r.updateRememberedValue(confirmSlot)
                    }
                    val onConfirm = confirmSlot as (Any?) -> Unit
                    r.endReplaceGroup()
                    SettingsComponents.colorPickerDialog(pickerTitle, initialColor, showAlpha, onDismiss, onConfirm, r, 3072)
                }
            }
            val scope = r.endRestartGroup()
            if (scope != null) {
                scope.d = kotlinx.coroutines.q_2(changed, 4)
            }
        }

        /**
         * Runs the background action stored in [pendingAction] and clears it.
         */
        @JvmStatic
        fun handlePendingAction(pickImageLauncher: androidx.activity.compose.ManagedActivityResultLauncher, prefs: ThemePreferences, pendingAction: MutableState) {
            // pendingAction is cleared before each branch acts. A new value is written only by the
            // "custom" fallback, and nothing else repeats the action.
            val action = pendingAction.value as String?
            when (action) {
                "pick_background" -> {
                    pendingAction.value = null
                    MediaStore.getPickImagesMaxLimit()
                    MediaStore.getPickImagesMaxLimit()
                    val request = androidx.activity.result.PickVisualMediaRequest()
                    request.a = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo.a
                    MediaStore.getPickImagesMaxLimit()
                    request.a = ImageOnly.a
                    pickImageLauncher.a(request)
                    return
                }

                "wallpaper" -> {
                    pendingAction.value = null
                    prefs.applyBackgroundMode("wallpaper")
                    return
                }

                "custom" -> {
                    pendingAction.value = null
                    val uri = prefs.getString("CustomBackgroundUri")
                    if ((uri ?: "").isBlank()) {
                        // With no stored image, or a blank one, "custom" becomes a pick request.
                        // The recursive call goes at most one level deep because the pick branch
                        // always returns.
                        pendingAction.value = "pick_background"
                        handlePendingAction(pickImageLauncher, prefs, pendingAction)
                        return
                    }
                    prefs.applyBackgroundMode("custom")
                    return
                }
            }
            // Any other non-null action is applied directly as the background mode. A null action
            // only clears the state.
            pendingAction.value = null
            if (action != null) {
                prefs.applyBackgroundMode(action)
            }
        }

        @JvmStatic
        fun setBooleanState(state: MutableState, value: Boolean) {
            state.value = value
        }

        // This is true if any char is a letter or has a code of 128 or above. "12 34" gives false,
        // "12a" true, "é" true, and an empty string false.
        @JvmStatic
        fun containsLetterOrNonAscii(str: String): Boolean {
            for (i: Int in str.indices) {
                val char = str.get(i)
                if (char.code >= 128 || char.isLetter()) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun applyIconTint(
            textInputLayout: TextInputLayout,
            iconView: CheckableImageButton,
            tintList: ColorStateList?,
            tintMode: PorterDuff.Mode?
        ) {
            // The drawable is mutated before tinting so that shared drawable state is left
            // untouched.
            var drawable = iconView.drawable
            if (drawable != null) {
                drawable = drawable.mutate()
                if (tintList != null && tintList.isStateful) {
                    val layoutState = textInputLayout.drawableState
                    val iconState = iconView.drawableState
                    val length = layoutState.size
                    val mergedState = layoutState.copyOf(layoutState.size + iconState.size)
                    System.arraycopy(iconState, 0, mergedState, length, iconState.size)
                    drawable.setTintList(ColorStateList.valueOf(tintList.getColorForState(mergedState, tintList.defaultColor)))
                } else {
                    // A non-stateful tint list is applied as is. A null list clears the tint.
                    drawable.setTintList(tintList)
                }
                // A null mode leaves the drawable's current tint mode in place.
                if (tintMode != null) {
                    drawable.setTintMode(tintMode)
                }
            }
            // The view is updated only when mutate() returned a new object, since the view still
            // holds the old instance.
            if (iconView.drawable !== drawable) {
                iconView.setImageDrawable(drawable)
            }
        }

        /**
         * Routes after the selected top-level route, keyed by their position.
         */
        @JvmStatic
        fun secondaryRouteEntries(
            list: List<androidx.navigation3.runtime.NavKey>,
            selectedTopLevelRoute: AldalinNavRoute
        ): ArrayList<SecondaryRouteEntry> {
            // The last occurrence of the selected route is used. If the route is absent, the start
            // falls back to the last index, or 0 for an empty list.
            val lastMatch = list.indexOfLast { it == selectedTopLevelRoute }
            val found: Int? = if (lastMatch < 0) null else lastMatch
            val startIndex = found ?: list.lastIndex.coerceAtLeast(0)
            val tail = s_2.z0(startIndex, list) as Iterable<androidx.navigation3.runtime.NavKey>
            val routes = tail.mapNotNull { it as? AldalinNavRoute }
            val visibleRoutes = routes.filter { !NavRouteSets.excludedRoutes.contains(it) }
            // The index counts position after filtering, so equal routes still get distinct keys.
            // The class-name part falls back to toString() when Reflection.a(...).b() is null.
            return visibleRoutes.mapIndexedTo(ArrayList(visibleRoutes.size)) { index, route ->
                SecondaryRouteEntry(
                    "secondary:" + index + ":" + (Reflection.a(route.javaClass).b() ?: route.toString()) + ":" + route,
                    route
                )
            }
        }

        @JvmStatic
        fun topLevelBackStack(backStackSnapshot: List<androidx.navigation3.runtime.NavKey>): ArrayList<AldalinNavRoute> {
            // Back-stack order and duplicates are kept. Only routes that are top-level and not
            // excluded remain.
            val routes = backStackSnapshot.mapNotNull { it as? AldalinNavRoute }
            return routes.filterTo(ArrayList()) {
                !NavRouteSets.excludedRoutes.contains(it) && NavRouteSets.topLevelRoutes.contains(it)
            }
        }

        // Codes 0 to 6 map in order. Any other code falls back to CENTER, the same as 4, so MATRIX
        // is never returned.
        @JvmStatic
        fun toScaleType(value: Int): ImageView.ScaleType {
            return when (value) {
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                3 -> ImageView.ScaleType.FIT_END
                4 -> ImageView.ScaleType.CENTER
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.CENTER
            }
        }

        // This returns null when the policy directory is missing or a read throws outside the
        // helpers. The helpers themselves yield empty lists or 0 when they fail.
        @JvmStatic
        fun readCpuPolicy(corePath: Int): CpuPolicyInfo? {
            try {
                val basePath = "/sys/devices/system/cpu/cpufreq/policy$corePath"
                if (SysFsUtils.exists(basePath)) {
                    return CpuPolicyInfo(
                        corePath,
                        readAffectedCpus(corePath),
                        readAvailableFrequencies(corePath),
                        readBoostFrequencies(corePath),
                        readCpuFreqValue("scaling_min_freq", corePath),
                        readCpuFreqValue("scaling_max_freq", corePath)
                    )
                }
            } catch (e: Exception) {}
            return null
        }

        @JvmStatic
        fun readAvailableFrequencies(corePath: Int): List<Long> {
            val freqs = mutableListOf<Long>()
            try {
                // Tokens that do not parse as Long are dropped, including empty tokens from
                // repeated spaces. Duplicates are kept and the result is sorted ascending. Values
                // use the cpufreq sysfs unit, kHz.
                val freqsStr = SysFsUtils.read("/sys/devices/system/cpu/cpufreq/policy$corePath/scaling_available_frequencies")
                if (freqsStr.isNotEmpty()) {
                    freqs.addAll(freqsStr.split(" ").mapNotNull { it.toLongOrNull() })
                }
            } catch (e: Exception) {}
            return freqs.sorted()
        }

        @JvmStatic
        fun readBoostFrequencies(corePath: Int): List<Long> {
            val freqs = mutableListOf<Long>()
            try {
                val freqsStr = SysFsUtils.read("/sys/devices/system/cpu/cpufreq/policy$corePath/scaling_boost_frequencies")
                if (freqsStr.isNotEmpty()) {
                    freqs.addAll(freqsStr.split(" ").mapNotNull { it.toLongOrNull() })
                }
            } catch (e: Exception) {}
            return freqs.sorted()
        }

        @JvmStatic
        fun resolveColorOrDefault(context: Context, attrResId: Int, defaultColor: Int): Int {
            val value = e1.a_2.G(context, attrResId)
            val color: Int? = if (value != null) {
                val resourceId = value.resourceId
                if (resourceId != 0) context.getColor(resourceId) else value.data
            } else {
                null
            }
            if (color != null) {
                return color
            }
            return defaultColor
        }

        // A non-zero resourceId is resolved as a color resource. Otherwise value.data is returned
        // as is.
        @JvmStatic
        fun resolveColor(view: View, attrResId: Int): Int {
            val context = view.context
            val value = e1.a_2.I(view.context, attrResId, view.javaClass.canonicalName)
            val resourceId = value.resourceId
            if (resourceId != 0) {
                return context.getColor(resourceId)
            }
            return value.data
        }

        @JvmStatic
        fun readAffectedCpus(corePath: Int): ArrayList<Int> {
            val affectedCpus = ArrayList<Int>()
            try {
                // Unlike the frequency lists, the CPU numbers keep file order and are not sorted.
                val affectedStr = SysFsUtils.read("/sys/devices/system/cpu/cpufreq/policy$corePath/affected_cpus")
                if (affectedStr.isNotEmpty()) {
                    affectedCpus.addAll(affectedStr.split(" ").mapNotNull { it.toIntOrNull() })
                }
            } catch (e: Exception) {}
            return affectedCpus
        }

        @JvmStatic
        fun readCpuFreqValue(fileName: String, corePath: Int): Long {
            try {
                val value = SysFsUtils.read("/sys/devices/system/cpu/cpufreq/policy$corePath/$fileName")
                return value.toLongOrNull() ?: 0L
            } catch (e: Exception) {}
            return 0L
        }

        // This returns a non-zero shift only for a left-to-right line that is ellipsized and
        // starts left of zero. Example with width 100, lineLeft -20, ellipsis start at x 50 and
        // ellipsis width 10: the ellipsis ends at 80 within the line. A non-centered line gives 20
        // + 100 - 80 = 40, and a centered line gives 20 + 20 / 2 = 30.
        @JvmStatic
        fun getEllipsisLeadingOffset(layout: Layout, lineIndex: Int, textPaint: Paint): Float {
            val lineLeft = layout.getLineLeft(lineIndex)
            val ellipsisCount = layout.getEllipsisCount(lineIndex)
            val dir = layout.getParagraphDirection(lineIndex)
            return if (ellipsisCount > 0 && dir == Layout.DIR_LEFT_TO_RIGHT && lineLeft < 0) {
                val lineStart = layout.getLineStart(lineIndex)
                val ellipsisStartInLine =
                        layout.getPrimaryHorizontal(lineStart + layout.getEllipsisStart(lineIndex)) - lineLeft
                // The width of a single ellipsis character is added, so the offset covers the
                // ellipsis glyph itself.
                val ellipsisEndInLine = ellipsisStartInLine + textPaint.measureText("\u2026")
                val paraAlign = layout.getParagraphAlignment(lineIndex)
                if (paraAlign == Layout.Alignment.ALIGN_CENTER) {
                    abs(lineLeft) + (layout.width - ellipsisEndInLine) / 2
                } else {
                    abs(lineLeft) + layout.width - ellipsisEndInLine
                }
            } else {
                0f
            }
        }

        // This is non-zero only for a right-to-left ellipsized line whose right edge passes the
        // layout width. Example with width 100, lineRight 120, ellipsis start at x 40 and ellipsis
        // width 10: the end value is 120 - 40 + 10 = 90. A non-centered line gives 100 - 120 - 10
        // = -30, and a centered line gives -20 - 5 = -25. Results are usually negative.
        @JvmStatic
        fun getEllipsisTrailingOffset(layout: Layout, lineIndex: Int, textPaint: Paint): Float {
            return if (layout.getEllipsisCount(lineIndex) > 0) {
                val dir = layout.getParagraphDirection(lineIndex)
                if (dir == Layout.DIR_RIGHT_TO_LEFT) {
                    val lineWidth = layout.width
                    val lineRight = layout.getLineRight(lineIndex)
                    if (lineWidth < lineRight) {
                        val lineStart = layout.getLineStart(lineIndex)
                        val ellipsisStartInLine =
                            layout.getPrimaryHorizontal(lineStart + layout.getEllipsisStart(lineIndex))
                        val ellipsisEndInLine =
                            lineRight - ellipsisStartInLine + textPaint.measureText("\u2026")
                        val paraAlign = layout.getParagraphAlignment(lineIndex)
                        return if (paraAlign == Layout.Alignment.ALIGN_CENTER) {
                            lineWidth - layout.getLineRight(lineIndex) - (layout.width - ellipsisEndInLine) / 2
                        } else {
                            lineWidth - layout.getLineRight(lineIndex) - (layout.width - ellipsisEndInLine)
                        }
                    }
                }
                0f
            } else {
                0f
            }
        }

        /**
         * Composites [color] over [background] after scaling the background's alpha by [alpha].
         */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Int, background: Int): Int {
            val newAlpha = Math.round(Color.alpha(background) * alpha)
            val newBackground = androidx.core.graphics.ColorUtils.f(background, newAlpha)
            return androidx.core.graphics.ColorUtils.d(newBackground, color)
        }
    }
}
