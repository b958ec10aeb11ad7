/*
 * Holds the user-centre screen state as private or internal MutableStateFlows, each exposed as a
 * read-only StateFlow. It reads the login token and activation fields from the "user_prefs"
 * preferences file. It posts or gets the cardkey.php and config.php actions through ApiRequests,
 * passing a UserCenterCallback tagged 0, 1 or 2, or a ButtonConfig tagged 11, as the response
 * handler. With a blank token, every path skips the network, calls clearActivationState and
 * rebuilds the summaries from local preferences and device info through loadUserInfo.
 */
package aldalin.diaodu

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import device.info.DeviceInfoCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import aldalin.diaodu.utils.ApiRequests
import auth.buildAuthConfig
import work.ButtonConfig

class UserCenterViewModel(private val context: Context) : ViewModel() {

    private val repository = ModuleManager(context)
    internal val prefs = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)

    // ---- Auth state ----
    internal val _hasActivatedCard = MutableStateFlow(false)
    val hasActivatedCard: StateFlow<Boolean> = _hasActivatedCard.asStateFlow()

    // ---- User info ----
    private val _userSummary = MutableStateFlow("正在读取用户信息...")
    val userSummary: StateFlow<String> = _userSummary.asStateFlow()

    private val _deviceSummary = MutableStateFlow("设备信息读取中...")
    val deviceSummary: StateFlow<String> = _deviceSummary.asStateFlow()

    // ---- Card keys ----
    internal val _cardKeySummary = MutableStateFlow("卡密列表读取中...")
    val cardKeySummary: StateFlow<String> = _cardKeySummary.asStateFlow()

    internal val _cardKeyError = MutableStateFlow<String?>(null)
    val cardKeyError: StateFlow<String?> = _cardKeyError.asStateFlow()

    internal val _cardKeys = MutableStateFlow<List<Any>>(emptyList())
    val cardKeys: StateFlow<List<Any>> = _cardKeys.asStateFlow()

    internal val _listLoading = MutableStateFlow(false)
    val listLoading: StateFlow<Boolean> = _listLoading.asStateFlow()

    // ---- Toast ----
    internal val _toastMessage = MutableStateFlow<String?>(null)
    val toastMessage: StateFlow<String?> = _toastMessage.asStateFlow()

    /**
     * A StateFlow does not re-emit a value equal to its current one, so resetting to null lets an
     * identical message be shown again.
     */
    fun consumeToast() { _toastMessage.value = null }

    /**
     * Both requests start without waiting for each other, so their responses may arrive in either
     * order.
     */
    fun refreshAll() {
        refreshCurrentDeviceAuthorizationState()
        loadCardKeys()
    }

    /**
     * A logged-in user gets a check_device post handled by callback 1; a blank token instead
     * clears local activation state and redraws the summaries without any request.
     */
    private fun refreshCurrentDeviceAuthorizationState() {
        val token = prefs.getString("user_token", "") ?: ""
        if (token.isBlank()) {
            clearActivationState(prefs)
            loadUserInfo()
            return
        }
        val authConfig = buildAuthConfig(context, token, repository)
        ApiRequests.post(
            "cardkey.php?action=check_device",
            authConfig.params,
            UserCenterCallback(this, 1)
        )
    }

    fun requestRuntimeAuthorization(token: String) {
        // A blank token returns silently, with no toast and no request.
        if (token.isBlank()) return
        val authConfig = buildAuthConfig(context, token, repository)
        ApiRequests.post(
            "config.php?action=runtime_auth",
            authConfig.params,
            UserCenterCallback(this, 2)
        )
    }

    fun activateCardKey(cardKeyInput: String) {
        val token = prefs.getString("user_token", "") ?: ""
        val cardKey = cardKeyInput.trim()
        // The checks run in this order, so an account with a bound card key gets the "already
        // authorised" toast even when its token is blank.
        if (hasBoundCardKey(prefs)) {
            _toastMessage.value = "当前账号已授权，无需重复激活"
            return
        }
        if (token.isBlank()) {
            _toastMessage.value = "请先登录账号"
            return
        }
        if (cardKey.isBlank()) {
            _toastMessage.value = "请输入卡密"
            return
        }
        val authConfig = buildAuthConfig(context, token, repository)
        // The params are copied so that adding card_key does not change authConfig.params.
        val params = HashMap(authConfig.params)
        params["card_key"] = cardKey

        ApiRequests.post(
            "cardkey.php?action=validate",
            params,
            ButtonConfig(11, this, token)
        )
    }

    fun loadCardKeys() {
        // Each load first clears the previous error. A logged-in load sends only the token, not
        // the full auth params, and sets listLoading to true.
        viewModelScope.launch(Dispatchers.IO) {
            val token = prefs.getString("user_token", "") ?: ""
            _cardKeyError.value = null
            if (token.isBlank()) {
                clearActivationState(prefs)
                _listLoading.value = false
                _cardKeySummary.value = "当前未登录，登录后会显示该账号下的卡密列表。"
                _cardKeys.value = emptyList()
                loadUserInfo()
                return@launch
            }

            _listLoading.value = true
            _cardKeySummary.value = "正在读取卡密列表..."
            val params = mapOf("token" to token)
            ApiRequests.get("cardkey.php?action=list", params, UserCenterCallback(this@UserCenterViewModel, 0))
        }
    }

    fun loadUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val username = prefs.getString("username", "") ?: ""
            val userId = prefs.getString("user_id", "") ?: ""
            val token = prefs.getString("user_token", "") ?: ""
            // The summaries are built on the IO dispatcher from preferences and
            // DeviceInfoCollector, with blank fields shown as "--" or a placeholder.
            val activated = hasValidActivation(prefs)
            val bound = hasBoundCardKey(prefs)
            val state = prefs.getString("card_activation_state", "") ?: ""
            val ver = prefs.getString("card_ver", "") ?: ""

            _hasActivatedCard.value = activated

            _userSummary.value = buildString {
                append("用户: ${username.ifBlank { "未登录" }}")
                append("\n用户 ID: ${userId.ifBlank { "--" }}")
                append("\n登录状态: ${if (token.isBlank()) "未登录" else "已登录"}")
                // Example: activated=false, bound=false and state "pending" skip the first two
                // branches, so the label is the bound-but-pending text. An empty state falls into
                // free mode instead.
                append("\n授权状态: ${when {
                    activated -> "已激活"
                    !bound && state != "pending" -> "免费模式"
                    else -> "已绑定待激活"
                }}")
                append("\n有效版本: ${if (ver.isBlank()) "无授权" else ver}")
            }

            val deviceInfo = DeviceInfoCollector(context).collectDeviceInfo()
            val imei1 = deviceInfo.optString("imei1")
            val imei2 = deviceInfo.optString("imei2")
            val sn = deviceInfo.optString("sn")
            _deviceSummary.value = buildString {
                // Brand and model are printed as returned, with no placeholder when they are
                // blank.
                append("设备: ${deviceInfo.optString("brand")} ${deviceInfo.optString("model")}")
                append("\nIMEI 1: ${if (imei1.isBlank()) "--" else imei1}")
                append("\nIMEI 2: ${if (imei2.isBlank()) "--" else imei2}")
                append("\nSN: ${if (sn.isBlank()) "--" else sn}")
            }
        }
    }
}
