/*
 * Serializable navigation route carrying a CPU mode's name, label, model and config path, each
 * defaulting to an empty string.
 */
package aldalin.diaodu

import kotlinx.serialization.Serializable

@Serializable
data class CpuModeEditorRoute(
    val modeName: String = "",
    val modeLabel: String = "",
    val cpuModel: String = "",
    val configPath: String = "",
) : AldalinNavRoute
