/*
 * Draws the body of a popup for switching scheduling features on and off: a title block, a
 * weighted list of switch rows and a right-aligned row with a dismiss and a submit button. The
 * class is itself the column-scope content function, so the composer calls invoke with the scope,
 * itself and change flags, and every input is a constructor field. Each switch writes back through
 * modeState, either by applyFeatureSwitch or a FeatureToggleSetter, and submit hands modeState to
 * onFreqChange through a StateForwardAction. Which rows appear depends on advancedMode and
 * dynamicFreqEnabled. Every node and group opened in invoke must be closed in the same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import app.cpufreq.SettingItem
import app.cpufreq.SettingItemRow
import app.cpufreq.applyFeatureSwitch

/**
 * Holds the popup's inputs for one composition. masterId is passed to every switch call and to the
 * submit button content. modeState is the single shared state that all switches read and replace.
 * controlsEnabled gates every feature switch but not the master switch. advancedMode and
 * dynamicFreqEnabled together pick one of four row layouts.
 */
class SchedulePopupContent(
    @JvmField val masterId: Int,
    @JvmField val onDismiss: kotlin.jvm.functions.Function0<kotlin.Unit>,
    @JvmField val onFreqChange: (RuntimeFeatureOverview) -> Unit,
    @JvmField val modeState: androidx.compose.runtime.MutableState<RuntimeFeatureOverview>,
    @JvmField val labelStyle: androidx.compose.ui.text.TextStyle,
    @JvmField val advancedMode: Boolean,
    @JvmField val dynamicFreqEnabled: Boolean,
    @JvmField val controlsEnabled: Boolean
) : kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int, kotlin.Unit> {

    /**
     * Emits a column node holding a title, a subtitle, the current mode line, a nested list node
     * of switches and a nested button row node, then closes all three nodes in reverse order.
     * Nothing is returned but Unit.
     */
    override fun invoke(
        columnScope: androidx.compose.foundation.layout.ColumnScope,
        composer: androidx.compose.runtime.Composer,
        flags: Int
    ): kotlin.Unit {
        // Skip this group when the inputs are unchanged and skipping is allowed
        if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
            // With flags 16, 16 and 0x11 gives 16, so when the composer is also skipping, the
            // whole group is left as it was. With flags 17 the masked value is 17, so the content
            // is always rebuilt.
            composer.skipToGroupEnd()
        } else {
            // One Modifier companion is reused for the column modifier and every spacer below.
            val modifierCompanion = androidx.compose.ui.Modifier.Companion
            // The column fills the popup's width and keeps 20dp of padding on each side.
            val columnModifier = modifierCompanion.fillMaxWidth(1.0f).padding(20f.dp)
            val verticalArrangement = Arrangement.Top
            val startAlignment = androidx.compose.ui.Alignment.Start
            val columnPolicy = u.r_2.a(verticalArrangement, startAlignment, composer, 0)
            // The key hash is read before the node starts, so it belongs to the column's place in
            // the composition. The list and the button row each read their own hash the same way
            // before opening their node.
            val columnHash = composer.compositeKeyHashCode.hashCode()
            val composerImpl = composer as androidx.compose.runtime.ComposerImpl
            // The column node takes the composition locals in effect here, and its modifier is
            // resolved against this composer before the node is opened.
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            // The same node factory is reused for the list and the button row, so all three nodes
            // are built alike.
            val nodeFactory = androidx.compose.ui.node.p_2.b
            // Each startReusableNode call here has a matching endNode() further down. The column opened here
            // is closed last, at 424. The list opened at 89 is closed at 382, and the button row
            // opened at 391 is closed at 423. Moving any block means moving its closing call with
            // it.
            composerImpl.startReusableNode()
            // On the first composition of this group the composer is inserting and a new node is
            // made from the factory. On later passes the existing node is reused, so its state and
            // position are kept.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            // The measure policy, locals, hash and modifier are applied to the new or reused node
            // in this order. The list and button row repeat the same five steps with their own
            // values.
            val setMeasurePolicy = androidx.compose.ui.node.p_2.f
            androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, columnPolicy)
            val setLocals = androidx.compose.ui.node.p_2.e
            androidx.compose.runtime.s_2.D(setLocals, composer, columnLocals)
            val setHash = androidx.compose.ui.node.p_2.g
            androidx.compose.runtime.s_2.w(composer, columnHash, setHash)
            val applyHash = androidx.compose.ui.node.p_2.h
            androidx.compose.runtime.s_2.z(composer, applyHash)
            val setModifier = androidx.compose.ui.node.p_2.d
            androidx.compose.runtime.s_2.D(setModifier, composer, columnMaterialized)

            // The title uses bold weight on top of a style from the material3 theme.
            val titleStyle = androidx.compose.material3.C0_2.i(composer).g
            val titleWeight = androidx.compose.ui.text.font.FontWeight.Bold
            androidx.compose.material3.A1_2.b(
                "\u8c03\u5ea6\u5f00\u5173", null, androidx.compose.material3.C0_2.h(composer).q,
                0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002
            )
            // This 8 is used twice: as the height of the spacer under the title and as the width
            // of the gap between the two buttons. Changing it changes both.
            val spacing = 8f
            u.b_2.d(composer, modifierCompanion.height(spacing.dp))
            // The subtitle and the mode line below both take their text style from the theme, but
            // each uses a different style slot.
            val subtitleStyle = androidx.compose.material3.C0_2.i(composer).k
            androidx.compose.material3.A1_2.b(
                "\u63a7\u5236\u8c03\u5ea6\u80fd\u529b", null,
                androidx.compose.ui.graphics.C.b(0.78f, androidx.compose.material3.C0_2.h(composer).q), 0L, null, 0L,
                null, 0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0, 131066
            )
            u.b_2.d(composer, modifierCompanion.height(6f.dp))
            // The text is a fixed prefix joined to currentMode. Reading modeState.value here
            // during composition means that replacing the state's value makes this content compose
            // again with the new mode.
            val modeText = "\u5f53\u524d\u6a21\u5f0f: " + modeState.value.currentMode
            val modeStyle = androidx.compose.material3.C0_2.i(composer).l
            androidx.compose.material3.A1_2.b(
                modeText, null,
                androidx.compose.ui.graphics.C.b(0.68f, androidx.compose.material3.C0_2.h(composer).q), 0L, null, 0L,
                null, 0L, 0, false, 0, 0, modeStyle, composer, 0, 0, 131066
            )
            // A 16dp gap separates the mode line from the switch list.
            u.b_2.d(composer, modifierCompanion.height(16f.dp))

            // Scrollable list of switch rows taking the remaining height
            if (!(1.0f > 0.0)) {
                androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
            }
            // The weight of 1.0f passes the check above. With fill set to false, the list may take
            // up to the height left in the column after the fixed rows and spacers, but does not
            // have to fill all of it.
            val listModifier = androidx.compose.foundation.x_2.q(
                androidx.compose.foundation.layout.LayoutWeightElement(1.0f, false),
                androidx.compose.foundation.x_2.n(composer)
            )
            // Rows in the list are start-aligned and 10dp apart.
            val listPolicy = u.r_2.a(Arrangement.spacedBy(10f.dp), startAlignment, composer, 6)
            val listHash = composer.compositeKeyHashCode.hashCode()
            val listLocals = composerImpl.currentCompositionLocalMap
            val listMaterialized = composer.materialize(listModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, listPolicy)
            androidx.compose.runtime.s_2.D(setLocals, composer, listLocals)
            androidx.compose.runtime.s_2.w(composer, listHash, setHash)
            androidx.compose.runtime.s_2.z(composer, applyHash)
            androidx.compose.runtime.s_2.D(setModifier, composer, listMaterialized)

            // Each toggle callback is remembered and recreated only when the state holder changes
            val masterEnabled = modeState.value.schedulerMasterEnabled
            // The same group key is used at every remember site. That works because each site is a
            // separate sibling group, opened and closed in a fixed order, so each gets its own
            // remembered slot.
            composerImpl.startReplaceGroup(5004770)
            // changed compares the state holder object, not its value. Writing modeState.value
            // keeps the same holder, so the callback is kept. It is rebuilt only when the caller
            // passes a different MutableState.
            val masterChanged = composerImpl.changed(modeState)
            var masterCallback = composerImpl.rememberedValue()
            val emptyMarker = androidx.compose.runtime.Composer.Empty
            // On the first composition rememberedValue returns Composer.Empty, so the callback is
            // created and stored. On later passes the stored one is reused unless the holder
            // changed.
            if (masterChanged || masterCallback === emptyMarker) {
                // The lambda reads modeState.value when the switch fires, not at composition time,
                // so applyFeatureSwitch always starts from the latest state. Toggling calls
                // applyFeatureSwitch with the current value, the key and the new flag, then stores
                // the result back in modeState.
                masterCallback = { enabled: Boolean -> modeState.value = applyFeatureSwitch(modeState.value, "scheduler_master", enabled) }
                composerImpl.updateRememberedValue(masterCallback)
            }
            val onMasterChange = masterCallback as (Boolean) -> Unit
            composerImpl.endReplaceGroup()
            // The master switch gets true for its enabled argument instead of controlsEnabled, so
            // it stays usable even when all the other switches are disabled.
            SettingItem(
                masterId, "\u8c03\u5ea6\u603b\u63a7", masterEnabled, true, androidx.compose.ui.Modifier, labelStyle,
                onMasterChange, composer, 3120, 16
            )

            // The four layouts are: advanced with dynamic frequency as two paired rows plus two
            // single items; advanced without it as one paired row plus one item; simple with
            // dynamic frequency as six single items; simple without it as three single items. Each
            // layout has its own group key. When a flag flips, the old content is replaced instead
            // of being matched slot by slot against a different shape.
            if (advancedMode) {
                // Each of the four branches opens with its own number and closes with endReplaceGroup()
                // before control leaves it. Every remember site in between is also bracketed by
                // startReplaceGroup/endReplaceGroup(). Adding a row means keeping those pairs balanced.
                composerImpl.startReplaceGroup(-885469495)
                if (dynamicFreqEnabled) {
                    // In advanced mode with dynamic frequency, tuning and FAS share one row, and
                    // custom and dynamic thread share a second. Scene and base profile follow as
                    // single items.
                    composerImpl.startReplaceGroup(-885480469)
                    // Each row reads modeState.value on its own instead of sharing one
                    // snapshot. Every switch shows the latest value at the time its row is
                    // emitted.
                    val tuningEnabled = modeState.value.dynamicTuningEnabled
                    // This switch builds its callback inline with applyFeatureSwitch. The
                    // remaining switches in this branch store a FeatureToggleSetter instead.
                    composerImpl.startReplaceGroup(5004770)
                    val tuningChanged = composerImpl.changed(modeState)
                    var tuningCallback = composerImpl.rememberedValue()
                    if (tuningChanged || tuningCallback === emptyMarker) {
                        tuningCallback = { enabled: Boolean -> modeState.value = applyFeatureSwitch(modeState.value, "dynamic_tuning", enabled) }
                        composerImpl.updateRememberedValue(tuningCallback)
                    }
                    val onTuningChange = tuningCallback as (Boolean) -> Unit
                    composerImpl.endReplaceGroup()
                    val fasEnabled = modeState.value.fasEnabled
                    composerImpl.startReplaceGroup(5004770)
                    val fasChanged = composerImpl.changed(modeState)
                    var fasCallback = composerImpl.rememberedValue()
                    if (fasChanged || fasCallback === emptyMarker) {
                        // Each FeatureToggleSetter site passes the state holder and its own
                        // integer, counting from 0 to 16 across all branches. When adding a site,
                        // give it the next unused number.
                        fasCallback = FeatureToggleSetter(standin.unchecked(modeState), 0)
                        composerImpl.updateRememberedValue(fasCallback)
                    }
                    val onFasChange = fasCallback as (Boolean) -> Unit
                    composerImpl.endReplaceGroup()
                    // One SettingItemRow call takes two sets of label, checked value, enabled
                    // flag, style and callback. Both switches in the row share controlsEnabled.
                    SettingItemRow(
                        masterId, "\u52a8\u6001\u8c03\u9891", tuningEnabled, controlsEnabled, labelStyle, onTuningChange,
                        "FAS", fasEnabled, controlsEnabled, labelStyle, onFasChange, composer, 1572912
                    )
                    val customThreadEnabled = modeState.value.customThreadEnabled
                    composerImpl.startReplaceGroup(5004770)
                    val customThreadChanged = composerImpl.changed(modeState)
                    var customThreadCallback = composerImpl.rememberedValue()
                    if (customThreadChanged || customThreadCallback === emptyMarker) {
                        customThreadCallback = FeatureToggleSetter(standin.unchecked(modeState), 1)
                        composerImpl.updateRememberedValue(customThreadCallback)
                    }
                    val onCustomThreadChange = customThreadCallback as (Boolean) -> Unit
                    composerImpl.endReplaceGroup()
                    val dynamicThreadEnabled = modeState.value.dynamicThreadSchedulerEnabled
                    composerImpl.startReplaceGroup(5004770)
                    val dynamicThreadChanged = composerImpl.changed(modeState)
                    var dynamicThreadCallback = composerImpl.rememberedValue()
                    if (dynamicThreadChanged || dynamicThreadCallback === emptyMarker) {
                        dynamicThreadCallback = FeatureToggleSetter(standin.unchecked(modeState), 2)
                        composerImpl.updateRememberedValue(dynamicThreadCallback)
                    }
                    val onDynamicThreadChange = dynamicThreadCallback as (Boolean) -> Unit
                    composerImpl.endReplaceGroup()
                    SettingItemRow(
                        masterId, "\u81ea\u5b9a\u4e49\u7ebf\u7a0b", customThreadEnabled, controlsEnabled, labelStyle,
                        onCustomThreadChange, "\u52a8\u6001\u7ebf\u7a0b", dynamicThreadEnabled, controlsEnabled,
                        labelStyle, onDynamicThreadChange, composer, 1572912
                    )
                    val sceneEnabled = modeState.value.sceneCategoryEnabled
                    composerImpl.startReplaceGroup(5004770)
                    val sceneChanged = composerImpl.changed(modeState)
                    var sceneCallback = composerImpl.rememberedValue()
                    if (sceneChanged || sceneCallback === emptyMarker) {
                        sceneCallback = FeatureToggleSetter(standin.unchecked(modeState), 3)
                        composerImpl.updateRememberedValue(sceneCallback)
                    }
                    val onSceneChange = sceneCallback as (Boolean) -> Unit
                    composerImpl.endReplaceGroup()
                    // Scene and base profile stay single items in this layout, even though the two
                    // thread switches before them are paired.
                    SettingItem(
                        masterId, "\u573a\u666f\u5206\u7c7b", sceneEnabled, controlsEnabled, androidx.compose.ui.Modifier, labelStyle,
                        onSceneChange, composer, 48, 16
                    )
                    val baseProfileEnabled = modeState.value.baseProfileEnabled
                    composerImpl.startReplaceGroup(5004770)
                    val baseProfileChanged = composerImpl.changed(modeState)
                    var baseProfileCallback = composerImpl.rememberedValue()
                    if (baseProfileChanged || baseProfileCallback === emptyMarker) {
                        baseProfileCallback = FeatureToggleSetter(standin.unchecked(modeState), 4)
                        composerImpl.updateRememberedValue(baseProfileCallback)
                    }
                    val onBaseProfileChange = baseProfileCallback as (Boolean) -> Unit
                    composerImpl.endReplaceGroup()
                    SettingItem(
                        masterId, "\u6a21\u5f0f\u57fa\u7840", baseProfileEnabled, controlsEnabled, androidx.compose.ui.Modifier, labelStyle,
                        onBaseProfileChange, composer, 48, 16
                    )
                    // This closes the advanced plus dynamic frequency group. It must come after
                    // the last switch in the branch.
                    composerImpl.endReplaceGroup()
                } else {
                    // In advanced mode without dynamic frequency, the tuning, FAS and custom
                    // thread switches are left out. The dynamic thread and scene switches share a
                    // row, and base profile follows alone.
                    composerImpl.startReplaceGroup(-882410353)
                    val dynamicThreadEnabled = modeState.value.dynamicThreadSchedulerEnabled
                    composerImpl.startReplaceGroup(5004770)
                    val dynamicThreadChanged = composerImpl.changed(modeState)
                    var dynamicThreadCallback = composerImpl.rememberedValue()
                    if (dynamicThreadChanged || dynamicThreadCallback === emptyMarker) {
                        dynamicThreadCallback = FeatureToggleSetter(standin.unchecked(modeState), 5)
                        composerImpl.updateRememberedValue(dynamicThreadCallback)
                    }
                    val onDynamicThreadChange = dynamicThreadCallback as (Boolean) -> Unit
                    composerImpl.endReplaceGroup()
                    val sceneEnabled = modeState.value.sceneCategoryEnabled
                    composerImpl.startReplaceGroup(5004770)
                    val sceneChanged = composerImpl.changed(modeState)
                    var sceneCallback = composerImpl.rememberedValue()
                    if (sceneChanged || sceneCallback === emptyMarker) {
                        sceneCallback = FeatureToggleSetter(standin.unchecked(modeState), 6)
                        composerImpl.updateRememberedValue(sceneCallback)
                    }
                    val onSceneChange = sceneCallback as (Boolean) -> Unit
                    composerImpl.endReplaceGroup()
                    SettingItemRow(
                        masterId, "\u81ea\u5b9a\u4e49\u7ebf\u7a0b", dynamicThreadEnabled, controlsEnabled, labelStyle,
                        onDynamicThreadChange, "\u573a\u666f\u5206\u7c7b", sceneEnabled, controlsEnabled,
                        labelStyle, onSceneChange, composer, 1572912
                    )
                    val baseProfileEnabled = modeState.value.baseProfileEnabled
                    composerImpl.startReplaceGroup(5004770)
                    val baseProfileChanged = composerImpl.changed(modeState)
                    var baseProfileCallback = composerImpl.rememberedValue()
                    if (baseProfileChanged || baseProfileCallback === emptyMarker) {
                        baseProfileCallback = FeatureToggleSetter(standin.unchecked(modeState), 7)
                        composerImpl.updateRememberedValue(baseProfileCallback)
                    }
                    val onBaseProfileChange = baseProfileCallback as (Boolean) -> Unit
                    composerImpl.endReplaceGroup()
                    SettingItem(
                        masterId, "\u6a21\u5f0f\u57fa\u7840", baseProfileEnabled, controlsEnabled, androidx.compose.ui.Modifier, labelStyle,
                        onBaseProfileChange, composer, 48, 16
                    )
                    // This closes the advanced group without dynamic frequency. The
                    // endReplaceGroup below then closes the advancedMode group itself.
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
            } else {
                // In simple mode every switch is its own SettingItem, so the list grows taller
                // instead of pairing switches into rows.
                composerImpl.startReplaceGroup(-880768965)
                if (dynamicFreqEnabled) {
                    // With dynamic frequency on in simple mode, all six feature switches appear
                    // under the master switch in a fixed order: tuning, FAS, custom thread,
                    // dynamic thread, scene and base profile.
                    composerImpl.startReplaceGroup(-880778513)
                    val tuningEnabled = modeState.value.dynamicTuningEnabled
                    composerImpl.startReplaceGroup(5004770)
                    val tuningChanged = composerImpl.changed(modeState)
                    var tuningCallback = composerImpl.rememberedValue()
                    if (tuningChanged || tuningCallback === emptyMarker) {
                        tuningCallback = FeatureToggleSetter(standin.unchecked(modeState), 8)
                        composerImpl.updateRememberedValue(tuningCallback)
                    }
                    val onTuningChange = tuningCallback as (Boolean) -> Unit
                    composerImpl.endReplaceGroup()
                    SettingItem(
                        masterId, "\u52a8\u6001\u8c03\u9891", tuningEnabled, controlsEnabled, androidx.compose.ui.Modifier, labelStyle,
                        onTuningChange, composer, 48, 16
                    )
                    val fasEnabled = modeState.value.fasEnabled
                    composerImpl.startReplaceGroup(5004770)
                    val fasChanged = composerImpl.changed(modeState)
                    var fasCallback = composerImpl.rememberedValue()
                    if (fasChanged || fasCallback === emptyMarker) {
                        fasCallback = FeatureToggleSetter(standin.unchecked(modeState), 9)
                        composerImpl.updateRememberedValue(fasCallback)
                    }
                    val onFasChange = fasCallback as (Boolean) -> Unit
                    composerImpl.endReplaceGroup()
                    SettingItem(
                        masterId, "FAS", fasEnabled, controlsEnabled, androidx.compose.ui.Modifier, labelStyle,
                        onFasChange, composer, 48, 16
                    )
                    val customThreadEnabled = modeState.value.customThreadEnabled
                    composerImpl.startReplaceGroup(5004770)
                    val customThreadChanged = composerImpl.changed(modeState)
                    var customThreadCallback = composerImpl.rememberedValue()
                    if (customThreadChanged || customThreadCallback === emptyMarker) {
                        customThreadCallback = FeatureToggleSetter(standin.unchecked(modeState), 10)
                        composerImpl.updateRememberedValue(customThreadCallback)
                    }
                    val onCustomThreadChange = customThreadCallback as (Boolean) -> Unit
                    composerImpl.endReplaceGroup()
                    SettingItem(
                        masterId, "\u81ea\u5b9a\u4e49\u7ebf\u7a0b", customThreadEnabled, controlsEnabled, androidx.compose.ui.Modifier,
                        labelStyle, onCustomThreadChange, composer, 48, 16
                    )
                    val dynamicThreadEnabled = modeState.value.dynamicThreadSchedulerEnabled
                    composerImpl.startReplaceGroup(5004770)
                    val dynamicThreadChanged = composerImpl.changed(modeState)
                    var dynamicThreadCallback = composerImpl.rememberedValue()
                    if (dynamicThreadChanged || dynamicThreadCallback === emptyMarker) {
                        dynamicThreadCallback = FeatureToggleSetter(standin.unchecked(modeState), 11)
                        composerImpl.updateRememberedValue(dynamicThreadCallback)
                    }
                    val onDynamicThreadChange = dynamicThreadCallback as (Boolean) -> Unit
                    composerImpl.endReplaceGroup()
                    SettingItem(
                        masterId, "\u52a8\u6001\u7ebf\u7a0b", dynamicThreadEnabled, controlsEnabled, androidx.compose.ui.Modifier, labelStyle,
                        onDynamicThreadChange, composer, 48, 16
                    )
                    val sceneEnabled = modeState.value.sceneCategoryEnabled
                    composerImpl.startReplaceGroup(5004770)
                    val sceneChanged = composerImpl.changed(modeState)
                    var sceneCallback = composerImpl.rememberedValue()
                    if (sceneChanged || sceneCallback === emptyMarker) {
                        sceneCallback = FeatureToggleSetter(standin.unchecked(modeState), 12)
                        composerImpl.updateRememberedValue(sceneCallback)
                    }
                    val onSceneChange = sceneCallback as (Boolean) -> Unit
                    composerImpl.endReplaceGroup()
                    SettingItem(
                        masterId, "\u573a\u666f\u5206\u7c7b", sceneEnabled, controlsEnabled, androidx.compose.ui.Modifier, labelStyle,
                        onSceneChange, composer, 48, 16
                    )
                    val baseProfileEnabled = modeState.value.baseProfileEnabled
                    composerImpl.startReplaceGroup(5004770)
                    val baseProfileChanged = composerImpl.changed(modeState)
                    var baseProfileCallback = composerImpl.rememberedValue()
                    if (baseProfileChanged || baseProfileCallback === emptyMarker) {
                        baseProfileCallback = FeatureToggleSetter(standin.unchecked(modeState), 13)
                        composerImpl.updateRememberedValue(baseProfileCallback)
                    }
                    val onBaseProfileChange = baseProfileCallback as (Boolean) -> Unit
                    composerImpl.endReplaceGroup()
                    SettingItem(
                        masterId, "\u6a21\u5f0f\u57fa\u7840", baseProfileEnabled, controlsEnabled, androidx.compose.ui.Modifier, labelStyle,
                        onBaseProfileChange, composer, 48, 16
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    // With dynamic frequency off in simple mode, only the dynamic thread, scene
                    // and base profile switches follow the master switch.
                    composerImpl.startReplaceGroup(-877928931)
                    val dynamicThreadEnabled = modeState.value.dynamicThreadSchedulerEnabled
                    composerImpl.startReplaceGroup(5004770)
                    val dynamicThreadChanged = composerImpl.changed(modeState)
                    var dynamicThreadCallback = composerImpl.rememberedValue()
                    if (dynamicThreadChanged || dynamicThreadCallback === emptyMarker) {
                        dynamicThreadCallback = FeatureToggleSetter(standin.unchecked(modeState), 14)
                        composerImpl.updateRememberedValue(dynamicThreadCallback)
                    }
                    val onDynamicThreadChange = dynamicThreadCallback as (Boolean) -> Unit
                    composerImpl.endReplaceGroup()
                    SettingItem(
                        masterId, "\u81ea\u5b9a\u4e49\u7ebf\u7a0b", dynamicThreadEnabled, controlsEnabled, androidx.compose.ui.Modifier,
                        labelStyle, onDynamicThreadChange, composer, 48, 16
                    )
                    val sceneEnabled = modeState.value.sceneCategoryEnabled
                    composerImpl.startReplaceGroup(5004770)
                    val sceneChanged = composerImpl.changed(modeState)
                    var sceneCallback = composerImpl.rememberedValue()
                    if (sceneChanged || sceneCallback === emptyMarker) {
                        sceneCallback = FeatureToggleSetter(standin.unchecked(modeState), 15)
                        composerImpl.updateRememberedValue(sceneCallback)
                    }
                    val onSceneChange = sceneCallback as (Boolean) -> Unit
                    composerImpl.endReplaceGroup()
                    SettingItem(
                        masterId, "\u573a\u666f\u5206\u7c7b", sceneEnabled, controlsEnabled, androidx.compose.ui.Modifier, labelStyle,
                        onSceneChange, composer, 48, 16
                    )
                    val baseProfileEnabled = modeState.value.baseProfileEnabled
                    composerImpl.startReplaceGroup(5004770)
                    val baseProfileChanged = composerImpl.changed(modeState)
                    var baseProfileCallback = composerImpl.rememberedValue()
                    if (baseProfileChanged || baseProfileCallback === emptyMarker) {
                        baseProfileCallback = FeatureToggleSetter(standin.unchecked(modeState), 16)
                        composerImpl.updateRememberedValue(baseProfileCallback)
                    }
                    val onBaseProfileChange = baseProfileCallback as (Boolean) -> Unit
                    composerImpl.endReplaceGroup()
                    SettingItem(
                        masterId, "\u6a21\u5f0f\u57fa\u7840", baseProfileEnabled, controlsEnabled, androidx.compose.ui.Modifier, labelStyle,
                        onBaseProfileChange, composer, 48, 16
                    )
                    composerImpl.endReplaceGroup()
                }
                // This closes the simple-mode group, so both outer branches leave the composer at
                // the same depth before the list node is ended.
                composerImpl.endReplaceGroup()
            }

            // This ends the list node, so the spacer and button row below become children of the
            // outer column, not of the list.
            composerImpl.endNode()
            // An 18dp gap separates the list from the buttons.
            u.b_2.d(composer, modifierCompanion.height(18f.dp))

            // Row of action buttons
            val buttonRowModifier = modifierCompanion.fillMaxWidth(1.0f)
            // Arrangement.End pushes both buttons to the right edge of the full-width row, with
            // their tops aligned.
            val buttonRowPolicy = u.q0_2.a(Arrangement.End, androidx.compose.ui.Alignment.Top, composer, 6)
            val buttonRowHash = composer.compositeKeyHashCode.hashCode()
            val buttonRowLocals = composerImpl.currentCompositionLocalMap
            val buttonRowMaterialized = composer.materialize(buttonRowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, buttonRowPolicy)
            androidx.compose.runtime.s_2.D(setLocals, composer, buttonRowLocals)
            androidx.compose.runtime.s_2.w(composer, buttonRowHash, setHash)
            androidx.compose.runtime.s_2.z(composer, applyHash)
            androidx.compose.runtime.s_2.D(setModifier, composer, buttonRowMaterialized)
            // The dismiss button's content comes from a shared value in ComposeSlot. onDismiss
            // is passed straight through, not remembered, because it is a constructor field.
            val dismissContent = ComposeSlot.cancelTertiaryButton
            // The dismiss button comes first, so it appears to the left of the submit button.
            androidx.compose.material3.C0_2.e(
                onDismiss, null, false, null, null, null, dismissContent, composer, 805306368, 510
            )

            // This spacer is in the button row, so the 8 is used as a width here and sets the gap
            // between the two buttons.
            u.b_2.d(composer, modifierCompanion.width(spacing.dp))
            composerImpl.startReplaceGroup(-1633490746)
            // A non-short-circuit or is used so that both changed calls always run. Each call uses
            // up a remembered slot, and with || the second one would be skipped whenever the first
            // returned true, which would misalign the slots on the next pass.
            val submitChanged = composerImpl.changed(onFreqChange) or composerImpl.changed(modeState)
            var submitAction = composerImpl.rememberedValue()
            if (submitChanged || submitAction === emptyMarker) {
                // The action is rebuilt when either the submit callback or the state holder
                // changes. Otherwise the stored action is reused across recompositions.
                submitAction = StateForwardAction(onFreqChange, modeState, 2)
                composerImpl.updateRememberedValue(submitAction)
            }
            val onSubmit = submitAction as kotlin.jvm.functions.Function0<kotlin.Unit>
            composerImpl.endReplaceGroup()
            // The submit button's label content is built from masterId, so a different masterId
            // gives a different label content.
            androidx.compose.material3.C0_2.e(
                onSubmit, null, false, null, null, null,
                L.r_2.d(-1508420398, TextButtonContent(masterId, 11), composer),
                composer, 805306368, 510
            )

            // The first endNode closes the button row and the second closes the outer column. The
            // order matches the reverse of the order the nodes were opened.
            composerImpl.endNode()
            composerImpl.endNode()
        }
        // Unit is returned on both paths, whether the group was skipped or drawn.
        return kotlin.Unit
    }
}
