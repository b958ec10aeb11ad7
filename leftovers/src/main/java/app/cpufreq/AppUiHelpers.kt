// Library code that the minifier merged into AppUiHelpers (material TextAppearanceFontCallback, Room
// cursor readers, TextInputLayout icon helpers, text spans, coroutine and ViewModel helpers), kept for
// reference; not built. The tunableCard/tunableEditor block further down is app code that nothing calls
// and that needs TunableItem and its lambda classes, which stand nowhere.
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
import aldalin.diaodu.TunableCardContent
import aldalin.diaodu.TunableCardRestart
import aldalin.diaodu.TunableEditorContent
import aldalin.diaodu.TunableItem
import aldalin.diaodu.TunableLoadEffect
import aldalin.diaodu.TunableSyncEffect
import androidx.compose.ui.unit.TextUnit
import androidx.room.util.TableInfo.ForeignKeyWithSequence

abstract class AppUiHelpers : g_2 {

    abstract fun onTypefaceLoaded(typeface: Typeface, immediate: Boolean)

    abstract fun onTypefaceLoadFailed(reason: Int)

    companion object {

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

        // App code, not called anywhere (kept for reference, not built).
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
                val cardColor = ThemeColors.resolveAccentColor(r.consume(AndroidCompositionLocals_androidKt.b) as Context)
                // The glass style uses a 20f corner and 46. The classic style uses a 12f corner
                // and 0.
                val glass = r.consume(LocalUiStyle) == "miuix_glass"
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
                val cardColor = ThemeColors.resolveAccentColor(context)
                val glass = r.consume(LocalUiStyle) == "miuix_glass"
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

        // End of the app code.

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
