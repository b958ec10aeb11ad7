package aldalin.diaodu.utils

import org.json.JSONObject

/** The answer to a request: the reply when its `success` is true, else the error message. */
interface ApiCallback {
    fun onSuccess(response: JSONObject)

    fun onError(message: String)
}
