/*
 * Builds the body of a popup card in one of two forms, chosen by the public constructor used. Both
 * forms share the fields onAction and state. The confirm form stores a () -> Unit and a String
 * label there, and the list form stores a save callback and a MutableState list. The body casts
 * these fields back by variant, so each cast holds only because the matching constructor filled
 * the field.
 */
package aldalin.diaodu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import standin.callComposable
import standin.unchecked
import app.cpufreq.showInfoCard
import androidx.compose.ui.graphics.Color

// Variant 0 is a confirm popup with a message; any other variant lists the package's service components.
internal class PopupContent private constructor(
    private val variant: Int,
    private val index: Int,
    private val title: String,
    private val packageName: String,
    private val onDismiss: () -> Unit,
    private val onAction: Function<Unit>,
    private val state: Any,
) : (Any?, Any?, Any?) -> Any? {
    /** The body as a composable lambda of the card that holds it: (ColumnScope, Composer, changed). */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = callComposable(composer as Composer) { (scope as ColumnScope).invoke() }

    /**
     * Confirm form: the message is stored in packageName and the confirm label in state, so
     * packageName is shown as the message text in variant 0.
     */
    constructor(
        index: Int,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
        title: String,
        message: String,
        confirmLabel: String,
    ) : this(0, index, title, message, onDismiss, onConfirm, confirmLabel)

    /**
     * List form: onSave goes into onAction and the services state goes into state, and packageName
     * keeps its real meaning as the package shown in the header.
     */
    constructor(
        index: Int,
        onDismiss: () -> Unit,
        onSave: (Map<String, Boolean>) -> Unit,
        services: MutableState<List<OfficialComponentItem>>,
        title: String,
        packageName: String,
    ) : this(1, index, title, packageName, onDismiss, onSave, services)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun ColumnScope.invoke() {
        // Only 0 and 1 are produced by the public constructors, and anything other than 0 takes
        // the list branch.
        when (variant) {
            0 -> {
                // Both casts rely on the variant-0 constructor having passed onConfirm and the
                // String confirmLabel into these fields.
                val onConfirm = onAction as () -> Unit
                val confirmLabel = state as String
                Column(modifier = Modifier.padding(20.dp)) {
                    Text(
                        text = title,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // In this branch packageName carries the dialog message, not a package.
                    Text(
                        text = packageName,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        TextButton(onClick = onDismiss, content = unchecked(ComposeSlot.cancelFadedButton))
                        Spacer(modifier = Modifier.width(8.dp))
                        // The index Int is passed to Color(Int), so it is read as an ARGB value
                        // for the confirm label's colour.
                        TextButton(onClick = onConfirm) { Text(confirmLabel, color = Color(index)) }
                    }
                }
            }

            else -> {
                // These casts rely on the variant-1 constructor having stored the services state
                // and the save callback.
                val services = state as MutableState<List<OfficialComponentItem>>
                val onSave = onAction as (Map<String, Boolean>) -> Unit
                Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
                    Text(
                        text = title,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = "包名: " + packageName,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.78f),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    // The count reads services.value, so it updates whenever the list in that
                    // state is replaced.
                    Text(
                        text = "服务组件: ${services.value.size}个",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.68f),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // weight with fill false lets the list take at most the space left after the
                    // header and buttons. It shrinks to its content when short and scrolls when
                    // long, so the buttons stay on screen.
                    Column(
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        for (service in services.value) {
                            // Each item's toggle handler is remembered per services state and item
                            // object. When an item is replaced by a new object, such as after a
                            // toggle, it gets a fresh handler.
                            val onToggle = remember(services, service) {
                                androidx.compose.foundation.text.selection.TextSelectionBlock(11, service, services)
                            }
                            // Each component's card shows its label, detail and enabled flag, with
                            // onToggle as its action.
                            showInfoCard(
                                index,
                                service.label,
                                service.detail,
                                service.enabled,
                                true,
                                onToggle,
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(18.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        TextButton(onClick = onDismiss, content = unchecked(ComposeSlot.cancelQuietButton))
                        Spacer(modifier = Modifier.width(8.dp))
                        // The save handler is rebuilt only when the callback or the services state
                        // object changes. The same instance therefore serves repeated
                        // recompositions of the button row.
                        val onSaveClick = remember(onSave, services) {
                            StateForwardAction(onSave, services, 0)
                        }
                        // The handler is wrapped in a lambda so that TextButton receives a plain
                        // () -> Unit.
                        TextButton(onClick = { onSaveClick.invoke() }, content = unchecked(TextButtonContent(index, 7)))
                    }
                }
            }
        }
    }
}
