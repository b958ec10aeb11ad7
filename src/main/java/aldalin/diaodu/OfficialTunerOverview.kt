package aldalin.diaodu

/**
 * Data for one vendor's tuner card. items are its switches.
 */
data class OfficialTunerOverview(
    val vendor: OemVendor,
    val vendorLabel: String,
    val title: String,
    val subtitle: String,
    val supported: Boolean,
    val items: List<OfficialTunerItem>
)
