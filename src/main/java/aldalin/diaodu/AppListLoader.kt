/*
 * Builds the app list shown by the UI. load() reads the include-system-apps flag from shared
 * Compose state and queries the package manager on the IO dispatcher. It then writes the filtered,
 * name-sorted list back into the app-list state, replacing the previous list wholesale.
 */
package aldalin.diaodu

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppListLoader(
    private val context: Context,
    private val includeSystemAppsDelegate: MutableState<Boolean>,
    private val appItemsDelegate: MutableState<List<AppInfo>>,
) {
    suspend fun load() {
        appItemsDelegate.value = withContext(Dispatchers.IO) {
            InstalledAppsLoader.load(context, includeSystemAppsDelegate.value)
        }
    }

    private object InstalledAppsLoader {
        fun load(context: Context, includeSystemApps: Boolean): List<AppInfo> {
            val packageManager = context.packageManager
            // If the package query throws, the result is an empty list instead of an exception, so
            // the caller just sees no apps.
            return runCatching { packageManager.getInstalledPackages(0) }
                .getOrDefault(emptyList())
                .mapNotNull { info ->
                    val appInfo = info.applicationInfo ?: return@mapNotNull null
                    val isSystem = (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
                    if (!includeSystemApps && isSystem) return@mapNotNull null
                    // Label and icon lookups fail independently. A failed label falls back to the
                    // package name, and a failed icon becomes null.
                    val label = runCatching { packageManager.getApplicationLabel(appInfo).toString() }
                        .getOrDefault(info.packageName)
                    AppInfo(
                        packageName = info.packageName,
                        appName = label,
                        icon = runCatching { packageManager.getApplicationIcon(appInfo) }.getOrNull(),
                    )
                }
                .sortedBy { it.appName.lowercase() }
        }
    }
}
