/*
 * Compares list elements by casting both sides to the type that kind selects, so an element of a
 * different type throws ClassCastException.
 */
package aldalin.diaodu

import android.content.pm.ServiceInfo
import java.util.Comparator

// 按 kind 选择比较的字段；分支 0 与 8 为降序。
internal class SortComparator(private val kind: Int) : Comparator<Any> {
    override fun compare(lhs: Any, rhs: Any): Int {
        return when (kind) {
            0 -> {
                // Values that fail to parse as Long count as 0; for example, lhs "abc" against rhs
                // "5" yields a positive result, so "5" sorts first.
                val rhsValue = (rhs as NumericValueEntry).value.toLongOrNull() ?: 0L
                compareValues(rhsValue, (lhs as NumericValueEntry).value.toLongOrNull() ?: 0L)
            }

            // Kinds 1 through 6 all order PolicyProfile by clusterIndex ascending.
            1 -> compareValues((lhs as PolicyProfile).clusterIndex, (rhs as PolicyProfile).clusterIndex)

            2 -> compareValues((lhs as PolicyProfile).clusterIndex, (rhs as PolicyProfile).clusterIndex)

            3 -> compareValues((lhs as PolicyProfile).clusterIndex, (rhs as PolicyProfile).clusterIndex)

            4 -> compareValues((lhs as PolicyProfile).clusterIndex, (rhs as PolicyProfile).clusterIndex)

            5 -> compareValues((lhs as PolicyProfile).clusterIndex, (rhs as PolicyProfile).clusterIndex)

            6 -> compareValues((lhs as PolicyProfile).clusterIndex, (rhs as PolicyProfile).clusterIndex)

            7 -> {
                // Lowercasing makes the order ignore case; for example, "apple" sorts before
                // "Banana".
                val lhsName = (lhs as AppInfo).appName.lowercase()
                compareValues(lhsName, (rhs as AppInfo).appName.lowercase())
            }

            8 -> compareValues((rhs as FreeModuleVersion).version, (lhs as FreeModuleVersion).version)

            // compareValues puts false before true, so non-system apps come first.
            9 -> compareValues((lhs as AppStrategyItem).isSystemApp, (rhs as AppStrategyItem).isSystemApp)

            else -> {
                // Any other kind compares ServiceInfo names, and a null name becomes "", which
                // sorts before every non-empty name.
                val lhsName = (lhs as ServiceInfo).name ?: ""
                compareValues(lhsName, (rhs as ServiceInfo).name ?: "")
            }
        }
    }
}
