/*
 * Click handler whose effect depends on actionIndex and which reads and writes two untyped states.
 * Index 0 treats the first state as JSON text, reindents it with two spaces and passes it through
 * FasConfig.createDocument, storing the content and status text. Every other index treats both
 * states as booleans.
 */
package aldalin.diaodu

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import org.json.JSONObject

class FormatJsonOrActivate(
    private val context: Context,
    private val rawJsonState: MutableState<Any?>,
    private val rootState: MutableState<Any?>,
    private val actionIndex: Int
) : () -> Unit {
    // actionIndex 0 formats the JSON text; every other index handles the activation toggle
    override fun invoke() {
        when (actionIndex) {
            0 -> {
                // Index 0 expects a String in this state; a parse failure becomes null and is
                // reported below by a toast.
                val raw = rawJsonState.value as String
                val formatted = try {
                    JSONObject(raw).toString(2)
                } catch (e: Exception) {
                    null
                }
                // A null from createDocument is reported the same way as unparsable JSON.
                val document = formatted?.let(FasConfig::createDocument)
                if (document == null) {
                    Toast.makeText(context, "JSON 无效，无法格式化", Toast.LENGTH_LONG).show()
                } else {
                    rawJsonState.value = document.content
                    rootState.value = document.statusText
                    Toast.makeText(context, "JSON 已格式化", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                // If the first flag is true, the second is forced to false and an
                // already-authorized toast is shown; otherwise the second flag is flipped, so
                // false becomes true.
                if (rawJsonState.value as Boolean) {
                    rootState.value = false
                    Toast.makeText(context, "当前账号已授权，无需重复激活", Toast.LENGTH_SHORT).show()
                } else {
                    rootState.value = !(rootState.value as Boolean)
                }
            }
            else -> {
                val isBound = rawJsonState.value as Boolean
                if (isBound) {
                    rootState.value = false
                    Toast.makeText(context, "当前账号已授权，无需重复激活", Toast.LENGTH_SHORT).show()
                } else {
                    rootState.value = !(rootState.value as Boolean)
                }
            }
        }
    }
}
