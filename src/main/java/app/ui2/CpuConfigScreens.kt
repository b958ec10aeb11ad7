/*
 * Builds the Compose screens for CPU scheduling configuration, plus one small helper composable.
 * SettingsPage reads the config text, marker, version and card-key flag directly through
 * ConfigRepository and SharedPreferences. It then lays them out as glass cards or as section
 * cards, depending on LocalUiStyle, and leaves navigation to its callbacks. CpuConfigPage and
 * ModeEditorPage both get CpuViewModel from viewModel() and start loading from LaunchedEffect
 * blocks. They render what the model's flows emit, showing fallback values until then, and toasts
 * and saving also go through that model.
 */
package app.ui2

import aldalin.diaodu.BottomSpacing
import aldalin.diaodu.ConfigInfoCard
import aldalin.diaodu.ConfigRepository
import aldalin.diaodu.CpuConfigCardContent
import aldalin.diaodu.CpuGovernorLoadCoroutine
import aldalin.diaodu.CpuTuningConfig
import aldalin.diaodu.CpuViewModel
import aldalin.diaodu.DeviceInfoContent2
import aldalin.diaodu.DeviceStatusContent
import aldalin.diaodu.GlassBottomSpacing
import aldalin.diaodu.LazyItemContent2
import aldalin.diaodu.ListItemContent
import aldalin.diaodu.LoadModeEditorStateJob
import aldalin.diaodu.LocalUiStyle
import aldalin.diaodu.ModuleManager
import aldalin.diaodu.PathStatusContent
import aldalin.diaodu.SaveButton
import aldalin.diaodu.SaveCurrentModeAction
import aldalin.diaodu.ScreenContentLambda
import aldalin.diaodu.SectionCard
import aldalin.diaodu.ToastConsumerCoroutine
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import glass.GlassCard
import org.json.JSONObject
import java.util.Locale
import aldalin.diaodu.StyledButton as ActionButton
import aldalin.diaodu.ThemeColors.resolveAccentColor as accentColor

/** The 配置 tab (settings hub), the CPU config page listing the modes, and the mode editor. */
object CpuConfigScreens {

    /**
     * Reads everything it shows during composition, without a view model. Values keyed on
     * refreshKey are re-read only when the caller changes that key, so an edited file stays stale
     * on screen until then.
     */
    @JvmStatic
    @Composable
    fun SettingsPage(
        onOpenCpuConfigEditor: () -> Unit,
        onOpenFasConfigEntry: () -> Unit,
        onOpenThreadsEditor: () -> Unit,
        onOpenCategoriesEditor: () -> Unit,
        onOpenAppearance: () -> Unit,
        onOpenAbout: () -> Unit,
        refreshKey: Int
    ) {
        val context = LocalContext.current
        val repository = remember(context) { ConfigRepository(context) }
        // Read from SharedPreferences on every recomposition rather than remembered, so it follows
        // the stored flag without waiting for refreshKey. It is false when the key was never
        // written.
        val hasCardKey = context.getSharedPreferences("user_prefs", 0).getBoolean("has_valid_cardkey", false)
        val configPath = remember(context, refreshKey) { repository.configPath() }
        // The whole config file as text. The debug flag and the mode list below are derived from
        // this string, so they recompute only when it changes.
        val configText = remember(context, refreshKey) { repository.readText(repository.configPath()) }
        val configExists = remember(refreshKey, context) { repository.exists(configPath) }
        // A blank marker name is replaced by a fixed placeholder label, so the status cards never
        // show an empty field.
        val marker = remember(refreshKey, context) {
            val name = repository.markerName()
            if (name.isBlank()) "\u672a\u6807\u8bb0" else name
        }
        // A plain substring test on the exact text, including the single space after the colon. A
        // file containing "debug_log": 1 gives true, while "debug_log":1 or "debug_log": 0 give
        // false.
        val debugLog = remember(configText) { configText.contains("\"debug_log\": 1", false) }
        val version = remember(context, refreshKey) { repository.versionInfo().first }
        // Keeps, in this fixed order, each of the four names that appears as a quoted key followed
        // by optional whitespace and a colon. Example: text with "fast" : {} and "balance":{}
        // gives [balance, fast]. A name used only as a value, as in "mode": "fast", has no colon
        // after it and is skipped.
        val modes = remember(refreshKey, configText) {
            listOf("powersave", "balance", "performance", "fast").filter {
                Regex("\"" + it + "\"\\s*:").containsMatchIn(configText)
            }
        }
        val accent = accentColor(context)
        val onSurface = MaterialTheme.colorScheme.onSurface
        val muted = onSurface.copy(alpha = 0.72f)
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Chooses between the two layouts below. The height of the trailing spacer also
            // depends on this choice.
            val glass = LocalUiStyle.current == "miuix_glass"
            val bottomSpacing = if (glass) GlassBottomSpacing else BottomSpacing
            if (glass) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    GlassCard(Modifier.weight(1f).height(150.dp), RoundedCornerShape(24.dp), accent, 46) {
                        // Colors are passed as their packed value converted to Long. The two
                        // status cards share this composable and differ in their second, fourth
                        // and last arguments.
                        DeviceStatusContent(accent, ModuleManager(context), onSurface.value.toLong(), hasCardKey, muted.value.toLong(), 0).invoke(currentComposer, 0)
                    }
                    GlassCard(Modifier.weight(1f).height(150.dp), RoundedCornerShape(24.dp), accent, 46) {
                        DeviceStatusContent(accent, version, onSurface.value.toLong(), debugLog, muted.value.toLong(), 1).invoke(currentComposer, 0)
                    }
                }
                GlassCard(Modifier.fillMaxWidth(), RoundedCornerShape(24.dp), accent, 46) {
                    // Receives the raw config text, the marker and the card-key flag, together
                    // with the context.
                    PathStatusContent(accent, hasCardKey, configPath, marker, configText, muted.value.toLong(), context).invoke(currentComposer, 0)
                }
                Text(
                    "\u53ef\u89c6\u5316\u7f16\u8f91",
                    Modifier.padding(start = 4.dp, top = 8.dp),
                    color = onSurface,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    if (hasCardKey) {
                        "`cpu.json` \u7ba1\u6a21\u5f0f\u9ed8\u8ba4\u503c\u548c\u529f\u80fd\u5f00\u5173\uff0c`fas.json` \u7ba1\u5e94\u7528\u5e27\u7387\u7b56\u7565\uff0c`BPF\u81ea\u5b9a\u4e49\u7ebf\u7a0b` \u7ba1\u7ebf\u7a0b\u89d2\u8272\u4e0e `extra:[pattern]` \u89c4\u5219\uff0c`\u573a\u666f\u5206\u7c7b\u89c4\u5219` \u7ba1 categories \u547d\u4e2d\u4e0e\u8986\u5199\u3002"
                    } else {
                        "`cpu.json` \u7ba1\u6a21\u5f0f\u9ed8\u8ba4\u503c\u548c\u529f\u80fd\u5f00\u5173\uff0c`BPF\u81ea\u5b9a\u4e49\u7ebf\u7a0b` \u7ba1\u7ebf\u7a0b\u89d2\u8272\u4e0e `extra:[pattern]` \u89c4\u5219\uff0c`\u573a\u666f\u5206\u7c7b\u89c4\u5219` \u7ba1 categories \u547d\u4e2d\u4e0e\u8986\u5199\u3002"
                    },
                    Modifier.padding(start = 4.dp, bottom = 4.dp),
                    color = muted,
                    style = MaterialTheme.typography.bodySmall
                )
                // Without a card key the fas.json button is dropped and a weighted Spacer fills
                // its half. The cpu.json button therefore keeps the same width as in the
                // two-button row.
                if (hasCardKey) {
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        ActionButton("\u7f16\u8f91 cpu.json", accent, Modifier.weight(1f), onClick = onOpenCpuConfigEditor)
                        ActionButton("\u7f16\u8f91 fas.json", accent, Modifier.weight(1f), onClick = onOpenFasConfigEntry)
                    }
                } else {
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        ActionButton("\u7f16\u8f91 cpu.json", accent, Modifier.weight(1f), onClick = onOpenCpuConfigEditor)
                        Spacer(Modifier.weight(1f))
                    }
                }
                // This row and the one below are shown whether or not a card key is present.
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    ActionButton("BPF\u81ea\u5b9a\u4e49\u7ebf\u7a0b", accent, Modifier.weight(1f), onClick = onOpenThreadsEditor)
                    ActionButton("\u573a\u666f\u5206\u7c7b\u89c4\u5219", accent, Modifier.weight(1f), onClick = onOpenCategoriesEditor)
                }
                Text(
                    "\u5176\u4ed6",
                    Modifier.padding(start = 4.dp, top = 8.dp),
                    color = onSurface,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium
                )
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    ActionButton("\u5916\u89c2\u8bbe\u7f6e", accent, Modifier.weight(1f), onClick = onOpenAppearance)
                    ActionButton("\u5173\u4e8e\u4ea4\u6d41", accent, Modifier.weight(1f), onClick = onOpenAbout)
                }
            } else {
                // The non-glass layout groups the same data into four titled section cards. The
                // modes list and configExists are used only in this branch.
                SectionCard("\u8def\u5f84", accent) {
                    PathSectionContent(onSurface, repository, configPath, configExists)
                }
                SectionCard("\u72b6\u6001\u4e0e\u6a21\u5f0f", accent) {
                    Column { ConfigInfoCard(onSurface, muted, marker, configText, debugLog, hasCardKey, modes, version)(this) }
                }
                SectionCard("\u53ef\u89c6\u5316\u7f16\u8f91", accent) {
                    Column {
                        CpuConfigCardContent(
                            hasCardKey, muted, accent, onOpenCpuConfigEditor, onOpenFasConfigEntry,
                            onOpenThreadsEditor, onOpenCategoriesEditor
                        )(this)
                    }
                }
                SectionCard("\u5916\u89c2\u4e0e\u5173\u4e8e", accent) {
                    Column { ScreenContentLambda(accent, onOpenAppearance, onOpenAbout).invoke(this, currentComposer, 0) }
                }
            }
            // The last child of the scrolling column, so it adds its height below the final card
            // in both layouts.
            Spacer(Modifier.height(bottomSpacing))
        }
    }

    /**
     * Shows the CPU model, a status line and one card per entry of CpuTuningConfig.modes. Taps on
     * a mode are forwarded through onOpenMode with four strings.
     */
    @JvmStatic
    @Composable
    fun CpuConfigPage(
        refreshKey: Int,
        onOpenMode: (String, String, String, String) -> Unit,
        onOpenPowerMenu: () -> Unit,
        onConfigChanged: () -> Unit
    ) {
        val context = LocalContext.current
        // With the same owner and no key, this page and ModeEditorPage get the same
        // CpuViewModel instance.
        val model: CpuViewModel = viewModel()
        // These initial values make the first frames show the spinner and a placeholder status
        // text until the model emits.
        val pageState by model.pageState.collectAsState(null)
        val pageLoading by model.pageLoading.collectAsState(true)
        val toastMessage = model.toastMessage.collectAsState(null)
        // Until pageState arrives these fallbacks apply: model "default", an empty path and an
        // empty JSONObject. The mode cards can therefore be built without null checks.
        val cpuModel = pageState?.cpuModel ?: "default"
        val configPath = pageState?.configPath ?: ""
        val statusText = pageState?.summaryText ?: "\u6b63\u5728\u8bfb\u53d6 CPU \u914d\u7f6e..."
        val config = pageState?.root ?: JSONObject()
        val accent = accentColor(context)
        // Keyed on the current message, so the consumer coroutine is cancelled and restarted each
        // time a different toast value is emitted. An unchanged value does not restart it.
        LaunchedEffect(toastMessage.value) {
            ToastConsumerCoroutine(toastMessage, context, model)(this)
        }
        // Runs once on entry and again each time refreshKey changes, handing the context and the
        // shared model to the load coroutine.
        LaunchedEffect(refreshKey) {
            CpuGovernorLoadCoroutine(context, model)(this)
        }
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp, vertical = 18.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            Text(
                "CPU \u8c03\u5ea6\u914d\u7f6e",
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge
            )
            Text(
                statusText,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.78f),
                style = MaterialTheme.typography.bodyMedium
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Disabled while pageLoading is true, so initialization cannot be started again
                // during a load. It passes the cpuModel currently shown, which is "default" if
                // pageState is still null.
                ActionButton(
                    "\u521d\u59cb\u5316",
                    accent,
                    enabled = !pageLoading,
                    onClick = { model.initializePageState(cpuModel) }
                )
            }
            if (pageLoading) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else {
                // The glass style uses a fixed two-column grid and other styles a single-column
                // list. Both build the same item content and differ only in its last argument, 0
                // or 1.
                if (LocalUiStyle.current == "miuix_glass") {
                    LazyVerticalGrid(
                        columns = androidx.compose.foundation.lazy.grid.GridCells.Fixed(2),
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // Built once per content pass and invoked per index. The item count must
                        // therefore match CpuTuningConfig.modes.size, the same list handed to
                        // ListItemContent.
                        val modeCards = ListItemContent(CpuTuningConfig.modes, accent, config, cpuModel, onOpenMode, configPath, 0)
                        items(CpuTuningConfig.modes.size) { modeCards.invoke(this, it, currentComposer, 0) }
                    }
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        val modeRows = ListItemContent(CpuTuningConfig.modes, accent, config, cpuModel, onOpenMode, configPath, 1)
                        items(CpuTuningConfig.modes.size) { modeRows.invoke(this, it, currentComposer, 0) }
                    }
                }
            }
        }
    }

    /**
     * Edits the settings of one mode. Loading is started by LoadModeEditorStateJob, and until
     * editorState arrives the field list is empty and the title falls back to the passed label.
     * The save button floats over the list and runs SaveCurrentModeAction, which receives onSave.
     */
    @JvmStatic
    @Composable
    fun ModeEditorPage(
        modeName: String,
        modeLabel: String,
        cpuModel: String,
        configPath: String,
        onSave: () -> Unit
    ) {
        val context = LocalContext.current
        // Remembered per context, so, unlike in SettingsPage, the flag is read once for the life
        // of this composition.
        val hasCardKey = remember(context) {
            context.getSharedPreferences("user_prefs", 0).getBoolean("has_valid_cardkey", false)
        }
        val model: CpuViewModel = viewModel()
        val editorState by model.modeEditorState.collectAsState(null)
        model.editorLoading.collectAsState(true)
        val saving by model.isSaving.collectAsState(false)
        val toastMessage = model.toastMessage.collectAsState(null)
        // The title is taken in this order: pageTitle from the loaded state, else modeLabel, else
        // a fixed default when the label is blank. Example: a null state with modeLabel "" gives
        // the default text.
        val title = editorState?.pageTitle ?: if (modeLabel.isBlank()) "\u6a21\u5f0f\u7f16\u8f91" else modeLabel
        if (editorState == null) {
            (if (modeName.isBlank()) "MODE" else modeName).uppercase(Locale.ROOT)
        }
        val fields = editorState?.items ?: emptyList()
        val accent = accentColor(context)
        LaunchedEffect(toastMessage.value) {
            ToastConsumerCoroutine(toastMessage, context, model)(this)
        }
        // Restarts when the mode, CPU model or path changes. A change of modeLabel or hasCardKey
        // alone does not restart the job, even though both are passed to it.
        LaunchedEffect(modeName, cpuModel, configPath) {
            LoadModeEditorStateJob(model, modeName, modeLabel, cpuModel, configPath, hasCardKey)(this)
        }
        Box(Modifier.fillMaxSize().padding(horizontal = 20.dp, vertical = 18.dp)) {
            Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                val glass = LocalUiStyle.current == "miuix_glass"
                // The glass style gets a 24dp corner and 46 as the fourth argument; other styles
                // get 18dp and 0.
                GlassCard(Modifier, RoundedCornerShape(if (glass) 24.dp else 18.dp), accent, if (glass) 46 else 0) {
                    DeviceInfoContent2(glass, title, cpuModel, configPath, hasCardKey).invoke(currentComposer, 0)
                }
                // The 96dp bottom padding lets the last rows scroll above the save button, which
                // is drawn over this list at the bottom-end of the Box.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(bottom = 96.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Lazy list keys must be distinct. Rows stay apart here only while each
                    // field's combined path, key and jsonPath differs from every other field's.
                    val fieldRows = LazyItemContent2(fields, context, model, modeName, modeLabel, hasCardKey)
                    // Keyed by field (by index where there is no path), so a row's text stays with its field when rows come and go.
                    items(fields.size, key = { index -> fields[index].run { if (jsonPath.isBlank()) "$index" else "$path$key$jsonPath" } }) {
                        fieldRows.invoke(this, it, currentComposer, 0)
                    }
                }
            }
            // Disabled and relabelled while isSaving is true, so a second save cannot start before
            // the first one finishes.
            SaveButton(
                if (saving) "\u4fdd\u5b58\u4e2d..." else "\u4fdd\u5b58",
                accent,
                !saving,
                Modifier.align(Alignment.BottomEnd).padding(end = 4.dp, bottom = 4.dp)
            ) {
                // A new action object is created on each click and invoked at once, with onSave
                // passed through to it.
                SaveCurrentModeAction(model, configPath, onSave)()
            }
        }
    }

}

/**
 * Shows the config path and whether the file exists. The existence flag comes from the caller,
 * remembered per refreshKey, so the file is not checked again here.
 */
@Composable
fun PathSectionContent(onSurface: Color, repository: ConfigRepository, configPath: String, configExists: Boolean) {
    Text(configPath, color = onSurface, style = MaterialTheme.typography.bodyMedium)
    Text(if (configExists) "\u6587\u4ef6\u5df2\u5b58\u5728" else "\u6587\u4ef6\u4e0d\u5b58\u5728", color = onSurface.copy(alpha = 0.72f), style = MaterialTheme.typography.bodySmall)
}
