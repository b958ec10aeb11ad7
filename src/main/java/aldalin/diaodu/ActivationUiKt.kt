/*
 * Draws shared Compose widgets (cards, buttons, chips, sliders, dialogs and a selection popup) and
 * keeps the card-key activation state in SharedPreferences. Most containers read LocalUiStyle and,
 * under "miuix_glass", switch corner radius, padding and blur before handing their content to
 * GlassCard. Every SelectionPopup shares the global activePopupId, so opening one closes any
 * other, and each closes in three steps: hide, release the id, then call onDismiss after the 160
 * ms animation. syncActivationState and clearActivationState write four prefs keys that
 * hasValidActivation and hasBoundCardKey read back. The rest are pure formatting helpers.
 */
@file:JvmName("ActivationUiKt")

package aldalin.diaodu

import android.content.SharedPreferences
import android.graphics.Color as AndroidColor
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.activity.compose.BackHandler
import androidx.activity.compose.PredictiveBackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import androidx.core.graphics.ColorUtils
import glass.GlassCard
import dialog.AppDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Locale
import java.util.UUID

val SmallCardSize = 112.dp

val LargeCardSize = 156.dp

// 显示Drawable
@Composable
fun showDrawable(drawable: Drawable) {
    // The ImageView is built once by factory. Update runs on each recomposition, so passing a
    // different drawable swaps the image in the same view. CENTER_INSIDE only shrinks an image to
    // fit the 48 dp box and never enlarges it.
    AndroidView(
        factory = { context ->
            ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
            }
        },
        modifier = Modifier.size(48.dp),
        update = { imageView ->
            // 设置新的Drawable
            imageView.setImageDrawable(drawable)
        }
    )
}

@Composable
fun ModeSelector(
    status: AppStrategyItem,
    accent: Int,
    onModeClick: () -> Unit,
    enabled: Boolean,
    onSecondaryClick: () -> Unit,
    onModeSelect: (String) -> Unit
) {
    // This fixed list of four mode keys sets the button order from left to right. The raw key, not
    // its label, goes to onModeSelect, and modeLabel supplies the text.
    val modes = remember { listOf("powersave", "balance", "performance", "fast") }
    // Under the miuix_glass style the card is clipped to 20 dp corners and given a blur radius of
    // 46. Other styles use an 18 dp card and leave the blur to GlassCard's default.
    if (LocalUiStyle.current == "miuix_glass") {
        GlassCard(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp)),
            RoundedCornerShape(20.dp),
            accent,
            46
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each button takes weight 1f, so the four share the row's width equally after the
                // 8 dp gaps. The single enabled flag turns all of them on or off together.
                modes.forEach { mode ->
                    StyledButton(
                        text = modeLabel(mode),
                        accent = accent,
                        modifier = Modifier.weight(1f),
                        enabled = enabled,
                        onClick = { onModeSelect(mode) }
                    )
                }
            }
        }
    } else {
        GlassCard(Modifier, RoundedCornerShape(18.dp), accent) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // This is the same button row as the glass branch; only the card's shape and blur
                // differ.
                modes.forEach { mode ->
                    StyledButton(
                        text = modeLabel(mode),
                        accent = accent,
                        modifier = Modifier.weight(1f),
                        enabled = enabled,
                        onClick = { onModeSelect(mode) }
                    )
                }
            }
        }
    }
}

@Composable
fun ColorChannelSlider(
    title: String,
    suffix: String,
    value: Float,
    accent: Int,
    onValueChange: (Float) -> Unit
) {
    // The value is clamped before it is shown and before it reaches the slider, so an input of 1.3
    // shows as 255 with the thumb at the end. onValueChange still receives the slider's own 0..1
    // values.
    val clamped = value.coerceIn(0f, 1f)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "$title ($suffix)",
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodySmall
        )
        // The number is the channel in 0..255, truncated by toInt: 0.5 gives 127.5 and shows 127.
        Text(
            text = (255 * clamped).toInt().toString(),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.72f),
            style = MaterialTheme.typography.bodySmall
        )
    }
    Slider(
        value = clamped,
        onValueChange = onValueChange,
        valueRange = 0f..1f,
        colors = SliderDefaults.colors(
            thumbColor = Color(accent),
            activeTrackColor = Color(accent)
        )
    )
}

@Composable
fun ExpandableSection(
    title: String,
    snapshot: LogSnapshot,
    accent: Int,
    expanded: Boolean,
    onToggle: () -> Unit,
    scrollState: ScrollState
) {
    // showTitle is false because the clickable row below draws the title itself, beside the expand
    // hint and arrow.
    SectionCard(tf = title, accent = accent, showTitle = false) {
        // The whole row toggles the section. clip comes before clickable so the touch ripple
        // follows the 16 dp corners.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .clickable(onClick = onToggle),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    color = Color(accent),
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = if (expanded) "点按收起" else "点按展开",
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.66f),
                    style = MaterialTheme.typography.labelSmall
                )
            }
            Icon(
                imageVector = if (expanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                contentDescription = null,
                tint = Color(accent)
            )
        }
        // The log text scrolls in a box of fixed height. scrollState is owned by the caller, so the
        // scroll position survives collapsing and expanding.
        if (expanded) {
            // A blank log shows a placeholder text instead of an empty box.
            Text(
                text = snapshot.content.ifBlank { "暂无内容" },
                modifier = Modifier.fillMaxWidth().height(330.dp).verticalScroll(scrollState),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

@Composable
fun CardKeyItem(
    cardKey: JSONObject,
    accent: Int,
    onUse: (String) -> Unit,
    onViewDetails: (JSONObject) -> Unit
) {
    val ctx = LocalContext.current
    // optString gives an empty string when card_key is absent, so the title can be blank but is
    // never null.
    val card = cardKey.optString("card_key")

    // A missing status becomes unknown, which falls into the else branch both of the color choice
    // below and of statusLabel. Each known status picks a color by a fixed resource id.
    val status = cardKey.optString("status", "unknown")

    // 颜色资源按状态选取
    val statusColor = when (status) {
        "active" -> ctx.getColor(2131034908)
        "expired" -> ctx.getColor(2131034911)
        "pending", "bound" -> ctx.getColor(2131034913)
        else -> ctx.getColor(2131034912)
    }

    // The copied flag is keyed on the card string. It resets to false when this item shows a
    // different card key and stays set across recompositions of the same one.
    val copied = remember(card) { mutableStateOf(false) }

    GlassCard(Modifier, RoundedCornerShape(18.dp), accent) {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {

            // 顶部行（主信息）
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {

                    // 卡密主标题
                    Text(
                        text = card,
                        color = Color(accent),
                        style = MaterialTheme.typography.titleSmall,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )

                    Spacer(modifier = Modifier.height(2.dp))

                    // 状态标签
                    Text(
                        text = "状态: ${statusLabel(status)}",
                        color = Color(statusColor),
                        style = MaterialTheme.typography.labelMedium
                    )
                }

                // 右侧动作区
                Column(horizontalAlignment = Alignment.End) {
                    // The whole JSON object is passed up, not just the key, so the details handler
                    // can read any field.
                    OutlinedChip(
                        text = "详情",
                        accent = accent,
                        onClick = { onViewDetails(cardKey) }
                    )

                    Spacer(modifier = Modifier.height(6.dp))

                    // The label switches after the first tap. The guard in onClick makes onUse run
                    // at most once per card key while this state lives.
                    TextChip(
                        text = if (copied.value) "已复制" else "复制",
                        accent = accent,
                        enabled = !copied.value,
                        modifier = Modifier,
                        onClick = {
                            if (!copied.value) {
                                onUse(card)
                                copied.value = true
                            }
                        }
                    )
                }
            }
        }
    }
}

@Composable
fun OutlinedChip(
    text: String,
    accent: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // clip is applied before clickable so the ripple stays inside the 14 dp shape. The border is
    // the accent at alpha 92 of 255; the text uses the full accent.
    Surface(
        modifier = modifier
            .clip(RoundedCornerShape(14.dp))
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(14.dp),
        color = Color.Transparent,
        border = BorderStroke(1.dp, Color(ColorUtils.setAlphaComponent(accent, 92)))
    ) {
        Text(
            text = text,
            color = Color(accent),
            style = MaterialTheme.typography.labelMedium,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 7.dp)
        )
    }
}

@Composable
fun ColorPickerDialog(
    title: String,
    initialColor: Int,
    supportsTransparency: Boolean,
    onDismiss: () -> Unit,
    onApply: (Int) -> Unit
) {
    // Each channel is held as a 0..1 float taken from initialColor. Keying remember on
    // initialColor resets all four when the caller passes a new starting color. Example:
    // 0x80FF0000 starts with alpha 128/255 ≈ 0.502, red 1, green 0 and blue 0.
    val alpha = remember(initialColor) { mutableFloatStateOf(AndroidColor.alpha(initialColor) / 255f) }
    val red = remember(initialColor) { mutableFloatStateOf(AndroidColor.red(initialColor) / 255f) }
    val green = remember(initialColor) { mutableFloatStateOf(AndroidColor.green(initialColor) / 255f) }
    val blue = remember(initialColor) { mutableFloatStateOf(AndroidColor.blue(initialColor) / 255f) }
    // The color is rebuilt whenever any channel changes. toInt truncates, so 0.999 gives 254, and
    // only a slider at exactly 1 yields 255.
    val selectedColor = remember(alpha.floatValue, red.floatValue, green.floatValue, blue.floatValue) {
        AndroidColor.argb(
            (alpha.floatValue * 255f).toInt(),
            (red.floatValue * 255f).toInt(),
            (green.floatValue * 255f).toInt(),
            (blue.floatValue * 255f).toInt(),
        )
    }
    // 透明度较低时按深色文字处理
    val previewTextColor = remember(supportsTransparency, selectedColor) {
        // The text is white only when the preview is mostly opaque (alpha above 96, or
        // transparency not offered) and not bright (luminance at most 0.55); otherwise it is
        // black. Example: an opaque navy with luminance near 0.01 gets white, but the same navy at
        // alpha 64 with transparency on gets black.
        if ((AndroidColor.alpha(selectedColor) > 96 || !supportsTransparency) &&
            !(ColorUtils.calculateLuminance(selectedColor) > 0.55)
        ) {
            AndroidColor.WHITE
        } else {
            AndroidColor.BLACK
        }
    }
    AppDialog(onDismiss) {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(72.dp),
                shape = RoundedCornerShape(18.dp),
                color = Color(selectedColor),
                contentColor = Color(previewTextColor)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = title,
                        style = MaterialTheme.typography.titleSmall
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = formatColorHex(selectedColor),
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
            // The alpha slider appears only when transparency is supported. Otherwise alpha keeps
            // the value from initialColor, and that value still goes into selectedColor and
            // onApply.
            if (supportsTransparency) {
                // The alpha slider is tinted with the full selected color, alpha included.
                ColorChannelSlider("透明度", "A", alpha.floatValue, selectedColor) {
                    alpha.floatValue = it
                }
            }
            // The red, green and blue sliders are tinted with the opaque mix of the current
            // channels, so their tint follows edits but ignores alpha.
            ColorChannelSlider("红色", "R", red.floatValue, AndroidColor.rgb((red.floatValue * 255f).toInt(), (green.floatValue * 255f).toInt(), (blue.floatValue * 255f).toInt())) {
                red.floatValue = it
            }
            ColorChannelSlider("绿色", "G", green.floatValue, AndroidColor.rgb((red.floatValue * 255f).toInt(), (green.floatValue * 255f).toInt(), (blue.floatValue * 255f).toInt())) {
                green.floatValue = it
            }
            ColorChannelSlider("蓝色", "B", blue.floatValue, AndroidColor.rgb((red.floatValue * 255f).toInt(), (green.floatValue * 255f).toInt(), (blue.floatValue * 255f).toInt())) {
                blue.floatValue = it
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                TextButton(onClick = onDismiss) { Text("取消") }
                // Confirm passes the assembled ARGB int. It does not call onDismiss, so closing
                // the dialog after applying is left to the caller.
                TextButton(onClick = { onApply(selectedColor) }) { Text("确定") }
            }
        }
    }
}

/** The id of the one selection popup that is open, if any. */
val activePopupId = mutableStateOf<String?>(null)

@Composable
@JvmName("SelectionPopup")
fun <T> SelectionPopup(
    currentValue: String,
    accent: Int,
    items: List<T>,
    label: (T) -> String,
    description: (T) -> String = { "" },
    icon: (T) -> ImageBitmap? = { null },
    alignment: Alignment,
    offset: IntOffset = IntOffset.Zero,
    showDescription: Boolean = true,
    onDismiss: () -> Unit,
    onSelect: (T) -> Unit
) {
    // Each instance gets a random id that survives recomposition. It lets this popup tell its own
    // claim on activePopupId apart from another popup's claim.
    val popupId = remember { UUID.randomUUID().toString() }
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    val visible = remember { mutableStateOf(false) }
    // backProgress is the predictive-back gesture fraction, 0 at rest. While the user drags back,
    // it shrinks, fades and slides the panel.
    val backProgress = remember { mutableFloatStateOf(0f) }
    val progress = backProgress.floatValue
    // 左上对齐且带偏移时按锚点定位，不再额外留边
    val anchored = alignment == Alignment.TopStart && offset != IntOffset.Zero
    // When anchored, the position provider below already keeps an 8 dp margin from the window, so
    // no padding is added. Otherwise padding keeps the panel 8 to 12 dp off the edges it aligns
    // to, and any other alignment, such as Center, gets 8 dp on every side.
    val popupModifier = if (anchored) {
        Modifier
    } else {
        when (alignment) {
            Alignment.TopStart -> Modifier.padding(start = 8.dp, top = 12.dp)
            Alignment.TopCenter -> Modifier.padding(top = 12.dp)
            Alignment.TopEnd -> Modifier.padding(top = 12.dp, end = 8.dp)
            Alignment.CenterStart -> Modifier.padding(start = 8.dp)
            Alignment.CenterEnd -> Modifier.padding(end = 8.dp)
            Alignment.BottomStart -> Modifier.padding(start = 8.dp, bottom = 8.dp)
            Alignment.BottomCenter -> Modifier.padding(bottom = 8.dp)
            Alignment.BottomEnd -> Modifier.padding(end = 8.dp, bottom = 8.dp)
            else -> Modifier.padding(8.dp)
        }
    }
    // The back gesture slides the panel toward the side it sits on: 86 px right for End
    // alignments, 86 px left for Start, and none when centered. The value is multiplied by
    // progress, so a half-finished gesture on a TopEnd popup moves it 43 px.
    val slideOffset = if (alignment == Alignment.TopEnd || alignment == Alignment.CenterEnd || alignment == Alignment.BottomEnd) {
        86f
    } else if (alignment == Alignment.TopStart || alignment == Alignment.CenterStart || alignment == Alignment.BottomStart) {
        -86f
    } else {
        0f
    }
    // The target scale is 1 when shown and 0.96 before or after, minus 0.35 × progress; a visible
    // popup at progress 0.5 targets 0.825. The 160 ms tween matches the 160 ms delay before each
    // onDismiss, so the exit animation can finish before the caller removes the popup.
    val scaleState = animateFloatAsState(
        targetValue = (if (visible.value) 1f else 0.96f) - 0.35f * progress,
        animationSpec = tween(durationMillis = 160),
        label = "compact_choice_scale"
    )
    // Alpha rises from 0 to 1 on open and falls back to 0 on close. The back gesture multiplies it
    // by 1 − 0.5 × progress, so a visible popup at progress 0.5 sits at 0.75.
    val alphaState = animateFloatAsState(
        targetValue = (1f - 0.5f * progress) * (if (visible.value) 1f else 0f),
        animationSpec = tween(durationMillis = 160),
        label = "compact_choice_alpha"
    )
    // This runs once on entry. Claiming the shared id first means any popup already open sees a
    // new id and closes itself; setting visible then starts the fade and scale in.
    LaunchedEffect(Unit) {
        activePopupId.value = popupId
        visible.value = true
    }
    // Reading activePopupId during composition subscribes this composable to it. A claim by any
    // other popup therefore recomposes this one and restarts the effect below.
    val activeId = activePopupId.value
    // 其他弹窗打开时关闭当前弹窗
    LaunchedEffect(activeId) {
        // The popup closes only when the id belongs to another popup, is still current when the
        // effect runs, and this popup is still shown. It does not clear the id, which now belongs
        // to the newer popup, and onDismiss follows after the 160 ms exit.
        if (activeId != null && activeId != popupId && activeId == activePopupId.value && visible.value) {
            visible.value = false
            scope.launch {
                delay(160)
                onDismiss()
            }
        }
    }
    // Back closes the popup like the other dismiss paths: hide it, release the shared id only if
    // this popup still owns it, then call onDismiss after 160 ms. When the popup is already hidden
    // this does nothing, so a second press cannot call onDismiss twice.
    BackHandler(enabled = true) {
        if (visible.value) {
            visible.value = false
            if (activePopupId.value == popupId) {
                activePopupId.value = null
            }
            scope.launch {
                delay(160)
                onDismiss()
            }
        }
    }
    PredictiveBackHandler(enabled = true) { backEvents ->
        try {
            // collect returns when the gesture is committed, and until then each event's progress
            // drives the shrink and slide. Progress is reset to 0 before hiding, so the exit
            // animation runs from normal scale rather than from the dragged state.
            backEvents.collect { event -> backProgress.floatValue = event.progress }
            backProgress.floatValue = 0f
            if (visible.value) {
                visible.value = false
                if (activePopupId.value == popupId) {
                    activePopupId.value = null
                }
                scope.launch {
                    delay(160)
                    onDismiss()
                }
            }
        } catch (e: CancellationException) {
            // A cancelled gesture throws CancellationException out of collect. Progress snaps back
            // to 0 so the panel returns to full size, and the exception is rethrown so the
            // handler's coroutine ends as cancelled.
            backProgress.floatValue = 0f
            throw e
        }
    }
    // With focusable false the popup does not take focus, so key and back input stay with the host
    // window and the handlers above.
    val properties = PopupProperties(focusable = false)
    // This is used only in anchored mode. The popup's top-left corner is the anchor's top-left
    // plus offset, clamped to stay 8 dp from every window edge. Example with a 16 px margin: a
    // window 1080 wide and a popup 400 wide give maxX 664, so an anchor at x 700 with offset 0
    // lands at 664. coerceAtLeast keeps maxX from dropping below the margin when the popup is
    // wider than the window less both margins, and x then becomes the margin.
    val positionProvider = remember(offset, density) {
        object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ): IntOffset {
                val margin = with(density) { 8.dp.roundToPx() }
                val maxX = (windowSize.width - popupContentSize.width - margin).coerceAtLeast(margin)
                val maxY = (windowSize.height - popupContentSize.height - margin).coerceAtLeast(margin)
                return IntOffset(
                    (anchorBounds.left + offset.x).coerceIn(margin, maxX),
                    (anchorBounds.top + offset.y).coerceIn(margin, maxY)
                )
            }
        }
    }
    // One content lambda serves both Popup variants. The animation is applied in graphicsLayer,
    // which changes drawing only, not the measured size the position provider works with.
    val popupContent: @Composable () -> Unit = {
        Surface(
            modifier = popupModifier.graphicsLayer {
                scaleX = scaleState.value
                scaleY = scaleState.value
                this.alpha = alphaState.value
                translationX = slideOffset * progress
            },
            shape = RoundedCornerShape(20.dp),
            color = MaterialTheme.colorScheme.surface,
            border = BorderStroke(1.dp, Color(accent).copy(alpha = 0.3f))
        ) {
            // The list scrolls when the items need more height than the popup gets.
            Column(
                modifier = Modifier
                    .padding(12.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                items.forEach { option ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(18.dp))
                            .clickable {
                                // The item is reported before the close starts, so the caller gets
                                // the choice even though onDismiss comes 160 ms later.
                                onSelect(option)
                                visible.value = false
                                if (activePopupId.value == popupId) {
                                    activePopupId.value = null
                                }
                                scope.launch {
                                    delay(160)
                                    onDismiss()
                                }
                            }
                            .padding(horizontal = 10.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Items without an icon drop both the image and its 10 dp gap, so their
                        // text starts at the row's edge.
                        val bitmap = icon(option)
                        if (bitmap != null) {
                            Image(
                                bitmap = bitmap,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(42.dp)
                                    .clip(RoundedCornerShape(10.dp)),
                                contentScale = ContentScale.Fit
                            )
                            Spacer(modifier = Modifier.width(10.dp))
                        }
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = label(option),
                                style = MaterialTheme.typography.bodyMedium,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                            // When showDescription is false, the description lambda is never
                            // called.
                            if (showDescription) {
                                Spacer(modifier = Modifier.height(2.dp))
                                Text(
                                    text = description(option),
                                    style = MaterialTheme.typography.labelSmall,
                                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                                    maxLines = 2,
                                    overflow = TextOverflow.Ellipsis
                                )
                            }
                        }
                        // The check mark appears on each item equal to currentValue.
                        if (currentValue == option) {
                            Icon(Icons.Default.Check, contentDescription = null, tint = Color(accent))
                        }
                    }
                }
            }
        }
    }
    // A TopStart placement with a nonzero offset uses the custom provider. Every other case lets
    // Popup place the content by alignment and offset relative to its parent.
    if (anchored) {
        // An outside tap ends the popup through the same three steps, guarded by visible so the
        // close runs only once.
        Popup(
            popupPositionProvider = positionProvider,
            onDismissRequest = {
                if (visible.value) {
                    visible.value = false
                    if (activePopupId.value == popupId) {
                        activePopupId.value = null
                    }
                    scope.launch {
                        delay(160)
                        onDismiss()
                    }
                }
            },
            properties = properties,
            content = popupContent
        )
    } else {
        Popup(
            alignment = alignment,
            offset = offset,
            onDismissRequest = {
                if (visible.value) {
                    visible.value = false
                    if (activePopupId.value == popupId) {
                        activePopupId.value = null
                    }
                    scope.launch {
                        delay(160)
                        onDismiss()
                    }
                }
            },
            properties = properties,
            content = popupContent
        )
    }
}

/**
 * This runs the same close steps that SelectionPopup writes out inline. It returns at once when
 * visible is already false, so repeated calls schedule onDismiss only once. Otherwise it hides the
 * popup, clears activePopupId only if popupId still owns it, and calls onDismiss 160 ms later on
 * scope, so scope must outlive that delay.
 */
fun dismissSelectionPopup(
    popupId: String,
    scope: CoroutineScope,
    visible: MutableState<Boolean>,
    onDismiss: () -> Unit
) {
    if (!visible.value) {
        return
    }
    visible.value = false
    if (activePopupId.value == popupId) {
        activePopupId.value = null
    }
    scope.launch {
        delay(160)
        onDismiss()
    }
}

@Composable
fun TitledItem(
    title: String,
    subtitle: String,
    accent: Int,
    active: Boolean,
    trailing: String,
    onClick: () -> Unit
) {
    // The whole block is one click target; clip before clickable rounds the ripple.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(vertical = 4.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = Color(accent),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = trailing,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.72f),
                style = MaterialTheme.typography.bodySmall
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The subtitle is slightly dimmer when active (alpha 0.72) than when not (0.8).
        Text(
            text = subtitle,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = if (active) 0.72f else 0.8f),
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
fun TextChip(
    text: String,
    accent: Int,
    enabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The text is black on bright accents (luminance above 0.5) and white otherwise. A pure white
    // accent has luminance 1 and gets black; 0xFF2196F3 has about 0.29 and gets white.
    val contentColor = if (ColorUtils.calculateLuminance(accent) > 0.5) {
        Color.Black
    } else {
        Color.White
    }
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(accent),
            contentColor = contentColor
        ),
        contentPadding = PaddingValues(start = 6.dp, top = 8.dp, end = 6.dp, bottom = 7.dp)
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.labelMedium,
            maxLines = 1
        )
    }
}

@Composable
fun SectionCard(
    tf: String,
    accent: Int,
    showTitle: Boolean = true,
    content: @Composable () -> Unit
) {
    // The miuix_glass style gets rounder corners (24 vs 16 dp), more padding (20 vs 16 dp) and a
    // blur radius of 46. Other styles pass a blur of 0.
    val glass = LocalUiStyle.current == "miuix_glass"
    val cornerRadius = if (glass) 24.dp else 16.dp
    val contentPadding = if (glass) 20.dp else 16.dp
    // 玻璃主题下启用模糊
    val blur = if (glass) 46 else 0
    GlassCard(Modifier, RoundedCornerShape(cornerRadius), accent, blur) {
        Column(modifier = Modifier.padding(contentPadding), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (showTitle) {
                Text(
                    text = tf,
                    color = Color(accent),
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // content is placed in the same padded column as the title, so its children get the
            // same 12 dp spacing.
            content()
        }
    }
}

@Composable
fun StyledButton(
    text: String,
    accent: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The glass style draws a tinted Surface. Its fill is the accent at alpha 38 of 255 when
    // enabled and 15 when not, its border 92 or 38, and its text the full accent or 45%.
    if (LocalUiStyle.current == "miuix_glass") {
        val containerColor = if (enabled) {
            Color(ColorUtils.setAlphaComponent(accent, 38))
        } else {
            Color(ColorUtils.setAlphaComponent(accent, 15))
        }
        val contentColor = if (enabled) {
            Color(accent)
        } else {
            Color(accent).copy(alpha = 0.45f)
        }
        Surface(
            onClick = onClick,
            modifier = modifier.fillMaxWidth(),
            enabled = enabled,
            shape = RoundedCornerShape(18.dp),
            color = containerColor,
            border = BorderStroke(
                width = 1.dp,
                color = Color(if (enabled) ColorUtils.setAlphaComponent(accent, 92) else ColorUtils.setAlphaComponent(accent, 38))
            )
        ) {
            Text(
                text = text,
                color = contentColor,
                style = MaterialTheme.typography.labelMedium,
                maxLines = 1,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp)
            )
        }
    } else {
        val startColor = Color(accent)
        // Outside the glass style this is an OutlinedButton with a full-accent border, or alpha 92
        // when disabled. In both branches fillMaxWidth follows the caller's modifier, so a
        // weight(1f) from ModeSelector bounds the cell and the button fills it.
        OutlinedButton(
            onClick = onClick,
            modifier = modifier.fillMaxWidth(),
            enabled = enabled,
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = startColor,
                disabledContentColor = startColor.copy(alpha = 0.45f)
            ),
            border = BorderStroke(
                width = 1.dp,
                color = Color(if (enabled) accent else ColorUtils.setAlphaComponent(accent, 92))
            )
        ) {
            Text(
                text = text,
                style = MaterialTheme.typography.labelMedium,
                maxLines = 1
            )
        }
    }
}

@Composable
fun ClickableCard(
    text: String,
    accent: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The disabled state mutes the border to alpha 92 and the text to 45%, and clickable with
    // enabled false ignores taps.
    Surface(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable(enabled = enabled, onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        color = Color.Transparent,
        border = BorderStroke(1.dp, Color(if (enabled) accent else ColorUtils.setAlphaComponent(accent, 92)))
    ) {
        Text(
            text = text,
            color = Color(accent).copy(alpha = if (enabled) 1f else 0.45f),
            style = MaterialTheme.typography.bodyMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp)
        )
    }
}

@Composable
fun CaptionBlock(
    title: String,
    content: @Composable () -> Unit
) {
    // This uses the same glass switch as SectionCard but with 18 or 14 dp padding, and passes no
    // accent argument to GlassCard.
    val glass = LocalUiStyle.current == "miuix_glass"
    val cornerRadius = if (glass) 24.dp else 16.dp
    val contentPadding = if (glass) 18.dp else 14.dp
    val blur = if (glass) 46 else 0
    GlassCard(Modifier.fillMaxWidth(), RoundedCornerShape(cornerRadius), blurRadius = blur) {
        Column(
            modifier = Modifier.padding(contentPadding),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.titleSmall
            )
            content()
        }
    }
}

@Composable
fun ItemPickerDialog(
    currentValue: String,
    accent: Int,
    items: List<String>,
    label: (String) -> String,
    description: (String) -> String = { "" },
    icon: (String) -> ImageBitmap? = { null },
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit
) {
    // Tapping an item only calls onSelect, and the dialog stays until the caller drops it. Only
    // the close button and AppDialog's dismiss call onDismiss.
    AppDialog(onDismiss) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The list scrolls inside the dialog, while the close row below stays outside the
            // scroll area.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                items.forEach { option ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(14.dp))
                            .clickable { onSelect(option) }
                            .padding(horizontal = 10.dp, vertical = 9.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // No spacer follows the icon here. The text column's 10 dp horizontal
                        // padding provides the gap whether or not an icon is shown.
                        val bitmap = icon(option)
                        if (bitmap != null) {
                            Image(
                                bitmap = bitmap,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(52.dp)
                                    .clip(RoundedCornerShape(10.dp)),
                                contentScale = ContentScale.Fit
                            )
                        }
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 10.dp)
                        ) {
                            Text(
                                text = label(option),
                                style = MaterialTheme.typography.bodySmall,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                            Spacer(modifier = Modifier.height(2.dp))
                            Text(
                                text = description(option),
                                style = MaterialTheme.typography.labelSmall,
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                        if (currentValue == option) {
                            Icon(Icons.Default.Check, contentDescription = null, tint = Color(accent))
                        }
                    }
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                TextButton(onClick = onDismiss) { Text("关闭") }
            }
        }
    }
}

@Composable
fun ToggleRow(
    title: String,
    checked: Boolean,
    accent: Int,
    modifier: Modifier,
    textStyle: TextStyle,
    contentPadding: PaddingValues,
    onCheckedChange: (Boolean) -> Unit
) {
    val glass = LocalUiStyle.current == "miuix_glass"
    // Tapping anywhere on the card sends the opposite of checked, and the Switch sends its own new
    // value. Both go to onCheckedChange, so the caller must feed the new value back as checked for
    // the row to change.
    GlassCard(
        modifier.clickable { onCheckedChange(!checked) },
        RoundedCornerShape(if (glass) 20.dp else 16.dp),
        accent,
        if (glass) 46 else 0
    ) {
        Row(
            modifier = Modifier.padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                style = textStyle,
                modifier = Modifier.weight(1f)
            )
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color(accent),
                    checkedTrackColor = Color(accent).copy(alpha = 0.3f)
                )
            )
        }
    }
}

/**
 * Turns a card-info object, possibly null, into the four activation prefs and returns them as
 * DeviceAuthorizationSnapshot. Authorized takes priority over pending, so a card that is both reports
 * "active". With null input, everything is false, the state is "none", and the label matches what
 * clearActivationState writes.
 */
fun syncActivationState(prefs: SharedPreferences, cardInfo: JSONObject?): DeviceAuthorizationSnapshot {
    // With null input both strings fall back to empty, so neither status check below can match.
    val activationState = cardInfo?.optString("activation_state") ?: ""
    val status = cardInfo?.optString("status") ?: ""
    // authorized comes from either the authorized flag or status active. optBoolean gives false
    // when the key is missing.
    val authorized = (cardInfo != null && cardInfo.optBoolean("authorized", false)) || status == "active"
    // pending comes from activation_state pending_version or status pending. Example: status
    // pending with authorized true makes authorized, pending and bound all true.
    val pending = activationState == "pending_version" || status == "pending"
    val bound = authorized || pending
    val state = if (authorized) {
        "active"
    } else if (pending) {
        "pending"
    } else {
        "none"
    }
    // card_ver holds expiry_version when authorized and that value is present, otherwise a fixed
    // label for the state. hasValidActivation treats the pending and none labels as not valid and
    // any other non-empty value as valid, so these literals must match the ones there.
    val version = if (authorized) {
        val expiry = cardInfo?.optString("expiry_version") ?: ""
        if (expiry.isBlank()) "\u5df2\u6388\u6743" else expiry
    } else if (pending) {
        "\u5f85\u6fc0\u6d3b"
    } else {
        "\u65e0\u6388\u6743"
    }
    // apply updates the in-memory prefs at once and writes to disk in the background, so readers
    // such as hasValidActivation see the new values immediately.
    prefs.edit().putBoolean("has_valid_cardkey", authorized).putBoolean("has_bound_cardkey", bound)
        .putString("card_activation_state", state).putString("card_ver", version).apply()
    return DeviceAuthorizationSnapshot(authorized, bound, state, version)
}

fun describeCardKeyValidity(cardKey: JSONObject): String {
    val status = cardKey.optString("status") ?: ""
    // validity_versions defaults to 0 when absent. -1 has its own message, positive values are
    // counted against version codes, and 0 or any other negative falls to the final message.
    val validityVersions = cardKey.optInt("validity_versions", 0)
    val initialVersion = VersionParser.normalizeVersion(cardKey.optString("initial_version"))
    val currentVersion = VersionParser.normalizeVersion(cardKey.optString("current_version"))
    var expiryVersion = VersionParser.normalizeVersion(cardKey.optString("expiry_version"))
    // When the card stores no expiry version, one is taken from
    // VersionParser.offsetVersion(initialVersion, validityVersions). The result can still be blank,
    // and the branches below check for that.
    if (expiryVersion.isBlank()) {
        expiryVersion = VersionParser.offsetVersion(initialVersion, validityVersions)
    }
    // The checks run in order and the first match wins: status unbound, then status pending or
    // bound, then a blank initial version (the same message as pending), then the validity count.
    if (status == "unbound") {
        return "\u5f53\u524d\u672a\u7ed1\u5b9a\u8bbe\u5907\uff0c\u9700\u91cd\u65b0\u7ed1\u5b9a\u540e\u624d\u80fd\u518d\u6b21\u6fc0\u6d3b"
    }
    if (status == "pending" || status == "bound") {
        return "\u5df2\u7ed1\u5b9a\u8bbe\u5907\uff0c\u9996\u6b21\u4e0b\u8f7d\u4ed8\u8d39\u7248\u540e\u5f00\u59cb\u8ba1\u7248\u672c"
    }
    if (initialVersion.isBlank()) {
        return "\u5df2\u7ed1\u5b9a\u8bbe\u5907\uff0c\u9996\u6b21\u4e0b\u8f7d\u4ed8\u8d39\u7248\u540e\u5f00\u59cb\u8ba1\u7248\u672c"
    }
    if (validityVersions == -1) {
        return "\u6c38\u4e45\u6709\u6548"
    }
    if (validityVersions > 0) {
        var remaining: Int? = null
        val initial = VersionParser.parseVersionCode(initialVersion)
        if (initial != null) {
            val current = VersionParser.parseVersionCode(currentVersion)
            if (current != null) {
                // remaining = validity − max(used, 0), clamped at 0, where used is the gap between
                // the parsed current and initial codes. Example: validity 5, initial 10 and
                // current 12 give 3; current 16 gives −1, clamped to 0. If either version fails to
                // parse, remaining stays null.
                val used = current - initial
                val left = validityVersions - (if (used < 0) 0 else used)
                remaining = if (left >= 0) left else 0
            }
        }
        // A positive remaining with an expiry version gives the full message with current version,
        // expiry and count. Without an expiry, only the count is shown. A remaining of zero or
        // null falls to the two later messages, one with the expiry version and one without.
        if (remaining != null && remaining > 0 && !expiryVersion.isBlank()) {
            return "\u5f53\u524d\u7248\u672c $currentVersion\uff0c\u5230\u671f\u7248\u672c $expiryVersion\uff0c\u5269\u4f59 $remaining \u4e2a\u7248\u672c"
        }
        if (remaining != null && remaining > 0) {
            return "\u5269\u4f59 $remaining \u4e2a\u7248\u672c"
        }
        if (!expiryVersion.isBlank()) {
            return "\u5df2\u5230\u671f\uff0c\u5230\u671f\u7248\u672c $expiryVersion"
        }
        return "\u5df2\u5230\u671f"
    }
    // Reached when validity_versions is 0 or a negative other than −1.
    return "\u5f53\u524d\u72b6\u6001\u5f02\u5e38\uff0c\u8bf7\u91cd\u65b0\u7ed1\u5b9a\u540e\u6fc0\u6d3b"
}

/**
 * Maps a status to its display label. Pending and bound share one label, and any other value,
 * including an empty one, gets the fallback.
 */
fun statusLabel(status: String): String {
    return when (status) {
        "active" -> "\u5df2\u6fc0\u6d3b"
        "expired" -> "\u5df2\u5230\u671f"
        "pending", "bound" -> "\u5f85\u6fc0\u6d3b"
        "unbound" -> "\u672a\u7ed1\u5b9a"
        else -> "\u672a\u77e5"
    }
}

/**
 * Writes the same four values as syncActivationState(prefs, null). Afterwards hasValidActivation
 * and hasBoundCardKey both return false, because every fallback they check is then false, none or
 * the excluded label.
 */
fun clearActivationState(prefs: SharedPreferences) {
    prefs.edit().putBoolean("has_valid_cardkey", false).putBoolean("has_bound_cardkey", false)
        .putString("card_activation_state", "none").putString("card_ver", "\u65e0\u6388\u6743").apply()
}

fun formatColorHex(color: Int): String {
    // %08X prints all 32 bits as eight uppercase hex digits in ARGB order, negative ints included.
    // 0xFF336699 becomes #FF336699, and 0x0000FF00 keeps its leading zeros as #0000FF00.
    return "#%08X".format(color)
}

/**
 * Under 1024 bytes the exact count is printed; below 1024 KB one decimal of KB; otherwise two
 * decimals of MB. Example: 1536 gives 1.5 KB, and 1048576 gives kb of exactly 1024.0, hence 1.00
 * MB. The decimal separator follows the default locale.
 */
fun formatFileSize(bytes: Long): String {
    if (bytes < 1024L) {
        return "$bytes B"
    }
    val kb = bytes / 1024.0
    if (kb < 1024.0) {
        return String.format(Locale.getDefault(), "%.1f KB", kb)
    }
    return String.format(Locale.getDefault(), "%.2f MB", kb / 1024.0)
}

/**
 * The lookup is case-insensitive through Locale.ROOT, so Performance and PERFORMANCE share a
 * label. An unknown non-blank mode is shown as given, with its original case, and a blank one gets
 * a fallback label.
 */
fun modeLabel(mode: String): String {
    return when (mode.lowercase(Locale.ROOT)) {
        "performance" -> "\u6027\u80fd"
        "balance" -> "\u5747\u8861"
        "fast" -> "\u6781\u901f"
        "powersave" -> "\u7701\u7535"
        else -> if (mode.isBlank()) "\u672a\u77e5" else mode
    }
}

/**
 * Any one of three checks is enough: the valid flag, state active, or a card_ver that is non-empty
 * after trimming and is neither the none nor the pending label that syncActivationState writes.
 * Example: card_ver 1.2.0 alone returns true, and empty prefs return false.
 */
fun hasValidActivation(prefs: SharedPreferences): Boolean {
    if (prefs.getBoolean("has_valid_cardkey", false)) {
        return true
    }
    if ((prefs.getString("card_activation_state", "") ?: "") == "active") {
        return true
    }
    val version = (prefs.getString("card_ver", "") ?: "").trim()
    return version.isNotEmpty() && version != "\u65e0\u6388\u6743" && version != "\u5f85\u6fc0\u6d3b"
}

/**
 * A card counts as bound when the bound flag is set, when hasValidActivation holds, or when the
 * state is pending. So an activated card counts as bound even if has_bound_cardkey was never
 * written.
 */
fun hasBoundCardKey(prefs: SharedPreferences): Boolean {
    if (prefs.getBoolean("has_bound_cardkey", false)) {
        return true
    }
    if (hasValidActivation(prefs)) {
        return true
    }
    return (prefs.getString("card_activation_state", "") ?: "") == "pending"
}
