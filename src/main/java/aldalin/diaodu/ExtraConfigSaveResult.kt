/*
 * Reports a save: optional resulting state, plus validity and saved flags.
 */
package aldalin.diaodu

data class ExtraConfigSaveResult(
    val state: ExtraConfigVisualState?,
    val valid: Boolean,
    val saved: Boolean
)
