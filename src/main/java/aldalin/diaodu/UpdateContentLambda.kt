/*
 * Renders one of two composable bodies, selected by mode, which the public constructors fix. The
 * first constructor stores a log snapshot and a scroll state and sets mode 0. The second stores
 * version data, a context and a callback and sets mode 1. Mode 0 draws a titled row whose label
 * follows expanded and, only when expanded, a rounded card holding the snapshot's error content.
 * Mode 1 builds a padded column with a bold title, a multi-line description and an end-aligned
 * button row, opening and closing its column and row nodes by hand.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import standin.callComposable
import aldalin.diaodu.utils.VersionInfo

// mode 0: expandable info card content; mode 1: app update popup content
class UpdateContentLambda private constructor(
    val mode: Int,
    val title: Any?,
    val payload: Any?,
    val level: Int,
    val expanded: Boolean,
    val onToggle: () -> Unit,
    val extra: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * invoke later casts title to String, payload to LogSnapshot and extra to ScrollState, so
     * these parameter types are what mode 0 depends on.
     */
    constructor(
        title: String,
        payload: LogSnapshot,
        level: Int,
        expanded: Boolean,
        onToggle: () -> Unit,
        extra: androidx.compose.foundation.ScrollState
    ) : this(0, title, payload, level, expanded, onToggle, extra)

    /**
     * Here title holds the VersionInfo, payload the callback run after the update button and
     * handed to the second optional button, and extra the Context that starts the download
     * activity.
     */
    constructor(
        title: VersionInfo,
        expanded: Boolean,
        onToggle: () -> Unit,
        payload: () -> Unit,
        extra: Context,
        level: Int
    ) : this(1, title, payload, level, expanded, onToggle, extra)

    /**
     * scopeArg is unused in both branches; changedArg supplies the bits tested before any content
     * is emitted.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                // Example: changed 0x10 or 0x12 gives 0x10 under the 0x11 mask and may skip, while
                // 0x11 or 0x00 does not match and always recomposes.
                val changed = (changedArg as Number).toInt()
                // The cast runs before the skip test, so a payload that is not a LogSnapshot
                // throws even on a pass that would skip.
                val snapshot = payload as LogSnapshot
                // With bit 0x10 set, bit 0x01 clear and skipping true, skipToGroupEnd() runs and nothing else
                // is emitted for this pass.
                if ((changed and 0x11) == 0x10 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return kotlin.Unit
                }
                val modFill = androidx.compose.ui.Modifier.Companion
                // level, expanded and onToggle pass through unchanged; only the path text and the
                // label are built here, with the label picked from two fixed strings by expanded.
                callComposable(composer) { TitledItem(
                    title as String,
                    "路径: " + snapshot.path,
                    level,
                    expanded,
                    if (expanded) "收起" else "展开",
                    onToggle
                ) }
                // The spacer and card are emitted only while expanded is true, so collapsing drops
                // them on the next composition.
                if (expanded) {
                    u.b_2.d(composer, modFill.height(12f.dp))
                    val roundedCornerShape = RoundedCornerShape(16.dp)
                    val colorsLocal = androidx.compose.material3.y_2.b
                    // The card body is ErrorMessageLambda in mode 1, built from the same snapshot
                    // and the ScrollState held in extra; its color argument combines 0.7f with a
                    // color read from colorsLocal.
                    androidx.compose.material3.n1_2.a(
                        null,
                        roundedCornerShape,
                        androidx.compose.ui.graphics.C.b(
                            0.7f,
                            ((composer as androidx.compose.runtime.ComposerImpl).consume(colorsLocal) as androidx.compose.material3.w_2).p
                        ),
                        0.0f,
                        0.0f,
                        null,
                        L.r_2.d(
                            409307779,
                            ErrorMessageLambda(snapshot, extra as androidx.compose.foundation.ScrollState, 1),
                            composer
                        ),
                        composer,
                        12582912,
                        121
                    )
                }
                return kotlin.Unit
            }
            else -> {
                val composerLambda = composerArg as androidx.compose.runtime.Composer
                val intIn = (changedArg as Number).toInt()
                if ((intIn and 0x11) == 0x10 && (composerLambda as androidx.compose.runtime.ComposerImpl).skipping) {
                    composerLambda.skipToGroupEnd()
                    return kotlin.Unit
                }
                val modFill2 = androidx.compose.ui.Modifier.Companion
                // spacing (20) serves both as the column padding and as the height of the spacer
                // before the button row.
                val spacing = 20f
                val spacer = modFill2.padding(spacing.dp)
                val state = title as VersionInfo
                val latestVersion = state.latestVersion
                // Unchecked cast: in this mode payload must be the () -> Unit given to the second
                // constructor.
                val listener = payload as () -> Unit
                val ctx = extra as Context

                // Column node holding the popup content
                val columnPolicy = u.r_2.a(Arrangement.Top, androidx.compose.ui.Alignment.Start, composerLambda, 0)
                // The key hash is taken before startReusableNode(), matching the row block below.
                val keyHash = java.lang.Long.hashCode(composerLambda.compositeKeyHashCode)
                val composer = composerLambda as androidx.compose.runtime.ComposerImpl
                val localMap = composer.currentCompositionLocalMap
                val modifier = composerLambda.materialize(spacer)
                val nodeFactory = androidx.compose.ui.node.p_2.b
                // Opens the column node; the row node below nests inside it, and both stay open
                // until the two endNode() calls at the end.
                composer.startReusableNode()
                // Either branch is followed by the same four setters, so a node gets its policy,
                // locals, key hash and modifier whether inserting is true or false.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.p_2.f
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composerLambda, columnPolicy)
                val setLocalMap = androidx.compose.ui.node.p_2.e
                androidx.compose.runtime.s_2.D(setLocalMap, composerLambda, localMap)
                val setKeyHash = androidx.compose.ui.node.p_2.g
                androidx.compose.runtime.s_2.w(composerLambda, keyHash, setKeyHash)
                val applyKeyHash = androidx.compose.ui.node.p_2.h
                androidx.compose.runtime.s_2.z(composerLambda, applyKeyHash)
                val setModifier = androidx.compose.ui.node.p_2.d
                androidx.compose.runtime.s_2.D(setModifier, composerLambda, modifier)

                // fileSize gates the size line below: a value of 0 or less adds no size text.
                val apkSize = state.fileSize
                val titleText = "发现应用新版 v" + latestVersion
                val typographyLocal = androidx.compose.material3.I1_2.b
                val titleStyle = (composer.consume(typographyLocal) as androidx.compose.material3.G1_2).g
                val fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                val colorsLocal = androidx.compose.material3.y_2.b
                androidx.compose.material3.A1_2.b(
                    titleText,
                    null,
                    (composer.consume(colorsLocal) as androidx.compose.material3.w_2).q,
                    0L,
                    fontWeight,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    titleStyle,
                    composerLambda,
                    1572864,
                    0,
                    131002
                )
                u.b_2.d(composerLambda, modFill2.height(12f.dp))
                // Worked: with fileSize 0 and both x1 checks returning true, the body stops after
                // the latest-version line; each passing check adds one section after a blank line.
                val builder = StringBuilder("这是应用 APK 更新。\n当前版本: ")
                builder.append(state.currentVersion)
                builder.append("\n最新版: ")
                builder.append(latestVersion)
                if (apkSize > 0L) {
                    builder.append("\n安装包大小: ")
                    builder.append(formatFileSize(apkSize))
                }
                // hint and changelog are derived from updateMessage and updateLog through M1 and
                // toString, and each section, with its header, is appended only when x1 returns
                // false for that string.
                val hint = kotlin.text.s_2.M1(state.updateMessage).toString()
                val changelog = kotlin.text.s_2.M1(state.updateLog).toString()
                if (!kotlin.text.s_2.x1(hint)) {
                    builder.append("\n\n更新提示:\n")
                    builder.append(hint)
                }
                if (!kotlin.text.s_2.x1(changelog)) {
                    builder.append("\n\n更新内容:\n")
                    builder.append(changelog)
                }
                // The body uses the same colorsLocal color as the title, combined with 0.8f, and a
                // different style field read from typographyLocal.
                androidx.compose.material3.A1_2.b(
                    builder.toString(),
                    null,
                    androidx.compose.ui.graphics.C.b(
                        0.8f,
                        (composer.consume(colorsLocal) as androidx.compose.material3.w_2).q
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
                    (composer.consume(typographyLocal) as androidx.compose.material3.G1_2).k,
                    composerLambda,
                    0,
                    0,
                    131066
                )
                u.b_2.d(composerLambda, modFill2.height(spacing.dp))

                // Row node holding the action buttons
                val rowModifier = modFill2.fillMaxWidth(1.0f)
                // Buttons are packed at the end of the full-width row; the row node reuses
                // nodeFactory and the same setters as the column, called in the same order.
                val rowPolicy = u.q0_2.a(Arrangement.End, androidx.compose.ui.Alignment.Top, composerLambda, 6)
                val rowKeyHash = java.lang.Long.hashCode(composerLambda.compositeKeyHashCode)
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowModifierMaterialized = composerLambda.materialize(rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composerLambda, rowPolicy)
                androidx.compose.runtime.s_2.D(setLocalMap, composerLambda, rowLocalMap)
                androidx.compose.runtime.s_2.w(composerLambda, rowKeyHash, setKeyHash)
                androidx.compose.runtime.s_2.z(composerLambda, applyKeyHash)
                androidx.compose.runtime.s_2.D(setModifier, composerLambda, rowModifierMaterialized)
                // The replace group wraps only the optional buttons, so showing or hiding them
                // does not move the slots of the spacer and update button that follow.
                composer.startReplaceGroup(-1573463889)
                // Worked: expanded true with forceUpdate false shows the onToggle button and the
                // listener button; forceUpdate true or expanded false leaves only the spacer and
                // the update button.
                if (expanded && !state.forceUpdate) {
                    androidx.compose.material3.C0_2.e(
                        onToggle,
                        null,
                        false,
                        null,
                        null,
                        null,
                        ComposeSlot.skipVersionButton,
                        composerLambda,
                        805306368,
                        510
                    )
                    u.b_2.d(composerLambda, modFill2.width(8f.dp))
                    androidx.compose.material3.C0_2.e(
                        listener,
                        null,
                        false,
                        null,
                        null,
                        null,
                        TextButtonContent3.REMIND_LATER,
                        composerLambda,
                        805306368,
                        510
                    )
                }
                composer.endReplaceGroup()
                u.b_2.d(composerLambda, modFill2.width(8f.dp))
                composer.startReplaceGroup(-1224400529)
                // Remembered click handler, recreated when its inputs change
                var shouldUpdate = composer.changed(state) or composer.changedInstance(ctx)
                // Non-short-circuit or makes changed run for state, ctx and listener on every
                // pass, so the same number of slots is read in each composition.
                shouldUpdate = shouldUpdate or composer.changed(listener)
                var cached = composer.rememberedValue()
                // The handler is rebuilt when any input changed or the slot still holds the Composer.Empty
                // sentinel. On first composition that means it is always created.
                if (shouldUpdate || cached === androidx.compose.runtime.Composer.Empty) {
                    // The lambda captures exactly state, ctx and listener, which is why those
                    // three decide rebuilding; it opens downloadUrl with ACTION_VIEW and then
                    // calls listener.
                    cached = {
                        ctx.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(state.downloadUrl)))
                        listener.invoke()
                    }
                    // Stored in the slot so later passes with unchanged inputs reuse the same
                    // handler instance.
                    composer.updateRememberedValue(cached)
                }
                val onUpdateClick = cached as () -> Unit
                composer.endReplaceGroup()
                // Emitted whatever expanded or forceUpdate hold, so the row always contains this
                // update button; its content is TextButtonContent built from level and 6.
                androidx.compose.material3.C0_2.e(
                    onUpdateClick,
                    null,
                    false,
                    null,
                    null,
                    null,
                    L.r_2.d(
                        -1747183334,
                        TextButtonContent(level, 6),
                        composerLambda
                    ),
                    composerLambda,
                    805306368,
                    510
                )
                // These two calls close the row and then the column opened by the two startReusableNode()
                // calls. Removing either one leaves them unbalanced.
                composer.endNode()
                composer.endNode()
                return kotlin.Unit
            }
        }
    }
}
