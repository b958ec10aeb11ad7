package app.cpufreq

import aldalin.diaodu.utils.phonePath

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.omarea.common.shell.ShellExecutor

import java.io.File
import aldalin.diaodu.AppListContent
import aldalin.diaodu.AppStrategyViewModel
import aldalin.diaodu.CardRadius
import aldalin.diaodu.GlassCardRadius
import aldalin.diaodu.LocalUiStyle
import aldalin.diaodu.ShowSystemAppsButton
import aldalin.diaodu.ShowSystemAppsToggle
import aldalin.diaodu.ThemeColors

@Composable
fun AppStrategyContent(refreshKey: Int) {
    val context = LocalContext.current
    val viewModel: AppStrategyViewModel = hiltViewModel()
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
            viewModel.clearToastMessage()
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
                    onValueChange = { viewModel.updateSearchQuery(it) },
                    modifier = Modifier.weight(1f),
                    label = { Text("搜索应用...") },
                    singleLine = true,
                    shape = RoundedCornerShape(18.dp)
                )
                // The label shows the current filter, and clicking asks the view model for the
                // opposite value.
                val showSys = if (showSystemApps) "已含系统" else "仅看用户"
                ShowSystemAppsToggle(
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
                    onValueChange = { viewModel.updateSearchQuery(it) },
                    modifier = Modifier.weight(1f),
                    label = { Text("搜索应用...") },
                    placeholder = { Text("应用名或包名") },
                    singleLine = true,
                    shape = RoundedCornerShape(18.dp)
                )
                val showSys = if (showSystemApps) "已含系统" else "仅看用户"
                ShowSystemAppsButton(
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
            AppListContent(cloudEnabled, cardRadius, accentColor, contentColor, summary, items, dimContentColor, globalMode, modeOptions, viewModel, isLoading, editingPackage)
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
        ShellExecutor.execute("echo " + quoteForShell(value) + " > " + quoteForShell(path))
        result = readFileText(path).trim() == expected
    } catch (e: Exception) {
    }
    return result
}

fun readBooleanState(state: State<Boolean>): Boolean {
    return state.value
}

/**
 * The same fontScale value is used twice. The second use tries t0.b_2.a first and falls back to
 * androidx.compose.ui.unit.LinearFontScaleConverter when that returns null.
 */
fun createDensity(context: Context): androidx.compose.ui.unit.DensityWithConverter {
    val fontScale = context.resources.configuration.fontScale
    return androidx.compose.ui.unit.DensityWithConverter(
        context.resources.displayMetrics.density,
        fontScale,
        t0.b_2.a(fontScale) ?: androidx.compose.ui.unit.LinearFontScaleConverter(fontScale)
    )
}
