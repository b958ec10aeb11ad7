/*
 * Hands a parsed response to the callback: onSuccess with the whole object when "success" is true,
 * otherwise onError with "message" or a fixed fallback text. Both modes behave the same.
 */
package aldalin.diaodu.utils

import org.json.JSONObject

class JsonResponseTask(private val json: JSONObject, private val callback: ApiCallback, private val mode: Int) : Runnable {
    override fun run() {
        if (mode == 0) {
            val success = json.optBoolean("success", false)
            if (success) {
                callback.onSuccess(json)
            } else {
                val errorMsg = json.optString("message", "请求失败")
                callback.onError(errorMsg)
            }
        } else {
            val success = json.optBoolean("success", false)
            if (success) callback.onSuccess(json) else callback.onError(json.optString("message", "请求失败"))
        }
    }
}
