package work

import android.content.SharedPreferences
import aldalin.diaodu.AuthorizationSync
import aldalin.diaodu.DeviceAuthorizationSnapshot
import aldalin.diaodu.DeviceCheckTask
import aldalin.diaodu.syncActivationState
import aldalin.diaodu.utils.ApiCallback
import org.json.JSONObject

/**
 * The answer to the device check: first holds the user preferences, second the activity.
 */
class ValueHolder : ApiCallback {
    companion object {
        @JvmStatic
        fun countRows(points: Int, maxRowItems: Int): Int {
            var rows = 0
            var currentRow = 0
            for (i in 0..<points) {
                currentRow++
                if (currentRow == maxRowItems) {
                    rows++
                    currentRow = 0
                } else if (currentRow > maxRowItems) {
                    rows++
                    currentRow = 1
                }
            }
            // A partially filled last row still counts as a row.
            if (currentRow > 0) {
                rows++
            }
            return rows
        }
    }

    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    override fun onError(error: String) {
        // Only errors about an invalid, expired or unbound state are passed on.
        if (!error.contains("\u65e0\u6548", false) &&
            !error.contains("\u8fc7\u671f", false) &&
            !error.contains("\u672a\u7ed1\u5b9a", false)
        ) {
            return
        }
        // second must hold the activity. The notice is posted to its UI thread because this
        // callback may arrive elsewhere.
        val activity = this.second as androidx.appcompat.app.AppCompatActivity
        val preferences = this.first as SharedPreferences
        activity.runOnUiThread(DeviceCheckTask(activity, error, preferences, 1))
    }

    override fun onSuccess(response: JSONObject) {
        val data = response.optJSONObject("data")
        val preferences = this.first as SharedPreferences
        val before = DeviceAuthorizationSnapshot(
            preferences.getBoolean("has_valid_cardkey", false), preferences.getBoolean("has_bound_cardkey", false),
            preferences.getString("card_activation_state", "") ?: "", preferences.getString("card_ver", "") ?: "",
        )
        // A changed activation state is handled like a licence answer.
        if (syncActivationState(preferences, data) != before) {
            AuthorizationSync.handleAuthResponse(this.second as androidx.appcompat.app.AppCompatActivity, response)
        }
    }
}
