/*
 * Fills the inside of option buttons from a ConfigItem; each composable extends RowScope so its
 * Text and Icon sit side by side in the caller's Row, and the value-showing variants fall back to
 * placeholder text.
 */
package aldalin.diaodu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** 文本按钮的内容：显示选项的操作文字。 */
@Composable
internal fun RowScope.OptionActionLabel(option: ConfigItem) {
    Text(option.headerActionLabel)
}

/** 下拉选择按钮的内容：显示已选值（为空时显示占位文字）及下拉箭头。 */
@Composable
internal fun RowScope.ButtonLabelContent(option: ConfigItem) {
    // isNotEmpty means a value made only of spaces is still shown rather than replaced by the
    // placeholder.
    Text(if (option.value.isNotEmpty()) option.value else "请选择...")
    Icon(
        imageVector = Icons.Default.KeyboardArrowDown,
        contentDescription = null
    )
}

/** 应用选择按钮的内容：显示已选应用（为空时显示占位文字）。 */
@Composable
internal fun RowScope.AppPickerLabel(option: ConfigItem) {
    Text(if (option.value.isNotEmpty()) option.value else "点击选择应用")
}
