/*
 * Adds the selected app's package to the JSON config file unless an entry already lists it, then
 * reports the result in the UI. AddAppLoader.load does the file work and returns the new entry's
 * index, the reloaded config and whether anything was added. run calls it on the IO dispatcher,
 * then refreshes the view model's app list only after an add. It always calls onConfigChanged,
 * shows a toast, and opens the editor only after an add.
 */
package aldalin.diaodu

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

internal object AddAppAction {
    private object AddAppLoader {
        fun load(selectedApp: AppInfo): FasAddAppState {
            val packageName = selectedApp.packageName
            val currentContent = FasConfig.readConfigFile()
            // If the stored text is not valid JSON or fails normalizing, the sample config is used
            // with its app list emptied, so the new app becomes the only entry.
            val root = runCatching { FasConfig.normalizeConfig(JSONObject(currentContent)) }.getOrElse {
                FasConfig.normalizeConfig(JSONObject(FasConfig.sampleConfig())).apply {
                    put("apps", JSONArray())
                }
            }
            // Creates and attaches an empty array when the key is absent, so the append below
            // always lands in the saved root.
            val apps = root.optJSONArray("apps") ?: JSONArray().also { root.put("apps", it) }
            var addedIndex: Int? = null
            var addedContent: String? = null
            var exists = false
            for (index in 0 until apps.length()) {
                val item = apps.optJSONObject(index) ?: continue
                val packages = FasConfig.readPackages(item)
                // Any entry whose package list contains the name counts as a duplicate, even if it
                // lists other packages too.
                if (packages.isNotEmpty() && packages.contains(packageName)) {
                    exists = true
                    break
                }
            }
            if (!exists) {
                val defaults = root.optJSONObject("defaults")
                val item = JSONObject()
                FasConfig.writePackages(item, listOf(packageName))
                val profiles = JSONArray()
                // The new entry starts with exactly one profile built from the config's defaults
                // object.
                profiles.put(FasConfig.buildProfile(defaults, null))
                item.put("fps_profiles", profiles)
                apps.put(item)
                addedContent = root.toString(2)
                FasConfig.saveConfigFile(addedContent)
                // The index is read after the append, so with three existing entries the new one
                // is index 3.
                addedIndex = apps.length() - 1
            }
            val targetContent = addedContent
            return if (targetContent == null) {
                // With nothing added, the config is re-read from disk rather than taken from the
                // parsed root.
                FasAddAppState(null, FasConfig.loadConfig(FasConfig.readConfigFile()), false)
            } else {
                FasAddAppState(addedIndex, FasConfig.loadConfig(targetContent), true)
            }
        }
    }

    suspend fun run(
        viewModel: FasViewModel,
        context: Context,
        onConfigChanged: () -> Unit,
        selectedApp: AppInfo,
        onOpenAppEditor: Function1<Int, Unit>
    ) {
        val state = withContext(Dispatchers.IO) { AddAppLoader.load(selectedApp) }
        if (state.added) viewModel.refreshAppListFromConfig(context)
        // Runs whether or not the app was added, after any list refresh.
        onConfigChanged()
        if (!state.added) {
            Toast.makeText(context, "该应用已经存在", Toast.LENGTH_SHORT).show()
            return
        }
        Toast.makeText(context, "已添加应用 ${selectedApp.packageName}", Toast.LENGTH_SHORT).show()
        state.appIndex?.let(onOpenAppEditor)
    }
}
