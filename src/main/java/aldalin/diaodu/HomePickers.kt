/*
 * A generic dialog that lists items of any type and hands the tapped one to onSelect; how each row
 * looks comes only from the caller's label, detail and badge functions. Tapping outside or on the
 * cancel button calls onDismiss. A pick calls only onSelect and does not hide the dialog, so the
 * caller must stop showing it there if that is wanted.
 */
package aldalin.diaodu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A list to pick one entry from: its label, then an optional detail and badge line. */
@Composable
fun <T> OptionPickerDialog(
    title: String,
    accent: Int,
    items: List<T>,
    label: (T) -> String,
    detail: (T) -> String = { "" },
    badge: (T) -> String = { "" },
    onDismiss: () -> Unit,
    onSelect: (T) -> Unit
) {
    // The confirm slot is left empty, so tapping a row is the only way to choose.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            LazyColumn(modifier = Modifier.heightIn(max = 420.dp)) {
                // Rows are composed lazily, and the 420 dp cap makes a long list scroll inside the
                // dialog instead of stretching it.
                items(items) { item ->
                    Column(modifier = Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(vertical = 10.dp)) {
                        Text(label(item), style = MaterialTheme.typography.bodyLarge)
                        // A blank detail or badge, which is what the defaults return, adds no
                        // line, so a label-only row stays one line tall.
                        detail(item).takeIf { it.isNotBlank() }?.let {
                            Text(it, style = MaterialTheme.typography.bodySmall)
                        }
                        badge(item).takeIf { it.isNotBlank() }?.let {
                            // accent is read as an ARGB colour int, the same one the cancel button
                            // uses.
                            Text(it, color = Color(accent), style = MaterialTheme.typography.labelSmall)
                        }
                    }
                }
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消", color = Color(accent)) } }
    )
}
