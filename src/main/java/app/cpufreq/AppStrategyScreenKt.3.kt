package app.cpufreq

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel

import aldalin.diaodu.AccountInfoCard
import aldalin.diaodu.ActivationCardComposable
import aldalin.diaodu.CardKeyListContent
import aldalin.diaodu.DeviceInfoContent
import aldalin.diaodu.GlassBottomSpacing
import aldalin.diaodu.LocalUiStyle
import aldalin.diaodu.SectionCard
import aldalin.diaodu.ShowToastCoroutine
import aldalin.diaodu.StyledButton
import aldalin.diaodu.ThemeColors
import aldalin.diaodu.describeCardKeyValidity
import aldalin.diaodu.statusLabel
import glass.GlassCard
import aldalin.diaodu.UserCenterViewModel

import org.json.JSONObject

@Composable
fun UserCenterContent(
    onOpenCardKeyChannel: () -> Unit,
    onLogout: () -> Unit,
    refreshKey: Int
) {
    val context = LocalContext.current
    val viewModel = hiltViewModel<UserCenterViewModel>()
    val accentColor = ThemeColors.resolveAccentColor(context)
    val contentColor = MaterialTheme.colorScheme.onSurface
    // Secondary text uses the surface content color at 72% opacity.
    val textSecondary = contentColor.copy(alpha = 0.72f)
    val hasActivatedCard = viewModel.hasActivatedCard.collectAsState()
    val userSummary = viewModel.userSummary.collectAsState()
    val deviceSummary = viewModel.deviceSummary.collectAsState()
    val cardKeySummary = viewModel.cardKeySummary.collectAsState()
    val cardKeyError = viewModel.cardKeyError.collectAsState()
    val cardKeys = viewModel.cardKeys.collectAsState()
    val listLoading = viewModel.listLoading.collectAsState()
    val toastMessage = viewModel.toastMessage.collectAsState()
    // The activation card starts expanded. The effect below then sets its state from
    // hasActivatedCard.
    val activationCardExpanded = remember { mutableStateOf(true) }
    val refreshing = remember { mutableStateOf(false) }
    // One state is passed to both the activation card and the key list, so both work on the same
    // input text.
    val cardKeyInput = remember { mutableStateOf("") }
    // A non-null value opens the detail dialog below.
    val cardKeyInfo = remember { mutableStateOf<JSONObject?>(null) }
    // Collapses the activation card once a card is active and expands it when none is. This runs
    // again on every change of hasActivatedCard and overrides any manual toggle the user made.
    LaunchedEffect(hasActivatedCard.value) {
        activationCardExpanded.value = !hasActivatedCard.value
    }
    // Keyed on the message value, so the same value arriving twice in a row does not relaunch the
    // effect. The view model is told the message was consumed only after the toast is shown.
    LaunchedEffect(toastMessage.value) {
        ShowToastCoroutine(viewModel, cardKeyInput, toastMessage, context)
    }
    // The caller changes the key to request a reload
    LaunchedEffect(refreshKey) {
        // LaunchedEffect also starts on first composition, so this reload runs once when the
        // screen appears, not only when the key changes.
        viewModel.refreshAll()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        val isGlassStyle = LocalUiStyle.current == "miuix_glass"
        // Reserves empty space after the last card: GlassBottomSpacing in glass style, otherwise a
        // fixed 144.dp.
        val bottomSpacing = if (isGlassStyle) GlassBottomSpacing else 144.dp
        if (isGlassStyle) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each card takes weight 1f and gets half of the row width after the 12.dp gap.
                // The fixed 210.dp height keeps the two cards level.
                GlassCard(
                    modifier = Modifier.weight(1f).height(210.dp),
                    shape = RoundedCornerShape(24.dp),
                    tint = accentColor,
                    blurRadius = 46
                ) {
                    AccountInfoCard(accentColor, textSecondary.value.toLong(), contentColor.value.toLong(), userSummary, hasActivatedCard)
                        .invoke(currentComposer, 0)
                }
                GlassCard(
                    modifier = Modifier.weight(1f).height(210.dp),
                    shape = RoundedCornerShape(24.dp),
                    tint = accentColor,
                    blurRadius = 46
                ) {
                    DeviceInfoContent(accentColor, contentColor.value.toLong(), deviceSummary).invoke(currentComposer, 0)
                }
            }
            StyledButton(
                text = "退出登录",
                accent = accentColor,
                onClick = onLogout
            )
            Text("授权管理", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, color = contentColor, modifier = Modifier.padding(start = 4.dp, top = 8.dp))
            GlassCard(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(24.dp),
                tint = accentColor,
                blurRadius = 46
            ) {
                ActivationCardComposable(
                    accentColor, hasActivatedCard, context, activationCardExpanded, cardKeyInput, onOpenCardKeyChannel, viewModel, 2
                ).invoke(currentComposer, 0)
            }
            GlassCard(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(24.dp),
                tint = accentColor,
                blurRadius = 46
            ) {
                CardKeyListContent(
                    accentColor, textSecondary.value.toLong(), cardKeySummary, refreshing, listLoading, cardKeys, cardKeyError,
                    cardKeyInput, cardKeyInfo
                ).invoke(currentComposer, 0)
            }
        } else {
            SectionCard(
                "账号与授权",
                accentColor
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    AccountInfoCard(accentColor, textSecondary.value.toLong(), contentColor.value.toLong(), userSummary, hasActivatedCard)
                        .invoke(currentComposer, 0)
                    DeviceInfoContent(accentColor, contentColor.value.toLong(), deviceSummary).invoke(currentComposer, 0)
                    StyledButton(
                        text = "退出登录",
                        accent = accentColor,
                        modifier = Modifier.fillMaxWidth(),
                        enabled = true,
                        onClick = onLogout
                    )
                }
            }

            SectionCard(
                "激活卡密",
                accentColor,
                false
            ) {
                ActivationCardComposable(
                    accentColor, hasActivatedCard, context, activationCardExpanded, cardKeyInput, onOpenCardKeyChannel, viewModel, 2
                ).invoke(currentComposer, 0)
            }

            SectionCard(
                "我的卡密",
                accentColor,
                false
            ) {
                CardKeyListContent(
                    accentColor, textSecondary.value.toLong(), cardKeySummary, refreshing, listLoading, cardKeys, cardKeyError,
                    cardKeyInput, cardKeyInfo
                ).invoke(currentComposer, 0)
            }
        }

        Spacer(modifier = Modifier.height(bottomSpacing))
    }

    // The dialog sits outside the scrolling Column, so it is not laid out in the scroll. It stays
    // open while cardKeyInfo is non-null, and dismissing it clears that state.
    cardKeyInfo.value?.let { cardKey ->
        Dialog(
            onDismissRequest = { cardKeyInfo.value = null }
        ) {
            CardKeyDetailContent(accentColor = accentColor, cardKey = cardKey, cardKeyInfo = cardKeyInfo)
        }
    }
}

/** One card key in detail: key, status, creation time and validity; closing clears cardKeyInfo. */
@Composable
fun CardKeyDetailContent(accentColor: Int, cardKey: JSONObject, cardKeyInfo: MutableState<JSONObject?>) {
    SectionCard("卡密详情", accentColor) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(cardKey.optString("card_key"), color = Color(accentColor), fontWeight = FontWeight.Bold)
            Text("状态: ${statusLabel(cardKey.optString("status"))}")
            Text("创建时间: ${cardKey.optString("created_at").ifBlank { "--" }}")
            Text(describeCardKeyValidity(cardKey))
            StyledButton(text = "关闭", accent = accentColor, onClick = { cardKeyInfo.value = null })
        }
    }
}

/**
 * Returns the receiver itself when it is already an ArrayList, so later changes to the result also
 * change the original list. Any other list is copied into a new ArrayList.
 */
fun <T> List<T>.toArrayList(): ArrayList<T> = this as? ArrayList ?: ArrayList(this)
