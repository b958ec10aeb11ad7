package app.cpufreq

import aldalin.diaodu.utils.phonePath

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.viewmodel.compose.viewModel

import com.omarea.common.shell.ShellExecutor

import java.io.File
import aldalin.diaodu.AppModeSelectionCallback
import aldalin.diaodu.AppStrategyItem
import aldalin.diaodu.AppStrategyViewModel
import aldalin.diaodu.ClickableCard
import aldalin.diaodu.GlobalModeContent
import aldalin.diaodu.LocalUiStyle
import aldalin.diaodu.ModuleManager
import aldalin.diaodu.SelectionPopup
import aldalin.diaodu.ThemeColors
import aldalin.diaodu.modeLabel

private val CardRadius = 18.dp
private val GlassCardRadius = 24.dp

@Composable
fun AppStrategyContent(refreshKey: Int) {
    val context = LocalContext.current
    val viewModel = viewModel { AppStrategyViewModel(context.applicationContext) }
    val accentColor = ThemeColors.resolveAccentColor(context)
    val contentColor = MaterialTheme.colorScheme.onSurface
    val dimContentColor = contentColor.copy(alpha = 0.72f)

    val globalMode by viewModel.globalMode.collectAsState()
    val showSystemApps by viewModel.showSystemApps.collectAsState()
    val searchQuery by viewModel.searchQuery.collectAsState()
    val summary by viewModel.summary.collectAsState()
    val isLoading by viewModel.loading.collectAsState()
    val items by viewModel.items.collectAsState()
    val msg by viewModel.toastMessage.collectAsState()

    // The state holder itself is passed down, so AppListContent can change it. It starts as null.
    val editingPackage = remember { mutableStateOf<String?>(null) }
    // This list is remembered, so the same instance reaches AppListContent on every recomposition.
    val modeOptions = remember { listOf("powersave", "balance", "performance", "fast") }

    // Clearing after display lets the same text fire this effect again later, because the key
    // first changes to the cleared value. Null or empty messages show nothing.
    LaunchedEffect(msg) {
        val text = msg
        if (!text.isNullOrEmpty()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
            viewModel.consumeToast()
        }
    }
    // Reload whenever the caller changes refreshKey
    LaunchedEffect(refreshKey) {
        viewModel.refresh()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The glass style uses the glass corner radius and the toggle-style button. The other
        // style adds a placeholder and a fixed-width button.
        val cloudEnabled = LocalUiStyle.current == "miuix_glass"
        val cardRadius = if (cloudEnabled) GlassCardRadius else CardRadius
        if (cloudEnabled) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                OutlinedTextField(
                    value = searchQuery,
                    onValueChange = { viewModel.setSearchQuery(it) },
                    modifier = Modifier.weight(1f),
                    label = { Text("搜索应用...") },
                    singleLine = true,
                    shape = RoundedCornerShape(18.dp)
                )
                // The label shows the current filter, and clicking asks the view model for the
                // opposite value.
                val showSys = if (showSystemApps) "已含系统" else "仅看用户"
                ClickableCard(
                    showSys,
                    accentColor,
                    onClick = { viewModel.setShowSystemApps(!showSystemApps) }
                )
            }
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                OutlinedTextField(
                    value = searchQuery,
                    onValueChange = { viewModel.setSearchQuery(it) },
                    modifier = Modifier.weight(1f),
                    label = { Text("搜索应用...") },
                    placeholder = { Text("应用名或包名") },
                    singleLine = true,
                    shape = RoundedCornerShape(18.dp)
                )
                val showSys = if (showSystemApps) "已含系统" else "仅看用户"
                ClickableCard(
                    showSys,
                    accentColor,
                    Modifier.widthIn(min = 100.dp, max = 120.dp),
                    onClick = { viewModel.setShowSystemApps(!showSystemApps) }
                )
            }
        }

        // The weight gives the list all the height left below the search row.
        Surface(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            color = Color.Transparent
        ) {
            AppStrategyList(cloudEnabled, cardRadius, accentColor, contentColor, summary, items, dimContentColor, globalMode, modeOptions, viewModel, isLoading, editingPackage)
        }
    }
}

fun readBoolean(state: State<Boolean>): Boolean {
    return state.value
}

fun writeAndVerify(path: String, value: String): Boolean {
    // A blank path returns false at once, with no write attempted by either route.
    if (path.isBlank()) return false
    // Both sides are trimmed, so a trailing newline from the file or from echo does not count as a
    // mismatch.
    val expected = value.trim()
    // Any exception from the direct write or its read-back is swallowed, so the shell path below
    // is still tried.
    try {
        File(phonePath(path)).writeText(value)
        if (readFileText(path).trim() == expected) {
            return true
        }
    } catch (e: Exception) {
    }
    var result = false
    // Fall back to the shell when the direct write fails or does not stick
    try {
        // echo adds a trailing newline; the trimmed comparison on the next line ignores it. A
        // shell failure leaves result false.
        ShellExecutor.execute("echo " + ModuleManager.shellQuote(value) + " > " + ModuleManager.shellQuote(path))
        result = readFileText(path).trim() == expected
    } catch (e: Exception) {
    }
    return result
}

fun readBooleanState(state: State<Boolean>): Boolean {
    return state.value
}

/** The global-mode row, then the apps: loading, none matching, or a list (a grid in the glass style). */
@Composable
private fun AppStrategyList(
    glass: Boolean,
    cardRadius: Dp,
    accent: Int,
    contentColor: Color,
    summary: String,
    items: List<AppStrategyItem>,
    dimContentColor: Color,
    globalMode: String,
    modeOptions: List<String>,
    viewModel: AppStrategyViewModel,
    isLoading: Boolean,
    editingPackage: MutableState<String?>
) {
    val expandedMenu = remember { mutableStateOf("") }
    val summaryState = rememberUpdatedState(summary)
    val itemsState = rememberUpdatedState(items)
    val globalModeState = rememberUpdatedState(globalMode)
    val header = @Composable {
        GlobalModeContent(accent, contentColor, dimContentColor, expandedMenu, summaryState, itemsState, globalModeState, modeOptions, viewModel)
            .invoke(currentComposer, 0)
    }
    if (isLoading) {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            header()
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = Color(accent))
        }
    } else if (items.isEmpty()) {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            header()
            Text("当前没有匹配的应用，可调整搜索词或切换“仅看用户/已含系统”。", color = contentColor)
        }
    } else if (glass) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = cardRadius),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            item(span = { GridItemSpan(maxLineSpan) }) { header() }
            items(items, key = { it.packageName }) { item ->
                AppStrategyItemCard(item, accent, cardRadius, contentColor, dimContentColor, modeOptions, viewModel, editingPackage)
            }
        }
    } else {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = cardRadius),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            item { header() }
            items(items, key = { it.packageName }) { item ->
                AppStrategyItemCard(item, accent, cardRadius, contentColor, dimContentColor, modeOptions, viewModel, editingPackage)
            }
        }
    }
}

/** One app: icon, name, package, flags and its mode; a tap opens the "选择应用模式" popup. */
@Composable
private fun AppStrategyItemCard(
    item: AppStrategyItem,
    accent: Int,
    cardRadius: Dp,
    contentColor: Color,
    dimContentColor: Color,
    modeOptions: List<String>,
    viewModel: AppStrategyViewModel,
    editingPackage: MutableState<String?>
) {
    Box {
        Card(
            modifier = Modifier.fillMaxWidth().clickable { editingPackage.value = item.packageName },
            shape = RoundedCornerShape(cardRadius)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(14.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val icon = item.icon
                if (icon != null) {
                    Image(bitmap = remember(icon) { icon.toBitmap(96, 96).asImageBitmap() }, contentDescription = null, modifier = Modifier.size(40.dp))
                }
                Column(modifier = Modifier.weight(1f)) {
                    Text(item.appName, color = contentColor, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall, maxLines = 1)
                    Text(item.packageName, color = dimContentColor, style = MaterialTheme.typography.bodySmall, maxLines = 1)
                    val flags = listOfNotNull(if (item.isSystemApp) "系统" else null, if (item.hasFas) "FAS" else null)
                    if (flags.isNotEmpty()) {
                        Text(flags.joinToString(" · "), color = Color(accent), style = MaterialTheme.typography.labelSmall)
                    }
                }
                Text(modeLabel(item.mode), color = Color(accent), style = MaterialTheme.typography.labelLarge)
            }
        }
        if (editingPackage.value == item.packageName) {
            SelectionPopup(
                "选择应用模式",
                accent,
                modeOptions,
                ::modeLabel,
                alignment = Alignment.TopEnd,
                onDismiss = { if (editingPackage.value == item.packageName) editingPackage.value = null },
                onSelect = AppModeSelectionCallback(viewModel, item, editingPackage)
            )
        }
    }
}
