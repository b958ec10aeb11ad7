/*
 * Asks the server whether a newer app build exists and turns its JSON reply into a VersionInfo.
 * checkVersion sends the installed version name and platform to the version check endpoint and
 * wraps the parsed reply, or the request error, in a Result. parseVersionInfo reads each field
 * either at top level or inside the nested latest_version, current_version and update_info
 * objects, so several reply shapes are accepted. parseClientApk builds a VersionInfo from a
 * client_apk asset entry instead and throws when that entry is missing or incomplete. The
 * companion helpers clean version strings, download links and message text for both paths.
 */
package aldalin.diaodu.utils

import android.content.Context
import android.content.pm.PackageManager
import org.json.JSONObject
import androidx.compose.foundation.text.selection.TextSelectionBlock

/**
 * 版本检查工具类
 */
class UpdateChecker(val context: Context) {

    /**
     * 获取应用版本号
     */
    private fun getVersionName(): String {
        // Falls back to 1.0.0 both when the package lookup fails and when versionName is null, so
        // callers always get a non-null name to compare against.
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName ?: "1.0.0"
        } catch (e: PackageManager.NameNotFoundException) {
            "1.0.0"
        }
    }

    /**
     * 检查更新
     */
    fun checkVersion(callback: (Result<VersionInfo>) -> Unit) {
        // Query parameters for the check; version comes from getVersionName, so it is 1.0.0 when
        // the package info cannot be read.
        val params = mapOf(
            "version" to getVersionName(),
            "platform" to "android"
        )

        // When the check fails, the client APK published in the asset list answers instead.
        @Suppress("UNCHECKED_CAST")
        val onChecked = TextSelectionBlock(14, callback, this) as (Result<VersionInfo>) -> Unit

        ApiRequests.get(
            endpoint = "version.php?action=check",
            params = params,
            callback = object : ApiCallback {
                override fun onSuccess(response: JSONObject) {
                    // runCatching turns any exception thrown while parsing into a failed Result
                    // instead of letting it escape the network callback.
                    onChecked(runCatching { parseVersionInfo(response) })
                }

                override fun onError(message: String) {
                    // The error text becomes the message of the failure's exception, so it is
                    // available to whoever handles the Result.
                    onChecked(Result.failure(Exception(message)))
                }
            }
        )
    }

    /**
     * 解析版本信息
     */
    private fun parseVersionInfo(json: JSONObject): VersionInfo {
        // The whole reply is read as data; latest_version may arrive as a nested object or as a
        // plain string.
        val data = json
        val currentVersion = data.optJSONObject("current_version")
        val latestData = data.optJSONObject("latest_version")
        val updateInfo = data.optJSONObject("update_info")
        val currentName = getVersionName()
        val currentCode = getVersionCode()
        // When latest_version is an object the string lookup is skipped and its version field is
        // used; when it is a string that string is used. Example: latest_version "v2.3.1-beta"
        // gives 2.3.1 after extractVersion.
        val latestName = extractVersion(
            (if (latestData == null) data.optString("latest_version") else "").ifBlank {
                latestData?.optString("version").orEmpty()
            }
        )
        // Top-level latest_version_code wins over the nested version_code; 0 means unknown and
        // later falls back to the installed code.
        val latestCode = when {
            data.has("latest_version_code") -> data.optInt("latest_version_code", 0)
            latestData != null -> latestData.optInt("version_code", 0)
            else -> 0
        }
        // 服务器未给出 need_update 时，按版本名或版本号是否变化判断
        val defaultNeedUpdate = (latestName.isNotBlank() && latestName != extractVersion(currentName)) || latestCode > currentCode

        // Most fields prefer the top-level value and fall back to the nested one; the flags and
        // file_size prefer the nested objects with the top-level value as default. Example: with
        // no need_update anywhere, installed 1.2.0 and latest "1.3.0" with code 0,
        // defaultNeedUpdate is true because the names differ.
        return VersionInfo(
            currentVersion = currentName,
            currentVersionCode = currentCode,
            latestVersion = latestName.ifBlank { currentName },
            latestVersionCode = latestCode.takeIf { it > 0 } ?: currentCode,
            downloadUrl = normalizeDownloadUrl(
                data.optString("download_url").ifBlank {
                    latestData?.optString("download_url").orEmpty()
                }
            ),
            updateLog = normalizeText(
                data.optString("update_log").ifBlank {
                    latestData?.optString("update_log").orEmpty()
                }
            ),
            updateMessage = normalizeText(
                updateInfo?.optString("update_message").orEmpty().ifBlank {
                    // The update_info message is checked first, the top-level one only when that
                    // is blank, and 发现新版本 when both are.
                    data.optString("update_message")
                }
            ).ifBlank { "发现新版本" },
            fileSize = latestData?.optLong("file_size", data.optLong("file_size", 0)) ?: data.optLong("file_size", 0),
            needUpdate = updateInfo?.optBoolean("need_update", data.optBoolean("need_update", defaultNeedUpdate))
                ?: data.optBoolean("need_update", defaultNeedUpdate),
            forceUpdate = updateInfo?.optBoolean("force_update", data.optBoolean("force_update", false))
                ?: data.optBoolean("force_update", false),
            isBanned = currentVersion?.optBoolean("is_banned", data.optBoolean("is_banned", false))
                ?: data.optBoolean("is_banned", false)
        )
    }

    /**
     * 获取版本号
     */
    private fun getVersionCode(): Int {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // longVersionCode is narrowed to Int; 1 is used when the package lookup fails.
            packageInfo.longVersionCode.toInt()
        } catch (e: PackageManager.NameNotFoundException) {
            1
        }
    }

    companion object {
        @JvmStatic
        fun extractVersion(rawVersion: String): String {
            val version = rawVersion.trim()
            if (version.isBlank()) return ""
            return Regex("""\d+(?:\.\d+){0,3}""").find(version)?.value ?: version.take(20)
        }

        @JvmStatic
        fun normalizeDownloadUrl(rawUrl: String): String {
            val url = rawUrl.trim()
            if (url.isBlank()) return ""
            if (url.startsWith("http://") || url.startsWith("https://")) return url
            if (url.endsWith(".apk", ignoreCase = true)) return "https://app-server.example/$url"
            if (url.contains("download_asset")) return "https://app-server.example/api/" + url.trimStart('/')
            return ""
        }

        /**
         * Collapses every whitespace run, newlines included, to one space and drops a space before
         * a comma: "  fix \n bugs ,  faster " becomes "fix bugs, faster".
         */
        @JvmStatic
        fun normalizeText(rawText: String): String {
            return rawText
                .trim()
                .replace(Regex("""\s+"""), " ")
                .replace(" ,", ",")
        }

        /**
         * Builds a VersionInfo from the client_apk entry of a reply, reading the installed version
         * through checker; it throws IllegalStateException when the entry is absent, not marked as
         * existing, or lacks a version name, a positive code or a usable download link.
         */
        fun parseClientApk(checker: UpdateChecker, json: JSONObject): VersionInfo {
            val clientApk = json.optJSONObject("client_apk")
                ?: throw IllegalStateException("服务器未返回客户端 APK 资源")
            if (!clientApk.optBoolean("exists")) throw IllegalStateException("客户端 APK 尚未发布")

            // 取第一个能解析为 JSON 对象的文本字段
            val latestData = listOf(
                clientApk.optString("version"),
                clientApk.optString("update_message"),
                clientApk.optString("update_log"),
                clientApk.optString("notes")
            ).asSequence()
                .mapNotNull { text -> runCatching { JSONObject(text) }.getOrNull() }
                .firstOrNull()
            val currentName = checker.getVersionName()
            val currentCode = checker.getVersionCode()
            // For the version name the embedded JSON beats the plain field, which may itself hold
            // that JSON text; a version field holding {"version":"2.0.1"} yields 2.0.1.
            val latestName = extractVersion(latestData?.optString("version").orEmpty().ifBlank {
                clientApk.optString("version")
            })
            // For the code, link, minimum code, messages and size, the plain client_apk field wins
            // and the embedded JSON only supplies the default.
            val latestCode = clientApk.optInt("version_code", latestData?.optInt("version_code", 0) ?: 0)
            val downloadUrl = normalizeDownloadUrl(
                clientApk.optString("download_url").ifBlank { latestData?.optString("download_url").orEmpty() }
            )

            if (latestName.isBlank() || latestCode <= 0 || downloadUrl.isBlank()) {
                throw IllegalStateException("客户端 APK 资源信息不完整")
            }

            // A positive minimum above the installed code forces the update even without
            // force_update: minimum 20 with installed 18 sets forceUpdate.
            val minVersionCode = clientApk.optInt(
                "min_version_code",
                latestData?.optInt("min_version_code", 0) ?: 0
            )
            val updateMessage = normalizeText(
                clientApk.optString("update_message").ifBlank { latestData?.optString("update_message").orEmpty() }
            )
            // A blank log falls back to the update message, then to a fixed text.
            val updateLog = normalizeText(
                clientApk.optString("update_log").ifBlank { latestData?.optString("update_log").orEmpty() }
            ).ifBlank { updateMessage.ifBlank { "已发布新版本安装包" } }

            // needUpdate compares the extracted latest name with the raw installed name, so
            // installed 1.2.0-debug against latest 1.2.0 reports an update even with equal codes;
            // isBanned is always false on this path.
            return VersionInfo(
                currentVersion = currentName,
                currentVersionCode = currentCode,
                latestVersion = latestName,
                latestVersionCode = latestCode,
                downloadUrl = downloadUrl,
                updateLog = updateLog,
                updateMessage = updateMessage.ifBlank { "发现新的客户端 APK 版本" },
                fileSize = clientApk.optLong(
                    "file_size",
                    latestData?.optLong("file_size", 0) ?: 0
                ),
                needUpdate = latestCode > currentCode || latestName != currentName,
                forceUpdate = clientApk.optBoolean("force_update", false) || (minVersionCode > 0 && currentCode < minVersionCode),
                isBanned = false
            )
        }
    }
}
