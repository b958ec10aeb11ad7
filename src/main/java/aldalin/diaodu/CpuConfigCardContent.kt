/*
 * Renders the body of a CPU configuration card into a column: a hint line, then edit buttons for
 * cpu.json, fas.json, the BPF thread rules and the scene category rules, each separated by 8 dp
 * spacers. The fas.json button and its sentence in the hint appear only when fasEnabled is true,
 * and each click goes straight to the matching callback.
 */
package aldalin.diaodu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class CpuConfigCardContent(
    val fasEnabled: Boolean,
    val textColor: Color,
    val fieldWidth: Int,
    val onEditCpu: () -> Unit,
    val onEditFas: () -> Unit,
    val onEditBpf: () -> Unit,
    val onEditCategories: () -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Text(
            "cpu.json 管模式默认值和功能开关；${if (fasEnabled) "fas.json 管应用帧率策略；" else ""}BPF自定义线程对应线程角色和 extra 规则；场景分类规则对应 categories。",
            color = textColor,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(Modifier.height(8.dp))
        StyledButton("编辑 cpu.json", fieldWidth, onClick = onEditCpu)
        // The spacer sits inside the branch, so hiding the fas.json button leaves no extra 8 dp
        // gap.
        if (fasEnabled) {
            Spacer(Modifier.height(8.dp))
            StyledButton("编辑 fas.json", fieldWidth, onClick = onEditFas)
        }
        Spacer(Modifier.height(8.dp))
        StyledButton("BPF自定义线程", fieldWidth, onClick = onEditBpf)
        Spacer(Modifier.height(8.dp))
        StyledButton("场景分类规则", fieldWidth, onClick = onEditCategories)
    }
}
