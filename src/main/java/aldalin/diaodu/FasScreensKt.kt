/*
 * Compose screens for editing a FAS configuration held as JSON: an entry page, a searchable list
 * of configured apps, a per-app field editor, a raw JSON editor, an app picker and a confirmation
 * dialog. Each screen obtains FasViewModel through viewModel(), collects its flows for display,
 * and sends user actions back to it. Editor buttons go through handleAction, which either calls
 * the model at once or parks a destructive request in pendingConfirm until ConfirmDialog is
 * answered. Per-profile data is read from the model's root JSON and from row paths matched by
 * fpsProfilePattern. Moving between screens is left to callbacks supplied by the caller.
 */
@file:JvmName("FasScreensKt")

package aldalin.diaodu

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import glass.GlassCard
import aldalin.diaodu.SaveButton as KernelSuPrimaryButton
import aldalin.diaodu.StyledButton as EntryActionButton
import aldalin.diaodu.ThemeColors.resolveAccentColor as accentColor

/**
 * Captures the profile number from a path of the form apps[<n>].fps_profiles[<m>]. The app number
 * is matched but not captured. Because find searches anywhere in a longer path,
 * "apps[0].fps_profiles[2].fps" yields group 1 = "2".
 */
@JvmField
val fpsProfilePattern = Regex("""apps\[\d+]\.fps_profiles\[(\d+)]""")

/**
 * Modal picker for installed apps, with a text filter and a system-app toggle. Tapping a row only
 * reports the app through onAppSelected, so closing the dialog is up to the caller; FasEntryScreen
 * does this by clearing its flag before it acts.
 */
@Composable
fun AppSelectDialog(
    title: String = "选择应用并新增 FAS 配置",
    onDismiss: () -> Unit,
    onAppSelected: (AppInfo) -> Unit,
) {
    val context = LocalContext.current
    var query by remember { mutableStateOf("") }
    // Kept as a holder as well as a delegated var, because the holder itself is handed to
    // AppListLoader. The list holder is passed the same way, and nothing else in this dialog
    // writes the list.
    val showSystemAppsState = remember { mutableStateOf(false) }
    var showSystemApps by showSystemAppsState
    // Bumped by the refresh button. Because it is a key of the loading effect, bumping it reruns
    // the load with the same toggle value.
    var reloadKey by remember { mutableIntStateOf(0) }
    val appsState = remember { mutableStateOf<List<AppInfo>>(emptyList()) }
    val apps by appsState
    val accent = accentColor(context)

    // Runs once when the dialog opens, then restarts whenever the system-app toggle flips or
    // refresh is tapped. A restart cancels any load that is still running.
    LaunchedEffect(showSystemApps, reloadKey) {
        AppListLoader(context, showSystemAppsState, appsState).load()
    }

    // Recomputed only when the list or the query changes. The query is trimmed first, so "  cam "
    // searches for "cam" in the name or the package, ignoring case. A blank query returns the
    // whole list.
    val filteredApps = remember(apps, query) {
        val keyword = query.trim()
        if (keyword.isBlank()) {
            apps
        } else {
            apps.filter {
                it.appName.contains(keyword, ignoreCase = true) ||
                    it.packageName.contains(keyword, ignoreCase = true)
            }
        }
    }

    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(24.dp)) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.SemiBold,
                )
                OutlinedTextField(
                    value = query,
                    onValueChange = { query = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("搜索应用") },
                    singleLine = true,
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = showSystemApps, onCheckedChange = { showSystemApps = it })
                    Text("显示系统应用")
                }
                // weight with fill = false lets a short list shrink to its content. A long list
                // takes only the space that is left, which keeps the buttons below on screen.
                LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f, fill = false)) {
                    items(filteredApps) { app ->
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onAppSelected(app) }
                                .padding(vertical = 8.dp),
                        ) {
                            Text(app.appName, style = MaterialTheme.typography.bodyLarge)
                            Text(app.packageName, style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Refresh only increments reloadKey; the effect above performs the reload.
                    EntryActionButton("刷新", accent, onClick = { reloadKey++ })
                    EntryActionButton("取消", accent, onClick = onDismiss)
                }
            }
        }
    }
}

/**
 * Lays its children out left to right and wraps them onto new rows when the width runs out, with 6
 * dp between items and between rows. Used for the editor action buttons and for option chips.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ActionFlowRow(
    content: @Composable () -> Unit,
) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        content()
    }
}

/**
 * Editor for one app's entry, addressed by appIndex: model-built rows, an action bar and a
 * floating save button. Content comes from FasViewModel flows. Local state holds the short-lived
 * per-profile action labels, a reload counter and the pending confirmation that drives
 * ConfirmDialog.
 */
@Composable
fun FasEditorScreen(
    appIndex: Int,
    onConfigChanged: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val fasViewModel: FasViewModel = viewModel()
    val editorState by fasViewModel.appEditorState.collectAsState(initial = null)
    // Starts as true, so the spinner rather than the empty hint shows before the model publishes
    // its first value.
    val isLoading by fasViewModel.isLoading.collectAsState(initial = true)
    val isSaving by fasViewModel.isSaving.collectAsState(initial = false)
    val toastMessage by fasViewModel.toastMessage.collectAsState(initial = null)
    // Maps a profile index to the label of the header button last tapped on that profile. It is
    // emptied on reload and three seconds after its last change.
    var lastActionLabels by remember { mutableStateOf(emptyMap<Int, String>()) }
    var reloadKey by remember { mutableIntStateOf(0) }
    // Non-null while a destructive action awaits confirmation. handleAction sets it, and the
    // dialog below clears it on either answer.
    val pendingConfirm = remember { mutableStateOf<FasEditorConfirmRequest?>(null) }

    // Until the model publishes an editor state, the rows are empty and both texts show loading
    // messages.
    val items = editorState?.items.orEmpty()
    val summaryText = editorState?.summaryText ?: "正在读取应用配置..."
    val statusText = editorState?.statusText ?: "正在读取 FAS 配置..."
    // Comparing with true turns a missing editor state into false.
    val hasApp = editorState?.hasSelectedApp == true
    // A missing fps_profiles array counts as the single default profile.
    val profileCount = editorState?.let { state ->
        val apps = state.root.optJSONArray("apps")
        if (apps != null) {
            // A negative position means the requested app is not in the array, which yields 0
            // profiles. For example, three fps_profiles entries give 3, and no apps array also
            // gives 0. At 0 the delete-last and reset-last buttons are disabled.
            val position = FasConfig.resolveEditableAppIndex(appIndex, apps)
            if (position >= 0) {
                apps.optJSONObject(position).optJSONArray("fps_profiles")?.length() ?: 1
            } else {
                0
            }
        } else {
            0
        }
    } ?: 0

    // Keyed on the message, so it runs once per distinct value; null returns without showing
    // anything. consumeToast is called after the toast is shown so the model can clear the value.
    LaunchedEffect(toastMessage) {
        val message = toastMessage ?: return@LaunchedEffect
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        fasViewModel.consumeToast()
    }

    // Any change to the labels or the rows restarts the three-second timer, so labels disappear
    // three seconds after the latest change. An empty map starts no timer.
    LaunchedEffect(lastActionLabels, items) {
        if (lastActionLabels.isNotEmpty()) {
            delay(3_000)
            lastActionLabels = emptyMap()
        }
    }

    // Profile headers show the last action performed on them.
    val displayItems = if (lastActionLabels.isNotEmpty()) {
        items.map { item ->
            val sectionPath = item.jsonPath
            if (item.isHeader && sectionPath.isNotBlank()) {
                // Yields the fps_profiles number from the row path, for example 1 for
                // "apps[0].fps_profiles[1]". A result of -1 leaves the row unchanged.
                val profileIndex = parseAppIndex(sectionPath)
                if (profileIndex >= 0) {
                    val label = lastActionLabels[profileIndex]
                    if (label != null) {
                        // Example: description "Main" with label "Delete" becomes "Main", a
                        // newline, then "最近操作: Delete". An empty description gets no leading
                        // newline.
                        val description = buildString {
                            append(item.description)
                            if (item.description.isNotBlank()) {
                                append("\n")
                            }
                            append("最近操作: ")
                            append(label)
                        }
                        // copy leaves the model's item untouched; only the displayed list carries
                        // the extra text.
                        return@map item.copy(description = description)
                    }
                }
            }
            item
        }
    } else {
        items
    }

    // Runs on entry, when appIndex changes, and when refresh bumps reloadKey. Labels are dropped
    // first so they cannot attach to profiles of freshly loaded data.
    LaunchedEffect(appIndex, reloadKey) {
        lastActionLabels = emptyMap()
        fasViewModel.loadAppEditor(context, appIndex)
    }

    val pending = pendingConfirm.value
    if (pending != null) {
        val profileIndex = pending.profileIndex
        val title = when (pending.kind) {
            ResetType.RESET_APP -> "重置当前应用"
            ResetType.DELETE_APP -> "删除当前应用"
            ResetType.DELETE_LAST_PROFILE -> "删除最后一个挡位"
            ResetType.RESET_LAST_PROFILE -> "重置最后一个挡位"
            // Profile indices are zero-based, so index 0 is shown as 档位 1.
            ResetType.RESET_PROFILE -> "重置档位 ${profileIndex + 1}"
            ResetType.DELETE_PROFILE -> "删除档位 ${profileIndex + 1}"
        }
        val message = when (pending.kind) {
            ResetType.RESET_APP -> "这会把当前应用恢复成默认单档位配置，但不会立即写入文件，仍需你手动保存。"
            ResetType.DELETE_APP -> "这会从当前编辑状态中移除该应用，但不会立即写入文件，仍需你手动保存。"
            ResetType.DELETE_LAST_PROFILE -> "这会删除当前应用的最后一个挡位，但不会立即写入文件，仍需你手动保存。"
            ResetType.RESET_LAST_PROFILE -> "这会把当前应用的最后一个挡位恢复成默认值，但不会立即写入文件，仍需你手动保存。"
            ResetType.RESET_PROFILE -> "这会把该挡位恢复成默认值，但不会立即写入文件，仍需你手动保存。"
            ResetType.DELETE_PROFILE -> "这会删除该挡位，但不会立即写入文件，仍需你手动保存。"
        }
        // The three delete kinds get delete wording; the three reset kinds fall through to else.
        val confirmText = when (pending.kind) {
            ResetType.DELETE_APP,
            ResetType.DELETE_LAST_PROFILE,
            ResetType.DELETE_PROFILE -> "确认删除"
            else -> "确认重置"
        }
        // Both answers clear pendingConfirm, which hides this dialog on the next recomposition.
        // Only confirming dispatches the stored request, wrapped in ApplyConfirmedRequest.
        ConfirmDialog(
            title = title,
            message = message,
            confirmText = confirmText,
            onDismiss = { pendingConfirm.value = null },
            onConfirm = {
                pendingConfirm.value = null
                if (pending.kind == ResetType.DELETE_PROFILE) {
                    // Drops the deleted profile's label and moves every label above it down by
                    // one, so each label follows its profile. For example, {0:a, 2:b, 3:c} after
                    // deleting 2 becomes {0:a, 2:c}. The removed key is gone before shifting, so
                    // shifted keys never collide.
                    lastActionLabels = lastActionLabels
                        .filterKeys { it != profileIndex }
                        .mapKeys { (index, _) -> if (index > profileIndex) index - 1 else index }
                }
                handleAction(fasViewModel, context, appIndex, pendingConfirm, onConfigChanged, ApplyConfirmedRequest(pending))
            },
        )
    }

    // A Box, so the save button can float over the column at the bottom end.
    Box(modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp, vertical = 18.dp)) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            StatusText(statusText, summaryText)
            // Every button here goes through handleAction. The last-profile, reset-app and
            // delete-app buttons only request confirmation, passing profile index 0, which
            // handleAction does not read for those kinds.
            EditorLayout(
                saving = isSaving,
                hasSelectedApp = hasApp,
                profileCount = profileCount,
                onRefresh = { reloadKey++ },
                onAddProfile = {
                    handleAction(fasViewModel, context, appIndex, pendingConfirm, onConfigChanged, SimpleEditorAction.ADD_PROFILE)
                },
                onDeleteLastProfile = {
                    handleAction(
                        fasViewModel, context, appIndex, pendingConfirm, onConfigChanged,
                        RequestConfirm(ResetType.DELETE_LAST_PROFILE, 0),
                    )
                },
                onResetLastProfile = {
                    handleAction(
                        fasViewModel, context, appIndex, pendingConfirm, onConfigChanged,
                        RequestConfirm(ResetType.RESET_LAST_PROFILE, 0),
                    )
                },
                onFillDefaults = {
                    handleAction(fasViewModel, context, appIndex, pendingConfirm, onConfigChanged, SimpleEditorAction.FILL_DEFAULTS)
                },
                onResetApp = {
                    handleAction(
                        fasViewModel, context, appIndex, pendingConfirm, onConfigChanged,
                        RequestConfirm(ResetType.RESET_APP, 0),
                    )
                },
                onDeleteApp = {
                    handleAction(
                        fasViewModel, context, appIndex, pendingConfirm, onConfigChanged,
                        RequestConfirm(ResetType.DELETE_APP, 0),
                    )
                },
            )
            // Loading is checked first, so during a reload the spinner replaces rows that were
            // already shown.
            if (isLoading) {
                LoadingIndicator()
            } else if (!hasApp) {
                EmptyEditorHint()
            } else {
                // The 96 dp bottom padding lets the last rows scroll clear of the floating save
                // button.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(bottom = 96.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The header label is recorded when the header action is tapped, before the
                    // confirmation is answered. The header action always requests DELETE_PROFILE
                    // for the profile parsed from the section path.
                    // Keyed by field (by index where there is no path), so a row's text stays with its field.
                    itemsIndexed(displayItems, key = { index, item -> item.run { if (jsonPath.isBlank()) "$index" else "$path$key$jsonPath" } }) { _, item ->
                        FasConfigItemCard(
                            item = item,
                            onValueChange = { value ->
                                fasViewModel.applyItemChange(context, appIndex, item.jsonPath, value)
                            },
                            onHeaderAction = {
                                val profileIndex = parseAppIndex(item.jsonPath)
                                lastActionLabels = lastActionLabels + (profileIndex to item.headerActionLabel)
                                handleAction(
                                    fasViewModel, context, appIndex, pendingConfirm, onConfigChanged,
                                    RequestConfirm(ResetType.DELETE_PROFILE, profileIndex),
                                )
                            },
                        )
                    }
                }
            }
        }
        // Disabled while saving or when no app is loaded; the label changes to 保存中... during the
        // save.
        KernelSuPrimaryButton(
            if (isSaving) "保存中..." else "保存",
            accentColor(context),
            !isSaving && hasApp,
            Modifier.align(Alignment.BottomEnd).padding(end = 4.dp, bottom = 4.dp),
            onClick = {
                handleAction(fasViewModel, context, appIndex, pendingConfirm, onConfigChanged, SimpleEditorAction.SAVE)
            },
        )
    }
}

/**
 * Central dispatch for editor buttons. Simple actions call the model at once. RequestConfirm
 * only stores a pending confirmation, which opens the dialog. ConfirmedAction performs the stored
 * action. Among confirmed actions, only DELETE_APP passes onConfigChanged on to the model.
 */
fun handleAction(
    model: FasViewModel,
    context: Context,
    appIndex: Int,
    pendingConfirm: MutableState<FasEditorConfirmRequest?>,
    onConfigChanged: () -> Unit,
    action: RouteMarker,
) {
    // Enum constants are matched by equality, and the two request wrappers are matched by type.
    when (action) {
        SimpleEditorAction.ADD_PROFILE -> model.addProfile(context, appIndex)
        SimpleEditorAction.FILL_DEFAULTS -> model.fillAppProfileDefaults(context, appIndex)
        SimpleEditorAction.SAVE -> model.saveEditor(context, appIndex)
        is RequestConfirm -> pendingConfirm.value = FasEditorConfirmRequest(action.kind, action.profileIndex)
        is ApplyConfirmedRequest -> {
            // Read for every kind, but only RESET_PROFILE and DELETE_PROFILE use it. The other
            // requests raised in this file carry 0.
            val profileIndex = action.request.profileIndex
            when (action.request.kind) {
                ResetType.RESET_APP -> model.resetApp(context, appIndex)
                // onConfigChanged is handed to the model as a callback rather than called here, so
                // when it runs is decided by deleteApp.
                ResetType.DELETE_APP -> model.deleteApp(context, appIndex) { onConfigChanged() }
                ResetType.DELETE_LAST_PROFILE -> model.deleteLastProfile(context, appIndex)
                ResetType.RESET_LAST_PROFILE -> model.resetLastProfile(context, appIndex)
                ResetType.RESET_PROFILE -> model.resetProfile(context, appIndex, profileIndex)
                ResetType.DELETE_PROFILE -> model.deleteProfile(context, appIndex, profileIndex)
            }
        }
    }
}

/**
 * Card for one configured app. selected chooses between two looks: a fixed 122 dp tall card with
 * 24 dp corners, used by the two-column grid, or a content-height card with 18 dp corners, used by
 * the list. In both, the whole column is clickable.
 */
@Composable
fun AppListItem(
    item: FasAppListItem,
    onClick: () -> Unit,
    selected: Boolean,
) {
    val accent = accentColor(LocalContext.current)
    if (selected) {
        // Each branch remembers its own interaction source, passed with indication = null so taps
        // show no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        GlassCard(
            Modifier.fillMaxWidth().height(122.dp).clip(RoundedCornerShape(24.dp)),
            RoundedCornerShape(24.dp),
            accent,
            46,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = item.appName,
                    color = Color(accent),
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.SemiBold,
                )
                Text(item.packageName, style = MaterialTheme.typography.bodySmall)
            }
        }
    } else {
        val interactionSource = remember { MutableInteractionSource() }
        GlassCard(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(18.dp)),
            RoundedCornerShape(18.dp),
            accent,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = item.appName,
                    color = Color(accent),
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.SemiBold,
                )
                Text(item.packageName, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/**
 * Searchable list of apps already in the config. It loads the list once on entry and mirrors the
 * scroll position into the model. Rows open the editor with the item's appIndex, so the position
 * in the filtered list never reaches navigation.
 */
@Composable
fun AppListScreen(
    onOpenAppEditor: (Int) -> Unit,
) {
    val context = LocalContext.current
    val fasViewModel: FasViewModel = viewModel()
    val appListState by fasViewModel.appListState.collectAsState(initial = null)
    val appListLoading by fasViewModel.appListLoading.collectAsState(initial = false)
    val scrollIndex by fasViewModel.appListScrollIndex.collectAsState(initial = 0)
    val scrollOffset by fasViewModel.appListScrollOffset.collectAsState(initial = 0)
    // The model's scroll values seed the state only when it is first created; later emissions of
    // those flows do not move the list.
    val listState = rememberLazyListState(scrollIndex, scrollOffset)
    accentColor(context)
    var query by remember { mutableStateOf("") }
    val summaryText = appListState?.summaryText ?: "正在读取已配置应用..."
    val statusText = appListState?.statusText ?: "正在读取 FAS 配置..."
    val apps = appListState?.items.orEmpty()

    val filteredApps = remember(apps, query) {
        // Lowercasing both sides with Locale.ROOT gives case-insensitive matching that does not
        // depend on the locale; "  Cam " becomes "cam".
        val keyword = query.trim().lowercase(Locale.ROOT)
        if (keyword.isBlank()) {
            apps
        } else {
            apps.filter {
                it.appName.lowercase(Locale.ROOT).contains(keyword) ||
                    it.packageName.lowercase(Locale.ROOT).contains(keyword)
            }
        }
    }
    // The spinner shows only before any list state exists, so a reload over existing data keeps
    // the old list visible.
    val showLoading = appListLoading && appListState == null

    LaunchedEffect(Unit) {
        fasViewModel.loadAppList(context)
    }

    // Remember the scroll position so returning from the editor restores it.
    LaunchedEffect(listState) {
        // snapshotFlow emits whenever the index/offset pair read here changes, and each pair is
        // pushed to the model.
        snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
            .collect { (index, offset) -> fasViewModel.updateAppListScroll(index, offset) }
    }

    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp, vertical = 18.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        StatusText(statusText, summaryText)
        OutlinedTextField(
            value = query,
            onValueChange = { query = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("搜索应用") },
            singleLine = true,
        )
        // Checks run in order: loading, no configured apps at all, then no match for the query.
        // This keeps the two empty messages distinct.
        if (showLoading) {
            LoadingIndicator(Modifier.fillMaxWidth())
        } else if (apps.isEmpty()) {
            Text(
                text = "当前没有已配置应用，可以回上一页新增应用配置。",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge,
            )
        } else if (filteredApps.isEmpty()) {
            Text(
                text = "没有匹配的应用，换个关键词试试。",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge,
            )
        } else {
            // The "miuix_glass" style switches to a fixed two-column grid of tall cards. Any other
            // style gets a single-column list bound to listState.
            if (LocalUiStyle.current == "miuix_glass") {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    items(filteredApps) { item ->
                        AppListItem(item = item, onClick = { onOpenAppEditor(item.appIndex) }, selected = true)
                    }
                }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    items(filteredApps) { item ->
                        AppListItem(item = item, onClick = { onOpenAppEditor(item.appIndex) }, selected = false)
                    }
                }
            }
        }
    }
}

/**
 * Landing page for FAS configuration: status text, three entry buttons, and the app picker. A
 * picked app is handed to AddAppAction.
 */
@Composable
fun FasEntryScreen(
    onOpenAppList: () -> Unit,
    onOpenAppEditor: (Int) -> Unit,
    onOpenRawEditor: () -> Unit,
    onConfigChanged: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Never changed, so the refresh effect below runs only when the screen enters composition.
    val reloadKey by remember { mutableIntStateOf(0) }
    var showAppSelectDialog by remember { mutableStateOf(false) }
    val accent = accentColor(context)
    val fasViewModel: FasViewModel = viewModel()
    val appListState by fasViewModel.appListState.collectAsState(initial = null)

    LaunchedEffect(reloadKey) {
        fasViewModel.refreshAppListFromConfig(context)
    }

    val statusText = appListState?.statusText ?: "正在读取 FAS 配置..."
    val summaryText = appListState?.summaryText ?: "正在读取 FAS 配置..."

    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp, vertical = 18.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        Text(
            text = "FAS 配置入口",
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge,
        )
        StatusText(statusText, summaryText)
        EntryActionButton("修改已有应用", accent, onClick = onOpenAppList)
        EntryActionButton("新增应用配置", accent, onClick = { showAppSelectDialog = true })
        EntryActionButton("编辑原始 JSON", accent, onClick = onOpenRawEditor)
    }

    // Drawn after the column, so the dialog sits above the page.
    if (showAppSelectDialog) {
        AppSelectDialog(
            onDismiss = { showAppSelectDialog = false },
            onAppSelected = { app ->
                showAppSelectDialog = false
                scope.launch {
                    // The picker is closed before this runs. The work is launched in this screen's
                    // scope, so it is cancelled if the screen leaves composition.
                    AddAppAction.run(fasViewModel, context, onConfigChanged, app, onOpenAppEditor)
                }
            },
        )
    }
}

/**
 * Two-button modal. A null message omits the body, and a null confirmText becomes an empty label.
 * Back or an outside tap calls onDismiss, the same as the cancel button.
 */
@Composable
fun ConfirmDialog(
    title: String,
    message: String?,
    confirmText: String?,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    val accent = accentColor(LocalContext.current)
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(24.dp)) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.SemiBold,
                )
                if (message != null) {
                    Text(message, style = MaterialTheme.typography.bodyMedium)
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    EntryActionButton("取消", accent, onClick = onDismiss)
                    EntryActionButton(confirmText.orEmpty(), accent, onClick = onConfirm)
                }
            }
        }
    }
}

@Composable
fun EmptyEditorHint() {
    Text(
        text = "当前没有可编辑应用，请回上一页选择已有应用，或从入口页新增应用配置。",
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyLarge,
    )
}

/**
 * Editor action bar. Every button needs a loaded app and no save in progress; the delete-last and
 * reset-last buttons also need at least one profile.
 */
@Composable
fun EditorLayout(
    saving: Boolean,
    hasSelectedApp: Boolean,
    profileCount: Int,
    onRefresh: () -> Unit,
    onAddProfile: () -> Unit,
    onDeleteLastProfile: () -> Unit,
    onResetLastProfile: () -> Unit,
    onFillDefaults: () -> Unit,
    onResetApp: () -> Unit,
    onDeleteApp: () -> Unit,
) {
    val accent = accentColor(LocalContext.current)
    val enabled = !saving && hasSelectedApp
    ActionFlowRow {
        EntryActionButton("添加副 Profile", accent, enabled = enabled, onClick = onAddProfile)
        EntryActionButton("删除最后", accent, enabled = enabled && profileCount > 0, onClick = onDeleteLastProfile)
        EntryActionButton("重置最后", accent, enabled = enabled && profileCount > 0, onClick = onResetLastProfile)
        EntryActionButton("填补默认", accent, enabled = enabled, onClick = onFillDefaults)
        EntryActionButton("重置应用", accent, enabled = enabled, onClick = onResetApp)
        EntryActionButton("删除应用", accent, enabled = enabled, onClick = onDeleteApp)
    }
}

/**
 * Defaults to filling all available space so the spinner is centred on the page. The app list
 * passes full width only.
 */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier.fillMaxSize(),
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * Raw JSON editor laid out as a full page inside a Box rather than a window dialog. Holders for
 * text, status, loading and saving are created here and passed to the helpers that load, format
 * and save, so those helpers and the UI read and write the same state.
 */
@Composable
fun FasEditorDialog(
    onDismiss: () -> Unit,
    onConfigChanged: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val content = remember { mutableStateOf("") }
    val statusText = remember { mutableStateOf("正在读取 FAS 配置...") }
    val loadingState = remember { mutableStateOf(true) }
    val loading by loadingState
    val savingState = remember { mutableStateOf(false) }
    val saving by savingState
    val accent = accentColor(context)

    LaunchedEffect(Unit) {
        // The loader is constructed with the text, status and loading holders, then invoked with
        // the effect's coroutine scope. The text field below appears only while loading is false.
        JsonLoadCoroutine(content, statusText, loadingState)(this)
    }

    Box(modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp, vertical = 18.dp)) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            StatusText(statusText.value)
            ActionFlowRow {
                EntryActionButton("返回", accent, onClick = onDismiss)
                // Disabled while loading or saving. The formatter receives the content and status
                // holders and is invoked immediately on tap.
                EntryActionButton(
                    "格式化",
                    accent,
                    enabled = !loading && !saving,
                    onClick = { FormatJsonOrActivate(context, content as MutableState<Any?>, statusText as MutableState<Any?>, 0)() },
                )
            }
            if (loading) {
                LoadingIndicator()
            } else {
                // The 92 dp bottom padding keeps the end of the field clear of the floating save
                // button.
                OutlinedTextField(
                    value = content.value,
                    onValueChange = { content.value = it },
                    modifier = Modifier.fillMaxSize().padding(bottom = 92.dp),
                    textStyle = MaterialTheme.typography.bodySmall,
                    label = { Text("原始 JSON") },
                )
            }
        }
        KernelSuPrimaryButton(
            if (saving) "保存中..." else "保存",
            accent,
            !loading && !saving,
            Modifier.align(Alignment.BottomEnd).padding(end = 4.dp, bottom = 4.dp),
            onClick = {
                scope.launch {
                    // The saving flag disables both buttons during the save. onConfigChanged runs
                    // before the dialog is dismissed, and neither runs when the save fails.
                    SaveFasJsonCoroutine(context, onConfigChanged, onDismiss, savingState, content, statusText)
                }
            },
        )
    }
}

/**
 * Copies both fields of a raw-editor result into a content holder and a status holder, content
 * first. The two holders have the same types as FasEditorDialog's content and statusText.
 */
fun assignPair(
    content: MutableState<String>,
    statusText: MutableState<String>,
    result: RawEditorUiState,
) {
    content.value = result.content
    statusText.value = result.statusText
}

/**
 * Two-line header. The optional trailing text is drawn first, in bold, above the dimmed status
 * line; null or blank trailing text is skipped. Callers pass their summary as trailing, so it
 * reads as the title.
 */
@Composable
fun StatusText(
    statusText: String,
    trailing: String? = null,
) {
    if (trailing != null && trailing.isNotBlank()) {
        Text(
            text = trailing,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium,
        )
    }
    Text(
        text = statusText,
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.78f),
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * Returns the captured profile number, or -1 when nothing matches. "apps[1].fps_profiles[4].lock"
 * gives 4. A path without a bracketed profile gives -1, as does a number too large for Int,
 * because toIntOrNull returns null.
 */
fun parseAppIndex(prefix: String): Int =
    fpsProfilePattern.find(prefix)?.groupValues?.getOrNull(1)?.toIntOrNull() ?: -1

/**
 * One row of the app editor: a profile header with its action button, or a field whose text is
 * kept while it has focus and handed on at each change.
 */
@Composable
fun FasConfigItemCard(
    item: ConfigItem,
    onValueChange: (String) -> Unit,
    onHeaderAction: () -> Unit,
) {
    val accent = accentColor(LocalContext.current)
    // Tracks whether this row's text field has focus; set from onFocusChanged below.
    val focused = remember { mutableStateOf(false) }
    // Seeded from item.value when the row is first composed. The lazy-list key keeps this state
    // with its field when rows move.
    val text = remember { mutableStateOf(TextFieldValue(item.value)) }
    // Restarts whenever the model value changes, passing the item, the focus flag and the local
    // text to TextFieldFocusCoroutine.
    LaunchedEffect(item.value) {
        TextFieldFocusCoroutine(item, focused, text)
    }
    GlassCard(Modifier.fillMaxWidth(), RoundedCornerShape(18.dp), accent) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = item.title,
                    modifier = Modifier.weight(1f),
                    color = if (item.isHeader) Color(accent) else MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.SemiBold,
                )
                // The action button appears only on headers whose label is not blank.
                if (item.isHeader && item.headerActionLabel.isNotBlank()) {
                    EntryActionButton(item.headerActionLabel, accent, Modifier.width(96.dp), onClick = onHeaderAction)
                }
            }
            if (item.description.isNotBlank()) {
                Text(
                    text = item.description,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.72f),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            if (item.editable && !item.isHeader) {
                // Fields with options are shown as chips. A chip is selected by comparing its
                // option with the model's value, not with the local text.
                if (item.options.isNotEmpty()) {
                    ActionFlowRow {
                        item.options.forEach { option ->
                            FilterChip(
                                selected = option == item.value,
                                onClick = { onValueChange(option) },
                                label = { Text(option) },
                            )
                        }
                    }
                } else {
                    // Each edit updates the local text, keeping cursor and selection, and forwards
                    // the plain string to the model. MULTILINE fields wrap with at least three
                    // lines; every other type stays on one line.
                    OutlinedTextField(
                        value = text.value,
                        onValueChange = {
                            text.value = it
                            onValueChange(it.text)
                        },
                        modifier = Modifier.fillMaxWidth().onFocusChanged { focused.value = it.isFocused },
                        singleLine = item.type != ConfigFieldType.MULTILINE,
                        minLines = if (item.type == ConfigFieldType.MULTILINE) 3 else 1,
                    )
                }
            }
        }
    }
}
