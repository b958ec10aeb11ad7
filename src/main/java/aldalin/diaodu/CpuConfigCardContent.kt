package aldalin.diaodu

import androidx.compose.material3.A1_2
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import u.b_2
import androidx.compose.foundation.layout.ColumnScope
import u.v0_2

/**
 * Body of the config card. The fas.json mention in the description and the fas.json button appear
 * only when fasEnabled is true.
 */
class CpuConfigCardContent(
    val fasEnabled: Boolean,
    val textColor: Long,
    val fieldWidth: Int,
    val onEditCpu: () -> Unit,
    val onEditFas: () -> Unit,
    val onEditBpf: () -> Unit,
    val onEditCategories: () -> Unit
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 0x10 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer as ComposerImpl
            // The description mentions fas.json under the same fasEnabled condition that shows its
            // button below.
            A1_2.b(
                "cpu.json 管模式默认值和功能开关；${if (fasEnabled) "fas.json 管应用帧率策略；" else ""}BPF自定义线程对应线程角色和 extra 规则；场景分类规则对应 categories。",
                null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composerImpl.consume(TypographyKt.a) as Typography).l,
                composer, 0, 0, 131066
            )
            b_2.d(composer, v0_2.e(Modifier, 8f))
            StyledButton("编辑 cpu.json", fieldWidth, null, false, onEditCpu, composer, 6, 12)
            // Group around the optional fas.json button
            composerImpl.startReplaceGroup(-255926936)
            // The spacer sits inside the condition with the button, so turning fas off leaves no
            // extra 8dp gap.
            if (fasEnabled) {
                b_2.d(composer, v0_2.e(Modifier, 8f))
                StyledButton("编辑 fas.json", fieldWidth, null, false, onEditFas, composer, 6, 12)
            }
            composerImpl.endReplaceGroup()
            b_2.d(composer, v0_2.e(Modifier, 8f))
            StyledButton("BPF自定义线程", fieldWidth, null, false, onEditBpf, composer, 6, 12)
            b_2.d(composer, v0_2.e(Modifier, 8f))
            StyledButton("场景分类规则", fieldWidth, null, false, onEditCategories, composer, 6, 12)
        }
    }
}
