/*
 * Holds install and run flags plus version, mode, CPU and kernel text.
 */
package aldalin.diaodu

data class ModuleStatus(
    val installed: Boolean,
    val running: Boolean,
    val moduleVersion: String,  // 模块版本号
    val currentMode: String,
    val cpuModel: String,
    val kernelVersion: String
)
