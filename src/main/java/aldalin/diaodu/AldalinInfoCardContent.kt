/*
 * Draws the body of the card-key activation card as a composable lambda over ColumnScope. It
 * always shows a TitledItem whose label and badge depend on activatedState and expandedState. Only
 * while the card is expanded and not yet activated does it add a text field bound to inputState,
 * an activate button and a fetch-card button. Click and change handlers are cached in the
 * composer's remembered slots, keyed on the captured values they depend on, so they are rebuilt
 * only when those values change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.l_2
import androidx.compose.ui.Modifier
import stateutil.readBooleanState

/**
 * Factory Lambda - 激活卡密信息卡片（AldalinInfoCard）的内容。
 */
class AldalinInfoCardContent(
    val cardType: Int,
    val activatedState: MutableState<Boolean>,
    val context: Context,
    val viewModel: UserCenterViewModel,
    val onFetchCard: () -> Unit,
    val expandedState: MutableState<Boolean>,
    val inputState: MutableState<String>,
) : Function3<androidx.compose.foundation.layout.ColumnScope, Composer, Int, Unit> {
    override fun invoke(cardScope: androidx.compose.foundation.layout.ColumnScope, composer: Composer, changed: Int) {
        // If bit 0x10 is set and bit 0x01 is clear (for example, changed = 16 masks to 16) and the
        // composer is skipping, the whole body is skipped and the previous output is kept.
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer as ComposerImpl
            val activeLabel = if (activatedState.value) "当前设备已完成授权，点击标题会提示无需重复激活" else "输入卡密后即可完成设备授权"
            val autoCollapse = expandedState.readBooleanState() && !activatedState.value
            val badgeText = if (activatedState.value) "已授权" else if (expandedState.value) "收起" else "展开"
            composerImpl.startReplaceGroup(-1746271574)
            // The title handler captures context, activatedState and expandedState. It is rebuilt
            // when activatedState or the context instance changes, or when the slot still holds
            // l_2.b; otherwise the stored instance is reused.
            val needsUpdate = composerImpl.changed(activatedState) or composerImpl.changedInstance(context)
            val cardTitledItem: Any? = composerImpl.rememberedValue()
            val pending = if (needsUpdate || cardTitledItem == l_2.b) {
                FormatJsonOrActivate(context, activatedState, expandedState, 2).also { composerImpl.updateRememberedValue(it) }
            } else {
                cardTitledItem
            }
            composerImpl.endReplaceGroup()
            TitledItem("激活卡密", activeLabel, cardType, autoCollapse, badgeText, pending as () -> Unit, composerImpl, 6)
            // Input controls appear only in the expanded, unactivated state; once activatedState
            // is true they are gone even if expandedState stays true.
            if (expandedState.value && !activatedState.value) {
                u.b_2.d(composerImpl, u.v0_2.e(Modifier, 12f))
                val textFieldValue = inputState.value
                composerImpl.startReplaceGroup(5004770)
                var onValueChange = composerImpl.rememberedValue()
                // The value-change handler captures only inputState, which is fixed for this
                // instance, so it is built once and has no change key.
                if (onValueChange == l_2.b) {
                    onValueChange = StateUpdateLambda(inputState, 20)
                    composerImpl.updateRememberedValue(onValueChange)
                }
                composerImpl.endReplaceGroup()
                androidx.compose.material3.u0_2.b(textFieldValue, onValueChange as (String) -> Unit, u.v0_2.c(Modifier, 1.0f), false, null, ScreenLambdas.textFieldLabel, null, null, androidx.compose.foundation.text.KeyboardOptions(0, 0, 126), null, true, 0, 0, x.e_2.a(12f), null, composerImpl, 1573296, 12779520, 6127544)
                u.b_2.d(composerImpl, u.v0_2.e(Modifier, 12f))
                composerImpl.startReplaceGroup(-1633490746)
                // The activate action takes the key from inputState and is rebuilt whenever a
                // different viewModel instance is passed.
                val viewModelChanged = composerImpl.changedInstance(viewModel)
                var onActivate = composerImpl.rememberedValue()
                if (viewModelChanged || onActivate == l_2.b) {
                    onActivate = ActivateCardKeyAction(viewModel, inputState, 1)
                    composerImpl.updateRememberedValue(onActivate)
                }
                composerImpl.endReplaceGroup()
                StyledButton("立即激活", cardType, null, false, onActivate as () -> Unit, composerImpl, 6, 12)
                u.b_2.d(composerImpl, u.v0_2.e(Modifier, 8f))
                // onFetchCard comes from the caller and is passed straight through without being
                // remembered.
                StyledButton("获取卡密", cardType, null, false, onFetchCard, composerImpl, 6, 12)
            }
        }
    }
}
