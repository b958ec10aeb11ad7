/*
 * Renders one card for an API key stored as a JSON object. It shows the key, masked unless the
 * caller's visibility flag is set, with its status label, bound-app label and a reformatted
 * creation time. Buttons toggle that shared flag, pass the whole object to onDetail and, for some
 * statuses, pass the key to onActivate.
 */
package aldalin.diaodu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONObject

@Composable
internal fun ApiKeyCard(
    item: JSONObject,
    apiKey: String,
    accentColor: Int,
    status: String,
    buttonSize: Int,
    keyVisible: MutableState<Boolean>,
    onActivate: (String) -> Unit,
    onDetail: (JSONObject) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Keys longer than 8 characters keep only their first and last four, so a 10-character
            // key "ABCDEFGHIJ" shows as "ABCD****GHIJ". Keys of 8 characters or fewer are shown
            // whole even when hidden.
            val visibleText = if (keyVisible.value) {
                apiKey
            } else if (apiKey.length > 8) {
                "${apiKey.take(4)}****${apiKey.takeLast(4)}"
            } else {
                apiKey
            }
            Text(text = visibleText, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.titleSmall, modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = keyStatusLabel(status), color = Color(accentColor), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelLarge)
        }
        Text(text = keyBoundAppLabel(item), color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.76f), style = MaterialTheme.typography.bodySmall)
        val createdAt = item.optString("created_at")
        // Reformats the stored timestamp; falls back to the raw value when it can't be parsed.
        val createdAtLabel = if (createdAt.isBlank()) {
            "创建时间: 未知"
        } else {
            runCatching {
                // Input is expected as "yyyy-MM-dd HH:mm:ss" and is re-emitted as "yyyy/MM/dd
                // HH:mm", dropping the seconds.
                val parser: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val formatter: DateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
                val date: Date? = parser.parse(createdAt)
                // A null parse result yields the raw string without the "创建时间" prefix, unlike the
                // exception branch below.
                if (date == null) createdAt else "创建时间: " + formatter.format(date)
            }.getOrElse { "创建时间: $createdAt" }
        }
        Text(text = createdAtLabel, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.66f), style = MaterialTheme.typography.bodySmall)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The flag is owned by the caller, so flipping it recomposes this card and any other
            // reader of the same state.
            actionButton(if (keyVisible.value) "隐藏卡密" else "显示卡密", buttonSize, Modifier.weight(1f)) {
                keyVisible.value = !keyVisible.value
            }
            actionButton("详情", buttonSize, Modifier.weight(1f)) {
                onDetail(item)
            }
            // Only "active", "pending" and "bound" get the third button, which is sized without
            // the weight modifier. Any other status leaves just two buttons.
            when (status) {
                "active", "pending" -> actionButton("填入激活框", buttonSize) {
                    onActivate(apiKey)
                }

                "bound" -> actionButton("填入激活框", buttonSize) {
                    onActivate(apiKey)
                }
            }
        }
    }
}
