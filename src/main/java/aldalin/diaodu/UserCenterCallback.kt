/*
 * Routes ApiRequests results into a UserCenterViewModel's state by the branch number given at
 * construction. Branch 0 fills the card key list and summary, branch 1 syncs activation state from
 * the response, and any other branch applies the runtime license; branches 0 and 1 then reload
 * user info on success. On error, branch 0 clears the list and stores the message, branch 1 still
 * reloads user info, and others do nothing.
 */
package aldalin.diaodu

import org.json.JSONArray
import org.json.JSONObject

/**
 * Generic callback wrapper for ApiRequests that delegates to a ViewModel flow StateFlow.
 */
class UserCenterCallback(
    private val viewModel: UserCenterViewModel,
    private val branch: Int // 0=card keys, 1=device check, 2=runtime authorization
) : aldalin.diaodu.utils.ApiCallback {
    override fun onError(error: String) {
        when (branch) {
            0 -> { // card keys
                viewModel._cardKeySummary.value = "读取卡密失败: $error"
                viewModel._cardKeyError.value = error
                viewModel._cardKeys.value = emptyList()
                viewModel._listLoading.value = false
            }
            1 -> viewModel.loadUserInfo()
            else -> {}
        }
    }

    override fun onSuccess(response: JSONObject) {
        when (branch) {
            0 -> {
                val cards = response.optJSONArray("data") ?: JSONArray()
                val items = buildList {
                    for (index in 0 until cards.length()) {
                        // Non-object entries are skipped here, so items can be shorter than
                        // cards.length().
                        cards.optJSONObject(index)?.let(::add)
                    }
                }
                viewModel._cardKeySummary.value = when {
                    cards.length() == 0 -> "你当前账号下还没有卡密记录。"
                    else -> {
                        var activeCount = 0
                        var pendingCount = 0
                        var expiredCount = 0
                        // Counts come from the raw array: a bound card counts as pending, and
                        // unknown statuses or non-object entries count only toward the total;
                        // statuses active, bound, expired, x give 4 total with 1 each.
                        for (index in 0 until cards.length()) {
                            val card = cards.optJSONObject(index)
                            when (card?.optString("status")) {
                                "active" -> activeCount++
                                "pending", "bound" -> pendingCount++
                                "expired" -> expiredCount++
                            }
                        }
                        "共 ${cards.length()} 张卡密，生效 $activeCount 张，待激活 $pendingCount 张，已过期 $expiredCount 张。"
                    }
                }
                viewModel._cardKeys.value = items
                viewModel._listLoading.value = false
                viewModel.loadUserInfo()
            }
            1 -> {
                val activationData = response.optJSONObject("data")
                val activationState = syncActivationState(viewModel.prefs, activationData)
                viewModel._hasActivatedCard.value = activationState.hasValidCardkey
                viewModel.loadUserInfo()
            }
            else -> {
                val license = ModuleManager.applyRuntimeLicense(response, response.optJSONObject("data"))
                // Only a failed write surfaces the license message as a toast.
                if (!license.written) viewModel._toastMessage.value = license.message
            }
        }
    }
}
