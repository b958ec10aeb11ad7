package aldalin.diaodu

/**
 * Data for one vendor's tuner card. items is a plain list of strings.
 */
data class OfficialTunerOverview(
    val vendor: OemVendor,
    val vendorLabel: String,
    val title: String,
    val subtitle: String,
    val supported: Boolean,
    val items: List<String>
)
