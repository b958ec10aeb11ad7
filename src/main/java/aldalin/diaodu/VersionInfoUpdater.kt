/*
 * Receives a VersionInfo and a Boolean, stores the info in versionInfoState, then writes a flag
 * into refreshing through writeBooleanState, and returns Unit. Variant 3 routes through
 * VersionInfoCallbacks.onVersionInfo, which does the same two writes.
 */
package aldalin.diaodu

import androidx.compose.runtime.MutableState
import app.cpufreq.writeBooleanState
import aldalin.diaodu.utils.VersionInfo

/** 版本信息更新回调（2 参数：versionInfo 与一个布尔标志）。 */
class VersionInfoUpdater(
    val versionInfoState: MutableState<Any?>,
    val refreshing: MutableState<Boolean>,
    val variant: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(versionInfo: Any?, source: Any?): Any? {
        // Both casts run before any write, so a wrongly typed argument throws and leaves both
        // states untouched.
        val vi = versionInfo as VersionInfo
        val flag = source as Boolean
        when (variant) {
            0 -> {
                versionInfoState.value = vi
                writeBooleanState(refreshing, flag)
                return Unit
            }
            1 -> {
                versionInfoState.value = vi
                // Variant 1 ignores the passed flag and always clears refreshing.
                writeBooleanState(refreshing, false)
                return Unit
            }
            2 -> {
                versionInfoState.value = vi
                writeBooleanState(refreshing, flag)
                return Unit
            }
            3 -> {
                return VersionInfoCallbacks.onVersionInfo(versionInfoState, refreshing, vi, flag)
            }
            else -> {
                versionInfoState.value = vi
                writeBooleanState(refreshing, flag)
                return Unit
            }
        }
    }
}

/** Variant 3's store: the found version and its flag, as the other variants store them. */
object VersionInfoCallbacks {
    /**
     * Writes the info before the flag, matching the order of the inline branches.
     */
    fun onVersionInfo(versionInfoState: MutableState<Any?>, refreshing: MutableState<Boolean>, info: VersionInfo, flag: Boolean): Any? {
        versionInfoState.value = info
        writeBooleanState(refreshing, flag)
        return Unit
    }
}
