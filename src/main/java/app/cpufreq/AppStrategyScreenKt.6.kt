package app.cpufreq

import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.viewmodel.compose.viewModel
import glass.GlassCard
import aldalin.diaodu.GlassBottomSpacing
import aldalin.diaodu.LocalUiStyle
import aldalin.diaodu.LogSnapshot
import aldalin.diaodu.ExpandableSection
import aldalin.diaodu.LogsAutoRefreshCoroutine
import aldalin.diaodu.LogsViewModel
import aldalin.diaodu.SectionCard
import aldalin.diaodu.ToggleRow
import aldalin.diaodu.ThemeColors

// Logs screen: summary, log controls and the five log panes.
// refreshSignal: every change of it asks the view model to refresh.
@Composable
fun LogsScreen(refreshSignal: Int) {
    val context = LocalContext.current
    val model: LogsViewModel = viewModel()
    val accent = ThemeColors.resolveAccentColor(context)
    val onSurface = MaterialTheme.colorScheme.onSurface
    val dimmedText = onSurface.copy(alpha = 0.72f)

    val summary by model.summaryState.collectAsState()
    val meta by model.summaryMeta.collectAsState()
    val path by model.summaryPath.collectAsState()
    val refreshToken by model.lastRefresh.collectAsState()
    val debugEnabled by model.debugLogEnabled.collectAsState()
    val mainLog by model.mainSnapshot.collectAsState()
    val debugLog by model.debugSnapshot.collectAsState()
    val fasLog by model.fasSnapshot.collectAsState()
    val affinityLog by model.affinitySnapshot.collectAsState()
    val statsLog by model.statsSnapshot.collectAsState()
    val toast by model.toastMessage.collectAsState()

    val autoRefresh = remember { mutableStateOf(false) }
    val autoRefreshEnabled by autoRefresh
    val autoScrollLogs = remember { mutableStateOf(true) }
    val autoScrollLogsEnabled by autoScrollLogs
    // 各日志卡片的展开状态
    val mainExpanded = remember { mutableStateOf(true) }
    val debugExpanded = remember { mutableStateOf(false) }
    val fasExpanded = remember { mutableStateOf(false) }
    val affinityExpanded = remember { mutableStateOf(false) }
    val statsExpanded = remember { mutableStateOf(false) }

    // Each pane has its own scroll state, so each keeps its position and auto-scroll target
    // separately. The glass tabs reuse these same states.
    val mainScrollState = rememberScrollState()
    val debugScrollState = rememberScrollState()
    val fasScrollState = rememberScrollState()
    val affinityScrollState = rememberScrollState()
    val statsScrollState = rememberScrollState()

    // Copied to a local val because a delegated property cannot be smart cast to non-null inside
    // the effect. The effect restarts each time the message changes, shows it once, then calls
    // consumeToast.
    val activeToast = toast
    LaunchedEffect(activeToast) {
        if (activeToast != null) {
            Toast.makeText(context, activeToast, Toast.LENGTH_SHORT).show()
            model.consumeToast()
        }
    }

    LaunchedEffect(refreshSignal) {
        model.refreshLogs()
    }

    // Turning the switch off relaunches this effect, which cancels the previous coroutine and
    // starts nothing new.
    LaunchedEffect(autoRefreshEnabled) {
        if (autoRefresh.value) {
            LogsAutoRefreshCoroutine(model, autoRefresh)(this)
        }
    }

    // 主日志内容滚动
    LaunchedEffect(mainLog.content, mainExpanded.value, autoScrollLogsEnabled) {
        if (autoScrollLogs.value && mainExpanded.value) {
            mainScrollState.animateScrollTo(mainScrollState.maxValue)
        }
    }

    // 调试日志内容滚动
    LaunchedEffect(debugLog.content, debugExpanded.value, autoScrollLogsEnabled) {
        if (autoScrollLogs.value && debugExpanded.value) {
            debugScrollState.animateScrollTo(debugScrollState.maxValue)
        }
    }

    // FAS内容滚动
    LaunchedEffect(fasLog.content, fasExpanded.value, autoScrollLogsEnabled) {
        if (autoScrollLogs.value && fasExpanded.value) {
            fasScrollState.animateScrollTo(fasScrollState.maxValue)
        }
    }

    // 绑核日志内容滚动
    LaunchedEffect(affinityLog.content, affinityExpanded.value, autoScrollLogsEnabled) {
        if (autoScrollLogs.value && affinityExpanded.value) {
            affinityScrollState.animateScrollTo(affinityScrollState.maxValue)
        }
    }

    // 统计日志内容滚动
    LaunchedEffect(statsLog.content, statsExpanded.value, autoScrollLogsEnabled) {
        if (autoScrollLogs.value && statsExpanded.value) {
            statsScrollState.animateScrollTo(statsScrollState.maxValue)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Only the exact value "miuix_glass" selects the tabbed layout; every other style gets the
        // full list of cards.
        val isGlass = LocalUiStyle.current == "miuix_glass"
        // Empty space after the last card: GlassBottomSpacing in glass style, 144 dp otherwise.
        val bottomSpacing = if (isGlass) GlassBottomSpacing else 144.dp
        if (isGlass) {
            // 玻璃风格：摘要与开关并排，日志用标签页切换
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                GlassCard(
                    modifier = Modifier.weight(1.5f).height(120.dp),
                    shape = RoundedCornerShape(24.dp),
                    blurRadius = 46
                ) {
                    LogSummaryContent(accent, onSurface, dimmedText, summary, refreshToken)
                }
                Column(
                    modifier = Modifier.weight(1f).height(120.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // This switch only changes local state. The auto-refresh effect above reacts
                    // to the change.
                    ToggleRow(
                        "动态刷新",
                        autoRefreshEnabled,
                        accent,
                        Modifier.weight(1f).fillMaxWidth(),
                        MaterialTheme.typography.bodySmall,
                        PaddingValues(14.dp, 0.dp, 14.dp, 0.dp),
                        { autoRefresh.value = it }
                    )
                    // The debug switch reads its state from the model and writes it back through
                    // setDebugLogEnabled, so it does not hold its own copy.
                    ToggleRow(
                        "调试模式",
                        debugEnabled,
                        accent,
                        Modifier.weight(1f).fillMaxWidth(),
                        MaterialTheme.typography.bodySmall,
                        PaddingValues(14.dp, 0.dp, 14.dp, 0.dp),
                        { model.setDebugLogEnabled(it) }
                    )
                }
            }

            // Remembered inside the glass branch, so leaving the glass style drops the selection,
            // and it starts again at tab 0.
            var selectedTab by remember { mutableIntStateOf(0) }
            // tabs, snapshots and scrollStates must keep the same order, because one selectedTab
            // index picks the entry from all three.
            val tabs = listOf("主日志", "调试", "FAS", "绑核", "统计")
            val snapshots = listOf(mainLog, debugLog, fasLog, affinityLog, statsLog)
            val scrollStates = listOf(
                mainScrollState,
                debugScrollState,
                fasScrollState,
                affinityScrollState,
                statsScrollState
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                tabs.forEachIndexed { index, title ->
                    val selected = selectedTab == index
                    // accent is an ARGB Int here, so the theme color is converted with toArgb to
                    // the same form before setAlphaComponent.
                    val tabColor = if (selected) accent else MaterialTheme.colorScheme.onSurface.toArgb()
                    val textAlpha = if (selected) 1f else 0.4f
                    Surface(
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(16.dp))
                            .clickable { selectedTab = index },
                        shape = RoundedCornerShape(16.dp),
                        color = Color(ColorUtils.setAlphaComponent(tabColor, if (selected) 38 else 10)),
                        border = BorderStroke(
                            1.dp,
                            Color(ColorUtils.setAlphaComponent(tabColor, if (selected) 92 else 24))
                        )
                    ) {
                        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                            Text(title, color = Color(tabColor), modifier = Modifier.alpha(textAlpha))
                        }
                    }
                }
            }

            val current = snapshots[selectedTab]
            val currentScrollState = scrollStates[selectedTab]
            // 当前标签页日志内容滚动
            LaunchedEffect(current.content, selectedTab, autoScrollLogsEnabled) {
                if (autoScrollLogs.value) {
                    currentScrollState.animateScrollTo(currentScrollState.maxValue)
                }
            }
            // The card is at least 300 dp tall, so a short or empty log still gives a full-size
            // pane.
            GlassCard(
                modifier = Modifier.fillMaxWidth().heightIn(min = 300.dp),
                shape = RoundedCornerShape(24.dp),
                tint = accent,
                blurRadius = 46
            ) {
                LogSnapshotContent(current, accent, dimmedText, currentScrollState, onSurface)
            }
        } else {
            SectionCard("日志摘要", accent) {
                LogSummaryDetails(onSurface, dimmedText, summary, meta, path, refreshToken)
            }
            SectionCard("日志控制", accent) {
                // The MutableState objects themselves are passed, so LogControlContent can flip
                // auto-refresh and auto-scroll directly.
                LogControlContent(accent, autoRefresh, autoScrollLogs, model, debugEnabled)
            }
            ExpandableSection(
                "log.txt",
                mainLog,
                accent,
                mainExpanded.value,
                { mainExpanded.value = !mainExpanded.value },
                mainScrollState
            )
            ExpandableSection(
                "debug_log.txt",
                debugLog,
                accent,
                debugExpanded.value,
                { debugExpanded.value = !debugExpanded.value },
                debugScrollState
            )
            ExpandableSection(
                "fas_log.txt",
                fasLog,
                accent,
                fasExpanded.value,
                { fasExpanded.value = !fasExpanded.value },
                fasScrollState
            )
            ExpandableSection(
                "affinity_log.txt",
                affinityLog,
                accent,
                affinityExpanded.value,
                { affinityExpanded.value = !affinityExpanded.value },
                affinityScrollState
            )
            ExpandableSection(
                "stats_log.txt",
                statsLog,
                accent,
                statsExpanded.value,
                { statsExpanded.value = !statsExpanded.value },
                statsScrollState
            )
        }
        Spacer(Modifier.height(bottomSpacing))
    }
}

/** Summary card of the glass logs layout: title, run state and the last refresh time. */
@Composable
fun LogSummaryContent(accent: Int, onSurface: Color, dimmed: Color, summary: String, refreshToken: String) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text("日志摘要", color = Color(accent), style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
        Text(summary, color = onSurface, style = MaterialTheme.typography.bodySmall)
        Text(refreshToken, color = dimmed, style = MaterialTheme.typography.labelSmall)
    }
}

/** Body of the "日志摘要" card: run state, file counts, the paths note and the last refresh time. */
@Composable
fun LogSummaryDetails(onSurface: Color, dimmed: Color, summary: String, meta: String, path: String, refreshToken: String) {
    Text(summary, color = onSurface, style = MaterialTheme.typography.bodyMedium)
    Text(meta, color = dimmed, style = MaterialTheme.typography.bodySmall)
    Text(path, color = dimmed, style = MaterialTheme.typography.bodySmall)
    Text(refreshToken, color = dimmed, style = MaterialTheme.typography.labelSmall)
}

/**
 * Body of the "日志控制" card: the dynamic-refresh and auto-scroll switches side by side, then the
 * debug switch, which writes through the model.
 */
@Composable
fun LogControlContent(
    accent: Int,
    autoRefresh: MutableState<Boolean>,
    autoScroll: MutableState<Boolean>,
    model: LogsViewModel,
    debugEnabled: Boolean,
) {
    val padding = PaddingValues(14.dp, 10.dp, 14.dp, 10.dp)
    val style = MaterialTheme.typography.bodySmall
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
            Box(Modifier.weight(1f)) {
                ToggleRow("动态更新", autoRefresh.value, accent, Modifier.fillMaxWidth(), style, padding) { autoRefresh.value = it }
            }
            Box(Modifier.weight(1f)) {
                ToggleRow("自动滚动", autoScroll.value, accent, Modifier.fillMaxWidth(), style, padding) { autoScroll.value = it }
            }
        }
        Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
            Box(Modifier.weight(1f)) {
                ToggleRow("调试模式", debugEnabled, accent, Modifier.fillMaxWidth(), style, padding) { model.setDebugLogEnabled(it) }
            }
        }
    }
}

/**
 * One log in the glass layout: its title and file name, then its text (selectable, scrolled by
 * scrollState) or a placeholder when the file is empty.
 */
@Composable
fun LogSnapshotContent(snapshot: LogSnapshot, accent: Int, subtle: Color, scrollState: ScrollState, textMain: Color) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            Text(snapshot.title, color = Color(accent), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
            Text(snapshot.path.substringAfterLast('/'), color = subtle, style = MaterialTheme.typography.labelSmall)
        }
        Spacer(Modifier.height(12.dp))
        Surface(shape = RoundedCornerShape(16.dp), color = Color.Transparent) {
            SelectionContainer {
                Text(
                    text = snapshot.content.ifBlank { "暂无内容" },
                    modifier = Modifier.fillMaxWidth().height(360.dp).verticalScroll(scrollState).padding(12.dp),
                    color = textMain,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
