/*
 * Renders a color editing dialog inside AldalinPopupSurface, whose preview, hex text and confirmed
 * value all come from the caller's colorArgb. The four channel sliders never touch colorArgb
 * themselves. They only write into the MutableFloatState holders, so the caller must rebuild
 * colorArgb from those states and recompose before the preview changes. Cancel only calls
 * onDismiss. Confirm passes the currently composed colorArgb to onColorChange and does not call
 * onDismiss itself.
 */
package aldalin.diaodu

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * 颜色选择弹窗：顶部色块预览当前颜色及其十六进制值，下方为 A/R/G/B 四个通道滑块，
 * 底部为取消 / 确定按钮，确定时回传当前颜色。
 */
@Composable
internal fun ColorPickerPopupSurface(
    title: String,
    colorArgb: Int,
    transparency: MutableFloatState,
    redValue: MutableFloatState,
    greenValue: MutableFloatState,
    blueValue: MutableFloatState,
    textColor: Int,
    onDismiss: () -> Unit,
    onColorChange: (Int) -> Unit,
) {
    AldalinPopupSurface {
        Column(modifier = Modifier.padding(20.dp)) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )

            Spacer(Modifier.height(16.dp))

            Column {
                // clip comes before background, so the fill follows the 16dp rounded shape;
                // swapping them would paint square corners under the clip.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color(colorArgb)),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // textColor is supplied separately so the caller can choose a hex label color
                    // readable over the preview. align(CenterEnd) overrides the box's TopCenter
                    // default for this child only.
                    Text(
                        text = colorArgb.toColorHex(),
                        modifier = Modifier.align(Alignment.CenterEnd),
                        color = Color(textColor)
                    )
                }

                Spacer(Modifier.height(24.dp))

                // The alpha slider is tinted with the current color, so its tint follows every
                // channel change, while the R, G and B sliders keep fixed tints.
                ColorChannelSlider(
                    label = "A",
                    title = "透明度",
                    value = transparency.floatValue,
                    sliderColor = colorArgb,
                    onValueChange = { transparency.floatValue = it },
                )

                ColorChannelSlider(
                    label = "R",
                    title = "红色",
                    value = redValue.floatValue,
                    sliderColor = AndroidColor.rgb(255, 86, 86),
                    onValueChange = { redValue.floatValue = it },
                )

                ColorChannelSlider(
                    label = "G",
                    title = "绿色",
                    value = greenValue.floatValue,
                    sliderColor = AndroidColor.rgb(82, 196, 26),
                    onValueChange = { greenValue.floatValue = it },
                )

                ColorChannelSlider(
                    label = "B",
                    title = "蓝色",
                    value = blueValue.floatValue,
                    sliderColor = AndroidColor.rgb(64, 160, 255),
                    onValueChange = { blueValue.floatValue = it },
                )
            }

            Spacer(Modifier.height(16.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextButton(onClick = onDismiss) {
                    Text("取消")
                }
                Spacer(Modifier.width(8.dp))
                // The lambda captures colorArgb from the latest composition, so the color sent is
                // the one being previewed, not one rebuilt here from the slider states.
                TextButton(onClick = { onColorChange(colorArgb) }) {
                    Text("确定")
                }
            }
        }
    }
}
