/*
 * Holds a key, title and description, defaulting to TEXT without app picker.
 */
package aldalin.diaodu

data class ExtraConfigFieldDefinition(
    val key: String,
    val title: String,
    val description: String,
    val type: ConfigFieldType = ConfigFieldType.TEXT,
    val supportsAppPicker: Boolean = false,
)
