/*
 * Builds the Compose pages that edit a rules file for one CPU model, in two kinds: threads and
 * categories. Each public entry point passes its kind to one of four pages: entry, list, single
 * rule or whole file. Every page starts the same way. It reads the paid flag from preferences,
 * reads the hardware model off the main thread, and once the model is known loads the file into a
 * visualState holder. The page then hands its MutableStates to helper lambdas, which build the
 * rows and actions. Edits replace visualState through updateRuleState, and saving stays disabled
 * until the model is known, loading has ended and no save is running.
 */
@file:JvmMultifileClass
@file:JvmName("RuleUiKt")

package app.rules.ui

import aldalin.diaodu.AppListContent2
import aldalin.diaodu.AppListLazyColumnContent
import aldalin.diaodu.AppInfo
import aldalin.diaodu.AppListLoader
import aldalin.diaodu.ComposeFormLambda
import aldalin.diaodu.ConfigItem
import aldalin.diaodu.DialogSection
import aldalin.diaodu.ExtraConfigRuleGroup
import aldalin.diaodu.ExtraConfigVisualState
import aldalin.diaodu.FormatJsonAction
import aldalin.diaodu.ImportAppsOnClick
import aldalin.diaodu.JsonRuleCardLambda
import aldalin.diaodu.LaunchActionLambda
import aldalin.diaodu.LoadConfigAction
import aldalin.diaodu.RuleFormContent
import aldalin.diaodu.RuleKind
import aldalin.diaodu.ProfileListContent
import aldalin.diaodu.FilterDefaultEffect
import aldalin.diaodu.ThemeColors
import aldalin.diaodu.SetValueAction
import aldalin.diaodu.ThreadConfigJson
import aldalin.diaodu.loadCpuProfile
import aldalin.diaodu.rememberCpuInfoState
import aldalin.diaodu.utils.getHardwareModel
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import standin.unchecked

/** Whether the account holds a valid card key, as the CPU config pages read it. */
@Composable
private fun rememberPaidAccess(): Boolean {
    // The value sits in remember with no key, so it is read once while the page stays composed,
    // and a change to the preference only shows after the page leaves and re-enters composition.
    val context = LocalContext.current
    // A missing key counts as no access (false).
    return remember { context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).getBoolean("has_valid_cardkey", false) }
}

/** The hardware model names the threads file; null while it is read. */
@Composable
private fun rememberCpuModel(): State<String?> =
    produceState<String?>(null) { value = withContext(Dispatchers.IO) { getHardwareModel() } }

/**
 * The entry page for the thread rules file.
 */
@Composable
fun ConfigMainScreen(onOpenList: () -> Unit, onOpenEditor: (Int) -> Unit, onOpenRaw: () -> Unit, onConfigChanged: () -> Unit) =
    RuleEntryPage(RuleKind.THREADS, onOpenList, onOpenEditor, onOpenRaw, onConfigChanged)

/**
 * The same entry page, but for the categories file.
 */
@Composable
fun ConfigListScreen(onOpenList: () -> Unit, onOpenEditor: (Int) -> Unit, onOpenRaw: () -> Unit, onConfigChanged: () -> Unit) =
    RuleEntryPage(RuleKind.CATEGORIES, onOpenList, onOpenEditor, onOpenRaw, onConfigChanged)

/**
 * The list of every thread rule; onOpenRule receives the rule's index.
 */
@Composable
fun ThreadRuleList(onOpenRule: (Int) -> Unit) = RuleListPage(RuleKind.THREADS, onOpenRule)

@Composable
fun CategoryRuleList(onOpenRule: (Int) -> Unit) = RuleListPage(RuleKind.CATEGORIES, onOpenRule)

/**
 * Shows the thread rule at ruleIndex. If no rule has that index, the page shows a not-found
 * message instead of fields.
 */
@Composable
fun ThreadRuleDetail(ruleIndex: Int, onOpenRaw: () -> Unit, onConfigChanged: () -> Unit, onBack: () -> Unit) =
    RuleItemPage(RuleKind.THREADS, ruleIndex, onOpenRaw, onConfigChanged, onBack)

@Composable
fun CategoryRuleDetail(ruleIndex: Int, onOpenRaw: () -> Unit, onConfigChanged: () -> Unit, onBack: () -> Unit) =
    RuleItemPage(RuleKind.CATEGORIES, ruleIndex, onOpenRaw, onConfigChanged, onBack)

/**
 * The dialog variants open the whole-file manager already in raw JSON mode (startRaw true).
 */
@Composable
fun ThreadRuleDialog(onDismiss: () -> Unit, onConfigChanged: () -> Unit) =
    RuleManagerPage(RuleKind.THREADS, onDismiss, onConfigChanged, true)

@Composable
fun CategoryDialog(onDismiss: () -> Unit, onConfigChanged: () -> Unit) =
    RuleManagerPage(RuleKind.CATEGORIES, onDismiss, onConfigChanged, true)

/** Picks an installed app for the rule whose packages path is in [pickerPath]: the first commit's app-search popup (DialogSection). */
@Composable
private fun RuleAppPicker(
    kind: RuleKind,
    cpuModel: String,
    hasPaidAccess: Boolean,
    visualState: MutableState<ExtraConfigVisualState?>,
    pickerPath: MutableState<String?>
) {
    // Nothing is composed while pickerPath is null. Setting a path opens the picker, and clearing
    // it closes the picker.
    val path = pickerPath.value ?: return
    val context = LocalContext.current
    // Both states are typed Any? to fit DialogSection. The query must stay a String, because the
    // cast below would otherwise throw.
    val query = remember { mutableStateOf<Any?>("") }
    val showSystemApps = remember { mutableStateOf<Any?>(false) }
    // Bumping this counter restarts the effect below, so the app list can be reloaded without
    // toggling system apps.
    val reloadKey = remember { mutableIntStateOf(0) }
    val apps = remember { mutableStateOf<List<AppInfo>>(emptyList()) }
    // A change to either key cancels the running load and starts a new one into apps.
    LaunchedEffect(showSystemApps.value, reloadKey.intValue) { AppListLoader(context, unchecked(showSystemApps), apps).load() }
    val keyword = (query.value as String).trim()
    // A blank keyword keeps every app. Otherwise the match ignores case on name or package: "cam"
    // keeps an app named "Camera".
    val shown = apps.value.filter { keyword.isBlank() || it.appName.contains(keyword, true) || it.packageName.contains(keyword, true) }
    // The selection is ignored while no rule state is loaded or if the value is not an AppInfo.
    val onSelect = { app: Any? ->
        val state = visualState.value
        if (state != null && app is AppInfo) {
            // A null result leaves the state untouched. A non-null one is rebuilt with this page's
            // access flag before it is shown.
            ThreadConfigJson.addPackageToRule(cpuModel, kind, state.root, path, app.packageName, app.appName)
                ?.let { updateRuleState(cpuModel, kind, hasPaidAccess, visualState, it) }
        }
    }
    // Back or a tap outside clears the path, which removes the picker on the next composition.
    Dialog(onDismissRequest = { pickerPath.value = null }) {
        // Calls the composable lambda directly with this composition's composer. The title text
        // asks the user to choose an app.
        DialogSection(ThemeColors.resolveAccentColor(context), { pickerPath.value = null }, onSelect, reloadKey, query, showSystemApps, "选择应用", shown)
            .invoke(currentComposer, 0)
    }
}

/** The whole rules file: raw JSON or every rule's fields, with template, add, format and save. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RuleManagerPage(kind: RuleKind, onDismiss: () -> Unit, onConfigChanged: () -> Unit, startRaw: Boolean) {
    // Holds its own copies of every state, so the raw and visual views share one load and one save
    // button.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val paid = rememberPaidAccess()
    val cpuModel = rememberCpuModel().value
    val visualState = remember { mutableStateOf<ExtraConfigVisualState?>(null) }
    // Raw mode starts from startRaw, and the toggle inside the form actions can change it.
    val rawMode = remember { mutableStateOf(startRaw) }
    val rawText = remember { mutableStateOf("") }
    val rawSummary = remember { mutableStateOf("") }
    val rawStatus = remember { mutableStateOf("") }
    val isLoading = remember { mutableStateOf(true) }
    val isSaving = remember { mutableStateOf(false) }
    val pickerPath = remember { mutableStateOf<String?>(null) }

    // Keyed on the model, so loading starts when the model turns from null to its value. The call
    // receives every state it may fill, including the raw text, summary and status.
    LaunchedEffect(cpuModel) {
        if (cpuModel != null) rememberCpuInfoState(cpuModel, kind, paid, visualState, rawText, rawSummary, rawStatus, isLoading)
    }

    Box(modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp, vertical = 18.dp)) {
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Empty while the model is still unread, so the actions built before then receive "".
            val model = cpuModel.orEmpty()
            val accent = ThemeColors.resolveAccentColor(context)
            // Builds the action buttons from all shared states. The FlowRow wraps them onto more
            // lines when they don't fit.
            val actions = RuleFormContent(accent, onDismiss, rawMode, model, kind, rawText, paid, context, visualState, rawSummary, rawStatus, pickerPath, isSaving, isLoading)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                actions.invoke(currentComposer, 0)
            }
            // Summary and path of the rules file; for threads in the visual view also the topology and counts.
            Card(modifier = Modifier.fillMaxWidth()) { ComposeFormLambda(kind, rawMode, rawSummary, visualState, rawStatus, 1).invoke(currentComposer, 0) }
            // Loading wins over both views. The visual view also needs a loaded state, and nothing
            // is shown below the card without one.
            if (isLoading.value) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            } else if (rawMode.value) {
                // Typing here changes only rawText; visualState stays as it was.
                OutlinedTextField(
                    value = rawText.value,
                    onValueChange = { rawText.value = it },
                    modifier = Modifier.fillMaxSize().padding(bottom = 92.dp),
                    textStyle = MaterialTheme.typography.bodySmall,
                    label = { Text("${kind.displayName} JSON") }
                )
            } else if (visualState.value != null) {
                // Each edit also refreshes the raw text, summary and status; no delete or split while saving.
                val rows = AppListLazyColumnContent(visualState, kind, model, paid, unchecked(rawText), unchecked(rawSummary), unchecked(rawStatus), context, unchecked(pickerPath), unchecked(isSaving))
                // 96dp of bottom padding lets the last row scroll above the floating save button.
                LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 96.dp), verticalArrangement = Arrangement.spacedBy(8.dp), content = rows)
            }
        }
        // The save lambda is built on each click with the current states. The model is never ""
        // then, because the button stays disabled until it is known.
        Button(
            onClick = { LaunchActionLambda(scope, context, kind, onConfigChanged, onDismiss, visualState, cpuModel.orEmpty(), paid, rawMode, rawText, rawSummary, isSaving, rawStatus).invoke() },
            enabled = cpuModel != null && !isLoading.value && !isSaving.value,
            modifier = Modifier.align(Alignment.BottomEnd).padding(end = 4.dp, bottom = 4.dp)
        ) { Text(if (isSaving.value) "保存中..." else "保存") }
    }
    // Placed outside the Box so its Dialog opens over the whole page, and only once the model is
    // known.
    if (cpuModel != null) RuleAppPicker(kind, cpuModel, paid, visualState, pickerPath)
}

/** The items of one rule: its title row up to the next rule's title row. */
private fun ruleItems(kind: RuleKind, items: List<ConfigItem>, ruleIndex: Int): List<ConfigItem> {
    // Thread rules sit under "apps" in the JSON and category rules under "rules".
    val prefix = if (kind == RuleKind.THREADS) "apps" else "rules"
    // matches() needs the whole path to fit, so "apps[3]" is a rule title while a nested header
    // such as "apps[3].x" is not.
    val titlePath = Regex("""$prefix\[\d+]""")
    // Finds the header whose path is exactly this rule's, for example "apps[2]" for rule 2 of
    // threads.
    val start = items.indexOfFirst { it.isHeader && it.jsonPath == "$prefix[$ruleIndex]" }
    // An unknown index gives an empty list, which the page shows as not found.
    if (start < 0) return emptyList()
    // The range ends at the next rule title or at the list's end. With titles at 0 and 5 of 9
    // items, rule 0 gives 0 until 5 and rule 1 gives 5 until 9.
    val end = (start + 1 until items.size).firstOrNull { items[it].isHeader && titlePath.matches(items[it].jsonPath) } ?: items.size
    // subList is a view over items, not a copy.
    return items.subList(start, end)
}

/** One rule: its fields, the raw JSON and delete buttons, and save. */
@Composable
fun RuleItemPage(kind: RuleKind, ruleIndex: Int, onOpenRaw: () -> Unit, onConfigChanged: () -> Unit, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val paid = rememberPaidAccess()
    val cpuModel = rememberCpuModel().value
    val visualState = remember { mutableStateOf<ExtraConfigVisualState?>(null) }
    val isLoading = remember { mutableStateOf(true) }
    val isSaving = remember { mutableStateOf(false) }
    val confirmDelete = remember { mutableStateOf(false) }
    val pickerPath = remember { mutableStateOf<String?>(null) }

    // This page loads with loadCpuProfile, which takes no raw-text states, unlike the manager
    // page.
    LaunchedEffect(cpuModel) {
        if (cpuModel != null) loadCpuProfile(cpuModel, kind, paid, visualState, isLoading)
    }

    val model = cpuModel.orEmpty()
    // Recomputed on every recomposition from the current state, and empty while nothing is loaded.
    val items = ruleItems(kind, visualState.value?.items.orEmpty(), ruleIndex)
    val idle = !isLoading.value && !isSaving.value
    Box(modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp, vertical = 18.dp)) {
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(kind.pageTitle, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // Receives whether the rule exists and the delete flag. Setting that flag opens
                // the confirmation dialog below.
                JsonRuleCardLambda(ThemeColors.resolveAccentColor(context), onOpenRaw, items.isNotEmpty(), confirmDelete, isLoading, isSaving, 1).invoke(currentComposer, 0)
            }
            if (isLoading.value) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            } else if (items.isEmpty()) {
                // Tells the user the rule was not found and asks them to go back to the rule list
                // and choose again.
                Text("没有找到该规则，请返回规则列表重新选择。", style = MaterialTheme.typography.bodyLarge)
            } else {
                // Only this rule's items are passed in, so the rows cover one rule, not the whole
                // file.
                val rows = AppListContent2(items, kind, unchecked(visualState), model, paid, context, unchecked(pickerPath), 0)
                LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 96.dp), verticalArrangement = Arrangement.spacedBy(8.dp), content = rows)
            }
        }
        // Rebuilt on each recomposition with the model as it is then.
        val save = LoadConfigAction(scope, visualState, context, kind, onConfigChanged, isSaving, model, paid)
        // Saving needs a known model, an idle page and a found rule.
        Button(
            onClick = { save.invoke() },
            enabled = cpuModel != null && idle && items.isNotEmpty(),
            modifier = Modifier.align(Alignment.BottomEnd).padding(end = 4.dp, bottom = 4.dp)
        ) { Text(if (isSaving.value) "保存中..." else "保存") }
    }
    // Shown while confirmDelete is true. Cancel and outside taps clear it. The text says the rule
    // will be removed and the file written at once.
    if (confirmDelete.value) {
        AlertDialog(
            onDismissRequest = { confirmDelete.value = false },
            title = { Text("删除规则") },
            text = { Text("将从 ${kind.displayName} 中删除该规则并立即写入文件。") },
            confirmButton = {
                val delete = ImportAppsOnClick(scope, confirmDelete, visualState, context, onConfigChanged, onBack, isSaving, model, kind, ruleIndex, paid)
                TextButton(onClick = { delete.invoke() }) {
                    Text("确认删除")
                }
            },
            dismissButton = { TextButton(onClick = { confirmDelete.value = false }) { Text("取消") } }
        )
    }
    // The picker opens from the rule's rows through pickerPath, as on the manager page.
    if (cpuModel != null) RuleAppPicker(kind, cpuModel, paid, visualState, pickerPath)
}

/** Every rule as one row a package, grouped by scope or category, with search, filter and add: the first commit's ProfileListContent. */
@Composable
fun RuleListPage(kind: RuleKind, onOpenRule: (Int) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val paid = rememberPaidAccess()
    val cpuModel = rememberCpuModel().value
    val visualState = remember { mutableStateOf<ExtraConfigVisualState?>(null) }
    val isLoading = remember { mutableStateOf(true) }
    val isSaving = remember { mutableStateOf(false) }
    // Both states are Any? to fit ProfileListContent. The query must hold a String, because the
    // cast below would otherwise throw.
    val query = remember { mutableStateOf<Any?>("") }
    // "全部" is the catch-all filter: while it is selected, no row is dropped by filterValue.
    val filter = remember { mutableStateOf<Any?>("全部") }

    LaunchedEffect(cpuModel) {
        if (cpuModel != null) loadCpuProfile(cpuModel, kind, paid, visualState, isLoading)
    }

    val state = visualState.value
    // Recomputed only when a new state object is set, not on every recomposition.
    val rows = remember(state) { state?.let { ThreadConfigJson.ruleListItems(kind, it.root) }.orEmpty() }
    // The catch-all entry comes first, then each distinct non-null filterValue in row order.
    // Values "a", null, "a", "b" give ["全部", "a", "b"].
    val filters = remember(rows) { listOf("全部") + rows.mapNotNull { it.filterValue }.distinct() }
    // Receives the current options and the selected filter.
    FilterDefaultEffect(filters, unchecked(filter))
    // Recomputed when the rows, the query or the selected filter change.
    val shown = remember(rows, query.value, filter.value) {
        val keyword = (query.value as String).trim()
        // A row must pass both tests: the keyword is blank or found in searchText ignoring case,
        // and the filter is the catch-all or equals the row's filterValue.
        rows.filter { (keyword.isBlank() || it.searchText.contains(keyword, ignoreCase = true)) && (filter.value == "全部" || it.filterValue == filter.value) }
    }
    // Rows without a badge are grouped under an empty title. groupBy keeps the order in which each
    // badge first appears.
    val groups = shown.groupBy { it.badgeText.orEmpty() }.map { (title, items) -> ExtraConfigRuleGroup(title, items) }
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp, vertical = 18.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Here the config-changed callback is a no-op, while the entry page passes its own.
        RuleButton(
            "新增规则",
            enabled = state != null && !isLoading.value && !isSaving.value,
            onClick = FormatJsonAction(scope, visualState, context, kind, {}, paid, onOpenRule, isSaving, cpuModel.orEmpty())
        )
        // Each row click goes through SetValueAction with onOpenRule and the row.
        val onRuleClick = { row: Any? -> SetValueAction(2, onOpenRule, row).invoke(); Unit }
        // Receives a copy of the shown rows. The fallback summary says the config is being read,
        // and it shows while no state is loaded.
        val list = ProfileListContent(kind, filters, rows, ArrayList(shown), groups, state?.statusText.orEmpty(), state?.summaryText ?: "正在读取配置...", query, ThemeColors.resolveAccentColor(context), filter, isLoading, onRuleClick)
        // The list lambda extends the lazy list scope, so it is run on the column's scope to add
        // its items.
        LazyColumn(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) { list.invoke(this) }
    }
}

/** Entry of a rules file: its summary, the rule list, a new rule and the raw JSON. */
@Composable
fun RuleEntryPage(kind: RuleKind, onOpenList: () -> Unit, onOpenEditor: (Int) -> Unit, onOpenRaw: () -> Unit, onConfigChanged: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val paid = rememberPaidAccess()
    val cpuModel = rememberCpuModel().value
    val visualState = remember { mutableStateOf<ExtraConfigVisualState?>(null) }
    val isLoading = remember { mutableStateOf(true) }
    val isSaving = remember { mutableStateOf(false) }

    LaunchedEffect(cpuModel) {
        if (cpuModel != null) loadCpuProfile(cpuModel, kind, paid, visualState, isLoading)
    }

    // A new rule needs a loaded state as well as no load or save in progress.
    val idle = visualState.value != null && !isLoading.value && !isSaving.value
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp, vertical = 18.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
        Text(kind.pageTitle, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        Card(modifier = Modifier.fillMaxWidth()) {
            // The card receives remembered placeholder states: raw mode off, with empty summary
            // and status. It takes its text from visualState.
            ComposeFormLambda(kind, remember { mutableStateOf(false) }, remember { mutableStateOf("") }, visualState, remember { mutableStateOf("") }, 1).invoke(currentComposer, 0)
        }
        // Navigation buttons stay enabled even while loading, because they do not touch the file.
        RuleButton("规则列表", onClick = onOpenList)
        // Unlike the list page, a new rule here also reports the change through onConfigChanged.
        RuleButton("新增规则", enabled = idle, onClick = FormatJsonAction(scope, visualState, context, kind, onConfigChanged, paid, onOpenEditor, isSaving, cpuModel.orEmpty()))
        RuleButton("编辑原始 JSON", onClick = onOpenRaw)
    }
}
