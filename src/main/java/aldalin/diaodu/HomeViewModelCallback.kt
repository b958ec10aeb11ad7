/*
 * An ApiCallback whose mode picks one of two jobs: mode 0 handles the authorized module list, and
 * every other value handles a response describing released files and remote config assets. Each
 * path writes its results straight into the HomeViewModel's underscore-prefixed state holders. In
 * mode 0, success passes candidates built from "data" on to the paid-user free-version lookup, and
 * errors fall back to free versions alone. In other modes, success fills the version texts, the
 * activity download fields and four remote assets. Errors reset the same fields to fallbacks. Both
 * outcomes then call refreshContent.
 */
package aldalin.diaodu

import aldalin.diaodu.utils.ApiCallback
import aldalin.diaodu.utils.getHardwareModel
import org.json.JSONObject

class HomeViewModelCallback(
    val viewModel: HomeViewModel,
    val mode: Int
) : ApiCallback {
    override fun onSuccess(response: JSONObject) {
        when (mode) {
            0 -> {
                // A missing "data" object becomes an empty JSONObject, so the candidate builder
                // always gets a non-null object.
                val data = response.optJSONObject("data") ?: JSONObject()
                viewModel.fetchFreeModuleVersionsForPaidUser(viewModel.buildAuthorizedModuleCandidates(data))
            }
            else -> {
                // Here "data" may be null. Every read below is null-safe, so a missing object
                // gives "未发布" texts, an empty URL and null asset inputs.
                val data = response.optJSONObject("data")
                val clientApk = data?.optJSONObject("client_apk")
                val activityBinary = data?.optJSONObject("activity_diaodu")
                val hardwareModel = getHardwareModel()
                // 已发布但没有版本号时显示“已发布”，不存在时显示“未发布”
                viewModel._latestClientApkText.value = if (clientApk != null && clientApk.optBoolean("exists")) {
                    // optString gives "" when the key is absent. So {"exists":true} shows "已发布",
                    // while {"exists":false,"version":"1.2"} shows "未发布".
                    clientApk.optString("version").orEmpty().ifBlank { "已发布" }
                } else {
                    "未发布"
                }
                viewModel._latestActivityBinaryText.value = if (activityBinary != null && activityBinary.optBoolean("exists")) {
                    activityBinary.optString("version").orEmpty().ifBlank { "已发布" }
                } else {
                    "未发布"
                }
                viewModel._latestActivityDownloadUrl.value = activityBinary?.optString("download_url").orEmpty()
                // The checksum is trimmed so that surrounding whitespace does not end up in the
                // stored value.
                viewModel._latestActivityChecksum.value = activityBinary?.optString("checksum_sha256").orEmpty().trim()
                // A blank or absent file name falls back to "activity_diaodu", the same default
                // the error path uses.
                viewModel._latestActivityFileName.value = activityBinary?.optString("file_name")
                    ?.takeIf { it.isNotBlank() }
                    ?: "activity_diaodu"
                viewModel._remoteFasAsset.value = viewModel.buildRemoteAssetState(data?.optJSONObject("fas_config"))
                viewModel._remoteCategoriesAsset.value = viewModel.buildRemoteAssetState(data?.optJSONObject("categories_config"))
                // The CPU and threads configs are both matched to this device's hardware model.
                // Only the file suffix differs: ".json" versus ".threads.json".
                viewModel._remoteCpuAsset.value = viewModel.findCpuModelRemoteAsset(
                    data?.optJSONArray("cpu_configs"),
                    hardwareModel,
                    ".json"
                )
                viewModel._remoteThreadsAsset.value = viewModel.findCpuModelRemoteAsset(
                    data?.optJSONArray("threads_configs"),
                    hardwareModel,
                    ".threads.json"
                )
                // refreshContent runs only after every field above has been set.
                viewModel.refreshContent()
            }
        }
    }

    override fun onError(error: String) {
        when (mode) {
            0 -> {
                // 付费用户信息获取失败时退回到免费模块版本查询
                viewModel.fetchFreeModuleVersions { freeVersions ->
                    if (freeVersions.isEmpty()) {
                        viewModel._toastMessage.value = "付费模块列表获取失败: $error"
                    } else {
                        // An empty paid list is combined with the free versions, so only free
                        // candidates appear.
                        viewModel._downloadCandidates.value = viewModel.buildCombinedModuleCandidates(emptyList(), freeVersions)
                        viewModel._toastMessage.value = "付费模块列表获取失败: $error，已回退到免费版"
                    }
                }
            }
            else -> {
                // On failure, the client version text uses the cached "latest_version" from the
                // private "version_prefs" store. It shows "获取失败" only when that value is blank.
                viewModel._latestClientApkText.value = viewModel.versionManager.context
                    .getSharedPreferences("version_prefs", 0)
                    .getString("latest_version", "")
                    .orEmpty()
                    .ifBlank { "获取失败" }
                viewModel._latestActivityBinaryText.value = "获取失败"
                viewModel._latestActivityDownloadUrl.value = ""
                viewModel._latestActivityFileName.value = "activity_diaodu"
                // All four remote assets go back to a default RemoteConfigAsset, so no stale
                // remote data remains.
                viewModel._remoteFasAsset.value = RemoteConfigAsset()
                viewModel._remoteCategoriesAsset.value = RemoteConfigAsset()
                viewModel._remoteCpuAsset.value = RemoteConfigAsset()
                viewModel._remoteThreadsAsset.value = RemoteConfigAsset()
                viewModel.refreshContent()
            }
        }
    }
}
