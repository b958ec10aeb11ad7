/*
 * One tuner entry, a toggle and available by default, which can group component items under a
 * component package.
 */
package aldalin.diaodu

data class OfficialTunerItem(
    val key: String,
    val label: String,
    val enabled: Boolean,
    val available: Boolean = true,
    val detail: String,
    val kind: ComponentKind = ComponentKind.TOGGLE,
    val componentPackage: String = "",
    val components: List<OfficialComponentItem> = emptyList()
)
