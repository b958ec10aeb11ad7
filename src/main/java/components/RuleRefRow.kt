/*
 * Draws a rule-list row as a card showing the rule's title and subtitle. A tap anywhere on the
 * card calls onClick.
 */
package components

import aldalin.diaodu.ExtraConfigRuleListItem
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** One row of the rule list: the rule's title and what it binds; a click opens the rule. */
@Composable
fun RuleRefRow(row: ExtraConfigRuleListItem, onClick: () -> Unit) {
    // clickable sits on the whole card, so taps on padding open the rule too.
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(modifier = Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // The title line is emphasized with semibold weight.
            Text(row.title, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
            // The subtitle, in smaller body text, names what the rule binds.
            Text(row.subtitle, style = MaterialTheme.typography.bodySmall)
        }
    }
}
