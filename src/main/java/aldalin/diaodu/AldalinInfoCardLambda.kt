/*
 * Draws the text lines and action buttons of an info card from state holders given at
 * construction. Each call to invoke reads those states, so when they change, the text, the
 * visibility of the sync section and which buttons are enabled all update without building a new
 * object. The download, delete, flash, processor-JSON and binary buttons call view-model methods
 * directly. The categories, threads and FAS buttons only write a RuleType into syncCallbacks,
 * which leaves the overwrite-or-append prompt to whatever code observes that state. The update
 * check builds a fresh CheckUpdateAction on every click.
 */
package aldalin.diaodu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import aldalin.diaodu.utils.VersionInfo
import app.cpufreq.showServerStatus

// Content of AldalinInfoCard: module ZIP actions, the optional sync actions and the app update check.
class AldalinInfoCardLambda(val titleColor: Color, val textColor: Color, val titleText: androidx.compose.runtime.State<String>, val subtitleText: androidx.compose.runtime.State<String>, val firstInfo: androidx.compose.runtime.State<String>, val secondInfo: androidx.compose.runtime.State<String>, val thirdInfo: androidx.compose.runtime.State<String>, val showSyncOptions: androidx.compose.runtime.State<Boolean>, val infoIndex: Int, val viewModel: HomeViewModel, val syncJsonOption: androidx.compose.runtime.State<RemoteConfigAsset>, val overwriteMode: androidx.compose.runtime.State<Boolean>, val syncCategoriesOption: androidx.compose.runtime.State<RemoteConfigAsset>, val syncCallbacks: androidx.compose.runtime.MutableState<RuleType?>, val syncThreadsOption: androidx.compose.runtime.State<RemoteConfigAsset>, val syncFasOption: androidx.compose.runtime.State<RemoteConfigAsset>, val rawBinaryText: androidx.compose.runtime.State<String>, val updateInfo: androidx.compose.runtime.MutableState<VersionInfo?>, val updateStatus: androidx.compose.runtime.MutableState<Boolean>, val updateUrl: androidx.compose.runtime.MutableState<String>, val updateAction: androidx.compose.runtime.MutableState<Boolean>) {
    /**
     * The columnScope argument is not read. The texts, spacers and button column go straight into
     * whatever layout the caller invokes this from.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Reading each State's value here ties this content to that state, so a new title or info
        // string redraws the card.
        Text(text = titleText.value, color = titleColor)
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = subtitleText.value, color = textColor)
        Spacer(modifier = Modifier.height(12.dp))
        Text(text = firstInfo.value, color = textColor, style = MaterialTheme.typography.bodySmall)
        Spacer(modifier = Modifier.height(4.dp))
        Text(text = secondInfo.value, color = textColor, style = MaterialTheme.typography.bodySmall)
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = thirdInfo.value, color = textColor, style = MaterialTheme.typography.bodySmall)
        Spacer(modifier = Modifier.height(4.dp))
        // The choice depends only on showSyncOptions. For example, false picks the hint saying the
        // cloud sync entries are hidden for free users, and true picks the one that explains the
        // sync buttons.
        val usageHint = if (showSyncOptions.value) "下载模块 ZIP / 刷入模块 / 删除已下载 ZIP 用来管理安装包；同步处理器 / 分类 / 线程 / FAS / 二进制只更新已安装模块的配置或运行文件。" else "下载模块 ZIP / 刷入模块 / 删除已下载 ZIP 用来管理安装包；免费用户不显示云同步入口。"
        Text(text = usageHint, color = textColor, style = MaterialTheme.typography.bodySmall)
        // This second note appears only while the sync buttons below are shown, so both checks of
        // showSyncOptions must stay in agreement.
        if (showSyncOptions.value) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = "处理器 JSON 和二进制只支持直接覆盖；分类 / 线程 / FAS 会先弹出覆盖或追加选择；追加模式只补本地没有的应用规则。", color = textColor, style = MaterialTheme.typography.bodySmall)
        }
        Spacer(modifier = Modifier.height(12.dp))
        // spacedBy puts an 8 dp gap between buttons, so the buttons themselves need no Spacers.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Method references are passed as onClick and run with no arguments on each tap.
            StyledButton(text = "下载模块 ZIP", accent = infoIndex, onClick = viewModel::fetchModuleVersions)
            StyledButton(text = "删除已下载 ZIP", accent = infoIndex, onClick = viewModel::detectDeleteCandidates)
            StyledButton(text = "刷入模块", accent = infoIndex, onClick = viewModel::detectInstallCandidates)
            if (showSyncOptions.value) {
                // isSelected follows only whether the asset exists, but isEnabled also needs
                // overwriteMode to be false. For example, exists = true with overwriteMode = true
                // gives a button that is selected but disabled.
                showServerStatus(label = "同步处理器 JSON", index = infoIndex, isSelected = syncJsonOption.value.exists, isEnabled = !overwriteMode.value && syncJsonOption.value.exists, onClick = viewModel::syncCpuConfig)
                // Categories, threads and FAS first ask whether to overwrite or append.
                showServerStatus(label = "同步分类 JSON", index = infoIndex, isSelected = syncCategoriesOption.value.exists, isEnabled = !overwriteMode.value && syncCategoriesOption.value.exists, onClick = { syncCallbacks.value = RuleType.CATEGORIES })
                // Tapping starts no sync here. It only records THREADS for the observer of
                // syncCallbacks to act on.
                showServerStatus(label = "同步线程 JSON", index = infoIndex, isSelected = syncThreadsOption.value.exists, isEnabled = !overwriteMode.value && syncThreadsOption.value.exists, onClick = { syncCallbacks.value = RuleType.THREADS })
                showServerStatus(label = "同步 FAS", index = infoIndex, isSelected = syncFasOption.value.exists, isEnabled = !overwriteMode.value && syncFasOption.value.exists, onClick = { syncCallbacks.value = RuleType.FAS })
                // The binary button depends on rawBinaryText, not on a RemoteConfigAsset, and it
                // ignores overwriteMode. A text of "   " counts as blank, so the button is
                // unselected and disabled.
                showServerStatus(label = "同步二进制", index = infoIndex, isSelected = !rawBinaryText.value.isBlank(), isEnabled = !rawBinaryText.value.isBlank(), onClick = viewModel::syncActivityBinary)
            }
            // The check stores, by position, the found update, whether it may be dismissed, the
            // message and whether to show it; reordering the states would put each value into the wrong one.
            StyledButton(text = "检查应用更新", accent = infoIndex, onClick = {
                CheckUpdateAction(viewModel, updateInfo, updateStatus, updateUrl, updateAction, 2).invoke()
            })
        }
    }
}
