// Library code that the minifier merged into AppUiHelpers (material TextAppearanceFontCallback, Room
// cursor readers, TextInputLayout icon helpers, text spans, coroutine and ViewModel helpers), kept for
// reference; not built.
package app.cpufreq

import T0.g_2
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.LocaleList
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.compose.ui.graphics.O_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Y_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import androidx.lifecycle.viewmodel.CreationExtras
import java.util.TreeMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import aldalin.diaodu.BackdropState
import androidx.compose.ui.unit.TextUnit
import androidx.room.util.TableInfo.ForeignKeyWithSequence

abstract class AppUiHelpers : g_2 {

    /**
     * Subclasses receive the loaded Typeface together with the boolean flag that the caller
     * passes.
     */
    abstract fun onTypefaceLoaded(typeface: Typeface, immediate: Boolean)

    abstract fun onTypefaceLoadFailed(reason: Int)

    companion object {

        @JvmStatic
        fun readForeignKeyList(c: Cursor): List<ForeignKeyWithSequence> {
            // The four column indexes are looked up once, before the loop, and then reused for
            // every row.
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

        @JvmStatic
        fun readIndexInfo(db: FrameworkSQLiteDatabase, indexName: String, unique: Boolean): androidx.room.util.TableInfo.Index? {
            db.o("PRAGMA index_xinfo(`$indexName`)").use { cursor ->
                val columnSeqno = cursor.getColumnIndex("seqno")
                val columnCid = cursor.getColumnIndex("cid")
                val columnName = cursor.getColumnIndex("name")
                val columnDesc = cursor.getColumnIndex("desc")
                // If any of the four expected columns is absent, the method returns null instead
                // of a partial Index.
                if (columnSeqno == -1 || columnCid == -1 || columnName == -1 || columnDesc == -1) {
                    return null
                }

                // Both maps are keyed by seqno, so values come out in ascending seqno order
                // whatever order the rows arrive in. For example, rows with seqno 1 then 0 yield
                // [name0, name1]. Because the two maps share keys, columns and orders stay
                // aligned. A repeated seqno overwrites the earlier entry.
                val columnsMap = TreeMap<Int, String>()
                val ordersMap = TreeMap<Int, String>()
                while (cursor.moveToNext()) {
                    // In SQLite's index_xinfo a negative cid marks the rowid (-1) or an expression
                    // (-2). Skipping those rows keeps only named table columns.
                    if (cursor.getInt(columnCid) < 0) {
                        continue
                    }

                    val seqno = cursor.getInt(columnSeqno)
                    val name = cursor.getString(columnName)
                    // Any desc value above 0 maps to "DESC". Zero maps to "ASC".
                    val columnOrder = if (cursor.getInt(columnDesc) > 0) "DESC" else "ASC"
                    columnsMap[seqno] = name
                    ordersMap[seqno] = columnOrder
                }

                val columns = s_2.O0(columnsMap.values)
                val orders = s_2.O0(ordersMap.values)
                return androidx.room.util.TableInfo.Index(indexName, unique, columns, orders)
            }
        }

        @JvmStatic
        fun refreshIconDrawableState(
            textInputLayout: TextInputLayout,
            iconView: CheckableImageButton,
            tintList: ColorStateList?
        ) {
            val drawable = iconView.drawable
            // Nothing happens without a drawable or with a non-stateful or null tint list. In
            // those cases the icon keeps its current tint.
            if (iconView.drawable != null && tintList != null && tintList.isStateful) {
                val layoutState = textInputLayout.drawableState
                val iconState = iconView.drawableState
                val length = layoutState.size
                // copyOf pads the layout state with zeros to the combined length, and arraycopy
                // then fills the tail with the icon state. For example, layout [a, b] and icon [c]
                // give [a, b, c], so both views' states select the colour.
                val mergedState = layoutState.copyOf(layoutState.size + iconState.size)
                System.arraycopy(iconState, 0, mergedState, length, iconState.size)
                val colorForState = tintList.getColorForState(mergedState, tintList.defaultColor)
                // The drawable is mutated before tinting so the single resolved colour does not
                // reach other holders of the same drawable's shared state.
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
            // In the second branch the ratio is just TextUnit.c(r). For example, c(r) = 2 with a
            // correction of 16 returns 32. In the first branch, c(r) = 24 over c(q0(16)) = 12 also
            // returns 2 × 16 = 32.
            return ratio * fontScaleCorrection
        }

        @JvmStatic
        fun applyForegroundColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
            // A color value of 16L adds no span. Any other value is converted by O_2.y to the int
            // that ForegroundColorSpan takes.
            if (color != 16L) {
                spannable.setSpan(ForegroundColorSpan(O_2.y(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        @JvmStatic
        fun applyFontSizeSpan(
            spannable: Spannable,
            fontSize: Long,
            density: androidx.compose.ui.unit.Density,
            start: Int,
            end: Int
        ) {
            // This handles the same two TextUnit.b values as calculateDpValue. The first sets an
            // AbsoluteSizeSpan from density.h0 passed through T2.a_2.S, with false meaning the
            // size is in pixels rather than dip. The second uses TextUnit.c directly as a
            // RelativeSizeSpan multiplier. Any other value adds no span.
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

        @JvmStatic
        fun setupClickableState(endIconView: CheckableImageButton, onLongClickListener: View.OnLongClickListener?) {
            // Only the presence of the long-click listener is checked; the listener itself is not
            // attached here. For example, with a long-click listener but no click listener, the
            // view is focusable, long-clickable and important for accessibility, but neither
            // clickable nor pressable.
            val hasOnClickListeners = endIconView.hasOnClickListeners()
            val hasLongClickListener = onLongClickListener != null
            val enabled = hasOnClickListeners || hasLongClickListener
            endIconView.isFocusable = enabled
            endIconView.isClickable = hasOnClickListeners
            endIconView.setPressable(hasOnClickListeners)
            endIconView.isLongClickable = hasLongClickListener
            // When neither listener exists, the icon is hidden from accessibility services as well
            // as being unfocusable.
            endIconView.importantForAccessibility = if (!enabled) View.IMPORTANT_FOR_ACCESSIBILITY_NO else View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }

        @JvmStatic
        fun applyLocaleSpan(spannable: Spannable, locales: androidx.compose.ui.text.intl.LocaleList?, start: Int, end: Int) {
            // A null list adds no span. Otherwise each element's a property is collected in list
            // order into a platform LocaleList for the LocaleSpan.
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

        @JvmStatic
        fun isAboveThreshold(canHaveOverlay: Boolean, extraElevation: Float, curOverlay: BackdropState?): Boolean {
            // All three conditions must hold. Because the comparison is strict, an extraElevation
            // of exactly 0.02 returns false.
            return canHaveOverlay && curOverlay != null && extraElevation > 0.02f
        }

        @JvmStatic
        fun runSuspendBlock(
            block: Function2<Any?, Continuation<Any?>, Any?>,
            receiver: Any?,
            completion: Continuation<Any?>
        ) {
            // The block is started with its receiver and completion through the e1.a_2 and c3.a_2
            // calls.
            try {
                c3.a_2.h(e1.a_2.B(e1.a_2.t(block, receiver, completion)), Result.success(Unit))
            } catch (e: Throwable) {
                // A throwable raised while starting is both delivered to completion as a failure
                // and rethrown, so the caller sees it as well.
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
            // Whichever provider is built, the model is requested with the class converted by
            // Reflection.a. The creationExtras reach only the first two branches.
            return provider.a(modelClass)
        }


        @JvmStatic
        fun applyIconTint(
            textInputLayout: TextInputLayout,
            iconView: CheckableImageButton,
            tintList: ColorStateList?,
            tintMode: PorterDuff.Mode?
        ) {
            var drawable = iconView.drawable
            if (drawable != null) {
                // Unlike refreshIconDrawableState, this method mutates whenever a drawable exists.
                // A non-stateful or null tint list is applied as-is, so null clears the tint.
                drawable = drawable.mutate()
                if (tintList != null && tintList.isStateful) {
                    val layoutState = textInputLayout.drawableState
                    val iconState = iconView.drawableState
                    val length = layoutState.size
                    val mergedState = layoutState.copyOf(layoutState.size + iconState.size)
                    System.arraycopy(iconState, 0, mergedState, length, iconState.size)
                    drawable.setTintList(ColorStateList.valueOf(tintList.getColorForState(mergedState, tintList.defaultColor)))
                } else {
                    drawable.setTintList(tintList)
                }
                // A null tintMode leaves the drawable's existing mode unchanged.
                if (tintMode != null) {
                    drawable.setTintMode(tintMode)
                }
            }
            // This is an identity check, so setImageDrawable runs only when mutate returned a new
            // object. With no drawable both sides are null and nothing is set.
            if (iconView.drawable !== drawable) {
                iconView.setImageDrawable(drawable)
            }
        }

        @JvmStatic
        fun resolveColorOrDefault(context: Context, attrResId: Int, defaultColor: Int): Int {
            // The lookup may return null, and in that case defaultColor is returned. A nonzero
            // resourceId is resolved through context.getColor; otherwise the raw data is used as
            // the colour.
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

        @JvmStatic
        fun resolveColor(view: View, attrResId: Int): Int {
            val context = view.context
            // Unlike resolveColorOrDefault, this lookup is used as non-null and also receives the
            // view's canonical class name. It follows the same resourceId-or-data rule, with no
            // default.
            val value = e1.a_2.I(view.context, attrResId, view.javaClass.canonicalName)
            val resourceId = value.resourceId
            if (resourceId != 0) {
                return context.getColor(resourceId)
            }
            return value.data
        }

        /**
         * Composites [color] over [background] after scaling the background's alpha by [alpha].
         */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Int, background: Int): Int {
            // Math.round rounds half up. For example, a background alpha of 255 scaled by 0.5
            // gives 127.5, which becomes 128.
            val newAlpha = Math.round(Color.alpha(background) * alpha)
            val newBackground = androidx.core.graphics.ColorUtils.f(background, newAlpha)
            return androidx.core.graphics.ColorUtils.d(newBackground, color)
        }
    }
}
