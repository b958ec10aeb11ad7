/*
 * These two ApiCallback implementations turn a sync response into HomeViewModel updates: the
 * in-flight flag, a toast message and a content refresh. RuntimeSyncCallback reads
 * data.runtime_token and hands it on through onResult. RuntimeFileSyncCallback passes data.payload
 * to a writer that returns a Boolean for success. Both handle errors by clearing the in-flight
 * flag and posting a toast that names syncName.
 */
package aldalin.diaodu

import kotlinx.coroutines.flow.update
import aldalin.diaodu.utils.ApiCallback
import org.json.JSONObject

class RuntimeSyncCallback(
    private val viewModel: HomeViewModel,
    private val syncName: String,
    private val onResult: (String) -> Unit
) : ApiCallback {

    override fun onSuccess(response: JSONObject) {
        // A missing data object falls back to an empty one, so optString below yields an empty
        // string instead of failing.
        val responseData = response.optJSONObject("data") ?: JSONObject()
        val runtimeToken = responseData.optString("runtime_token").orEmpty()
        // This runs before the token check, so the license write is attempted even when the token
        // is blank.
        val writeResult = ModuleManager.applyRuntimeLicense(response, responseData)

        if (runtimeToken.isBlank()) {
            viewModel._runtimeSyncInFlight.update { false }
            viewModel._toastMessage.update { "$syncName 同步失败: 未获取到运行时令牌" }
            return
        }
        // A failed write only adds a toast; the token is still passed on to onResult below.
        if (!writeResult.written) {
            viewModel._toastMessage.update { "${syncName} 已获取运行时令牌，但${writeResult.message}" }
        }
        viewModel.refreshContent()
        onResult(runtimeToken)
    }

    override fun onError(error: String) {
        viewModel._runtimeSyncInFlight.update { false }
        viewModel._toastMessage.update { "$syncName 同步失败: $error" }
    }
}

class RuntimeFileSyncCallback(
    private val onResult: (Any?) -> Boolean,
    private val viewModel: HomeViewModel,
    private val syncName: String
) : ApiCallback {

    override fun onSuccess(response: JSONObject) {
        val payload = response.optJSONObject("data")?.opt("payload")
        val written = onResult(payload)
        viewModel._runtimeSyncInFlight.update { false }
        if (written) {
            viewModel._toastMessage.update { viewModel.buildSyncSuccessMessage(syncName, true) }
            viewModel.refreshContent()
        } else {
            viewModel._toastMessage.update { viewModel.buildSyncWriteFailureMessage(syncName) }
        }
    }

    override fun onError(error: String) {
        viewModel._runtimeSyncInFlight.update { false }
        viewModel._toastMessage.update { viewModel.buildSyncFailureMessage(syncName, error) }
    }
}
