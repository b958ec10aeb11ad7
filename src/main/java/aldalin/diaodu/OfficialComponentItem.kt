/*
 * Immutable description of one component: its name, display label, detail text and enabled flag.
 */
package aldalin.diaodu

data class OfficialComponentItem(
    val componentName: String,
    val label: String,
    val detail: String,
    val enabled: Boolean
)
