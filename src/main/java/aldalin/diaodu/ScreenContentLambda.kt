/*
 * Builds Compose UI for several screens from one function object. A constructor fixes caseId and
 * stores two arguments, and invoke casts the scope, composer and changed flags before emitting
 * that case's content. Branch 0 shows two StyledButtons and branch 1 fills a FlowRow from a
 * SectionContent lambda. Branches 2, 3, 4 and the default each build a padded column with a bold
 * title, body content and an end-aligned row of text buttons. Those four branches drive
 * ComposerImpl directly, so their startReusableNode/endNode and startReplaceGroup/endReplaceGroup
 * calls must stay balanced and in the same order on every recomposition.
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
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import standin.callComposable
import org.json.JSONObject

/** Composable content lambdas for several screens; [caseId] selects which content is emitted. */
class ScreenContentLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Set once by the constructor. The two-lambda constructor gives 0, the List constructor 1 and
     * the String constructor 4. The four-argument constructor stores the caller's value, and it is
     * the only way to reach branches 2, 3 and the default.
     */
    val caseId: Int
    /**
     * Passed on unchanged to StyledButton in branch 0, to SectionContent in branch 1 and to each
     * TextButtonContent. invoke never branches on it.
     */
    val variant: Int
    /**
     * The expected type depends on caseId: a () -> Unit in branches 0 and 4, a List in 1, a String
     * in 2, a HomeViewModel in 3 and a JSONObject in the default branch. secondArg holds, in the
     * same order, the second lambda, a MutableState, a HomeViewModel, a Context, a String and a
     * MutableState.
     */
    val firstArg: Any?
    val secondArg: Any?

    constructor(variant: Int, firstArg: () -> Unit, secondArg: () -> Unit) {
        // The two click lambdas become firstArg and secondArg for branch 0. That branch wires
        // firstArg to the first button and secondArg to the second.
        this.caseId = 0
        this.variant = variant
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * caseId is stored as given with no range check, so 2 or 3 select those branches and any value
     * outside 0 to 4 reaches the default branch. A caller passing 0, 1 or 4 here must also pass
     * arguments of the types those branches cast to.
     */
    constructor(variant: Int, firstArg: Any?, secondArg: Any?, caseId: Int) {
        this.caseId = caseId
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.variant = variant
    }

    /**
     * The argument order is reversed relative to the fields. The String lands in secondArg, which
     * branch 4 shows as its message, and the lambda lands in firstArg, which becomes the row
     * button's click handler.
     */
    constructor(secondArg: String, firstArg: () -> Unit, variant: Int) {
        this.caseId = 4
        this.secondArg = secondArg
        this.firstArg = firstArg
        this.variant = variant
    }

    /**
     * Selects branch 1. The list and the MutableState are forwarded together with variant into
     * SectionContent.
     */
    constructor(firstArg: List<*>, variant: Int, secondArg: androidx.compose.runtime.MutableState<Any?>) {
        this.caseId = 1
        this.firstArg = firstArg
        this.variant = variant
        this.secondArg = secondArg
    }

    /**
     * In every branch scopeArg is the scope, composerArg the composer and changedArg an integer
     * flag set. A changedArg that is not a Number, or a composer of another type, fails at the
     * casts below.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val caseIndex = this.caseId
        // Sentinel returned by the composer for a slot that holds no remembered value yet
        val empty = androidx.compose.runtime.Composer.Empty
        // Top is the vertical alignment of each button row in branches 2, 3, 4 and the default.
        // Start, on the next line, is the horizontal alignment of each column.
        val rowAlignment = androidx.compose.ui.Alignment.Top
        val alignment = androidx.compose.ui.Alignment.Start
        val variant = this.variant
        // Every branch returns this Unit, including the early skip returns, so the declared Any
        // result is always Unit.
        val unitResult = Unit
        val secondArg = this.secondArg
        val firstArg = this.firstArg
        // Any caseId other than 0 to 4 falls through to the last branch, which requires a
        // JSONObject in firstArg and a MutableState in secondArg.
        when (caseIndex) {
            0 -> {
                val scope = scopeArg as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val intValue = (changedArg as Number).toInt()
                // Skipping is allowed only when bit 0x10 is set and bit 0x01 is clear. A changed
                // value of 16 gives 16 and 0x11 = 16, so the skip check goes on. A value of 17
                // gives 17 and 0 gives 0, so in both cases the content is always emitted. Every
                // branch opens with this same check.
                if ((intValue and 0x11) == 16) {
                    val impl = composer as androidx.compose.runtime.ComposerImpl
                    // The whole group is skipped only when the composer also reports skipping.
                    // skipToGroupEnd moves past the content emitted last time, which is left as it
                    // was.
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unitResult
                    }
                }
                val onAppearance = firstArg as () -> Unit
                callComposable(composer) { StyledButton("外观设置", this.variant, onClick = onAppearance) }
                // Called between the two buttons with a Modifier of height 8 dp. The buttons
                // appear in the order of firstArg, then secondArg, each with its own label.
                u.b_2.d(composer, androidx.compose.ui.Modifier.Companion.height(8f.dp))
                val onAbout = secondArg as () -> Unit
                callComposable(composer) { StyledButton("关于交流", this.variant, onClick = onAbout) }
                return unitResult
            }
            1 -> {
                val lazyScope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val intValue = (changedArg as Number).toInt()
                if ((intValue and 0x11) == 16) {
                    val impl = composer as androidx.compose.runtime.ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unitResult
                    }
                }
                // The list and its state holder are read only through this SectionContent. A
                // firstArg that is not a List, or a secondArg that is not a MutableState, fails at these
                // casts.
                val chips = L.r_2.d(
                        -952445844, SectionContent(firstArg as List<*>, variant, secondArg as androidx.compose.runtime.MutableState<Any?>, 0), composer)
                callComposable(composer) {
                    // FlowRow moves items onto further lines as width runs out, with 8 dp between
                    // items on a line. chips is invoked inside it with currentComposer and a
                    // changed value of 0.
                    androidx.compose.foundation.layout.FlowRow(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
                        chips.invoke(currentComposer, 0)
                    }
                }
                return unitResult
            }
            2 -> {
                val scope = scopeArg as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val intValue = (changedArg as Number).toInt()
                if ((intValue and 0x11) == 16) {
                    val impl = composer as androidx.compose.runtime.ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unitResult
                    }
                }
                // Modifier.Companion is the base for the column's 20 dp padding and for the later
                // height and fillMaxWidth modifiers.
                val container = androidx.compose.ui.Modifier.Companion
                val padded = container.padding(20f.dp)
                // In this branch firstArg is the version text and secondArg the model. Branch 3
                // has the reverse order, with the model first.
                val version = firstArg as String
                val model = secondArg as HomeViewModel
                val columnArrangement = Arrangement.Top
                val columnPolicy = u.r_2.a(columnArrangement, alignment, composer, 0x0)
                // Long.hashCode folds the 64-bit key into an Int by xoring its upper and lower
                // halves. For example, 0x1_0000_0002 becomes 1 xor 2 = 3. The result is passed to
                // the composer together with the value in setId.
                val hashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val impl = composer as androidx.compose.runtime.ComposerImpl
                val currentModifier = impl.currentCompositionLocalMap
                // materialize resolves the padded modifier against the current composition. The
                // result is set on the node last, after the measure policy, locals and key hash.
                val decorated = composer.materialize(padded)
                // The same nodeConstructor value is used again for the inner row's createNode, so
                // both nodes come from one factory value.
                val nodeConstructor = androidx.compose.ui.node.p_2.b
                // createNode only runs while inserting, so on recomposition the node already in
                // the slot table is reused instead of being built again.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                val setMeasure = androidx.compose.ui.node.p_2.f
                // These setter calls run after the node is created or reused and before any child
                // content is emitted. The order stays fixed so the composer applies the same
                // updates in the same sequence on every pass.
                androidx.compose.runtime.s_2.D(setMeasure, composer, columnPolicy)
                val setDensity = androidx.compose.ui.node.p_2.e
                androidx.compose.runtime.s_2.D(setDensity, composer, currentModifier)
                val boxed = hashCode
                val setId = androidx.compose.ui.node.p_2.g
                androidx.compose.runtime.s_2.w(composer, boxed, setId)
                val setHash = androidx.compose.ui.node.p_2.h
                androidx.compose.runtime.s_2.z(composer, setHash)
                val setModifier = androidx.compose.ui.node.p_2.d
                androidx.compose.runtime.s_2.D(setModifier, composer, decorated)
                val typography = androidx.compose.material3.I1_2.b
                val impl1 = composer as androidx.compose.runtime.ComposerImpl
                // The title style is field g of the consumed typography value. Branches 3 and 4
                // take their body style from field k of the same value, and the title color is
                // field q of the colors value.
                val textStyle = (impl1.consume(typography) as androidx.compose.material3.G1_2).g
                val fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                val colors = androidx.compose.material3.y_2.b
                androidx.compose.material3.A1_2.b(
                    "刷入输出",
                    null,
                    (impl1.consume(colors) as androidx.compose.material3.w_2).q,
                    0L,
                    fontWeight,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    textStyle,
                    composer,
                    0x180006,
                    0x0,
                    0x1ffba)
                // Called with a 16 dp height Modifier between the title and the following content.
                // The branch calls it again with the same height before the button row.
                u.b_2.d(composer, container.height(16f.dp))
                // The content lambda, wrapped by L.r_2.d under its own key, shows version as Text
                // with 16 dp padding. The shape has 18 dp rounded corners, and the color argument
                // is built from 0.72f and field p of the colors value.
                androidx.compose.material3.n1_2.a(null, RoundedCornerShape(18.dp),
                    androidx.compose.ui.graphics.C.b(0.72f, (impl1.consume(colors) as androidx.compose.material3.w_2).p),
                    0f, 0f, null,
                    L.r_2.d(1193278293,
                        { c: Any?, _: Any? -> callComposable(c as androidx.compose.runtime.Composer) { androidx.compose.material3.Text(version, Modifier.padding(16.dp)) } },
                        composer),
                    composer,
                    0xc00000, 0x79)
                u.b_2.d(composer, container.height(16f.dp))
                // The row spans the full width and uses Arrangement.End, so its buttons sit at the
                // trailing edge.
                val fill = container.fillMaxWidth(1.0f)
                val rowPolicy =
                    u.q0_2.a(
                        Arrangement.End,
                        rowAlignment, composer, 0x6)
                // The row takes fresh values for the key hash, locals and modifier, because the
                // composer's position has moved inside the column.
                val hashCode1 = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val currentModifier1 = impl.currentCompositionLocalMap
                val decorated1 = composer.materialize(fill)
                impl.startReusableNode()
                // The same createNode or useNode choice made for the column is made again here for the nested
                // row. For each group, exactly one of the two calls runs.
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.s_2.D(setMeasure, composer, rowPolicy)
                androidx.compose.runtime.s_2.D(setDensity, composer, currentModifier1)
                // The row hands hashCode1, setId and setHash to a single call, where the column
                // used two separate calls for the same values.
                A0.l_2.w(hashCode1, composer, setId, composer, setHash)
                androidx.compose.runtime.s_2.D(setModifier, composer, decorated1)
                impl.startReplaceGroup(0x4c5de2)
                // changedInstance compares by reference with the instance stored on the last
                // composition. So a new HomeViewModel object rebuilds the callback even if it is
                // equal to the old one.
                val changed = impl.changedInstance(model)
                var callback = impl.rememberedValue()
                // The callback is cached per model. It is rebuilt only when changedInstance(model) returns
                // true or the slot still holds the empty sentinel; otherwise the earlier
                // HomeActionCallback is reused.
                if (changed || callback === empty) {
                    // Built from model and the number 10. Branch 3 builds the same class with 16,
                    // so the two buttons carry different values in one callback type.
                    callback = HomeActionCallback(model, 10)
                    impl.updateRememberedValue(callback)
                }
                val onClick = callback as () -> Unit
                // This endReplaceGroup() closes the startReplaceGroup(0x4c5de2) group opened before the
                // cached lookup. The startReplaceGroup and endReplaceGroup() pair must surround the
                // rememberedValue/updateRememberedValue calls together.
                impl.endReplaceGroup()
                // The button content comes from TextButtonContent with variant and 3. Branches 3,
                // 4 and the default pass 4, 5 and 12 instead.
                androidx.compose.material3.C0_2.e(onClick, null, false, null, null, null,
                    L.r_2.d(1514606799,
                        TextButtonContent(variant, 3),
                        composer),
                    composer,
                    0x30000000, 0x1fe)
                // There is one endNode() for each startReusableNode above. The first closes the inner row and
                // the second closes the outer column, so adding or removing a nested group needs a
                // matching change here.
                impl.endNode()
                impl.endNode()
                return unitResult
            }
            3 -> {
                val scope = scopeArg as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val intValue = (changedArg as Number).toInt()
                if ((intValue and 0x11) == 16) {
                    val impl = composer as androidx.compose.runtime.ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unitResult
                    }
                }
                val container = androidx.compose.ui.Modifier.Companion
                val padded = container.padding(20f.dp)
                // Here the model is in firstArg and the Context in secondArg. The Context is used
                // only inside the settings callback further down.
                val model = firstArg as HomeViewModel
                val context = secondArg as Context
                val columnArrangement = Arrangement.Top
                val columnPolicy = u.r_2.a(columnArrangement, alignment, composer, 0x0)
                val hashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val impl = composer as androidx.compose.runtime.ComposerImpl
                val currentModifier = impl.currentCompositionLocalMap
                val decorated = composer.materialize(padded)
                val nodeConstructor = androidx.compose.ui.node.p_2.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                val setMeasure = androidx.compose.ui.node.p_2.f
                androidx.compose.runtime.s_2.D(setMeasure, composer, columnPolicy)
                val setDensity = androidx.compose.ui.node.p_2.e
                androidx.compose.runtime.s_2.D(setDensity, composer, currentModifier)
                val boxed = hashCode
                val setId = androidx.compose.ui.node.p_2.g
                androidx.compose.runtime.s_2.w(composer, boxed, setId)
                val setHash = androidx.compose.ui.node.p_2.h
                androidx.compose.runtime.s_2.z(composer, setHash)
                val setModifier = androidx.compose.ui.node.p_2.d
                androidx.compose.runtime.s_2.D(setModifier, composer, decorated)
                val typography = androidx.compose.material3.I1_2.b
                val impl1 = composer as androidx.compose.runtime.ComposerImpl
                val textStyle = (impl1.consume(typography) as androidx.compose.material3.G1_2).g
                val fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                val colors = androidx.compose.material3.y_2.b
                androidx.compose.material3.A1_2.b(
                    "后台保活与自动续期",
                    null,
                    (impl1.consume(colors) as androidx.compose.material3.w_2).q,
                    0L,
                    fontWeight,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    textStyle,
                    composer,
                    0x180006,
                    0x0,
                    0x1ffba)
                u.b_2.d(composer, container.height(16f.dp))
                // The explanatory text uses field k of the typography value and a color built from
                // 0.8f and the title color q.
                val captionStyle = (impl1.consume(typography) as androidx.compose.material3.G1_2).k
                // The message asks the user to allow auto-start and background running, so that
                // the automatic renewal task is not killed after the screen locks.
                androidx.compose.material3.A1_2.b(
                    "为了防止运行时授权到期导致调度突然失效，系统现已支持自动无感续期。\n\n请允许本应用自启动并在后台运行，否则自动续签任务可能会被系统在锁屏后强制杀掉。",
                    null, androidx.compose.ui.graphics.C.b(0.8f, (impl1.consume(colors) as androidx.compose.material3.w_2).q),
                    0L, null, 0L, null, 0L, 0, false,
                    0, 0, captionStyle, composer, 0x6, 0x0, 0x1fffa)
                // A 24 dp height, larger than the 16 dp between title and message, separates the
                // text from the button row.
                u.b_2.d(composer, container.height(24f.dp))
                val fill = container.fillMaxWidth(1.0f)
                val rowPolicy = u.q0_2.a(Arrangement.End, rowAlignment, composer, 0x6)
                val hashCode1 = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val currentModifier1 = impl.currentCompositionLocalMap
                val decorated1 = composer.materialize(fill)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.s_2.D(setMeasure, composer, rowPolicy)
                androidx.compose.runtime.s_2.D(setDensity, composer, currentModifier1)
                A0.l_2.w(hashCode1, composer, setId, composer, setHash)
                androidx.compose.runtime.s_2.D(setModifier, composer, decorated1)
                // This is the first of two cached callbacks in this branch. It is
                // HomeActionCallback with model and 16, rebuilt whenever the model instance
                // changes.
                impl.startReplaceGroup(0x4c5de2)
                val changed = impl.changedInstance(model)
                var callback = impl.rememberedValue()
                if (changed || callback === empty) {
                    callback = HomeActionCallback(model, 16)
                    impl.updateRememberedValue(callback)
                }
                val onClick = callback as () -> Unit
                impl.endReplaceGroup()
                // This button's content is ComposeSlot.dontRemindButton, passed directly instead
                // of through L.r_2.d like the other row buttons.
                androidx.compose.material3.C0_2.e(onClick, null, false, null, null, null,
                    ComposeSlot.dontRemindButton,
                    composer,
                    0x30000000, 0x1fe)
                // Called with an 8 dp width Modifier between the two row buttons.
                u.b_2.d(composer, container.width(8f.dp))
                // This second cached callback sits in its own startReplaceGroup/endReplaceGroup() group with
                // a different key from the first one, so both are looked up independently.
                impl.startReplaceGroup(-1633490746)
                // `or` on Booleans does not short-circuit, so both changedInstance calls always run. With
                // `||`, the context check would be skipped whenever the model check returned true.
                val changed1 = impl.changedInstance(model) or impl.changedInstance(context)
                var openSettings = impl.rememberedValue()
                if (changed1 || openSettings === empty) {
                    // The callback first calls dismissAutoStartPrompt, then starts
                    // ACTION_APPLICATION_DETAILS_SETTINGS with a package URI built from
                    // context.packageName. Because the dismiss comes first, it has already run
                    // even if startActivity throws.
                    openSettings = {
                        model.dismissAutoStartPrompt()
                        context.startActivity(android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", context.packageName, null)))
                    }
                    impl.updateRememberedValue(openSettings)
                }
                val onOpen = openSettings as () -> Unit
                impl.endReplaceGroup()
                // The second button uses TextButtonContent with 4. With Arrangement.End both
                // buttons sit at the trailing edge, dontRemindButton first and this one after it.
                androidx.compose.material3.C0_2.e(onOpen, null, false, null, null, null,
                    L.r_2.d(1579681476,
                        TextButtonContent(variant, 4),
                        composer),
                    composer,
                    0x30000000, 0x1fe)
                impl.endNode()
                impl.endNode()
                return unitResult
            }
            4 -> {
                val scope = scopeArg as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val intValue = (changedArg as Number).toInt()
                if ((intValue and 0x11) == 16) {
                    val impl = composer as androidx.compose.runtime.ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unitResult
                    }
                }
                val container = androidx.compose.ui.Modifier.Companion
                val padded = container.padding(20f.dp)
                // secondArg holds the message and firstArg the click handler, as set by the String
                // constructor, which fixes caseId at 4.
                val version = secondArg as String
                val onClick = firstArg as () -> Unit
                val columnArrangement = Arrangement.Top
                val columnPolicy = u.r_2.a(columnArrangement, alignment, composer, 0x0)
                val hashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val impl = composer as androidx.compose.runtime.ComposerImpl
                val currentModifier = impl.currentCompositionLocalMap
                val decorated = composer.materialize(padded)
                val nodeConstructor = androidx.compose.ui.node.p_2.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                val setMeasure = androidx.compose.ui.node.p_2.f
                androidx.compose.runtime.s_2.D(setMeasure, composer, columnPolicy)
                val setDensity = androidx.compose.ui.node.p_2.e
                androidx.compose.runtime.s_2.D(setDensity, composer, currentModifier)
                val boxed = hashCode
                val setId = androidx.compose.ui.node.p_2.g
                androidx.compose.runtime.s_2.w(composer, boxed, setId)
                val setHash = androidx.compose.ui.node.p_2.h
                androidx.compose.runtime.s_2.z(composer, setHash)
                val setModifier = androidx.compose.ui.node.p_2.d
                androidx.compose.runtime.s_2.D(setModifier, composer, decorated)
                val typography = androidx.compose.material3.I1_2.b
                val impl1 = composer as androidx.compose.runtime.ComposerImpl
                val textStyle = (impl1.consume(typography) as androidx.compose.material3.G1_2).g
                val fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                val colors = androidx.compose.material3.y_2.b
                androidx.compose.material3.A1_2.b(
                    "版本已禁用",
                    null,
                    (impl1.consume(colors) as androidx.compose.material3.w_2).q,
                    0L,
                    fontWeight,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    textStyle,
                    composer,
                    0x180006,
                    0x0,
                    0x1ffba)
                u.b_2.d(composer, container.height(12f.dp))
                // When kotlin.text.s_2.x1 returns true for version, a fixed message is shown
                // saying the current version is disabled and should be updated soon. Otherwise
                // version is shown as given.
                androidx.compose.material3.A1_2.b(
                    if (kotlin.text.s_2.x1(version)) "当前版本已被禁用，请尽快更新。" else version,
                    null, androidx.compose.ui.graphics.C.b(0.8f, (impl1.consume(colors) as androidx.compose.material3.w_2).q),
                    0L, null, 0L, null, 0L, 0, false,
                    0,
                    0,
                    (impl1.consume(typography) as androidx.compose.material3.G1_2).k,
                    composer,
                    0x0, 0x0, 0x1fffa)
                // A 20 dp gap separates the message from the button row, compared with 12 dp
                // between the title and the message.
                u.b_2.d(composer, container.height(20f.dp))
                val fill = container.fillMaxWidth(1.0f)
                val rowPolicy =
                    u.q0_2.a(Arrangement.End,
                        rowAlignment, composer, 0x6)
                val hashCode1 = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val currentModifier1 = impl.currentCompositionLocalMap
                val decorated1 = composer.materialize(fill)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.s_2.D(setMeasure, composer, rowPolicy)
                androidx.compose.runtime.s_2.D(setDensity, composer, currentModifier1)
                A0.l_2.w(hashCode1, composer, setId, composer, setHash)
                androidx.compose.runtime.s_2.D(setModifier, composer, decorated1)
                // The caller's onClick is passed straight through without being stored in a slot.
                // That is why this branch has no startReplaceGroup and endReplaceGroup() pair around it.
                androidx.compose.material3.C0_2.e(onClick, null, false, null, null, null,
                    L.r_2.d(92902922,
                        TextButtonContent(variant, 5),
                        composer),
                    composer,
                    0x30000000, 0x1fe)
                impl.endNode()
                impl.endNode()
                return unitResult
            }
            else -> {
                val scope = scopeArg as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val intValue = (changedArg as Number).toInt()
                if ((intValue and 0x11) == 16) {
                    val impl = composer as androidx.compose.runtime.ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unitResult
                    }
                }
                val container = androidx.compose.ui.Modifier.Companion
                val padded = container.padding(20f.dp)
                // cardDetails must be a JSONObject and dialogState a MutableState. The JSONObject
                // is read only inside the content lambda below, and the state only by the close
                // callback.
                val cardDetails = firstArg as JSONObject
                val dialogState = secondArg as androidx.compose.runtime.MutableState<Any?>
                val columnArrangement = Arrangement.Top
                val columnPolicy = u.r_2.a(columnArrangement, alignment, composer, 0x0)
                val hashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val impl = composer as androidx.compose.runtime.ComposerImpl
                val currentModifier = impl.currentCompositionLocalMap
                val decorated = composer.materialize(padded)
                val nodeConstructor = androidx.compose.ui.node.p_2.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                val setMeasure = androidx.compose.ui.node.p_2.f
                androidx.compose.runtime.s_2.D(setMeasure, composer, columnPolicy)
                val setDensity = androidx.compose.ui.node.p_2.e
                androidx.compose.runtime.s_2.D(setDensity, composer, currentModifier)
                val boxed = hashCode
                val setId = androidx.compose.ui.node.p_2.g
                androidx.compose.runtime.s_2.w(composer, boxed, setId)
                val setHash = androidx.compose.ui.node.p_2.h
                androidx.compose.runtime.s_2.z(composer, setHash)
                val setModifier = androidx.compose.ui.node.p_2.d
                androidx.compose.runtime.s_2.D(setModifier, composer, decorated)
                val typography = androidx.compose.material3.I1_2.b
                val impl1 = composer as androidx.compose.runtime.ComposerImpl
                val textStyle = (impl1.consume(typography) as androidx.compose.material3.G1_2).g
                val fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                androidx.compose.material3.A1_2.b("卡密详情", null,
                    (impl1.consume(androidx.compose.material3.y_2.b) as androidx.compose.material3.w_2).q,
                    0L, fontWeight, 0L, null, 0L, 0, false, 0,
                    0,
                    textStyle,
                    composer, 0x180006, 0x0, 0x1ffba)
                u.b_2.d(composer, container.height(16f.dp))
                androidx.compose.foundation.text.selection.c0_2.b(null,
                    L.r_2.d(-801165841,
                        { c: Any?, _: Any? ->
                            callComposable(c as androidx.compose.runtime.Composer) {
                                androidx.compose.foundation.layout.Column(verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
                                    androidx.compose.material3.Text(cardDetails.optString("card_key"))
                                    androidx.compose.material3.Text("状态: " + statusLabel(cardDetails.optString("status")))
                                    // ifBlank substitutes -- when created_at is blank, so the line
                                    // always has something after its label.
                                    androidx.compose.material3.Text("创建时间: " + cardDetails.optString("created_at").ifBlank { "--" })
                                    androidx.compose.material3.Text(describeCardKeyValidity(cardDetails))
                                }
                            }
                        },
                        composer),
                    composer,
                    0x30)
                u.b_2.d(composer, container.height(16f.dp))
                val fill = container.fillMaxWidth(1.0f)
                val rowPolicy = u.q0_2.a(Arrangement.End, rowAlignment, composer, 0x6)
                val hashCode1 = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val currentModifier1 = impl.currentCompositionLocalMap
                val decorated1 = composer.materialize(fill)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.s_2.D(setMeasure, composer, rowPolicy)
                androidx.compose.runtime.s_2.D(setDensity, composer, currentModifier1)
                A0.l_2.w(hashCode1, composer, setId, composer, setHash)
                androidx.compose.runtime.s_2.D(setModifier, composer, decorated1)
                // Unlike the model-keyed callbacks in branches 2 and 3, this one is rebuilt only
                // when the slot is empty. It therefore keeps the dialogState it captured on the
                // first composition of this group.
                impl.startReplaceGroup(0x4c5de2)
                var callback = impl.rememberedValue()
                if (callback === empty) {
                    callback = StateResetAction(dialogState, 0)
                    impl.updateRememberedValue(callback)
                }
                val onClick = callback as () -> Unit
                impl.endReplaceGroup()
                // The close button uses TextButtonContent with 12. Its last-but-one flag argument
                // is 0x30000006, where the other row buttons pass 0x30000000.
                androidx.compose.material3.C0_2.e(onClick, null, false, null, null, null,
                    L.r_2.d(-1056312207,
                        TextButtonContent(variant, 12),
                        composer),
                    composer,
                    0x30000006, 0x1fe)
                impl.endNode()
                impl.endNode()
                return unitResult
            }
        }
    }
}
