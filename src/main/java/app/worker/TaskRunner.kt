/*
 * TaskRunner is a Runnable whose integer kind picks what run does, with payload cast to the type
 * that kind needs. Kind 14 fetches release JSON over HTTP, turns each .zip asset into a
 * FreeModuleVersion, sorts the list and passes it to the callback stored as payload. Any exception
 * in that path sends an empty list instead. Kind 15 reads a stored token from the SplashActivity
 * payload, reports a usage event, opens the home or login screen and finishes the splash screen.
 * Other kinds do nothing.
 */
package app.worker

import android.content.Context
import android.content.Intent
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.launch
import aldalin.diaodu.FreeModuleVersion
import aldalin.diaodu.HomeRoute
import aldalin.diaodu.LoginActivity
import aldalin.diaodu.ModuleManager
import aldalin.diaodu.AldalinComposeActivity
import aldalin.diaodu.SortComparator
import aldalin.diaodu.SplashActivity
import aldalin.diaodu.utils.ApiRequests
import aldalin.diaodu.utils.FeatureUsageReportJob
import org.json.JSONArray
import org.json.JSONObject

class TaskRunner(@JvmField val kind: Int, @JvmField val payload: Any) : Runnable {

    /**
     * Fixes kind to 14 and stores the callback as payload; the manager argument is not stored.
     */
    constructor(manager: ModuleManager, callback: (List<FreeModuleVersion>) -> Unit) : this(14, callback)


    override fun run() {
        when (kind) {
            14 -> try {
                val urlString = ApiRequests.serverUrl("https://api.github.com/repos/example-owner/example-repo/releases/tags/example-release")
                val connection = URL(urlString).openConnection() as HttpURLConnection
                connection.run {
                    requestMethod = "GET"
                    setRequestProperty("Accept", "application/vnd.github.v3+json")
                }

                // The try/finally disconnects even when reading fails; the exception then reaches
                // the outer catch.
                val responseBody = try {
                    connection.inputStream.bufferedReader().use { it.readText() }
                } finally {
                    connection.disconnect()
                }

                // A response without "assets" yields an empty array and so an empty list.
                val assetsArray: JSONArray = JSONObject(responseBody).optJSONArray("assets") ?: JSONArray()
                val versionList: MutableList<FreeModuleVersion> = mutableListOf<FreeModuleVersion>().apply {
                    repeat(assetsArray.length()) { i ->
                        val asset = assetsArray.getJSONObject(i)
                        // getString and getLong throw when a field is missing, which sends the
                        // callback an empty list.
                        val name = asset.getString("name")
                        val downloadUrl = asset.getString("browser_download_url")
                        val sizeBytes = asset.getLong("size")

                        // Only .zip assets are kept, so "mod-1.2.zip" becomes the entry named
                        // "mod-1.2".
                        if (name.endsWith(".zip")) {
                            add(
                                FreeModuleVersion(
                                    if (name.endsWith(".zip")) name.substringBeforeLast(".zip") else name,
                                    downloadUrl,
                                    name,
                                    ModuleManager.formatFileSize(sizeBytes),
                                    "",
                                    false,
                                )
                            )
                        }
                    }
                }

                // Sorting is skipped for zero or one entries.
                if (versionList.size > 1) {
                    versionList.sortWith(SortComparator(8))
                }

                // Invoke the result callback with the processed list.
                (payload as (List<FreeModuleVersion>) -> Unit)(versionList)

            } catch (e: Exception) {
                (payload as (List<FreeModuleVersion>) -> Unit)(emptyList<FreeModuleVersion>())
            }

            15 -> {
                val splashActivity = payload as SplashActivity
                val sharedPreferences =
                    splashActivity.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
                val userToken = sharedPreferences.getString("user_token", "")
                // A null or blank token goes to the login branch.
                if (!(userToken ?: "").isBlank()) {
                    sharedPreferences.edit().putBoolean("session_cleared", false).apply()
                    // The !! throws before any navigation if statsReporter is null; this branch
                    // has no catch.
                    val reporter = splashActivity.statsReporter!!
                    reporter.scope.launch(block = FeatureUsageReportJob(reporter, "navigation", "main_activity", null, null))
                    splashActivity.startActivity(AldalinComposeActivity.buildIntent(splashActivity, HomeRoute.INSTANCE, true))
                    // Finishing closes the splash screen once the next screen has been started.
                    splashActivity.finish()
                } else {
                    val reporter = splashActivity.statsReporter!!
                    reporter.scope.launch(block = FeatureUsageReportJob(reporter, "authentication", "login_required", null, null))
                    splashActivity.startActivity(Intent(splashActivity, LoginActivity::class.java))
                    splashActivity.finish()
                }
            }

        }
    }
}
