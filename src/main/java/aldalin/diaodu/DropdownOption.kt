/*
 * Immutable record describing one selectable choice and its support flags.
 */
package aldalin.diaodu

data class DropdownOption(
    val value: String,
    val displayText: String,
    val description: String,
    val isSupported: Boolean,
    val isRecommended: Boolean = false
)
