/*
 * Loads five module log files on the IO dispatcher and exposes them as StateFlows for the UI,
 * along with summary lines built from their contents and from the module status. refreshLogs reads
 * every file, totals the lines and bytes, and then publishes each snapshot. setDebugLogEnabled
 * edits the debug_log flag in the CPU config text, writes it back, calls refreshLogs and posts a
 * toast message, which the UI clears with consumeToast. The debug flag is read from the config
 * once at construction and again on each refresh.
 */
package aldalin.diaodu

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LogsViewModel(private val context: Context) : ViewModel() {

    /**
     * SimpleDateFormat is not thread-safe, and refreshes can run at the same time on IO threads,
     * so formatting is done inside synchronized on this instance.
     */
    private val refreshTimeFormatter = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    private val _summaryState = MutableStateFlow("正在读取运行状态...")
    val summaryState: StateFlow<String> = _summaryState.asStateFlow()

    private val _summaryMeta = MutableStateFlow("正在统计日志信息...")
    val summaryMeta: StateFlow<String> = _summaryMeta.asStateFlow()

    private val _summaryPath = MutableStateFlow("日志文件路径加载中...")
    val summaryPath: StateFlow<String> = _summaryPath.asStateFlow()

    private val _lastRefresh = MutableStateFlow("最近刷新: --")
    val lastRefresh: StateFlow<String> = _lastRefresh.asStateFlow()

    /**
     * True only if the config text holds this exact substring with one space after the colon; any
     * other spacing reads as false. This read happens synchronously while the ViewModel is
     * constructed.
     */
    private val _debugLogEnabled = MutableStateFlow(ModuleManager.readFileText(ModuleManager.getCpuConfigPath()).contains("\"debug_log\": 1"))
    val debugLogEnabled: StateFlow<Boolean> = _debugLogEnabled.asStateFlow()

    /**
     * Starts with empty content until the first refreshLogs; refreshLogs replaces it from its list
     * by index, not by path.
     */
    private val _mainSnapshot = MutableStateFlow(LogSnapshot("主日志", "/data/adb/modules/muronggameopt/config/log.txt", ""))
    val mainSnapshot: StateFlow<LogSnapshot> = _mainSnapshot.asStateFlow()

    private val _debugSnapshot = MutableStateFlow(LogSnapshot("调试日志", "/data/adb/modules/muronggameopt/config/debug_log.txt", ""))
    val debugSnapshot: StateFlow<LogSnapshot> = _debugSnapshot.asStateFlow()

    private val _fasSnapshot = MutableStateFlow(LogSnapshot("FAS 日志", "/data/adb/modules/muronggameopt/config/fas_log.txt", ""))
    val fasSnapshot: StateFlow<LogSnapshot> = _fasSnapshot.asStateFlow()

    private val _affinitySnapshot = MutableStateFlow(LogSnapshot("亲和性日志", "/data/adb/modules/muronggameopt/config/affinity_log.txt", ""))
    val affinitySnapshot: StateFlow<LogSnapshot> = _affinitySnapshot.asStateFlow()

    private val _statsSnapshot = MutableStateFlow(LogSnapshot("统计日志", "/data/adb/modules/muronggameopt/config/stats_log.txt", ""))
    val statsSnapshot: StateFlow<LogSnapshot> = _statsSnapshot.asStateFlow()

    /**
     * Holds at most one pending message; a newer message replaces an unconsumed one, and null
     * means there is nothing to show.
     */
    private val _toastMessage = MutableStateFlow<String?>(null)
    val toastMessage: StateFlow<String?> = _toastMessage.asStateFlow()

    fun consumeToast() {
        _toastMessage.value = null
    }

    fun refreshLogs() {
        viewModelScope.launch(Dispatchers.IO) {
            // The order matters: the assignments below map indices 0 to 4 to main, debug, FAS,
            // affinity and stats.
            val snapshots = listOf(
                LogSnapshot("主日志", "/data/adb/modules/muronggameopt/config/log.txt", ModuleManager.readFileText("/data/adb/modules/muronggameopt/config/log.txt")),
                LogSnapshot("调试日志", "/data/adb/modules/muronggameopt/config/debug_log.txt", ModuleManager.readFileText("/data/adb/modules/muronggameopt/config/debug_log.txt")),
                LogSnapshot("FAS 日志", "/data/adb/modules/muronggameopt/config/fas_log.txt", ModuleManager.readFileText("/data/adb/modules/muronggameopt/config/fas_log.txt")),
                LogSnapshot("亲和性日志", "/data/adb/modules/muronggameopt/config/affinity_log.txt", ModuleManager.readFileText("/data/adb/modules/muronggameopt/config/affinity_log.txt")),
                LogSnapshot("统计日志", "/data/adb/modules/muronggameopt/config/stats_log.txt", ModuleManager.readFileText("/data/adb/modules/muronggameopt/config/stats_log.txt"))
            )
            val status = ModuleManager.getModuleStatus()
            // Counts UTF-8 bytes of the decoded text, e.g. "ab\n中" gives 1+1+1+3 = 6 bytes.
            val totalBytes = snapshots.sumOf { snapshot -> snapshot.content.toByteArray(Charsets.UTF_8).size }
            // Blank files count as zero lines
            val totalLines = snapshots.sumOf { snapshot -> if (snapshot.content.isBlank()) 0 else snapshot.content.lines().size }
            // lines() treats a trailing newline as one more empty line, so "a\nb\n" adds 3 to the
            // line total; whitespace-only files count as empty here too.
            val nonEmptyFiles = snapshots.count { snapshot -> snapshot.content.isNotBlank() }

            // The version is shown only when the module is installed; otherwise the uninstalled
            // label replaces it.
            _summaryState.value = "状态: ${if (status.running) "运行中" else "未运行"} | 模块: ${if (status.installed) status.moduleVersion else "未安装"}"
            _summaryMeta.value = "日志文件: ${nonEmptyFiles.toString()}/${snapshots.size.toString()} | 总行数: ${totalLines} | 大小: ${ModuleManager.formatFileSize(totalBytes.toLong())} | 模式: ${status.currentMode}"
            _summaryPath.value = "主日志默认展开，debug_log.txt、fas_log.txt、affinity_log.txt、stats_log.txt 可按卡片展开查看。"
            _lastRefresh.value = "最近刷新: ${synchronized(refreshTimeFormatter) { refreshTimeFormatter.format(Date()) }}"
            _mainSnapshot.value = snapshots[0]
            _debugSnapshot.value = snapshots[1]
            _fasSnapshot.value = snapshots[2]
            _affinitySnapshot.value = snapshots[3]
            _statsSnapshot.value = snapshots[4]
            // Re-read on every refresh so that edits made to the config elsewhere reach the
            // switch.
            _debugLogEnabled.value = ModuleManager.readFileText(ModuleManager.getCpuConfigPath()).contains("\"debug_log\": 1")
        }
    }

    fun setDebugLogEnabled(enabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val current = ModuleManager.readFileText(ModuleManager.getCpuConfigPath())
            // A blank read is treated as a failure, so nothing is written back over the config.
            if (current.isBlank()) {
                _toastMessage.value = "调试日志开关写入失败"
                return@launch
            }
            // replace swaps every occurrence; if the flag is already in the target state, the text
            // stays the same, passes the check and is still written back.
            val updated = if (enabled) {
                current.replace("\"debug_log\": 0", "\"debug_log\": 1")
            } else {
                current.replace("\"debug_log\": 1", "\"debug_log\": 0")
            }
            // Fails when the key appears in neither form, e.g. written without the space, so the
            // toggle had no effect.
            if (!updated.contains(if (enabled) "\"debug_log\": 1" else "\"debug_log\": 0")) {
                _toastMessage.value = "调试日志开关写入失败"
                return@launch
            }
            if (!ModuleManager.writeFileViaShell(ModuleManager.getCpuConfigPath(), updated)) {
                _toastMessage.value = "调试日志开关写入失败"
                return@launch
            }
            // refreshLogs starts its own coroutine, so the toast is set before that refresh
            // finishes.
            _debugLogEnabled.value = enabled
            refreshLogs()
            _toastMessage.value = if (enabled) "已开启调试日志" else "已关闭调试日志"
        }
    }
}
